/*
 * Mutable holder for one trust-source entry with a code, type, name, sort and an int value.
 * Besides the plain accessors, reverseValue flips value, so callers can use it as an on/off flag
 * without reading it first. setValue accepts any int, so value stays within 0 and 1 only if
 * callers pass those.
 */
package com.galvanex.zy.entity.fra3;

public class TrustSourceItem {

    private int id;
    private int uid;
    private int sid;
    private String code;
    private String type;
    private String name;
    /**
     * value reads 0 until it is set or reversed.
     */
    private int value;
    private int sort;
    private int ctime;
    private int utime;

    public String getCode() {
        return code;
    }

    public int getCtime() {
        return ctime;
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

    public int getSort() {
        return sort;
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

    public int getValue() {
        return value;
    }

    /**
     * 在 0 与 1 之间切换 value
     */
    public void reverseValue () {
        // Worked values: 0 gives 1 and 1 gives 0. For values outside that range, 2 gives 3%2 = 1,
        // and -1 gives 0. Java's remainder keeps the sign, so -2 gives -1%2 = -1 and stays outside
        // 0..1. Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE, whose remainder is 0.
        this.value = (this.value+1)%2;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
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

    public void setSort(int sort) {
        this.sort = sort;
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

    /**
     * Assigns with no clamping, so a later reverseValue works on whatever int was stored.
     */
    public void setValue(int value) {
        this.value = value;
    }
}
