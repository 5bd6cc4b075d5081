/*
 * Runnable that splash posts with a delay; when it runs, it opens MainActivity and finishes the
 * splash screen so the splash is left off the back stack.
 */
package app.ads.screens;

import android.content.Intent;

import melvavo.screen.mirroring.MainActivity;
import melvavo.screen.mirroring.splash;

public class SplashRedirect implements Runnable {

    public final splash splashActivity;

    public SplashRedirect(splash splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
