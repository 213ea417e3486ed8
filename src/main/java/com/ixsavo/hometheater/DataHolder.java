/*
 * Application object that every screen reaches through the static instance. It loads the AdShow
 * flag from default shared preferences once at start and holds the interstitial and its unit id.
 * registerActivity counts the screens opened to decide when to show an interstitial or load one.
 */
package com.ixsavo.hometheater;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application: keeps the stored ad config and the interstitial, and counts the screens
 * opened to show that interstitial every clickThreshold screens.
 */
public class DataHolder extends Application {
    public static DataHolder instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String adShow;
    public String interstitialAdId;
    public W0.a_2 interstitialAd;
    public int clickThreshold = 3;
    public int pendingAdScreen;
    public int screenCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity is created, since Android runs Application.onCreate first.
        // Activities read it without a null check.
        instance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // adShow is read only here. With the default "unknown", contains("yes") is false, so no
        // interstitial is shown until a value holding yes is stored.
        adShow = prefs.getString("AdShow", "unknown");
    }

    public void loadInterstitialAd() {
        W0.a_2.a(this, interstitialAdId, new L0.d(new A2.g(10)), new AdLoadListener(this));
    }

    public void registerActivity(Activity activity) {
        screenCount++;
        // Example with clickThreshold 3: the first two screens do nothing, and the third shows a
        // loaded interstitial and resets the count to 0. If none is loaded, the count is kept, so
        // every later screen tries again until one is.
        if (adShow.contains("yes") && screenCount >= clickThreshold) {
            if (interstitialAd != null) {
                screenCount = 0;
                interstitialAd.b(activity);
            } else {
                loadInterstitialAd();
            }
        }
    }
}
