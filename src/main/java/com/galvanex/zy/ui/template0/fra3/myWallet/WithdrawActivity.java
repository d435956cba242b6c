/*
 * Withdraws part of the wallet balance to a bank card. Two fields hold the state:
 * canExtractAmount, set once in initView from the session's balance and frozen amount, and
 * bankCardId, which stays 0 until the card list sends a card back through the "select_bank_card"
 * event. commit checks the typed amount against canExtractAmount and requires a card, then sends
 * the request. WithdrawResultCallback takes over from there.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 提现：输入金额，选一张银行卡（OwnerIdentificationListActivity 的选择模式，选中的卡以 "select_bank_card" 带回），
 * 提交 POST api/withdraw；成功后关闭并让钱包页面刷新。菜单里是提现记录
 */
public class WithdrawActivity extends MyBaseActivity {

    /**
     * OwnerIdentificationListActivity 以此 id 打开时，点一张卡即选中并返回
     */
    static final int SELECT_BANK_CARD = -2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_current_balance)
    TextView tvCurrentBalance;
    @BindView(R.id.tv_can_extract_amout)
    TextView tvCanExtractAmout;
    @BindView(R.id.et_money)
    AppCompatEditText etMoney;
    @BindView(R.id.iv_right_debit_card)
    ImageView ivRightDebitCard;
    @BindView(R.id.tv_debit_card)
    TextView tvDebitCard;

    /**
     * 选中的银行卡 id，0 为还没有选
     */
    int bankCardId;
    /**
     * 可提现金额：余额减去冻结金额
     */
    double canExtractAmount;

    public static void start(BaseActivity activity) {
        activity.startActivity3(WithdrawActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_withdraw;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.withdraw);
        tBar.setNavigationOnClickListener(new WithdrawCloseListener(this));
        // 显示为工具栏上的文字按钮（2 = SHOW_AS_ACTION_ALWAYS）
        tBar.getMenu().add(R.string.withdraw_record).setShowAsActionFlags(2)
                .setOnMenuItemClickListener(new WithdrawMenuItemClickListener(this));

        etMoney.setFilters(InputFilterUtil.getMoneyFilter0());
        // Only the session copy is used and the balance is not fetched again, so the limit is as
        // current as the last wallet load.
        showBalance(UserSession.getUserData());

        // Until a card arrives through this event, bankCardId stays 0 and commit refuses to
        // submit.
        progressHelper.on("select_bank_card", new WithdrawBankCardCallback(this));
    }

    private void showBalance(UserResult.UserData data) {
        // Null data counts as a balance and frozen amount of 0, so the limit becomes 0 and any
        // withdrawal is refused.
        double balance = data == null ? 0 : NumberConvertUtils.String2Double(data.getBalance());
        double frozen = data == null ? 0 : NumberConvertUtils.String2Double(data.getFrozen_amount());
        // The result is clamped at 0. For example, balance 100.00 with 120.00 frozen gives 0.00,
        // and balance 100.00 with 30.50 frozen gives 69.50.
        canExtractAmount = Math.max(0, balance - frozen);
        tvCurrentBalance.setText(getString(R.string.current_balance_) + MoneyUtil.MoneyFomatWithTwoPoint(balance) + getString(R.string.yuan));
        tvCanExtractAmout.setText(getString(R.string.can_extract_amount_) + MoneyUtil.MoneyFomatWithTwoPoint(canExtractAmount) + getString(R.string.yuan));
    }

    /**
     * 选中银行卡后，行尾的箭头换成选中标记
     */
    void updateRightIcon(ImageView imageView) {
        imageView.setImageResource(R.drawable.select_fouce);
    }

    @OnClick({R.id.rel_debit_card, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_debit_card:
                // SELECT_BANK_CARD (-2) opens the list in pick mode.
                OwnerIdentificationListActivity.start(activity, SELECT_BANK_CARD);
                break;
            case R.id.bt_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String input = AppUtil.getTextString(etMoney);
        if (FormatUtil.stringIsEmpty(input)) {
            AppUtil.showEditError(etMoney, getString(R.string.please_input_money));
            return;
        }
        // 按两位小数提交，0.001 之类视为 0
        String amount = MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(input));
        double value = NumberConvertUtils.String2Double(amount);
        if (value <= 0) {
            AppUtil.showEditError(etMoney, getString(R.string.money_must_gt_zero));
            return;
        }
        // For example, with canExtractAmount at 69.50, an input of 69.5 passes and 70 is refused.
        if (value > canExtractAmount) {
            AppUtil.showEditError(etMoney, getString(R.string.withdraw_more_than_can));
            return;
        }
        // The card check comes last, so amount errors appear on the input field before the card
        // prompt.
        if (bankCardId == 0) {
            ToastUitl.showShort(R.string.please_select_bank_card);
            return;
        }
        // The amount goes to the server as the two-decimal string, with the id of the selected
        // card.
        progressHelper.add(ApiClient.getApiService().createWithdraw(amount, bankCardId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new WithdrawResultCallback(this, true, activity, getString(R.string.commiting))));
    }
}
