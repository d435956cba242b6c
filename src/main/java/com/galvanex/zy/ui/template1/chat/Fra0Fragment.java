/*
 * Conversation list screen. It builds the list adapter, starts the notification and badge service,
 * wires the search box and two event callbacks, and lets ConversationPresenter load data through a
 * ConversationView bridge that holds the conversations. Loading happens whenever the fragment is
 * shown, with a refresh only on the first showing. The add icon opens a popup that is built once
 * and reused, and the activity window is dimmed while it is shown.
 */
package com.galvanex.zy.ui.template1.chat;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter3;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.mvp.chat.view.ConversationView;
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

    private ConversationAdapter3 adapter;
    /**
     * Set so the first showing asks the presenter for a refresh and every later showing asks for a
     * plain load.
     */
    private boolean firstLoad = true;

    /**
     * Created lazily on the first add click; its offsets and the window attributes are captured in
     * that same pass.
     */
    PopupWindow popupWindow;
    private int popupOffsetX, popupOffsetY;
    private WindowManager.LayoutParams windowParams;

    public static Fra0Fragment newInstance() {
        return new Fra0Fragment();
    }

    private void registerListeners() {
        // Callbacks are registered by string event name and bound to this fragment; a post under
        // any other name does not reach them.
        super.requestTracker.on("conversation_list_update", new Fra0RefreshCallback(this));
        super.requestTracker.on("socket_connect", new SocketConnectCallback(this));
    }

    private void setupSearchView() {
        svContent.setOnQueryTextListener(new Fra0QueryTextListener(this));
    }

    private void initRecyclerView() {
        adapter = new ConversationAdapter3(activity);

        //  设置 adapter
        rv.setAdapter(adapter);

        //  设置布局管理器
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_0;
    }

    @Override
    protected void initData() {
        // The adapter is created first because attachView and the list callbacks read it.
        initRecyclerView();
        NotificationAndBadgeService.launch(activity);
        setupSearchView();
        registerListeners();
    }

    @Override
    public void attachView(ConversationModel model) {
        // The ConversationView bridge is given the event tracker, adapter, empty-state view,
        // activity and presenter, and requestStateUpdates is called only after all of them are
        // set. The adapter's callback is then pointed at the presenter.
        ConversationView cp = new ConversationView();
        cp.uiEvents = super.requestTracker;
        cp.adapter = adapter;
        cp.emptyView = lineDefault;
        cp.activity = activity;
        cp.listView = super.presenter;
        cp.requestStateUpdates();

        super.presenter.attach(model, cp);
        adapter.callback = super.presenter;
    }

    private void updateConversationList(List<ConversationItem> conversations) {
        adapter.setData(conversations);
    }

    private List<ConversationItem> filterConversations(String content) {
        // When FormatUtil reports the query empty, the view's full list is returned without
        // filtering.
        if (FormatUtil.stringIsEmpty(content)) {
            return ((ConversationView) presenter.view).getConversations();
        } else {
            List<ConversationItem> list = new ArrayList<>();

            for (ConversationItem item : ((ConversationView) presenter.view).getConversations()) {
                // An item is kept if its name, member name or nickname contains the query; for
                // example, the query "an" keeps an item named "Dan". Fields are checked in that
                // order, so a null field reached before any match throws and the caught
                // NullPointerException drops the item.
                try {
                    if (item.getName().contains(content)
                            || item.getMember_name().contains(content)
                            || item.getNickname().contains(content)) {
                        list.add(item);
                    }
                } catch (NullPointerException e) {

                }
            }

            return list;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private boolean visible;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data loads only when this callback reports the fragment shown. The first such call asks
        // for a refresh, and later calls load without one.
        if (!hidden) {
            visible = true;
            if (firstLoad) {
                firstLoad = false;
                loadConversations(true);
            } else {
                loadConversations(false);
            }
        } else {
            visible = false;
        }
    }

    void loadConversations(boolean refresh) {
        // The conversation type is fixed to all, and the cache-control value is fetched from
        // ApiClient on each call.
        presenter.loadConversations(refresh, "all", ApiClient.getCacheControl());
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        showAddPopup(view);
    }

    private void showAddPopup(View view) {
        // Inflation, listener setup and measurement happen only once; later clicks reuse the same
        // popup and offsets.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_add_1, null);
            contentView.findViewById(R.id.line_add_card).setOnClickListener(new AddCardClickListener(this));
            contentView.findViewById(R.id.line_build_group).setOnClickListener(new BuildOrganizationClickListener(this));
            contentView.findViewById(R.id.line_scan).setOnClickListener(new ScanClickListener(this));
            contentView.findViewById(R.id.line_payment).setOnClickListener(new PayCodeClickListener(this));
            // The final true makes the popup focusable, and with the background drawable set
            // below, touches outside it or the back key dismiss it.
            popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.popup_animat);
            // 设置透明背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));

            // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the content's natural
            // width. The x offset is 12dp minus that width, which places the popup's right edge
            // 12dp right of the anchor's left edge. For example, a 200px-wide popup at 3x density
            // gets 36 - 200 = -164px.
            contentView.measure(0, 0);
            popupOffsetX = DisplayUtil.dip2px(12) - contentView.getMeasuredWidth();
            popupOffsetY = DisplayUtil.dip2px(16);

            // This is the window's own attributes object; dimWindow and restoreWindow change it
            // and write it back.
            windowParams = activity.getWindow().getAttributes();
        }

        // A fresh dismiss listener bound to this fragment is set before every show, and the window
        // is dimmed before the popup appears.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        dimWindow();

        popupWindow.showAsDropDown(view, popupOffsetX, popupOffsetY);

    }

    /**
     * 窗口变暗
     */
    private void dimWindow() {
        // A window alpha of 0.5 makes the whole activity window half transparent, and
        // FLAG_DIM_BEHIND is added alongside it.
        windowParams.alpha = .5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowParams);
    }

    /**
     * Undoes dimWindow by setting alpha back to 1 and clearing the dim flag. It is package-visible
     * so handlers outside this class can call it.
     */
    final void restoreWindow() {
        windowParams.alpha = 1.f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowParams);
    }

    @Override
    public void onDestroyView() {
        ((ConversationView) presenter.view).unregisterListeners();
        NotificationAndBadgeService.stop(activity);
        super.onDestroyView();
    }
}
