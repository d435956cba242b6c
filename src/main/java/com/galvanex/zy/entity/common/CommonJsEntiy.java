package com.galvanex.zy.entity.common;

import com.ma32767.common.commonutils.JsonUtils;

/**
 * Message a web page sends through the JS bridge: an action name and its data, e.g.
 * {"action":"OpenCardDetail","data":{"is_card":1,"tcid":2,"card_id":3}}.
 */
public class CommonJsEntiy {

    /**
     * Null when the message has no "action" key.
     */
    private String action;
    /**
     * The page may send data either as a JSON object or as a string holding one, so it is kept as
     * whatever the parser gives (a String, or a map for an object).
     */
    private Object data;

    public String getAction() {
        return action;
    }

    /**
     * Returns data as JSON text: a string is returned as sent, any other value is written back to
     * JSON, so the caller can read it with JSONObject either way. Null when no data was sent.
     */
    public String getData() {
        // The cast is legal on null, so missing data returns null, not the text "null".
        if (data == null || data instanceof String) {
            return (String) data;
        }
        // Inline objects are written back to JSON text, so both forms reach the caller as a
        // string.
        return JsonUtils.toJson(data);
    }
}
