/*
 * Shows a group's QR code screen. start packs the conversation under the key "values". initView
 * reads it back, sets the title and back button, then requests the QR code and avatar for that
 * conversation's group id. The response goes to GroupCodeCallback, whose subscription is
 * registered with progressHelper.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;

public class GroupCodeActivity extends MyBaseActivity {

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
    ConversationItem conversationItem;

    /**
     * Needs conversationItem already read from the intent. If this ran before preInitHook,
     * getGroup_id would be called on null.
     */
    private void preInit() {
        HashMap<String, String> map = new HashMap<>();
        ParamsUtils.put(map,"group_id",conversationItem.getGroup_id());
        // The subscription goes to progressHelper rather than being kept here. The false flag and
        // the cache-control value are passed as given.
        progressHelper.add(ApiClient.getApiService()
                .getQrcodeAvatar(map, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new GroupCodeCallback(this, true, activity)));
    }

    private void preInitHook() {
        // This key must match the one used by start.
        conversationItem = getIntent().getParcelableExtra("values");
        tvTitle.setText(R.string.group_qr_code);
        tBar.setNavigationOnClickListener(new GroupCodeBackListener(this));
    }

    @Override
    public void initView() {
        // The order matters: preInitHook fills conversationItem, which preInit then reads.
        preInitHook();
        preInit();
    }

    public static void start(BaseActivity activity, ConversationItem conversationItem) {
        Bundle extras = new Bundle();
        extras.putParcelable("values", conversationItem);
        activity.startActivity2(GroupCodeActivity.class, extras);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_code;
    }
}
