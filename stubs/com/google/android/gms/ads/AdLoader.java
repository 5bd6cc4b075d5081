// Stand-in for the ad SDK's native AdLoader, which no registry serves. It answers each request
// later on the main looper with the next ad served for the loader's unit id, or with no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import app.player.ui.Nba;
import app.player.ui.db;

public class AdLoader {

    /** Native ads waiting to be served, by ad unit id; only a caller of serve fills it. */
    private static final Map<String, Queue<db>> inventory = new HashMap<>();

    public final Nba nba;

    public AdLoader(Context context, Nba nba) {
        this.nba = nba;
    }

    /** Hands the ad service a native ad to answer the next request for adUnitId with. */
    public static void serve(String adUnitId, db ad) {
        inventory.computeIfAbsent(adUnitId, id -> new ArrayDeque<>()).add(ad);
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, which fetches an ad and reports failures, this stub ignores the request
        // and stays silent without a served ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            Queue<db> ads = inventory.get(nba.adUnitId);
            db ad = ads == null ? null : ads.poll();
            if (ad != null && nba.listener != null) {
                nba.listener.a.onUnifiedNativeAdLoaded(ad);
            }
        });
    }
}
