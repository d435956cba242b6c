/*
 * Runs when the message list reaches its oldest loaded message and, if more pages remain, shows
 * the loading footer and asks the presenter for the page before the smallest loaded message id.
 */
package com.galvanex.zy.chat.conversation;

import com.aspsine.irecyclerview.bean.PageBean;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.viewListener.ScrollToTopListener;

/**
 * 加载更多：列表停在顶部（最早的消息）时，若还有更早的消息则显示加载尾视图并请求上一页。
 */
class LoadMoreHandler extends ScrollToTopListener {

    final ChatPanel panel;

    LoadMoreHandler(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @return void
     */
    @Override
    protected void onScrolledToTop() {
        // Paging state is read from the adapter, so it stays with the list data it describes.
        PageBean page = panel.adapter.getPageInfo();
        if (panel.presenter == null || !page.g()) {
            return;
        }
        // 请求期间不再触发；showMessages 按返回条数重新设置是否还有更多
        page.a(false);
        panel.footer.setStatus(LoadMoreFooterView.Status.LOADING);
        Integer minId = page.getMinId();
        // A null minimum id is sent as 0, since unboxing null into the int parameter would throw a
        // NullPointerException.
        panel.presenter.loadMoreMessages(minId == null ? 0 : minId);
    }
}
