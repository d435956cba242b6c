/*
 * Holds one live-streaming listing as a mutable bean: each private field has a getter that returns
 * it unchanged and a setter that overwrites it, with no validation, derived values or links
 * between fields. Callers may set and read fields in any order, and nothing is shared with other
 * objects. Until set, int fields read as 0 and String or Object fields as null, so readers must
 * handle null text and zero prices or counts.
 */
package com.galvanex.zy.entity.fra2;

public class LiveStreamingItem {

    private int id;
    private int uid;
    private int state;
    private int sid;
    private int ctime;
    private int utime;
    private String avatar;
    private String nickname;
    /**
     * pics is one String holding whatever text was set; nothing here splits it into separate
     * entries.
     */
    private String pics;
    private String cover;
    private String video_file;
    private int type;
    /**
     * is_index and is_sticky, like sort and two of the prices below, are typed Object, so they
     * take any value type; callers must check the runtime type before treating one as a number or
     * flag.
     */
    private Object is_index;
    private Object is_sticky;
    private String sup;
    private Object sort;
    /**
     * voice_price and video_price are plain ints with no range check, so zero or negative values
     * are kept exactly as set.
     */
    private int voice_price;
    private int video_price;
    private Object chat_price;
    private Object study_price;
    private String school_name;
    private String tags;
    private String introduction;
    /**
     * online_count is stored only; nothing here increments it or ties it to other fields.
     */
    private int online_count;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored Object as is, which may be null, a number or any other type.
     */
    public Object getChat_price() {
        return chat_price;
    }

    public String getCover() {
        return cover;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Object getIs_index() {
        return is_index;
    }

    public Object getIs_sticky() {
        return is_sticky;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline_count() {
        return online_count;
    }

    public String getPics() {
        return pics;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getSid() {
        return sid;
    }

    public Object getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public Object getStudy_price() {
        return study_price;
    }

    public String getSup() {
        return sup;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public String getVideo_file() {
        return video_file;
    }

    public int getVideo_price() {
        return video_price;
    }

    public int getVoice_price() {
        return voice_price;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChat_price(Object chat_price) {
        this.chat_price = chat_price;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_index(Object is_index) {
        this.is_index = is_index;
    }

    public void setIs_sticky(Object is_sticky) {
        this.is_sticky = is_sticky;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * No clamping: a negative count is stored unchanged.
     */
    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStudy_price(Object study_price) {
        this.study_price = study_price;
    }

    public void setSup(String sup) {
        this.sup = sup;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public void setVoice_price(int voice_price) {
        this.voice_price = voice_price;
    }
}
