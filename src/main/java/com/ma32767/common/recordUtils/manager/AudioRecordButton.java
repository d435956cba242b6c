/*
 * Press-and-hold recorder driven by the button's touch events. ACTION_DOWN starts a MediaRecorder
 * writing a timestamped file; ACTION_MOVE flags cancelling once the finger leaves the allowed
 * area; ACTION_UP or ACTION_CANCEL ends it. finishRecord is the single exit: it stops and releases
 * the recorder and resets the text. It then deletes the file for a cancel, a failed stop or a
 * recording under one second, and otherwise passes the duration and path to the listener.
 * mRecording guards both ends, so the touch, max-duration and detach paths finish a recording only
 * once.
 */
package com.ma32767.common.recordUtils.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.media.MediaConstants;

import java.io.File;

/**
 * 按住说话按钮：按下开始录音，松开结束并回调录音文件；上滑松开取消。
 * 录音存在 getExternalFilesDir(null)/message/record 下（AAC，.m4a），最长 60 秒。
 * 录音权限须由页面事先申请。
 */
public class AudioRecordButton extends AppCompatButton {

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TEXT_WANT_TO_CANCEL = "松开手指，取消发送";
    private static final String TEXT_TOO_SHORT = "说话时间太短";

    private static final int MAX_DURATION_MS = 60 * 1000;
    private static final int MIN_DURATION_MS = 1000;
    // 手指上滑超过这个距离(dp)视为取消
    private static final int DISTANCE_Y_CANCEL_DP = 50;

    /**
     * Set in startRecord and nulled by releaseRecorder; mFilePath names the file it writes and is
     * nulled once that file is deleted.
     */
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    /**
     * True only after start succeeded; startRecord and finishRecord both check it, so each
     * recording starts and ends once.
     */
    private boolean mRecording;
    /**
     * Recomputed on each move while recording and read when the finger lifts.
     */
    private boolean mWantToCancel;

    private AudioFinishRecorderListener mListener;

    /**
     * 录音完成回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so a second finger's pointer events fall to the default case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRecording) {
                    mWantToCancel = wantToCancel(event.getX(), event.getY());
                    setText(mWantToCancel ? TEXT_WANT_TO_CANCEL : TEXT_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecord(mWantToCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken over by a parent always discards the recording.
                finishRecord(true);
                break;
            default:
                break;
        }
        // super keeps the button's pressed state and clicks; the recording does not depend on its
        // return value.
        return super.onTouchEvent(event);
    }

    private boolean wantToCancel(float x, float y) {
        // Converts 50dp to pixels, e.g. 150 px at density 3.0.
        float distance = DISTANCE_Y_CANCEL_DP * getResources().getDisplayMetrics().density;
        // Coordinates are relative to the button. Sideways, any move past an edge cancels;
        // vertically the finger may go up to the margin beyond the top or bottom, e.g. y −100
        // keeps recording and y −160 cancels when the margin is 150.
        return x < 0 || x > getWidth() || y < -distance || y > getHeight() + distance;
    }

    private void startRecord() {
        if (mRecording) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        File dir = getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        dir = new File(dir, MediaConstants.FilePath.MESSAGE_RECORD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mFilePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            // The calls follow MediaRecorder's required order: source, format, encoder and file,
            // then prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.setMaxDuration(MAX_DURATION_MS);
            mRecorder.setOnInfoListener((mr, what, extra) -> {
                // 到达最长时间，按松开处理
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // Reaching the limit delivers the recording as if the finger had lifted; the
                    // later ACTION_UP finds mRecording false and does nothing.
                    finishRecord(false);
                }
            });
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // No permission or the microphone is busy.
            e.printStackTrace();
            // mRecording stays false here, so the matching ACTION_UP returns early.
            releaseRecorder();
            deleteFile();
            return;
        }
        // elapsedRealtime does not jump when the wall clock changes, so the duration stays
        // correct.
        mStartTime = SystemClock.elapsedRealtime();
        mRecording = true;
        mWantToCancel = false;
        setText(TEXT_RECORDING);
    }

    private void finishRecord(boolean cancel) {
        if (!mRecording) {
            return;
        }
        // Cleared first, so any later call, such as detach after the max-duration finish, returns
        // at once.
        mRecording = false;
        // E.g. 800 ms is under MIN_DURATION_MS and is dropped with a toast; 2500 ms is reported as
        // 2.5 seconds.
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        boolean stopped = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            stopped = false;
        }
        // The recorder is released on every path, including after a failed stop.
        releaseRecorder();
        setText(TEXT_NORMAL);

        if (cancel || !stopped) {
            deleteFile();
        } else if (duration < MIN_DURATION_MS) {
            deleteFile();
            ToastUitl.showShort(TEXT_TOO_SHORT);
        } else if (mListener != null) {
            mListener.onFinish(duration / 1000f, mFilePath);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void deleteFile() {
        if (mFilePath != null) {
            new File(mFilePath).delete();
            // Nulling the path makes a second delete do nothing.
            mFilePath = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the screen while pressed drops the recording.
        finishRecord(true);
        super.onDetachedFromWindow();
    }
}
