/*
 * Opened by start with no extras, the page loads the signed-in user's stored conversations once
 * into conversations and lists them all. The search view's listener and the item-click listener
 * both receive this activity. Filtering works on the in-memory list: filterConversations picks the
 * matches and refreshList puts them in the adapter. Conversations saved while the page is open do
 * not show until it is reopened.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter2;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.greendao.ConversationItemDao;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发消息时选择会话：列出本地保存的会话（置顶在前），可按名称搜索；
 * 点中的会话以事件 "select_conversation" 交给 TranspondService 发送，然后关闭本页。
 */
public class SelectConversationActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    ConversationAdapter2 adapter;
    /**
     * 全部会话，搜索在其中筛选
     */
    private List<ConversationItem> conversations = new ArrayList<>();

    /**
     * 由 TranspondService 打开，context 不是页面时另起任务栈
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectConversationActivity.class);
        // Starting an activity from a non-Activity context, such as a service, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_conversation;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.select_conversation);
        tBar.setNavigationOnClickListener(new SelectConversationBackListener(this));

        adapter = new ConversationAdapter2(activity);
        adapter.setOnItemClickListener(new ConversationClickListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        svContent.setIconifiedByDefault(false);
        svContent.setQueryHint(getString(R.string.search_conversation_hint));
        svContent.setOnQueryTextListener(new ConversationSearchListener(this));

        // This must run before any filtering, because filterConversations reads this field. The
        // first display shows the full list.
        conversations = queryConversations();
        refreshList(conversations);
    }

    /**
     * 当前用户保存在本地的会话（会话列表页从服务器取回后存入），置顶的在前，其余按最新消息排
     */
    private List<ConversationItem> queryConversations() {
        // Only rows whose uid is the current user's are returned. They are sorted by isSticky and
        // then by latestMsgId, both descending. For example, A(sticky, 5), B(not sticky, 9) and
        // C(not sticky, 7) come out as A, B, C.
        return AppApplication.getDaoSession().getConversationItemDao().queryBuilder()
                .where(ConversationItemDao.Properties.uid.eq(UserSession.getCache().getUid()))
                .orderDesc(ConversationItemDao.Properties.isSticky, ConversationItemDao.Properties.latestMsgId)
                .list();
    }

    /**
     * 名称、群成员名或昵称含有关键字的会话；关键字为空时为全部
     */
    List<ConversationItem> filterConversations(String query) {
        // For an empty query the field list itself is returned, not a copy, so the adapter gets
        // the shared list.
        if (FormatUtil.stringIsEmpty(query)) {
            return conversations;
        }
        List<ConversationItem> result = new ArrayList<>();
        // The loop keeps the list's order, so sticky items stay first. The checks are or-ed, so
        // each item is added at most once. For example, the query "an" keeps an item whose
        // nickname is "Dan".
        for (ConversationItem item : conversations) {
            if (contains(item.getMyName(), query)
                    || contains(item.getName(), query)
                    || contains(item.getMember_name(), query)
                    || contains(item.getNickname(), query)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean contains(String text, String query) {
        // A null field never matches. The match is a case-sensitive substring test.
        return text != null && text.contains(query);
    }

    void refreshList(List<ConversationItem> list) {
        adapter.replaceAll(list);
    }
}
