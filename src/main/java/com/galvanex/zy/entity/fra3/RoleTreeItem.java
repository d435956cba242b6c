/*
 * Two-level structure: a RoleTreeItem holds a role name, an ids string and a list of nested
 * ListBean entries, and each entry is a flat holder with its own role fields. Both classes only
 * store and return values. The outer list is taken in and handed out by reference, so edits made
 * through getList change this item's contents. No relation between ids and the entries in list is
 * enforced.
 */
package com.galvanex.zy.entity.fra3;

import java.util.List;

public class RoleTreeItem {

    /**
     * ids is one String, not a collection, and this class does no splitting of it into separate
     * ids.
     */
    private String ids;
    private String role_name;
    /**
     * list is null until setList is called, so callers that iterate it need a null guard.
     */
    private List<ListBean> list;

    public String getIds() {
        return ids;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    /**
     * Static nested class, so an entry can be created without an outer RoleTreeItem. It carries
     * both role_id and role_ids, plus its own role_name, which nothing ties to the outer
     * role_name.
     */
    public static class ListBean {

        private int id;
        private int sid;
        private int uid;
        private String title;
        private String name;
        private String content;
        private int ctime;
        private int utime;
        private int stat_id;
        private int state;
        /**
         * sort is a plain int. This class does no ordering, so any sorting by it is done by the
         * caller.
         */
        private int sort;
        private int role_id;
        private String role_name;
        /**
         * role_ids is an Object, so readers need an instanceof check before casting.
         */
        private Object role_ids;

        public String getContent() {
            return content;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRole_id() {
            return role_id;
        }

        public Object getRole_ids() {
            return role_ids;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getSid() {
            return sid;
        }

        public int getSort() {
            return sort;
        }

        public int getStat_id() {
            return stat_id;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public int getUtime() {
            return utime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public void setRole_ids(Object role_ids) {
            this.role_ids = role_ids;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStat_id(int stat_id) {
            this.stat_id = stat_id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }
    }
}
