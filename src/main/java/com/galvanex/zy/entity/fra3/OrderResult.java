/*
 * Holds a short record for one order, namely an amount, a number, a title, a type, a quantity and
 * a few ids. Each value is read and written directly through its getter and setter with no checks.
 */
package com.galvanex.zy.entity.fra3;

public class OrderResult {

    private String amount;
    private int ctime;
    private String goods_id;
    private int id;
    private String number;
    /**
     * goods_id and quantity are Strings here, although the other order classes use int for them.
     * Numeric use therefore needs Integer.parseInt, which throws NumberFormatException on text
     * such as 3 pcs or 2.0.
     */
    private String quantity;
    private String title;
    private String type;
    private int uid;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
