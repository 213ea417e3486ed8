// Stand-in for the ads SDK's logger.
package V0;

import android.util.Log;

public class h {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
