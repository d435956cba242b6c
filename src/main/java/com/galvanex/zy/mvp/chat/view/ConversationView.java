package com.galvanex.zy.mvp.chat.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter3;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.contract.ConversationContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.helper.SocketClient;
import com.galvanex.zy.helper.UnreadBadgeManager;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

import io.socket.emitter.Emitter;

/**
 * 会话列表的 View：显示会话、空页面和未读红点，并在列表存在期间接收新消息
 * （socket 事件 "chat.message.created"）：消息存入本地记录，会话更新后移到前面，
 * 不在当前打开的会话里的消息计为未读并发出 "message_new" 供通知栏使用。
 * 由会话列表页创建，字段赋值后调用 requestStateUpdates，销毁时调用 unregisterListeners。
 */
public class ConversationView implements ConversationContract.View {

    // 列表页的事件总线，用来发出 "un_read_red_dot"、"message_new"
    public ProgressHelper uiEvents;
    // 会话列表适配器，与本 View 共用同一个列表
    public ConversationAdapter3 adapter;
    // 没有会话时显示的缺省页
    public View emptyView;
    // 列表所在的 Activity
    public FragmentActivity activity;
    // 会话列表的 Presenter
    public ConversationPresenter listView;

    // 当前显示的会话
    private List<ConversationItem> conversations = new ArrayList<>();
    // 正在打开的会话 code，没有打开的为 null
    String openConversationKey;
    // 本 View 自己的事件订阅，unregisterListeners 时取消
    private final ProgressHelper listeners = new ProgressHelper();
    private final Emitter.Listener messageListener = new ConversationMessageListener(this);

    /**
     * 会话列表的 Presenter
     */
    protected ConversationPresenter presenter() {
        return listView;
    }

    /**
     * 开始接收会话状态与新消息
     *
     * @return void
     */
    public void requestStateUpdates() {
        listeners.on("conversation_state_update", new ConversationStateAction(this));
        // socket 在连上之前可能还没有创建，连上后再挂一次监听
        listeners.on("socket_connect", new SocketConnectAction(this));
        listenMessages();
    }

    /**
     * 停止接收
     *
     * @return void
     */
    public void unregisterListeners() {
        listeners.clear();
        if (SocketClient.getInstance().getSocket() != null) {
            SocketClient.getInstance().removeListener("chat.message.created", messageListener);
        }
    }

    /**
     * 当前列表，搜索与订阅频道用
     */
    public List<ConversationItem> getConversations() {
        return conversations;
    }

    /**
     * 挂上新消息监听；先去掉再加，重复调用也只有一个
     */
    final void listenMessages() {
        if (SocketClient.getInstance().getSocket() != null) {
            SocketClient.getInstance().removeListener("chat.message.created", messageListener);
            SocketClient.getInstance().addListener("chat.message.created", messageListener);
        }
    }

    // ---------------------------------------------------------------------------
    // ConversationContract.View
    // ---------------------------------------------------------------------------

    /**
     * 服务器返回的会话：先与本地记录合并（未读数、最后一条消息）并替换本地记录，合并后由 showConversations 显示。
     * 空列表也要保存，本地记录才会一并清空
     */
    @Override
    public void showConversationPage(CommonListResult<ConversationItem> commonListResult) {
        List<ConversationItem> list = commonListResult == null ? null : commonListResult.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        presenter().saveConversations(list);
    }

    @Override
    public void showConversations(List<ConversationItem> list) {
        conversations = list == null ? new ArrayList<ConversationItem>() : list;
        // 订阅每个会话的频道（socket 未连上时 socket.io 先缓存，连上后发出）
        if (SocketClient.getInstance().getSocket() != null) {
            for (ConversationItem item : conversations) {
                if (!FormatUtil.stringIsEmpty(item.getCode())) {
                    SocketClient.getInstance().subscribe(item.getCode());
                }
            }
        }
        adapter.setData(conversations);
        updateEmptyView();
        postUnreadCount();
    }

    /**
     * 加入列表里还没有的会话（按 id）
     */
    @Override
    public void appendConversations(List<ConversationItem> results) {
        if (results != null) {
            for (ConversationItem item : results) {
                if (findById(item.getId()) == null) {
                    conversations.add(item);
                }
            }
        }
        adapter.setData(conversations);
        updateEmptyView();
        postUnreadCount();
    }

    @Override
    public void showEmpty() {
        conversations = new ArrayList<>();
        adapter.setData(conversations);
        updateEmptyView();
        postUnreadCount();
    }

    /**
     * 删除会话成功，position 为删除时该会话在列表中的位置
     */
    @Override
    public void onConversationDeleted(int position) {
        if (position < 0 || position >= conversations.size()) {
            return;
        }
        ConversationItem item = conversations.remove(position);
        adapter.notifyDataSetChanged();
        updateEmptyView();
        // 该会话的通知一并取消
        uiEvents.post("cancle_notification", Integer.valueOf(item.getMyId()));
        postUnreadCount();
    }

    /**
     * 列表没有置顶与免打扰开关
     */
    @Override
    public void showStickyState() {
    }

    @Override
    public void showMuteState() {
    }

    @Override
    public void showError(String msg) {
        ToastUitl.showShort(msg);
    }

    // ---------------------------------------------------------------------------
    // 会话状态与新消息
    // ---------------------------------------------------------------------------

    /**
     * 打开某个会话时，清除它的未读数与 @我 标记
     *
     * @param key 会话 code
     */
    final void onConversationOpened(String key) {
        openConversationKey = key;
        ConversationItem item = findByCode(key);
        if (item != null && (item.getUnread_count() > 0 || item.isAtMe())) {
            item.setUnread_count(0);
            item.setAtMe(false);
            saveConversation(item);
            adapter.notifyDataSetChanged();
            postUnreadCount();
        }
    }

    /**
     * 在主线程处理一条新消息
     *
     * @param message 新消息
     */
    final void onMessageCreated(MessageItem message) {
        // 聊天记录只从本地读取，所以每条消息都先存下来
        AppApplication.getDaoSession().getMessageItemDao().insertOrReplace(message);

        ConversationItem item = findByCode(message.getChat_code());
        if (item == null) {
            item = findById(message.getChat_id());
        }
        if (item == null) {
            // 新会话：重新拉取会话列表
            presenter().loadConversations(true, "all", ApiClient.getCacheControl());
            return;
        }

        item.setMessage_content(previewOf(message));
        item.setLast_time(message.getCtime());
        item.setLatest_msg_id((int) message.getId());
        if (item.getType() == 2) {
            // 群会话记录最后发言人，通知显示为 "昵称：内容"
            item.setNickname(message.getNickname());
        }

        boolean self = String.valueOf(message.getUid()).equals(UserSession.getCache().getUserId());
        boolean open = item.getCode() != null && item.getCode().equals(openConversationKey);
        boolean unread = !self && !open;
        if (unread) {
            item.setUnread_count(item.getUnread_count() + 1);
            if (mentionsMe(message)) {
                item.setAtMe(true);
            }
        }

        moveToFront(item);
        saveConversation(item);
        adapter.notifyDataSetChanged();
        updateEmptyView();

        // 免打扰的会话不通知；通知服务收到后累加角标并更新红点
        if (unread && item.getIs_mute() == 0) {
            uiEvents.post("message_new", item);
        }
    }

    /**
     * 移到置顶会话之后的第一位；置顶会话移到最前
     */
    private void moveToFront(ConversationItem item) {
        conversations.remove(item);
        int index = 0;
        if (item.getIs_sticky() == 0) {
            while (index < conversations.size() && conversations.get(index).getIs_sticky() != 0) {
                index++;
            }
        }
        conversations.add(index, item);
    }

    /**
     * 消息的 at_tcid（逗号分隔的名片 id）里有我的名片
     */
    private boolean mentionsMe(MessageItem message) {
        String atIds = message.getAt_tcid();
        if (FormatUtil.stringIsEmpty(atIds) || UserSession.getUserData() == null) {
            return false;
        }
        String myCardId = UserSession.getUserData().getCard_id();
        if (FormatUtil.stringIsEmpty(myCardId)) {
            return false;
        }
        for (String id : atIds.split(",")) {
            if (myCardId.equals(id.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 会话列表里显示的最后一条消息：文字显示内容，其余显示类型
     */
    private String previewOf(MessageItem message) {
        String type = message.getType();
        if ("2".equals(type)) {
            return "[" + activity.getString(R.string.picture) + "]";
        } else if ("3".equals(type)) {
            return "[" + message.getFile_name() + "]";
        } else if ("4".equals(type)) {
            return "[" + activity.getString(R.string.audio) + "]";
        }
        return message.getContent();
    }

    private void saveConversation(ConversationItem item) {
        AppApplication.getDaoSession().getConversationItemDao().insertOrReplace(item);
    }

    private ConversationItem findByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ConversationItem item : conversations) {
            if (code.equals(item.getCode())) {
                return item;
            }
        }
        return null;
    }

    private ConversationItem findById(long id) {
        for (ConversationItem item : conversations) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 未读总数（免打扰的会话不计）同步到桌面角标，并以 "un_read_red_dot" 更新底部红点
     */
    private void postUnreadCount() {
        int count = 0;
        for (ConversationItem item : conversations) {
            if (item.getIs_mute() == 0) {
                count += item.getUnread_count();
            }
        }
        if (activity != null) {
            UnreadBadgeManager.setUnreadCount(activity, count);
        }
        uiEvents.post("un_read_red_dot", count);
    }
}
