package com.galvanex.zy.entity.fra1;

/**
 * One card carrying a tag: card_name is my remark for the card (may be empty), nickname and
 * avatar those of the user it points to.
 */
public class CardTagItem {

    /**
     * This is my card's id, not the tcid of the user the card points to.
     */
    private int card_id;
    private String card_name;
    private String nickname;
    private String avatar;

    public int getCard_id() {
        return card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
