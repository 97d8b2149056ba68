package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view: the layouts hold it, and loadAd keeps the request it
 * was handed. It reaches no network and shows no ad.
 */
public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the ad SDK's loadAd, which starts fetching an ad, this stub only stores the request.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The request of the last loadAd call, or null before the first. */
    public AdRequest getRequest() {
        return request;
    }
}
