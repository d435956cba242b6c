/*
 * Detaches a child view from its parent once an animation finishes.
 */
package com.ma32767.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class RemoveViewOnAnimationEnd extends AnimatorListenerAdapter {
	final View parent;
	final View child;

	RemoveViewOnAnimationEnd(View parent, View child) {
		this.parent = parent;
		this.child = child;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		((ViewGroup) parent).removeView(child);
	}
}
