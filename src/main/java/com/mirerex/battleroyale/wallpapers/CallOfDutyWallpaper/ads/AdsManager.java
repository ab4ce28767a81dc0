/*
 * Keeps one process-wide ad helper that loads banner views on request and holds a single
 * interstitial, which is loaded at construction and loaded again after every close.
 * showInterstitialAd either shows a loaded interstitial and remembers the caller's listener for
 * the close handler to call, or calls that listener at once, so the gated action runs either way.
 * getInstance must run first, since it creates the interstitial stored in intersAds.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Loads the banners and the interstitial that gates actions.
 */
public class AdsManager {

    public static PublisherInterstitialAd intersAds;

    private static AdsManager sInstance;

    private InterstitialAdListener mListener;

    /**
     * Binds to the application context so the instance kept for the process holds no activity.
     */
    public static AdsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdsManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private AdsManager(Context context) {
        intersAds = new PublisherInterstitialAd(context);
        intersAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                intersAds.loadAd(new PublisherAdRequest.Builder().build());
                // The next ad is requested before the listener runs, so a following gated action
                // may find one ready.
                mListener.onAdClosed();
            }
        });
        intersAds.loadAd(new PublisherAdRequest.Builder().build());
    }

    public void showBannerAd(PublisherAdView adView, AdListener listener) {
        adView.setAdListener(listener);
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Calls listener once the interstitial is closed, or at once when none is loaded.
     */
    public void showInterstitialAd(PublisherInterstitialAd interstitialAd, InterstitialAdListener listener) {
        if (interstitialAd.isLoaded()) {
            mListener = listener;
            interstitialAd.show();
        } else {
            listener.onAdClosed();
        }
    }
}
