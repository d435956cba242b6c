/*
 * Lists contacts with name and avatar, each row having a swipe-menu button wired to
 * DeleteContactClick. It can also join all listed contact ids into one comma-separated string.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;

public class DeleteContactAdapter extends c_2<ContactItem> {

    public DeleteContactAdapter(Context context) {
        super(context, R.layout.adapter_delete_contact);
        l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // One listener is built per created holder, and it resolves its row only when clicked.
        holder.setOnClickListener(R.id.right_menu_0, new DeleteContactClick(this, holder));
    }

    /**
     * Each id is prefixed with a comma and the leading comma is then cut off, so ids 3 and 7 give
     * "3,7". With no items the buffer stays empty and null is returned.
     */
    public String joinContactIds() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < c.size(); i++) {
            ContactItem item = c.get(i);
            ids.append(",");
            ids.append(item.getId());
        }
        if (ids.length() > 0) {
            return ids.substring(1);
        }
        return null;
    }


    @Override
    public void a(b_2 holder, ContactItem item) {
        holder.setText(R.id.tv_name, item.getTarget())
                .b(R.id.iv_avatar, item.getAvatar());
    }
}
