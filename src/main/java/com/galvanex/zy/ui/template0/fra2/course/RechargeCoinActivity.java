/*
 * Bottom-anchored screen for buying coins. The user either picks a preset amount from a grid or
 * types one, and the pay button validates the choice and creates an order whose result opens the
 * online payment screen. A ToggleButton switches between the two modes. selectedIndex and amount
 * are the state shared by the grid's click handler, validation and order creation. start packs
 * type and title into the launch extras that initView reads back.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值Activity
 */
public class RechargeCoinActivity extends MyBaseActivity {

    c_2<String> adapter;
    /**
     * Set only by validateInput and read by preInit, so it always holds the last validated amount
     * as a string.
     */
    private String amount;

    @BindView(R.id.et_money)
    AppCompatEditText et_money;
    @BindView(R.id.line_input_money)
    LinearLayout line_input_money;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toggle_b)
    ToggleButton toggle_b;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    int type;
    /**
     * Read by validateInput in preset mode. It starts at 1, the position of "50" in the list built
     * by setupList.
     */
    int selectedIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge_coin;
    }

    @Override
    public void initView() {
        Window win = getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
        // Gravity.BOTTOM, so the window spans the screen width, sits at the bottom and is as tall
        // as its content.
        win.setLayout(-1, -2);
        win.setGravity(80);

        // type is passed on unchanged to the payment screen when the order succeeds.
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        preInitHook();
        setupList();
    }

    private void preInitHook() {
        // Checked means preset mode: the keyboard is hidden, the grid shown and the typed-amount
        // row hidden. Unchecked shows the input row and opens the keyboard on et_money.
        toggle_b.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                KeyBordUtil.hideSoftKeyboard(et_money);
                rv.setVisibility(View.VISIBLE);
                line_input_money.setVisibility(View.GONE);
            } else {
                KeyBordUtil.showSoftKeyboard(et_money);
                rv.setVisibility(View.GONE);
                line_input_money.setVisibility(View.VISIBLE);
            }
        });
        et_money.setFilters(InputFilterUtil.getMoneyFilter1());
    }

    private void setupList() {
        // Preset amounts are strings in descending order, and the list is handed to the adapter
        // only after the layout manager and adapter are attached to rv.
        List<String> amount = new ArrayList<>();
        amount.add("100");
        amount.add("50");
        amount.add("20");
        amount.add("10");
        amount.add("5");
        amount.add("1");

        adapter = new CoinAmountAdapter(this, activity, R.layout.adapter_recharge_coin, false);
        adapter.a(new CoinItemClickListener(this));
        rv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        adapter.a(amount);
    }

    @OnClick(R.id.bt_go_pay)
    public void onViewClicked() {
        // preInit runs only after validateInput has succeeded and set amount.
        if (!validateInput()) return;
        preInit();
    }

    private boolean validateInput() {
        // Preset mode takes the adapter's entry at selectedIndex with no further checks.
        if (toggle_b.isChecked()) {
            amount = adapter.get(selectedIndex);
            return true;
        } else {
            String input = et_money.getText().toString();
            // Typed mode refuses empty input with the please_input_money error on the field.
            if (FormatUtil.stringIsEmpty(input)) {
                AppUtil.showEditError(et_money, getString(R.string.please_input_money));
                return false;
            }
            // The text is parsed to a double, formatted by MoneyFomatWithTwoPoint and parsed
            // again. A result at or below zero, such as from typing "0", is refused with
            // money_must_gt_zero.
            amount = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(input));
            if (NumberConvertUtils.String2Double(amount) <= 0d) {
                AppUtil.showEditError(et_money, getString(R.string.money_must_gt_zero));
                return false;
            }
            return true;
        }
    }

    private void preInit() {
        // createOrder receives amount twice, once through String2Double2Int and once as the
        // string. The callback gets true for both its loading and cancel flags, and the
        // subscription is added to progressHelper.
        progressHelper.add(ApiClient.getApiService().createOrder(3, "coin", NumberConvertUtils.String2Double2Int(amount), amount)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new RechargeOrderCallback(this, activity, true, true)));
    }

    public static void start(BaseActivity activity, int type) {
        // Uses the buy_coin_hint string as the title.
        start(activity, type, activity.getString(R.string.buy_coin_hint));
    }

    public static void start(BaseActivity activity, int type, String title) {
        Bundle args = new Bundle();
        // The keys "type" and "title" must match what initView reads.
        args.putInt("type", type);
        args.putString("title", title);
        activity.startActivity2(RechargeCoinActivity.class, args);
    }
}
