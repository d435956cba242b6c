package com.galvanex.zy.entity.common;

/**
 * Envelope for a single-object response whose payload sits under "data", e.g. a circle, a live,
 * a company or an order detail. T is the type the endpoint declares for that object.
 */
public class CommonDataResult<T> {

    /**
     * Null when the body carries no "data" key.
     */
    private T data;

    /**
     * Returned as parsed. Callers get null when the response had no "data", and must check before
     * use.
     */
    public T getData() {
        return data;
    }
}
