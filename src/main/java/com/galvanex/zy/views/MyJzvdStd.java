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
     * Sets the shared Jzvd static fields, so this affects every player; va starts hidden and is
     * shown again only by k().
     */
    public MyJzvdStd configure() {
        Jzvd.t = 0;
        Jzvd.u = 1;
        wa.setScaleType(ImageView.ScaleType.CENTER_CROP);
        va.setVisibility(View.INVISIBLE);
        Jzvd.s = false;
        setVisibility(View.VISIBLE);
        return this;
    }

    public MyJzvdStd setUpIjk(String url, String title) {
        a(url, title, 0, JZMediaIjk.class);
        return this;
    }

    @Override
    public void k() {
        super.k();
        va.setVisibility(View.VISIBLE);
    }

    @Override
    public void l() {
        super.l();
        va.setVisibility(View.INVISIBLE);
    }
    /**
     * Forwards to the callback after the base handling; the callback is optional and may be null.
     */
    @Override
    public void E() {
        super.E();
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void p() {
        super.p();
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
