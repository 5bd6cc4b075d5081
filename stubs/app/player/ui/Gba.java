// Stand-in for the ad SDK's internal entry point (named Gba), which no registry serves: Gba.a.c
// makes the native ad loader for an ad unit.
package app.player.ui;

import android.content.Context;

public class Gba {

    public static final Gba a = new Gba();

    public final Factory c = new Factory();

    public static class Factory {
        public Nba a(Context context, String adUnitId, he options) {
            return new Nba(adUnitId);
        }
    }
}
