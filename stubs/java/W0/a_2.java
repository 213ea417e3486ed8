// Stand-in for Google's InterstitialAd (ads are not rebuilt here): a load with a unit id answers
// with a loaded ad, one without fails.
package W0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ca;

public abstract class a_2 {
    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    /** Loads an ad for the unit id and answers the callback. */
    public static void a(Context context, String adUnitId, L0.d request, b_2 callback) {
        // Answers at once inside the call, while Google's load calls back later.
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.b(new L0.i_2(1, "Invalid ad unit id"));
        } else {
            callback.d(new ca());
        }
    }
}
