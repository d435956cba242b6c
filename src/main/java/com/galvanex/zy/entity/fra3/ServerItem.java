/*
 * Mutable holder for one server entry: a name, a type, two strings api and h5, and id, owner,
 * state and time fields. Getters and setters read and replace single fields, with no validation or
 * conversion.
 */
package com.galvanex.zy.entity.fra3;

public class ServerItem {

    private int id;
    private int sid;
    private int uid;
    private String name;
    private String type;
    /**
     * api and h5 are separate raw strings. Nothing checks their format or that either is non-null,
     * so callers picking between them must handle null.
     */
    private String api;
    private String h5;
    private int ctime;
    private int utime;
    /**
     * state is a bare int, with no named values defined here. It reads 0 when unset.
     */
    private int state;

    public String getApi() {
        return api;
    }

    public int getCtime() {
        return ctime;
    }

    public String getH5() {
        return h5;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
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

    public void setApi(String api) {
        this.api = api;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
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
}
