/*
 * Plain holder for one donation entry: an amount, a donor nickname and avatar, a department name
 * and enrollment year, an order id, and id, state and time ints. It has no explicit constructor
 * and no Parcelable support, so fields start as 0 or null and change only through the setters,
 * which do no validation.
 */
package com.galvanex.zy.entity.fra3;

public class DonateItem {
    /**
     * The amount is a String, so this class does no arithmetic or formatting on it. A caller that
     * adds amounts must parse them and handle null or non-numeric text itself.
     */
    private String amount;
    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private String nickname;
    private int education_id;
    private int utime;
    private int state;
    private String department_name;
    /**
     * Kept as text, unlike the int id fields, so it is never range-checked or converted here.
     */
    private String enrollment_year;
    private int order_id;
    private String avatar;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public int getEducation_id() {
        return education_id;
    }

    public String getEnrollment_year() {
        return enrollment_year;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getSid() {
        return sid;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public void setEnrollment_year(String enrollment_year) {
        this.enrollment_year = enrollment_year;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setSid(int sid) {
        this.sid = sid;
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
