/*
 * Shows the remotes saved under the SavedRemote preference and opens one when its row is tapped.
 * onCreate sets up the preferences, the optional banner ad and an activity-result registration
 * whose launcher ItemClickDispatcher mode 1 uses. It then calls loadSavedRemotes, which parses the
 * stored JSON with Gson into savedRemotes and binds that list to the view. prefs and emptyView
 * must be set before loadSavedRemotes runs.
 */
package com.ixsavo.hometheater;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.B_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SavedRemoteListActivity extends f.g {
    public static final int NONE = 0;
    /**
     * Starts empty so that item lookups have a list before any data is loaded; each entry maps
     * keys such as brand and brandfragment to strings.
     */
    public ArrayList<HashMap<String, String>> savedRemotes = new ArrayList<>();
    public LinearLayout emptyView;
    public c.g registerLauncher;
    public SavedRemoteListActivity self;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    public final void loadSavedRemotes() {
        String json = prefs.getString("SavedRemote", "unknown");
        // With nothing saved the method returns before binding, so no adapter or item click
        // listener is set.
        if (json.equals("unknown")) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The parsed list replaces the field, and the adapter and ItemClickDispatcher both read
        // this same list, so a tapped position indexes the matching entry.
        this.savedRemotes = new com.google.gson.Gson().fromJson(json, new SavedRemoteListTypeToken().getType());
        if (this.savedRemotes.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        ListView listView = (ListView) findViewById(R.id.lvbrand);
        listView.setAdapter(new SavedRemoteListAdapter(this, getApplicationContext(), this.savedRemotes));
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.m_2.l();
        setContentView(R.layout.activity_remotelist_saved);
        DataHolder.instance.registerActivity(this);
        self = this;
        emptyView = (LinearLayout) findViewById(R.id.emptyView);
        ((ImageView) findViewById(R.id.backbutton)).setOnClickListener(new SavedRemoteListClickListener(this, 0));
        // self is this activity, so these are the same default preferences that the other screens
        // read.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(self);
        prefs = defaultSharedPreferences;
        prefsEditor = defaultSharedPreferences.edit();
        String adShow = prefs.getString("AdShow", "unknown");
        String bannerAd = prefs.getString("BannerAd", "unknown");
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banneradview);
        if (adShow.contains("yes")) {
            L0.f_2 adView = new L0.f_2(this);
            adView.setAdUnitId(bannerAd);
            adContainer.addView(adView);
            A2.g adRequestBuilder = new A2.g(10);
            L0.d adRequest = new L0.d(adRequestBuilder);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            adView.setAdSize(L0.e_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            adView.a(adRequest);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.brandtitle)).setText("Saved Remote List");
        B_2 contract = new B_2(2);
        // The observer built below pairs this ActivityCallback with the key and the B_2 contract.
        ActivityCallback listener = new ActivityCallback(this, 4);
        androidx.activity.m_2 registry = this.m;

        String key = "activity_rq#" + l.getAndIncrement();

        androidx.lifecycle.t_2 lifecycle = this.e;

        // Registration is only allowed before the lifecycle reaches STARTED.
        if (lifecycle.c.compareTo(androidx.lifecycle.m_2.STARTED) < 0) {
            registry.d(key);
            LinkedHashMap containers = registry.c;
            c.e_2 container = (c.e_2) containers.get(key);
            // An existing container for the key is reused; otherwise a new one is made for this
            // activity's lifecycle before the observer is added.
            if (container == null) {
                container = new c.e_2(lifecycle);
            }
            c.c_2 observer = new c.c_2(registry, key, listener, contract);
            container.a.a(observer);
            container.b.add(observer);
            containers.put(key, container);
            // The launcher shares the registry, key and contract with the observer, and
            // ItemClickDispatcher mode 1 launches through it.
            registerLauncher = new c.g(registry, key, contract);
            ((TextView) findViewById(R.id.tvEditTop)).setOnClickListener(new SavedRemoteListClickListener(this, 1));
            // Loading comes last, so the list becomes clickable only after registerLauncher
            // exists.
            loadSavedRemotes();
        } else {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.");
        }
    }
}
