/*
 * Binds EditRealnameIdentifyActivity's title, toolbar, ID-type text, name and number inputs, and
 * picture grid from a root view, and connects the single ID-type row to an
 * EditRealnameClickListener. unbind clears those fields and the listener, and throws if it is
 * called twice.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.ma32767.common.commonwidget.NoScrollGridView;

public class EditRealnameIdentifyActivity_ViewBinding implements Unbinder {
    private EditRealnameIdentifyActivity target;

    private View relIdTypeView;

    @UiThread
    public EditRealnameIdentifyActivity_ViewBinding(EditRealnameIdentifyActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditRealnameIdentifyActivity_ViewBinding(final EditRealnameIdentifyActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", AppCompatEditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", AppCompatEditText.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", NoScrollGridView.class);

        // The ID-type row is the only clickable row bound here; its view is kept so unbind can
        // detach the listener.
        relIdTypeView = Utils.findRequiredView(source, R.id.rel_id_type, "method 'onViewClicked'");
        relIdTypeView.setOnClickListener(new EditRealnameClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EditRealnameIdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvIdType = null;
        target.etIdName = null;
        target.etIdNumber = null;
        target.gvPic = null;

        relIdTypeView.setOnClickListener(null);
        relIdTypeView = null;
    }
}
