package com.galvanex.zy.entity.fra1;

/**
 * Answer to creating a tag: the new tag's id, which the cards are then added under.
 */
public class AddTagResult {

    /**
     * With no setter or constructor, only reflection can fill this field.
     */
    private int id;

    public int getId() {
        return id;
    }
}
