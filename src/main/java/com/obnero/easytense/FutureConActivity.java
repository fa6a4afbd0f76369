/*
 * Shows the future continuous tense page with a bottom banner ad and a pinch-zoomable scroll view.
 * Previous and back go to FutureIndefiniteActivity and start an interstitial through fbIni. Next
 * goes to FuturePerfectActivity and home to HomeActivity. Each button replaces this screen without
 * a transition. zoom builds a scale detector and a gesture detector in onCreate, and
 * dispatchTouchEvent feeds every touch to both, so zoom must run before touches arrive. The scale
 * listener keeps a running value, mscale, and turns each change into a zero-length scale animation
 * on the scroll view.
 */
package com.obnero.easytense;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FutureConActivity extends AppCompatActivity {

    ImageButton futureConPreButton;
    ImageButton futureConNextButton;
    ImageButton futureConHomeButton;

    private AdView futureConadView;
    private InterstitialAd futureConinterstitialAd;
    /**
     * Built by zoom in onCreate; dispatchTouchEvent uses it without a null check.
     */
    private ScaleGestureDetector mscaleDetector;
    /**
     * Holds the inverse of the shown zoom, because the animation scales by 1/mscale: 1.0 shows the
     * content at normal size and 0.1 shows it ten times larger.
     */
    private float mscale=1f;

    /**
     * Also created in zoom; its listener claims down and double-tap events.
     */
    GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_con);



        setTitle("Future Continuous Tense");

        // The SDK is initialized before the banner below is created.
        AudienceNetworkAds.initialize(this);

        fbbannerad();

        // Called before any touch can be dispatched, since dispatchTouchEvent dereferences both
        // detectors.
        zoom();

        futureConPreButton = findViewById(R.id.futureCon_preId);
        futureConHomeButton = findViewById(R.id.futureCon_home);
        futureConNextButton = findViewById(R.id.futureCon_nextId);


        futureConPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FutureConActivity.this,FutureIndefiniteActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                // Only this backward button and the back key load an interstitial; next and home
                // do not.
                fbIni();

                // Finishing keeps this page off the back stack once the next screen is shown.
                finish();

            }
        });

        futureConHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FutureConActivity.this,HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();

            }
        });


        futureConNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(FutureConActivity.this,FuturePerfectActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                finish();

            }
        });



    }

    @Override
    protected void onDestroy() {
        if (futureConadView != null) {
            futureConadView.destroy();

        }
        if(futureConinterstitialAd!=null)
            futureConinterstitialAd.destroy();
        super.onDestroy();
    }

    public  void fbbannerad(){
        // Needs the layout from setContentView, since the banner container is found by ID in
        // activity_future_con.
        futureConadView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_future_con);

        // Add the ad view to your activity layout
        adContainer.addView(futureConadView);

        // Request an ad
        futureConadView.loadAd();
    }


    /**
     * Each call replaces the interstitial field with a new ad and starts loading it. The listener
     * calls show as soon as the load finishes and ignores the other events.
     */
    public void fbIni(){
        AudienceNetworkAds.initialize(this);
        futureConinterstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        InterstitialAdListener  futureConinterstitialAdListener = new InterstitialAdListener() {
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
                futureConinterstitialAd.show();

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

        futureConinterstitialAd.loadAd(
                futureConinterstitialAd.buildLoadAdConfig()
                        .withAdListener( futureConinterstitialAdListener)
                        .build());
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Same destination and interstitial request as the previous button.
        Intent intent = new Intent(FutureConActivity.this,FutureIndefiniteActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);

        fbIni();

        finish();

    }

    /**
     * Sets up pinch zoom. The scale listener changes mscale by the opposite of each step's scale
     * factor, clamps it, and applies the result to the scroll view as an instant animation.
     */
    private void zoom() {
        gestureDetector= new GestureDetector(this,new GestureListener());
        mscaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                // Spreading two fingers gives a factor above 1, for example 1.1, so scaleChange is
                // -0.1 and mscale drops from 1.0 to 0.9 (zoom in). Pinching gives a factor below 1
                // and raises mscale (zoom out).
                float scaleChange = 1-detector.getScaleFactor();
                float previousScale = mscale;
                mscale = mscale + scaleChange;

                // Keep the scale between 0.1 and 1.0
                if(mscale<0.1f)
                    mscale=0.1f;
                // The clamp keeps the shown zoom between 1x and 10x. At mscale 1.0, a pinch with
                // factor 0.9 pushes it to 1.1, it is clamped back to 1.0, and the animation then
                // runs from 1 to 1 with no visible change.
                if(mscale>1.0f)
                    mscale=1.0f;

                // Scales from the old zoom 1/previousScale to the new one 1/mscale about the pinch
                // focus point; in the spread example that is from 1.0 to about 1.11. Both divisors
                // stay at 0.1 or above, because mscale starts at 1 and is clamped.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1/previousScale,1/mscale, 1/previousScale, 1/mscale, detector.getFocusX(), detector.getFocusY());
                scaleAnimation.setDuration(0);
                // A zero duration with fillAfter applies the new scale at once and keeps it after
                // the animation ends; without fillAfter the view would snap back to its normal
                // size.
                scaleAnimation.setFillAfter(true);

                // The scroll view is looked up again on every scale step.
                ScrollView scrollView_cont_tense = findViewById(R.id.future_con_scrollViewId);

                scrollView_cont_tense.startAnimation(scaleAnimation);

                // Returning true marks the step as handled, so the detector measures the next
                // factor from this point rather than from the start of the pinch.
                return true;
            }

        });
    }

    /**
     * onDown returns true so the detector keeps following the gesture after the first touch.
     * onDoubleTap claims double taps without doing anything with them.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
        @Override
        public  boolean onDoubleTap(MotionEvent e){
            return true;

        };


    }

    /**
     * The normal view hierarchy handles the touch first, so buttons and scrolling keep working.
     * The event is then given to the scale and gesture detectors, and the method returns the
     * gesture detector's result rather than the result from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        super.dispatchTouchEvent(ev);
        mscaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }



}
