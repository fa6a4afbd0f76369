/*
 * Shows the past continuous tense lesson with a banner ad and three buttons: previous, home and
 * next. Each button starts another screen with no transition animation and then finishes this
 * activity, so the lessons form a chain where only one screen is open at a time. Moving backward,
 * by the previous button or the back key, also calls fbIni. fbIni loads an interstitial and
 * displays it from its load callback. Both ads are held in fields so onDestroy can destroy any
 * that exist.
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

public class PastContinuousActivity extends AppCompatActivity {

	  ImageButton  pastContinuousPreButton, pastContinuousHomeButton,pastContinuousNextButton;

	private com.facebook.ads.AdView adView;
	/**
	 * Assigned only in fbIni, so it stays null when the user leaves by home or next; the null
	 * check in onDestroy covers that case.
	 */
	private InterstitialAd interstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_continuous);
		setTitle("Past Continuous Tense");
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// The SDK is initialized just before the banner is built, and fbbannerad needs the layout
		// set above to find its container.
		fbbannerad();
		pastContinuousPreButton = findViewById(R.id.pastContinuous_preId);
		pastContinuousHomeButton = findViewById(R.id.pastContinuous_home);
		pastContinuousNextButton = findViewById(R.id.pastContinuous_nextId);
		// Next moves forward to past perfect without an interstitial.
		pastContinuousNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastContinuousActivity.this, PastPerfectActivity.class);
				PastContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

		pastContinuousHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastContinuousActivity.this, HomeActivity.class);
				PastContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

		// Previous moves back to past indefinite and calls fbIni before finish, so the
		// interstitial load starts while this activity is closing.
		pastContinuousPreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastContinuousActivity.this, PastIndefiniteActivity.class);
				PastContinuousActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				fbIni();
				finish();
			}
		});


	}
	@Override
	protected void onDestroy() {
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
		 // A 50 dp banner. It is added to the layout's LinearLayout container and starts loading
		 // at once.
		 adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container_past_con);
		adContainer.addView(adView);
		adView.loadAd();
	}

	public void fbIni()
	{
		InterstitialAdListener interstitialAdListener;
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// The SDK is initialized again here, and each call creates a fresh interstitial that
		// replaces the field's earlier value.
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
				// The ad is shown as soon as it loads. The other callbacks are empty, so a load
				// error is silently ignored.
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
		// The listener is attached through the load config. Loading is asynchronous and reports
		// back only through the callbacks above.
		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());

	}


	@Override
	public void onBackPressed() {
		// Back mirrors the previous button: past indefinite, no animation, an interstitial
		// request, then finish.
		super.onBackPressed();
		Intent intent = new Intent(PastContinuousActivity.this, PastIndefiniteActivity.class);
		PastContinuousActivity.this.startActivity(intent);
		overridePendingTransition(0,0);
		fbIni();
		finish();



	}
}
