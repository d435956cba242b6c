package com.galvanex.zy.entity.other;

/**
 * An entry of a dictionary list (education types, enroll types, course types, ...): code is what
 * the filters send, name what is shown and value the entry's stored value.
 */
public class DictItem {

    private String code;
    private String name;
    private String value;

    public DictItem() {
    }

    /**
     * For the fixed choices a screen builds itself, e.g. new DictItem("id-desc", "newest").
     */
    public DictItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
