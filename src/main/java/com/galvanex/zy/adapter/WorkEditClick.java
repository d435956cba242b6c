/*
 * Click handler that opens EditWorkExperienceActivity with the item from
 * adapter.get(adapter.b(holder)), looked up at click time. It uses adapter.a, cast to
 * BaseActivity, as the launching screen.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra3.myData.EditWorkExperienceActivity;
import com.ma32767.common.base.BaseActivity;

class WorkEditClick implements View.OnClickListener {
    final WorkExperienceAdapter adapter;
    final b_2 holder;

    WorkEditClick(WorkExperienceAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EditWorkExperienceActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
    }
}
