package com.galvanex.zy.entity.fra2;

/**
 * One banner picture (api/banner?type=course|company): the image and, optionally, the page a tap
 * opens. Field names keep the keys' underscores.
 */
public class BannerItem {

    private int id;
    private String cover;
    /**
     * May be empty; a banner without a url does nothing when tapped.
     */
    private String url;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    /**
     * Test for both null and empty before opening a page; an empty url has no target.
     */
    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
