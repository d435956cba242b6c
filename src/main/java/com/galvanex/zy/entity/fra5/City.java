/*
 * Groups two lists of CityHotBean entries, city_hot and city_list, and defines CityHotBean, a
 * per-city holder whose fields have getters and setters and no checks. Both lists share one
 * element type, so an entry may appear in either or both, and nothing here keeps them disjoint or
 * in sync.
 */
package com.galvanex.zy.entity.fra5;

import java.util.List;

public class City {

    /**
     * Both lists are null until set, so a reader that iterates without a null check gets a
     * NullPointerException.
     */
    private List<CityHotBean> city_hot;
    private List<CityHotBean> city_list;

    public List<CityHotBean> getCity_hot() {
        return city_hot;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getCity_hot, and the getter hands out that same live list.
     */
    public void setCity_hot(List<CityHotBean> city_hot) {
        this.city_hot = city_hot;
    }

    public List<CityHotBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityHotBean> city_list) {
        this.city_list = city_list;
    }

    /**
     * Being static, a CityHotBean can be created and passed around without an enclosing City
     * instance, as CityResult does.
     */
    public static class CityHotBean {

        private String xid;
        /**
         * id, xid and mid are Strings while pid and old_id are ints, so comparing id with pid
         * needs an explicit conversion such as Integer.parseInt.
         */
        private String id;
        private String name;
        private String mid;
        private int pid;
        /**
         * is_open, is_hot and is_direct are ints, not booleans; any value passes their setters,
         * and all read 0 until set.
         */
        private int is_open;
        /**
         * Kept as a String, with no numeric parsing or range check here.
         */
        private String down_payment_ratio;
        private int old_id;
        private int is_hot;
        private String code;
        private int is_direct;
        private int sort;
        private String first_letter;
        private String sname;

        public String getXid() {
            return xid;
        }

        public void setXid(String xid) {
            this.xid = xid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getDown_payment_ratio() {
            return down_payment_ratio;
        }

        public void setDown_payment_ratio(String down_payment_ratio) {
            this.down_payment_ratio = down_payment_ratio;
        }

        public int getOld_id() {
            return old_id;
        }

        public void setOld_id(int old_id) {
            this.old_id = old_id;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIs_direct() {
            return is_direct;
        }

        public void setIs_direct(int is_direct) {
            this.is_direct = is_direct;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public void setFirst_letter(String first_letter) {
            this.first_letter = first_letter;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
