// A stand-in for the Audience Network ad SDK, which no registry serves. Nothing is fetched: a load
// reports onAdLoaded to the listener at once, and show() puts up a toast in place of the
// full-screen ad and reports onInterstitialDisplayed.
package com.facebook.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        listener.onAdLoaded(this);
    }

    public void show() {
        Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        listener = null;
    }

    public boolean isAdInvalidated() {
        return listener == null;
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
