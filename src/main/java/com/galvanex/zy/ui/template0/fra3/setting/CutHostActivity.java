/*
 * Lets the user pick among host environments with three radio buttons and a confirm action.
 * initView builds the toolbar, checks the button that matches EnvConfig.getEnv, and only then
 * attaches the group's change listener. The toolbar and group listeners are separate classes that
 * receive this activity, and selectedType is reachable from them.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

public class CutHostActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Starts as the value returned by EnvConfig.getEnv.
     */
    int selectedType;


    public static void start(BaseActivity activity) {
        activity.startActivity3(CutHostActivity.class);
    }

    /**
     * 根据当前host类型选中对应选项
     */
    private void preInit() {
        selectedType = EnvConfig.getEnv();
        // Maps 0 to rb0, 2 to rb1 and 3 to rb2; any other value, such as 1, leaves no button
        // checked.
        switch (selectedType) {
            case 0:
                rb0.setChecked(true);
                break;
            case 2:
                rb1.setChecked(true);
                break;
            case 3:
                rb2.setChecked(true);
                break;
        }
    }

    /**
     * 初始化与后台无关的操作
     */
    private void preInitHook() {
        rg.setOnCheckedChangeListener(new CutHostCheckedListener(this));
    }

    private void setupToolbar() {
        tvTitle.setText("切换host");
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new CutHostMenuListener(this));
        tBar.setNavigationOnClickListener(new CutHostBackListener(this));
    }


    @Override
    public void initView() {
        setupToolbar();
        preInit();
        // Runs after preInit, so the programmatic check made there happens before the group has a
        // listener.
        preInitHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cut_host;
    }


}
