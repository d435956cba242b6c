/*
 * Drives a chat list of MessageItem rows with eight handled view types: received (left) or own
 * (right) text, image, file and voice. b(parent, holder, viewType) attaches click and long-press
 * listeners for each type, and a(holder, item) runs bindTime before filling the row. Long presses
 * lead to a show*Menu method, which stores selectedPosition and selectedContent and then shows a
 * dialog built on first use. favoriteMessage, copyMessageContent, deleteMessage and forwardMessage
 * act on that stored position, so a menu must be shown first. lastShownTime carries over from one
 * bind to the next and decides which rows show a timestamp.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.chat.presenter.MessagePresenter;
import com.galvanex.zy.service.TranspondService;
import com.galvanex.zy.views.VoiceView;
import com.ma32767.common.media.MediaConstants;
import com.ma32767.common.commonutils.ClipboardUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MessageAdapter  extends g_2<MessageItem> {

    /**
     * Values 0 to 7 appear in both switch statements. Even values are received messages and odd
     * values are the user's own. 8 and 9 match no case, so such rows get only bindTime.
     */
    public static final int TYPE_TEXT_LEFT = 0;
    public static final int TYPE_TEXT_RIGHT = 1;
    public static final int TYPE_IMAGE_LEFT = 2;
    public static final int TYPE_IMAGE_RIGHT = 3;
    public static final int TYPE_FILE_LEFT = 4;
    public static final int TYPE_FILE_RIGHT = 5;
    public static final int TYPE_VOICE_LEFT = 6;
    public static final int TYPE_VOICE_RIGHT = 7;
    public static final int TYPE_RESERVED_8 = 8;
    public static final int TYPE_RESERVED_9 = 9;
    public static final int TYPE_UNKNOWN = 0;

    /**
     * A row shows its time when its ctime is more than 5 * 60 = 300 past lastShownTime, measured
     * in getCtime's own units.
     */
    public static final int TIME_GAP_MS = 5 * 60;
    /**
     * The ctime of the last row that bindTime showed a time for; setLastShownTime is the only
     * other writer.
     */
    private long lastShownTime;

    /**
     * Each dialog is created on its first show and kept, so its item listener is built only once.
     */
    private AlertDialog voiceMenuDialog, imageMenuDialog, messageMenuDialog;

    /**
     * The position stored by the latest show*Menu call; the four message action methods read it.
     */
    private int selectedPosition;
    /**
     * Category tag of the long-pressed message, sent with the favorite request
     */
    private String selectedContent;

    /**
     * Must be set before deleteMessage or mentionUser runs, because both call it directly.
     */
    public MessagePresenter chatPresenter;
    /**
     * Listeners read it from the adapter, for example to pass it to AppUtil.checkContactCard, and
     * favoriteMessage adds its request to it.
     */
    ProgressHelper subscriptions;

    public MessageAdapter(Context context, ProgressHelper subscriptions) {
        super(context, new MessageDiffCallback());
        this.subscriptions = subscriptions;
    }

    final void favoriteMessage() {
        // Sends the tag from the last menu call together with the id of the message at
        // selectedPosition; SilentCommonCallback handles the result.
        subscriptions.add(ApiClient.getApiService().createDomainItem("favorite", selectedContent, get(selectedPosition).getId())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new SilentCommonCallback(this, a))
        );
    }

    final void copyMessageContent() {
        ClipboardUtil.putTextIntoClip(get(selectedPosition).getContent());
        ToastUitl.showShort(R.string.copied);
    }

    final void deleteMessage() {
        chatPresenter.deleteMessage(selectedPosition, get(selectedPosition).getId());
    }

    final void forwardMessage() {
        TranspondService.forward(a, get(selectedPosition));
    }

    @Override
    public void a(b_2 holder, MessageItem item) {
        // bindTime runs for every view type before the content is filled, and it may advance
        // lastShownTime and flag the item.
        bindTime(holder, item);
        switch (holder.getItemViewType()) {
            case TYPE_TEXT_LEFT:
                bindOtherText(holder, item);
                break;
            case TYPE_TEXT_RIGHT:
                bindSelfText(holder, item);
                break;
            case TYPE_IMAGE_LEFT:
                bindOtherImage(holder, item);
                break;
            case TYPE_IMAGE_RIGHT:
                bindSelfImage(holder, item);
                break;
            case TYPE_FILE_LEFT:
                bindOtherFile(holder, item);
                break;
            case TYPE_FILE_RIGHT:
                bindSelfFile(holder, item);
                break;
            case TYPE_VOICE_LEFT:
                bindOtherVoice(holder, item);
                break;
            case TYPE_VOICE_RIGHT:
                bindSelfVoice(holder, item);
                break;
        }
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        switch (viewType) {
            // Received rows get avatar listeners as well as content ones. The own text, image,
            // file and voice cases attach none to iv_avatar.
            case TYPE_TEXT_LEFT:
                ChatMessageLongClickListener chatMessageLongClickListener;
                chatMessageLongClickListener = new ChatMessageLongClickListener(this, holder);
                ItemLongPressListener itemLongPressListener = new ItemLongPressListener(this, holder) ;
                holder.a(R.id.tv_content, chatMessageLongClickListener)
                        .a(R.id.iv_avatar, itemLongPressListener)
                        .setOnClickListener(R.id.iv_avatar, new AvatarClickListener(this, holder));
                break;
            case TYPE_TEXT_RIGHT:
                SelfTextLongClickListener selfTextLongClickListener = new SelfTextLongClickListener(this, holder);
                holder.a(R.id.tv_content, selfTextLongClickListener);
                break;
            case TYPE_IMAGE_LEFT:
                ImageLongClickListener imageLongClickListener = new ImageLongClickListener(this, holder);
                ImageClickListener imageClickListener = new ImageClickListener(this, holder);
                AvatarMentionLongClickListener avatarMentionLongClickListener = new AvatarMentionLongClickListener(this, holder);
                AvatarClickListener2 avatarClickListener2 = new AvatarClickListener2(this, holder);
                holder.a(R.id.iv_content, imageLongClickListener)
                        .setOnClickListener(R.id.iv_content, imageClickListener)
                        .a(R.id.iv_avatar, avatarMentionLongClickListener)
                        .setOnClickListener(R.id.iv_avatar, avatarClickListener2);
                break;
            case TYPE_IMAGE_RIGHT:
                ImageLongClickListener2 imageLongClickListener2 = new ImageLongClickListener2(this, holder);
                ImagePreviewClickListener imagePreviewClickListener = new ImagePreviewClickListener(this, holder);
                holder.a(R.id.iv_content, imageLongClickListener2)
                        .setOnClickListener(R.id.iv_content, imagePreviewClickListener);
                break;
            case TYPE_FILE_LEFT:
                ChatFileLongClickListener chatFileLongClickListener = new ChatFileLongClickListener(this, holder);
                ChatItemClickListener chatItemClickListener = new ChatItemClickListener(this, holder);
                ChatItemLongClickListener chatItemLongClickListener = new ChatItemLongClickListener(this, holder);
                ChatAvatarClickListener chatAvatarClickListener = new ChatAvatarClickListener(this, holder);
                holder.a(R.id.line_content, chatFileLongClickListener)
                        .setOnClickListener(R.id.line_content, chatItemClickListener)
                        .a(R.id.iv_avatar, chatItemLongClickListener)
                        .setOnClickListener(R.id.iv_avatar, chatAvatarClickListener);
                break;
            case TYPE_FILE_RIGHT:
                FileLongClickListener fileLongClickListener = new FileLongClickListener(this, holder);
                ChatItemSecondaryClickListener chatItemSecondaryClickListener = new ChatItemSecondaryClickListener(this, holder);
                holder.a(R.id.line_content, fileLongClickListener)
                        .setOnClickListener(R.id.line_content, chatItemSecondaryClickListener);
                break;
            case TYPE_VOICE_LEFT:
                VoiceAvatarLongClickListener voiceAvatarLongClickListener = new VoiceAvatarLongClickListener(this, holder);
                AvatarClickListener3 avatarClickListener3 = new AvatarClickListener3(this, holder);
                holder.a(R.id.iv_avatar, voiceAvatarLongClickListener)
                        .setOnClickListener(R.id.iv_avatar, avatarClickListener3);
                // Voice rows register their long press through VoiceView.setLongClickListener
                // instead of the holder's helper.
                VoiceView voiceView = holder.getView(R.id.voice_view);
                voiceView.setLongClickListener(new VoiceLongClickListener(this, holder));
                break;
            case TYPE_VOICE_RIGHT:
                VoiceView voiceView2 = holder.getView(R.id.voice_view);
                voiceView2.setLongClickListener(new SelfVoiceLongClickListener(this, holder));
                break;
        }
    }

    /*
        binders
     */
    private void bindOtherText(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getContent());
    }

    /**
     * Own text, image and file rows take avatar and nickname from UserSession.getCache() instead
     * of from the message.
     */
    private void bindSelfText(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, UserSession.getCache().getAvatar())
                .setText(R.id.tv_name, UserSession.getCache().getNickname())
                .setText(R.id.tv_content, item.getContent());
    }

    private void bindOtherImage(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, item.getAvatar())
                .e(R.id.iv_content, item.getPics())
                .setText(R.id.tv_name, item.getNickname());
    }

    private void bindSelfImage(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, UserSession.getCache().getAvatar())
                .e(R.id.iv_content, item.getPics())
                .setText(R.id.tv_name, UserSession.getCache().getNickname());
    }

    private void bindOtherFile(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_file_name, item.getFile_name())
                .setText(R.id.tv_file_size, item.getFile_size());
    }

    private void bindSelfFile(b_2 holder, MessageItem item) {
        holder
                .b(R.id.iv_avatar, UserSession.getCache().getAvatar())
                .setText(R.id.tv_name, UserSession.getCache().getNickname())
                .setText(R.id.tv_file_name, item.getFile_name())
                .setText(R.id.tv_file_size, item.getFile_size());
    }

    private void bindOtherVoice(b_2 holder, MessageItem item) {
        VoiceView voiceView = holder
                .b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .getView(R.id.voice_view);
        // markPlaying receives b(holder) and the item's isPlaying flag, and each bind attaches a
        // new VoicePlaybackAdapter callback.
        voiceView.markPlaying(b(holder), item.isPlaying())
                .setCallBack(new VoicePlaybackAdapter(this))
                .setSeconds(item.getDuration())
                .setSoundPath(item.getFile_url())
                .setFileName(item.getFile_name());
    }

    private void bindSelfVoice(b_2 holder, MessageItem item) {
        VoiceView voiceView = holder
                .b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, UserSession.getCache().getNickname())
                .getView(R.id.voice_view);
        voiceView.markPlaying(b(holder), item.isPlaying())
                .setCallBack(new VoicePlaybackListener(this))
                .setSeconds(item.getDuration())
                .setSoundPath(item.getFile_url())
                .setFileName(item.getFile_name());
    }

    //opens the attached file, downloading it first when it is not stored yet
    void downloadAndOpenFile(MessageItem item) {
        // The target directory is MESSAGE_FILE_DIR under the app's external files directory. The
        // file keeps getFile_name() as its name, and the download uses that name plus .temp.
        String dir = a.getExternalFilesDir(null).getAbsolutePath() + File.separator + MediaConstants.FilePath.MESSAGE_FILE_DIR;
        String filePath = dir + File.separator + item.getFile_name();
        String fileTempName = item.getFile_name() + ".temp";
        // Both the final path and the temp path must resolve inside dir. A name such as ../x
        // resolves outside it, so the method returns without opening or downloading anything.
        if (!isInsideDir(dir, filePath) || !isInsideDir(dir, dir + File.separator + fileTempName)) {
            return;
        }
        // An existing file is opened at once. Otherwise it is downloaded under the temp name, and
        // FileDownloadCallback receives dir, the temp name and the final path.
        if (FileUtil.checkFilePathExists(filePath)) {
            OpenFileUtil.openFile(a, filePath);
        } else {
            FileDownloadCallback callback = new FileDownloadCallback(this, dir, fileTempName, filePath);
            MyOkHttpUtil.getInstance().download(a, item.getFile_url(), dir, fileTempName, callback);
        }
    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            // Canonical paths resolve . and .. segments before the comparison. The trailing
            // separator stops a sibling such as dir2 from passing as inside dir, and any
            // IOException counts as outside.
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * bindTime only ever raises lastShownTime, since it sets it only when ctime exceeds it by more
     * than 300, so this setter is the only way to move it back.
     */
    public void setLastShownTime(long time) {
        lastShownTime = time;
    }

    protected void bindTime(b_2 holder, MessageItem item) {
        // A row already flagged by isShowTime shows its time on every rebind and leaves
        // lastShownTime as it is.
        if (item.isShowTime()) {
            holder
                    .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, item.getCtime()))
                    .setVisible(R.id.tv_time ,true);
        } else {
            // Example: with lastShownTime 1000, a ctime of 1301 gives a gap of 301 > 300, so the
            // time shows, lastShownTime becomes 1301 and the item is flagged. A ctime of 1300
            // gives exactly 300 and stays hidden.
            long gap = item.getCtime() - lastShownTime;
            if (gap > TIME_GAP_MS) {
                holder
                        .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, item.getCtime()))
                        .setVisible(R.id.tv_time ,true);
                lastShownTime = item.getCtime();
                item.setIsShowTime(true);
            } else {
                // Hiding explicitly clears a time left visible on a recycled row by its earlier
                // item.
                holder.setVisible(R.id.tv_time, false);
            }
        }
    }

    void mentionUser(MessageItem item) {
        chatPresenter.updateMessageStatus(item.getNickname(), item.getUid());
    }

    /**
     * Position and content are stored before the dialog shows, so the action methods read this
     * row's values. The content is the tag that favoriteMessage later sends.
     */
    void showMessageMenu(int position, String content) {
        selectedPosition = position;
        selectedContent = content;
        // Only the stored position and content change between shows; the dialog and its
        // MessageMenuClickListener stay the same.
        if (messageMenuDialog == null) {
            messageMenuDialog = DialogHelp.getSelectDialog(a, a.getResources().getStringArray(R.array.message_long_click_array_0),
                    new MessageMenuClickListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
        messageMenuDialog.show();
    }

    void showImageMenu(int position, String content) {
        selectedPosition = position;
        selectedContent = content;
        // This follows the same pattern as showMessageMenu, using the image item array and
        // ActionSheetListener.
        if (imageMenuDialog == null) {
            imageMenuDialog = DialogHelp.getSelectDialog(a, a.getResources().getStringArray(R.array.message_long_click_array_1),
                    new ActionSheetListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
        imageMenuDialog.show();
    }

    void showVoiceMenu(int position, String content) {
        selectedPosition = position;
        selectedContent = content;
        // This follows the same pattern as showMessageMenu, using the voice item array and
        // ConfirmActionListener.
        if (voiceMenuDialog == null) {
            voiceMenuDialog = DialogHelp.getSelectDialog(a, a.getResources().getStringArray(R.array.message_long_click_array_2),
                    new ConfirmActionListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
        voiceMenuDialog.show();
    }


    public void prependMessages(List<MessageItem> list) {
        int size = list.size();
        // Each item is inserted at index 0 in turn, so the batch ends up reversed on top: [A, B,
        // C] appears as C, B, A above the old rows. A single range insert of size rows at 0 is
        // then reported.
        for (MessageItem item : list) {
            c.add(0, item);
        }
        notifyItemRangeInserted(0, size);
    }

    public void replaceMessages(List<MessageItem> list) {
        if (c.size() > 0) c.clear();
        // The list is read from its last element back to its first, giving the same reversed order
        // as prependMessages: [A, B, C] becomes C, B, A.
        for (int i = list.size()-1; i >= 0; i--) {
            c.add(list.get(i));
        }
        notifyDataSetChanged();
    }
}
