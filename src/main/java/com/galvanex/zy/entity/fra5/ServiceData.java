/*
 * Plain mutable holder for one service listing, with a getter and setter per field and no
 * computation, validation or links between fields. It carries copies of category and company
 * details next to their ids and keeps price values as Strings, so both consistency and arithmetic
 * are left to callers.
 */
package com.galvanex.zy.entity.fra5;

public class ServiceData {

    /**
     * price, sale_price and user_coin are Strings while coin is an int, so arithmetic needs
     * parsing first; compared as Strings they sort lexically, so "9".compareTo("10") is positive
     * and "9" would rank above "10".
     */
    private String price;
    private int coin;
    private String title;
    private int sid;
    /**
     * category_name is not derived from category_id, so setting the id alone leaves the old name
     * in place.
     */
    private int category_id;
    private String category_name;
    private String unit;
    /**
     * company_name, company_logo, company_industry and finance_stage are stored next to company_id
     * without any lookup, so they match it only if the caller sets them together.
     */
    private String company_name;
    private int ctime;
    private String company_logo;
    private int id;
    /**
     * Held as an int, not a boolean, so any value passes the setter; it and sort read 0 until set.
     */
    private int is_sticky;
    /**
     * state accepts any int; no allowed set of values is enforced here.
     */
    private int state;
    private String user_coin;
    /**
     * logo and company_logo are separate fields, and neither setter touches the other.
     */
    private String logo;
    private int sort;
    private int uid;
    private String company_industry;
    private String content;
    private int company_id;
    private int utime;
    private String finance_stage;
    private String sale_price;

    public String getPrice() {
        return price;
    }

    public int getCoin() {
        return coin;
    }

    public String getTitle() {
        return title;
    }

    public int getSid() {
        return sid;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getUnit() {
        return unit;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getCtime() {
        return ctime;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public int getId() {
        return id;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public int getState() {
        return state;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public String getLogo() {
        return logo;
    }

    public int getSort() {
        return sort;
    }

    public int getUid() {
        return uid;
    }

    public String getCompany_industry() {
        return company_industry;
    }

    public String getContent() {
        return content;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getUtime() {
        return utime;
    }

    public String getFinance_stage() {
        return finance_stage;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * sort is a plain int, so ordering by it works directly with Integer.compare and needs no
     * parsing, unlike the String price fields.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setCompany_industry(String company_industry) {
        this.company_industry = company_industry;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setFinance_stage(String finance_stage) {
        this.finance_stage = finance_stage;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }
}
