package com.galvanex.zy.entity.fra2;

/**
 * Answer of api/course/{id}: the course itself under data, plus what the current user has done
 * with it (bought or not, where they stopped). Field names keep the keys' underscores.
 */
public class CourseResult {

    /**
     * Only the course itself sits under data. The other fields are per-user state and are not part
     * of CourseData.
     */
    private CourseData data;
    /**
     * 0 未购买, 1 已购买.
     */
    private int is_order;
    /**
     * 1 when the course has at least one trial chapter, so the audition entry is shown.
     */
    private int is_try;
    /**
     * Study progress of the current user; 0 means nothing studied yet ("start" rather than
     * "continue").
     */
    private int ratio;
    /**
     * Chapter the user last studied, 0 when none; the play screen selects it first.
     */
    private int chapter_id;

    public int getChapter_id() {
        return chapter_id;
    }

    public CourseData getData() {
        return data;
    }

    /**
     * Only 1 counts as bought. A field left unset stays 0, so sections without is_try stay locked.
     */
    public int getIs_order() {
        return is_order;
    }

    public int getIs_try() {
        return is_try;
    }

    /**
     * Only 0 decides "start" versus "continue"; any other value means study has begun.
     */
    public int getRatio() {
        return ratio;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setData(CourseData data) {
        this.data = data;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public void setIs_try(int is_try) {
        this.is_try = is_try;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
