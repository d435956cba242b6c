/*
 * A JzvdStd video player set up for live streams. configure and setUpLive chain to prepare it with
 * the JZMediaIjkLive engine. Empty timer overrides and a touch filter turn off progress tracking,
 * control auto-hide and gestures on the video surface.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.galvanex.zy.R;
import com.galvanex.zy.playerEngine.JZMediaIjkLive;

public class MyJzLive extends JzvdStd {

    public MyJzLive(Context context) {
        super(context);
    }

    public MyJzLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Writes shared static Jzvd fields, so the orientation and toolbar settings apply to every
     * player, not just this one.
     */
    public MyJzLive configure(){
        Jzvd.FULLSCREEN_ORIENTATION = 0;
        Jzvd.NORMAL_ORIENTATION = 1;
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Jzvd.TOOL_BAR_EXIST = false;
        setVisibility(View.VISIBLE);
        return this;
    }
    public MyJzLive setUpLive(String url) {
        setUp(url, null, 0, JZMediaIjkLive.class);
        return this;
    }

    /**
     * Left empty, like the other timer overrides below, so no progress or auto-hide timer runs
     * during live playback.
     */
    @Override
    public void cancelProgressTimer() {

    }

    /**
     * Hides the standard controls for live playback; only loadingProgressBar and mRetryLayout take the passed-in states.
     */
    @Override
    public void setAllControlsVisiblity(int screen, int changeState, int currentState, int oldState, int newState, int urlState, int bottomContainerState) {
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
       loadingProgressBar.setVisibility(oldState);
        posterImageView.setVisibility(View.INVISIBLE);
        bottomProgressBar.setVisibility(View.INVISIBLE);
       mRetryLayout.setVisibility(bottomContainerState);


    }



    @Override
    public void startDismissControlViewTimer() {
    }

    @Override
    public void cancelDismissControlViewTimer() {

    }

    @Override
    public void startProgressTimer() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        // Touches on the video surface are consumed here and never reach the base class; touches
        // on other views keep the standard handling.
        if (i == R.id.surface_container) {
            //当前是直播的话关闭滑动
            return true;
        }
        return super.onTouch(v, event);
    }
}
