/*
 * Group management screen. start passes a conversation id as "id" and a user id as "id_0". preInit
 * reads both into fields and sets the title and back button. onViewClicked forwards both ids
 * unchanged to GroupMemberActivity or AdminTransferActivity, depending on the clicked row.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

public class GroupManageActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    private int groupId;
    private int targetId;

    public static void start(BaseActivity activity, int conversationId, int userId) {
        Bundle extras = new Bundle();
        extras.putInt("id", conversationId);
        extras.putInt("id_0", userId);
        activity.startActivity2(GroupManageActivity.class, extras);
    }

    private void preInit() {
        // A missing extra reads as 0, and onViewClicked forwards that 0 as it is.
        groupId = getIntent().getIntExtra("id", 0);
        targetId = getIntent().getIntExtra("id_0", 0);
        tvTitle.setText(R.string.group_manage);
        tBar.setNavigationOnClickListener(new GroupManageBackListener(this));
    }

    @Override
    public void initView() {
        preInit();
    }

    /**
     * Dispatches by view id; any id other than these two falls through with no action.
     */
    @OnClick({R.id.rel_delete_member, R.id.rel_admin_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_delete_member:
                GroupMemberActivity.start(activity, groupId, targetId);
                break;
            case R.id.rel_admin_transfer:
                AdminTransferActivity.start(activity, groupId,targetId);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_manage;
    }
}
