/*
 * Holds a saved-item record and carries it between Android components as a Parcel. writeToParcel
 * and the protected constructor reached through CREATOR handle seventeen fields in one fixed
 * order. The two Object fields, tids_article and tuids, are in neither of them, so an unparcelled
 * copy has both null. The accessors read or replace a single field without checks.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionItem implements Parcelable {
    /**
     * Untyped and not parcelled. Anything stored here through setTids_article is absent once the
     * item crosses a Parcel, and the same holds for tuids.
     */
    private Object tids_article;
    private Object tuids;
    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private String type;
    private int tid;
    private int tuid;
    private int school_id;
    private int specialty_id;
    private String file_name;
    private String file_url;
    /**
     * Kept as text, so no numeric parse or unit conversion happens in this class.
     */
    private String file_size;
    private String pics;
    private String content;
    private String nickname;

    /**
     * Reads six ints, one string, four ints and six strings, the exact sequence writeToParcel
     * writes. tid, tuid, school_id and specialty_id are all ints, so swapping two of these reads
     * raises no error but exchanges their values.
     */
    protected CollectionItem(Parcel in) {
        id = in.readInt();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        type = in.readString();
        tid = in.readInt();
        tuid = in.readInt();
        school_id = in.readInt();
        specialty_id = in.readInt();
        file_name = in.readString();
        file_url = in.readString();
        file_size = in.readString();
        pics = in.readString();
        content = in.readString();
        nickname = in.readString();
    }

    /**
     * Exposed under the name CREATOR, which Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<CollectionItem> CREATOR = new Creator<CollectionItem>() {
        @Override
        public CollectionItem createFromParcel(Parcel in) {
            return new CollectionItem(in);
        }

        @Override
        public CollectionItem[] newArray(int size) {
            // Returns a null-filled array of the requested length for Parcel to populate.
            return new CollectionItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFile_url() {
        return file_url;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPics() {
        return pics;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getSid() {
        return sid;
    }

    public int getSpecialty_id() {
        return specialty_id;
    }

    public int getState() {
        return state;
    }

    public int getTid() {
        return tid;
    }

    /**
     * Returns null for any instance built from a Parcel, because this field is never read from
     * one.
     */
    public Object getTids_article() {
        return tids_article;
    }

    public int getTuid() {
        return tuid;
    }

    public Object getTuids() {
        return tuids;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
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

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSpecialty_id(int specialty_id) {
        this.specialty_id = specialty_id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTids_article(Object tids_article) {
        this.tids_article = tids_article;
    }

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public void setTuids(Object tuids) {
        this.tuids = tuids;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(sid);
        dest.writeInt(uid);
        dest.writeInt(ctime);
        dest.writeInt(utime);
        dest.writeInt(state);
        dest.writeString(type);
        dest.writeInt(tid);
        dest.writeInt(tuid);
        dest.writeInt(school_id);
        dest.writeInt(specialty_id);
        dest.writeString(file_name);
        dest.writeString(file_url);
        dest.writeString(file_size);
        dest.writeString(pics);
        dest.writeString(content);
        dest.writeString(nickname);
    }
}
