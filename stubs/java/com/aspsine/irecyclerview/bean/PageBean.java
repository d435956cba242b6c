// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the list loaders in zy/viewListener and
// their request() methods, which read it through adapter.c()).
package com.aspsine.irecyclerview.bean;

/**
 * The paging state of one adapter's list: whether the next result starts the list over
 * (refresh) or is appended to it, whether another page may be asked for, the cursor of a list
 * loaded by min_id, the page of a list loaded by page number, and the search keyword.
 */
public class PageBean {

    private boolean refresh = true;
    private boolean canLoadMore;
    private Integer minId;
    private String keyword;
    /** The last page loaded; 0 before the first. */
    private int page;

    /** isRefresh: the next result replaces the list. */
    public boolean h() {
        return refresh;
    }

    /** setRefresh */
    public void b(boolean refresh) {
        this.refresh = refresh;
    }

    /** isCanLoadMore: another page may be asked for. */
    public boolean g() {
        return canLoadMore;
    }

    /** setCanLoadMore */
    public void a(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** getMinId: the cursor the next page starts after; null for the first page. */
    public Integer b() {
        return minId;
    }

    public Integer getMinId() {
        return b();
    }

    /** setMinId */
    public void a(Integer minId) {
        this.minId = minId;
    }

    /** getKeyword */
    public String d() {
        return keyword;
    }

    /** setKeyword */
    public void a(String keyword) {
        this.keyword = keyword;
    }

    /** getPage: the page number to ask for, 1 when the list starts over. */
    public int a() {
        return refresh ? 1 : page + 1;
    }

    /**
     * setLoaded: true once the page asked for has arrived, which makes it the last page loaded;
     * false while it is on its way.
     */
    public void c(boolean loaded) {
        if (loaded) {
            page = a();
        }
    }
}
