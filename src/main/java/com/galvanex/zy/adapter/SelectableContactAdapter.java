/*
 * Contact picker list. ContactViewTypes splits fixed contacts from selectable ones,
 * ContactCheckListener flips an item's selected flag when a selectable row is tapped, and the
 * getters gather the selected items or their ids for the caller. Fixed rows get no tap handler
 * here.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.ArrayList;
import java.util.List;

public class SelectableContactAdapter extends g_2<ContactItem> {

    public SelectableContactAdapter(Context context) {
        super(context, new ContactViewTypes());
        l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 viewHolder, int position) {
        // The argument is a view type; VIEW_TYPE_SELECTABLE (0) and VIEW_TYPE_FIXED (1) equal what
        // ContactViewTypes returns for non-fixed and fixed contacts.
        switch (position) {
            case VIEW_TYPE_SELECTABLE:
                viewHolder.a().setOnClickListener(new ContactCheckListener(this, viewHolder));
                break;
            case VIEW_TYPE_FIXED:
                break;
        }
    }

    public String getSelectedIds() {
        // Each selected id is written after a comma and the leading comma is cut off at the end,
        // so ids 5 and 9 give ",5,9" and then "5,9". With nothing selected the method returns
        // null, not an empty string.
        StringBuffer ids = new StringBuffer();
        for (ContactItem item : c) {
            if (item.isSelected()) {
                ids.append(",");
                ids.append(item.getId());
            }
        }
        if (ids.length() > 0)
            return ids.substring(1);
        else
            return null;
    }

    /**
     * Joins the same way as getSelectedIds, but uses each selected item's chat id.
     */
    public String getSelectedChatIds() {
        StringBuffer chatIds = new StringBuffer();
        for (ContactItem item : c) {
            if (item.isSelected()) {
                chatIds.append(",");
                chatIds.append(item.getChat_id());
            }
        }
        if (chatIds.length() > 0)
            return chatIds.substring(1);
        else
            return null;
    }

    /**
     * Fixed contacts are skipped even when selected, so a selected fixed 1 and a selected normal 7
     * give "7".
     */
    public String getSelectedNonFixedIds() {
        StringBuffer ids = new StringBuffer();
        for (ContactItem item : c) {
            if (!item.isFixed() && item.isSelected()) {
                ids.append(",");
                ids.append(item.getId());
            }
        }
        if (ids.length() > 0)
            return ids.substring(1);
        else
            return null;
    }

    public List getSelectedNonFixedItems() {
        List<ContactItem> list = new ArrayList<>();
        for (ContactItem item : c) {
            if (!item.isFixed() && item.isSelected())
                list.add(item);
        }
        return list;
    }


    /**
     * Items come back in list order with fixed ones included; an empty list, not null, means
     * nothing is selected.
     */
    public List getSelectedItems() {
        List<ContactItem> list = new ArrayList<>();
        for (ContactItem item : c) {
            if (item.isSelected())
                list.add(item);
        }
        return list;
    }

    @Override
    public void a(b_2 holder, ContactItem item) {
        holder.setText(R.id.tv_name, item.getTarget());
        holder.b(R.id.iv_avatar, item.getAvatar());
        // Both layouts get the name and avatar first, and only the selectable layout then draws
        // the select_fouce or select image from the flag.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_fixed_contact:
                bindFixedContact(holder, item);
                break;
            case R.layout.adapter_select_contact:
                bindCheckbox(holder, item);
                break;
        }
    }

    private void bindCheckbox(b_2 holder, ContactItem item) {
        if (item.isSelected()) {
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }

    private void bindFixedContact(b_2 holder, ContactItem item) {

    }

    public static final int VIEW_TYPE_SELECTABLE = 0;
    public static final int VIEW_TYPE_FIXED = 1;
}
