// Stand-in for the ad SDK's internal native loader builder (named Nba), which no registry serves:
// it keeps the ad unit id and the listener that loaded ads go to.
package app.player.ui;

import android.os.RemoteException;

public class Nba {

    public final String adUnitId;
    public mb listener;

    public Nba(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(mb listener) throws RemoteException {
        this.listener = listener;
    }

    /** When set, building a loader fails with it, as when the ad service is gone; only a caller sets it. */
    public static RemoteException buildFailure;

    public Nba aa() throws RemoteException {
        if (buildFailure != null) {
            throw buildFailure;
        }
        return this;
    }
}
