/*
 * Lets the user edit the nickname. initView sets the title and toolbar, fills the input with the
 * cached nickname and registers a clipboard listener, in that order. The toolbar's ok item and
 * navigation button go to SaveNickMenuClickListener and UpdateNickCloseListener. On a successful
 * update the new nickname is written into the session's user data, two events are posted through
 * the progress helper and the screen closes; errors are shown on the input field. onDestroy
 * removes the clipboard listener.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.ClipboardManager;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.contract.UserContract;
import com.galvanex.zy.mvp.model.UserModel;
import com.galvanex.zy.chat.presenter.ProfilePresenter;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

public class UpdateNickActivity extends MyBaseActivity<ProfilePresenter, UserModel> implements UserContract.View {

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    /**
     * Nickname read from the session cache when the screen opens, before any edit.
     */
    String nick;
    ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * Of the view callbacks, only update success and errors are acted on; the others are left
     * empty.
     */
    @Override
    public void showUserInfo(UserResult.UserData data) {

    }

    @Override
    public void showLoginSuccess(UserResult.UserData data) {

    }

    @Override
    public void showRegisterSuccess(UserResult.UserData data) {

    }

    @Override
    public void showUpdateSuccess(UserResult.UserData data) {
        // Only the nickname is replaced from the response; every other field keeps its session
        // value.
        UserResult.UserData userData = UserSession.getUserData();
        userData.setNickname(data.getNickname());
        UserSession.updateUserData(userData);

        // Posted after the session is updated, so handlers of these events read the new nickname.
        progressHelper.post("on_update_nick", null);
        progressHelper.post("onUserDataUpdate", null);
        ActivityUtil.finishAndHideKeybord(activity);
    }

    @Override
    public void showError(String msg) {
        // The message is shown on the input field, and the screen stays open so the user can
        // correct it.
        AppUtil.showEditError(etContent, msg);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void initView() {
        setupToolbar();
        preInitHook();
        preInit();
    }

    private void preInit() {
        // The listener added here holds this activity, so it is removed in onDestroy to end the
        // clipboard service's reference to it.
        clipboardManager = (ClipboardManager) activity.getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        clipListener = new UpdateNickClipboardListener(this);
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }

    private void preInitHook() {
        nick = UserSession.getCache().getNickname();
        etContent.setText(nick);
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.update_nick);
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SaveNickMenuClickListener(this));
        tBar.setNavigationOnClickListener(new UpdateNickCloseListener(this));
    }

    private void removeClipboardListener() {
        clipboardManager.removePrimaryClipChangedListener(clipListener);
    }

    @Override
    protected void onDestroy() {
        removeClipboardListener();
        super.onDestroy();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(UpdateNickActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_update_nick;
    }
}
