package com.galvanex.zy.entity.fra2;

/**
 * One button of the menu a web page hands over through jsButtonMenu, read from the page's JSON
 * array, so the field names are the keys the page uses.
 */
public class WebButtonMenuItem {

    private String name;
    /**
     * Address of the button's icon.
     */
    private String resUrl;

    public String getName() {
        return name;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
