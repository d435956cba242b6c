/*
 * Holds one education record as a mutable bean of ints and Strings, with plain accessors and
 * Android Parcelable support. writeToParcel flattens the fields into a Parcel in a fixed sequence.
 * The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The two must stay in lockstep, because a Parcel stores no field names, only positions.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

public class EducationBgItem implements Parcelable {

        /**
         * Fields are declared in the same order that writeToParcel writes them and the Parcel
         * constructor reads them, which makes the sequence easy to check by eye when a field is
         * added.
         */
        private int id;
        private int sid;
        private int uid;
        private int ctime;
        private int utime;
        private int state;
        private String type;
        private String type_t;
        private int school_id;
        private int begin_time;
        private int end_time;
        private String school_name;
        /**
         * The four score fields are stored as Strings and are never parsed in this class; any
         * numeric use of them is left to callers.
         */
        private String score_hot;
        private String score_difficult;
        private String score_work;
        private String score_overall;
        private String pics;
        private String department_name;
        private String specialty_name;


        /**
         * Getters return the stored values directly; a String field that was never set reads as
         * null and an int field as 0.
         */
        public int getBegin_time() {
            return begin_time;
        }

        public int getCtime() {
            return ctime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getPics() {
            return pics;
        }

        public int getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getScore_difficult() {
            return score_difficult;
        }

        public String getScore_hot() {
            return score_hot;
        }

        public String getScore_overall() {
            return score_overall;
        }

        public String getScore_work() {
            return score_work;
        }

        public int getSid() {
            return sid;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public int getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getType_t() {
            return type_t;
        }

        public int getUid() {
            return uid;
        }

        public int getUtime() {
            return utime;
        }

        /**
         * Setters store the argument with no range or null check, so whatever is set here is
         * exactly what writeToParcel emits.
         */
        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setScore_difficult(String score_difficult) {
            this.score_difficult = score_difficult;
        }

        public void setScore_hot(String score_hot) {
            this.score_hot = score_hot;
        }

        public void setScore_overall(String score_overall) {
            this.score_overall = score_overall;
        }

        public void setScore_work(String score_work) {
            this.score_work = score_work;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSpecialty_name(String specialty_name) {
            this.specialty_name = specialty_name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_t(String type_t) {
            this.type_t = type_t;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }


        @Override
        public int describeContents() {
            // Returning 0 declares no special contents, such as file descriptors, in the flattened
            // form.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes six ints, two Strings, three ints, then eight Strings, 19 values in all;
            // inserting or reordering a write without the matching read shifts every later value.
            dest.writeInt(this.id);
            dest.writeInt(this.sid);
            dest.writeInt(this.uid);
            dest.writeInt(this.ctime);
            dest.writeInt(this.utime);
            dest.writeInt(this.state);
            // Parcel.writeString accepts null and readString returns it, so a null String field
            // survives the round trip as null.
            dest.writeString(this.type);
            dest.writeString(this.type_t);
            dest.writeInt(this.school_id);
            dest.writeInt(this.begin_time);
            dest.writeInt(this.end_time);
            dest.writeString(this.school_name);
            dest.writeString(this.score_hot);
            dest.writeString(this.score_difficult);
            dest.writeString(this.score_work);
            dest.writeString(this.score_overall);
            dest.writeString(this.pics);
            dest.writeString(this.department_name);
            dest.writeString(this.specialty_name);
        }

        /**
         * Reads back in exactly the write order; if, say, the type and school_id reads were
         * swapped, each would consume the other's slot and the fields would be filled with the
         * wrong data.
         */
        protected EducationBgItem(Parcel in) {
            this.id = in.readInt();
            this.sid = in.readInt();
            this.uid = in.readInt();
            this.ctime = in.readInt();
            this.utime = in.readInt();
            this.state = in.readInt();
            this.type = in.readString();
            this.type_t = in.readString();
            this.school_id = in.readInt();
            this.begin_time = in.readInt();
            this.end_time = in.readInt();
            this.school_name = in.readString();
            this.score_hot = in.readString();
            this.score_difficult = in.readString();
            this.score_work = in.readString();
            this.score_overall = in.readString();
            this.pics = in.readString();
            this.department_name = in.readString();
            this.specialty_name = in.readString();
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when
         * unparcelling, so its name and modifiers must stay as they are.
         */
        public static final Creator<EducationBgItem> CREATOR = new Creator<EducationBgItem>() {
            @Override
            public EducationBgItem createFromParcel(Parcel source) {
                return new EducationBgItem(source);
            }

            @Override
            public EducationBgItem[] newArray(int size) {
                // Allocates an array of the requested size with every slot null; the caller fills
                // the entries.
                return new EducationBgItem[size];
            }
        };
    }
