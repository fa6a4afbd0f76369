/*
 * Shows one screen in a chain of tense screens: a banner ad plus three buttons that go to the
 * previous screen, the home screen or the next screen. onCreate inflates the layout, initializes
 * the ad SDK, attaches the banner and wires the buttons. Each button starts its target with no
 * transition animation and finishes this activity. Going backward, by the previous button or the
 * Back key, also calls fbIni to request an interstitial. onDestroy releases whichever ad objects
 * were created.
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

public class PresentContiniousActivity extends AppCompatActivity {

    /**
     * Looked up in onCreate after the layout is inflated; null before that.
     */
    ImageButton presentConPreButton,presentConHomeButton,presentConNextButton;
    /**
     * Stays null until fbIni runs, which is why onDestroy checks it before destroying.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created by fbbannerad during onCreate and released in onDestroy.
     */
    private com.facebook.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_continious);

        setTitle("Present Continuous Tense");

        AudienceNetworkAds.initialize(this);
        // Must run after setContentView, because fbbannerad finds its container in the inflated
        // layout; called earlier it would get no container.
        fbbannerad();

        presentConPreButton=findViewById(R.id.present_con_preId);
        presentConHomeButton=findViewById(R.id.present_con_home);
        presentConNextButton=findViewById(R.id.present_con_nextId);

        // Goes back to PresentTenseActivity and, unlike home and next, also starts an interstitial
        // load.
        presentConPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent previousIntent = new Intent(PresentContiniousActivity.this, PresentTenseActivity.class);
                PresentContiniousActivity.this.startActivity(previousIntent);
                // Zero for both enter and exit animations swaps the screen instantly.
                PresentContiniousActivity.this.overridePendingTransition(0, 0);
                fbIni();
                // Finishing drops this screen from the back stack, so Back on the new screen does
                // not return here.
                PresentContiniousActivity.this.finish();
            }
        });

        presentConHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home leads to HomeActivity without requesting an interstitial.
                Intent homeIntent = new Intent(PresentContiniousActivity.this, HomeActivity.class);
                PresentContiniousActivity.this.startActivity(homeIntent);
                PresentContiniousActivity.this.overridePendingTransition(0, 0);

                PresentContiniousActivity.this.finish();
            }
        });

        presentConNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next moves forward to PresentPerfectActivity, also without an ad request.
                Intent nextIntent = new Intent(PresentContiniousActivity.this, PresentPerfectActivity.class);
                PresentContiniousActivity.this.startActivity(nextIntent);
                PresentContiniousActivity.this.overridePendingTransition(0, 0);
                PresentContiniousActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a banner that was never created and an interstitial that fbIni
        // never built.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a 50dp-high banner, adds it to the layout's banner container and starts loading it.
     * The container id must exist in activity_present_continious, or addView is called on null.
     */
    public void fbbannerad(){
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_pre_con);
        adContainer.addView(adView);
        adView.loadAd();
    }
    /**
     * Creates a fresh interstitial from the placement id in string resources and starts loading
     * it. Loading finishes after this method returns, and onAdLoaded then shows the ad. A second
     * call replaces the field, so onDestroy destroys only the latest instance.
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
                // Showing from the load callback makes the interstitial appear as soon as it is
                // ready, not at a chosen point in navigation.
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
        // After the default Back handling, the previous tense screen is started explicitly with no
        // animation, an interstitial is requested and this activity is finished.
        super.onBackPressed();
        startActivity(new Intent(this, PresentTenseActivity.class));
        overridePendingTransition(0, 0);
        // Intersitital ads here
        fbIni();
        finish();
    }

}
