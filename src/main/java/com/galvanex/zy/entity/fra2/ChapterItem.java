package com.galvanex.zy.entity.fra2;

/**
 * One row of a course's chapter list (api/chapter). The list is flat: level 1 rows are chapter
 * titles and level 2 rows are the playable sections under them, and ChapterTypeResolver uses
 * the level directly as the view type. Field names keep the keys' underscores.
 */
public class ChapterItem {

    private int id;
    /**
     * 1 = chapter title row, 2 = section row; any other value is drawn like a title row.
     */
    private int level;
    /**
     * Numbering shown before the title, e.g. "第1章" or "1-1".
     */
    private String name;
    private String title;
    /**
     * Address of the section's video; empty on title rows.
     */
    private String video_file;
    /**
     * 是否可试听: 1 means the section can be watched before the course is bought, 0 means it is
     * locked until then.
     */
    private int is_try;

    public int getId() {
        return id;
    }

    /**
     * Test against 1. Any other value, including 0 from a field left unset, means the section is
     * locked.
     */
    public int getIs_try() {
        return is_try;
    }

    /**
     * ChapterTypeResolver uses this value directly as the view type, so a new level needs a
     * matching view type.
     */
    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Check for empty before playing, since title rows carry no video.
     */
    public String getVideo_file() {
        return video_file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_try(int is_try) {
        this.is_try = is_try;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }
}
