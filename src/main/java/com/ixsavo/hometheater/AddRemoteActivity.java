/*
 * Builds the brand picker. It reads hometheater.json from the app's assets, collects each row's
 * brand once, sorts the brands and shows them in a list whose adapter the search field filters.
 * Tapping a brand goes to ItemClickDispatcher with mode 0. readAsset is shared with
 * RemoteActivity, which reads the same file.
 */
package com.ixsavo.hometheater;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the brands of hometheater.json, sorted, with a search field that narrows them.
 */
public class AddRemoteActivity extends f.g {
    public ArrayAdapter brandAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.m_2.l();
        setContentView(R.layout.activity_addremote);
        // Counts this screen toward the interstitial threshold kept in DataHolder.
        DataHolder.instance.registerActivity(this);
        ((ImageView) findViewById(R.id.backbutton)).setOnClickListener(new CloseScreenClickListener(this, 3));
        ArrayList<String> brands = new ArrayList<>();
        try {
            JSONArray rows = new JSONArray(readAsset(this, "hometheater.json"));
            for (int index = 0; index < rows.length(); index++) {
                String brand = rows.getJSONObject(index).getString("brand");
                // contains keeps one entry per brand, however many rows name it.
                if (!brands.contains(brand)) {
                    brands.add(brand);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // Natural String order is case-sensitive, so upper-case initials sort before lower-case
        // ones.
        Collections.sort(brands);
        // Kept in a field so the search listener and the tests can reach the adapter whose items
        // the query narrows.
        brandAdapter = new ArrayAdapter(this, R.layout.nav_dlg_lv_item, R.id.nav_lv_txt_item, brands);
        ListView listView = (ListView) findViewById(R.id.lvbrand);
        listView.setAdapter(brandAdapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 0));
        ((SearchView) findViewById(R.id.searchbrand)).setOnQueryTextListener(new SearchQueryListener(this));
    }

    static String readAsset(f.g activity, String name) throws IOException {
        // Try-with-resources closes the stream even when reading fails. The whole asset is decoded
        // as UTF-8.
        try (InputStream stream = activity.getAssets().open(name)) {
            return new String(stream.readAllBytes(), "UTF-8");
        }
    }
}
