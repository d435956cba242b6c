/*
 * Opened by start with the search text in the "query" extra, the page loads the signed-in user's
 * stored conversations once into conversations, fills the search view with the text and lists what
 * matches. All later filtering works on that in-memory list: filterConversations picks the items
 * and showConversations puts them in the adapter. The query listener and the item-click listener
 * both receive this activity. Conversations saved while the page is open do not show until it is
 * reopened.
 */
package com.galvanex.zy.ui.template0.fra0;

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
 * 搜索会话：会话列表页搜索框提交后打开，带着关键字在本地保存的会话（置顶在前）中按名称筛选，
 * 可继续输入；点中的会话按类型与皮肤模板打开单聊或群聊，然后关闭本页。
 */
public class SearchConversationActivity extends MyBaseActivity {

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
     * @param query 会话列表页搜索框里的关键字
     */
    public static void start(Context context, String query) {
        Intent intent = new Intent(context, SearchConversationActivity.class);
        intent.putExtra("query", query);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_conversation;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.search_conversation);
        tBar.setNavigationOnClickListener(new BackClickListener(this));

        adapter = new ConversationAdapter2(activity);
        adapter.setOnItemClickListener(new ConversationItemClickListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        svContent.setIconifiedByDefault(false);
        svContent.setQueryHint(getString(R.string.search_conversation_hint));
        svContent.setOnQueryTextListener(new SearchActivityQueryListener(this));

        // This must run before filterConversations below, because the filter reads the
        // conversations field.
        conversations = queryConversations();
        // 带入的关键字经 SearchActivityQueryListener 筛出结果
        String query = getIntent().getStringExtra("query");
        // A missing extra becomes an empty box. The false argument fills the box without
        // submitting the query.
        svContent.setQuery(query == null ? "" : query, false);
        showConversations(filterConversations(query));
        svContent.clearFocus();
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

    void showConversations(List<ConversationItem> list) {
        adapter.replaceAll(list);
    }
}
