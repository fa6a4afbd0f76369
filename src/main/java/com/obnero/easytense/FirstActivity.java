/*
 * Shows the types-of-tense page with a banner ad in its bottom container and three image buttons
 * that each replace this screen with another one. Previous goes to MainActivity, next to
 * PresentTenseActivity and home to HomeActivity. Every switch starts the target, turns off the
 * transition animation and finishes this activity. Only the backward paths, the previous button
 * and the back key, also call fbIni, which loads an interstitial ad and shows it from its load
 * callback. onDestroy releases whichever ad objects were created.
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

public class FirstActivity extends AppCompatActivity {
    ImageButton firsthomeButton;
    ImageButton firstpreButton;
    ImageButton firstnxtButton;
    /**
     * Created and loaded by fbbannerad during onCreate, and destroyed in onDestroy.
     */
    private AdView firstadView;
    /**
     * Stays null until fbIni runs, which is why onDestroy checks it before destroying it.
     */
    private InterstitialAd firstinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        setTitle(R.string.types_tense);

        firstpreButton = findViewById(R.id.first_preId);
        firstnxtButton = findViewById(R.id.first_nextId);
        firsthomeButton = findViewById(R.id.first_home);



        // The ads SDK is initialized before fbbannerad builds and loads the banner.
        AudienceNetworkAds.initialize(this);

        fbbannerad();




        firstpreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                startActivity(intent);
                // Passing 0 for both the enter and exit animations makes the screen switch
                // instant.
                overridePendingTransition(0, 0);

                // Only the backward route starts an interstitial; the next and home buttons switch
                // screens without one.
                fbIni();

                // Finishing takes this page off the back stack, so paging back and forth does not
                // pile up copies of these screens.
                finish();

            }
        });

        firstnxtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent intent = new Intent(FirstActivity.this, PresentTenseActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                finish();
            }
        });

        firsthomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FirstActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (firstadView != null) {
            firstadView.destroy();

        }
        if(firstinterstitialAd!=null)
            firstinterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds a 50dp-high banner, attaches it to the layout's banner container and requests an ad.
     * It must run after setContentView, because the container is looked up in activity_first.
     */
    public  void fbbannerad(){
        firstadView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout fbfirstadContainer = findViewById(R.id.banner_container_first);

        // Add the ad view to your activity layout
        fbfirstadContainer.addView(firstadView);

        // Request an ad
        firstadView.loadAd();
    }

    /**
     * Each call creates a new interstitial from the placement ID in the string resources,
     * overwrites the field with it and starts loading it. Of the listener's callbacks, only
     * onAdLoaded does anything: it shows the ad once it is ready.
     */
    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        firstinterstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                firstinterstitialAd.show();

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

        // withAdListener ties the listener to this load request, and that is what lets onAdLoaded
        // trigger show.
        firstinterstitialAd.loadAd(
                firstinterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }



    /**
     * The back key mirrors the previous button: it opens MainActivity and starts an interstitial
     * before this activity finishes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(FirstActivity.this,MainActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);

        fbIni();

        finish();

    }
}
