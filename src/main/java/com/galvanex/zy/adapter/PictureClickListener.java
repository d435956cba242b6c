/*
 * Item click handler for PictureAdapter. It opens BigImagePagerActivity with every URL from
 * getAll, starting at the tapped position, so the pager gets the whole set and not just one
 * picture. Long presses return false.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.ma32767.common.imagePager.BigImagePagerActivity;

class PictureClickListener implements i<String> {

    final PictureAdapter adapter;

    PictureClickListener(PictureAdapter pAdapter) {
        adapter = pAdapter;
    }

    @Override
    public void b(ViewGroup p, View itemView, String item, int position) {
        BigImagePagerActivity.launchAt((Activity) adapter.a, adapter.getAll(), position);
    }

    @Override
    public boolean a(ViewGroup p, View itemView, String item, int position) {
        return false;
    }
}
