/*
 * Plain mutable holder for a user's id, username, nickname, avatar and role name, with one getter
 * and one setter per field and no validation.
 */
package com.galvanex.zy.entity.fra3;

public class UserItem {

    private int id;
    /**
     * username and nickname are separate fields. Neither falls back to the other when null, so
     * display code must choose which to use.
     */
    private String username;
    private String nickname;
    private String avatar;
    private String role_name;

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
