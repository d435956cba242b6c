/*
 * Holds a goods id, a promotion id, a sku id, a type string and a url string as a mutable bean.
 * Int ids read 0 and Strings read null until their setters run.
 */
package com.galvanex.zy.entity.fra3;

public class RebuyOrderResult {

    private int goods_id;
    private int promotion_id;
    private int sku_id;
    private String type;
    private String url;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(int promotion_id) {
        this.promotion_id = promotion_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url text is stored exactly as given, with no format check or parsing here.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
