package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads;

/**
 * Told when the interstitial is gone: closed by the user, or none was loaded to show.
 */
public interface InterstitialAdListener {
    void onAdClosed();
}
