/*
 * Single-choice list of DictItem rows. The selected row is drawn with skin colors and every other
 * row with fixed resources. DictSelectListener2 sends item clicks to selectPosition, which toggles
 * selectedIndex and redraws all rows. Callers then read the choice through getSelectedItem or
 * getSelectedCode, or reset it with clearSelection.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.DictItem;
import com.zhy.changeskin.SkinManager;

public class DictSelectAdapter extends c_2<DictItem> {

    /**
     * -1 means no row is selected, and every method here treats that value as the empty state.
     */
    private int selectedIndex = -1;

    public DictSelectAdapter(Context context, int layoutId) {
        super(context, layoutId);
        l = false;
        a(new DictSelectListener2(this));
    }

    @Override
    public void a(b_2 holder, DictItem item) {
        boolean equals = (b(holder) == selectedIndex);
        int textColor;
        Drawable drawable;
        if (equals) {
            // The selected color and background are looked up by resource name through
            // SkinManager, so they follow the active skin.
            textColor = SkinManager.getInstance().getResourceManager().getColor(a.getString(R.string.skin_main_color));
            drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(a.getString(R.string.skin_shape_tv_5));
        } else {
            textColor = ContextCompat.getColor(a, R.color.font_0);
            drawable = ContextCompat.getDrawable(a, R.drawable.shape_tv_15);
        }
        holder
                .a(R.id.tv_name, drawable)
                .e(R.id.tv_name, textColor)
                .setText(R.id.tv_name, item.getName())
        ;
    }

    public void selectPosition(int position) {
        int newSelected = position;
        // Choosing the position that is already selected clears the choice: select 2 and then 2
        // again, and selectedIndex is -1.
        if (selectedIndex == newSelected) {
            newSelected = -1;
        }
        selectedIndex = newSelected;
        notifyDataSetChanged();//selected item has changed, so update all of the adapter data
    }

    public DictItem getSelectedItem() {
        if (selectedIndex == -1) return null;
        // An index that is not below c.size() gives null rather than an out-of-range get.
        return (selectedIndex < c.size()) ? c.get(selectedIndex) : null;
    }

    public String getSelectedCode() {
        DictItem item = getSelectedItem();
        return (item == null) ? null : item.getCode();
    }

    /**
     * Clear all of the selection status.
     *
     * @return true if there is any item has been selected
     */
    public boolean clearSelection() {
        boolean hasSelected = (selectedIndex != -1);
        if (hasSelected) {
            selectedIndex = -1;
            notifyDataSetChanged();
        }
        return hasSelected;
    }
}
