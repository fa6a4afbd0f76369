/*
 * Shows the past perfect continuous tense lesson, with a banner ad and three buttons: previous,
 * home and next. Each button opens its target screen without a transition animation and finishes
 * this activity. Previous goes back to past perfect and next continues to future indefinite. Going
 * backward, by the previous button or the back key, triggers fbIni, whose listener shows the
 * interstitial once it has loaded. onDestroy releases both ads if they were created.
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PastPerfectContinuousActivity extends AppCompatActivity {
	ImageButton  pastPerfectConPreButton, pastPerfectConHomeButton, pastPerfectConNextButton;

	private com.facebook.ads.AdView adView;
	/**
	 * Set only inside fbIni, so it is still null after a home or next press. Each fbIni call
	 * assigns a fresh instance.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_perfect_continuous);
		setTitle("Past Perfect Continuous Tense");
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// The SDK is initialized just above, and this call relies on the layout from
		// setContentView to locate the banner container.
		fbbannerad();




		pastPerfectConPreButton = findViewById(R.id.pastPerfect_con_preId);
		pastPerfectConHomeButton = findViewById(R.id.pastPerfect_con_home);
		pastPerfectConNextButton = findViewById(R.id.pastPerfect_con_nextId);

		// Back to past perfect. fbIni starts the interstitial request after the new screen is
		// started and before this one finishes.
		pastPerfectConPreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectContinuousActivity.this, PastPerfectActivity.class);
				PastPerfectContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				fbIni();
				finish();
			}
		});

		pastPerfectConHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectContinuousActivity.this, HomeActivity.class);
				PastPerfectContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

		// Continues to future indefinite without requesting an interstitial.
		pastPerfectConNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectContinuousActivity.this, FutureIndefiniteActivity.class);
				PastPerfectContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

	}
	@Override
	protected void onDestroy() {
		// Both ads are destroyed before super.onDestroy, and the null checks cover an interstitial
		// that was never requested.
		if (adView != null) {
			adView.destroy();
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}


	public void fbbannerad()
	{
		adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		// The banner container is looked up by id in this screen's layout. The banner is added to
		// it and loaded straight away.
		LinearLayout adContainer = findViewById(R.id.banner_container_past_per_con);
		adContainer.addView(adView);
		adView.loadAd();
	}

	public void fbIni()
	{
		InterstitialAdListener interstitialAdListener;
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
		// Create listeners for the Interstitial Ad
		interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {
			}


			@Override
			public void onAdLoaded(Ad ad) {
				// The ad is shown as soon as loading completes. The empty onError means a failed
				// load ends silently.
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
		// The listener goes in through the load config. Loading happens asynchronously and reports
		// back only through those callbacks.
		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());

	}


	@Override
	public void onBackPressed() {
		// The back key repeats the previous button's path: past perfect, no animation, an
		// interstitial request, then finish.
		super.onBackPressed();
		Intent intent = new Intent(PastPerfectContinuousActivity.this, PastPerfectActivity.class);
		PastPerfectContinuousActivity.this.startActivity(intent);
		overridePendingTransition(0,0);
		fbIni();
		finish();



	}
}
