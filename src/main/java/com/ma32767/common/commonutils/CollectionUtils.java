/*
 * Null-safe emptiness check: true for null or an empty collection.
 */
package com.ma32767.common.commonutils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
