/*
 * Lets the user change the stored email. initView prefills the field from the session and keeps
 * that value as email. The bind button passes the uid, the old email and the trimmed new email to
 * the presenter, which validates them. Problems come back through showMessage or showError and
 * appear on the field. On success, onEmailUpdated writes the new email into the session copy of
 * the user data, posts an update event and closes the screen.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ProfilePresenter;
import com.galvanex.zy.contract.UserContract;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UserModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * 绑定（修改）邮箱：输入框预填当前邮箱，点"绑定"后 PUT api/user/{id}，成功后关闭。
 */
public class BindEmailActivity extends MyBaseActivity<ProfilePresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_email)
    AppCompatEditText etEmail;

    /**
     * 进入时的邮箱，没改动时不提交
     */
    String email;

    public static void start(BaseActivity activity) {
        activity.startActivity3(BindEmailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_email;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.bind_email);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finishAndHideKeybord(activity);
            }
        });

        UserResult.UserData data = UserSession.getUserData();
        // Falls back to an empty string, so setSelection and the presenter's old-versus-new
        // comparison never see null.
        email = data == null || data.getEmail() == null ? "" : data.getEmail();
        etEmail.setText(email);
        // Puts the cursor at the end of the prefilled text.
        etEmail.setSelection(email.length());
    }

    @OnClick(R.id.bt_bind)
    public void onViewClicked() {
        // ProfilePresenter.register(uid, old, new) 是它的修改邮箱：
        // 空、格式不对、没改动都经 showMessage 提示，否则提交，成功后回调 onEmailUpdated
        presenter.register(UserSession.getCache().getUid(), email, AppUtil.getTextString(etEmail).trim());
    }

    @Override
    public void onEmailUpdated(UserResult.UserData data) {
        // 只取新邮箱，会话里其它字段保持不变
        UserResult.UserData userData = UserSession.getUserData();
        // The server's email is preferred. When the response has none, the trimmed field text is
        // used instead.
        String newEmail = data == null || FormatUtil.stringIsEmpty(data.getEmail())
                ? AppUtil.getTextString(etEmail).trim() : data.getEmail();
        userData.setEmail(newEmail);
        // The whole user object is written back with only the email changed.
        UserSession.updateUserData(userData);
        // Posts the "onUserDataUpdate" event with no payload before the screen finishes.
        progressHelper.post("onUserDataUpdate", null);
        ActivityUtil.finishAndHideKeybord(activity);
    }

    @Override
    public void showMessage(String message) {
        // 提示显示在输入框上
        AppUtil.showEditError(etEmail, message);
    }

    @Override
    public void showError(String msg) {
        // Request failures are shown on the input, the same as validation messages.
        AppUtil.showEditError(etEmail, msg);
    }

    /**
     * The remaining UserContract.View callbacks are left empty because this screen only changes
     * the email.
     */
    @Override
    public void showUserInfo(UserResult.UserData userData) {

    }

    @Override
    public void showLoginSuccess(UserResult.UserData userData) {

    }

    @Override
    public void showRegisterSuccess(UserResult.UserData userData) {

    }

    @Override
    public void showUpdateSuccess(UserResult.UserData userData) {

    }
}
