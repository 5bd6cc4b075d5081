// Stand-in for the ad SDK's AdRequest, which no registry serves: a request that carries no targeting.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Builder has only build(), with no targeting setters.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    /** The request's parameters as the interstitial loader takes them. */
    public final Bundle a = new Bundle();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
