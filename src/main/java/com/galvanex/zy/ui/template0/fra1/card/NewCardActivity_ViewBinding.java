/*
 * Binds NewCardActivity's title, toolbar, search view and list by id, and attaches a click
 * listener to the add-phone-contacts row, which unbind later detaches. Lookups fail at bind time
 * if a required id is missing or has the wrong type.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class NewCardActivity_ViewBinding implements Unbinder {

    private NewCardActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity has no field for this view.
     */
    private View viewLineAddPhoneContacts;

    @UiThread
    public NewCardActivity_ViewBinding(NewCardActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewCardActivity_ViewBinding(NewCardActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.line_add_phone_contacts, "method 'onViewClicked'");
        viewLineAddPhoneContacts = view;
        // NewCardClickListener is given both this binding and the activity.
        view.setOnClickListener(new NewCardClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCardActivity target = this.target;
        // target doubles as the bound flag; a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.svContent = null;
        target.rv = null;

        // Removing the listener detaches the one built with the activity from the view.
        viewLineAddPhoneContacts.setOnClickListener(null);
        viewLineAddPhoneContacts = null;
    }

}
