/*
 * Copies each animation frame's value onto a view's alpha.
 */
package com.ma32767.common.util;

import android.animation.ValueAnimator;
import android.view.View;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final View view;

	AlphaUpdateListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Expects a float-valued animator, such as one from ValueAnimator.ofFloat; other value
		// types fail the cast.
		float alpha = (Float) animation.getAnimatedValue();
		view.setAlpha(alpha);
	}
}
