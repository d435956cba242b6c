// Replacement for the SuspensionIndexBar fork (com.mcxtzhang.indexlib), which no registry here
// serves; written from the app's calls (CountryItem, the ContactItem lists). b_2 is the name the
// app calls BaseIndexPinyinBean by.
package com.mcxtzhang.indexlib.a.a;

/**
 * A row whose index tag IndexBar works out from getTarget(): the first letter of the text, or
 * of its pinyin for Chinese.
 */
public abstract class b_2 extends a_2 {

    /** The text the row is indexed and sorted by. */
    public abstract String getTarget();

    /** False keeps the tag the row already has (IndexBar leaves it alone). */
    public boolean isNeedToPinyin() {
        return true;
    }
}
