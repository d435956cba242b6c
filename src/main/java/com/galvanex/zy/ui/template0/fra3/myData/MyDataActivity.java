/*
 * Profile screen: initView fills the rows from the cached session user, then asks the presenter
 * for fresh data, and showUserInfo fills the rows again. Row taps open the editor screens. The
 * avatar tap opens a crop picker; onActivityResult hands the chosen file to the presenter for
 * upload, and onAvatarUpdated writes the new avatar into the session. Changes made on other
 * screens come back through progressHelper subscriptions, which refill the rows or only the
 * nickname.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ProfilePresenter;
import com.galvanex.zy.contract.UserContract;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UserModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.List;

/**
 * 个人资料：头像、昵称、手机号、邮箱，以及实名认证、教育背景、工作经历的入口。
 * 头像在这里直接更换（裁剪后上传七牛，再 PUT api/user/{id}），其余各项打开各自的页面，
 * 那些页面改完后发出 on_update_nick / onUserDataUpdate，这里随之刷新。
 */
public class MyDataActivity extends MyBaseActivity<ProfilePresenter, UserModel> implements UserContract.View {

    /**
     * 选择头像的请求码，onActivityResult 只处理这一个
     */
    private static final int REQUEST_AVATAR = 291;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MyDataActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_data;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.my_data);
        // The back arrow is handled by MyDataBackClickListener, which is given this activity.
        tBar.setNavigationOnClickListener(new MyDataBackClickListener(this));

        // 头像上传要用到 presenter 里的上传器，必须在 loadUserInfo 之前建好
        presenter.initUploader();

        // 先显示会话里的资料，再向服务器取一次最新的
        onRefresh();
        // Passes the cached uid and the client's Cache-Control value to the presenter's login
        // call.
        presenter.login(UserSession.getCache().getUid(), ApiClient.getCacheControl());

        // 昵称页只发 on_update_nick（不带数据），其它资料的改动发 onUserDataUpdate
        progressHelper.on("on_update_nick", new MyDataTextCallback(this));
        progressHelper.on("onUserDataUpdate", new MyDataRefreshCallback(this));
    }

    /**
     * 按会话里的用户信息重新填写各行
     */
    final void onRefresh() {
        UserResult.UserData data = UserSession.getUserData();
        // Without session data nothing is filled, and the rows keep the text they already show.
        if (data == null) {
            return;
        }
        GlideLoader.loadAvatar(activity, ivAvatar, data.getAvatar());
        tvNick.setText(data.getNickname());
        // 手机号在有的接口里叫 mobile
        tvPhone.setText(FormatUtil.stringIsEmpty(data.getPhone()) ? data.getMobile() : data.getPhone());
        // When FormatUtil.stringIsEmpty reports the email as empty, the email_unbound text is
        // shown in its place.
        tvEmail.setText(FormatUtil.stringIsEmpty(data.getEmail()) ? getString(R.string.email_unbound) : data.getEmail());
    }

    /**
     * 昵称改了：事件带了昵称就用它，没带就读会话里的
     */
    final void onTextReceived(String nick) {
        // The fallback reads the nickname from UserSession.getCache(), not from getUserData() as
        // onRefresh does.
        tvNick.setText(FormatUtil.stringIsEmpty(nick) ? UserSession.getCache().getNickname() : nick);
    }

    /**
     * The avatar image and its row share one case. Any view id outside these cases falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.iv_avatar, R.id.rel_avatar, R.id.rel_nick, R.id.rel_email, R.id.rel_realname_identify,
            R.id.rel_education_bg, R.id.rel_work_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.rel_avatar:
                // 正方形裁剪，结果在 onActivityResult 里
                AppUtil.pickSquareCroppedImage(activity, REQUEST_AVATAR);
                break;
            case R.id.rel_nick:
                UpdateNickActivity.start(activity);
                break;
            case R.id.rel_email:
                BindEmailActivity.start(activity);
                break;
            case R.id.rel_realname_identify:
                RealnameIdentifyActivity.start(activity);
                break;
            case R.id.rel_education_bg:
                EducationBgActivity.start(activity);
                break;
            case R.id.rel_work_experience:
                WorkExperienceActivity.start(activity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base class still sees every result, including ones ignored
        // below.
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and a missing intent all return here.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns its paths under the "result" extra. Only the first path is used, so
        // with two paths only paths.get(0) is uploaded.
        List<String> paths = data.getStringArrayListExtra("result");
        if (paths != null && paths.size() > 0) {
            // ProfilePresenter.loadUserInfo 上传这个文件作为新头像，完成后回调 onAvatarUpdated
            presenter.loadUserInfo(paths.get(0));
        }
    }

    @Override
    public void onAvatarUpdated(UserResult.UserData data) {
        // 只取新头像，会话里其它字段保持不变
        UserResult.UserData userData = UserSession.getUserData();
        // Expects the session to hold user data at this point. The same object is changed and then
        // written back through updateUserData.
        userData.setAvatar(data.getAvatar());
        UserSession.updateUserData(userData);
        // The image is loaded from the value just stored in the session, so it matches what was
        // saved.
        GlideLoader.loadAvatar(activity, ivAvatar, userData.getAvatar());
        // 我的页面、朋友圈等处的头像随之刷新
        progressHelper.post("onUserDataUpdate", null);
    }

    /**
     * 服务器返回的最新资料（会话已由 presenter 保存）
     */
    @Override
    public void showUserInfo(UserResult.UserData userData) {
        // Rereads the session instead of using the passed userData, so the rows always show what
        // UserSession holds.
        onRefresh();
    }

    /**
     * Left empty because this screen does not use the login, register or update results of
     * UserContract.View.
     */
    @Override
    public void showLoginSuccess(UserResult.UserData userData) {

    }

    @Override
    public void showError(String msg) {
        // Errors and plain messages from the presenter both appear as short toasts.
        ToastUitl.showShort(msg);
    }

    @Override
    public void showRegisterSuccess(UserResult.UserData userData) {

    }

    @Override
    public void showUpdateSuccess(UserResult.UserData userData) {

    }

    @Override
    public void showMessage(String message) {
        ToastUitl.showShort(message);
    }
}
