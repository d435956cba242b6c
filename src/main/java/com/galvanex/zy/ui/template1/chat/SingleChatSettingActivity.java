/*
 * Settings screen for a one-to-one chat. initView reads the chat id from the "id" extra, builds a
 * ChatSwitchView and re-attaches the presenter to it, then requests the conversation.
 * SingleChatInfoLoader passes a result that has data to showConversation, which stores chatInfo,
 * fills in the name and avatar, and hands the id and the sticky and mute flags to the switch view.
 * The avatar and clear-record taps do nothing until chatInfo has been set.
 */
package com.galvanex.zy.ui.template1.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.ui.template0.fra0.chatSetting.ChatSwitchView;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.SearchHistoryActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 单聊设置（模板1）：对方头像与名字（点头像看名片）、发起群聊、置顶、查找聊天记录、清空聊天记录、投诉。
 * 会话从服务器读（api/chat/{id}）；置顶由 ConversationPresenter 切换，清空记录发 "clear_record" 由聊天页删除。
 */
public class SingleChatSettingActivity extends MyBaseActivity<ConversationPresenter, ConversationModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.switch_top)
    SwitchCompat switchTop;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * 会话 id，来自启动参数 "id"
     */
    int chatId;
    /**
     * 读到的会话，读到之前为 null
     */
    ConversationItem chatInfo;
    /**
     * Set in initSwitch, which runs before the request is subscribed, so showConversation always
     * finds it set.
     */
    ChatSwitchView switchView;

    /**
     * @param chatId 会话 id（ConversationItem.getMyId）
     */
    public static void start(BaseActivity activity, int chatId) {
        // The id goes under the "id" key, which initView reads back with getIntExtra.
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        activity.startActivity2(SingleChatSettingActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_single_chat_setting;
    }

    @Override
    public void initView() {
        // Without the extra the id is 0, and the request is still sent with that id.
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.single_chat_info);
        tBar.setNavigationOnClickListener(new SingleChatSettingFinishListener(this));
        initSwitch();
        // The subscription is added to progressHelper, which BaseActivity clears in onDestroy. The
        // loader is built with showLoading true.
        progressHelper.add(ApiClient.getApiService()
                .getConversationDetail(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SingleChatInfoLoader(this, true, activity)));
    }

    /**
     * Presenter 由 BaseActivity 按泛型创建；它读写开关值的视图换成 ChatSwitchView
     */
    private void initSwitch() {
        // The switch view shares the activity's progressHelper and presenter and drives the sticky
        // switch.
        switchView = new ChatSwitchView();
        switchView.activity = activity;
        switchView.uiEvents = progressHelper;
        switchView.presenter = presenter;
        switchView.topSwitch = switchTop;
        switchView.bind();
        // BaseActivity.onCreate attached the presenter to the activity before calling initView, so
        // attaching again here replaces that view with the switch view.
        presenter.attach(model, switchView);
    }

    /**
     * 显示读到的会话
     */
    void showConversation(ConversationItem item) {
        // Kept so that the avatar and clear-record taps can check whether the conversation has
        // been read.
        chatInfo = item;
        tvName.setText(item.getMyName());
        GlideLoader.loadAvatar(activity, ivAvatar, item.getCover());
        // 开关只在读到会话后才能切换
        switchView.chatId = chatId;
        switchView.show(item.getIs_sticky(), item.getIs_mute());
    }

    @OnClick({R.id.iv_avatar, R.id.iv_add, R.id.rel_search_history, R.id.rel_clear_record, R.id.rel_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // 对方的名片
                if (chatInfo != null && chatInfo.getCard_id() > 0) {
                    // Only a positive card id opens the card page; with 0 or below the tap does
                    // nothing.
                    CardDetailActivity1.start(activity, chatInfo.getCard_id());
                }
                break;
            case R.id.iv_add:
                // 从联系人里选人建群
                BuildOrganizationActivity.start(activity);
                break;
            case R.id.rel_search_history:
                SearchHistoryActivity.start(activity, chatId);
                break;
            case R.id.rel_clear_record:
                if (chatInfo != null) {
                    // Confirming the dialog runs ClearRecordDialogListener2.
                    DialogHelp.getConfirmDialog(activity, getString(R.string.sure_clear_chat_record),
                            getString(R.string.ok), getString(R.string.cancel),
                            new ClearRecordDialogListener2(this), null).show();
                }
                break;
            case R.id.rel_complaint:
                // The complaint is filed against this chat id with the type "chat".
                Complaint0Activity.start(activity, chatId, "chat");
                break;
        }
    }
}
