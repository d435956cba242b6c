/*
 * Member list screen for a group. start passes two ints as "id" and "id_0", and setupToolbar reads
 * them, clears the title and adds an always-shown delete menu item. setupRecycler attaches a
 * SelectableContactAdapter, then the member list is requested and the current user's nickname and
 * avatar are shown from the session cache. A removal goes through validateSelection, which copies
 * the adapter's selected ids into selectedIds, and then preInit, which sends them. Both requests
 * are registered with progressHelper.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.e_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SelectableContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideLoader;

public class GroupMemberActivity extends MyBaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private int groupId;
    private int memberId;
    private String selectedIds;
    SelectableContactAdapter adapter;

    /**
     * Sends memberId, read from "id_0", together with selectedIds. selectedIds is set only by
     * validateSelection, so that must run first or the request carries null. The result goes to
     * GroupMemberDeleteCallback.
     */
    final void preInit() {
        super.progressHelper.add(ApiClient.getApiService()
                .removeChatMember(this.memberId, selectedIds)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupMemberDeleteCallback(this, activity)));
    }

    private void preInitHook() {
        // Uses groupId, so setupToolbar must have read the extras first. This call passes the
        // false flag and cache control, which the removal request does not.
        super.progressHelper.add(ApiClient.getApiService()
                .listChatMembers(groupId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new GroupMemberCallback(this, true, activity)));
    }

    private void showUserInfo() {
        tvName.setText(UserSession.getCache().getNickname());
        GlideLoader.loadAvatar(activity, ivAvatar, UserSession.getCache().getAvatarUrl());
    }

    private void setupRecycler() {
        adapter = new SelectableContactAdapter(activity);
        rv.setAdapter(adapter);
        LinearLayoutManager layoutManager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new e_2(activity,
                1,
                DisplayUtil.dip2px(14.0F),
                DisplayUtil.dip2px(14.0F)));
    }

    private void setupToolbar() {
        groupId = getIntent().getIntExtra("id", 0);
        memberId = getIntent().getIntExtra("id_0", 0);
        // Passing null clears the title text.
        tvTitle.setText(null);
        // add returns the MenuItem, so the icon, the always-show flag and the click listener chain
        // onto it.
        tBar.getMenu().add(R.string.delete)
                .setIcon(R.mipmap.delete_member)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new MemberMenuListener(this));
        tBar.setNavigationOnClickListener(new GroupMemberBackListener(this));
    }

    final boolean validateSelection() {
        // Stored even when empty, so the field always holds the latest checked selection.
        this.selectedIds = adapter.getSelectedChatIds();
        // An empty selection shows a toast joining the two strings and returns false, so nothing
        // is sent.
        if (FormatUtil.stringIsEmpty(selectedIds)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.group_member));
            return false;
        } else return true;
    }

    @Override
    public void initView() {
        // setupToolbar fills groupId before preInitHook uses it, and the adapter exists before the
        // list request starts.
        setupToolbar();
        setupRecycler();
        preInitHook();
        showUserInfo();
    }

    public static void start(BaseActivity activity, int conversationId, int userId) {
        Bundle extras = new Bundle();
        extras.putInt("id", conversationId);
        extras.putInt("id_0", userId);
        activity.startActivity2(GroupMemberActivity.class, extras);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_member;
    }
}
