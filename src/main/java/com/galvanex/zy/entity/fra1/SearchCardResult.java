package com.galvanex.zy.entity.fra1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of searching a user card by number: tcid is the card found (0 when none), card_id my card
 * for it (0 when it is not in my cards yet) and uc_info the user's public data. Parcelable so it
 * can be handed to the card screen; the Parcel constructor reads in the order writeToParcel
 * writes.
 */
public class SearchCardResult implements Parcelable {

    private int tcid;
    private int card_id;
    private UcInfoBean uc_info;

    /**
     * Reads must mirror writeToParcel exactly (tcid, card_id, then uc_info). A field added to one
     * must be added at the same place in the other, or every later value is read from the wrong
     * bytes.
     */
    protected SearchCardResult(Parcel in) {
        tcid = in.readInt();
        card_id = in.readInt();
        // uc_info may be null: writeParcelable writes a null marker and readParcelable then
        // returns null.
        uc_info = in.readParcelable(UcInfoBean.class.getClassLoader());
    }

    public static final Creator<SearchCardResult> CREATOR = new Creator<SearchCardResult>() {
        @Override
        public SearchCardResult createFromParcel(Parcel in) {
            return new SearchCardResult(in);
        }

        @Override
        public SearchCardResult[] newArray(int size) {
            return new SearchCardResult[size];
        }
    };

    public int getTcid() {
        return tcid;
    }

    public int getCard_id() {
        return card_id;
    }

    public UcInfoBean getUc_info() {
        return uc_info;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tcid);
        dest.writeInt(card_id);
        // flags are passed on so the nested object is written in the same mode.
        dest.writeParcelable(uc_info, flags);
    }

    /**
     * The user behind the card: id is the user id, name the real name.
     */
    public static class UcInfoBean implements Parcelable {

        private int id;
        private String name;
        private String nickname;
        private String avatar;
        private String department_name;
        private int grade;

        /**
         * The order is id, name, nickname, avatar, department_name, grade, the same as
         * writeToParcel. Each int and String must be read with the matching call, or the later
         * fields shift.
         */
        protected UcInfoBean(Parcel in) {
            id = in.readInt();
            // A null written by writeString comes back as null from readString, so missing names
            // survive the trip.
            name = in.readString();
            nickname = in.readString();
            avatar = in.readString();
            department_name = in.readString();
            grade = in.readInt();
        }

        public static final Creator<UcInfoBean> CREATOR = new Creator<UcInfoBean>() {
            @Override
            public UcInfoBean createFromParcel(Parcel in) {
                return new UcInfoBean(in);
            }

            @Override
            public UcInfoBean[] newArray(int size) {
                return new UcInfoBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getGrade() {
            return grade;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(department_name);
            dest.writeInt(grade);
        }
    }
}
