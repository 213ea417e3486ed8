/*
 * Tests DataHolder's ad handling under Robolectric, with a fresh application for each test. It
 * covers loading and replacing the interstitial, the start screen's banner slot following the
 * stored AdShow value, and registerActivity showing the interstitial only at clickThreshold.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stored ad config: banners, the interstitial and how often it shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Sets adShow directly, since DataHolder reads the AdShow preference only once, in onCreate.
     */
    private DataHolder holderShowingAds() {
        DataHolder holder = DataHolder.instance;
        holder.adShow = "yes";
        holder.interstitialAdId = "interstitial-home";
        return holder;
    }

    @Test
    public void startShowsTheLoadedInterstitialAndAFailedLoadClearsIt() {
        DataHolder holder = holderShowingAds();
        // The test expects the load to have set interstitialAd by the time the call returns.
        holder.loadInterstitialAd();
        W0.a_2 loaded = holder.interstitialAd;
        assertNotNull(loaded);

        Robolectric.setupActivity(StartActivity.class);
        // Shown and dismissed: the content callback dropped it and loaded the next.
        assertNotNull(holder.interstitialAd);
        assertNotSame(loaded, holder.interstitialAd);

        holder.interstitialAdId = "";
        holder.loadInterstitialAd();
        // With the id cleared, the load is expected to leave no interstitial.
        assertNull(holder.interstitialAd);
        Robolectric.setupActivity(StartActivity.class);
        // After starting with none loaded, the test expects pendingAdScreen to be 3.
        assertEquals(3, holder.pendingAdScreen);
    }

    @Test
    public void bannersShowOnlyWhenAdShowHasYes() {
        DataHolder holder = DataHolder.instance;
        // This writes the stored preferences, not holder.adShow, so the slot must follow what is
        // stored when each StartActivity is created.
        holder.prefsEditor.putString("AdShow", "no").putString("BannerAd", "banner-home").commit();
        LinearLayout slot = Robolectric.setupActivity(StartActivity.class).findViewById(R.id.startad);
        assertEquals(View.GONE, slot.getVisibility());

        holder.prefsEditor.putString("AdShow", "yes").commit();
        slot = Robolectric.setupActivity(StartActivity.class).findViewById(R.id.startad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The banner is the slot's first child and carries the stored BannerAd unit id.
        assertEquals("banner-home", ((L0.h) slot.getChildAt(0)).adUnitId);
    }

    @Test
    public void registerActivityShowsTheInterstitialAtTheThreshold() {
        DataHolder holder = holderShowingAds();
        holder.clickThreshold = 2;
        // The test relies on creating StartActivity to leave an interstitial loaded. Resetting the
        // count on the next line wipes that screen's own registration.
        StartActivity screen = Robolectric.setupActivity(StartActivity.class);
        holder.screenCount = 0;
        W0.a_2 loaded = holder.interstitialAd;

        holder.registerActivity(screen);
        assertSame(loaded, holder.interstitialAd);
        // Second call: the count reaches 2, the threshold, so the interstitial is shown and
        // replaced and the count is reset. Had none been loaded, the count would stay 2 and the
        // check on 0 would fail.
        holder.registerActivity(screen);
        assertNotSame(loaded, holder.interstitialAd);
        assertEquals(0, holder.screenCount);

        // At the threshold with none loaded, one is loaded for the next screen.
        holder.interstitialAd = null;
        holder.screenCount = 1;
        // The count goes from 1 to 2, the threshold, but with no interstitial a load starts and
        // the count is not reset.
        holder.registerActivity(screen);
        assertNotNull(holder.interstitialAd);
        assertTrue(holder.screenCount >= holder.clickThreshold);
    }
}
