/*
 * Shows service categories in the adapter_service_type layout with name and cover, and sends row
 * taps to CategoryItemClickListener, which opens that category's service list.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra5.CategoryItem;

public class ServiceCategoryAdapter extends c_2<CategoryItem> {

    public ServiceCategoryAdapter(Context context) {
        super(context, R.layout.adapter_service_type);
        l = false;
        a(new CategoryItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, CategoryItem item) {
        holder.setText(R.id.tv_name, item.getName())
                .e(R.id.iv_cover, item.getCover());
    }
}
