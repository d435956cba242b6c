/*
 * Drives the group settings screen in stages. initView hides the manage and service rows, prepares
 * the five-column member grid, connects the switches to the presenter through ChatSwitchView, and
 * registers the event callbacks. It then calls loadData to fetch the conversation. refresh, run
 * once groupDetail and settings are filled, shows the name, nickname and switches, then fetches
 * members and group info. Row taps do nothing until groupDetail is set. Clearing records and
 * delete-and-quit each go through a confirm dialog, and the latter ends in onDialogConfirmed.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactListAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 群聊设置（模板0）：成员（末格为添加成员）、群名、群二维码、群公告、我在本群的昵称、群服务、
 * 群管理（仅群主）、置顶、消息免打扰、查找聊天记录、清空聊天记录、投诉、删除并退出。
 * 会话（api/chat/{id}）、群资料（api/chat/group/{group_id}）与成员（api/chat/member）从服务器读；
 * 子页面改了群名、昵称、成员或转让了群主后以事件通知这里。
 */
public class GroupChatSettingActivity extends MyBaseActivity<ConversationPresenter, ConversationModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.switch_top)
    SwitchCompat switchTop;
    @BindView(R.id.switch_dnd)
    SwitchCompat switchDnd;
    @BindView(R.id.tv_group_nick)
    TextView tvGroupNick;
    @BindView(R.id.rel_group_manage)
    RelativeLayout relGroupManage;
    @BindView(R.id.rel_group_service)
    RelativeLayout relGroupService;

    /**
     * 会话 id，来自启动参数 "id"
     */
    int chatId;
    /**
     * 读到的群会话（GroupSettingLoadCallback 写入），读到之前为 null
     */
    ConversationItem groupDetail;
    /**
     * 读到的置顶、免打扰（GroupSettingLoadCallback 写入），refresh 时显示
     */
    GroupChatSettings settings = new GroupChatSettings();
    /**
     * 成员格子，最后一格为"添加成员"
     */
    ContactListAdapter adapter;
    ChatSwitchView switchView;

    /**
     * @param chatId 群会话的 id（ConversationItem.getMyId）
     */
    public static void launch(BaseActivity activity, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        activity.startActivity2(GroupChatSettingActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_chat_setting;
    }

    @Override
    public void initView() {
        // A missing id reads as 0.
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.group_chat_info);
        tBar.setNavigationOnClickListener(new GroupChatSettingBackClickListener(this));
        // 群服务与群管理等读到群资料后再决定是否显示
        AppUtil.setVisibleOrGone(relGroupService, false);
        AppUtil.setVisibleOrGone(relGroupManage, false);
        initMembers();
        initSwitches();
        initEvents();
        loadData();
    }

    private void initMembers() {
        adapter = new ContactListAdapter(activity);
        // Five members per row.
        rv.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 5));
        LayoutManagers.disableNestedScrolling(rv);
        rv.setAdapter(adapter);
    }

    /**
     * Presenter 由 BaseActivity 按泛型创建；它读写开关值的视图换成 ChatSwitchView
     */
    private void initSwitches() {
        switchView = new ChatSwitchView();
        // switchView gets the activity, progressHelper as uiEvents, the presenter and both
        // switches. bind then hooks the clicks before any value is shown.
        switchView.activity = activity;
        switchView.uiEvents = progressHelper;
        switchView.presenter = presenter;
        switchView.topSwitch = switchTop;
        switchView.dndSwitch = switchDnd;
        switchView.bind();
        // With switchView as the view, the presenter's sticky and mute callbacks redraw these
        // switches.
        presenter.attach(model, switchView);
    }

    private void initEvents() {
        // The event keys are plain strings and must match the ones used where the events are sent.
        progressHelper.on("on_update_group_name", new GroupNameCallback(this));
        progressHelper.on("on_update_group_nick", new GroupNickCallback(this));
        // 添加成员页选中的名片
        progressHelper.on("add_member_ok", new GroupChatMemberCallback(this));
        // 删除成员后重新读
        progressHelper.on("delete_member_success", new GroupChatRefreshCallback(this));
        // 转让群主后不再是群主
        progressHelper.on("adimin_transfer_success", new HideGroupManageCallback(this));
    }

    /**
     * 读会话（置顶、免打扰、群名、昵称），读到后再读成员
     */
    void loadData() {
        // Only the conversation is fetched here; group info waits for refresh because it needs the
        // group_id.
        progressHelper.add(ApiClient.getApiService()
                .getConversationDetail(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupSettingLoadCallback(this, true, activity)));
    }

    /**
     * 会话读到后显示，再读成员（有了群 id 才有"添加成员"格）与群资料（群主、群服务）
     */
    void refresh() {
        // Keeps refresh a no-op until the conversation has been read.
        if (groupDetail == null) {
            return;
        }
        tvGroupName.setText(groupDetail.getName());
        tvGroupNick.setText(myGroupNick(groupDetail));
        // chatId reaches switchView only here, so earlier switch clicks are undone by its chatId 0
        // check.
        switchView.chatId = chatId;
        switchView.show(settings.top, settings.dnd);
        // 添加成员时把新成员加进这个群
        adapter.setSelectedPosition(groupDetail.getGroup_id());
        // Members and group info are separate requests, and their callbacks may finish in either
        // order.
        progressHelper.add(ApiClient.getApiService()
                .listChatMembers(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupMemberAddCallback(this, false, activity)));
        progressHelper.add(ApiClient.getApiService()
                .getChatGroup(groupDetail.getGroup_id(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupInfoCallback(this, false, activity)));
    }

    /**
     * 我在本群的昵称：群名片，没有时为我的昵称
     */
    static String myGroupNick(ConversationItem item) {
        // Fallback order: group card name, then the nickname in the item, then the cached nickname
        // of the logged-in user. For example, an empty card name with nickname "abc" gives "abc".
        if (!FormatUtil.stringIsEmpty(item.getUser_cardname())) {
            return item.getUser_cardname();
        }
        if (!FormatUtil.stringIsEmpty(item.getUser_nickname())) {
            return item.getUser_nickname();
        }
        return UserSession.getCache().getNickname();
    }

    /**
     * 标题后显示成员数
     */
    void setMemberCount(int count) {
        // The count is wrapped in the bracket strings, so 12 gives the title, an opening bracket,
        // 12 and a closing bracket.
        tvTitle.setText(getString(R.string.group_chat_info) + getString(R.string.left_bracket)
                + count + getString(R.string.right_bracket));
    }

    /**
     * 添加成员后，count 为新的成员数
     */
    void onMembersAdded(int count) {
        setMemberCount(count);
    }

    /**
     * 确认删除并退出
     */
    void onDialogConfirmed() {
        // Here chatId is sent as a string, while the other calls take the int.
        progressHelper.add(ApiClient.getApiService()
                .deleteChat(chatId + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupChatSettingCallback(this, activity)));
    }

    @OnClick({R.id.rel_group_manage, R.id.rel_group_service, R.id.line_group_name, R.id.rel_group_qr_code,
            R.id.rel_group_notice, R.id.line_group_nick, R.id.rel_search_history, R.id.rel_clear_record,
            R.id.rel_complaint, R.id.bt_delete})
    public void onViewClicked(View view) {
        // 会话读到之前什么也不做
        if (groupDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rel_group_manage:
                GroupManageActivity.start(activity, chatId, groupDetail.getGroup_id());
                break;
            case R.id.rel_group_service:
                GroupServiceActivity.launch(activity, chatId);
                break;
            case R.id.line_group_name:
                // The current name and nickname are read from the text views, so the child page
                // starts from what is shown.
                GroupNameActivity.start(activity, chatId, tvGroupName.getText().toString());
                break;
            case R.id.rel_group_qr_code:
                GroupCodeActivity.start(activity, groupDetail);
                break;
            case R.id.rel_group_notice:
                GroupNoticeActivity.start(activity, groupDetail.getGroup_id());
                break;
            case R.id.line_group_nick:
                GroupNickActivity.start(activity, chatId, tvGroupNick.getText().toString());
                break;
            case R.id.rel_search_history:
                SearchHistoryActivity.start(activity, chatId);
                break;
            case R.id.rel_clear_record:
                DialogHelp.getConfirmDialog(activity, getString(R.string.sure_clear_chat_record),
                        getString(R.string.ok), getString(R.string.cancel),
                        new ClearRecordConfirmListener(this), null).show();
                break;
            case R.id.rel_complaint:
                // The complaint targets the group id with type "group", not the chat id.
                Complaint0Activity.start(activity, groupDetail.getGroup_id(), "group");
                break;
            case R.id.bt_delete:
                DialogHelp.getConfirmDialog(activity, getString(R.string.sure_quit_group),
                        getString(R.string.ok), getString(R.string.cancel),
                        new ChatSettingDialogListener(this), null).show();
                break;
        }
    }
}
