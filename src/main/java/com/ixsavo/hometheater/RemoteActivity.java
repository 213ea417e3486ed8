/*
 * Shows one remote, chosen by the Brand and BrandFragment intent extras. onCreate first finds the
 * name under which that fragment was saved and then copies the matching rows of hometheater.json
 * into keys. Only after that does it wire the buttons and the list, whose listeners end in
 * sendCommand. sendCommand finds a key by name and transmits its pattern through
 * ConsumerIrManager.
 */
package com.ixsavo.hometheater;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote of one brand fragment: its buttons and its listed keys send that key's IR pattern.
 */
public class RemoteActivity extends f.g {
    public RemoteActivity self;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String brand;
    public String brandFragment;
    /**
     * Stays at this value when no saved entry matches brandFragment. The save tests check that it
     * is still this value after a refused name.
     */
    public String savedName = "save_ssss";
    /** This remote's rows of hometheater.json in file order: name, frequency (Hz), pattern (us). */
    public final ArrayList<Map<String, String>> keys = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.m_2.l();
        setContentView(R.layout.activity_remote);
        DataHolder.instance.registerActivity(this);
        self = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        brand = getIntent().getStringExtra("Brand");
        brandFragment = getIntent().getStringExtra("BrandFragment");
        // As the tests store it, SavedRemote is a JSON array of objects with brand, brandfragment
        // and name.
        String json = prefs.getString("SavedRemote", "unknown");
        if (!json.equals("unknown")) {
            // Gson needs the full generic type to return a list of String maps.
            ArrayList<HashMap<String, String>> remotes = new com.google.gson.Gson().fromJson(json, new RemoteListTypeToken().getType());
            for (HashMap<String, String> remote : remotes) {
                // Each match overwrites the one before, so with duplicates the last entry wins.
                // For entries Den and Den copy, both acme2, savedName ends as Den copy.
                if (brandFragment.equals(remote.get("brandfragment"))) {
                    savedName = remote.get("name");
                }
            }
        }
        try {
            JSONArray rows = new JSONArray(AddRemoteActivity.readAsset(this, "hometheater.json"));
            for (int index = 0; index < rows.length(); index++) {
                JSONObject row = rows.getJSONObject(index);
                // A row belongs to this remote only if both brand and fragment match, so the same
                // fragment under another brand is left out.
                if (brand.equals(row.getString("brand")) && brandFragment.equals(row.getString("fragment"))) {
                    HashMap<String, String> key = new HashMap<>();
                    // Every field is copied as text, so frequency and pattern stay strings until
                    // sendCommand parses them.
                    for (Iterator<String> names = row.keys(); names.hasNext(); ) {
                        String name = names.next();
                        key.put(name, row.getString(name));
                    }
                    // Rows keep file order, so a list position is also an index into keys.
                    keys.add(key);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        ViewGroup buttons = (ViewGroup) findViewById(R.id.remotebuttons);
        // The buttons stand in action order, so a button's index is its action number.
        for (int action = 0; action < buttons.getChildCount(); action++) {
            buttons.getChildAt(action).setOnClickListener(new RemoteActionClickListener(this, action));
        }
        ListView listView = (ListView) findViewById(R.id.lvkeys);
        listView.setAdapter(new SimpleAdapter(this, keys, R.layout.nav_dlg_lv_item, new String[] {"name"}, new int[] {R.id.nav_lv_txt_item}));
        // The listener gets the same keys list the adapter shows, so a tapped position maps to the
        // key drawn there.
        listView.setOnItemClickListener(new ListItemClickListener(this, 0, keys));
    }

    public String getSavedName() {
        return savedName;
    }

    public void setSavedName(String name) {
        savedName = name;
    }

    /** Transmits the named key of this remote, or tells the user that the phone has no IR emitter. */
    public static void sendCommand(RemoteActivity activity, String name) {
        // The first key with that name is used. If none matches, nothing is sent and no message is
        // shown.
        for (Map<String, String> key : activity.keys) {
            if (key.get("name").equals(name)) {
                ConsumerIrManager ir = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
                // Checked on every send. The toast appears only when a key with that name exists.
                if (ir == null || !ir.hasIrEmitter()) {
                    Toast.makeText(activity, "This phone has no IR emitter.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // "9000,4500,560" gives {9000, 4500, 560}. A space or an empty piece makes
                // parseInt throw NumberFormatException.
                String[] parts = key.get("pattern").split(",");
                int[] pattern = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    pattern[i] = Integer.parseInt(parts[i]);
                }
                // The frequency string is parsed the same way, so a non-numeric value throws
                // before transmit.
                ir.transmit(Integer.parseInt(key.get("frequency")), pattern);
                return;
            }
        }
    }
}
