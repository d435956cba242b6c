package com.galvanex.zy.entity.fra2;

/**
 * One entry of the web screen's built-in page menu: a drawable resource and its label. Unlike
 * WebButtonMenuItem it is made in the app, not read from the page.
 */
public class WebPageMenuItem {

    private int resId;
    private String name;

    public WebPageMenuItem(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
