/*
 * Shows a receipt screen whose image is a code built either from "666" alone or from "666"
 * followed by an amount. SetAmountActivity supplies the amount: registerAmountListener subscribes
 * ReceiptCodeResultCallback to the "set_amount" event on progressHelper, and SetAmountActivity
 * posts its formatted amount under that name. The tv_clear_amount text switches between clearing a
 * shown amount and opening SetAmountActivity. Saving the image goes through a storage-permission
 * request, whose grant runs preInitHook and whose denial runs preInit.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.imagePager.ImageSaver;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

// 收款码
@RuntimePermissions
public class ReceiptCodeActivity extends MyBaseActivity{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_clear_amount)
    TextView tvClearAmount;



    public static void start(BaseActivity activity){
        activity.startActivity3(ReceiptCodeActivity.class);
    }


    private void showQrcode(String content){
        // 生成二维码显示
        ivQrcode.setImageBitmap(io.github.xudaojie.qrcodelib.a.b_2.b(content));
    }

    /**
     * The key "set_amount" must match the string SetAmountActivity.onViewClicked posts, or no
     * amount ever reaches this screen.
     */
    private void registerAmountListener(){
        // 监听设置金额结果
        progressHelper.on("set_amount", new ReceiptCodeResultCallback(this));
    }

    private void setupToolbar() {
        // 返回栏
        tvTitle.setText(R.string.receipt);
        tBar.setNavigationOnClickListener(new ReceiptCodeBackListener(this));
    }

    @Override
    public void initView() {
        setupToolbar();

        // 初始化界面
        showAmount(null, false);

        // Registration follows the first showAmount(null, false), so the screen opens with tvMoney
        // GONE, the button reading set_amount and the plain "666" code shown.
        registerAmountListener();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to ReceiptCodePermissions, which pairs the grant with preInitHook and
        // the denial with preInit.
        ReceiptCodePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.tv_clear_amount, R.id.tv_save_receipt_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_amount:
                // The visibility of tvMoney is the only record of whether an amount is set,
                // because showAmount makes it VISIBLE only when show is true.
                boolean hasAmount = tvMoney.getVisibility() == View.VISIBLE;
                if (hasAmount) {
                    showAmount(null, false);
                } else {
                    SetAmountActivity.start(activity);
                }
                break;
            case R.id.tv_save_receipt_code:
                // 申请存储权限后保存收款码
                ReceiptCodePermissions.requestStoragePermission(this);
                break;
        }
    }


    /**
     * Runs when WRITE_EXTERNAL_STORAGE is refused. Nothing is saved in that case.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void preInit() {
        // 存储权限被拒绝
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    /**
     * Saves whatever bitmap ivQrcode holds at that moment, so a code that includes an amount is
     * saved with it.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void preInitHook() {
        // 存储权限已获得，保存二维码图片
        ImageSaver.saveImageView(activity, ivQrcode);
    }



    /**
     * 显示金额
     * @param amount 金额
     * @param show 金额和清除控件是否显示
     */
    void showAmount(String amount, boolean show){
        // Example: amount "12.50" with show true sets tvMoney to the rmb string plus "12.50" and
        // the code content to "66612.50". With show false the amount is used only as the tvMoney
        // text, and the content is "666".
        if (show){
            // 显示金额和清除金额
            tvMoney.setText(getString(R.string.rmb)+amount);
            tvMoney.setVisibility(View.VISIBLE);
            tvClearAmount.setText(R.string.clear_amount);

            // 显示带金额的二维码
            showQrcode("666"+amount);
        }else {
            // 隐藏金额和清除金额
            tvMoney.setText(amount);
            tvMoney.setVisibility(View.GONE);
            // With the label set_amount and tvMoney hidden, the next tap on this text opens
            // SetAmountActivity.
            tvClearAmount.setText(R.string.set_amount);

            // 显示不带金额的二维码
            showQrcode("666");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.receipt_code;
    }
}
