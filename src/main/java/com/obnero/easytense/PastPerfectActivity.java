/*
 * Shows the past perfect tense lesson with a banner ad and previous, home and next navigation
 * buttons. A button press starts the target screen with the transition animation suppressed, and
 * then this activity finishes. Previous returns to past continuous and next goes on to past
 * perfect continuous. The previous button and the back key call fbIni, which builds an
 * interstitial and shows it the moment it loads. The banner and interstitial are kept in fields
 * that onDestroy checks for null and destroys.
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

public class PastPerfectActivity extends AppCompatActivity {

	  ImageButton  pastPerfectPreButton, pastPerfectHomeButton, pastPerfectNextButton;
	private com.facebook.ads.AdView adView;
	/**
	 * Remains null unless fbIni has run. fbIni assigns a new instance on every call.
	 */
	private InterstitialAd interstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_perfect);
		setTitle("Past Perfect Tense");
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// Must come after setContentView, because fbbannerad finds its container in the inflated
		// layout.
		fbbannerad();
		pastPerfectPreButton = findViewById(R.id.pastPerfect_preId);
		pastPerfectHomeButton = findViewById(R.id.pastPerfect_home);
		pastPerfectNextButton = findViewById(R.id.pastPerfect_nextId);


		pastPerfectHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectActivity.this, HomeActivity.class);
				PastPerfectActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});

		// Back to past continuous. Unlike the other handlers, fbIni is called here before
		// overridePendingTransition rather than after it, and the interstitial request still
		// starts before finish.
		pastPerfectPreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectActivity.this, PastContinuousActivity.class);
				PastPerfectActivity.this.startActivity(intent);
				fbIni();
				overridePendingTransition(0,0);
				finish();
			}
		});

		// Forward to past perfect continuous, with no interstitial.
		pastPerfectNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PastPerfectActivity.this, PastPerfectContinuousActivity.class);
				PastPerfectActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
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
		// This banner is 50 dp tall, is added to the layout's LinearLayout and starts loading
		// right away.
		adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container_past_per);
		adContainer.addView(adView);
		adView.loadAd();
	}

	public void fbIni()
	{
		InterstitialAdListener interstitialAdListener;
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// The interstitial placement id is read from a string resource, and the new instance
		// replaces any earlier one in the field.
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
				// The ad displays as soon as it loads. Errors go to an empty callback, so nothing
				// is shown or retried.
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
						.withAdListener(interstitialAdListener)
						.build());

	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The back key takes the same route as the previous button: past continuous, no animation,
		// an interstitial request, then finish.
		Intent intent = new Intent(PastPerfectActivity.this, PastContinuousActivity.class);
		PastPerfectActivity.this.startActivity(intent);
		overridePendingTransition(0,0);
		fbIni();
		finish();



	}
}
