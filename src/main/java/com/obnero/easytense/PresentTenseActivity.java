/*
 * Shows the present indefinite screen, the first in the chain of tense lessons. It has a banner ad
 * and buttons for the previous screen, home and the next screen. onCreate sets the layout and a
 * title from resources, looks up the buttons, initializes the ad SDK, attaches the banner and
 * wires the buttons. Each button opens its target without animation and finishes this activity.
 * Going back, by button or Back key, reaches FirstActivity and triggers fbIni to request an
 * interstitial. onDestroy releases the ad objects that were created.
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
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PresentTenseActivity extends AppCompatActivity {

    /**
     * Null until fbIni is called, hence the check in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate after the layout is inflated.
     */
    ImageButton presentInPreButton,presentInHomeButton,presentInNextButton;
    /**
     * Banner created by fbbannerad.
     */
    AdView presentIndadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_tense);
        setTitle(R.string.present_in);

        presentInPreButton =findViewById(R.id.present_in_preId);
        presentInHomeButton =findViewById(R.id.present_in_home);
        presentInNextButton = findViewById(R.id.present_in_nextId);

        AudienceNetworkAds.initialize(this);
        // Runs after setContentView, so the banner container can be found.
        fbbannerad();

        // Goes back to FirstActivity and starts loading an interstitial.
        presentInPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent previousIntent = new Intent(PresentTenseActivity.this, FirstActivity.class);
                PresentTenseActivity.this.startActivity(previousIntent);
                // 0 for both enter and exit animations makes the change instant.
                PresentTenseActivity.this.overridePendingTransition(0, 0);
                fbIni();
                // Finishing removes this screen, so Back on FirstActivity does not return here.
                PresentTenseActivity.this.finish();
            }
        });

        presentInHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens HomeActivity with no ad request.
                Intent homeIntent = new Intent(PresentTenseActivity.this, HomeActivity.class);
                PresentTenseActivity.this.startActivity(homeIntent);
                PresentTenseActivity.this.overridePendingTransition(0, 0);


                PresentTenseActivity.this.finish();
            }
        });

        presentInNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next goes to PresentContiniousActivity, without an interstitial.
                Intent nextIntent = new Intent(PresentTenseActivity.this,PresentContiniousActivity.class);
                PresentTenseActivity.this.startActivity(nextIntent);
                PresentTenseActivity.this.overridePendingTransition(0, 0);


                PresentTenseActivity.this.finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Each ad object is checked first, since the banner or the interstitial may never have
        // been created.
        if (presentIndadView != null) {
            presentIndadView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adds a 50dp banner to banner_container_presentInd and starts loading it. That container must
     * exist in activity_present_tense, or addView is called on null.
     */
    public void fbbannerad(){
        presentIndadView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_presentInd);
        adContainer.addView(presentIndadView);
        presentIndadView.loadAd();
    }
    /**
     * Creates a new interstitial from the placement id resource and loads it asynchronously.
     * onAdLoaded shows it when loading completes. Each call replaces the field, so only the latest
     * instance is destroyed in onDestroy.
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
                // Showing from this callback displays the ad as soon as it is ready.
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
        // After the default Back handling, FirstActivity is started without animation, an
        // interstitial is requested and this activity is finished.
        super.onBackPressed();
        startActivity(new Intent(this, FirstActivity.class));
        overridePendingTransition(0, 0);
        // Intersitital ads here
        fbIni();
        finish();
    }
}
