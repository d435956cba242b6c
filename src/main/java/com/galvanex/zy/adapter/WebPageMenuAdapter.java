/*
 * Shows menu entries, each with a name and an image taken from a resource id rather than a URL.
 * The constructor registers no click listener.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.WebPageMenuItem;

public class WebPageMenuAdapter extends c_2<WebPageMenuItem> {
    public WebPageMenuAdapter(Context context) {
        super(context, R.layout.adapter_web_page_menu);
        l = false;
    }

    @Override
    public void a(b_2 holder, WebPageMenuItem item) {
        holder.setImageResource(R.id.iv_cover, item.getResId())
                .setText(R.id.tv_name, item.getName());
    }
}
