/*
 * Plain mutable holder for one category record, exposed through one getter and one setter per
 * field with no validation. Most fields are typed Object, so whatever value a caller or mapper
 * supplies is kept as it is, and readers must check types themselves.
 */
package com.galvanex.zy.entity.fra5;

public class CategoryItem {

    /**
     * pid is an int that defaults to 0 when never set, so a 0 here cannot be told apart from an
     * explicit 0.
     */
    private int pid;
    private Object code;
    private String cover;
    private Object max;
    private int ctime;
    private int id;
    private Object description;
    private Object sid;
    /**
     * Unlike sort in NoticeItem, this sort is an Object, so comparing categories by it needs a
     * type check and a cast first; ctime is an int while utime further down is an Object, so the
     * two must be read differently.
     */
    private Object sort;
    private Object type;
    private int uid;
    /**
     * bgcolor is stored as a plain String with no format check.
     */
    private String bgcolor;
    private Object manager_id;
    private Object state;
    private String name;
    private Object utime;

    public int getPid() {
        return pid;
    }

    public Object getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public Object getMax() {
        return max;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public Object getDescription() {
        return description;
    }

    public Object getSid() {
        return sid;
    }

    public Object getSort() {
        return sort;
    }

    public Object getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public Object getManager_id() {
        return manager_id;
    }

    public Object getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public Object getUtime() {
        return utime;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMax(Object max) {
        this.max = max;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setSid(Object sid) {
        this.sid = sid;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setManager_id(Object manager_id) {
        this.manager_id = manager_id;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUtime(Object utime) {
        this.utime = utime;
    }
}
