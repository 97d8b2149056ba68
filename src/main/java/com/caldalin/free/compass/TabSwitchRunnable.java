/*
 * Swaps the tab container's content and rotates it into view. It empties the container, then
 * starts MainActivity under the id "MainCompass" when the position is -1, or SwitcherActivity
 * under "SwitcherView" otherwise. It adds the new window's decor view to the container, stores
 * that view in activity.view, and plays a 3D rotation that ends at 0 degrees.
 */
package com.caldalin.free.compass;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

final class TabSwitchRunnable implements Runnable {
    private final int mPosition;
    final MainTabActivity activity;

    public TabSwitchRunnable(MainTabActivity activity, int position) {
	this.activity = activity;
        mPosition = position;
    }

    @Override
    public void run() {
        Rotate3dAnimation rotation;

        // The pivot is the container's center; for example, a 480 by 800 container gives (240,
        // 400).
        final float centerX = activity.container.getWidth() / 2.0f;
        final float centerY = activity.container.getHeight() / 2.0f;

        if (mPosition == -1) {
            activity.container.removeAllViews();

            Intent intent = new Intent(activity.mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            Bundle bundle = new Bundle();
            // The owning activity itself goes into the extras, so its type must be Serializable.
            bundle.putSerializable("MainCompass", activity);
            intent.putExtras(bundle);
            activity.view = activity.getLocalActivityManager()
                    .startActivity("MainCompass", intent).getDecorView();
            activity.container.addView(activity.view);

            // The view starts edge-on at -90 degrees, pushed back 310 along Z. Because reverse is
            // false, the depth shrinks to 0 as the angle reaches 0.
            rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f, false);
        } else {
            activity.container.removeAllViews();

            Intent intent = new Intent(activity.mContext, SwitcherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

            Bundle bundle = new Bundle();
            bundle.putSerializable("SwitcherView", activity);
            intent.putExtras(bundle);
            activity.view = activity.getLocalActivityManager()
                    .startActivity("SwitcherView", intent).getDecorView();
            activity.container.addView(activity.view);

            // Mirrors the -1 branch from the other side, starting at +90 degrees.
            rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
        }

        // The rotation lasts 300 ms, decelerates, and keeps its end state once finished.
        rotation.setDuration(300);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new DecelerateInterpolator());

        activity.container.startAnimation(rotation);
    }
}
