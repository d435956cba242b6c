/*
 * Lets the user rename a group chat. start packs the chat id and the current name into the launch
 * bundle, and initView reads them back, fills the input and wires the toolbar. The OK item calls
 * save, which hands the chat id and the field key "name" to ConversationPresenter. The presenter
 * takes the new text from the input held by GroupNameSaveCallback and reports back through that
 * callback. initView must run before save, because it is what attaches the presenter to that
 * callback.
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
 * 修改群聊名称：保存时以 name 更新会话（PUT api/chat/{id}），成功后 GroupNameSaveCallback 发出
 * "on_update_group_name"（新名称）与 "conversation_list_update" 并关闭本页。
 */
public class GroupNameActivity extends MyBaseActivity<ConversationPresenter, ConversationModel> {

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
    private GroupNameSaveCallback saveCallback;

    /**
     * @param chatId 群会话的 id
     * @param name   当前的群名，填入输入框
     */
    public static void start(BaseActivity activity, int chatId, String name) {
        // The keys "id" and "name" must match the ones initView reads; a missing id reads back as
        // 0.
        Bundle bundle = new Bundle();
        bundle.putInt("id", chatId);
        bundle.putString("name", name);
        activity.startActivity2(GroupNameActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_name;
    }

    @Override
    public void initView() {
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.group_name);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new GroupNameMenuListener(this));
        tBar.setNavigationOnClickListener(new GroupNameBackClickListener(this));

        String name = getIntent().getStringExtra("name");
        etContent.setText(name);
        if (name != null) {
            // Puts the cursor after the existing text; the null check avoids calling length on a
            // missing name.
            etContent.setSelection(name.length());
        }

        // Presenter 从 searchInput 读名称，保存成功后回调 showEmpty
        saveCallback = new GroupNameSaveCallback(this);
        // The callback's fields are filled before attach, so the presenter receives a view whose
        // input and UI events are already set.
        saveCallback.uiEvents = progressHelper;
        saveCallback.searchInput = etContent;
        presenter.attach(model, saveCallback);
    }

    /**
     * 保存输入的群名；为空时提示，不发请求
     */
    void save() {
        // "name" is the field key sent in the update, not the new text; the text comes from the
        // input set as searchInput in initView.
        presenter.updateConversationTitle(chatId, "name");
    }
}
