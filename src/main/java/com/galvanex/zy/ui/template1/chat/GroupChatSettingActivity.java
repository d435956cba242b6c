/*
 * Shows and edits the settings of one group conversation passed in by the chat screen. initView
 * fills the header from the ConversationItem, then sets up the member grid, the sticky and mute
 * switches and the event subscriptions. It then calls refresh, which starts a request chain that
 * begins with the group details and continues with the member list. Results come back through
 * loader and callback objects that hold this activity and call its package-private methods, while
 * MemberCountObserver keeps the title count in step with the grid. Two ids are in play: chatId for
 * the conversation and chatData.getGroup_id() for the group record, and each sub-screen or request
 * gets the one it expects.
 */
package com.galvanex.zy.ui.template1.chat;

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
import com.galvanex.zy.ui.template0.fra0.chatSetting.ChatSwitchView;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupCodeActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupManageActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupNameActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupNickActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupNoticeActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupServiceActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.SearchHistoryActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 群聊设置（模板1）：与模板0 相同的各项（成员、群名、二维码、公告、群昵称、群服务、群管理、置顶、
 * 免打扰、查找记录、清空记录、投诉、删除并退出），群会话由群聊页带入；成员与群资料从服务器读，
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
     * 群聊页带入的群会话
     */
    ConversationItem chatData;
    /**
     * 会话 id（chatData.getMyId）
     */
    int chatId;
    /**
     * 成员格子，最后一格为"添加成员"
     */
    ContactListAdapter adapter;
    ChatSwitchView switchView;

    /**
     * @param groupInfo 群会话
     */
    public static void start(BaseActivity activity, ConversationItem groupInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values", groupInfo);
        // Passes the conversation under "values", the key that initView reads back.
        activity.startActivity2(GroupChatSettingActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_chat_setting;
    }

    @Override
    public void initView() {
        chatData = getIntent().getParcelableExtra("values");
        if (chatData == null) {
            // Without the conversation neither id exists, so the screen closes before anything
            // reads chatData.
            finish();
            return;
        }
        chatId = chatData.getMyId();
        tvTitle.setText(R.string.group_chat_info);
        tBar.setNavigationOnClickListener(new GroupChatSettingBackListener(this));
        // 群服务与群管理读到群资料后再决定是否显示
        AppUtil.setVisibleOrGone(relGroupService, false);
        AppUtil.setVisibleOrGone(relGroupManage, false);
        // The name and nickname are first taken from the passed item.
        tvGroupName.setText(chatData.getName());
        tvGroupNick.setText(myGroupNick(chatData));
        initMembers();
        initSwitches();
        initEvents();
        refresh();
    }

    private void initMembers() {
        adapter = new ContactListAdapter(activity);
        // 添加成员时把新成员加进这个群
        adapter.setSelectedPosition(chatData.getGroup_id());
        // The observer is registered before the adapter is attached, so the first data set already
        // updates the title count.
        adapter.registerAdapterDataObserver(new MemberCountObserver(this));
        // Five members per row.
        rv.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 5));
        LayoutManagers.disableNestedScrolling(rv);
        rv.setAdapter(adapter);
    }

    /**
     * Presenter 由 BaseActivity 按泛型创建；它读写开关值的视图换成 ChatSwitchView
     */
    private void initSwitches() {
        // Every field is set before bind and show, and the presenter is attached last, once the
        // view it writes to is complete.
        switchView = new ChatSwitchView();
        switchView.activity = activity;
        switchView.uiEvents = progressHelper;
        switchView.presenter = presenter;
        switchView.chatId = chatId;
        switchView.topSwitch = switchTop;
        switchView.dndSwitch = switchDnd;
        switchView.bind();
        // The switches start from the sticky and mute flags of the passed item.
        switchView.show(chatData.getIs_sticky(), chatData.getIs_mute());
        presenter.attach(model, switchView);
    }

    private void initEvents() {
        progressHelper.on("on_update_group_name", new GroupNameCallback(this));
        progressHelper.on("on_update_group_nick", new GroupNickCallback(this));
        // 添加成员页选中的名片
        progressHelper.on("add_member_ok", new GroupChatMembersConsumer(this));
        // 删除成员后重新读
        progressHelper.on("delete_member_success", new GroupChatRefreshConsumer(this));
        // 转让群主后不再是群主
        progressHelper.on("adimin_transfer_success", new ManageVisibilityCallback(this));
    }

    /**
     * 读群资料（群主、群服务），读到后再读成员（GroupDetailLoader）
     */
    void refresh() {
        // Group details are fetched by group_id, not chatId. The subscription is added to
        // progressHelper along with the screen's other subscriptions.
        progressHelper.add(ApiClient.getApiService()
                .getChatGroup(chatData.getGroup_id(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupDetailLoader(this, false, activity)));
    }

    /**
     * 读成员；群资料读到了（群 id 是这个群的）才有"添加成员"格
     */
    void loadMembers() {
        // Members are listed by chatId, the conversation id, unlike refresh, which uses group_id.
        progressHelper.add(ApiClient.getApiService()
                .listChatMembers(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupContactsLoader(this, true, activity)));
    }

    /**
     * 我在本群的昵称：群名片，没有时为我的昵称
     */
    private static String myGroupNick(ConversationItem item) {
        // The order is the card name first, then the nickname in the item, then the cached current
        // user's nickname. For example, an empty card name and an item nickname "B" give "B".
        if (!FormatUtil.stringIsEmpty(item.getUser_cardname())) {
            return item.getUser_cardname();
        }
        if (!FormatUtil.stringIsEmpty(item.getUser_nickname())) {
            return item.getUser_nickname();
        }
        return UserSession.getCache().getNickname();
    }

    void scrollToPosition(int position) {
        // Negative positions, such as -1, are ignored.
        if (position >= 0) {
            rv.scrollToPosition(position);
        }
    }

    /**
     * 标题后显示成员数
     */
    void updateMemberCount(int count) {
        // With 12 members the title reads the group info string, then the left bracket string, 12
        // and the right bracket string.
        tvTitle.setText(getString(R.string.group_chat_info) + getString(R.string.left_bracket)
                + count + getString(R.string.right_bracket));
    }

    /**
     * 确认删除并退出
     */
    void quitGroup() {
        // The conversation id is sent as a string, so 42 becomes "42".
        progressHelper.add(ApiClient.getApiService()
                .deleteChat(chatId + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupChatQuitCallback(this, activity)));
    }

    @OnClick({R.id.rel_group_manage, R.id.rel_group_service, R.id.line_group_name, R.id.rel_group_qr_code,
            R.id.rel_group_notice, R.id.line_group_nick, R.id.rel_search_history, R.id.rel_clear_record,
            R.id.rel_complaint, R.id.bt_delete})
    public void onViewClicked(View view) {
        // Manage gets both ids. Notice and complaint get group_id, and the QR screen gets the
        // whole item. The name, nick, service and search screens get chatId, and name and nick
        // also get the text currently shown.
        switch (view.getId()) {
            case R.id.rel_group_manage:
                GroupManageActivity.start(activity, chatId, chatData.getGroup_id());
                break;
            case R.id.rel_group_service:
                GroupServiceActivity.launch(activity, chatId);
                break;
            case R.id.line_group_name:
                GroupNameActivity.start(activity, chatId, tvGroupName.getText().toString());
                break;
            case R.id.rel_group_qr_code:
                GroupCodeActivity.start(activity, chatData);
                break;
            case R.id.rel_group_notice:
                GroupNoticeActivity.start(activity, chatData.getGroup_id());
                break;
            case R.id.line_group_nick:
                GroupNickActivity.start(activity, chatId, tvGroupNick.getText().toString());
                break;
            case R.id.rel_search_history:
                SearchHistoryActivity.start(activity, chatId);
                break;
            case R.id.rel_clear_record:
                // Only the confirm button has a listener; cancel just closes the dialog.
                DialogHelp.getConfirmDialog(activity, getString(R.string.sure_clear_chat_record),
                        getString(R.string.ok), getString(R.string.cancel),
                        new ClearRecordDialogListener(this), null).show();
                break;
            case R.id.rel_complaint:
                Complaint0Activity.start(activity, chatData.getGroup_id(), "group");
                break;
            case R.id.bt_delete:
                // ConfirmDialogListener handles the confirmation, and cancel just closes the
                // dialog.
                DialogHelp.getConfirmDialog(activity, getString(R.string.sure_quit_group),
                        getString(R.string.ok), getString(R.string.cancel),
                        new ConfirmDialogListener(this), null).show();
                break;
        }
    }
}
