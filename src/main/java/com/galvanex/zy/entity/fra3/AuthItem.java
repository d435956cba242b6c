/*
 * Holds one record of integer and string fields and lets Android pass it between components as a
 * Parcel. writeToParcel writes the fields in a fixed order: six ints, ten strings, an int, two
 * strings, an int and a string. The protected constructor, reached through CREATOR, reads them
 * back in exactly that order, so the two lists have to change together. The getters and setters
 * only read or replace a single field and do no checks, so any field may hold zero or null.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthItem implements Parcelable {
    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private String type;
    private String name;
    private String id_type;
    private String number;
    private String hash;
    private String position;
    private String title;
    private String domain;
    private String event_time;
    private String introduction;
    private int community_id;
    private String address;
    private String pics;
    private int secret;
    private String id_type_t;

    /**
     * Rebuilds an instance by reading each value by position, because a Parcel stores no field
     * names. A skipped read, an extra read or a reordered read shifts every later value into the
     * wrong field. Adding a field therefore needs a read here at the same position as its write in
     * writeToParcel.
     */
    protected AuthItem(Parcel in) {
        id = in.readInt();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        type = in.readString();
        name = in.readString();
        id_type = in.readString();
        number = in.readString();
        hash = in.readString();
        position = in.readString();
        title = in.readString();
        domain = in.readString();
        event_time = in.readString();
        introduction = in.readString();
        // community_id sits between introduction and address in the stream, matching the write
        // order. Moving this read alone would misalign address, pics, secret and id_type_t.
        community_id = in.readInt();
        address = in.readString();
        pics = in.readString();
        secret = in.readInt();
        id_type_t = in.readString();
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels the type, so it has to stay
     * public, static and named exactly this way.
     */
    public static final Creator<AuthItem> CREATOR = new Creator<AuthItem>() {
        @Override
        public AuthItem createFromParcel(Parcel in) {
            return new AuthItem(in);
        }

        @Override
        public AuthItem[] newArray(int size) {
            return new AuthItem[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public int getCtime() {
        return ctime;
    }

    public String getDomain() {
        return domain;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public String getId_type() {
        return id_type;
    }

    public String getId_type_t() {
        return id_type_t;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPics() {
        return pics;
    }

    public String getPosition() {
        return position;
    }

    public int getSecret() {
        return secret;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setId_type_t(String id_type_t) {
        this.id_type_t = id_type_t;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeString(name);
        dest.writeString(id_type);
        dest.writeString(number);
        dest.writeString(hash);
        dest.writeString(position);
        dest.writeString(title);
        dest.writeString(domain);
        dest.writeString(event_time);
        dest.writeString(introduction);
        dest.writeInt(community_id);
        dest.writeString(address);
        dest.writeString(pics);
        dest.writeInt(secret);
        dest.writeString(id_type_t);
    }
}
