/*
 * Picture list that draws each URL into iv_cover with setImageUrl. PictureClickListener opens the
 * tapped picture in BigImagePagerActivity.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;

public class PictureAdapter extends c_2<String> {

    public PictureAdapter(Context context) {
        super(context, R.layout.adapter_picture);
        l = false;
        a(new PictureClickListener(this));
    }

    @Override
    public void a(b_2 holder, String item) {
        holder.setImageUrl(R.id.iv_cover, item);
    }
}
