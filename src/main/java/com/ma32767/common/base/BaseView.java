package com.ma32767.common.base;

/**
 * MVP 中 View 的基础接口，由各 Contract.View 扩展
 */
public interface BaseView {
}
