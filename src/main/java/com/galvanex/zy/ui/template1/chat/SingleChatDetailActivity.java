/*
 * Runs a one-to-one conversation screen by wiring its input bar, two bottom panels and a
 * hold-to-talk button to a ChatPanel and MessagePresenter pair. initView reads the
 * ConversationItem passed through start and builds the toolbar, panels, input bar and chat in that
 * order. Listeners set in initInputBar read chatPanel and messagePresenter only when they fire,
 * after initChat has set both. The record, emoji and add toggles share onToggleChanged, and their
 * checked flags hold all panel state. Every outgoing message carries chatId, the card id from
 * cardIdOrNull and a null group id.
 */
package com.galvanex.zy.ui.template1.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.conversation.ChatPanel;
import com.galvanex.zy.chat.presenter.MessagePresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.PickedFileUtil;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.ui.template0.fra0.chatDetail.EmojiFragment;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * 单聊（模板1）：消息先读本地记录，新消息由 socket 推送；可发文字、表情、图片、文件、语音。
 * 列表、输入框与收发由 ChatPanel + MessagePresenter 负责；这里管工具栏、输入栏、
 * "+"/表情面板（AddFragment、EmojiFragment）与录音权限（SingleChatRecordPermission）。
 */
public class SingleChatDetailActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    @BindView(R.id.tbt_record)
    ToggleButton tbtRecord;
    @BindView(R.id.et_content)
    AtEditText etContent;
    @BindView(R.id.bt_record)
    AudioRecordButton btRecord;
    @BindView(R.id.tbt_emjoy)
    ToggleButton tbtEmjoy;
    @BindView(R.id.tbt_add)
    ToggleButton tbtAdd;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * 会话 id（ConversationItem.getMyId）：发消息的 chat_id、本地记录的 chat_id，也交给聊天设置页
     */
    int chatId;
    ConversationItem conversationItem;
    /**
     * Stays null when initView returns early, which is why onPause and onDestroy check it.
     */
    ChatPanel chatPanel;
    MessagePresenter messagePresenter;
    private AddFragment addFragment;
    private EmojiFragment emojiFragment;
    /**
     * Holds both panel fragments; it is shown only while the emoji or add toggle is checked.
     */
    private View flPanel;

    /**
     * 打开单聊；不是从页面打开时（通知栏）另起任务栈
     */
    public static void start(Context context, ConversationItem conversationItem) {
        Intent intent = new Intent(context, SingleChatDetailActivity.class);
        // initView reads the conversation back under this same key.
        intent.putExtra("values", conversationItem);
        if (!(context instanceof Activity)) {
            // Without this flag Android rejects a start from a non-activity context such as a
            // service or receiver.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_single_chat_detail_1;
    }

    @Override
    public void initView() {
        conversationItem = getIntent().getParcelableExtra("values");
        // With no conversation there is nothing to load or title, so the screen closes before the
        // init steps run.
        if (conversationItem == null) {
            finish();
            return;
        }
        chatId = conversationItem.getMyId();
        initToolbar();
        initPanels();
        initInputBar();
        initChat();
    }

    private void initToolbar() {
        tvTitle.setText(conversationItem.getMyName());
        tBar.setNavigationOnClickListener(new CloseKeyboardClickListener(this));
        // The settings entry is built in code and pinned to the bar as an action.
        tBar.getMenu().add(R.string.setting)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new OpenChatSettingMenuListener(this));
    }

    /**
     * "+" 与表情面板都放在输入栏下方，先加上并隐藏，由两个开关切换
     */
    private void initPanels() {
        flPanel = findViewById(R.id.fl_panel);
        addFragment = AddFragment.newInstance();
        emojiFragment = EmojiFragment.newInstance();
        // The synchronous commit guarantees both fragments are added before any toggle tries to
        // show or hide them. Keeping them added means switching panels only changes visibility and
        // never recreates them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_panel, addFragment)
                .add(R.id.fl_panel, emojiFragment)
                .hide(addFragment)
                .hide(emojiFragment)
                .commitNow();
        // Collapsed at start so no blank area sits under the input bar.
        flPanel.setVisibility(View.GONE);
    }

    private void initInputBar() {
        // A single listener for all three toggles, dispatched by view id.
        CompoundButton.OnCheckedChangeListener toggleListener = this::onToggleChanged;
        tbtRecord.setOnCheckedChangeListener(toggleListener);
        tbtEmjoy.setOnCheckedChangeListener(toggleListener);
        tbtAdd.setOnCheckedChangeListener(toggleListener);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, clearing included, so send and add track the field's
                // contents.
                updateSendButton();
            }
        });
        // 点输入框时收起面板，列表滚到底部
        etContent.setOnTouchListener((View v, MotionEvent event) -> {
            // Handles each tap once, on release. Returning false keeps the normal focus and
            // keyboard behaviour of the field.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                closePanels();
                chatPanel.scheduleScroll();
            }
            return false;
        });
        // 点消息列表时收起键盘与面板（不拦截，行上的点击照常）
        irv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
                // Acting on the down event closes the keyboard and panels as soon as the list is
                // touched.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBordUtil.hideSoftKeyboard(etContent);
                    closePanels();
                }
                return false;
            }
        });
        // Rounded and floored at one second: 0.2 s is sent as 1, 1.49 s as 1 and 3.5 s as 4.
        btRecord.setAudioFinishRecorderListener((float seconds, String filePath) ->
                messagePresenter.setVoiceMessage(chatId, cardIdOrNull(), filePath, Math.max(1, Math.round(seconds)), null));
        // Initial state: the field is empty, so add is shown and send is hidden.
        updateSendButton();
    }

    /**
     * 单聊不能 @ 人（ChatPanel 的 muted 为 true）；第一页消息读出后 ChatPanel 开始接收新消息
     */
    private void initChat() {
        chatPanel = new ChatPanel(irv, etContent, activity, conversationItem.getCode(), progressHelper, true);
        chatPanel.conversationKey = conversationItem.getCode();
        chatPanel.notificationId = conversationItem.getMyId();
        // Context, model, view and uploader are all in place before the first load is requested.
        messagePresenter = new MessagePresenter();
        messagePresenter.context = activity;
        messagePresenter.attach(new MessageModel(), chatPanel);
        messagePresenter.initUploader();
        // 第一个参数记为 targetId（@成员与新消息比对用），第二个按 chat_id 查本地记录
        messagePresenter.loadMessageList(chatId, chatId, null);
    }

    /**
     * 名片 id，没有时不传
     */
    private Integer cardIdOrNull() {
        // Card ids of zero or below are sent as null. For example, 0 gives null and 305 gives 305.
        return conversationItem.getCard_id() > 0 ? conversationItem.getCard_id() : null;
    }

    /**
     * 发送文字（含表情）
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        // Only tv_send is bound here; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_send:
                onViewClicked();
                break;
        }
    }

    public void onViewClicked() {
        // A null Editable becomes empty text.
        String text = etContent.getText() == null ? "" : etContent.getText().toString();
        // Input made only of spaces or line breaks is dropped. Otherwise the text is sent
        // untrimmed.
        if (FormatUtil.stringIsEmpty(text.trim())) {
            return;
        }
        messagePresenter.sendTextMessage(chatId, cardIdOrNull(), text, null);
    }

    /**
     * 有文字时显示"发送"，否则显示"+"
     */
    private void updateSendButton() {
        // Length counts whitespace too, so a spaces-only field still shows send even though
        // onViewClicked will ignore it.
        boolean hasText = etContent.getText() != null && etContent.getText().length() > 0;
        tvSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
        tbtAdd.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    private void onToggleChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.tbt_record:
                // The text field is swapped out only after permission is granted. A denial
                // unchecks this toggle, which comes back here with false and restores text input.
                if (isChecked) {
                    // 有录音权限时进入 onRecordPermissionGranted
                    SingleChatRecordPermission.requestRecordPermission(this);
                } else {
                    showTextInput();
                }
                break;
            case R.id.tbt_emjoy:
                if (isChecked) {
                    // Unchecking add runs hidePanel(addFragment) while emoji is already checked,
                    // so the container stays visible for the emoji fragment.
                    tbtAdd.setChecked(false);
                    showPanel(emojiFragment);
                } else {
                    hidePanel(emojiFragment);
                }
                break;
            case R.id.tbt_add:
                if (isChecked) {
                    tbtEmjoy.setChecked(false);
                    showPanel(addFragment);
                } else {
                    hidePanel(addFragment);
                }
                break;
        }
    }

    private void showPanel(Fragment fragment) {
        // Leaving record mode through onToggleChanged brings the text field back before the panel
        // appears.
        if (tbtRecord.isChecked()) {
            tbtRecord.setChecked(false);
        }
        // The keyboard goes first so it never shares the space below the list with a panel.
        KeyBordUtil.hideSoftKeyboard(etContent);
        getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        flPanel.setVisibility(View.VISIBLE);
        chatPanel.scheduleScroll();
    }

    private void hidePanel(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        // Collapses only when both toggles are off. During a switch between panels, the toggle
        // just checked keeps the container visible.
        if (!tbtEmjoy.isChecked() && !tbtAdd.isChecked()) {
            flPanel.setVisibility(View.GONE);
        }
    }

    private void closePanels() {
        // setChecked notifies only when the state changes, so only a checked toggle runs
        // hidePanel.
        tbtEmjoy.setChecked(false);
        tbtAdd.setChecked(false);
    }

    private void showTextInput() {
        btRecord.setVisibility(View.GONE);
        etContent.setVisibility(View.VISIBLE);
        // Send or add reappears according to the text left in the field.
        updateSendButton();
    }

    /**
     * 有录音权限：换成"按住说话"
     */
    void onRecordPermissionGranted() {
        closePanels();
        KeyBordUtil.hideSoftKeyboard(etContent);
        etContent.setVisibility(View.GONE);
        btRecord.setVisibility(View.VISIBLE);
        // In record mode, add is shown and send hidden regardless of any text in the hidden field.
        tvSend.setVisibility(View.GONE);
        tbtAdd.setVisibility(View.VISIBLE);
    }

    /**
     * 录音权限被拒且不再询问：留在文字输入，提示去系统设置打开
     */
    void onRecordNeverAskAgain() {
        // Unchecking routes through onToggleChanged to showTextInput.
        tbtRecord.setChecked(false);
        ToastUitl.showShort(R.string.record_audio_permission_never_ask);
    }

    void onRecordPermissionDenied() {
        tbtRecord.setChecked(false);
        ToastUitl.showShort(R.string.record_audio_permission_deny);
    }

    void showRecordRationale(final PermissionRequest request) {
        // Non-cancelable, so back or an outside tap can't dismiss it; the request is always either
        // proceeded or cancelled.
        DialogHelp.getConfirmDialog(activity, getString(R.string.record_audio_permission_rationale),
                getString(R.string.ok), getString(R.string.cancel),
                (dialog, which) -> request.proceed(),
                (dialog, which) -> request.cancel())
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After super, the permission helper dispatches the result by request code to one of the
        // record callbacks.
        SingleChatRecordPermission.handleRecordPermissionResult(this, requestCode, grantResults);
    }

    /**
     * "+" 面板选的图片（photoRequestCode）与文件（fileRequestCode）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data stops here.
        if (resultCode != RESULT_OK || data == null || addFragment == null) {
            return;
        }
        if (requestCode == addFragment.photoRequestCode) {
            List<String> paths = data.getStringArrayListExtra("result");
            // An empty list sends nothing and leaves the add panel open.
            if (paths != null && paths.size() > 0) {
                closePanels();
                messagePresenter.setPictureMessage(chatId, cardIdOrNull(), paths, null);
            }
        } else if (requestCode == addFragment.fileRequestCode) {
            // A URI that can't be turned into a local path shows a toast and keeps the panel open.
            String path = PickedFileUtil.toLocalPath(activity, data.getData());
            if (FormatUtil.stringIsEmpty(path)) {
                ToastUitl.showShort(R.string.file_read_failed);
                return;
            }
            closePanels();
            messagePresenter.setFileMessage(chatId, cardIdOrNull(), path, null);
        }
    }

    @Override
    public void onBackPressed() {
        // With a panel open, back only closes it; a further back press leaves the screen.
        if (tbtEmjoy != null && (tbtEmjoy.isChecked() || tbtAdd.isChecked())) {
            closePanels();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chatPanel != null) {
            // Any voice message playing in the list is stopped when the screen is paused.
            chatPanel.stopVoiceInAdapter();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy, and the null checks cover an early exit from
        // initView.
        if (chatPanel != null) {
            chatPanel.release();
        }
        if (messagePresenter != null) {
            messagePresenter.detach();
        }
        super.onDestroy();
    }
}
