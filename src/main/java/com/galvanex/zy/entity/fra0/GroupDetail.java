package com.galvanex.zy.entity.fra0;

/**
 * Envelope of a chat group's own record, under "data": its notice, the service it is linked to
 * and its owner.
 */
public class GroupDetail {

    /**
     * Null when the body carries no "data" key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The group owner's user id; only the owner may edit the notice or manage the group.
         */
        private int uid;
        private String notice;
        /**
         * Empty when the group is not linked to a service.
         */
        private String service_type;

        public int getUid() {
            return uid;
        }

        public String getNotice() {
            return notice;
        }

        public String getService_type() {
            return service_type;
        }
    }
}
