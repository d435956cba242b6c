/*
 * Listener attached only to the closing bottom-panel animation. When that animation ends, it hides
 * both line images, returning the screen to its resting look until the next shake shows them
 * again.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;
import android.view.animation.Animation;

// 动画监听类，动画结束后隐藏Top和Bottom线条
class ShakeAnimationListener implements Animation.AnimationListener {
    final ShakeActivity activity;

    ShakeAnimationListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束
        activity.mainShakeTopLine.setVisibility(View.GONE);
        activity.mainShakeBottomLine.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
