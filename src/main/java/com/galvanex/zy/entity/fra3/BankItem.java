/*
 * Plain holder for a bank record made of ids, a state, a name, a logo, a colour string, a short
 * name and four quota ints. Each field has a getter and a setter that only read or replace it. The
 * class declares no constructor, so the default one leaves every int at 0 and every string null
 * until a setter runs. It does not implement Parcelable, so it cannot be written to a Parcel
 * directly.
 */
package com.galvanex.zy.entity.fra3;

public class BankItem {
    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private String name;
    private String logo;
    private String bg_color;
    private String sname;
    /**
     * The quotas are plain ints with no range check, so zero or negative values are kept exactly
     * as given.
     */
    private int credit_time_quota;
    private int credit_day_quota;
    private int debit_time_quota;
    private int debit_day_quota;

    public String getBg_color() {
        return bg_color;
    }

    public int getCredit_day_quota() {
        return credit_day_quota;
    }

    public int getCredit_time_quota() {
        return credit_time_quota;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDebit_day_quota() {
        return debit_day_quota;
    }

    public int getDebit_time_quota() {
        return debit_time_quota;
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

    public int getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public int getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    /**
     * Stores the colour as an opaque string. Nothing here parses or validates its format.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCredit_day_quota(int credit_day_quota) {
        this.credit_day_quota = credit_day_quota;
    }

    public void setCredit_time_quota(int credit_time_quota) {
        this.credit_time_quota = credit_time_quota;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDebit_day_quota(int debit_day_quota) {
        this.debit_day_quota = debit_day_quota;
    }

    public void setDebit_time_quota(int debit_time_quota) {
        this.debit_time_quota = debit_time_quota;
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

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
