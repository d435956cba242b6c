/*
 * Searches the messages stored on the device for one conversation and pages through the matches.
 * The query listener calls search with a new keyword, and the load-more listener calls search with
 * loadMore true. Each query goes to MessageModel.fetchMessagesPaged, and its result comes back
 * through SearchHistoryResultCallback to showResult or to one of the two error methods. The list's
 * footer status doubles as the paging state: GONE or ERROR allow another page, LOADING blocks one,
 * and THE_END and NO_DATA stop paging. Deletes from a message menu go through
 * SearchHistoryMessageActions, which calls removeMessage.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.MessageModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找聊天记录：在本地保存的本会话消息（ims_chat_message）里按内容查找（LIKE），新的在前，
 * 每条都显示时间；滑到底部再读更早的一页。
 */
public class SearchHistoryActivity extends MyBaseActivity {

    /**
     * 每页条数
     */
    static final int PAGE_SIZE = 20;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    SearchHistoryAdapter adapter;
    /**
     * 会话 id，来自启动参数 "id"
     */
    private int chatId;
    /**
     * 当前的关键字，读下一页时沿用
     */
    private String keyword;
    private MessageModel messageModel;

    /**
     * @param chatId 会话 id（ConversationItem.getMyId）
     */
    public static void start(BaseActivity activity, int chatId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        activity.startActivity2(SearchHistoryActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_history;
    }

    @Override
    public void initView() {
        chatId = getIntent().getIntExtra("id", 0);
        messageModel = new MessageModel();
        tvTitle.setText(R.string.search_chat_history);
        tBar.setNavigationOnClickListener(new SearchHistoryBackListener(this));

        adapter = new SearchHistoryAdapter(this, activity, progressHelper);
        // 长按菜单的删除作用于本地记录与本列表
        adapter.chatPresenter = new SearchHistoryMessageActions(this, messageModel);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);
        irv.setOnLoadMoreListener(new SearchHistoryLoadMoreListener(this));

        svContent.setIconifiedByDefault(false);
        svContent.setQueryHint(getString(R.string.search_chat_history_hint));
        svContent.setOnQueryTextListener(new SearchHistoryQueryListener(this));
    }

    /**
     * 查找含有关键字的消息
     *
     * @param keyword  关键字；读下一页时不用
     * @param loadMore true 时读当前关键字的下一页（更早的消息）
     */
    void search(String keyword, boolean loadMore) {
        // A first page is requested with no beforeId; a next page passes the page info's min id,
        // so the query continues past the matches already shown.
        Integer beforeId = null;
        // Example: before any search, keyword is null, so an end-of-list event does nothing. After
        // a full first page the footer is GONE, so the next page is read. While that page loads
        // the footer is LOADING, so a second event is dropped.
        if (loadMore) {
            LoadMoreFooterView.Status status = irv.getLoadMoreStatus();
            if (this.keyword == null
                    || (status != LoadMoreFooterView.Status.GONE && status != LoadMoreFooterView.Status.ERROR)) {
                // 没有查过、正在读或已经到底；读失败后点底部可以再读
                return;
            }
            beforeId = adapter.getPageInfo().getMinId();
            // Setting LOADING before the query blocks repeated load-more calls until the result
            // callback changes the status again.
            irv.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        } else {
            // The new keyword replaces the old one for every later page; load-more calls pass a
            // null keyword, but they never reach this branch.
            this.keyword = keyword;
            // 第一页回来之前不读下一页
            irv.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        }
        // 同一时间只查一次，新的关键字取消前一次
        progressHelper.add("search_history", true, messageModel
                .fetchMessagesPaged(null, chatId, this.keyword, PAGE_SIZE, beforeId, null)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SearchHistoryResultCallback(this, loadMore, activity)));
    }

    /**
     * 显示一页结果
     */
    void showResult(CommonListResult<MessageItem> result, boolean loadMore) {
        // A null list is treated as empty, so an empty result still updates the footer below.
        List<MessageItem> list = result.getList() == null ? new ArrayList<MessageItem>() : result.getList();
        if (loadMore) {
            adapter.addAll(list);
        } else {
            adapter.a(list);
            irv.scrollToPosition(0);
        }
        // The min id is updated only by a non-empty page, so an empty page keeps the previous
        // paging position.
        if (!list.isEmpty()) {
            adapter.getPageInfo().a(result.getMin_id());
        }
        // Example with PAGE_SIZE 20: a page of 20 leaves the footer GONE so another page can be
        // read. A page of 7 sets THE_END. A first page of 0 with an empty adapter sets NO_DATA. A
        // last page of exactly 20 needs one more, empty read before THE_END appears.
        if (list.size() < PAGE_SIZE) {
            irv.setLoadMoreStatus(adapter.getSize() == 0
                    ? LoadMoreFooterView.Status.NO_DATA : LoadMoreFooterView.Status.THE_END);
        } else {
            irv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
    }

    /**
     * 读下一页失败：可以点底部再试
     */
    void showLoadMoreError() {
        // ERROR is one of the two statuses search accepts for a next page, so the next load-more
        // event retries with the same keyword and min id.
        irv.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
    }

    /**
     * 读第一页失败：清掉底部的加载中
     */
    void showSearchError() {
        irv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    /**
     * 列表中第 position 条已从本地记录删除
     */
    void removeMessage(int position) {
        // The position is checked against the adapter's current size; a position out of range
        // leaves the list unchanged.
        if (position >= 0 && position < adapter.getSize()) {
            adapter.c(position);
        }
    }
}
