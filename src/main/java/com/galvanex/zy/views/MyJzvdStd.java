package com.galvanex.zy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.galvanex.zy.playerEngine.JZMediaIjk;

public class MyJzvdStd extends JzvdStd {
    private Callback callback;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the shared Jzvd static fields, so this affects every player; titleTextView starts hidden and is
     * shown again only by gotoFullscreen().
     */
    public MyJzvdStd configure() {
        Jzvd.FULLSCREEN_ORIENTATION = 0;
        Jzvd.NORMAL_ORIENTATION = 1;
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        titleTextView.setVisibility(View.INVISIBLE);
        Jzvd.TOOL_BAR_EXIST = false;
        setVisibility(View.VISIBLE);
        return this;
    }

    public MyJzvdStd setUpIjk(String url, String title) {
        setUp(url, title, 0, JZMediaIjk.class);
        return this;
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        titleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        titleTextView.setVisibility(View.INVISIBLE);
    }
    /**
     * Forwards to the callback after the base handling; the callback is optional and may be null.
     * The player is reset when it is released or another one takes over, which is when it exits.
     */
    @Override
    public void reset() {
        super.reset();
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (callback != null) {
            callback.onCompleted();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onExit();

        void onCompleted();
    }

}
