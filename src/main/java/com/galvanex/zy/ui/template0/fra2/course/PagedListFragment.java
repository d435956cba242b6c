/*
 * Base fragment for paged lists. It holds a params map that subclasses and loaders add request
 * keys to, a one-shot loadMore flag, and the CursorListLoader that loadMore triggers. Subclasses
 * implement loadData to start a load with a given params map.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class PagedListFragment extends BaseButterKnifeFragment {

    public static final String tag = null;
    /**
     * 扩展参数
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * 标记是否可以加载更多
     */
    protected boolean loadMore = true;

    protected CursorListLoader listener;

    public abstract void loadData(Map<String, String> params, boolean modeRequest);

    /**
     * 添加key-value参数
     *
     * @param key   参数key
     * @param value 参数value
     */
    protected void putParam(String key, String value) {
        ParamsUtils.put(params, key, value);
    }

    /**
     * 加载更多
     *
     * @return 是否触发了加载
     */
    public boolean loadMore() {
        // loadMore works as a gate that is cleared before refresh is called, so a second call
        // returns false until the flag is set to true again. Without a listener nothing runs and
        // false is returned.
        boolean b = loadMore && listener != null;
        if (b) {
            loadMore = false;
            listener.refresh();
        }
        return b;
    }

    /**
     * Integer counterpart of the String putParam, and public, so outside callers can add numeric
     * params to the same map.
     */
    public void putParam(String key, Integer value) {
        ParamsUtils.put(params, key, value);
    }

}
