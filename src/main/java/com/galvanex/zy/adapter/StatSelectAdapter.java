/*
 * Shows a list of stat options as radio buttons that can be toggled only when the adapter is
 * created selectable. A toggle changes the model's checked flag and rebinds that row, and
 * getSelectedIds collects the ids of the checked items into one comma-separated string.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.StatItem;

public class StatSelectAdapter extends c_2<StatItem> {

    private boolean selectable;

    public StatSelectAdapter(Context context, boolean selectable) {
        super(context, R.layout.adapter_show_data);
        this.selectable = selectable;
        this.l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        super.b(parent, holder, viewType);
        if (selectable) {
            // The listener is attached only in selectable mode. It flips the stored flag and calls
            // notifyItemChanged, so the button's state comes from the model on rebind instead of
            // from the click alone.
            holder.setOnClickListener(R.id.rb, view -> {
                StatItem item = get(holder.b());
                item.setChecked(!item.isChecked());
                notifyItemChanged(holder.b());
            });
        }
    }

    /**
     * A comma is written before every id and the first one is dropped at the end. For example,
     * checked ids 4 and 9 build ",4,9", which returns "4,9"; with none checked the result is "".
     */
    public String getSelectedIds() {
        StringBuilder builder = new StringBuilder();
        for (StatItem item : c) {
            if (item.isChecked()) {
                builder.append(",");
                builder.append(item.getId());
            }
        }
        if (builder.length() > 0) {
            return builder.substring(1);
        } else {
            return "";
        }
    }

    @Override
    public void a(b_2 holder, StatItem item) {
        RadioButton radioButton = (RadioButton) holder.getView(R.id.rb);
        radioButton.setText(item.getTitle());
        radioButton.setChecked(item.isChecked());
        // Disabling the button when the adapter is not selectable keeps it read-only, which
        // matches b not attaching a listener.
        radioButton.setEnabled(selectable);
    }
}
