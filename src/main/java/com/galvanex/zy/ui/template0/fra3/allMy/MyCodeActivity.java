/*
 * Shows the signed-in user's code screen. initView sets the title and back navigation, then
 * requests the code data using the card_id from the user session. MyCodeLoadCallback receives the
 * result, stores it in userCodeResult, and fills the avatar, code image and nickname views.
 * Tapping the code image opens it full screen, but only after that stored result exists.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.imagePager.BigImagePagerActivity;

import java.util.HashMap;
import java.util.Map;

public class MyCodeActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    /**
     * Null until MyCodeLoadCallback.onSuccess sets it; onViewClicked treats null as not loaded
     * yet.
     */
    UserCodeResult userCodeResult;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_code;
    }

    @Override
    public void initView() {
        // Title and navigation are set synchronously before the request goes out, so they are in
        // place whatever the request does.
        preInitHook();
        preInit();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(MyCodeActivity.class);
    }

    private void preInit() {
        // 按用户的 card_id 请求码信息
        Map<String, String> _map = new HashMap<>();
        ParamsUtils.put(_map, "card_id", UserSession.getUserData().getCard_id());
        // The subscription is handed to progressHelper, and the response arrives in
        // MyCodeLoadCallback, which writes back into this activity's fields.
        progressHelper.add(ApiClient.getApiService().getQrcodeAvatar(_map, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new MyCodeLoadCallback(this, true, activity)));
    }

    private void preInitHook() {
        tvTitle.setText(R.string.my_code);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
    }

    @OnClick(R.id.iv_code)
    public void onViewClicked() {
        // 数据尚未加载完成时不处理点击
        if (userCodeResult == null) {
            return;
        }
        // The enlarged image is the code image URL from the response, not the user's own avatar.
        BigImagePagerActivity.launchSingleWithSave(activity, userCodeResult.getAvatar(), false, true);
    }
}
