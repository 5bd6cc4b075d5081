// Stand-in for the ad SDK's AdListener, which no registry serves: d() runs when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int code) {
    }
}
