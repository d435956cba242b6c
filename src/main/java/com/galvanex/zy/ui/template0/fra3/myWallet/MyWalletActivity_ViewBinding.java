/*
 * Connects the title, toolbar, points, balance, coin and avatar views of MyWalletActivity to its
 * fields, and gives the recharge, withdraw, exchange and buy-coin rows each their own click
 * listener class. The four row views are stored so that unbind can remove their listeners. unbind
 * also nulls every bound field and may run only once.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View rechargeView;
  private View withdrawView;
  private View exchangeView;
  private View buyCoinView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the decor view of the activity window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvYoucoin = Utils.findRequiredViewAsType(source, R.id.tv_youcoin, "field 'tvYoucoin'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The rows are kept in fields because unbind must reach them after the constructor returns.
    view = Utils.findRequiredView(source, R.id.rel_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new MyWalletClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.rel_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new MyWalletClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.rel_exchange, "method 'onViewClicked'");
    exchangeView = view;
    view.setOnClickListener(new MyWalletClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.rel_buy_coin, "method 'onViewClicked'");
    buyCoinView = view;
    view.setOnClickListener(new MyWalletClickListener4(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.tvPoints = null;
    target.tvBalance = null;
    target.tvYoucoin = null;
    target.ivAvatar = null;

    // Listeners are cleared before the references are dropped, so the rows stop holding listeners
    // that point to the binding and the activity.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    buyCoinView.setOnClickListener(null);
    buyCoinView = null;
  }
}
