package com.galvanex.zy.entity.fra2;

/**
 * One course of a course list (api/course). Field names keep the keys' underscores.
 */
public class CourseItem {

    private int id;
    private String name;
    private String cover;
    /**
     * Course form as a code string: "1" text, "2" audio, "3" video.
     */
    private String type;
    /**
     * 1 免费, 0 付费; the price is shown only when this is 0.
     */
    private int is_free;
    /**
     * Kept as a String so a price such as "9.90" is shown exactly as sent.
     */
    private String sale_price;
    private int study_count;
    private String teacher_name;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    /**
     * A field left unset stays 0, which counts as paid and so shows sale_price.
     */
    public int getIs_free() {
        return is_free;
    }

    public String getName() {
        return name;
    }

    /**
     * The price is shown as sent, with no number formatting applied here.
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

    /**
     * Compare as a String with "1", "2" or "3"; any other code matches none of the three forms.
     */
    public String getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setType(String type) {
        this.type = type;
    }
}
