/*
 * Shows the past indefinite tense lesson, with a banner ad and previous, home and next buttons.
 * Every button starts its target activity, turns off the transition animation and finishes this
 * one. Previous leads to the present perfect continuous screen and next leads to past continuous.
 * Only the previous button and the back key call fbIni, which loads an interstitial that shows
 * itself from its load callback. onDestroy destroys the banner and the interstitial when they are
 * non-null.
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

public class PastIndefiniteActivity extends AppCompatActivity {
	ImageButton  pastIndefinitePreButton, pastIndefiniteHomeButton, pastIndefiniteNextButton;
	private com.facebook.ads.AdView adView;
	/**
	 * Created only by fbIni, and a new instance replaces the old one on each call; it is null if
	 * the user never moved backward.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_indefinite);
		setTitle("Past Indefinite Tense");
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// Needs the content view to be set first, because the banner container is found by id in
		// that layout.
		fbbannerad();
		pastIndefinitePreButton = findViewById(R.id.pastIndefinite_preId);
		pastIndefiniteHomeButton = findViewById(R.id.pastIndefinite_home);
		pastIndefiniteNextButton = findViewById(R.id.pastIndefinite_nextId);

		// Moving backward goes to present perfect continuous and starts an interstitial request
		// between startActivity and finish.
		pastIndefinitePreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastIndefiniteActivity.this, PresentPerfectContiniousActivity.class);
				PastIndefiniteActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				fbIni();
				finish();
			}
		});
		pastIndefiniteHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastIndefiniteActivity.this, HomeActivity.class);
				PastIndefiniteActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

		// Moving forward to past continuous requests no interstitial.
		pastIndefiniteNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastIndefiniteActivity.this, PastContinuousActivity.class);
				PastIndefiniteActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});
	}
	@Override
	protected void onDestroy() {
		// Each ad is destroyed only if it was created; super.onDestroy runs last.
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
		// The banner is built at 50 dp height, attached to the layout's container and loaded
		// immediately.
		adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container_past_in);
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
				// Calling show from onAdLoaded displays the ad as soon as it is ready. Since
				// onError is empty, a failed request simply shows nothing.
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
		// The request is asynchronous, so the result arrives later through the listener attached
		// in this config.
		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());

	}


	@Override
	public void onBackPressed() {
		// Same path as the previous button: present perfect continuous, no animation, an
		// interstitial request, then finish.
		super.onBackPressed();
		Intent intent = new Intent(PastIndefiniteActivity.this, PresentPerfectContiniousActivity.class);
		PastIndefiniteActivity.this.startActivity(intent);
		overridePendingTransition(0,0);
		fbIni();
		finish();



	}
}
