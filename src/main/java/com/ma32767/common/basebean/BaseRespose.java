/*
 * success() calls equals on the constant, so a null code counts as failure rather than throwing.
 */
package com.ma32767.common.basebean;

import java.io.Serializable;

/**
 * 服务器返回的统一数据格式：code、message 与 data
 */
public class BaseRespose<T> implements Serializable {
    /**
     * 成功时的 code
     */
    public static final String SUCCESS = "200";

    public String code;
    public String message;
    public T data;

    public boolean success() {
        return SUCCESS.equals(code);
    }
}
