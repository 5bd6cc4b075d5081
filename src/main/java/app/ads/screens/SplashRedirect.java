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
        Intent iMain = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(iMain);
        // Finishing keeps Back in MainActivity from returning to the splash.
        splashActivity.finish();
    }
}
