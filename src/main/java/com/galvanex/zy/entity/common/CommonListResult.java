/*
 * Carries an ArrayList of any element type plus two int values, min_id and version, through plain
 * accessors; setList stores the given list itself, and unset fields read null or 0.
 */
package com.galvanex.zy.entity.common;

import java.util.ArrayList;

public class CommonListResult<T>{

    private ArrayList<T> list;
    private int min_id;
    private int version;

    public ArrayList<T> getList() {
        return list;
    }

    public int getMin_id() {
        return min_id;
    }

    public int getVersion() {
        return version;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
