/*
 * Displays the present perfect screen in the sequence of tense lessons, with a banner ad and
 * previous, home and next buttons. onCreate sets the layout and a title from string resources,
 * initializes the ad SDK, attaches the banner and wires the buttons. Each button opens its target
 * activity without animation and finishes this one. The previous button and the Back key lead to
 * PresentContiniousActivity and also call fbIni to load an interstitial. onDestroy releases the
 * banner and any interstitial.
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

public class PresentPerfectActivity extends AppCompatActivity {

    /**
     * Bound in onCreate once the layout exists.
     */
    ImageButton presentPerfectPreButton,presentPerfectHomeButton,presentPerfectNextButton;
    /**
     * Null until fbIni is first called; onDestroy guards against that.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set by fbbannerad in onCreate.
     */
    private com.facebook.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_perfect);

        setTitle(R.string.present_perfect);
        AudienceNetworkAds.initialize(this);
        // Comes after setContentView because fbbannerad needs the inflated banner container.
        fbbannerad();

        presentPerfectPreButton=findViewById(R.id.present_perfect_preId);
        presentPerfectHomeButton=findViewById(R.id.present_perfect_home);
        presentPerfectNextButton=findViewById(R.id.present_perfect_nextId);

        // Steps back to PresentContiniousActivity and starts an interstitial load before
        // finishing.
        presentPerfectPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent previousIntent = new Intent(PresentPerfectActivity.this, PresentContiniousActivity.class);
                PresentPerfectActivity.this.startActivity(previousIntent);
                // Passing 0 for both animations makes the switch instant.
                PresentPerfectActivity.this.overridePendingTransition(0, 0);
                fbIni();
                // Finishing means Back on the next screen will not land here again.
                PresentPerfectActivity.this.finish();
            }
        });

        presentPerfectHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home jumps to HomeActivity without an ad request.
                Intent homeIntent = new Intent(PresentPerfectActivity.this, HomeActivity.class);
                PresentPerfectActivity.this.startActivity(homeIntent);
                PresentPerfectActivity.this.overridePendingTransition(0, 0);

                PresentPerfectActivity.this.finish();
            }
        });

        presentPerfectNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next advances to PresentPerfectContiniousActivity, with no interstitial.
                Intent nextIntent = new Intent(PresentPerfectActivity.this,PresentPerfectContiniousActivity.class);
                PresentPerfectActivity.this.startActivity(nextIntent);
                PresentPerfectActivity.this.overridePendingTransition(0, 0);

                PresentPerfectActivity.this.finish();
            }
        });


    }

    @Override
    protected void onDestroy() {

        // Both objects are checked because the banner may not exist yet and the interstitial
        // exists only if fbIni ran.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Adds a 50dp banner to banner_container_pre_per and loads it. That container must be present
     * in activity_present_perfect, or addView is called on null.
     */
    public void fbbannerad(){
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_pre_per);
        adContainer.addView(adView);
        adView.loadAd();
    }
    /**
     * Builds a new interstitial from the placement id resource and starts an asynchronous load.
     * When the load completes, onAdLoaded shows the ad. Each call overwrites the field, so only
     * the most recent instance is destroyed in onDestroy.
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
                // Showing here makes the interstitial appear as soon as loading succeeds.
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
        // The default Back handling runs first. Then the previous screen is started with no
        // animation, an interstitial is requested and this activity finishes.
        super.onBackPressed();
        startActivity(new Intent(this, PresentContiniousActivity.class));
        overridePendingTransition(0, 0);
        // Intersitital ads here
        fbIni();
        finish();
    }
}
