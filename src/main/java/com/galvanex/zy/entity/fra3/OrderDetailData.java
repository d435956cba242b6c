/*
 * Holds the values of one order and its line items as a mutable bean. Every field is private, and
 * its getter returns it exactly as stored while its setter overwrites it, with no parsing,
 * validation or derived values. The nested static Goods class carries one line item, and the order
 * keeps a list of them in goods. OrderItem reuses the same Goods type, so both order classes share
 * one line-item shape. No call order is needed, but a field never set reads as 0 for int and null
 * for String, Object or the list.
 */
package com.galvanex.zy.entity.fra3;

import java.util.ArrayList;

/**
 * No constructor is declared, so Java supplies the public no-argument one. A new instance starts
 * with every field at its default and is filled only through the setters.
 */
public class OrderDetailData {

    private String address;
    private int address_id;
    /**
     * amount, bid_price, carriage, goods_amount and paid_amount are Strings, not numbers. Any sum
     * or comparison on them needs parsing first, and text that does not parse is not caught
     * anywhere in this class.
     */
    private String amount;
    private String bid_price;
    private String carriage;
    /**
     * Int fields such as check_state and count_down default to 0 when never set, so a reader
     * cannot tell an explicit 0 from a value that was never supplied.
     */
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
     * goods_price is typed Object, so it may hold a value of any class, and readers must check it
     * with instanceof before casting. OrderItem declares the same field as String, so copying from
     * here into OrderItem needs a conversion.
     */
    private Object goods_price;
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
    private int quantity;
    private int shop_id;
    private String shop_name;
    private int sid;
    private int state;
    /**
     * state_t is also Object and needs the same runtime type check before use. type_t beside it is
     * a String here but an Object in OrderItem.
     */
    private Object state_t;
    private String title;
    private String trade_no;
    private String type;
    private String type_t;
    private int ucid;
    private int uid;
    private String user_avatar;
    private String user_nickname;
    private int utime;

    private String pickup_type;
    /**
     * phone is a String here but an Object in OrderItem, so a value moved across from OrderItem
     * must be checked or converted first. String.valueOf would turn a null there into the
     * four-letter text null.
     */
    private String phone;
    private String pickpoint_location;
    /**
     * The order-level pickpoint_id is stored independently of the pickpoint_id inside each Goods
     * entry, and nothing here keeps them equal.
     */
    private int pickpoint_id;
    private String pickpoint_next_date;

    public String getPickup_type() {
        return pickup_type;
    }

    public void setPickup_type(String pickup_type) {
        this.pickup_type = pickup_type;
    }

    public String getPickpoint_next_date() {
        return pickpoint_next_date;
    }

    public void setPickpoint_next_date(String pickpoint_next_date) {
        this.pickpoint_next_date = pickpoint_next_date;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object. The result is null until setGoods has run.
     */
    public ArrayList<Goods> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits the caller makes to
     * that list are seen here. Passing null clears the items.
     */
    public void setGoods(ArrayList<Goods> goods) {
        this.goods = goods;
    }

    /**
     * This field is declared below its accessors but is an ordinary instance field. It has no
     * initialiser, so its position has no effect and it starts as null.
     */
    private ArrayList<Goods> goods;

    public String getPickpoint_location() {
        return pickpoint_location;
    }

    public void setPickpoint_location(String pickpoint_location) {
        this.pickpoint_location = pickpoint_location;
    }

    public int getPickpoint_id() {
        return pickpoint_id;
    }

    public void setPickpoint_id(int pickpoint_id) {
        this.pickpoint_id = pickpoint_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getBid_price() {
        return bid_price;
    }

    public String getCarriage() {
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

    /**
     * Returns whatever object was stored, possibly null. The declared type tells callers nothing
     * about its class, so a cast without a check can throw ClassCastException.
     */
    public Object getGoods_price() {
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

    public String getType_t() {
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

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setCarriage(String carriage) {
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

    /**
     * Accepts any object, such as a Number or a String, and stores it unchanged without
     * conversion.
     */
    public void setGoods_price(Object goods_price) {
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
     * Any int is accepted and stored. The class holds no list of allowed states, so a range check,
     * where one is needed, belongs to the caller.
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

    public void setType_t(String type_t) {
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

    /**
     * Goods is static, so it needs no enclosing OrderDetailData instance, which is what lets
     * OrderItem keep its own list of them. Each instance is one line item with the same plain
     * get-and-set pattern, and its int fields read 0 and its Strings null until set.
     */
    public static class Goods {

        private int ctime;
        private String goods_attr;
        private String goods_cover;
        private int goods_id;
        private String goods_title;
        /**
         * order_id is stored independently of the enclosing order's id field, and nothing in
         * either class keeps the two equal.
         */
        private int order_id;
        private int pickpoint_id;
        /**
         * price and subtotal are Strings, and the class does not relate them to quantity. For
         * example, price 2.50 with quantity 4 and subtotal 10.00 are stored exactly as given. Any
         * check that 2.50 times 4 equals 10.00 has to parse the text outside this class.
         */
        private String price;
        private int promotion_id;
        private int quantity;
        private int shop_id;
        private int sid;
        /**
         * sku_attr and goods_attr are held as raw text, with no parsing or splitting here.
         */
        private String sku_attr;
        private int sku_id;
        private String subtotal;
        private int uid;

        public int getCtime() {
            return ctime;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getPickpoint_id() {
            return pickpoint_id;
        }

        public String getPrice() {
            return price;
        }

        public int getPromotion_id() {
            return promotion_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getSid() {
            return sid;
        }

        public String getSku_attr() {
            return sku_attr;
        }

        public int getSku_id() {
            return sku_id;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public int getUid() {
            return uid;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_cover(String goods_cover) {
            this.goods_cover = goods_cover;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPickpoint_id(int pickpoint_id) {
            this.pickpoint_id = pickpoint_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromotion_id(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        /**
         * Any int is stored, including 0 or a negative number, because no lower bound is enforced.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSku_attr(String sku_attr) {
            this.sku_attr = sku_attr;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

}
