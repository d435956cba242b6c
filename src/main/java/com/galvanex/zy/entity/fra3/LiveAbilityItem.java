package com.galvanex.zy.entity.fra3;

/**
 * One editable skill row of the one-to-one anchor application. The rows are sent as the JSON
 * string of the "skill" field, so the field names are the keys the server reads.
 */
public class LiveAbilityItem {

    private String name;
    private String title;

    /**
     * A blank row for the user to fill in.
     */
    public LiveAbilityItem() {
    }

    public LiveAbilityItem(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
