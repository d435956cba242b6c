/*
 * Connects LiveStreamingActivity's view fields and its two clickable header bars to views in its
 * layout, and undoes all of that in unbind. The constructor looks up each required view under the
 * root and assigns it to the matching field. The two bars get click listener objects that hold
 * this binding and the activity. unbind clears the fields and detaches the listeners, and each
 * binding can be unbound only once.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.MyJzLive;

public class LiveStreamingActivity_ViewBinding implements Unbinder {
  private LiveStreamingActivity target;

  private View viewRelLiveStreaming;

  private View viewRelOneToOne;

  @UiThread
  public LiveStreamingActivity_ViewBinding(LiveStreamingActivity target) {
    // When no root is given, every lookup starts at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamingActivity_ViewBinding(final LiveStreamingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException, using the quoted text in its
    // message, when the id is missing or the view has another type; every lookup here is required,
    // none is optional.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.jzLive = Utils.findRequiredViewAsType(source, R.id.jz_live, "field 'jzLive'", MyJzLive.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.vLiveStreaming = Utils.findRequiredView(source, R.id.v_live_streaming, "field 'vLiveStreaming'");
    target.irvLiveStreaming = Utils.findRequiredViewAsType(source, R.id.irv_live_streaming, "field 'irvLiveStreaming'", IRecyclerView.class);
    target.vOneToOne = Utils.findRequiredView(source, R.id.v_one_to_one, "field 'vOneToOne'");
    target.irvOneToOne = Utils.findRequiredViewAsType(source, R.id.irv_one_to_one, "field 'irvOneToOne'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_live_streaming, "method 'onViewClicked'");
    // The click targets are kept in fields so that unbind can detach their listeners.
    viewRelLiveStreaming = view;
    view.setOnClickListener(new LiveStreamingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rel_one_to_one, "method 'onViewClicked'");
    viewRelOneToOne = view;
    view.setOnClickListener(new LiveStreamingViewClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.jzLive = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvDesc = null;
    target.vLiveStreaming = null;
    target.irvLiveStreaming = null;
    target.vOneToOne = null;
    target.irvOneToOne = null;

    // Removing the listeners drops their references to the activity, so the views no longer reach
    // a closed screen.
    viewRelLiveStreaming.setOnClickListener(null);
    viewRelLiveStreaming = null;
    viewRelOneToOne.setOnClickListener(null);
    viewRelOneToOne = null;
  }
}
