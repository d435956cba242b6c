/*
 * Drives one chat screen's message list and input box as the view side of MessageContract. The
 * six-argument constructor builds the adapter and list, installs the mention callback unless
 * muted, and registers event-bus handlers; the presenter then delivers pages through
 * showMessagePage, showMessages and showEmpty. Whichever of showMessagePage or showEmpty runs
 * first calls initChat, which subscribes to the conversation's socket channel, binds the message
 * listener and announces the open conversation. release undoes this and clears the loaded flag.
 * conversationKey and notificationId are public and must be set before that first page arrives,
 * since initChat reads them.
 */
package com.galvanex.zy.chat.conversation;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MessageAdapter;
import com.galvanex.zy.contract.MessageContract;
import com.galvanex.zy.chat.presenter.MessagePresenter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationState;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.helper.SocketClient;
import com.galvanex.zy.service.TranspondService;
import com.galvanex.zy.views.AtEditText;
import com.galvanex.zy.views.VoiceView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;

import rx.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 聊天面板：负责消息列表、输入框、@提及、加载更多、语音播放管理。
 */
public class ChatPanel implements MessageContract.View {

    // 消息列表适配器
    MessageAdapter adapter;
    // 消息展示列表
    IRecyclerView listView;
    // 上拉加载更多尾视图
    LoadMoreFooterView footer;
    // 消息输入框
    AtEditText inputView;
    // 当前 Activity
    BaseActivity activity;
    // 消息页控制器
    MessagePresenter presenter;
    private String attachVoiceAdapter;
    // 会话初始化标志位
    private boolean loaded;
    // 列表布局管理器
    private LinearLayoutManager layoutManager;
    // 事件与订阅管理
    private ProgressHelper eventBus;
    // 新消息事件监听
    private io.socket.emitter.Emitter.Listener messageListener;
    /**
     * When true, registerInputCallback skips the mention callback; only the six-argument
     * constructor sets it.
     */
    private boolean muted;
    // 会话标识
    public String conversationKey;
    // 通知 ID，会话初始化时取消该通知
    public int notificationId;
    // 列表第一条消息的内容
    private String lastContent;
    public Integer targetId;
    public Integer groupId;
    public String targetName;

    /**
     * Leaves every field null, so setPresenter then skips the adapter step.
     */
    public ChatPanel() {
    }

    /**
     * Fields are assigned first because setupList reads listView, activity and eventBus, and
     * registerEventHandlers reads eventBus; the socket listener is created here but is only bound
     * by initChat.
     */
    public ChatPanel(IRecyclerView listView, AtEditText inputView, BaseActivity activity, String attachVoiceAdapter, ProgressHelper eventBus, boolean muted) {
        this.listView = listView;
        this.inputView = inputView;
        this.activity = activity;
        this.attachVoiceAdapter = attachVoiceAdapter;
        this.eventBus = eventBus;
        this.muted = muted;
        setupList();
        this.messageListener = new ChatMessageListener(this);
        registerInputCallback();
        registerEventHandlers();
    }

    /**
     * Only the adapter is set; listView, inputView, eventBus and the socket listener stay null.
     */
    public ChatPanel(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    // ---------------------------------------------------------------------------
    // 公共访问器方法
    // ---------------------------------------------------------------------------

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public String getSpanIds() {
        return inputView.getSpanIds();
    }

    public boolean isMuted() {
        return muted;
    }

    // ---------------------------------------------------------------------------
    // 生命周期方法
    // ---------------------------------------------------------------------------

    /**
     * 释放聊天面板资源：停止语音、取消网络请求、解绑消息监听、通知转发服务。
     *
     * @return void
     */
    public void release() {
        // Voice playback stops first, then OkHttp requests tagged with this activity are
        // cancelled; unregisterListeners clears loaded, so a later page load runs initChat again.
        stopAllVoice();
        MyOkHttpUtil.getInstance().cancelTag(activity);
        unregisterListeners();
        TranspondService.stop(activity);
    }

    public void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;
        // The adapter is null after the no-argument constructor, so in that case the presenter is
        // kept only in this panel.
        if (adapter != null) {
            adapter.chatPresenter = presenter;
        }
    }

    public void addAtMember(String name, int id) {
        inputView.insertMention(name, id);
    }

    public void insertText(String text) {
        inputView.insertText(text);
    }

    /**
     * 停止所有语音
     *
     * @return void
     */
    private void stopAllVoice() {
        VoiceView.stopAll();
    }

    // ---------------------------------------------------------------------------
    // 注册方法
    // ---------------------------------------------------------------------------

    /**
     * 创建适配器并配置列表视图（背景色、加载更多尾视图、布局管理器、滚动监听）。
     *
     * @return void
     */
    private void setupList() {
        adapter = new MessageAdapter(activity, eventBus);
        listView.setFocusable(false);
        listView.clearFocus();
        listView.setRefreshHeaderContainerBackgroundColor(R.color.bg_01);
        // Inflated without a parent and hidden until the list needs it.
        footer = (LoadMoreFooterView) LayoutInflater.from(activity).inflate(R.layout.layout_irecyclerview_load_more_footer, null);
        footer.setStatus(LoadMoreFooterView.Status.INVISIBLE);
        listView.b(footer);
        // Stacking from the end keeps a short conversation against the bottom edge, next to the
        // input box.
        layoutManager = LayoutManagers.createStackFromEndLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new LoadMoreHandler(this));
    }

    /**
     * 如果未静音，设置 @菜单成员回调。
     *
     * @return void
     */
    private void registerInputCallback() {
        if (!muted) {
            inputView.setCallback(new AtMemberCallback(this));
        }
    }

    private void registerEventHandlers() {
        eventBus.on("clear_record", new ChatIdCallback(this));
        eventBus.on("on_click_at_menmber", new ContactSelectCallback(this));
    }

    // ---------------------------------------------------------------------------
    // 交互方法
    // ---------------------------------------------------------------------------

    /**
     * 解绑消息监听、发送会话关闭状态并重置初始化标志。
     *
     * @return void
     */
    private void unregisterListeners() {
        // Must be given the same listener object that initChat added, which is why it is created
        // once in the constructor.
        SocketClient.getInstance().removeListener("chat.message.created", messageListener);
        ConversationState state = new ConversationState(false, null);
        // ConversationState(false, null) announces that no conversation is open any more.
        eventBus.post("conversation_state_update", state);
        loaded = false;
    }

    /**
     * 首次加载时订阅本会话的频道（会话列表里没有的会话也收得到）、绑定消息监听、发送会话状态、
     * 取消通知并记录第一条消息内容。
     *
     * @return void
     */
    private void initChat() {
        // The body runs once until unregisterListeners clears loaded, so repeated page loads
        // neither subscribe again nor add the listener twice.
        if (!loaded) {
            loaded = true;
            // The channel name is conversationKey itself, so it must be set before the first page
            // arrives.
            SocketClient.getInstance().subscribe(conversationKey);
            SocketClient.getInstance().addListener("chat.message.created", messageListener);
            eventBus.post("conversation_state_update", new ConversationState(true, conversationKey));
            eventBus.post("cancle_notification", Integer.valueOf(notificationId));
            // Read after the page has been put into the adapter, so it is the first shown
            // message's content; an empty conversation stores null.
            if (adapter.getSize() > 0) {
                lastContent = adapter.get(0).getContent();
            } else {
                lastContent = null;
            }
        }
    }

    // ---------------------------------------------------------------------------
    // 停止语音适配器中的所有语音
    // ---------------------------------------------------------------------------

    /**
     * 停止语音适配器中的所有语音。
     *
     * @return void
     */
    public void stopVoiceInAdapter() {
        VoiceView.stopInAdapter(adapter);
    }

    // ---------------------------------------------------------------------------
    // 延迟滚动到底部
    // ---------------------------------------------------------------------------

    /**
     * 延迟 200ms 后滚动到底部。
     *
     * @return void
     */
    public void scheduleScroll() {
        // The 200 ms timer's subscription is added to eventBus, which holds it;
        // ScrollToBottomCallback receives this panel to do the scroll.
        eventBus.add(Observable.timer(200L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ScrollToBottomCallback(this)));
    }

    // ---------------------------------------------------------------------------
    // 滚动到底部
    // ---------------------------------------------------------------------------

    /**
     * 滚动到底部，位置为条目数 + 3。
     *
     * @return void
     */
    public void scrollToBottom() {
        // The target lies 3 past the message count: with 20 messages it asks for position 23.
        listView.scrollToPosition(adapter.getSize() + 3);
    }

    // ---------------------------------------------------------------------------
    // 清空记录
    // ---------------------------------------------------------------------------

    /**
     * 清空消息列表并提示清空成功。
     *
     * @return void
     */
    @Override
    public void showCleared() {
        adapter.clear();
        // The last shown time goes back to 0 together with the cleared list.
        adapter.setLastShownTime(0L);
        ToastUitl.showShort(R.string.clear_success);
    }

    public void smoothScrollToBottom() {
        // Same target as scrollToBottom, but animated.
        listView.smoothScrollToPosition(adapter.getSize() + 3);
    }

    // ---------------------------------------------------------------------------
    // MessageView event callbacks
    // ---------------------------------------------------------------------------

    /**
     * 使用新消息页替换消息列表，然后滚动到底部并初始化会话。
     *
     * @param result result containing list of messages
     * @return void
     */
    @Override
    public void showMessagePage(CommonListResult<MessageItem> result) {
        adapter.replaceMessages(result.getList());
        // A page of 10 or more messages passes true to the page info and a shorter one false, e.g.
        // 7 messages pass false.
        if (result.getList().size() >= 10) {
            adapter.getPageInfo().a(true);
        } else {
            adapter.getPageInfo().a(false);
        }
        footer.setStatus(LoadMoreFooterView.Status.INVISIBLE);
        // Scrolling and initChat come after the replace, so initChat reads the new first message.
        scrollToBottom();
        initChat();
        showRefreshDone();
    }

    /**
     * 在已有消息之前插入更早的消息（加载更多）。
     *
     * @param items list of earlier messages
     * @return void
     */
    @Override
    public void showMessages(List<MessageItem> items) {
        // Unlike showMessagePage this neither scrolls nor calls initChat, but it keeps the same
        // threshold of 10.
        adapter.prependMessages(items);
        if (items.size() >= 10) {
            adapter.getPageInfo().a(true);
        } else {
            adapter.getPageInfo().a(false);
        }
        footer.setStatus(LoadMoreFooterView.Status.INVISIBLE);
    }

    /**
     * 将单条消息追加到列表末尾并滚动到底部。
     *
     * @param item 待追加的消息
     * @return void
     */
    private void appendMessage(MessageItem item) {
        // The current size is passed as the position, then the list scrolls to the end.
        int size = adapter.getSize();
        adapter.c(size, item);
        scrollToBottom();
    }

    /**
     * 类型为 "1" 的消息清空输入框。
     *
     * @param item 消息
     * @return void
     */
    @Override
    public void showMessage(MessageItem item) {
        // Only type "1" clears the input; other types leave the typed text in place.
        if ("1".equals(item.getType())) {
            inputView.setText("");
        }
    }

    // ---------------------------------------------------------------------------
    // Utility methods
    // ---------------------------------------------------------------------------

    /**
     * 初始化会话并结束刷新。
     *
     * @return void
     */
    @Override
    public void showEmpty() {
        // An empty first page still subscribes and binds the listener, and lastContent becomes
        // null.
        initChat();
        showRefreshDone();
    }

    /**
     * 从适配器中移除该位置的消息。
     *
     * @param position position of the message in the list
     * @return void
     */
    @Override
    public void removeMessage(int position) {
        adapter.c(position);
    }

    /**
     * 更新适配器中的最后显示时间。
     *
     * @param count value passed to the adapter
     * @return void
     */
    @Override
    public void showPageNumber(int count) {
        // count is passed straight to setLastShownTime.
        adapter.setLastShownTime(count);
    }

    public void showRefreshDone() {
    }
}
