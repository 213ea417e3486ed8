/*
 * Reacts to the end of a shown interstitial, whether it was dismissed or failed to show. It clears
 * interstitialAd on the listener's holder and starts the next load.
 */
package com.ixsavo.hometheater;

// Full-screen content callback of the interstitial: once it is gone, the next one is loaded.
public final class InterstitialContentCallback extends L0.k {
    public final AdLoadListener listener;

    public InterstitialContentCallback(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loadNext();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(L0.i_2 error) {
        loadNext();
    }

    private void loadNext() {
        // Cleared first so that registerActivity never shows the used interstitial while the next
        // one loads; it starts a load instead.
        listener.holder.interstitialAd = null;
        listener.holder.loadInterstitialAd();
    }
}
