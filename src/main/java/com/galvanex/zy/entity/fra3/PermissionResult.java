package com.galvanex.zy.entity.fra3;

import java.util.List;

/**
 * Answer of api/role/create and api/role/{id}/edit: the permission tree, each entry marked as
 * checked or not, and, when editing, the role itself under data. Field names keep the keys'
 * underscores.
 */
public class PermissionResult {

    /**
     * The role being edited; null for the create form.
     */
    private DataBean data;
    private List<PermListBean> perm_list;

    public DataBean getData() {
        return data;
    }

    public List<PermListBean> getPerm_list() {
        return perm_list;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPerm_list(List<PermListBean> perm_list) {
        this.perm_list = perm_list;
    }

    /**
     * The role: its id and name.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A permission group with its child permissions. is_checked is 1 when the role holds it.
     */
    public static class PermListBean {

        private int id;
        private String name;
        private int is_checked;
        /**
         * Iterated without a null check by PermissionTreeAdapter, so the answer must carry a list,
         * empty for a group without children.
         */
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public int getId() {
            return id;
        }

        public int getIs_checked() {
            return is_checked;
        }

        public String getName() {
            return name;
        }

        /**
         * Only 1 counts as checked.
         */
        public boolean isChecked() {
            return is_checked == 1;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_checked(int is_checked) {
            this.is_checked = is_checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One permission of the group.
         */
        public static class ChildBean {

            private int id;
            private String name;
            private int is_checked;

            public int getId() {
                return id;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public String getName() {
                return name;
            }

            /**
             * Only 1 counts as checked.
             */
            public boolean isChecked() {
                return is_checked == 1;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
