/*
 * Donation page: on start it fetches the user's school for the header logo and the donation list,
 * and lets the user open a dialog to enter an amount and create a payment order. The dialog is
 * built on first use and kept in dialog and amountEdit. PayClickListener calls validateAmount,
 * which stores the text in amount, and then preInit sends it in the order request, so those two
 * must run in that order. The listener and callback classes in this package read and write the
 * package-private fields here, and a "donate_pay_success" event on progressHelper reloads the
 * list.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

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
import com.galvanex.zy.viewListener.ScrollAlphaListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 捐赠页面
 */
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
     * Built lazily by showDonateDialog and reused afterwards; null until the donate button is
     * first pressed.
     */
    AlertDialog dialog;
    AppCompatEditText amountEdit;

    /**
     * Filled by SchoolInfoCallback; stays null until that request succeeds, and is then handed to
     * the subsidize page.
     */
    SchoolItem school;
    /**
     * Last text read by validateAmount; preInit sends it unchanged, so a passing validateAmount
     * must run first.
     */
    private String amount;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;


    /**
     * 请求创建订单
     */
    final void preInit() {
        // Creates an order for the user's school with type "donation", a fixed 1 and the amount
        // string; on success the callback opens the online payment page.
        progressHelper.add(ApiClient.getApiService().createOrder(UserSession.getUserData().getSchool_id(), "donation", 1, amount)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new PayOrderCallback(this, activity, true, true)));
    }

    /**
     * 获取学校信息
     */
    private void preInitHook() {
        // Requests the school by the session's sid; the callback sets the header logo and the
        // school field.
        progressHelper.add(ApiClient.getApiService().getSchool(UserSession.getUserData().getSid(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SchoolInfoCallback(this, true, activity)));


        loadDonateList();
    }

    /**
     * 加载捐赠列表
     */
    final void loadDonateList() {
        progressHelper.add(ApiClient.getApiService().listDonations(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new DonateListCallback(this, true, activity)));
    }


    /**
     * 支付成功的事件通知
     */
    private void registerPaySuccessListener() {
        // Each event with this name reloads the donation list so a completed payment shows up.
        progressHelper.on("donate_pay_success", new PaySuccessListener(this));
    }

    private void setupScrollFade() {
        // Passes the fade view with a scroll range from 0 to 80 dp converted to pixels.
        nestedSv.setOnScrollChangeListener(new ScrollAlphaListener(gradualV, 0, DisplayUtil.dip2px(80.0f)));
    }

    private void setupRecycler() {
        // Focus is taken off the list before it is filled, and LayoutManagers then turns off its
        // nested scrolling inside the NestedScrollView.
        rv.setFocusable(false);
        rv.clearFocus();
        adapter = new DonateAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.alma_school_donate);
        tBar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void showDonateDialog() {
        // Builds the dialog only once; later calls reuse the same view, so text typed earlier is
        // still in the field. Touches outside do not close it.
        if (dialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_donate, null);
            dialog = DialogHelp.getAlertDialog(activity).setView(view).create();
            dialog.setCanceledOnTouchOutside(false);

            amountEdit = view.findViewById(R.id.et_money);
            // The money input filter from InputFilterUtil limits what can be typed into the amount
            // field.
            amountEdit.setFilters(InputFilterUtil.getMoneyFilter0());

            view.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(this));
            view.findViewById(R.id.bt_go_pay).setOnClickListener(new PayClickListener(this));

            // The keyboard opens for amountEdit on show and hides on dismiss; amountEdit must be
            // assigned before the dialog is shown, since ShowKeyboardListener reads it.
            dialog.setOnShowListener(new ShowKeyboardListener(this));
            dialog.setOnDismissListener(new HideKeyboardListener(this));
        }

        dialog.show();
    }

    /**
     * 验证捐赠金额
     * @return 验证结果
     */
    final boolean validateAmount() {
        // Example: empty text is rejected with a "please input" error; "0" parses to 0 and is
        // rejected as not greater than zero; "12.5" passes. Errors are shown on the edit field and
        // false is returned.
        amount = amountEdit.getText().toString();
        if (FormatUtil.stringIsEmpty(amount)) {
            AppUtil.showEditError(amountEdit, getString(R.string.please_input_) + getString(R.string.donate_amount));
            return false;
        }

        if (NumberConvertUtils.String2Double(amount) <= 0) {
            AppUtil.showEditError(amountEdit, getString(R.string.donate_amount) + getString(R.string.must_gt_zero));
            return false;
        }

        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.template0_act_alma_school_donate;
    }

    @Override
    public void initView() {
        // Order matters: the recycler and its adapter are set up before preInitHook starts the
        // requests whose callbacks fill that adapter.
        StatusBarHelper.setTranslucent(activity, true);
        setupToolbar();
        setupRecycler();
        preInitHook();
        setupScrollFade();
        registerPaySuccessListener();
    }


    @OnClick({R.id.bt_subsidize_project, R.id.bt_i_will_donate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_subsidize_project://补贴项目
                // school may still be null if the school request has not succeeded; the subsidize
                // page then leaves its header empty.
                SubsidizeProjectActivity.start(activity, school);
                break;

            case R.id.bt_i_will_donate://我要捐赠
                showDonateDialog();
                break;

            default:
                break;
        }
    }


    public static void start(BaseActivity activity) {
        // Opens this page through the base activity helper with no extras.
        activity.startActivity3(DonateActivity.class);
    }
}
