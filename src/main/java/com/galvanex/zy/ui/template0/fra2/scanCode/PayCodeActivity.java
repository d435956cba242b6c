/*
 * Shows a payment-code screen. initView titles the toolbar, wires its back arrow and then fills
 * the two image views: ivQrcode gets the bitmap b_2.b returns for the fixed string "666", and
 * ivBarcode gets the bitmap b_2.a returns for "1234567890123". Every step here reads the bound
 * view fields, so they must be set before initView is called.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

// 付款码
public class PayCodeActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;


    /**
     * Starts the screen through the caller's startActivity3, passing only the class.
     */
    public static void start(BaseActivity activity){
        activity.startActivity3(PayCodeActivity.class);
    }



    private void preInit(){
        ivQrcode.setImageBitmap(io.github.xudaojie.qrcodelib.a.b_2.b("666"));
        ivBarcode.setImageBitmap(io.github.xudaojie.qrcodelib.a.b_2.a("1234567890123"));
    }

    private void preInitHook(){
        tvTitle.setText(R.string.pay);
        tBar.setNavigationOnClickListener(new PayCodeBackListener(this));
    }


    @Override
    public void initView() {
        // Only bound views are touched here, so the order of these two calls does not matter.
        preInitHook();
        preInit();
    }


    @OnClick({R.id.tv_pay_code_tips, R.id.line_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_code_tips:
                break;
            case R.id.line_bank_card:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_code;
    }
}
