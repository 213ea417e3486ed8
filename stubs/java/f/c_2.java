// Stand-in for AndroidX's AlertController: b is its dialog.
package f;

import android.app.Dialog;

public class c_2 {
    public final Dialog b;

    public c_2(Dialog b) {
        this.b = b;
    }
}
