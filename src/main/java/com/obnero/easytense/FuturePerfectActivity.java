/*
 * Shows the future perfect tense page with a banner ad and three navigation buttons. Previous and
 * back return to FutureConActivity, next goes to FuturePerfectConActivity and home to
 * HomeActivity. Each move starts the target, suppresses the transition animation and finishes this
 * activity. The backward moves also call fbIni, which loads an interstitial and shows it as soon
 * as it arrives. onDestroy releases the banner and any interstitial that was created.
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

public class FuturePerfectActivity extends AppCompatActivity {

    ImageButton futurePerfectPreButton;
    ImageButton futurePerfectNextButton;
    ImageButton futurePerfectHomeButton;

    /**
     * Set up by fbbannerad in onCreate and destroyed in onDestroy.
     */
    private AdView futurePeradView;
    /**
     * Remains null unless fbIni has run, so onDestroy null-checks it.
     */
    private InterstitialAd futurePerinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_perfect);

        setTitle("Future Perfect Tense");

        // The ads SDK is initialized before the banner is built.
        AudienceNetworkAds.initialize(this);

        fbbannerad();

        futurePerfectPreButton = findViewById(R.id.futurePerfect_preId);
        futurePerfectHomeButton = findViewById(R.id.futurePerfect_home);
        futurePerfectNextButton = findViewById(R.id.futurePerfect_nextId);



        futurePerfectPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FuturePerfectActivity.this,FutureConActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                // Only the backward routes request an interstitial; home and next switch screens
                // directly.
                fbIni();

                // Finishing removes this page, so moving between tense pages does not grow the
                // back stack.
                finish();

            }
        });

        futurePerfectHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FuturePerfectActivity.this,HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });


        futurePerfectNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Forward to the future perfect continuous page.
                Intent intent = new Intent(FuturePerfectActivity.this,FuturePerfectConActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        if (futurePeradView != null) {
            futurePeradView.destroy();

        }
        if(futurePerinterstitialAd!=null)
            futurePerinterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds a 50dp-high banner, places it in banner_container_future_per and starts loading it.
     * It relies on the layout already being set, since the container is looked up by ID.
     */
    public  void fbbannerad(){
        futurePeradView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_future_per);

        // Add the ad view to your activity layout
        adContainer.addView(futurePeradView);

        // Request an ad
        futurePeradView.loadAd();
    }

    /**
     * Every call makes a new interstitial from the string resource placement ID, overwriting the
     * field, and starts a load. The listener shows the ad from onAdLoaded and leaves the other
     * callbacks empty.
     */
    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        futurePerinterstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        InterstitialAdListener futurePerinterstitialAdListener = new InterstitialAdListener() {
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



                // Interstitial ad is loaded and ready to be displayed
                futurePerinterstitialAd.show();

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

        // The listener is attached through the load config, so it receives the load result that
        // triggers show.
        futurePerinterstitialAd.loadAd(
                futurePerinterstitialAd.buildLoadAdConfig()
                        .withAdListener(futurePerinterstitialAdListener)
                        .build());
    }


    /**
     * The back key matches the previous button: it goes to FutureConActivity, requests an
     * interstitial and finishes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(FuturePerfectActivity.this,FutureConActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);

        fbIni();

        finish();

    }
}
