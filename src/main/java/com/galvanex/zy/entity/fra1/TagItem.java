package com.galvanex.zy.entity.fra1;

import java.io.Serializable;

/**
 * A contact tag and how many cards carry it. A tag typed in by the user has only a name (id 0)
 * until the server creates it. Two tags are equal when their names are, so a typed name finds the
 * existing tag of that name. Serializable so the selected tags can travel in a Bundle.
 */
public class TagItem implements Serializable {

    private int id;
    private String name;
    private int card_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCard_count() {
        return card_count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagItem)) return false;
        TagItem other = (TagItem) o;
        // Only the name counts; id and card_count are ignored. A typed tag with id 0 therefore
        // equals the stored tag of that name, and two null-named tags are equal.
        return name == null ? other.name == null : name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // This must use the name alone, like equals, or hash lookups of typed tags miss.
        return name == null ? 0 : name.hashCode();
    }
}
