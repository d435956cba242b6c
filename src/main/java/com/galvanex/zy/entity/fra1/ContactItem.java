package com.galvanex.zy.entity.fra1;

import com.ma32767.common.commonutils.FormatUtil;
import com.mcxtzhang.indexlib.a.a.b_2;

/**
 * A contact card as the card, card-apply and chat-member lists send it: id is the card id (0 when
 * the user is not in my cards), tuid the user the card points to and tcid that user's own card id;
 * name is my remark for the card and nickname the user's nickname. state is the apply state (0 new,
 * 1 accepted, 2 done). Serializable through the index bean, so lists of contacts can travel in an
 * Intent.
 * <p>
 * myType, top, selected and fixed are list state kept by the screens: myType 1 marks the pinned
 * header row of the contact list, fixed a row that was already chosen and cannot be unchecked.
 */
public class ContactItem extends b_2 {

    /**
     * id is 0 for users not in my cards, so it cannot tell contacts apart; tuid names the user.
     */
    private int id;
    private int tuid;
    private int tcid;
    private int chat_id;
    private int state;
    private String name;
    private String nickname;
    private String avatar;

    /**
     * myType and isTop are separate: setMyType does not set the top flag, so a header row needs
     * both setMyType and setTop.
     */
    private int myType;
    private boolean isTop;
    private boolean selected;
    private boolean fixed;

    public ContactItem() {
    }

    /**
     * The name shown for the contact: my remark when set, otherwise the nickname.
     */
    public String getMyName() {
        // The remark falls back to nickname whenever FormatUtil.stringIsEmpty reports it empty, so
        // the result is still null when nickname is null too.
        return FormatUtil.stringIsEmpty(name) ? nickname : name;
    }

    /**
     * Text the list is indexed, sorted and searched by; never null, the pinned header row gives "".
     */
    @Override
    public String getTarget() {
        String myName = getMyName();
        // This is null only when the name falls back to a null nickname; "" is returned instead so
        // the list never gets a null.
        return myName == null ? "" : myName;
    }

    /**
     * Top rows skip pinyin conversion and show no section title, so they stay out of the letter
     * grouping.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        // This is driven by the same flag as isNeedToPinyin, so change both together.
        return !isTop;
    }

    public ContactItem setTop(boolean top) {
        // Returns this so setTop can be chained with setMyType.
        isTop = top;
        return this;
    }

    public int getMyType() {
        return myType;
    }

    /**
     * Returns this so the header row can be built in one chain.
     */
    public ContactItem setMyType(int myType) {
        this.myType = myType;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFixed() {
        return fixed;
    }

    /**
     * setSelected does not check fixed, so keeping a fixed row checked is up to the caller.
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTuid() {
        return tuid;
    }

    public int getTcid() {
        return tcid;
    }

    public int getChat_id() {
        return chat_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
