/*
 * Plain holder for one course's detail: every field is read and written only through its own
 * getter and setter, with no checks or conversion, so null strings and zero ints pass through as
 * stored.
 */
package com.galvanex.zy.entity.fra2;

/**
 * The course under CourseResult's data key: cover, price and the teacher and summary shown on the
 * intro tab. Field names keep the keys' underscores.
 */
public class CourseData {

    /**
     * Defaults to 0 until set.
     */
    private int id;
    private String name;
    private String cover;
    /**
     * 1 免费, 0 付费.
     */
    private int is_free;
    /**
     * Kept as a String so a price such as "9.90" is shown exactly as sent.
     */
    private String sale_price;
    /**
     * 课时数
     */
    private int period;
    /**
     * Number of learners, kept as an int, so it defaults to 0 rather than null when never set.
     */
    private int study_count;
    /**
     * These four teacher and intro strings default to null until set.
     */
    private String teacher_name;
    private String teacher_photo;
    private String teacher_title;
    private String introduction;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the raw flag; a value other than 0 or 1 is handed back unmapped.
     */
    public int getIs_free() {
        return is_free;
    }

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }

    /**
     * Returns the text as stored; no numeric parsing happens here, so callers comparing prices
     * must convert it.
     */
    public String getSale_price() {
        return sale_price;
    }

    public int getStudy_count() {
        return study_count;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_photo() {
        return teacher_photo;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Any int is accepted; nothing limits it to 0 or 1.
     */
    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setStudy_count(int study_count) {
        this.study_count = study_count;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_photo(String teacher_photo) {
        this.teacher_photo = teacher_photo;
    }

    public void setTeacher_title(String teacher_title) {
        this.teacher_title = teacher_title;
    }
}
