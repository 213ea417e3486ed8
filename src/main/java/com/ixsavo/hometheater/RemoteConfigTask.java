/*
 * Loads the ad settings over HTTP on a background thread and applies them on the UI thread.
 * doInBackground reads the response from configUrl, parses it as a JSON object and commits
 * BannerAd, InterstitialAd, AdShow, Privacy and ClickThresold to the default preferences.
 * onPostExecute reads them back through DataHolder.instance, fills missing values from string
 * resources and decides the splash screen's next step. context, configUrl and callback must be set
 * before execute, and adShowResult carries the request outcome from the first method to the
 * second.
 */
package com.ixsavo.hometheater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

// Fetches the ad configuration from the config URL and stores it in the shared preferences.
public final class RemoteConfigTask extends AsyncTask {
    public Context context;
    public SharedPreferences.Editor prefsEditor;
    public ActivityCallback callback;
    public String configUrl;
    public String adShowResult;

    @Override
    public final Object doInBackground(Object[] params) {
        String result = "yes";
        HttpURLConnection conn = null;
        try {
            URL url = new URL(configUrl);
            conn = (HttpURLConnection) url.openConnection();
            // A response other than 200 writes nothing but still ends with adShowResult set to
            // yes, so the preferences keep their earlier values.
            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                System.out.print("YoyoNetworkRequest" + reader);
                Log.d("YoyoNetworkRequest", String.valueOf(reader));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                // A missing key makes get throw JSONException before commit, so none of the new
                // settings is saved and the result becomes no.
                JSONObject json = new JSONObject(sb.toString());
                prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                prefsEditor.putString("BannerAd", String.valueOf(json.get("BannerAd")));
                prefsEditor.putString("InterstitialAd", String.valueOf(json.get("InterstitialAd")));
                prefsEditor.putString("AdShow", String.valueOf(json.get("AdShow")));
                prefsEditor.putString("Privacy", String.valueOf(json.get("Privacy")));
                // click must be a JSON integer; any other type throws ClassCastException, which
                // the catch below does not handle.
                prefsEditor.putInt("ClickThresold", (Integer) json.get("click"));
                prefsEditor.commit();
                Log.d("YoyoNetworkRequest", "YoyoNetworkRequest" + json.get("AdShow"));
            } else {
                Log.d("YoyoNetworkRequest", String.valueOf(conn.getResponseCode()));
            }
            adShowResult = "yes";
            return result;
        } catch (IOException | JSONException e) {
            Log.d("YoyoNetworkRequest", e.toString());
            result = "no";
            adShowResult = "no";
            return result;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(Object jsonObject) {
        super.onPostExecute(jsonObject);
        DataHolder holder = DataHolder.instance;
        // adShow is read before the defaults below are written, so on a first run without settings
        // it stays unknown here and no interstitial is loaded in this call.
        holder.adShow = holder.prefs.getString("AdShow", "unknown");

        if (holder.adShow.equals("unknown")) {
            holder.prefsEditor.putString("BannerAd", holder.getResources().getString(R.string.bannerad));
            holder.prefsEditor.putString("InterstitialAd", holder.getResources().getString(R.string.Interstitialad));
            holder.prefsEditor.putString("Privacy", holder.getResources().getString(R.string.privacy));
            holder.prefsEditor.putString("AdShow", holder.getResources().getString(R.string.adshow));
            holder.prefsEditor.commit();
        }

        int clickThreshold = holder.prefs.getInt("ClickThresold", 255);
        // 255 marks an absent value, so a stored 255 also leaves holder.clickThreshold unchanged.
        if (clickThreshold != 255) {
            Log.d("yeehhh", "yeehhh" + clickThreshold);
            holder.clickThreshold = clickThreshold;
        }

        holder.interstitialAdId = holder.prefs.getString("InterstitialAd", "unknown");
        if (holder.adShow.contains("yes")) {
            holder.loadInterstitialAd();
        }
        // When started from the splash screen: wait on a timer if the request succeeded,
        // otherwise go straight to the start screen.
        if (callback != null) {
            boolean requestSucceeded = adShowResult.contains("yes");
            // The cast requires a callback built by SplashActivity; the timer first fires after
            // 1000 ms and then repeats every 1000 ms.
            SplashActivity splash = (SplashActivity) callback.activity;
            if (requestSucceeded) {
                splash.timer = new Timer();
                SplashTimerTask timerTask = new SplashTimerTask(callback);
                splash.timer.schedule(timerTask, 1000L, 1000L);
            } else {
                splash.startActivity(new Intent(splash, StartActivity.class));
            }
        }
    }
}
