package com.galvanex.zy.entity.other;

/**
 * The last punch-in result of the background service: the title and text its notification shows,
 * handed to the punch card screen. Both stay null until the first result.
 */
public class PunchCardEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
