/*
 * Wires the twelve tappable tiles of Fra2Fragment's layout to click listeners and later releases
 * them. The constructor looks up each view by id in the inflated root and gives it its own
 * listener object, built from this binding and the fragment. unbind reverses that for every view,
 * removing the listener and then dropping the view reference. A binding is single-use: after one
 * unbind its target is null, and a second call throws.
 */
package com.galvanex.zy.ui.template0.fra2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses it to tell whether the
     * bindings are still live.
     */
    private Fra2Fragment target;
    private View viewReceipt;
    private View viewPay;
    private View viewCircle;
    private View viewLive;
    private View viewDesktop;
    private View viewScanCode;
    private View viewCourse;
    private View viewWork;
    private View viewShake;
    private View viewPal;
    private View viewShopping;
    private View viewBook;

    @UiThread
    public Fra2Fragment_ViewBinding(Fra2Fragment fra2fragment, View view) {
        target = fra2fragment;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the method in the error message. So a layout that lacks any of these twelve ids
        // fails when it is bound rather than when a tile is clicked.
        viewScanCode = Utils.findRequiredView(view, R.id.line_scan_code, "method 'onViewClicked'");
        // Each view gets a separate listener instance. The listener class names do not follow the
        // order of the views, so check the pairing when adding or moving a tile.
        viewScanCode.setOnClickListener(new FragmentClickListenerFour(this, fra2fragment));
        viewPay = Utils.findRequiredView(view, R.id.line_pay, "method 'onViewClicked'");
        viewPay.setOnClickListener(new FragmentClickListenerFive(this, fra2fragment));
        viewReceipt = Utils.findRequiredView(view, R.id.line_receipt, "method 'onViewClicked'");
        viewReceipt.setOnClickListener(new FragmentClickListenerSix(this, fra2fragment));
        viewShake = Utils.findRequiredView(view, R.id.line_shake_one_shake, "method 'onViewClicked'");
        viewShake.setOnClickListener(new FragmentClickListenerSeven(this, fra2fragment));
        viewBook = Utils.findRequiredView(view, R.id.rel_book, "method 'onViewClicked'");
        viewBook.setOnClickListener(new FragmentClickListenerEight(this, fra2fragment));
        viewCircle = Utils.findRequiredView(view, R.id.rel_circle, "method 'onViewClicked'");
        viewCircle.setOnClickListener(new FragmentClickListenerNine(this, fra2fragment));
        viewCourse = Utils.findRequiredView(view, R.id.rel_course, "method 'onViewClicked'");
        viewCourse.setOnClickListener(new FragmentClickListenerTen(this, fra2fragment));
        viewWork = Utils.findRequiredView(view, R.id.rel_work, "method 'onViewClicked'");
        viewWork.setOnClickListener(new FragmentClickListenerEleven(this, fra2fragment));
        viewShopping = Utils.findRequiredView(view, R.id.rel_shopping, "method 'onViewClicked'");
        viewShopping.setOnClickListener(new FragmentClickListenerTwelve(this, fra2fragment));
        viewPal = Utils.findRequiredView(view, R.id.rel_pal, "method 'onViewClicked'");
        viewPal.setOnClickListener(new FragmentClickListenerOne(this, fra2fragment));
        viewLive = Utils.findRequiredView(view, R.id.rel_live, "method 'onViewClicked'");
        viewLive.setOnClickListener(new FragmentClickListenerTwo(this, fra2fragment));
        viewDesktop = Utils.findRequiredView(view, R.id.rel_desktop, "method 'onViewClicked'");
        viewDesktop.setOnClickListener(new FragmentClickListenerThree(this, fra2fragment));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Each listener is detached before its view field is nulled, because once the field is
        // null that view can no longer be reached to clear it.
        if (target != null) {
            target = null;
            viewScanCode.setOnClickListener(null);
            viewScanCode = null;
            viewPay.setOnClickListener(null);
            viewPay = null;
            viewReceipt.setOnClickListener(null);
            viewReceipt = null;
            viewShake.setOnClickListener(null);
            viewShake = null;
            viewBook.setOnClickListener(null);
            viewBook = null;
            viewCircle.setOnClickListener(null);
            viewCircle = null;
            viewCourse.setOnClickListener(null);
            viewCourse = null;
            viewWork.setOnClickListener(null);
            viewWork = null;
            viewShopping.setOnClickListener(null);
            viewShopping = null;
            viewPal.setOnClickListener(null);
            viewPal = null;
            viewLive.setOnClickListener(null);
            viewLive = null;
            viewDesktop.setOnClickListener(null);
            viewDesktop = null;
            // Returns right after clearing, so the exception below is reached only when target was
            // already null.
            return;
        }
        // Thrown when unbind runs again on a binding that has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
