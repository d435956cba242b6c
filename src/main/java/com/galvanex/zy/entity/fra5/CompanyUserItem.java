/*
 * Plain holder that links a uid to a company_id, together with position and company_name, through
 * a getter and setter per field and no checks.
 */
package com.galvanex.zy.entity.fra5;

public class CompanyUserItem {

    private String position;
    /**
     * company_name is stored alongside company_id but not looked up from it, so changing
     * company_id through its setter leaves the name stale unless the name is set too.
     */
    private String company_name;
    private int utime;
    /**
     * entry_time is an int like ctime and utime; each reads 0 until set, and nothing here orders
     * or compares them.
     */
    private int entry_time;
    private int id;
    private int sid;
    private int company_id;
    private int uid;
    private int ctime;
    private int state;

    public String getPosition() {
        return position;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getUtime() {
        return utime;
    }

    public int getEntry_time() {
        return entry_time;
    }

    public int getId() {
        return id;
    }

    public int getSid() {
        return sid;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getUid() {
        return uid;
    }

    public int getCtime() {
        return ctime;
    }

    public int getState() {
        return state;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setEntry_time(int entry_time) {
        this.entry_time = entry_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setState(int state) {
        this.state = state;
    }
}
