/*
 * Shows the about screen. initView sets the title and back handler first, then fills in the
 * version text and picks a logo image from the current skin style. Taps on the logo are counted in
 * onViewClicked, and a quick run of four taps opens CutOnlineHostActivity.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DeviceUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.zhy.changeskin.SkinManager;

public class AboutOurActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;

    /**
     * Time of the previous logo tap, read and then overwritten by onViewClicked. It starts at 0,
     * so the first tap normally begins a new run.
     */
    private long lastClickTime;
    /**
     * Length of the current run of quick logo taps.
     */
    private int clickCount;

    public static void start(BaseActivity activity) {
        activity.startActivity3(AboutOurActivity.class);
    }

    /**
     * 显示版本号和当前皮肤对应的logo
     */
    private void preInit() {
        tvVersionCode.setText(DeviceUtil.getVersion(activity));
        int skinStyle = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_style));
        // Only styles 1 and 2 choose a logo; any other value leaves whatever image the layout
        // sets.
        switch (skinStyle) {
            case 1:
                ivLogo.setImageResource(R.mipmap.logo_0);
                break;
            case 2:
                ivLogo.setImageResource(R.mipmap.logo_1);
                break;
        }
    }

    /**
     * 初始化与后台无关的操作
     */
    private void preInitHook() {
        tvTitle.setText(R.string.about_our);
        tBar.setNavigationOnClickListener(new AboutOurFinishListener(this));
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    @OnClick(R.id.iv_logo)
    public void onViewClicked() {
        long now = TimeUtil.getCurrentTimestamp();
        // A gap larger than 1200, in the units getCurrentTimestamp returns, starts a new run,
        // while a gap of exactly 1200 still counts. Taps at 0, 500, 1000 and 1500 give counts 1,
        // 2, 3 and 4, and the fourth tap opens the host screen.
        if (now - lastClickTime > 1200) {
            clickCount = 1;
        } else {
            clickCount += 1;
        }
        lastClickTime = now;
        // The count is not reset after opening, so each further quick tap opens the screen again.
        if (clickCount >= 4) {
            CutOnlineHostActivity.start(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_about_our;
    }


}
