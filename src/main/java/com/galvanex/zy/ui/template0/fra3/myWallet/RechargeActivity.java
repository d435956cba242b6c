/*
 * Recharge screen: the user picks a preset amount or types one, and the recharge button validates
 * the choice and submits an order. initView sets up the toolbar, a grid of six preset amounts, the
 * toggle listener and the money input filter. On click, validateAmount fills the amount field, and
 * preInit sends it to createOrder only when validation passed, handing the response to
 * RechargeOrderCallback.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar t_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toggle_b)
    ToggleButton toggle_b;
    @BindView(R.id.line_input_money)
    LinearLayout line_input_money;
    @BindView(R.id.et_money)
    AppCompatEditText et_money;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<String> adapter;
    /**
     * Formatted amount written by validateAmount and read by preInit; it is only current right
     * after a successful validation.
     */
    private String amount;
    int selectedIndex = 0;
    /**
     * Amount used when toggle_b is checked, in place of the typed text.
     */
    int defaultAmount = 100;

    public static void start(BaseActivity activity) {
        activity.startActivity3(RechargeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recharge;
    }

    @Override
    public void initView() {
        setupToolbar();
        setupCoinList();
        preInitHook();
    }

    @OnClick({R.id.bt_go_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_go_recharge:
                // Returns before submitting when validation fails, so preInit runs only after
                // amount was set by a passing check.
                if (!validateAmount()) return;
                preInit();
                break;
        }
    }

    /**
     * 提交充值订单
     */
    private void preInit() {
        // The request runs on the schedulers from RxSchedulers and its subscription is added to
        // progressHelper; RechargeOrderCallback receives the result.
        progressHelper.add(ApiClient.getApiService().createOrder(1, "recharge", 1,
                amount).compose(RxSchedulers.applySchedulers(false))
                .subscribe(new RechargeOrderCallback(this, activity, true, true)));
    }

    private void preInitHook() {
        toggle_b.setOnCheckedChangeListener(new RechargeCheckedChangeListener(this));
        et_money.setFilters(InputFilterUtil.getMoneyFilter0());
    }

    private void setupCoinList() {
        // Preset amounts in display order, largest first, laid out three per row by the grid
        // layout manager.
        List<String> list = new ArrayList<>();
        list.add("100");
        list.add("50");
        list.add("20");
        list.add("10");
        list.add("5");
        list.add("1");

        adapter = new RechargeAmountAdapter(this, activity, R.layout.adapter_recharge_coin, false);
        adapter.a(new RechargeAmountClickListener(this));
        // The list gives up focus and the money field requests it, so typing goes straight to
        // et_money.
        rv.setFocusable(false);
        rv.clearFocus();
        rv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        adapter.a(list);

        et_money.setFocusableInTouchMode(true);
        et_money.requestFocus();
    }

    private void setupToolbar() {
        tv_title.setText(R.string.balance_recharge);
        t_bar.setNavigationOnClickListener(new RechargeCloseListener(this));
    }

    private boolean validateAmount() {
        // A checked toggle skips the text field entirely and formats defaultAmount instead.
        if (toggle_b.isChecked()) {
            amount = MoneyUtil.MoneyFomatWithTwoPoint(defaultAmount);
            return true;
        }

        String moneyText = et_money.getText().toString();
        // Empty input shows an error on the field and returns false without setting amount.
        if (FormatUtil.stringIsEmpty(moneyText)) {
            AppUtil.showEditError(et_money, this.getString(R.string.please_input_money));
            return false;
        }

        // The typed text is converted to a double and reformatted; the check below parses this
        // formatted string, so any value that formats to zero or less is rejected.
        amount = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(moneyText));

        if (NumberConvertUtils.String2Double(amount) <= 0) {
            AppUtil.showEditError(et_money, this.getString(R.string.money_must_gt_zero));
            return false;
        }

        return true;
    }

}
