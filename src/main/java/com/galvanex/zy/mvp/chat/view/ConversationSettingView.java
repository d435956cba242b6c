package com.galvanex.zy.mvp.chat.view;

import android.app.Activity;
import android.widget.EditText;

import com.galvanex.zy.contract.ConversationContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ProgressHelper;

import java.util.List;

/**
 * 会话设置的 View（置顶、免打扰、改群名、群昵称等）：ConversationPresenter 从这里读开关的当前值与输入框的文字，
 * 请求成功后写回开关的新值。保存文字成功时回调 showEmpty，默认关闭编辑页；
 * 需要通知其它页面的子类在 showEmpty 里发事件后再调用 super。
 */
public class ConversationSettingView implements ConversationContract.View {

    // 所在的设置页或编辑页
    public Activity activity;
    // 事件总线，子类用来通知其它页面（如 "conversation_list_update"）
    public ProgressHelper uiEvents;
    // 要保存的文字（群名、群昵称、公告）所在的输入框
    public EditText searchInput;
    // 置顶开关的当前值（is_sticky，0 或 1）
    public int stickyState;
    // 免打扰开关的当前值（is_mute，0 或 1）
    public int muteState;

    /**
     * 文字保存成功：关闭编辑页
     */
    @Override
    public void showEmpty() {
        if (activity != null) {
            ActivityUtil.finishAndHideKeybord(activity);
        }
    }

    /**
     * 设置页不显示会话列表
     */
    @Override
    public void showConversations(List<ConversationItem> conversations) {
    }

    @Override
    public void appendConversations(List<ConversationItem> results) {
    }

    @Override
    public void showConversationPage(CommonListResult<ConversationItem> commonListResult) {
    }

    /**
     * 会话已删除（退出、删除）：通知会话列表刷新并关闭设置页
     */
    @Override
    public void onConversationDeleted(int position) {
        if (uiEvents != null) {
            uiEvents.post("conversation_list_update", null);
        }
        if (activity != null) {
            ActivityUtil.finish(activity);
        }
    }

    /**
     * 置顶请求失败：开关值不变
     */
    @Override
    public void showStickyState() {
    }

    /**
     * 免打扰请求失败：开关值不变
     */
    @Override
    public void showMuteState() {
    }

    @Override
    public void showError(String msg) {
        ToastUitl.showShort(msg);
    }
}
