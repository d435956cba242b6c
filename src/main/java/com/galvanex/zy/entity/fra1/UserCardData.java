package com.galvanex.zy.entity.fra1;

/**
 * A user's own card as others see it before adding it: id is the card id (tcid), username the
 * name on the card.
 */
public class UserCardData {

    /**
     * This is the card id, the value other classes call tcid, not the user's id.
     */
    private int id;
    private String username;
    private String nickname;
    private String avatar;
    private String department_name;
    private int grade;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public int getGrade() {
        return grade;
    }
}
