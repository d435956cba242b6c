package com.galvanex.zy.entity.fra2;

/**
 * Share data a web page hands over through jsShare, read from the page's JSON, so the field names
 * are the keys the page uses. The four values are the ones BaseShareActivity.share takes.
 */
public class ShareData {

    private String title;
    private String content;
    /**
     * Thumbnail address; may be empty, the share card then has no image.
     */
    private String logo;
    /**
     * Address the shared card links to.
     */
    private String url;

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
