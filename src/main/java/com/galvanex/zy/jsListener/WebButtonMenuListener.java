/*
 * Holds a button-menu list that page script sends as a JSON array. receiveData parses it into
 * WebButtonMenuItem objects and replaces the stored list, which getItems returns.
 */
package com.galvanex.zy.jsListener;

import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.galvanex.zy.entity.fra2.WebButtonMenuItem;
import com.ma32767.common.commonutils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取Js中设置的按钮菜单数据
 */
public class WebButtonMenuListener {
    public static final String KEY = "jsButtonMenu";

    private List<WebButtonMenuItem> items;

    public List<WebButtonMenuItem> getItems() {
        return items;
    }

    @JavascriptInterface
    public void receiveData(String content) {
        // The TypeToken keeps the generic element type, so the parser builds WebButtonMenuItem
        // objects rather than plain maps.
        this.items = JsonUtils.fromJson(content, new TypeToken<ArrayList<WebButtonMenuItem>>(){}.getType());
    }

    public void setItems(List<WebButtonMenuItem> items) {
        this.items = items;
    }
}
