/*
 * Holds one order's values as a mutable bean with the same field names as OrderDetailData but
 * several different types. carriage, phone and type_t are Object here, goods_price is a String,
 * and pickpoint_ids and shop_ids are added as Object. Line items use the OrderDetailData.Goods
 * type, so a goods list can pass between the two classes as-is, while scalar fields whose types
 * differ need conversion. Every accessor reads or writes its field directly, and fields read 0 or
 * null until set.
 */
package com.galvanex.zy.entity.fra3;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, so a new item has all fields at their defaults
 * until the setters run.
 */
public class OrderItem {

    private String address;
    private int address_id;
    private String amount;
    private String bid_price;
    /**
     * carriage is Object here but String in OrderDetailData. A caller moving it across must check
     * its runtime class, because a cast to String throws ClassCastException when it holds, say, a
     * Double.
     */
    private Object carriage;
    private int check_state;
    private int count_down;
    private int ctime;
    private int distribution_type;
    private int duration;
    private String goods_amount;
    private String goods_cover;
    private int goods_id;
    private String goods_list;
    /**
     * goods_price is a String here, while OrderDetailData declares it Object. Copying a value from
     * here into OrderDetailData needs no cast, but copying the other way does.
     */
    private String goods_price;
    private String goods_title;
    private int goods_weight;
    private int id;
    private int indent_id;
    private String invoice_content;
    private String invoice_name;
    private String invoice_number;
    private int invoice_type;
    private String name;
    private String number;
    private String paid_amount;
    private int pay_type;
    /**
     * phone is Object, so the stored value may be of any class or null. Treat it as text only
     * after checking instanceof String.
     */
    private Object phone;
    private int pickpoint_id;
    private String pickup_type;
    private int quantity;
    private int shop_id;
    private String shop_name;
    private int sid;
    private int state;
    private Object state_t;
    private String title;
    private String trade_no;
    private String type;
    /**
     * type_t is Object here but a String in OrderDetailData, with the same need for a runtime
     * check before casting.
     */
    private Object type_t;
    private int ucid;
    private int uid;
    private String user_avatar;
    private String user_nickname;
    private int utime;
    /**
     * pickpoint_ids and shop_ids are Object and sit beside the single int pickpoint_id and
     * shop_id. The class neither relates the two forms nor checks that one contains the other.
     */
    private Object pickpoint_ids;
    private Object shop_ids;

    /**
     * Returns 0 when the setter was never called, which looks the same as an id explicitly set to
     * 0.
     */
    public int getPickpoint_id() {
        return pickpoint_id;
    }

    public void setPickpoint_id(int pickpoint_id) {
        this.pickpoint_id = pickpoint_id;
    }

    /**
     * Returns the stored object as it is, null until set. Callers must check its class before
     * using it as any particular type.
     */
    public Object getPickpoint_ids() {
        return pickpoint_ids;
    }

    public void setPickpoint_ids(Object pickpoint_ids) {
        this.pickpoint_ids = pickpoint_ids;
    }

    public Object getShop_ids() {
        return shop_ids;
    }

    public void setShop_ids(Object shop_ids) {
        this.shop_ids = shop_ids;
    }

    /**
     * Holds OrderDetailData.Goods entries rather than a type of its own, so a list taken from an
     * OrderDetailData can be stored here as the same reference.
     */
    private ArrayList<OrderDetailData.Goods> goods;

    public String getBid_price() {
        return bid_price;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this item's contents. The
     * result is null until setGoods has run.
     */
    public ArrayList<OrderDetailData.Goods> getGoods() {
        return goods;
    }

    /**
     * Stores the given reference without copying it, so the same list may be shared with an
     * OrderDetailData or another item, and a change through one is seen by all of them.
     */
    public void setGoods(ArrayList<OrderDetailData.Goods> goods) {
        this.goods = goods;
    }

    public String getPickup_type() {
        return pickup_type;
    }

    public void setPickup_type(String pickup_type) {
        this.pickup_type = pickup_type;
    }

    public String getAddress() {
        return address;
    }

    public int getAddress_id() {
        return address_id;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored Object, which may be a String, a number or null depending on what was
     * set.
     */
    public Object getCarriage() {
        return carriage;
    }

    public int getCheck_state() {
        return check_state;
    }

    public int getCount_down() {
        return count_down;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDistribution_type() {
        return distribution_type;
    }

    public int getDuration() {
        return duration;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_list() {
        return goods_list;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getGoods_weight() {
        return goods_weight;
    }

    public int getId() {
        return id;
    }

    public int getIndent_id() {
        return indent_id;
    }

    public String getInvoice_content() {
        return invoice_content;
    }

    public String getInvoice_name() {
        return invoice_name;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public int getInvoice_type() {
        return invoice_type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public int getPay_type() {
        return pay_type;
    }

    public Object getPhone() {
        return phone;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getSid() {
        return sid;
    }

    public int getState() {
        return state;
    }

    public Object getState_t() {
        return state_t;
    }

    public String getTitle() {
        return title;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getType() {
        return type;
    }

    public Object getType_t() {
        return type_t;
    }

    public int getUcid() {
        return ucid;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getUtime() {
        return utime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCarriage(Object carriage) {
        this.carriage = carriage;
    }

    public void setCheck_state(int check_state) {
        this.check_state = check_state;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDistribution_type(int distribution_type) {
        this.distribution_type = distribution_type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_list(String goods_list) {
        this.goods_list = goods_list;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setGoods_weight(int goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndent_id(int indent_id) {
        this.indent_id = indent_id;
    }

    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    public void setInvoice_name(String invoice_name) {
        this.invoice_name = invoice_name;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public void setInvoice_type(int invoice_type) {
        this.invoice_type = invoice_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Accepts any object and stores it unchanged, so later readers cannot assume it is text.
     */
    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    /**
     * Any int is accepted, because no set of valid states is checked here.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setState_t(Object state_t) {
        this.state_t = state_t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_t(Object type_t) {
        this.type_t = type_t;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }
}
