/*
 * Helpers for string request-parameter maps: put sets a key or removes it when the value is empty
 * or null, and isChange updates a key only when the new value differs. For example, with
 * {"a":"1"}, isChange(map, "a", "1") returns false and leaves the map alone. isChange(map, "a",
 * "2") stores "2" and returns true.
 */
package com.ma32767.common.commonutils;

import java.util.Map;

public class ParamsUtils {
    /*
    生成一个map<返回值key，传入的value>如果没有传入，直接移除这个key.
     */
    public static void put(Map<String, String> params, String paramName, String paramValue) {
        // Emptiness is decided by FormatUtil.stringIsEmpty; such values remove the key instead of
        // storing it.
        if (FormatUtil.stringIsEmpty(paramValue)) {
            params.remove(paramName);
        } else {
            params.put(paramName, paramValue);
        }
    }

    public static void put(Map<String, String> params, String paramName, Integer paramValue) {
        if (null == paramValue) {
            params.remove(paramName);
        } else {
            params.put(paramName, paramValue.toString());
        }
    }

    /*
    map中获得oldKey的值，与value比较，相同返回false ，视为没有更改；不同，放入map,覆盖key对应的value, 返回true.
     */
    public static boolean isChange(Map<String, String> originMap, String oldKey, String newValue) {
        if (equalsContainNull(newValue, originMap.get(oldKey))) {
            return false;
        } else {
            // Goes through put, so a changed but empty new value removes the key while still
            // reporting true.
            put(originMap, oldKey, newValue);
            return true;
        }
    }

    private static boolean equalsContainNull(String v1, String v2) {
        // Two nulls count as equal, so a null value for an absent key is reported unchanged.
        if (v1 == null && v2 == null) {
            return true;
        }
        if (v1 != null && v2 != null) {
            if (v2.equals(v1)) {
                return true;
            }
        }
        return false;
    }
}
