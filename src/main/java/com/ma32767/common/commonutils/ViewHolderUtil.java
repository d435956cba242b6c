package com.ma32767.common.commonutils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表 convertView 的 ViewHolder 工具
 */
public class ViewHolderUtil {

    /**
     * 在 convertView 中查找子 View,结果缓存在 convertView 的 tag 里,复用时不再 findViewById
     * <p>
     * The cache occupies the view's tag, so the adapter must not set its own tag on it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder;
        Object tag = view.getTag();
        // Any tag that is not a SparseArray is replaced by the cache here.
        if (tag instanceof SparseArray) {
            viewHolder = (SparseArray<View>) tag;
        } else {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id caches null, so findViewById runs again on every call for that id.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
