package com.galvanex.zy.entity.fra3;

/**
 * Answer of api/pay/alipay: the signed order string the Alipay SDK is started with, under data.
 */
public class AlipayInfoResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Passed to the SDK unchanged; it is signed by the server, so it must not be altered.
         */
        private String order_string;

        public String getOrder_string() {
            return order_string;
        }

        public void setOrder_string(String order_string) {
            this.order_string = order_string;
        }
    }
}
