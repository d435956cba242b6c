package com.galvanex.zy.entity.fra1;

/**
 * Envelope of one of my contact cards, under "data".
 */
public class CardDetailResult {

    /**
     * Null when the body carries no "data" key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The card: name, phone and description are my remark fields for it, nickname, avatar,
     * department_name and grade come from the user it points to, tcid is that user's own card id
     * and chat_id the one-to-one chat with them (0 when none exists yet). forbid_circle and
     * hide_circle are 1 when set.
     */
    public static class DataBean {

        /**
         * This is the other user's own card id, not the id of my card; this class carries no id of
         * my card.
         */
        private int tcid;
        /**
         * Test for 0 before opening a chat, since 0 means no one-to-one chat exists yet.
         */
        private int chat_id;
        private String name;
        private String nickname;
        private String avatar;
        private String phone;
        private String description;
        private String department_name;
        private int grade;
        /**
         * Both flags are ints; compare with 1 rather than treating them as booleans.
         */
        private int forbid_circle;
        private int hide_circle;

        public int getTcid() {
            return tcid;
        }

        public int getChat_id() {
            return chat_id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getDescription() {
            return description;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getGrade() {
            return grade;
        }

        public int getForbid_circle() {
            return forbid_circle;
        }

        public int getHide_circle() {
            return hide_circle;
        }
    }
}
