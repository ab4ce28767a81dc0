// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad network, so no ad loads.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
