/*
 * Plain mutable holder for one notice record: each private field has a getter that returns it
 * unchanged and a setter that overwrites it. Nothing here validates, converts or links fields, so
 * every rule about allowed values lives with the callers that fill and read it.
 */
package com.galvanex.zy.entity.fra4;

public class NoticeItem {

    /**
     * tname and tid are stored independently, and setting one never updates the other, so a caller
     * that changes tid must also set a matching tname.
     */
    private String tname;
    /**
     * Like every int field here, sort stays 0 until its setter runs, so a read of 0 cannot tell an
     * unset value from an explicit zero.
     */
    private int sort;
    private int city_id;
    private int uid;
    private int tid;
    private String author;
    private int utime;
    /**
     * Declared as Object, so any value, including null, is kept; readers must check the type
     * before casting, and it is never synced with the int authority_id.
     */
    private Object authority_ids;
    private int ctime;
    /**
     * url, cover and pics are all Object, so the setters accept any type; a reader that casts to
     * String or List gets a ClassCastException if something else was stored.
     */
    private Object url;
    private int sid;
    /**
     * Latitude and longitude are Strings, so no numeric check happens here; a reader that needs a
     * number must parse each, for example Double.parseDouble("31.2") gives 31.2, and a non-numeric
     * value throws NumberFormatException.
     */
    private String latitude;
    private Object cover;
    private Object pics;
    private String type;
    private int discounty_id;
    private String title;
    private int id;
    private int authority_id;
    /**
     * Held as int rather than boolean, so any value passes the setter, and nothing in this class
     * maps the number to true or false.
     */
    private int is_sticky;
    private String longitude;
    private String content;
    private int province_id;
    private int state;

    public String getTname() {
        return tname;
    }

    public int getSort() {
        return sort;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getUid() {
        return uid;
    }

    public int getTid() {
        return tid;
    }

    public String getAuthor() {
        return author;
    }

    public int getUtime() {
        return utime;
    }

    public Object getAuthority_ids() {
        return authority_ids;
    }

    public int getCtime() {
        return ctime;
    }

    public Object getUrl() {
        return url;
    }

    public int getSid() {
        return sid;
    }

    public String getLatitude() {
        return latitude;
    }

    public Object getCover() {
        return cover;
    }

    public Object getPics() {
        return pics;
    }

    public String getType() {
        return type;
    }

    public int getDiscounty_id() {
        return discounty_id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getAuthority_id() {
        return authority_id;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContent() {
        return content;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getState() {
        return state;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setAuthority_ids(Object authority_ids) {
        this.authority_ids = authority_ids;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public void setPics(Object pics) {
        this.pics = pics;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiscounty_id(int discounty_id) {
        this.discounty_id = discounty_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAuthority_id(int authority_id) {
        this.authority_id = authority_id;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setState(int state) {
        this.state = state;
    }
}
