// Stand-in for Google's loaded interstitial: showing it reports shown and then dismissed through
// the content callback set on c.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;

import L0.k;

public class ca extends W0.a_2 {
    public final R0.J_2 c = new R0.J_2();

    @Override
    public void b(Activity activity) {
        Log.i("Ads", "interstitial shown on " + activity.getLocalClassName());
        k callback = c.a == null ? null : c.a.a;
        // Dismisses at once and shows nothing, where a real ad waits for the user.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
