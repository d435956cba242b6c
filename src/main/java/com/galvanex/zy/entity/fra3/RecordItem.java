/*
 * Mutable holder for one record row that links ids (sid, uid, bank_card_id) with an amount and a
 * state. Each getter and setter reads or replaces one field, with no checks.
 */
package com.galvanex.zy.entity.fra3;

public class RecordItem {

    private int id;
    private int ctime;
    private int utime;
    private int sid;
    private int uid;
    /**
     * bank_card_id reads 0 when it was never set, which cannot be told apart from an explicit 0.
     */
    private int bank_card_id;
    /**
     * amount is a String, not a number. No parsing happens here, so formatting, null and malformed
     * text pass through to the caller.
     */
    private String amount;
    private int state;

    public String getAmount() {
        return amount;
    }

    public int getBank_card_id() {
        return bank_card_id;
    }

    public int getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank_card_id(int bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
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
}
