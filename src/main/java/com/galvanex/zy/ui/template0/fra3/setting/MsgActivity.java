/*
 * Message settings screen that edits one user flag, is_es_chat. The stored value is read from
 * UserSession into esChatState and mirrored into two radio buttons, and esChatState is updated as
 * the user switches between them. The toolbar's confirm item sends updateUser only when
 * esChatState differs from the stored value; otherwise it just closes the screen. initView checks
 * a radio button before binding the group listener, so that initial check does not go through the
 * listener.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

/**
 * 消息
 */
public class MsgActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Pending is_es_chat value: 1 when rb_0 is checked, 0 when rb_1 is checked, or the stored
     * value until the user picks.
     */
    int esChatState;
    private UserResult.UserData userData;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MsgActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_msg;
    }

    @Override
    public void initView() {
        initToolbar();
        initRadioButtons();
        bindRadioGroupListener();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.youxin_msg);
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener((MenuItem item) -> {
            if (isEsChatChanged()) {
                final HashMap<String, String> map = new HashMap<>();
                ParamsUtils.put(map, "is_es_chat", esChatState);
                // The request is registered with progressHelper, and SaveUserCallback handles its
                // response.
                progressHelper.add(ApiClient.getApiService()
                        .updateUser(userData.getId(), map)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new SaveUserCallback(this, activity)));
            } else {
                ActivityUtil.finish(activity);
            }
            return true;
        });
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity));
    }

    private void initRadioButtons() {
        userData = UserSession.getUserData();
        // Any stored value other than 1 checks rb_1; for example, 0 and 2 both show as rb_1, while
        // esChatState keeps the stored number until a button is picked.
        esChatState = userData.getIs_es_chat();
        if (userData.getIs_es_chat() != 1) {
            rb1.setChecked(true);
        } else {
            rb0.setChecked(true);
        }
    }

    private boolean isEsChatChanged() {
        // Compares against the session copy, so picking a button and then switching back counts as
        // unchanged, and no request is sent.
        return esChatState != userData.getIs_es_chat();
    }

    private void bindRadioGroupListener() {
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids other than the two buttons leave esChatState as it is.
            switch (checkedId) {
                case R.id.rb_0:
                    esChatState = 1;
                    break;
                case R.id.rb_1:
                    esChatState = 0;
                    break;
            }
        });
    }
}
