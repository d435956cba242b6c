package com.galvanex.zy.entity.fra2;

/**
 * One circle (api/circle/{id}, under CommonDataResult's data); the moments screen shows its cover
 * as the header background. Field names keep the keys' underscores.
 */
public class CircleItem {

    private int id;
    /**
     * Only the cover is used for the moments header; id is the circle named in api/circle/{id}.
     */
    private String cover;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }
}
