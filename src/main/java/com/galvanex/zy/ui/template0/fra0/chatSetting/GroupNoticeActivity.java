/*
 * Shows a group's notice and lets the group owner save edits to it. initView disables the input
 * and requests the group record, which GroupNoticeLoadCallback displays; for the owner it also
 * adds the OK item. That item hands the text to saveNotice, which sends it as the "notice" field,
 * and GroupNoticeSaveCallback then reports and closes the screen. The screen calls ApiClient
 * directly rather than going through a presenter.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

/**
 * 群公告：从群资料（api/chat/group/{id}）读出显示，只读；群主可以编辑，工具栏多出"确定"
 * （GroupNoticeLoadCallback 加上），保存时以 notice 更新群资料。
 */
public class GroupNoticeActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;

    /**
     * 群 id（ConversationItem.getGroup_id），来自启动参数 "id"
     */
    private int groupId;

    /**
     * @param groupId 群 id（群会话的 group_id）
     */
    public static void start(BaseActivity activity, int groupId) {
        // The key "id" holds the group id here, not the chat id; a missing value reads back as 0.
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        activity.startActivity2(GroupNoticeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_notice;
    }

    @Override
    public void initView() {
        groupId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.group_notice);
        tBar.setNavigationOnClickListener(new GroupNoticeBackClickListener(this));
        // 读到群资料、确认是群主后才能编辑
        etContent.setEnabled(false);
        progressHelper.add(ApiClient.getApiService()
                .getChatGroup(groupId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupNoticeLoadCallback(this, true, activity)));
    }

    /**
     * 保存群公告（群主）；空的公告即清除公告
     */
    void saveNotice(String notice) {
        // saveNotice is reached only through the OK item that the load callback adds, so groupId
        // is already set from the launch bundle by then.
        HashMap<String, String> params = new HashMap<>();
        // 直接放入：ParamsUtils.put 会去掉空值，空公告就发不出去
        params.put("notice", notice);
        progressHelper.add(ApiClient.getApiService()
                .updateChatGroup(groupId, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupNoticeSaveCallback(this, activity)));
    }
}
