/*
 * Settings screen titled with the common string. Its toolbar navigation button closes the screen,
 * and its multi-language row opens MultiLanguageActivity. preInit needs tvTitle and tBar to be
 * bound before it runs.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

public class CommonActivity extends MyBaseActivity {
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * activity启动入口
     */
    public static void launch(BaseActivity baseActivity) {
        baseActivity.startActivity3(CommonActivity.class);
    }

    @Override
    public void initView() {
        preInit();
    }

    private void preInit() {
        tvTitle.setText(R.string.common);
        // The toolbar's navigation icon closes this screen through CommonBackClickListener.
        tBar.setNavigationOnClickListener(new CommonBackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_common;
    }

    @OnClick({R.id.rel_multi_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // rel_multi_language is the only id bound to this handler, so any other id falls
            // through with no action.
            case R.id.rel_multi_language:
                MultiLanguageActivity.launch(activity);
                break;
        }
    }
}
