/*
 * Starts the main menu. It registers the screen for the interstitial count, reads the stored
 * privacy URL and gives each child of menubuttons its own ButtonClickListener.
 */
package com.ixsavo.hometheater;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

/**
 * Main menu: add a remote, saved remotes, privacy policy, share, rate and exit, in that order.
 */
public class MainActivity extends f.g {
    public String privacyUrl;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.m_2.l();
        setContentView(R.layout.activity_main);
        DataHolder.instance.registerActivity(this);
        // Read on each creation from the same default preferences DataHolder uses. MainMenuTest
        // expects the privacy button to open this stored value.
        privacyUrl = PreferenceManager.getDefaultSharedPreferences(this).getString("Privacy", "unknown");
        ViewGroup buttons = (ViewGroup) findViewById(R.id.menubuttons);
        // The buttons stand in mode order, so a button's index is its ButtonClickListener mode.
        for (int mode = 0; mode < buttons.getChildCount(); mode++) {
            buttons.getChildAt(mode).setOnClickListener(new ButtonClickListener(this, mode));
        }
    }
}
