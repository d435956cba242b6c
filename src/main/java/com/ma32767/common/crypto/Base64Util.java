/*
 * Thin wrappers over Apache Commons Codec Base64: encode gives a single-line standard-alphabet
 * string, and decode reverses it.
 */
package com.ma32767.common.crypto;

import org.apache.commons.codec.binary.Base64;

/**
 * Base64 工具（标准字母表，不换行）
 */
public class Base64Util {

    public static String encode(byte[] bytes) {
        return Base64.encodeBase64String(bytes);
    }

    public static byte[] decode(String src) {
        return Base64.decodeBase64(src);
    }
}
