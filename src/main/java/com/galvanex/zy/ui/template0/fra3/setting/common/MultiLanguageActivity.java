/*
 * Lets the user pick the app language and applies it only when the toolbar's OK item is pressed.
 * initView reads the current index from MultiLanguageUtil, checks the matching radio button and
 * only then attaches LanguageCheckedListener, which updates languageIndex.
 * SaveLanguageMenuListener acts on that stored index, so toggling the buttons alone changes
 * nothing.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.MultiLanguageUtil;

/**
 * 多语言：跟随系统、简体中文、English 三选一，点工具栏的确定才生效，
 * 生效后以新任务重新打开主界面（MainActivity0），界面按新语言重建。
 */
public class MultiLanguageActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    /**
     * 选中的语言：0 跟随系统，1 简体中文，2 English（同 MultiLanguageUtil 的 index）
     */
    int languageIndex;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MultiLanguageActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_multi_language;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.multi_language);
        tBar.setNavigationOnClickListener(new CloseClickListener(this));
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SaveLanguageMenuListener(this));

        // 先勾上当前的语言，再挂监听，之后只记下选择
        languageIndex = MultiLanguageUtil.getCurrentIndex();
        // Any index other than 1 or 2 is shown as following the system, for example 0.
        switch (languageIndex) {
            case 1:
                rb1.setChecked(true);
                break;
            case 2:
                rb2.setChecked(true);
                break;
            default:
                rb0.setChecked(true);
                break;
        }
        // Attaching the listener after setChecked keeps the initial check from being treated as a
        // user choice.
        rg.setOnCheckedChangeListener(new LanguageCheckedListener(this));
    }
}
