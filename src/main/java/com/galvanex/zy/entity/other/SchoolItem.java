/*
 * Holds one school's record and lets it be passed between Android components through the
 * Parcelable mechanism. writeToParcel flattens the seventeen fields in a fixed order of seven
 * ints, six Strings, then four floats. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order. That shared order is the one rule the class depends on, since the
 * getters and setters only store and return values.
 */
package com.galvanex.zy.entity.other;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolItem implements Parcelable {

    private int ctime;
    private String donation;
    private int donation_ranking;
    private int id;
    private String logo;
    private String logo_color;
    private String logo_white;
    private String name;
    private float score_hardware;
    private float score_overall;
    private float score_teacher;
    private float score_work;
    private int sid;
    private int state;
    private String subsidization;
    private int uid;
    private int utime;

    /**
     * Reads values by position, because a Parcel stores no field names, so each read must match
     * the type and position of the matching write in writeToParcel. Swapping two reads of the same
     * type silently mixes their values, while a type mismatch misaligns every later field. As the
     * only constructor, it means every instance is built from a Parcel.
     */
    protected SchoolItem(Parcel in) {
        id = in.readInt();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        donation_ranking = in.readInt();
        // Strings are read in the order name, logo, logo_color, donation, logo_white,
        // subsidization, which differs from the field declarations, and only the order in
        // writeToParcel counts.
        name = in.readString();
        logo = in.readString();
        logo_color = in.readString();
        donation = in.readString();
        logo_white = in.readString();
        subsidization = in.readString();
        score_hardware = in.readFloat();
        score_teacher = in.readFloat();
        score_work = in.readFloat();
        score_overall = in.readFloat();
    }

    /**
     * Android looks up the static field named CREATOR when unparcelling this type.
     * createFromParcel delegates to the constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<SchoolItem> CREATOR = new Creator<SchoolItem>() {
        @Override
        public SchoolItem createFromParcel(Parcel in) {
            return new SchoolItem(in);
        }

        @Override
        public SchoolItem[] newArray(int size) {
            return new SchoolItem[size];
        }
    };

    public int getCtime() {
        return ctime;
    }

    public String getDonation() {
        return donation;
    }

    public int getDonation_ranking() {
        return donation_ranking;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogo_color() {
        return logo_color;
    }

    public String getLogo_white() {
        return logo_white;
    }

    public String getName() {
        return name;
    }

    public float getScore_hardware() {
        return score_hardware;
    }

    public float getScore_overall() {
        return score_overall;
    }

    public float getScore_teacher() {
        return score_teacher;
    }

    public float getScore_work() {
        return score_work;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public String getSubsidization() {
        return subsidization;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDonation(String donation) {
        this.donation = donation;
    }

    public void setDonation_ranking(int donation_ranking) {
        this.donation_ranking = donation_ranking;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogo_color(String logo_color) {
        this.logo_color = logo_color;
    }

    public void setLogo_white(String logo_white) {
        this.logo_white = logo_white;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore_hardware(float score_hardware) {
        this.score_hardware = score_hardware;
    }

    public void setScore_overall(float score_overall) {
        this.score_overall = score_overall;
    }

    public void setScore_teacher(float score_teacher) {
        this.score_teacher = score_teacher;
    }

    public void setScore_work(float score_work) {
        this.score_work = score_work;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubsidization(String subsidization) {
        this.subsidization = subsidization;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the constructor at the same position. The
        // flags argument is ignored, so writing works the same way in every context.
        dest.writeInt(id);
        dest.writeInt(sid);
        dest.writeInt(uid);
        dest.writeInt(ctime);
        dest.writeInt(utime);
        dest.writeInt(state);
        dest.writeInt(donation_ranking);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(logo_color);
        dest.writeString(donation);
        dest.writeString(logo_white);
        dest.writeString(subsidization);
        dest.writeFloat(score_hardware);
        dest.writeFloat(score_teacher);
        dest.writeFloat(score_work);
        dest.writeFloat(score_overall);
    }
}
