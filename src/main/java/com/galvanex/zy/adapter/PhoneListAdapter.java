/*
 * Holds phone number strings shown in editable fields, each row with a delete icon and a text
 * watcher, and joins all numbers into one string.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;

public class PhoneListAdapter extends c_2<String> {

    public PhoneListAdapter(Context context) {
        super(context, R.layout.adapter_add_phone);
        l = false;
    }

    /**
     * Numbers are joined with "|", so two entries a and b give "a|b". An empty list leaves the
     * builder empty and returns null.
     */
    public String joinPhones() {
        StringBuilder phones = new StringBuilder();
        for (String phone : c) {
            phones.append("|");
            phones.append(phone);
        }
        if (phones.length() > 0) {
            return phones.substring(1);
        }
        return null;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // Both listeners are built once per created holder and are given the holder itself rather
        // than a fixed index.
        holder.setOnClickListener(R.id.iv_delete_phone, new DeleteItemClickListener(this, holder));
        AppCompatEditText etPhone = (AppCompatEditText) holder.getView(R.id.et_phone);
        etPhone.addTextChangedListener(new PhoneTextWatcher(this, holder));
    }

    @Override
    public void a(b_2 holder, String item) {
        holder.setText(R.id.et_phone, item);
    }
}
