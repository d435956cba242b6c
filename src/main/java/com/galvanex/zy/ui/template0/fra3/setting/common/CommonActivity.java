/*
 * Settings screen with the common title, whose toolbar back arrow closes it and whose
 * multi-language row opens MultiLanguageActivity. initView calls preInit, which reads tvTitle and
 * tBar, so those fields must already be bound when initView runs.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

public class CommonActivity extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity3(CommonActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;

    private void preInit() {
        tvTitle.setText(R.string.common);
        tBar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_common;
    }

    @Override
    public void initView() {
        preInit();
    }

    @OnClick(R.id.rel_multi_language)
    public void onViewClicked(View view) {
        // The switch has a single case, so a click from any other view id does nothing.
        switch (view.getId()) {
            case R.id.rel_multi_language:
                MultiLanguageActivity.start(activity);
                break;
        }
    }
}
