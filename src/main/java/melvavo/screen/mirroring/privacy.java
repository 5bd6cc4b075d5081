/*
 * Consent screen that runs before the splash screen. When the Agreed preference is already true,
 * it opens splash and finishes. Otherwise it reveals its layout. Its policy line is built from
 * string resources as HTML with a link, and the agree button is handled by AgreeClickListener,
 * which sets the same preference.
 */
package melvavo.screen.mirroring;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.screens.AgreeClickListener;
import app.ads.screens.NoUnderlineSpan;
import app.ads.screens.PrivacyCheckListener;

public class privacy extends AppCompatActivity {

    public RelativeLayout outerLayout;
    public CheckBox agreeCheckBox;
    public TextView policyText;
    public Button agreeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_privacy);

        outerLayout = findViewById(R.id.rlOuter);
        agreeCheckBox = findViewById(R.id.chex_page);
        policyText = findViewById(R.id.PrivacyPolicy_page);
        agreeButton = findViewById(R.id.btn_page);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to false, so a first launch or cleared app data shows the consent layout; the
        // view setup below still runs in both branches.
        if (pref.getBoolean("Agreed", false)) {
            startActivity(new Intent(privacy.this, splash.class));
            finish();
        } else {
            outerLayout.setVisibility(View.VISIBLE);
        }

        // Produces markup of the form agree-text <a href='policy-url'>policy-label</a>; the URL
        // resource must not contain a single quote, because one would close the href attribute
        // early.
        String policyMarkup = getResources().getString(R.string.i_have_read_and_agree)
                +" <a href='"+getResources().getString(R.string.url_privacy)+"'>"
                + getResources().getString(R.string.privacy_policy) + "</a>";

        policyText.setLinkTextColor(getResources().getColor(R.color.colorAccent));
        // The cast lets spans be added to the parsed text; the loop then lays a NoUnderlineSpan
        // over each link's exact start and end.
        Spannable spannable = (Spannable) Html.fromHtml(policyMarkup);
        for (URLSpan u : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            spannable.setSpan(new NoUnderlineSpan(this), spannable.getSpanStart(u), spannable.getSpanEnd(u), 0);
        }

        policyText.setText(spannable);
        // Without LinkMovementMethod, taps on the URLSpan would not follow the link.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        agreeCheckBox.setOnCheckedChangeListener(new PrivacyCheckListener(this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));
    }

    /**
     * Static accessor that returns the given instance's agree button; it is null until that
     * instance's onCreate assigns it.
     */
    public static Button getAgreeButton(privacy activity) {
        return activity.agreeButton;
    }
}
