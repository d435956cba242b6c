/*
 * Lets the user change their nickname in a group chat. start packs the chat id and the current
 * nickname into the launch bundle, and initView reads them back, fills the input and wires the
 * toolbar. The OK item calls save, which hands the chat id and the field key "user_cardname" to
 * ConversationPresenter. The presenter reads the new text from the input held by
 * GroupNickSaveCallback and reports back through it. initView must run first, since it attaches
 * the presenter to that callback.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.mvp.model.ConversationModel;
import com.ma32767.common.base.BaseActivity;

/**
 * 修改我在本群的昵称（群名片）：保存时以 user_cardname 更新会话（PUT api/chat/{id}），成功后
 * GroupNickSaveCallback 发出 "on_update_group_nick"（新昵称）与 "conversation_list_update" 并关闭本页。
 */
public class GroupNickActivity extends MyBaseActivity<ConversationPresenter, ConversationModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;

    /**
     * 会话 id，来自启动参数 "id"
     */
    private int chatId;
    private GroupNickSaveCallback saveCallback;

    /**
     * @param chatId 群会话的 id
     * @param nick   当前的群昵称，填入输入框
     */
    public static void start(BaseActivity activity, int chatId, String nick) {
        // The keys "id" and "nick" must match the ones initView reads; a missing id reads back as
        // 0.
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        bundle.putString("nick", nick);
        activity.startActivity2(GroupNickActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_nick;
    }

    @Override
    public void initView() {
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.group_nick);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new GroupNickMenuListener(this));
        tBar.setNavigationOnClickListener(new GroupNickBackClickListener(this));

        String nick = getIntent().getStringExtra("nick");
        etContent.setText(nick);
        if (nick != null) {
            // Puts the cursor after the existing nickname; the null check avoids calling length on
            // a missing extra.
            etContent.setSelection(nick.length());
        }

        // Presenter 从 searchInput 读昵称，保存成功后回调 showEmpty
        saveCallback = new GroupNickSaveCallback(this);
        // The callback's fields are filled before attach, so the presenter receives a view whose
        // input and UI events are already set.
        saveCallback.uiEvents = progressHelper;
        saveCallback.searchInput = etContent;
        presenter.attach(model, saveCallback);
    }

    /**
     * 保存输入的昵称；为空时提示，不发请求
     */
    void save() {
        // "user_cardname" is the field key of the update, not the nickname itself; the text is
        // taken from the input set as searchInput in initView.
        presenter.setConversationName(chatId, "user_cardname");
    }
}
