/*
 * Holds one record as a mutable bean of ints, Strings and Object fields, with plain getters and
 * setters and no other behavior. Unlike EducationBgItem and LiveResult, it does not implement
 * Parcelable, so it has no parcel layout to keep in step.
 */
package com.galvanex.zy.entity.fra3;

public class MyLiveItem {

    private int id;
    private int sid;
    private int state;
    private int utime;
    /**
     * amount and price are Strings, not numbers; this class does no parsing or arithmetic on them.
     */
    private String amount;
    private String nickname;
    private String avatar;
    private String price;
    /**
     * cover, video_file and school_name are typed Object, so their getters return whatever
     * instance was set, possibly null, and callers must cast or check before use.
     */
    private Object cover;
    private Object video_file;
    private String sup;
    private String type;
    private int live_id;
    private int uid;
    private int ctime;
    private Object school_name;
    private int duration;

    /**
     * Getters return the fields unchanged; unset String and Object fields read as null and unset
     * ints as 0.
     */
    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public Object getCover() {
        return cover;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getLive_id() {
        return live_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public Object getSchool_name() {
        return school_name;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getSup() {
        return sup;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public Object getVideo_file() {
        return video_file;
    }

    /**
     * Setters overwrite the field with no validation or null checks, so any value, including null
     * or a negative int, is stored as given.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSchool_name(Object school_name) {
        this.school_name = school_name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSup(String sup) {
        this.sup = sup;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setVideo_file(Object video_file) {
        this.video_file = video_file;
    }
}
