package com.galvanex.zy.entity.common;

/**
 * Upload token handed out by the server for a Qiniu upload; the uploader passes it on unchanged.
 */
public class QiNiuResult {

    /**
     * Null when the response carries no token; the value is not checked here.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
