/*
 * Attaches a separate debounced click listener to each of the twelve menu views in Fra2Fragment's
 * layout, all forwarding to onViewClicked, and keeps each view so unbind can remove them. No
 * fragment fields are assigned here; the binding serves only the click wiring. Construction fails
 * if the layout lacks any of the ids, since every lookup is required.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class Fra2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null value marks the binding as
     * cleared.
     */
    private Fra2Fragment target;

    /**
     * Each view field below pairs with one listener set in the constructor and is detached and
     * dropped in unbind.
     */
    private View scanView;
    private View payView;
    private View receiptView;
    private View shakeView;
    private View circleView;
    private View bookView;
    private View courseView;
    private View workView;
    private View shoppingView;
    private View palView;
    private View liveView;
    private View desktopView;

    @UiThread
    public Fra2Fragment_ViewBinding(final Fra2Fragment target, View source) {
        this.target = target;

        // One local is reused for every lookup; it is copied into the matching field before the
        // next lookup overwrites it.
        View view;
        // The string only labels the error raised when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.line_scan_code, "method 'onViewClicked'");
        scanView = view;
        // The listener classes differ only in name; each passes the clicked view to onViewClicked,
        // which dispatches by id.
        view.setOnClickListener(new ScanClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.line_pay, "method 'onViewClicked'");
        payView = view;
        view.setOnClickListener(new PayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.line_receipt, "method 'onViewClicked'");
        receiptView = view;
        view.setOnClickListener(new ReceiptClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.line_shake_one_shake, "method 'onViewClicked'");
        shakeView = view;
        view.setOnClickListener(new ShakeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_circle, "method 'onViewClicked'");
        circleView = view;
        view.setOnClickListener(new CircleClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_book, "method 'onViewClicked'");
        bookView = view;
        view.setOnClickListener(new BookClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_course, "method 'onViewClicked'");
        courseView = view;
        view.setOnClickListener(new CourseClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_work, "method 'onViewClicked'");
        workView = view;
        view.setOnClickListener(new WorkClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_shopping, "method 'onViewClicked'");
        shoppingView = view;
        view.setOnClickListener(new ShoppingClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_pal, "method 'onViewClicked'");
        palView = view;
        view.setOnClickListener(new PalClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_live, "method 'onViewClicked'");
        liveView = view;
        view.setOnClickListener(new LiveClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rel_desktop, "method 'onViewClicked'");
        desktopView = view;
        view.setOnClickListener(new DesktopClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Throws on a second call, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners drops the views' references to them, and those listeners hold
        // this binding and the fragment.
        scanView.setOnClickListener(null);
        scanView = null;
        payView.setOnClickListener(null);
        payView = null;
        receiptView.setOnClickListener(null);
        receiptView = null;
        shakeView.setOnClickListener(null);
        shakeView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        bookView.setOnClickListener(null);
        bookView = null;
        courseView.setOnClickListener(null);
        courseView = null;
        workView.setOnClickListener(null);
        workView = null;
        shoppingView.setOnClickListener(null);
        shoppingView = null;
        palView.setOnClickListener(null);
        palView = null;
        liveView.setOnClickListener(null);
        liveView = null;
        desktopView.setOnClickListener(null);
        desktopView = null;
    }
}
