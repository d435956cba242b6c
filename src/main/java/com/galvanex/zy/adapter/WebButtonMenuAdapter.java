/*
 * Shows web page menu buttons, each with an image loaded from its resource URL and a name, using
 * the adapter_web_page_menu layout.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.WebButtonMenuItem;

public class WebButtonMenuAdapter extends c_2<WebButtonMenuItem> {

    public WebButtonMenuAdapter(Context context) {
        super(context, R.layout.adapter_web_page_menu);
        this.l = false;
    }

    @Override
    public void a(b_2 holder, WebButtonMenuItem item) {
        holder.setImageUrl(R.id.iv_cover, item.getResUrl())
                .setText(R.id.tv_name, item.getName());
    }
}
