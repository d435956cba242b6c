/*
 * Holds one moment entry with its embedded lists of comment and agree records, a UI expand flag,
 * and a b_2 status read and written through the a_2 interface from the expandable-text library.
 * Every field is plain storage: getters return exactly what the setters last stored, lists
 * included, with no copying, so changes made to a returned list are seen by this object. The
 * nested CommentListBean uses Gson's SerializedName so that its avatar and nickname can be read
 * from either of two JSON keys. Fields never set stay 0, false or null.
 */
package com.galvanex.zy.entity.fra2;

import com.ctetin.expandabletextviewlibrary.a.b_2;
import com.ctetin.expandabletextviewlibrary.b.a_2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implementing a_2 lets this object be passed to code in the expandable-text library that works
 * with a_2 values; the only members marked as overrides here are setStatus and getStatus.
 */
public class MomentItem implements a_2 {

    private int id;
    private int state;
    private int uid;
    private int sid;
    private String content;
    private String pics;
    private int ctime;
    private int utime;
    private String avatar;
    private String nickname;
    private String card_name;
    private int moment_id;
    private int circle_id;
    /**
     * view_count is typed Object, so its runtime type depends on whatever was stored; callers must
     * check it before numeric use.
     */
    private Object view_count;
    private int agree_count;
    /**
     * is_agree and agree_count are independent ints; setting one never updates the other, so code
     * that records an agree must change both itself.
     */
    private int is_agree;
    /**
     * Either list may be null when never set; callers must null-check before iterating.
     */
    private List<CommentListBean> comment_list;
    private List<AgreeListBean> agree_list;

    /**
     * expand is not read or written by any other member here; it defaults to false and changes
     * only through setExpand.
     */
    private boolean expand;

    public int getAgree_count() {
        return agree_count;
    }

    /**
     * Returns the stored list itself, so edits to it change this moment's data.
     */
    public List<AgreeListBean> getAgree_list() {
        return agree_list;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard_name() {
        return card_name;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPics() {
        return pics;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public Object getView_count() {
        return view_count;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setAgree_count(int agree_count) {
        this.agree_count = agree_count;
    }

    /**
     * Keeps the given list by reference; later changes the caller makes to it show through
     * getAgree_list.
     */
    public void setAgree_list(List<AgreeListBean> agree_list) {
        this.agree_list = agree_list;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    /**
     * Stores the list reference as given; passing null clears it and later reads return null.
     */
    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    /**
     * Only changes the flag; no other field and not the status react to it.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setView_count(Object view_count) {
        this.view_count = view_count;
    }

    /**
     * tuid and tcid are declared after the other accessors but behave like any other field: 0
     * until set, with no link to uid or the other ids.
     */
    private int tuid;
    private int tcid;

    public int getTcid() {
        return tcid;
    }

    public int getTuid() {
        return tuid;
    }

    public void setTcid(int tcid) {
        this.tcid = tcid;
    }

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    /**
     * Holds the b_2 value for the a_2 interface; null until setStatus is first called.
     */
    private b_2 status;

    /**
     * Stores the reference as given, null included; nothing is validated or copied.
     */
    @Override
    public void setStatus(b_2 status) {
        this.status = status;

    }

    /**
     * Returns whatever setStatus last stored, or null if it was never called.
     */
    @Override
    public b_2 getStatus() {
        return status;
    }

    /**
     * Static, so an AgreeListBean can be created on its own, without an enclosing MomentItem
     * instance.
     */
    public static class AgreeListBean {

        private int id;
        private int sid;
        private int state;
        private int ctime;
        private int utime;
        private String data;
        private int uid;
        private int tid;
        /**
         * type is a String here, so comparisons must use equals rather than numeric checks.
         */
        private String type;
        private int ucid;
        private String nickname;
        private String avatar;
        private String card_name;

        public String getAvatar() {
            return avatar;
        }

        public String getCard_name() {
            return card_name;
        }

        public int getCtime() {
            return ctime;
        }

        public String getData() {
            return data;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSid() {
            return sid;
        }

        public int getState() {
            return state;
        }

        public int getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }

        public int getUcid() {
            return ucid;
        }

        public int getUid() {
            return uid;
        }

        public int getUtime() {
            return utime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUcid(int ucid) {
            this.ucid = ucid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }
    }

    /**
     * Static nested bean for entries of comment_list; like AgreeListBean it needs no enclosing
     * MomentItem.
     */
    public static class CommentListBean {

        /**
         * is_sticky is an int in this bean, not an Object, so an unset value reads as 0 rather
         * than null.
         */
        private int is_sticky;
        private int id;
        private int sid;
        private int state;
        private int uid;
        private int score;
        private String content;
        private int ctime;
        private int utime;
        private int pid;
        private int tid;
        private int ucid;
        private String type;
        private int order_id;
        private int agree_count;
        /**
         * agree_count and reply_count are stored counts only; nothing here recomputes them from
         * other data.
         */
        private int reply_count;
        private int uid_at;
        /**
         * When Gson parses JSON into this bean, either the key avatar or the key user_avatar fills
         * this field, and writing JSON uses avatar. Example: input {"user_avatar":"a.png"} makes
         * getAvatar() return "a.png".
         */
        @SerializedName(value = "avatar", alternate = "user_avatar")
        private String avatar;
        /**
         * Same mapping as avatar: nickname or user_nickname fills this field, and output uses
         * nickname.
         */
        @SerializedName(value = "nickname",alternate = "user_nickname")
        private String nickname;
        /**
         * card_name has no alternate key, so only a JSON key named card_name fills it.
         */
        private String card_name;

        public int getAgree_count() {
            return agree_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getContent() {
            return content;
        }

        public int getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public int getIs_sticky() {
            return is_sticky;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getPid() {
            return pid;
        }

        public int getReply_count() {
            return reply_count;
        }

        public int getScore() {
            return score;
        }

        public int getSid() {
            return sid;
        }

        public int getState() {
            return state;
        }

        public int getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }

        public int getUcid() {
            return ucid;
        }

        public int getUid() {
            return uid;
        }

        public int getUid_at() {
            return uid_at;
        }

        public int getUtime() {
            return utime;
        }

        public void setAgree_count(int agree_count) {
            this.agree_count = agree_count;
        }

        /**
         * Setting the field directly skips the key mapping; the value is stored as given.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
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

        public void setIs_sticky(int is_sticky) {
            this.is_sticky = is_sticky;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUcid(int ucid) {
            this.ucid = ucid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUid_at(int uid_at) {
            this.uid_at = uid_at;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }
    }
}
