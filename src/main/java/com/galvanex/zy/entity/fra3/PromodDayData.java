/*
 * Holds four pairs of int counters, with one today value and one total value each for auth, deal,
 * register and share. It is a mutable bean whose getters and setters read and write those fields
 * directly.
 */
package com.galvanex.zy.entity.fra3;

public class PromodDayData {

    /**
     * Each pair is stored independently: setting a today count never updates its total, and
     * nothing keeps a total at or above its today value. Adding 5 to deal_today_quantity, for
     * instance, leaves deal_total_quantity unchanged unless the caller also sets it.
     */
    private int auth_today_quantity;
    private int auth_total_quantity;
    private int deal_today_quantity;
    private int deal_total_quantity;
    private int register_today_quantity;
    private int register_total_quantity;
    private int share_today_quantity;
    private int share_total_quantity;

    /**
     * Getters return 0 for any counter never set, the same as a counter set to zero.
     */
    public int getAuth_today_quantity() {
        return auth_today_quantity;
    }

    public int getAuth_total_quantity() {
        return auth_total_quantity;
    }

    public int getDeal_today_quantity() {
        return deal_today_quantity;
    }

    public int getDeal_total_quantity() {
        return deal_total_quantity;
    }

    public int getRegister_today_quantity() {
        return register_today_quantity;
    }

    public int getRegister_total_quantity() {
        return register_total_quantity;
    }

    public int getShare_today_quantity() {
        return share_today_quantity;
    }

    public int getShare_total_quantity() {
        return share_total_quantity;
    }

    /**
     * Setters accept any int, including negative values, and do not check them against the
     * matching total.
     */
    public void setAuth_today_quantity(int auth_today_quantity) {
        this.auth_today_quantity = auth_today_quantity;
    }

    public void setAuth_total_quantity(int auth_total_quantity) {
        this.auth_total_quantity = auth_total_quantity;
    }

    public void setDeal_today_quantity(int deal_today_quantity) {
        this.deal_today_quantity = deal_today_quantity;
    }

    public void setDeal_total_quantity(int deal_total_quantity) {
        this.deal_total_quantity = deal_total_quantity;
    }

    public void setRegister_today_quantity(int register_today_quantity) {
        this.register_today_quantity = register_today_quantity;
    }

    public void setRegister_total_quantity(int register_total_quantity) {
        this.register_total_quantity = register_total_quantity;
    }

    public void setShare_today_quantity(int share_today_quantity) {
        this.share_today_quantity = share_today_quantity;
    }

    public void setShare_total_quantity(int share_total_quantity) {
        this.share_total_quantity = share_total_quantity;
    }
}
