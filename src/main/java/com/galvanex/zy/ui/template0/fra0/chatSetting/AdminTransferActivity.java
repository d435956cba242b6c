/*
 * Shows a group's members and sends an admin transfer for a member the user confirms. The "id"
 * extra gives groupId, which loads the member list through listChatMembers. The "id_0" extra gives
 * targetId, which receives the updateChatGroup call. showConfirmDialog builds a yes/no dialog
 * whose yes listener carries the member, and transferAdmin sends that member's tuid as "uid".
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

public class AdminTransferActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    ContactAdapter adapter;

    private AlertDialog confirmDialog;

    /**
     * From the "id" extra; used only to list members.
     */
    private int groupId;
    /**
     * From the "id_0" extra; used only as the update target.
     */
    private int targetId;

    public static void start(BaseActivity activity, int groupId, int targetId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", groupId);
        bundle.putInt("id_0", targetId);
        activity.startActivity2(AdminTransferActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_admin_transfer;
    }

    @Override
    public void initView() {
        // initData must run first, since preInit loads with groupId; preInitHook must create the
        // adapter before the load result arrives.
        initData();
        preInitHook();
        preInit();
    }

    private void initData() {
        groupId = getIntent().getIntExtra("id", 0);
        targetId = getIntent().getIntExtra("id_0", 0);
        tvTitle.setText(R.string.admin_transfer);
        tBar.setNavigationOnClickListener(new AdminTransferBackClickListener(this));
    }

    private void preInitHook() {
        adapter = new ContactAdapter(activity, progressHelper);
        adapter.a(new AdminTransferItemClickListener(this));
        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity,
                1,
                DisplayUtil.dip2px(14.0F),
                DisplayUtil.dip2px(14.0F)));
    }


    private void preInit() {
        progressHelper.add(ApiClient.getApiService().listChatMembers(groupId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AdminTransferLoadCallback(this, true, activity)));
    }

    // Lets the item click listener open the private confirm dialog
    static void access$4000(AdminTransferActivity activity, ContactItem item) {
        activity.showConfirmDialog(item);
    }

    final void transferAdmin(ContactItem item) {
        HashMap<String, String> params = new HashMap<>();
        // The tuid is sent as text, so tuid 7 becomes "7".
        ParamsUtils.put(params, "uid", item.getTuid() + "");
        progressHelper.add(ApiClient.getApiService()
                .updateChatGroup(targetId, params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AdminTransferSuccessCallback(this, activity)));
    }

    void showConfirmDialog(ContactItem item) {
        // The member name fills the sure_transfer format string; no action is set for the "no"
        // button.
        confirmDialog = DialogHelp.getConfirmDialog(activity, String.format(getString(R.string.sure_transfer), item.getMyName()), getString(R.string.yes),
                getString(R.string.no), new AdminTransferConfirmListener(this, item), null).create();
        // Touching outside the dialog does not close it; each call replaces confirmDialog with a
        // new dialog.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }
}
