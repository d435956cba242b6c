/*
 * Binds SingleChatDetailActivity's chat screen views, namely the title, toolbar, message list,
 * input box, record button and toggle buttons, from a root view. It also wires the send view's
 * clicks to the activity's onViewClicked through a debounced anonymous listener. unbind nulls each
 * bound field, detaches that listener and may run only once, throwing IllegalStateException on a
 * second call.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

public class SingleChatDetailActivity_ViewBinding implements Unbinder {
	private SingleChatDetailActivity target;

	private View viewTvSend;

	@UiThread
	public SingleChatDetailActivity_ViewBinding(SingleChatDetailActivity target) {
		// Searches the activity's window decor view, so the activity's layout must already be
		// inflated there.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SingleChatDetailActivity_ViewBinding(final SingleChatDetailActivity target,
	View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
		target.tbtRecord = Utils.findRequiredViewAsType(source, R.id.tbt_record, "field 'tbtRecord'", ToggleButton.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AtEditText.class);
		target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", AudioRecordButton.class);
		target.tbtEmjoy = Utils.findRequiredViewAsType(source, R.id.tbt_emjoy, "field 'tbtEmjoy'", ToggleButton.class);
		target.tbtAdd = Utils.findRequiredViewAsType(source, R.id.tbt_add, "field 'tbtAdd'", ToggleButton.class);
		View view;
		// tv_send is the only view here that also takes clicks; its reference is kept in
		// viewTvSend so unbind can remove the listener.
		view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
		target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
		viewTvSend = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SingleChatDetailActivity target = this.target;
		// A null target means unbind already ran; the field is cleared right after this check so
		// the binding is single-use.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tBar = null;
		target.irv = null;
		target.tbtRecord = null;
		target.etContent = null;
		target.btRecord = null;
		target.tbtEmjoy = null;
		target.tbtAdd = null;
		target.tvSend = null;
		viewTvSend.setOnClickListener(null);
		viewTvSend = null;
	}
}
