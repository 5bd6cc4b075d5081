// Stand-in for the ad SDK's AdListener, which no registry serves.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int code) {
    }
}
