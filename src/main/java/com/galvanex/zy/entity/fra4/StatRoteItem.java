package com.galvanex.zy.entity.fra4;

/**
 * A statistic shown to a role on the workbench (GET api/stat/role): stat_id is the statistic,
 * title its caption and content the value to show.
 */
public class StatRoteItem {

    private int id;
    private int role_id;
    private int stat_id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getStat_id() {
        return stat_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
