/*
 * Shows the future perfect continuous tense lesson with a banner ad and two buttons, previous and
 * home. Each button starts its target screen, turns off the transition animation and finishes this
 * activity, so the screens replace each other instead of stacking up. The previous button and the
 * back key also call fbIni. fbIni requests an interstitial ad whose listener shows it as soon as
 * it loads. onDestroy releases whichever of the two ads were created.
 */
package com.obnero.easytense;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FuturePerfectConActivity extends AppCompatActivity {
	ImageButton futurePerfectConPreButton, futurePerfectConHomeButton;
	private com.facebook.ads.AdView FuturePCadView;
	/**
	 * Null until fbIni runs, and each call to fbIni overwrites it with a new instance, so
	 * onDestroy sees only the latest one.
	 */
	private InterstitialAd FuturePCinterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_future_perfect_con);
		setTitle("Future Perfect  Continuous Tense");
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// Has to come after setContentView, because fbbannerad looks up its container in the
		// inflated layout.
		fbbannerad();
		futurePerfectConPreButton = findViewById(R.id.futurePerfectCon_preId);
		futurePerfectConHomeButton = findViewById(R.id.futurePerfectCon_home);

		// Goes back to the future perfect screen. fbIni runs after startActivity and before
		// finish, so the interstitial request starts while this activity is closing.
		futurePerfectConPreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FuturePerfectConActivity.this, FuturePerfectActivity.class);
				FuturePerfectConActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				fbIni();
				finish();
			}
		});



		// Returns to the home screen without requesting an interstitial.
		futurePerfectConHomeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FuturePerfectConActivity.this, HomeActivity.class);
				FuturePerfectConActivity.this.startActivity(intent);
				overridePendingTransition(0,0);
				finish();
			}
		});


	}
	@Override
	protected void onDestroy() {
		if (FuturePCadView != null) {
			FuturePCadView.destroy();
		}
		if(FuturePCinterstitialAd != null)
		{
			FuturePCinterstitialAd.destroy();
		}

		super.onDestroy();
	}


	public void fbbannerad()
	{
		FuturePCadView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = findViewById(R.id.banner_container_future_per_con);
		adContainer.addView(FuturePCadView);
		FuturePCadView.loadAd();
	}

	public void fbIni()
	{
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		// The interstitial placement id comes from a string resource, while the banner's id is a
		// literal.
		FuturePCinterstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
		// Create listeners for the Interstitial Ad
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

			}

			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Showing the ad from onAdLoaded makes it appear as soon as it arrives. onError is
				// empty, so a failed load shows nothing and is not retried.
				FuturePCinterstitialAd.show();

			}

			@Override
			public void onAdClicked(Ad ad) {

				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
				// Ad impression logged callback
			}

		};

		FuturePCinterstitialAd.loadAd(
				FuturePCinterstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());

	}


	@Override
	public void onBackPressed() {
		// Does the same as the previous button: opens future perfect with no animation, requests
		// an interstitial and finishes.
		super.onBackPressed();
		Intent intent = new Intent(FuturePerfectConActivity.this, FuturePerfectActivity.class);
		FuturePerfectConActivity.this.startActivity(intent);
		overridePendingTransition(0,0);
		fbIni();
		finish();



	}
}
