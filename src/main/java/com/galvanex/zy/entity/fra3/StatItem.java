package com.galvanex.zy.entity.fra3;

/**
 * One statistic item a role can be linked to (api/stat). Field names keep the keys' underscores.
 */
public class StatItem {

    private int id;
    private String title;
    /**
     * Kept only on the client side and never set from the data, so every new instance starts
     * unchecked. Transient, so it is not sent back either.
     */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
