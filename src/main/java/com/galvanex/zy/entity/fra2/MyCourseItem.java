/*
 * Holds one course entry, including chapter and course details, as a mutable bean: each private
 * field has a getter that returns it and a setter that replaces it, with no validation or link
 * between fields. Unset ints read as 0 and String or Object fields as null.
 */
package com.galvanex.zy.entity.fra2;

public class MyCourseItem {

    private int id;
    /**
     * chapter_name and chapter_title are separate fields; setting one leaves the other as it was.
     */
    private String chapter_name;
    private int chapter_id;
    private int sid;
    private int ctime;
    private int utime;
    private int uid;
    /**
     * ratio is an int with no range check, so any scaling or bounds are up to callers.
     */
    private int ratio;
    private int state;
    /**
     * course_id is not tied to course_name or course_cover; nothing here keeps them consistent.
     */
    private int course_id;
    /**
     * sids is typed Object, so it holds whatever type was stored; callers must check it before
     * use.
     */
    private Object sids;
    private String course_name;
    private String course_cover;
    private String chapter_title;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getRatio() {
        return ratio;
    }

    public int getSid() {
        return sid;
    }

    public Object getSids() {
        return sids;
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

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value unchanged; no bounds are applied.
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSids(Object sids) {
        this.sids = sids;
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
