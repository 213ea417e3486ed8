// Stand-in for the static call that each screen makes with its name: it logs the screen.
package u1;

import android.util.Log;

public class f_2 {
    public static void o(String screen) {
        Log.i("Screen", screen);
    }
}
