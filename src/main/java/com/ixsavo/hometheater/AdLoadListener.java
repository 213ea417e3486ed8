/*
 * Keeps the outcome of an interstitial load in the shared DataHolder. A failure clears
 * holder.interstitialAd, and a success stores the ad there and attaches an
 * InterstitialContentCallback to it.
 */
package com.ixsavo.hometheater;

import R0.J_2;

import V0.h;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ca;

// Stores the loaded interstitial ad in DataHolder and attaches its full-screen content callback.
public final class AdLoadListener extends W0.b_2 {
    public final DataHolder holder;

    public AdLoadListener(DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void b(L0.i_2 adError) {
        // Clearing the field on failure leaves no earlier ad in the holder for other screens to
        // show.
        holder.interstitialAd = null;
        Log.d("Interstial", "onAdFailedToLoad");
    }

    @Override
    public final void d(Object adObj) {
        W0.a_2 ad = (W0.a_2) adObj;
        holder.interstitialAd = ad;
        Log.d("Interstial", "onAdLoaded Loaded");

        InterstitialContentCallback contentCallback = new InterstitialContentCallback(this);
        ca interstitial = (ca) ad;
        try {
            // Field c may be null, and then the callback is skipped but the ad stays stored; a
            // RemoteException from b2 is only logged.
            J_2 adManager = interstitial.c;
            if (adManager != null) {
                adManager.b2(new R0.s_2(contentCallback));
            }
        } catch (RemoteException e) {
            h.k("#007 Could not call remote method.", e);
        }
    }
}
