/*
 * Opens the service list screen for a tapped category row; ServiceCategoryAdapter registers it
 * through a(...) in its constructor.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.galvanex.zy.ui.template0.fra5.service.ServiceListActivity;
import com.ma32767.common.base.BaseActivity;

class CategoryItemClickListener implements i<CategoryItem> {

    final ServiceCategoryAdapter adapter;

    CategoryItemClickListener(ServiceCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, CategoryItem item, int position) {
        // The category's name and id go to ServiceListActivity, with 0 as the third argument, and
        // the cast to BaseActivity throws ClassCastException unless adapter.a is one.
        ServiceListActivity.start((BaseActivity) adapter.a, item.getName(), 0, item.getId());
    }

    @Override
    public boolean a(ViewGroup parent, View view, CategoryItem item, int position) {
        return false;
    }
}
