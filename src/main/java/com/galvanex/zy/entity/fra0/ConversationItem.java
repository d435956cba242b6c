/*
 * Holds one chat conversation as a JSON model, a database row and a Parcel. The full constructor
 * and the Parcel constructor fill the same thirty-two fields, and writeToParcel must write them in
 * exactly the order and with the same types the Parcel constructor reads, so adding a field means
 * changing both methods, the full constructor and ConversationItemDao's column mapping together.
 * getMyId and getMyName derive the int id and the display title from the stored fields.
 */
package com.galvanex.zy.entity.fra0;

import android.os.Parcel;
import android.os.Parcelable;

import com.ma32767.common.commonutils.FormatUtil;

/**
 * A chat conversation, as the chat list endpoint sends it and as table "ims_conversation" keeps it
 * (ConversationItemDao maps the columns). Type 1 is a one-to-one chat, type 2 a group chat. uid is
 * the signed-in user the row belongs to; unread_count, message_content, last_time,
 * lastShowTimeTimestamp and isAtMe are display fields the app keeps locally.
 * <p>
 * Parcelable so a conversation can be handed to a chat screen or put in a notification intent;
 * the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class ConversationItem implements Parcelable {

    /**
     * Kept as a long, but getMyId casts it to int, which keeps only the low 32 bits: 4294967297
     * becomes 1.
     */
    private long id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    /**
     * getMyName branches on this value: 2 falls back to member_name, any other value, including 0
     * on an unfilled item, to nickname.
     */
    private int type;
    private int card_id;
    private int single_id;
    private int group_id;
    private int room_id;
    private int official_id;
    private String nickname;
    private int is_sticky;
    private int is_mute;
    /**
     * The only time field held as a long; it is written with writeLong and read with readLong,
     * while the other times are ints.
     */
    private long last_time;
    private int lastShowTimeTimestamp;
    private int latest_msg_id;
    private int unread_count;
    private String notice;
    private String member_uid;
    private String member_name;
    private String member_avatar;
    private int member_count;
    private String message_content;
    private String cover;
    private String name;
    private String user_avatar;
    private String user_nickname;
    private String user_cardname;
    private String code;
    /**
     * Read and written by two accessor pairs, isAtMe/setAtMe and getIsAtMe/setIsAtMe, which all
     * share this one field.
     */
    private boolean isAtMe;

    /**
     * Used by the JSON parser and by callers that fill fields through setters; every field starts
     * at 0, null or false until set.
     */
    public ConversationItem() {
    }

    /**
     * Takes every column in the order of the DAO's property ordinals; ConversationItemDao.readEntity
     * builds rows with it.
     */
    public ConversationItem(
            long id, int sid, int uid, int ctime, int utime, int state, int type, int card_id,
            int single_id, int group_id, int room_id, int official_id, String nickname,
            int is_sticky, int is_mute, long last_time, int lastShowTimeTimestamp,
            int latest_msg_id, int unread_count, String notice, String member_uid,
            String member_name, String member_avatar, int member_count, String message_content,
            String cover, String name, String user_avatar, String user_nickname,
            String user_cardname, String code, boolean isAtMe) {
        // Each argument is stored as given, with no checks or defaults, so a null string column
        // stays null here.
        this.id = id;
        this.sid = sid;
        this.uid = uid;
        this.ctime = ctime;
        this.utime = utime;
        this.state = state;
        this.type = type;
        this.card_id = card_id;
        this.single_id = single_id;
        this.group_id = group_id;
        this.room_id = room_id;
        this.official_id = official_id;
        this.nickname = nickname;
        this.is_sticky = is_sticky;
        this.is_mute = is_mute;
        this.last_time = last_time;
        this.lastShowTimeTimestamp = lastShowTimeTimestamp;
        this.latest_msg_id = latest_msg_id;
        this.unread_count = unread_count;
        this.notice = notice;
        this.member_uid = member_uid;
        this.member_name = member_name;
        this.member_avatar = member_avatar;
        this.member_count = member_count;
        this.message_content = message_content;
        this.cover = cover;
        this.name = name;
        this.user_avatar = user_avatar;
        this.user_nickname = user_nickname;
        this.user_cardname = user_cardname;
        this.code = code;
        this.isAtMe = isAtMe;
    }

    /**
     * Reads in exactly the order and with the types writeToParcel uses; reading one value out of
     * order would shift every value after it.
     */
    protected ConversationItem(Parcel in) {
        id = in.readLong();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        type = in.readInt();
        card_id = in.readInt();
        single_id = in.readInt();
        group_id = in.readInt();
        room_id = in.readInt();
        official_id = in.readInt();
        // readString returns null for a string that was written as null, so null names and texts
        // survive the round trip.
        nickname = in.readString();
        is_sticky = in.readInt();
        is_mute = in.readInt();
        last_time = in.readLong();
        lastShowTimeTimestamp = in.readInt();
        latest_msg_id = in.readInt();
        unread_count = in.readInt();
        notice = in.readString();
        member_uid = in.readString();
        member_name = in.readString();
        member_avatar = in.readString();
        member_count = in.readInt();
        message_content = in.readString();
        cover = in.readString();
        name = in.readString();
        user_avatar = in.readString();
        user_nickname = in.readString();
        user_cardname = in.readString();
        code = in.readString();
        // The boolean travels as one byte: any non-zero byte reads as true, matching the 1 or 0
        // writeToParcel writes.
        isAtMe = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel, for
     * example when it is read back from an Intent extra.
     */
    public static final Creator<ConversationItem> CREATOR = new Creator<ConversationItem>() {
        @Override
        public ConversationItem createFromParcel(Parcel in) {
            return new ConversationItem(in);
        }

        @Override
        public ConversationItem[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new ConversationItem[size];
        }
    };

    /**
     * The conversation id as an int: the chat_id the message endpoints take, and the id of the
     * conversation's notification.
     */
    public int getMyId() {
        // A plain narrowing cast, e.g. id 42 gives 42; values outside the int range lose their
        // high bits instead of failing.
        return (int) id;
    }

    /**
     * The title shown for the conversation: its own name when it has one, otherwise the other
     * person's nickname for a one-to-one chat, or the member names for a group chat.
     */
    public String getMyName() {
        // The name wins whenever it is not empty: name "Team" with type 2 returns "Team", an empty
        // name with type 2 returns member_name, and an empty name with type 1 returns nickname.
        if (!FormatUtil.stringIsEmpty(name)) {
            return name;
        }
        // The fallback field is returned as stored, so the result can be null when that field was
        // never filled.
        return type == 2 ? member_name : nickname;
    }

    public boolean isAtMe() {
        return isAtMe;
    }

    public void setAtMe(boolean atMe) {
        isAtMe = atMe;
    }

    public long getId() {
        return id;
    }

    /**
     * Changing the id also changes what getMyId returns, since that value is derived from this
     * field on each call.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public int getUtime() {
        return utime;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public int getSingle_id() {
        return single_id;
    }

    public void setSingle_id(int single_id) {
        this.single_id = single_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getOfficial_id() {
        return official_id;
    }

    public void setOfficial_id(int official_id) {
        this.official_id = official_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public int getLastShowTimeTimestamp() {
        return lastShowTimeTimestamp;
    }

    public void setLastShowTimeTimestamp(int lastShowTimeTimestamp) {
        this.lastShowTimeTimestamp = lastShowTimeTimestamp;
    }

    public int getLatest_msg_id() {
        return latest_msg_id;
    }

    public void setLatest_msg_id(int latest_msg_id) {
        this.latest_msg_id = latest_msg_id;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getMember_uid() {
        return member_uid;
    }

    public void setMember_uid(String member_uid) {
        this.member_uid = member_uid;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_cardname() {
        return user_cardname;
    }

    public void setUser_cardname(String user_cardname) {
        this.user_cardname = user_cardname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Same field as isAtMe() above; setIsAtMe and setAtMe are likewise interchangeable.
     */
    public boolean getIsAtMe() {
        return isAtMe;
    }

    public void setIsAtMe(boolean isAtMe) {
        this.isAtMe = isAtMe;
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the long id first, then the fields in declaration order, with isAtMe last as a byte;
     * the flags argument does not change what is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(sid);
        dest.writeInt(uid);
        dest.writeInt(ctime);
        dest.writeInt(utime);
        dest.writeInt(state);
        dest.writeInt(type);
        dest.writeInt(card_id);
        dest.writeInt(single_id);
        dest.writeInt(group_id);
        dest.writeInt(room_id);
        dest.writeInt(official_id);
        dest.writeString(nickname);
        dest.writeInt(is_sticky);
        dest.writeInt(is_mute);
        // Must stay writeLong to match readLong; writing it as an int would misalign every value
        // read after it.
        dest.writeLong(last_time);
        dest.writeInt(lastShowTimeTimestamp);
        dest.writeInt(latest_msg_id);
        dest.writeInt(unread_count);
        dest.writeString(notice);
        dest.writeString(member_uid);
        dest.writeString(member_name);
        dest.writeString(member_avatar);
        dest.writeInt(member_count);
        dest.writeString(message_content);
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeString(user_avatar);
        dest.writeString(user_nickname);
        dest.writeString(user_cardname);
        dest.writeString(code);
        // Booleans go as one byte, 1 for true and 0 for false, since the Parcel constructor reads
        // them back with readByte.
        dest.writeByte((byte) (isAtMe ? 1 : 0));
    }
}
