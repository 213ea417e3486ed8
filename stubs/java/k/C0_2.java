// Stand-in for AndroidX's ListPopupWindow: the popup D that holds the list g.
package k;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

public class C0_2 {
    public final ListView g;
    public final PopupWindow D;

    public C0_2(Context context) {
        // Made eagerly here; AndroidX's ListPopupWindow builds its list on show().
        g = new ListView(context);
        D = new PopupWindow(g, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        D.dismiss();
    }
}
