/*
 * Shows the future indefinite tense page with a banner ad and three navigation buttons. The page
 * sits between PastPerfectContinuousActivity, reached by previous or back, and FutureConActivity,
 * reached by next; home goes to HomeActivity. Each move starts the target activity, turns off the
 * transition animation and finishes this one. Only the backward moves call fbIni, which creates an
 * interstitial and shows it from its load callback. onDestroy destroys the banner and, if one was
 * made, the interstitial.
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

public class FutureIndefiniteActivity extends AppCompatActivity {

    ImageButton futureIndefinitePreButton;
    ImageButton futureIndefiniteNextButton;
    ImageButton futureIndefiniteHomeButton;

    /**
     * Assigned by fbbannerad in onCreate and released in onDestroy.
     */
    private AdView futureInadView;
    /**
     * Null unless a backward move has called fbIni, hence the null check in onDestroy.
     */
    private InterstitialAd futureIninterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_indefinite);

        setTitle("Future Indefinite Tense");

        // Initializes the ads SDK before fbbannerad creates the banner.
        AudienceNetworkAds.initialize(this);

        fbbannerad();

        futureIndefinitePreButton = findViewById(R.id.futureIndefinite_preId);
        futureIndefiniteHomeButton = findViewById(R.id.futureIndefinite_home);
        futureIndefiniteNextButton = findViewById(R.id.futureIndefinite_nextId);



        futureIndefinitePreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The previous page is the last past tense, so going back here leaves the future
                // tenses.
                Intent intent = new Intent(FutureIndefiniteActivity.this,PastPerfectContinuousActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                // The interstitial load starts before finish; the next and home buttons skip this
                // step.
                fbIni();

                // Finishing takes this page off the back stack, so screens do not accumulate as
                // the user pages through tenses.
                finish();

            }
        });

        futureIndefiniteHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FutureIndefiniteActivity.this,HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });


        futureIndefiniteNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Forward to the future continuous page, with no interstitial.
                Intent intent = new Intent(FutureIndefiniteActivity.this,FutureConActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        if (futureInadView != null) {
            futureInadView.destroy();

        }
        if(futureIninterstitialAd!=null)
            futureIninterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Creates a 50dp-high banner, adds it to the banner_container_future_in layout and requests an
     * ad. It relies on setContentView having run first so the container can be found.
     */
    public  void fbbannerad(){
        futureInadView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_future_in);

        // Add the ad view to your activity layout
        adContainer.addView(futureInadView);

        // Request an ad
        futureInadView.loadAd();
    }


    /**
     * Builds a new interstitial from the string resource ID on every call, replacing the field,
     * and loads it with a listener whose only action is to show the ad once it has loaded.
     */
    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        futureIninterstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        InterstitialAdListener futureIninterstitialAdListener = new InterstitialAdListener() {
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
                futureIninterstitialAd.show();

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

        // Binding the listener in the load config is what lets onAdLoaded call show.
        futureIninterstitialAd.loadAd(
                futureIninterstitialAd.buildLoadAdConfig()
                        .withAdListener(futureIninterstitialAdListener)
                        .build());
    }


    /**
     * The back key behaves like the previous button: it opens PastPerfectContinuousActivity,
     * requests an interstitial and finishes.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        Intent intent = new Intent(FutureIndefiniteActivity.this,PastPerfectContinuousActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);

        fbIni();

        finish();

    }


}
