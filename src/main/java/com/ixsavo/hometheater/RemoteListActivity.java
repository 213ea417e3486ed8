/*
 * Lists the remotes of one brand. The Brand extra selects rows from the bundled hometheater.json
 * asset, and each distinct fragment name becomes one entry. The labels are shown in a list whose
 * clicks go to ListItemClickListener mode 1 along with the brand. A banner ad is added above the
 * list only when the stored AdShow setting contains yes; otherwise its container is hidden.
 */
package com.ixsavo.hometheater;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteListActivity extends f.g {

    public final ArrayList fragmentNames = new ArrayList();
    public ListView listView;
    public ArrayList remoteLabels;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.m_2.l();
        setContentView(R.layout.activity_remotelist);
        DataHolder.instance.registerActivity(this);
        ((ImageView) findViewById(R.id.backbutton)).setOnClickListener(new CloseScreenClickListener(this, 3));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String adShow = prefs.getString("AdShow", "unknown");
        String bannerAd = prefs.getString("BannerAd", "unknown");
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banneradview);
        if (adShow.contains("yes")) {
            L0.f_2 adView = new L0.f_2(this);
            adView.setAdUnitId(bannerAd);
            linearLayout.addView(adView);
            A2.g adRequestBuilder = new A2.g(10);
            L0.d adRequest = new L0.d(adRequestBuilder);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The ad size is given the screen width in dp, truncated: 1080 px at density 2.625
            // gives 411.
            adView.setAdSize(L0.e_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            adView.a(adRequest);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        ArrayList labels = new ArrayList();
        // The Brand extra must be present; ItemClickDispatcher mode 0 supplies it from the tapped
        // row.
        String brand = getIntent().getExtras().getString("Brand");
        ((TextView) findViewById(R.id.brandtitle)).setText(brand);
        try {
            String json;
            try {
                InputStream stream = getApplicationContext().getAssets().open("hometheater.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            JSONArray rows = new JSONArray(json);
            for (int index = 0; index < rows.length(); index++) {
                JSONObject row = rows.getJSONObject(index);
                String rowBrand = row.getString("brand");
                String fragment = row.getString("fragment");
                // Rows of other brands are skipped, and the contains check keeps each fragment
                // only once even if the asset repeats it.
                if (brand.equals(rowBrand) && !this.fragmentNames.contains(fragment)) {
                    this.fragmentNames.add(fragment);
                    // The label keeps only the fragment's last character, so fragment names that
                    // end in the same character give equal labels.
                    labels.add(rowBrand + " Home Theater " + fragment.charAt(fragment.length() - 1));
                }
            }
            // The two lists are sorted separately, so a row position matches the same index in
            // fragmentNames only when both sorts give the same order.
            Collections.sort(this.fragmentNames);
            System.out.println(this.fragmentNames);
            Collections.sort(labels);
            System.out.println(labels);
        } catch (JSONException e) {
            // On a parse error the labels gathered so far are still shown.
            e.printStackTrace();
        }
        this.remoteLabels = labels;
        System.out.println(labels.size());
        this.listView = (ListView) findViewById(R.id.lvbrand);
        this.listView.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.nav_dlg_lv_item, R.id.nav_lv_txt_item, this.remoteLabels));
        this.listView.setOnItemClickListener(new ListItemClickListener(this, 1, brand));
    }
}
