/*
 * A voice message bubble that plays a recorded clip on tap. A click is first debounced. It then
 * goes to the CallBack when there is no path or the view is not marked loaded, and otherwise
 * toggles playback. The static playingIndex holds the one list position playing across all
 * instances. Playback looks for the clip under the app's external files dir, downloads it to a
 * temporary file if absent, and plays through AudioPlayerManager.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.BaseVoiceItem;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.media.MediaConstants;
import com.ma32767.common.recordUtils.manager.AudioPlayerManager;

import java.io.File;

/**
 * 语音消息item，根据属性使用左或右布局
 * ___________       ___________
 * |           |     |           |
 * |    左     |     |     右     |
 * |___________|     |___________|
 * View方法遵循Builder模式，方便试用
 */
public class VoiceView extends RelativeLayout implements View.OnClickListener {


    public static int playingIndex = -1;//正在播放
    /**
     * Set only by markPlaying; until then, a tap asks the CallBack to load instead of playing.
     */
    private boolean loaded;//是否加载过
    /**
     * Built on the first showTooFastDialog call and reused after that.
     */
    private AlertDialog dialog;//频繁点击提示
    /**
     * Static, so the one-second guard in onClick covers taps on all voice views together.
     */
    private static long lastClickTime;//上次点击时间
    private ImageView signImage;

    private TextView tipsText;

    private TextView secondsText;//秒数

    private RelativeLayout bgLayout;//背景

    private String soundPath;
    private String fileName;
    /**
     * The list position set by markPlaying, compared with playingIndex to tell whether this view
     * is the one playing.
     */
    int index;
    private Context context;
    private boolean playing = false;

    private AnimationDrawable animation;

    CallBack callBack;

    OnLongClickListener longClickListener;

    public interface CallBack {
        void onEmptyPath();//路径为空

        void onLoadRequested();//未加载，请求加载

        void onPlayStateChanged(boolean playOrStop, int position);//true，播放  false，停止

        void onSecondsKnown(int seconds);
    }

    public interface OnLongClickListener {
        boolean onLongClick(View v);
    }

    public VoiceView(Context context) {
        this(context, null, 0);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceView);
        // A value of 1 in the first VoiceView attribute picks the right-side layout; any other
        // value, or no attribute, gives the left one.
        if (ta.getInt(0, 0) == 1) {
            inflate(context, R.layout.view_voice_right, this);
        } else {
            inflate(context, R.layout.view_voice_left, this);
        }
        ta.recycle();

        signImage = findViewById(R.id.iv_sign);
        tipsText = findViewById(R.id.tv_tips);
        secondsText = findViewById(R.id.tv_seconds);
        bgLayout = findViewById(R.id.rel_bg);

        // The sign image's drawable must be an AnimationDrawable, or this cast throws.
        animation = (AnimationDrawable) signImage.getDrawable();

        bgLayout.setOnClickListener(this);
        bgLayout.setOnLongClickListener(new VoiceBgLongClickListener(this));
        setOnLongClickListener(new VoiceLongClickListener(this));

        this.context = context;


    }

    public String getSoundPath() {
        return soundPath;
    }

    public VoiceView setSoundPath(String soundPath) {
        this.soundPath = soundPath;
        return this;
    }

    public static void resetPlayingIndex() {
        playingIndex = -1;
    }

    @Override
    public void onClick(View v) {
        long time = TimeUtil.getCurrentTimestamp();
        // Every tap moves lastClickTime, even an ignored one, so steady fast tapping stays
        // ignored: taps at 0, 800 and 1700 ms drop both later ones, since each gap is at most
        // 1000.
        if (time - lastClickTime <= 1000) {
            lastClickTime = time;
            return;
        }
        lastClickTime = time;

        if (FormatUtil.stringIsEmpty(soundPath)) {
            if (callBack != null) {
                callBack.onEmptyPath();
            }

        } else {
            if (!loaded) {
                if (callBack != null) {
                    callBack.onLoadRequested();
                }
            } else {
                togglePlayback();
            }

        }
    }


    private void showTooFastDialog() {
        if (dialog == null) {
            dialog = DialogHelp.getMessageDialog(getContext(), getContext().getString(R.string.operation_too_fast), getContext().getString(R.string.i_know)).create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void startAnimation() {
        animation.start();
    }

    private void stopAnimation() {
        animation.stop();
        // Going back to frame 0 leaves the icon in its first frame rather than on whatever frame
        // it stopped at.
        animation.selectDrawable(0);
    }

    private void stopPlayback() {
        AudioPlayerManager.stop();
    }

    public VoiceView setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public VoiceView setSeconds(int seconds) {
        // For 5, this shows 5''.
        secondsText.setText(seconds + "\'\'");
        return this;
    }

    public VoiceView setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Marks the view loaded and shows or stops the playing animation; playingIndex and the audio
     * are not touched here.
     */
    public VoiceView markPlaying(int position, boolean playing) {
        loaded = true;
        setIndex(position);
        setPlaying(playing);
        return this;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (playing) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void togglePlayback() {
        // callBack is used without a null check in all three branches, so it must be set before
        // playback is toggled. In the first branch, with item 2 playing and this view at 5, the
        // CallBack hears (false, 2) and then (true, 5), and clip 5 starts.
        if (playingIndex != -1 && playingIndex != index) {
            //之前播放过其他item，停止之前的，播放现在的
            callBack.onPlayStateChanged(false, playingIndex);
            playingIndex = index;
            callBack.onPlayStateChanged(true, playingIndex);
            downloadAndPlay(playingIndex);
        } else if (playing) {
            //正在播放，停止
            stopPlayback();
            resetPlayingIndex();
            callBack.onPlayStateChanged(false, index);
        } else {
            //播放
            playingIndex = index;
            callBack.onPlayStateChanged(true, playingIndex);
            downloadAndPlay(playingIndex);
        }
    }

    // 已下载过则直接播放，否则先下载到临时文件
    private void downloadAndPlay(final int playingIndex) {

        final String basePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + MediaConstants.FilePath.MESSAGE_RECORD_DIR;
        String path = basePath + File.separator + fileName;


        // The cached file is looked up by fileName, so setFileName must be called before playback.
        if (FileUtil.checkFilePathExists(path)) {
            playLocalFile(path);
        } else {
            // The clip is downloaded into the same folder under a ".temp" name;
            // VoiceDownloadCallback gets the folder, the temp name, the final path and the
            // position.
            String tempName = fileName + ".temp";
            MyOkHttpUtil.getInstance().download(context, soundPath, basePath, tempName, false, new VoiceDownloadCallback(this, basePath, tempName, path, playingIndex));
        }

    }

    /**
     * Package-private so the download callback can start playback once the file is there.
     */
    final void playLocalFile(String path) {
        AudioPlayerManager.play(path, new VoicePlayCallback(this));
    }

    /**
     * Resets the index and releases the player without telling any CallBack or view.
     */
    public static void stopAll() {
        resetPlayingIndex();
        AudioPlayerManager.release();
    }

    public static void stopInAdapter(c_2<? extends BaseVoiceItem> mAdapter) {

        // The index is reset last because the adapter item and the row are both found through it.
        if (VoiceView.playingIndex != -1) {
            AudioPlayerManager.stop();
            mAdapter.get(playingIndex).setPlaying(false);
            mAdapter.notifyItemChanged(playingIndex);
            VoiceView.resetPlayingIndex();
        }

    }


}
