/*
 * Plain mutable holder for one recommended-project record. Each private field has a getter that
 * returns it unchanged and a setter that overwrites it, with no checks, conversion or derived
 * values. Nothing is validated, so int fields read 0 and String fields read null until set, and
 * callers cannot tell those defaults from values that were set on purpose.
 */
package com.galvanex.zy.entity.fra3;

public class RecommendProjectItem {

    private int id;
    private int sid;
    private int uid;
    private int rule_id;
    private String title;
    /**
     * deal_ratio is kept as text, not as a number. No parsing happens here, so null or non-numeric
     * text passes through unchanged to whoever converts it.
     */
    private String deal_ratio;
    private int register_point;
    private int auth_point;
    private String logo;
    private String name;
    private String content;
    private String url;
    private int user_count;
    private int record_count;
    /**
     * amount is an int, so it holds whole numbers only. A fractional value cannot be stored here
     * as it is.
     */
    private int amount;
    private int state;
    /**
     * utime and ctime are plain ints with no conversion in this class, so whatever unit the caller
     * stores is returned as it is.
     */
    private int utime;
    private int ctime;
    /**
     * rule_title is stored apart from rule_id. Setting one never updates the other, so keeping the
     * pair consistent is up to the caller.
     */
    private String rule_title;

    public int getAmount() {
        return amount;
    }

    public int getAuth_point() {
        return auth_point;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDeal_ratio() {
        return deal_ratio;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getRecord_count() {
        return record_count;
    }

    public int getRegister_point() {
        return register_point;
    }

    public int getRule_id() {
        return rule_id;
    }

    public String getRule_title() {
        return rule_title;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_count() {
        return user_count;
    }

    public int getUtime() {
        return utime;
    }

    /**
     * Setters assign directly with no range check, so negative counts or amounts are accepted and
     * returned as they are.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAuth_point(int auth_point) {
        this.auth_point = auth_point;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDeal_ratio(String deal_ratio) {
        this.deal_ratio = deal_ratio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public void setRegister_point(int register_point) {
        this.register_point = register_point;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
    }

    public void setRule_title(String rule_title) {
        this.rule_title = rule_title;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
