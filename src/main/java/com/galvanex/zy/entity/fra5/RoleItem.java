package com.galvanex.zy.entity.fra5;

/**
 * A role of the current school or company, as the role list gives it.
 */
public class RoleItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
