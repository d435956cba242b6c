/*
 * Holds one work-experience entry and implements Android's Parcelable, so it can travel inside a
 * Parcel, for example in Intent extras or a Bundle. writeToParcel writes eleven fields in a fixed
 * order, and the Parcel constructor reads them back in that identical order. CREATOR connects that
 * constructor to the framework. Only this Parcel constructor is declared, so the class has no
 * no-argument constructor.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkExperienceItem implements Parcelable{

    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private String company_name;
    private String occupation;
    private int begin_time;
    private int end_time;
    /**
     * pics is a single String. Any list of picture references encoded in it must be split by
     * callers.
     */
    private String pics;

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel carries no field names. Adding or
     * reordering a field on only one side shifts every later value: if occupation were written
     * before company_name, the two strings would swap when read back.
     */
    protected WorkExperienceItem(Parcel in) {
        id = in.readInt();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        // readString gives back null when writeString was given null, so null strings survive the
        // round trip.
        company_name = in.readString();
        occupation = in.readString();
        begin_time = in.readInt();
        end_time = in.readInt();
        pics = in.readString();
    }

    /**
     * The framework looks this field up by the name CREATOR, so it must stay public, static and
     * final. newArray returns an array of the requested size filled with nulls, for rebuilding
     * arrays of items.
     */
    public static final Creator<WorkExperienceItem> CREATOR = new Creator<WorkExperienceItem>() {
        @Override
        public WorkExperienceItem createFromParcel(Parcel in) {
            return new WorkExperienceItem(in);
        }

        @Override
        public WorkExperienceItem[] newArray(int size) {
            return new WorkExperienceItem[size];
        }
    };

    public int getBegin_time() {
        return begin_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getCtime() {
        return ctime;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPics() {
        return pics;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors; every field written is an int or a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout and must stay in step with the Parcel constructor.
        dest.writeInt(id);
        dest.writeInt(sid);
        dest.writeInt(uid);
        dest.writeInt(ctime);
        dest.writeInt(utime);
        dest.writeInt(state);
        dest.writeString(company_name);
        dest.writeString(occupation);
        // begin_time and end_time are plain ints, and nothing checks that end_time is not earlier
        // than begin_time.
        dest.writeInt(begin_time);
        dest.writeInt(end_time);
        dest.writeString(pics);
    }
}
