package com.galvanex.zy.entity.fra2;

/**
 * One skill of a one-to-one anchor (api/live/skill?live_id=): a short name such as a subject and
 * a title describing it. Field names keep the keys' underscores.
 */
public class LiveSkillItem {

    private int id;
    private String name;
    private String title;
    /**
     * 1 when the skill has been verified; the list then shows the verified icon beside it.
     */
    private int state;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
