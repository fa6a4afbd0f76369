/*
 * Presents the present perfect continuous screen with a banner ad and buttons for the previous
 * screen, the home screen and the next screen. onCreate inflates the layout, sets a literal title,
 * initializes the ad SDK, attaches the banner and wires the buttons. Each button starts its target
 * with no animation and finishes this activity. Backward moves, by button or Back key, return to
 * PresentPerfectActivity and call fbIni to request an interstitial. The next button leads on to
 * PastIndefiniteActivity. onDestroy frees the ad objects that exist.
 */
package com.obnero.easytense;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PresentPerfectContiniousActivity extends AppCompatActivity {

    /**
     * Found in onCreate after setContentView.
     */
    ImageButton presentPerfectconPreButton,presentPerfectconHomeButton,presentPerfectconNextButton;
    /**
     * Remains null unless fbIni has run; onDestroy checks it before use.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner assigned in fbbannerad.
     */
    private com.facebook.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_perfect_continious);

        setTitle("Present Perfect Continuous");

        AudienceNetworkAds.initialize(this);
        // Has to follow setContentView, since fbbannerad looks up its container in this layout.
        fbbannerad();

        presentPerfectconPreButton=findViewById(R.id.present_perfect_con_preId);
        presentPerfectconHomeButton=findViewById(R.id.present_perfect_con_home);
        presentPerfectconNextButton=findViewById(R.id.present_perfect_con_nextId);

        // Returns to PresentPerfectActivity and starts an interstitial load before finishing.
        presentPerfectconPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent previousIntent = new Intent(PresentPerfectContiniousActivity.this, PresentPerfectActivity.class);
                PresentPerfectContiniousActivity.this.startActivity(previousIntent);
                // Both animations are 0, so no transition is shown.
                PresentPerfectContiniousActivity.this.overridePendingTransition(0, 0);
                fbIni();
                // Finishing keeps this screen off the back stack once the user moves on.
                PresentPerfectContiniousActivity.this.finish();
            }
        });

        presentPerfectconHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home goes to HomeActivity with no ad request.
                Intent homeIntent = new Intent(PresentPerfectContiniousActivity.this, HomeActivity.class);
                PresentPerfectContiniousActivity.this.startActivity(homeIntent);
                PresentPerfectContiniousActivity.this.overridePendingTransition(0, 0);
                PresentPerfectContiniousActivity.this.finish();
            }
        });

        presentPerfectconNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next leaves the present tenses for PastIndefiniteActivity, without an
                // interstitial.
                Intent nextIntent = new Intent(PresentPerfectContiniousActivity.this, PastIndefiniteActivity.class);
                PresentPerfectContiniousActivity.this.startActivity(nextIntent);
                PresentPerfectContiniousActivity.this.overridePendingTransition(0, 0);
                PresentPerfectContiniousActivity.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The guards cover a banner never created and an interstitial fbIni never built.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Puts a 50dp banner into banner_container_pre_per_con and loads it. That id must be in
     * activity_present_perfect_continious, or addView is called on null.
     */
    public void fbbannerad(){
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_pre_per_con);
        adContainer.addView(adView);
        adView.loadAd();
    }
    /**
     * Makes a new interstitial from the placement id string resource and begins loading it
     * asynchronously. The listener shows it in onAdLoaded. A repeated call replaces the field, so
     * onDestroy reaches only the newest one.
     */
    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this,getString(R.string.fb_instanstial_ads));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The interstitial is shown the moment it finishes loading.
                interstitialAd.show();
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    @Override
    public void onBackPressed() {
        // Default Back handling runs, then PresentPerfectActivity is started without animation, an
        // interstitial is requested and this activity finishes.
        super.onBackPressed();
        startActivity(new Intent(this, PresentPerfectActivity.class));
        overridePendingTransition(0, 0);
        // Intersitital ads here
        fbIni();
        finish();
    }

}
