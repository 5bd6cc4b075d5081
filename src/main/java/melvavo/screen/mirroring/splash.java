/*
 * Splash screen that plays a rotate animation on an image. After four seconds it runs
 * SplashRedirect through a Handler to open MainActivity. On destroy it cancels that pending
 * redirect and sets interstitialPending to "true" on HomeFragment and CommunicateFragment.
 */
package melvavo.screen.mirroring;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.screens.CommunicateFragment;
import app.ads.screens.HomeFragment;
import app.ads.screens.SplashRedirect;

public class splash extends AppCompatActivity {

    /**
     * Created on the main thread when the activity is constructed, so runnables posted to it run
     * on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageView iv = findViewById(R.id.text);
        iv.clearAnimation();
        iv.startAnimation(rotate);

        handler.postDelayed(new SplashRedirect(this), 4000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving before the 4 s are up drops the pending redirect.
        handler.removeCallbacksAndMessages(null);
        HomeFragment.interstitialPending = "true";
        CommunicateFragment.interstitialPending = "true";
    }
}
