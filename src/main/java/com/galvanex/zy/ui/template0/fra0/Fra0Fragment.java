/*
 * Shows the conversation list tab: a search box, a recycler list, an empty-state layout and an add
 * button that opens a popup menu of four actions. initData creates the adapter, starts
 * NotificationAndBadgeService, hooks the search box and subscribes to requestTracker events.
 * attachView copies the adapter field into a new ConversationView for the presenter, so the
 * adapter must exist by then or the view gets null. Loading runs when the fragment is unhidden,
 * clearing only on the first show, and onDestroyView unregisters the view's listeners and stops
 * the service.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter3;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.chat.conversation.ConversationView;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.service.NotificationAndBadgeService;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class Fra0Fragment extends BaseButterKnifeFragment<ConversationPresenter, ConversationModel> {

    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;
    Unbinder unbinder;

    private ConversationAdapter3 adapter;
    /**
     * True until the first unhide; onHiddenChanged uses it so that only the first load clears
     * before adding.
     */
    private boolean firstShow = true;

    /**
     * Built lazily by showPopupMenu and reused; package-private because the popup item listeners
     * dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Computed once when the popup is built, then reused on every later show.
     */
    private int popupXOffset;
    private int popupYOffset;

    public static Fra0Fragment newInstance() {
        Fra0Fragment fragment = new Fra0Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_0;
    }

    @Override
    protected void initData() {
        initRecyclerView();
        NotificationAndBadgeService.launch(activity);
        initSearchListener();
        registerEventListeners();
    }

    private void registerEventListeners() {
        // conversation_list_update reloads the list with clearing through
        // ConversationUpdateCallback; socket_connect is handled by SocketConnectCallback.
        requestTracker.on("conversation_list_update", new ConversationUpdateCallback(this));
        requestTracker.on("socket_connect", new SocketConnectCallback(this));
    }

    private void initSearchListener() {
        svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }

    private void initRecyclerView() {
        adapter = new ConversationAdapter3(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
    }

    /**
     * When FormatUtil.stringIsEmpty accepts the query, returns the presenter view's list as is.
     * Otherwise builds a new list of items whose name, member name or nickname contains the query,
     * checked in that order with case-sensitive String.contains. Example: query "an" keeps an item
     * named "Dan" without reading its other fields.
     */
    private List<ConversationItem> filterConversations(String query) {
        if (FormatUtil.stringIsEmpty(query) ) {
            return ((ConversationView) presenter.view).getConversations();
        } else {
            List<ConversationItem> result = new ArrayList<>();

            for (ConversationItem item : ((ConversationView) presenter.view).getConversations()) {
                // A NullPointerException from any field read drops the item. A null name therefore
                // drops it even if its nickname would match, and so does a null member name when
                // the name does not match.
                try {
                    if (item.getName().contains(query)) {
                        result.add(item);
                    } else if (item.getMember_name().contains(query)) {
                        result.add(item);
                    } else if (item.getNickname().contains(query)) {
                        result.add(item);
                    }
                } catch (NullPointerException e) {
                    // items with missing name fields are skipped
                    continue;
                }
            }

            return result;
        }
    }

    @Override
    public void attachView(ConversationModel model) {
        ConversationView conversationView = new ConversationView();
        conversationView.uiEvents = requestTracker;
        conversationView.adapter = adapter;
        conversationView.emptyView = lineDefault;
        conversationView.activity = activity;
        conversationView.presenter = presenter;
        conversationView.requestStateUpdates();

        presenter.attach(model, conversationView);

        adapter.callback = presenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The first unhide clears and loads, and flips firstShow to false; each later unhide loads
        // with clearAndAdd false. Hiding only resets shown.
        if (!hidden) {
            shown = true;
            if (firstShow) {
                firstShow = false;
                loadConversations(true);
            } else {
                loadConversations(false);
            }
        } else {
            shown = false;
        }
    }

    @Override
    public void onDestroyView() {
        ((ConversationView) presenter.view).unregisterListeners();
        NotificationAndBadgeService.stop(activity);
        super.onDestroyView();
    }


    /**
     * Passes the flag through together with the "all" filter and ApiClient's cache control.
     */
    void loadConversations(boolean clearAndAdd) {
        presenter.loadConversations(clearAndAdd, "all", ApiClient.getCacheControl());
    }

    /**
     * Set true when unhidden and false when hidden, by onHiddenChanged.
     */
    private boolean shown;

    @Override
    public void onStart() {
        super.onStart();
    }

    private void showConversations(List<ConversationItem> list) {
        adapter.setData(list);
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        showPopupMenu(view);
    }

    private void showPopupMenu(View anchorView) {
        // The popup view, its four item listeners and the offsets are built only on the first
        // call.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_add_0, null);

            popupView.findViewById(R.id.line_add_card).setOnClickListener(new AddCardClickListener(this));

            popupView.findViewById(R.id.line_build_group).setOnClickListener(new BuildGroupClickListener(this));

            popupView.findViewById(R.id.line_scan).setOnClickListener(new ScanClickListener(this));

            popupView.findViewById(R.id.line_payment).setOnClickListener(new PayClickListener(this));

            // The final argument makes the popup focusable.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popup_animat);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat
                    .getColor(activity, R.color.transparent)));

            // Measuring with UNSPECIFIED gives the content's natural width before it is first
            // shown, which the x offset needs.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // shift the popup left so its right edge lines up near the anchor
            popupXOffset = DisplayUtil.dip2px(12) - popupView.getMeasuredWidth();
            // Example: at 3 px per dp with a 150 px wide menu, the x offset is 36 - 150 = -114 px,
            // and the menu drops 48 px below the anchor.
            popupYOffset = DisplayUtil.dip2px(16);
        }

        // Every tap reuses the same window and offsets, anchored below the tapped view.
        popupWindow.showAsDropDown(anchorView, popupXOffset, popupYOffset);
    }
}
