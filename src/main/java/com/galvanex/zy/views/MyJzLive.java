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
     * Sets the shared Jzvd static fields, so this affects every player instance, not only this
     * one.
     */
    public MyJzLive configure(){
        Jzvd.t = 0;
        Jzvd.u = 1;
        wa.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Jzvd.s = false;
        setVisibility(View.VISIBLE);
        return this;
    }
    public MyJzLive setUpLive(String url) {
        a(url, null, 0, JZMediaIjkLive.class);
        return this;
    }

    @Override
    public void d() {

    }

    /**
     * Hides the standard controls for live playback; only ua and Fa take the passed-in states.
     */
    @Override
    public void a(int screen, int changeState, int currentState, int oldState, int newState, int urlState, int bottomContainerState) {
        U.setVisibility(View.INVISIBLE);
        V.setVisibility(View.INVISIBLE);
        O.setVisibility(View.INVISIBLE);
       ua.setVisibility(oldState);
        wa.setVisibility(View.INVISIBLE);
        ta.setVisibility(View.INVISIBLE);
       Fa.setVisibility(bottomContainerState);


    }



    @Override
    public void T() {
    }

    @Override
    public void F() {

    }

    @Override
    public void D() {

    }

    /**
     * Consuming touches on the surface container disables the seek and volume gestures, which make
     * no sense for a live stream.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        if (i == R.id.surface_container) {
            //当前是直播的话关闭滑动
            return true;
        }
        return super.onTouch(v, event);
    }
}
