/*
 * Contact list adapter with a header row and plain contact rows. The view-type provider picks each
 * layout, b attaches the header's four navigation listeners when a holder is made, and a binds
 * each row by its layout id. The header routes taps to NewCardClickListener, OrganizationActivity,
 * TagActivity and SchoolNoActivity, and shows a dot when a per-user boolean read through SPUtils
 * is set.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.glideUtil.GlideLoader;

public class ContactAdapter extends g_2<ContactItem> {

    public ContactAdapter(Context context, ProgressHelper listener) {
        super(context, new ContactMultiTypeProvider());
        this.listener = listener;
        l = false;

        // Row clicks are routed to a ContactItemClickListener that holds this adapter.
        a(new ContactItemClickListener(this));
    }

    @Override
    protected void b(ViewGroup parent, b_2 viewHolder, int position) {
        // The parameter holds the view type, not an adapter position, so header listeners are
        // attached once when the holder is created, after the rows' own item click.
        super.b(parent, viewHolder, position);
        // Only VIEW_TYPE_HEADER holders get the four header listeners; VIEW_TYPE_DEFAULT adds
        // nothing beyond what super.b already did.
        switch (position) {
            case VIEW_TYPE_DEFAULT:
                break;
            case VIEW_TYPE_HEADER:
                viewHolder.setOnClickListener(R.id.rel_new_card, new NewCardClickListener(this));
                viewHolder.setOnClickListener(R.id.line_organization, new OrganizationClickListener(this));
                viewHolder.setOnClickListener(R.id.line_sign, new TagClickListener(this));
                viewHolder.setOnClickListener(R.id.line_school_number, new SchoolNoClickListener(this));
                break;
        }
    }

    @Override
    public void a(b_2 holder, ContactItem item) {
        // Dispatch is by layout id rather than view type, so a row whose layout is neither
        // adapter_contact nor lay_fra_1 is left unbound.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_contact:
                bindContact(holder, item);
                break;
            case R.layout.lay_fra_1:
                bindNewCardDot(holder, item);
                break;
        }
    }

    private void bindContact(b_2 holder, ContactItem item) {
        holder.setText(R.id.tv_name, item.getMyName());
        GlideLoader.loadAvatar(a, ((ImageView) holder.getView(R.id.iv_avatar)), item.getAvatar());
    }

    private void bindNewCardDot(b_2 holder, ContactItem item) {
        // The key joins "new_card" with the cached user's id, so user 42 reads "new_card42" and
        // each account keeps its own dot flag.
        if (SPUtils.getSharedBooleanData("new_card" + UserSession.getCache().getUserId())) {
            holder.setVisible(R.id.tv_dot, true);
        } else
            holder.setVisible(R.id.tv_dot, false);
    }

    private ProgressHelper listener;

    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_HEADER = 1;
}
