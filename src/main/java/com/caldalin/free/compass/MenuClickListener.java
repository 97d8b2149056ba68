/*
 * Sends taps on the menu buttons to the owning WrapperActivity by view id. Two ids open market:
 * URIs through openUrl, support sends feedback mail, share shares the app, cancel hides the menu,
 * and any other id is ignored.
 */
package com.caldalin.free.compass;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
    final WrapperActivity activity;

    MenuClickListener(WrapperActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.remove_ads:
            activity.openUrl("market://details?id=com.caldalin.compass");
            break;
        case R.id.support:
            activity.sendFeedbackEmail();
            break;
        case R.id.share:
            activity.shareApp();
            break;
        case R.id.more_apps:
            // The search query is the publisher name read from the store_apps string resource.
            activity.openUrl("market://search?q=pub:" + activity.getResources().getString(R.string.store_apps));
            break;
        case R.id.cancel:
            activity.mMenu.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }
}
