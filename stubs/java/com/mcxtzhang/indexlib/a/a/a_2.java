// Replacement for the SuspensionIndexBar fork (com.mcxtzhang.indexlib), which no registry here
// serves; written from the app's calls (ContactListLoadCallback, ContactListCallback,
// CountryItem). a_2 stands for the library's base bean of an indexed row (the base of b_2, the
// pinyin bean); no caller names it.
package com.mcxtzhang.indexlib.a.a;

import java.io.Serializable;

/**
 * A row of an indexed list: its index tag (a letter of IndexBar.b, or null) and whether a
 * section title may be drawn above it.
 */
public abstract class a_2 implements Serializable {

    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /** Returns this bean, so the call can end a chain. */
    public a_2 setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    /** False keeps the row out of the section titles (e.g. a row pinned at the top). */
    public boolean isShowSuspension() {
        return true;
    }
}
