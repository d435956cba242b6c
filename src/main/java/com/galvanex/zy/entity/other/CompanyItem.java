/*
 * Holds one company's record as a mutable bean. Each private field has a plain getter and setter
 * that store or return the value unchanged, with no validation, conversion or derived state. The
 * fields are of three kinds: String fields for text, int fields for numeric identifiers and
 * counters, and Object fields whose runtime type the class leaves open. Nothing here links the
 * fields to one another, so any subset can be set in any order and the rest keep their Java
 * defaults.
 */
package com.galvanex.zy.entity.other;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String and
 * Object field null and every int field 0, and callers fill it through the setters.
 */
public class CompanyItem {

    private String abbre;
    private String address;
    /**
     * This and the other Object fields can hold any value, including null, so code that reads them
     * through the getters must check the runtime type with instanceof before casting, or a
     * ClassCastException results.
     */
    private Object bank_ids;
    private String business_license;
    private Object city_id;
    /**
     * Primitive int fields such as this one can never be null, so an unset value reads back as 0,
     * which a reader cannot tell apart from an explicit 0.
     */
    private int ctime;
    private Object finance_stage;
    private int id;
    private String industry;
    private String introduction;
    private String logo;
    private String main_industry;
    private Object main_industry_ids;
    private String name;
    private String people_number;
    private Object people_number_t;
    private String phone;
    private Object setup_month;
    private Object setup_year;
    private int sid;
    private int state;
    private Object sub_industry;
    private Object sub_industry_ids;
    private int uid;
    private int utime;

    public String getAbbre() {
        return abbre;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored reference itself, so if it points to a mutable object, changes made
     * through that reference are also seen through this instance.
     */
    public Object getBank_ids() {
        return bank_ids;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public Object getCity_id() {
        return city_id;
    }

    public int getCtime() {
        return ctime;
    }

    public Object getFinance_stage() {
        return finance_stage;
    }

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogo() {
        return logo;
    }

    public String getMain_industry() {
        return main_industry;
    }

    public Object getMain_industry_ids() {
        return main_industry_ids;
    }

    public String getName() {
        return name;
    }

    public String getPeople_number() {
        return people_number;
    }

    public Object getPeople_number_t() {
        return people_number_t;
    }

    public String getPhone() {
        return phone;
    }

    public Object getSetup_month() {
        return setup_month;
    }

    public Object getSetup_year() {
        return setup_year;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public Object getSub_industry() {
        return sub_industry;
    }

    public Object getSub_industry_ids() {
        return sub_industry_ids;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    /**
     * Setters assign the argument directly, accepting null, empty or duplicate values as given,
     * and nothing checks them against other fields.
     */
    public void setAbbre(String abbre) {
        this.abbre = abbre;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_ids(Object bank_ids) {
        this.bank_ids = bank_ids;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setCity_id(Object city_id) {
        this.city_id = city_id;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setFinance_stage(Object finance_stage) {
        this.finance_stage = finance_stage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMain_industry(String main_industry) {
        this.main_industry = main_industry;
    }

    public void setMain_industry_ids(Object main_industry_ids) {
        this.main_industry_ids = main_industry_ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeople_number(String people_number) {
        this.people_number = people_number;
    }

    public void setPeople_number_t(Object people_number_t) {
        this.people_number_t = people_number_t;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSetup_month(Object setup_month) {
        this.setup_month = setup_month;
    }

    public void setSetup_year(Object setup_year) {
        this.setup_year = setup_year;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSub_industry(Object sub_industry) {
        this.sub_industry = sub_industry;
    }

    public void setSub_industry_ids(Object sub_industry_ids) {
        this.sub_industry_ids = sub_industry_ids;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
