/*
 * Mutable holder for one recommendation record that pairs several ids (uid/tuid, sid/tid, rule_id)
 * with display text, amounts and points. Every getter returns its field unchanged, and every
 * setter overwrites it without validation. Two fields are typed Object, so they carry whatever
 * value the caller assigns, and the class never inspects them.
 */
package com.galvanex.zy.entity.fra3;

public class RecommendRecordItem {

    private int id;
    private int sid;
    private int tid;
    private int rule_id;
    private int uid;
    private int tuid;
    private String user_avatar;
    private String user_nickname;
    /**
     * promo_ids is an Object, so a reader must check its runtime type with instanceof before
     * casting. The class stores and returns the same reference.
     */
    private Object promo_ids;
    /**
     * promo_amount, reward_amount and reward_point are ints, whereas RecordItem keeps its amount
     * as a String. Converting between the two is left to callers.
     */
    private int promo_amount;
    private int reward_amount;
    private int reward_point;
    private String content;
    /**
     * type, type_t and type_color are three independent strings. None is derived from another, so
     * each must be set on its own.
     */
    private String type;
    private String type_t;
    private String type_color;
    /**
     * reason is also an Object, with the same instanceof-before-cast requirement as promo_ids.
     */
    private Object reason;
    private int state;
    private int utime;
    private int ctime;
    /**
     * promo_id is separate from promo_ids. setPromo_id never touches promo_ids, and setPromo_ids
     * never touches promo_id.
     */
    private int promo_id;
    private String promo_code;

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getPromo_amount() {
        return promo_amount;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public int getPromo_id() {
        return promo_id;
    }

    public Object getPromo_ids() {
        return promo_ids;
    }

    public Object getReason() {
        return reason;
    }

    public int getReward_amount() {
        return reward_amount;
    }

    public int getReward_point() {
        return reward_point;
    }

    public int getRule_id() {
        return rule_id;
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

    public int getTuid() {
        return tuid;
    }

    public String getType() {
        return type;
    }

    public String getType_color() {
        return type_color;
    }

    public String getType_t() {
        return type_t;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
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

    public void setPromo_amount(int promo_amount) {
        this.promo_amount = promo_amount;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setPromo_id(int promo_id) {
        this.promo_id = promo_id;
    }

    /**
     * Stores the given reference as it is, so later changes to a mutable object passed in are
     * visible through getPromo_ids.
     */
    public void setPromo_ids(Object promo_ids) {
        this.promo_ids = promo_ids;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public void setReward_amount(int reward_amount) {
        this.reward_amount = reward_amount;
    }

    public void setReward_point(int reward_point) {
        this.reward_point = reward_point;
    }

    public void setRule_id(int rule_id) {
        this.rule_id = rule_id;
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

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_color(String type_color) {
        this.type_color = type_color;
    }

    public void setType_t(String type_t) {
        this.type_t = type_t;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
