package com.galvanex.zy.entity.fra2;

/**
 * Detail of one live entry (api/live/{id}, under CommonDataResult's data): the stream's video for
 * a broadcast, and for a one-to-one anchor the photos, prices and verification flags. Field names
 * keep the keys' underscores.
 */
public class LiveData {

    private int id;
    private String nickname;
    private String school_name;
    /**
     * Photos as one pipe-separated string, e.g. "a.jpg|b.jpg".
     */
    private String pics;
    private String video_file;
    /**
     * Prices in coins per minute, kept as Strings so they are shown exactly as sent.
     */
    private String chat_price;
    private String study_price;
    /**
     * Verification flags; only 1 counts as verified.
     */
    private int is_auth_idcard;
    private int is_auth_student;
    private int is_auth_live;

    /**
     * This is not parsed, so "1.50" is shown as sent; parse explicitly before any arithmetic.
     */
    public String getChat_price() {
        return chat_price;
    }

    public int getId() {
        return id;
    }

    /**
     * Compare each flag with 1. A field left unset stays 0 and reads as not verified.
     */
    public int getIs_auth_idcard() {
        return is_auth_idcard;
    }

    public int getIs_auth_live() {
        return is_auth_live;
    }

    public int getIs_auth_student() {
        return is_auth_student;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Split with "\\|", not "|". As a regex, "|" matches the empty string and splits "a.jpg|b.jpg"
     * between every character. "\\|" gives the two names "a.jpg" and "b.jpg". An empty pics string
     * still gives one empty element, so skip blanks.
     */
    public String getPics() {
        return pics;
    }

    public String getSchool_name() {
        return school_name;
    }

    /**
     * Same unit and String form as chat_price.
     */
    public String getStudy_price() {
        return study_price;
    }

    public String getVideo_file() {
        return video_file;
    }

    public void setChat_price(String chat_price) {
        this.chat_price = chat_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_auth_idcard(int is_auth_idcard) {
        this.is_auth_idcard = is_auth_idcard;
    }

    public void setIs_auth_live(int is_auth_live) {
        this.is_auth_live = is_auth_live;
    }

    public void setIs_auth_student(int is_auth_student) {
        this.is_auth_student = is_auth_student;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setStudy_price(String study_price) {
        this.study_price = study_price;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }
}
