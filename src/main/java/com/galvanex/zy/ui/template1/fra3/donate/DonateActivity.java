/*
 * Donation screen: on start it fetches the school record and the donation list, and it lets the
 * user enter an amount in a dialog and create a donation order. The listener and callback classes
 * in this package each hold the activity and read or write its package-visible fields (dialog,
 * moneyInput, adapter, school, ivSchool). The pay path runs from PayClickListener to
 * validateAmount, which stores the entered text, then dismisses the dialog and calls preInit to
 * post the order. PayOrderCallback then opens the online payment screen, and a
 * "donate_pay_success" event reloads the list.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DonateAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.SchoolItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.template0.fra3.donate.SubsidizeProjectActivity;
import com.galvanex.zy.viewListener.ScrollAlphaListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonwidget.StatusBarHelper;

public class DonateActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nested_sv)
    NestedScrollView nestedSv;
    @BindView(R.id.gradual_v)
    View gradualV;

    /**
     * Set only by SchoolInfoCallback on success, so it stays null until then and is passed as-is
     * to SubsidizeProjectActivity.
     */
    SchoolItem school;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;

    /**
     * Both are built on the first showDonateDialog call and reused afterwards, so they are null
     * before the donate button is first tapped.
     */
    AlertDialog dialog;
    AppCompatEditText moneyInput;

    /**
     * Raw text of the amount field, captured by validateAmount and sent by preInit, so validation
     * must run before the order is created.
     */
    private String amount;

    /**
     * 验证金额
     */
    final boolean validateAmount() {
        amount = moneyInput.getText().toString();
        // Empty input, or any value that parses to zero or less such as "0" or "0.00", puts an
        // error on the field and returns false. An input such as "12.5" passes and is kept in
        // amount.
        if (FormatUtil.stringIsEmpty(amount)) {
            AppUtil.showEditError(moneyInput, getString(R.string.please_input_) + getString(R.string.donate_amount));
            return false;
        } else if (NumberConvertUtils.String2Double(amount) <= 0) {
            AppUtil.showEditError(moneyInput, getString(R.string.donate_amount) + getString(R.string.must_gt_zero));
            return false;
        }
        return true;
    }

    /**
     * 捐赠
     */
    final void preInit() {
        // Posts a "donation" order for the current user's sid with the amount string stored by
        // validateAmount. On success, PayOrderCallback opens the payment screen.
        progressHelper.add(ApiClient.getApiService()
                .createOrder(UserSession.getUserData().getSid(), "donation", 1, amount)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new PayOrderCallback(this, activity, true, true)));
    }

    /**
     * 预加载钩子
     */
    private void preInitHook() {
        // 获取学校信息
        progressHelper.add(ApiClient.getApiService()
                .getSchool(UserSession.getUserData().getSid(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SchoolInfoCallback(this, true, activity)));
        // 获取捐赠列表
        loadDonateList();
    }

    /**
     * 加载捐赠列表
     */
    final void loadDonateList() {
        // Runs at start and again from DonatePaySuccessListener, so the list is fetched once more
        // after each payment event.
        progressHelper.add(ApiClient.getApiService()
                .listDonations(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new DonateListCallback(this, true, activity)));
    }

    /**
     * 注册订单支付成功监听，重新加载捐赠列表
     */
    private void registerPaySuccessReceiver() {
        // Registers DonatePaySuccessListener under the "donate_pay_success" key, so that event
        // triggers loadDonateList.
        progressHelper.on("donate_pay_success", new DonatePaySuccessListener(this));
    }

    /**
     * 初始化滚动监听
     */
    private void initScrollListener() {
        // Hands gradualV to ScrollAlphaListener with a scroll range of 0 to 80dp, converted to
        // pixels for the current screen density.
        nestedSv.setOnScrollChangeListener(new ScrollAlphaListener(gradualV, 0, DisplayUtil.dip2px(80.0F)));
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Keeps the list from taking focus inside the NestedScrollView.
        rv.setFocusable(false);
        rv.clearFocus();
        // Must be assigned before preInitHook subscribes, because DonateListCallback writes the
        // fetched list into this adapter.
        adapter = new DonateAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // 设置 title
        tvTitle.setText(R.string.alma_school_donate);
        // The navigation icon finishes the screen through ToolbarBackListener.
        tBar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    /**
     * 打开输入捐赠金额对话框
     */
    private void showDonateDialog() {
        // The view, input filter and listeners are set up only once. Later taps reuse the same
        // dialog, so text typed earlier is still in the field.
        if (dialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_donate, null);
            dialog = DialogHelp.getAlertDialog(activity)
                    .setView(view)
                    .create();
            // Taps outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
            moneyInput = view.findViewById(R.id.et_money);// 金额
            moneyInput.setFilters(InputFilterUtil.getMoneyFilter0());
            view.findViewById(R.id.iv_close).setOnClickListener(new DialogCloseListener(this));// 关闭
            view.findViewById(R.id.bt_go_pay).setOnClickListener(new PayClickListener(this));// 支付
            dialog.setOnShowListener(new DialogShowListener(this));
            dialog.setOnDismissListener(new DialogDismissListener(this));
        }
        // Shown on every donate tap, and DialogShowListener then raises the keyboard on
        // moneyInput.
        dialog.show();
    }

    /******************************************初始化阶段************************************************/

    @Override
    public void initView() {
        // 状态栏
        StatusBarHelper.setTranslucent(activity, true);
        // Order matters here: initRecyclerView creates the adapter before preInitHook starts the
        // list request that fills it.
        initToolbar();
        initRecyclerView();
        // 预加载
        preInitHook();
        initScrollListener();
        registerPaySuccessReceiver();
    }

    /**
     * Reached through the debounced listeners set up in DonateActivity_ViewBinding, so rapid
     * repeat taps are dropped.
     */
    @OnClick({R.id.bt_subsidize_project, R.id.bt_i_will_donate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_subsidize_project:// 补助项目
                // school is still null if the school request has not succeeded yet.
                SubsidizeProjectActivity.start(activity, school);
                break;
            case R.id.bt_i_will_donate:// 我要捐赠
                showDonateDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.template1_act_alma_school_donate;
    }

    /**
     * Entry point for other screens, which launches this activity through
     * BaseActivity.startActivity3.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity3(DonateActivity.class);
    }

}
