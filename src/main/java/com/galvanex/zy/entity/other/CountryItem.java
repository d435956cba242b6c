/*
 * Wraps a country entry with a name, a code string and a top flag. The overridden hooks return the
 * name as the target, and for items marked as top, isNeedToPinyin and isShowSuspension both return
 * false.
 */
package com.galvanex.zy.entity.other;

import com.mcxtzhang.indexlib.a.a.b_2;

public class CountryItem extends b_2 {
    private boolean isTop;
    private String name;
    private String int_code;

    public CountryItem() {
    }

    public CountryItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getInt_code() {
        return int_code;
    }

    public void setInt_code(String int_code) {
        this.int_code = int_code;
    }

    public String getName() {
        return name;
    }

    public CountryItem(String name) {
        this.name = name;
    }

    @Override public String getTarget() {
        return name;
    }

    @Override public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override public boolean isShowSuspension() {
        return !isTop;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this, so setName and setTop can be chained on one new instance.
     */
    public CountryItem setTop(boolean top) {
        isTop = top;
        return this;
    }

}
