/*
 * Lets the user enter a receipt amount. initView titles the screen, wires the back arrow and
 * applies a money input filter to etMoney. The OK button validates the text, posts the formatted
 * amount under "set_amount" through progressHelper, and closes the screen with the keyboard
 * hidden.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.InputFilterUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;

public class SetAmountActivity extends MyBaseActivity {

    /**
     * Holds the raw text during validation and the two-decimal string after validation passes.
     * onViewClicked posts it only after validateAmount returns true.
     */
    private String amount;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_money)
    AppCompatEditText etMoney;



    public static void start(BaseActivity activity){
        activity.startActivity3(SetAmountActivity.class);
    }



    private void preInit(){
        // 限制输入格式
        etMoney.setFilters(InputFilterUtil.getMoneyFilter0());
    }

    private void preInitHook(){
        tvTitle.setText(R.string.set_amount);
        tBar.setNavigationOnClickListener(new SetAmountBackListener(this));
    }

    /**
     * Rejects empty text and any value that converts to zero or less, showing the error on
     * etMoney. For example, "0" fails the second check, while "5" converts to 5.0 and is then
     * reformatted.
     */
    private boolean validateAmount(){
        amount = etMoney.getText().toString();
        if (FormatUtil.stringIsEmpty(amount)){
            AppUtil.showEditError(etMoney, getString(R.string.please_input_)+getString(R.string.receipt_amount));
            return false;
        }

        double d = NumberConvertUtils.String2Double(amount);
        if (d<=0){
            AppUtil.showEditError(etMoney, getString(R.string.receipt_amount)+getString(R.string.must_gt_zero));
            return false;
        }

        // 格式化成 0.00
        amount = MoneyUtil.MoneyFomatWithTwoPoint(d);

        return true;
    }


    @Override
    public void initView() {
        preInitHook();
        preInit();
    }


    @OnClick(R.id.bt_ok)
    public void onViewClicked() {
        if (validateAmount()) {
            // Posted before the screen finishes, under the same key ReceiptCodeActivity listens
            // on.
            progressHelper.post("set_amount", amount);

            ActivityUtil.finishAndHideKeybord(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_set_amount;
    }
}
