/*
 * Plain mutable holder for one company record, with one getter and setter per field, no validation
 * and no links between related fields. Several facts are stored twice in different forms, such as
 * a code and a matching name, and nothing here keeps a pair consistent when only one side is set.
 */
package com.galvanex.zy.entity.fra5;

public class CompanyData {

    private String address;
    private String logo;
    /**
     * finance_stage and finance_stage_t are separate Strings, and setting one leaves the other
     * unchanged; the same holds for people_number and people_number_t.
     */
    private String finance_stage;
    /**
     * setup_year and setup_month are independent ints with no range check, so a month of 0 or 13
     * is stored as given; both read 0 until set.
     */
    private int setup_year;
    private int city_id;
    private String people_number;
    private String finance_stage_t;
    /**
     * Typed as Object, so any value is kept; readers must test the runtime type before casting it
     * to a list or a string.
     */
    private Object bank_ids;
    private String main_industry_name;
    private int sid;
    private int state;
    /**
     * main_industry is a String but sub_industry is an int, so code that compares or joins them
     * must convert one side; each has its own name field, which is not derived from it.
     */
    private String main_industry;
    private int sub_industry;
    private int id;
    private int uid;
    /**
     * As a String, the phone number keeps leading zeros and a leading plus sign that an int or
     * long would drop.
     */
    private String phone;
    /**
     * ctime and utime are ints that read 0 until set, and no other setter here updates utime.
     */
    private int ctime;
    private String introduction;
    private String business_license;
    private int setup_month;
    private String name;
    private String people_number_t;
    private String sub_industry_name;
    private int utime;

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    public String getFinance_stage() {
        return finance_stage;
    }

    public int getSetup_year() {
        return setup_year;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getPeople_number() {
        return people_number;
    }

    public String getFinance_stage_t() {
        return finance_stage_t;
    }

    public Object getBank_ids() {
        return bank_ids;
    }

    public String getMain_industry_name() {
        return main_industry_name;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getMain_industry() {
        return main_industry;
    }

    public int getSub_industry() {
        return sub_industry;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getCtime() {
        return ctime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public int getSetup_month() {
        return setup_month;
    }

    public String getName() {
        return name;
    }

    public String getPeople_number_t() {
        return people_number_t;
    }

    public String getSub_industry_name() {
        return sub_industry_name;
    }

    public int getUtime() {
        return utime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setFinance_stage(String finance_stage) {
        this.finance_stage = finance_stage;
    }

    public void setSetup_year(int setup_year) {
        this.setup_year = setup_year;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setPeople_number(String people_number) {
        this.people_number = people_number;
    }

    public void setFinance_stage_t(String finance_stage_t) {
        this.finance_stage_t = finance_stage_t;
    }

    public void setBank_ids(Object bank_ids) {
        this.bank_ids = bank_ids;
    }

    public void setMain_industry_name(String main_industry_name) {
        this.main_industry_name = main_industry_name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    /**
     * Any int is stored; this class enforces no allowed set of state values.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setMain_industry(String main_industry) {
        this.main_industry = main_industry;
    }

    public void setSub_industry(int sub_industry) {
        this.sub_industry = sub_industry;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setSetup_month(int setup_month) {
        this.setup_month = setup_month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeople_number_t(String people_number_t) {
        this.people_number_t = people_number_t;
    }

    public void setSub_industry_name(String sub_industry_name) {
        this.sub_industry_name = sub_industry_name;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
