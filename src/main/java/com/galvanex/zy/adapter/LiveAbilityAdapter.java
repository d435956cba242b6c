/*
 * Editable list of live-ability entries, each with a name field and a content field. The override
 * b gives every holder a delete listener and two text watchers built with that holder.
 * getItemsJson serialises the list c to JSON for saving.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.ma32767.common.commonutils.JsonUtils;

public class LiveAbilityAdapter extends c_2<LiveAbilityItem> {

    public LiveAbilityAdapter(Context context) {
        super(context, R.layout.adapter_add_live_ability);
        l = false;
    }

    /**
     * Returns null rather than an empty JSON array when c has no items, so callers must handle
     * null.
     */
    public String getItemsJson() {
        if (c.size() > 0) {
            return JsonUtils.toJson(c);
        }
        return null;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, final int viewType) {
        // Each holder gets its own pair of watchers, and each watcher keeps its holder reference.
        holder.setOnClickListener(R.id.iv_delete_phone, new LiveAbilityDeleteClickListener(this, holder));
        ((AppCompatEditText) holder.getView(R.id.et_name)).addTextChangedListener(new LiveAbilityNameWatcher(this, holder));
        ((AppCompatEditText) holder.getView(R.id.et_content)).addTextChangedListener(new LiveAbilityContentWatcher(this, holder));
    }

    @Override
    public void a(b_2 holder, LiveAbilityItem item) {
        holder.setText(R.id.et_name, item.getName())
                .setText(R.id.et_content, item.getTitle());
    }
}
