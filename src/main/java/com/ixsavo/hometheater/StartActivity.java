/*
 * Welcome screen. When ads are enabled, onCreate shows the interstitial held in DataHolder or
 * starts loading one. It then reads AdShow and BannerAd from the default preferences into fields
 * and shows a banner. onBackPressed builds an exit dialog from those same fields, so it relies on
 * onCreate having set them; the dialog's yes button goes to StartExitClickListener mode 1 and its
 * no button only dismisses.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StartActivity extends f.g {


    public SharedPreferences prefs;
    public String adShow;
    public String bannerAd;


    @Override
    public final void onBackPressed() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_exit);
        View inflate = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_exit, null);
        // This second setContentView replaces the first with the inflated view, so the buttons and
        // ad container found below are the ones displayed.
        dialog.setContentView(inflate);
        LinearLayout linear = (LinearLayout) inflate.findViewById(R.id.exitad);
        if (adShow.contains("yes")) {
            L0.f_2 adView = new L0.f_2(this);
            adView.setAdUnitId(this.bannerAd);
            linear.addView(adView);
            A2.g adRequestBuilder = new A2.g(10);
            L0.d adRequest = new L0.d(adRequestBuilder);
            // Unlike the screen banners, the dialog's ad uses the fixed size L0.e_2.i rather than
            // a size computed from the screen width.
            adView.setAdSize(L0.e_2.i);
            adView.a(adRequest);
        } else {
            linear.setVisibility(View.GONE);
        }

        ((Button) inflate.findViewById(R.id.yesbutton)).setOnClickListener(new StartExitClickListener(this, 1));
        ((Button) inflate.findViewById(R.id.nobutton)).setOnClickListener(new DialogDismissListener(dialog, 5));
        dialog.setTitle("exit");
        dialog.show();
        // Set after show() so the dialog fills the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        u1.f_2.o("Welcome");

        // This check uses the value RemoteConfigTask.onPostExecute copied into DataHolder, while
        // the banner below uses the preference read afterwards.
        if (DataHolder.instance.adShow.contains("yes")) {
            W0.a_2 interstitialAd = DataHolder.instance.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.b(this);
            } else {
                // Without a stored ad, the screen opens with no interstitial and a load starts
                // instead.
                DataHolder.instance.loadInterstitialAd();
                DataHolder.instance.pendingAdScreen = 3;
            }
        }
        ((TextView) findViewById(R.id.exitbutton)).setOnClickListener(new StartExitClickListener(this, 0));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefs = defaultSharedPreferences;

        // Without stored settings both fields hold unknown, which does not contain yes, so no
        // banner is requested.
        this.adShow = defaultSharedPreferences.getString("AdShow", "unknown");
        this.bannerAd = this.prefs.getString("BannerAd", "unknown");
        LinearLayout ad = (LinearLayout) findViewById(R.id.startad);
        if (this.adShow.contains("yes")) {
            L0.f_2 adView = new L0.f_2(this);
            adView.setAdUnitId(this.bannerAd);
            ad.addView(adView);
            A2.g adRequestBuilder = new A2.g(10);
            L0.d adRequest = new L0.d(adRequestBuilder);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            adView.setAdSize(L0.e_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            adView.a(adRequest);
        } else {
            ad.setVisibility(View.GONE);
        }
    }
}
