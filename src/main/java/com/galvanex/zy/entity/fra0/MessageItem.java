/*
 * Holds one chat message as a JSON model, a database row and a Parcel, and inherits the playing
 * flag from BaseVoiceItem. The full constructor and the Parcel constructor fill the same thirty
 * fields, and the Parcel constructor reads them in exactly the order writeToParcel writes them.
 * The playing flag is never written to the Parcel, so a rebuilt copy starts with it false. The
 * new-message listener matches a message to the open conversation by chat_code, or by chat_id when
 * no conversation key is set.
 */
package com.galvanex.zy.entity.fra0;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat message, as the message endpoints and the socket's "chat.message.created" event send it
 * and as table "ims_chat_message" keeps it (MessageItemDao maps the columns). type is "1" text,
 * "2" pictures (pics joined with "|"), "3" file, "4" voice (file_url, file_name, duration in
 * seconds). ctime is in seconds. isShowTime marks a row that shows its time label.
 * <p>
 * Parcelable so a message can be handed to the forward service; the Parcel constructor reads the
 * fields in the order writeToParcel writes them.
 */
public class MessageItem extends BaseVoiceItem implements Parcelable {

    /**
     * The message's own id, a long; chat_id below is the conversation's int id.
     */
    private long id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    /**
     * A String rather than an int, so it must be compared with equals, e.g. "4".equals(getType())
     * for voice; == would compare references.
     */
    private String type;
    /**
     * ChatMessageListener compares this with the open conversation's key; chat_id is used for the
     * match only when the panel has no key.
     */
    private String chat_code;
    private int chat_id;
    private int card_id;
    private int single_id;
    private int group_id;
    private int room_id;
    private int official_id;
    private String content;
    private String url;
    private int duration;
    /**
     * Coordinates are kept as the text that was received and are passed on without being parsed
     * into numbers.
     */
    private String longitude;
    private String latitude;
    private String address;
    private String lang;
    private String avatar;
    private String nickname;
    /**
     * String.split("|") treats the bar as a regex alternation and splits between every character,
     * so splitting this field needs "\\|", e.g. "a.jpg|b.jpg" gives two URLs.
     */
    private String pics;
    private String file_name;
    private String file_size;
    private String file_url;
    /**
     * Text holding the card id of a mentioned member; ContactSelectCallback takes that id from
     * ContactItem.getTcid.
     */
    private String at_tcid;
    /**
     * Read by both isShowTime() and getIsShowTime(); setIsShowTime is the only setter that changes
     * it.
     */
    private boolean isShowTime;
    private String uuid;

    /**
     * Used by the JSON parser and by callers that set fields one by one; fields start at 0, null
     * or false.
     */
    public MessageItem() {
    }

    /**
     * Takes every column in the order of the DAO's property ordinals; MessageItemDao.readEntity
     * builds rows with it.
     */
    public MessageItem(
            long id, int sid, int uid, int ctime, int utime, int state, String type,
            String chat_code, int chat_id, int card_id, int single_id, int group_id, int room_id,
            int official_id, String content, String url, int duration, String longitude,
            String latitude, String address, String lang, String avatar, String nickname,
            String pics, String file_name, String file_size, String file_url, String at_tcid,
            boolean isShowTime, String uuid) {
        // Each argument is stored as given with no checks, so null string columns stay null.
        this.id = id;
        this.sid = sid;
        this.uid = uid;
        this.ctime = ctime;
        this.utime = utime;
        this.state = state;
        this.type = type;
        this.chat_code = chat_code;
        this.chat_id = chat_id;
        this.card_id = card_id;
        this.single_id = single_id;
        this.group_id = group_id;
        this.room_id = room_id;
        this.official_id = official_id;
        this.content = content;
        this.url = url;
        this.duration = duration;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.lang = lang;
        this.avatar = avatar;
        this.nickname = nickname;
        this.pics = pics;
        this.file_name = file_name;
        this.file_size = file_size;
        this.file_url = file_url;
        this.at_tcid = at_tcid;
        this.isShowTime = isShowTime;
        this.uuid = uuid;
    }

    /**
     * Reads in exactly the order and with the types writeToParcel uses; a single value read out of
     * order shifts every value after it.
     */
    protected MessageItem(Parcel in) {
        id = in.readLong();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        // readString returns null for a string written as null, so, for example, a text message
        // without pics keeps pics null after the round trip.
        type = in.readString();
        chat_code = in.readString();
        chat_id = in.readInt();
        card_id = in.readInt();
        single_id = in.readInt();
        group_id = in.readInt();
        room_id = in.readInt();
        official_id = in.readInt();
        content = in.readString();
        url = in.readString();
        duration = in.readInt();
        longitude = in.readString();
        latitude = in.readString();
        address = in.readString();
        lang = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        pics = in.readString();
        file_name = in.readString();
        file_size = in.readString();
        file_url = in.readString();
        at_tcid = in.readString();
        // The byte reads as true for any non-zero value, matching the 1 or 0 written by
        // writeToParcel.
        isShowTime = in.readByte() != 0;
        uuid = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild a message from a Parcel, such as
     * an Intent extra handed to the forward service.
     */
    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new MessageItem[size];
        }
    };

    /**
     * Same value as getIsShowTime(); both getters read the one isShowTime field.
     */
    public boolean isShowTime() {
        return isShowTime;
    }

    public long getId() {
        return id;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChat_code() {
        return chat_code;
    }

    public void setChat_code(String chat_code) {
        this.chat_code = chat_code;
    }

    /**
     * The new-message listener compares this with ChatPanel.targetId when the panel has no
     * conversation key.
     */
    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the joined string unchanged; splitting it into single URLs is left to the caller.
     */
    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getAt_tcid() {
        return at_tcid;
    }

    public void setAt_tcid(String at_tcid) {
        this.at_tcid = at_tcid;
    }

    public boolean getIsShowTime() {
        return isShowTime;
    }

    public void setIsShowTime(boolean isShowTime) {
        this.isShowTime = isShowTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Writes the long id first, then every field in declaration order; the inherited playing flag
     * is not written, so it is lost in the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(sid);
        dest.writeInt(uid);
        dest.writeInt(ctime);
        dest.writeInt(utime);
        dest.writeInt(state);
        dest.writeString(type);
        dest.writeString(chat_code);
        dest.writeInt(chat_id);
        dest.writeInt(card_id);
        dest.writeInt(single_id);
        dest.writeInt(group_id);
        dest.writeInt(room_id);
        dest.writeInt(official_id);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeInt(duration);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(address);
        dest.writeString(lang);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(pics);
        dest.writeString(file_name);
        dest.writeString(file_size);
        dest.writeString(file_url);
        dest.writeString(at_tcid);
        // The boolean goes as one byte, 1 or 0, which the Parcel constructor reads back with
        // readByte.
        dest.writeByte((byte) (isShowTime ? 1 : 0));
        // uuid is written last, so a field added after it must also be read after uuid in the
        // Parcel constructor.
        dest.writeString(uuid);
    }
}
