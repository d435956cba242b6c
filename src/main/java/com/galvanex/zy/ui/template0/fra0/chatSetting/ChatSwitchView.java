/*
 * Links the two settings switches to ConversationPresenter. show seeds stickyState and muteState,
 * a click only sends a toggle request, and showStickyState or showMuteState redraws a switch from
 * the stored value. bind must run before clicks are handled, and show with a nonzero chatId must
 * run before any request goes out.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.mvp.chat.view.ConversationSettingView;

/**
 * 聊天设置页（两个模板的单聊、群聊）的置顶与免打扰开关：点开关时由 ConversationPresenter 切换
 * is_sticky（toggleSticky）或 is_mute（toggleMute），它从 stickyState / muteState 读当前值，
 * 成功后写回新值；失败时开关回到原来的值。单聊没有免打扰开关，dndSwitch 为 null。
 */
public class ChatSwitchView extends ConversationSettingView implements View.OnClickListener {

    // 所在设置页的 Presenter，视图为本对象
    public ConversationPresenter presenter;
    // 会话 id（api/chat/{id}）
    public int chatId;
    // 置顶开关
    public SwitchCompat topSwitch;
    // 免打扰开关，单聊为 null
    public SwitchCompat dndSwitch;

    /**
     * 挂上开关的点击；开关的值由 show 给出
     */
    public void bind() {
        // Either switch may be null, and only those present get the listener.
        if (topSwitch != null) {
            topSwitch.setOnClickListener(this);
        }
        if (dndSwitch != null) {
            dndSwitch.setOnClickListener(this);
        }
    }

    /**
     * 显示会话当前的置顶与免打扰（0 或 1），并记为切换的起点
     */
    public void show(int top, int dnd) {
        stickyState = top;
        muteState = dnd;
        showStickyState();
        showMuteState();
    }

    /**
     * 开关已随点击变了样子，这里只发请求；结果回来之前开关照点击后的样子显示
     */
    @Override
    public void onClick(View v) {
        // With chatId 0 the click is undone by redrawing both switches from the stored states.
        if (chatId == 0) {
            // 会话还没读到
            showStickyState();
            showMuteState();
            return;
        }
        if (v == topSwitch) {
            presenter.toggleSticky(chatId);
        } else if (v == dndSwitch) {
            presenter.toggleMute(chatId);
        }
    }

    /**
     * 置顶请求失败（或刚读到会话）：开关显示保存的值
     */
    @Override
    public void showStickyState() {
        if (topSwitch != null) {
            // Any value other than 1 shows as off, for example 0 or 2.
            topSwitch.setChecked(stickyState == 1);
        }
    }

    /**
     * 免打扰请求失败（或刚读到会话）：开关显示保存的值
     */
    @Override
    public void showMuteState() {
        if (dndSwitch != null) {
            dndSwitch.setChecked(muteState == 1);
        }
    }
}
