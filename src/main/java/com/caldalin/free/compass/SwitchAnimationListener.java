/*
 * Waits for a tab animation to finish and then posts a TabSwitchRunnable for the stored position
 * to the container's message queue, so the content swap runs after the end callback returns rather
 * than inside it.
 */
package com.caldalin.free.compass;

import android.view.animation.Animation;

final class SwitchAnimationListener implements Animation.AnimationListener {
    private final int mPosition;
    final MainTabActivity activity;

    SwitchAnimationListener(MainTabActivity activity, int position) {
	this.activity = activity;
        mPosition = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.container.post(new TabSwitchRunnable(activity, mPosition));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
