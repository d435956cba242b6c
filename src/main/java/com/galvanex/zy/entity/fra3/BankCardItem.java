/*
 * Holds a card record made of ints and strings plus an untyped mname value, and lets Android send
 * it as a Parcel. writeToParcel and the protected constructor behind CREATOR handle the same
 * twenty fields in the same order. mname is in neither of them, so a copy rebuilt from a Parcel
 * has mname null whatever the sender held. The getters and setters read or replace single fields
 * with no checks.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardItem implements Parcelable {
    /**
     * Declared as Object and left out of both the Parcel write and the Parcel read, so its value
     * stays only on the instance where setMname stored it.
     */
    private Object mname;
    private int id;
    private int sid;
    private int uid;
    private int ctime;
    private int utime;
    private int state;
    private String name;
    private String number;
    private String hash;
    private int bank_id;
    private int branch_id;
    private int type;
    private int secret;
    private String logo;
    private String sname;
    private int debit_time_quota;
    private int debit_day_quota;
    private int credit_time_quota;
    private int credit_day_quota;
    private String bg_color;

    /**
     * Reads in the write order: six ints, three strings, four ints, two strings, four ints and one
     * string. Any change on one side must be mirrored on the other.
     */
    protected BankCardItem(Parcel in) {
        id = in.readInt();
        sid = in.readInt();
        uid = in.readInt();
        ctime = in.readInt();
        utime = in.readInt();
        state = in.readInt();
        name = in.readString();
        number = in.readString();
        hash = in.readString();
        bank_id = in.readInt();
        branch_id = in.readInt();
        type = in.readInt();
        secret = in.readInt();
        logo = in.readString();
        sname = in.readString();
        // All four quota values are ints. If two of these reads were swapped, or put out of step
        // with the writes, nothing would fail, but each limit would silently land in another
        // field.
        debit_time_quota = in.readInt();
        debit_day_quota = in.readInt();
        credit_time_quota = in.readInt();
        credit_day_quota = in.readInt();
        bg_color = in.readString();
    }

    /**
     * Android looks this object up by the name CREATOR to unparcel the type, so it has to remain
     * public and static.
     */
    public static final Creator<BankCardItem> CREATOR = new Creator<BankCardItem>() {
        @Override
        public BankCardItem createFromParcel(Parcel in) {
            return new BankCardItem(in);
        }

        @Override
        public BankCardItem[] newArray(int size) {
            // Returns an array of the given size with every element null, for Parcel to fill.
            return new BankCardItem[size];
        }
    };

    public int getBank_id() {
        return bank_id;
    }

    public String getBg_color() {
        return bg_color;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public int getCredit_day_quota() {
        return credit_day_quota;
    }

    public int getCredit_time_quota() {
        return credit_time_quota;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDebit_day_quota() {
        return debit_day_quota;
    }

    public int getDebit_time_quota() {
        return debit_time_quota;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns whatever setMname last stored, or null. For an instance made from a Parcel it always
     * returns null.
     */
    public Object getMname() {
        return mname;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getSecret() {
        return secret;
    }

    public int getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public int getUtime() {
        return utime;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public void setCredit_day_quota(int credit_day_quota) {
        this.credit_day_quota = credit_day_quota;
    }

    public void setCredit_time_quota(int credit_time_quota) {
        this.credit_time_quota = credit_time_quota;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDebit_day_quota(int debit_day_quota) {
        this.debit_day_quota = debit_day_quota;
    }

    public void setDebit_time_quota(int debit_time_quota) {
        this.debit_time_quota = debit_time_quota;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMname(Object mname) {
        this.mname = mname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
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
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(hash);
        dest.writeInt(bank_id);
        dest.writeInt(branch_id);
        dest.writeInt(type);
        dest.writeInt(secret);
        dest.writeString(logo);
        dest.writeString(sname);
        dest.writeInt(debit_time_quota);
        dest.writeInt(debit_day_quota);
        dest.writeInt(credit_time_quota);
        dest.writeInt(credit_day_quota);
        dest.writeString(bg_color);
    }
}
