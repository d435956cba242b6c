/*
 * Produces a random UUID as 32 hex characters with its dashes removed.
 */
package com.ma32767.common.commonutils;

import java.util.UUID;

/**
 * UUID工具
 */
public class UUIDUtils {

    /**
     * 32位UUID(去掉"-"的随机 UUID,小写十六进制)
     */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
