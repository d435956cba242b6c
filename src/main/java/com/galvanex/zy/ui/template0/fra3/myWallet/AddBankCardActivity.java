/*
 * Screen for adding a bank card: it requests the bank list when the view is set up, lets the user
 * pick a bank and a card type from bottom wheel dialogs, and checks the inputs on commit before
 * sending a create request. validateInput fills bankId, cardType, cardholderName and cardNumber
 * from the selections and text fields, and preInit sends those fields, so the create request runs
 * only after validateInput returns true. Both picker dialogs are built on first use and then
 * reused.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.BankItem;
import com.galvanex.zy.helper.AppUtil;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.List;

public class AddBankCardActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_cardholder)
    AppCompatEditText etCardholder;
    @BindView(R.id.et_card_num)
    AppCompatEditText etCardNum;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Each dialog is created on the first tap of its row and kept, so later taps reuse the same
     * dialog and wheel.
     */
    androidx.appcompat.app.AlertDialog bankDialog;
    androidx.appcompat.app.AlertDialog typeDialog;
    /**
     * Filled from the bank_type string array when the type dialog is first built; the wheel
     * position chosen there becomes the card type that is sent.
     */
    String[] typeItems;
    String[] bankNames;
    List<BankItem> bankList;
    /**
     * -1 means no choice yet, and validateInput refuses the commit while either index is still -1.
     */
    int selectedBankIndex = -1;
    int selectedTypeIndex = -1;
    /**
     * These are the request fields for createBankCard. validateInput writes them on each commit
     * attempt and preInit reads them. After a failed check some may already hold new values, but
     * preInit is not called in that case.
     */
    private int bankId;
    private int cardType;
    private String cardholderName;
    private String cardNumber;

    public static void launch(BaseActivity activity) {
        activity.startActivity3(AddBankCardActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_bank_card;
    }

    @Override
    public void initView() {

        // The toolbar is set up first, then the bank list request starts so it can load while the
        // user types, and focus goes to the cardholder field last.
        initToolbar();
        preInitHook();

        etCardholder.requestFocus();
    }

    private void preInitHook() {
        // The subscription is registered with progressHelper, the same holder the commit request
        // uses.
        progressHelper.add(ApiClient.getApiService()
                .listBanks(Integer.MAX_VALUE, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new BankListCallback(this, true, activity)));
    }

    private void preInit() {
        // Sends the fields prepared by validateInput; the callback receives the commiting string.
        progressHelper.add(ApiClient.getApiService()
                .createBankCard(bankId, cardType, cardholderName, cardNumber)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CommitCallback(this, false, activity, getString(R.string.commiting))));
    }

    private void initToolbar() {
        tvTitle.setText(R.string.add_bank_card);
        tBar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    @OnClick({R.id.rel_bank, R.id.rel_type, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_bank:
                showBankPicker();
                break;
            case R.id.rel_type:
                showTypePicker();
                break;
            case R.id.bt_commit:
                // The request goes out only if every check passes; a failed check shows its own
                // message and stops here.
                if (validateInput())
                    preInit();
                break;
        }
    }

    private void showBankPicker() {
        // Built once: the wheel receives the bankNames array as it stands at this moment and is
        // not rebuilt on later openings.
        if (bankDialog == null) {
            final View popView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = popView.findViewById(R.id.wheel);

            com.jzxiang.pickerview.a.e_2 adapter = new com.jzxiang.pickerview.a.c_2<>(this.activity, bankNames);
            com.jzxiang.pickerview.b.b_2 options = new com.jzxiang.pickerview.b.b_2();
            // The same skin main color is also applied to the dialog toolbar below.
            options.b = com.zhy.changeskin.SkinManager
                    .getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            options.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(options);
            wheelView.setViewAdapter(adapter);

            popView.findViewById(R.id.toolbar).setBackgroundColor(options.b);
            popView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissBankDialogListener(this));
            ((TextView) popView.findViewById(R.id.tv_title)).setText(R.string.bank);
            popView.findViewById(R.id.tv_sure).setOnClickListener(new BankPickerConfirmListener(this, wheelView));

            bankDialog = DialogHelp.getAlertDialog(this.activity, R.style.Dialog_NoTitle)
                    .setView(popView)
                    .setCancelable(true)
                    .create();

            // Both the back press and a tap outside dismiss the dialog.
            bankDialog.setCanceledOnTouchOutside(true);
        }
        bankDialog.show();
        // Size and gravity are set after show() on every opening, so the dialog spans the full
        // width at the fixed picker height and sits at the bottom of the screen.
        Window window = bankDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(R.dimen.picker_dialog_height_0));// 高
        window.setGravity(Gravity.BOTTOM);// 设置dialog位居屏幕下方
    }

    private void showTypePicker() {
        if (typeDialog == null) {
            final View popView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = popView.findViewById(R.id.wheel);

            typeItems = getResources().getStringArray(R.array.bank_type);
            com.jzxiang.pickerview.a.e_2 adapter = new com.jzxiang.pickerview.a.c_2<String>(this.activity, typeItems);
            com.jzxiang.pickerview.b.b_2 options = new com.jzxiang.pickerview.b.b_2();
            options.b = com.zhy.changeskin.SkinManager
                    .getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            options.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(options);
            wheelView.setViewAdapter(adapter);
            popView.findViewById(R.id.toolbar).setBackgroundColor(options.b);
            popView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissTypeDialogListener(this));
            ((TextView) popView.findViewById(R.id.tv_title)).setText(R.string.type_);
            popView.findViewById(R.id.tv_sure).setOnClickListener(new TypePickerConfirmListener(this, wheelView));

            typeDialog = DialogHelp.getAlertDialog(this.activity, R.style.Dialog_NoTitle)
                    .setView(popView)
                    .setCancelable(true)
                    .create();
            typeDialog.setCanceledOnTouchOutside(true);
        }
        typeDialog.show();

        // Unlike the bank dialog, this height wraps the content instead of using a fixed
        // dimension.
        Window window = typeDialog.getWindow();
        //设置窗口的布局
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 高
        window.setGravity(Gravity.BOTTOM);// 设置dialog位居屏幕下方
    }

    /**
     * Checks run in a fixed order and stop at the first failure: bank, card type, empty
     * cardholder, Chinese-name format, at least two characters, empty card number, then bank card
     * format. Selection errors show a toast; text errors appear on the field through
     * AppUtil.showEditError.
     */
    private boolean validateInput() {

        if (selectedBankIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.bank));
            return false;
        } else {
            // The bank id is taken from the BankItem at the chosen index of bankList.
            bankId = bankList.get(selectedBankIndex).getId();
        }
        if (selectedTypeIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.bank_card) + getString(R.string.type_));
            return false;
        } else {
            // Card types are sent one-based: wheel position 0 becomes cardType 1, and position 1
            // becomes 2.
            cardType = selectedTypeIndex + 1;
        }

        // The text is taken as typed and is not trimmed here before the checks.
        cardholderName = etCardholder.getText().toString();
        if (FormatUtil.stringIsEmpty(cardholderName)) {
            AppUtil.showEditError(etCardholder, getString(R.string.please_input_) + getString(R.string.cardholder));
            return false;
        }

        if (!FormatUtil.checkNameChese(cardholderName)) {
            AppUtil.showEditError(etCardholder, getString(R.string.please_input_) + getString(R.string.chinese));
            return false;
        }

        // The length check comes after the Chinese check, so a single valid character fails here
        // with the at-least-2 message.
        if (cardholderName.length() < 2) {
            AppUtil.showEditError(etCardholder, getString(R.string.least_input) + "2" + getString(R.string.a) + getString(R.string.chinese_));
            return false;
        }

        cardNumber = etCardNum.getText().toString();
        if (FormatUtil.stringIsEmpty(cardNumber)) {
            AppUtil.showEditError(etCardNum, getString(R.string.please_input_) + getString(R.string.card_num));
            return false;
        }

        if (!FormatUtil.checkBankCard(cardNumber)) {
            AppUtil.showEditError(etCardNum, getString(R.string.card_num) + getString(R.string.illegality));
            return false;
        }
        return true;
    }
}
