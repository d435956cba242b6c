package com.ma32767.common.commonutils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Json解析工具(Gson)
 */
public class JsonUtils {
    /**
     * A Gson instance is thread-safe once built, so this one instance serves all calls.
     */
    private static final Gson gson = new Gson();

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        // A null object gives the text "null".
        return gson.toJson(object);
    }

    /**
     * json 转对象
     * <p>
     * Malformed JSON gives null rather than an exception, as does null or "".
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (FormatUtil.stringIsEmpty(json)) {
            return null;
        }
        try {
            // JsonSyntaxException, thrown for example for a string where a number is expected, is
            // a JsonParseException and is caught too. The JSON text "null" also gives null.
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 转带泛型的对象,例如 new TypeToken&lt;ArrayList&lt;Item&gt;&gt;(){}.getType()
     * <p>
     * Malformed JSON gives null rather than an exception, as does null or "".
     */
    public static <T> T fromJson(String json, Type type) {
        if (FormatUtil.stringIsEmpty(json)) {
            return null;
        }
        try {
            // T is not checked against type. A mismatch surfaces at the caller as a
            // ClassCastException.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
