package com.galvanex.zy.entity.fra2;

/**
 * Answer of api/card/check: whether the user's card is already in my card pack. When it is not
 * (is_card 0) tcid names the card to show; when it is, data is my contact entry for it.
 */
public class IsContactResult {

    /**
     * 0 不在名片夹, 1 已在名片夹.
     */
    private int is_card;
    /**
     * The user's own card id, used when is_card is 0.
     */
    private int tcid;
    /**
     * Present only when is_card is 1.
     */
    private DataBean data;

    /**
     * This is null when is_card is 0, so check is_card before reading its id.
     */
    public DataBean getData() {
        return data;
    }

    public int getIs_card() {
        return is_card;
    }

    /**
     * This is not the same id as data's: tcid is the user's own card, data.id is my contact entry.
     */
    public int getTcid() {
        return tcid;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public void setTcid(int tcid) {
        this.tcid = tcid;
    }

    /**
     * My contact entry for the card; its id is what the contact card screen loads.
     */
    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
