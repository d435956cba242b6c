/*
 * Click handler that opens EditEducationBgActivity with the whole item returned by
 * adapter.get(adapter.b(holder)) at click time. It uses adapter.a, cast to BaseActivity, as the
 * launching screen.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra3.myData.EditEducationBgActivity;
import com.ma32767.common.base.BaseActivity;

class EducationEditClick implements View.OnClickListener {
    final EducationBgAdapter adapter;
    final b_2 holder;

    EducationEditClick(EducationBgAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EditEducationBgActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
    }
}
