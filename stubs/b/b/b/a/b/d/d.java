// Stand-in for the ad SDK's internal logger (named b.b.b.a.b.d.d), which no registry serves.
package b.b.b.a.b.d;

import android.util.Log;

public class d {

    private static final String TAG = "Ads";

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
