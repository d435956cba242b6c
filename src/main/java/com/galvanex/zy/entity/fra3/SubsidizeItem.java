package com.galvanex.zy.entity.fra3;

/**
 * One subsidized (aid) project of the school (api/subsidization). Field names keep the keys'
 * underscores.
 */
public class SubsidizeItem {

    private int id;
    private String title;
    /**
     * Seconds since the epoch, as TimeUtil.formatData expects.
     */
    private int ctime;

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
