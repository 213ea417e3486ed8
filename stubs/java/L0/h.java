// Stand-in for Google's BaseAdView (ads are not rebuilt here): a loaded ad is a plain slot of the
// ad's size that names its unit id.
package L0;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the ad. */
    public void a(d request) {
        // Ignores the request and fetches nothing, unlike Google's loadAd; it only fills the view
        // with a labelled slot.
        float density = getResources().getDisplayMetrics().density;
        TextView slot = new TextView(getContext());
        slot.setText("Ad: " + adUnitId);
        slot.setGravity(Gravity.CENTER);
        slot.setTextColor(Color.BLACK);
        slot.setBackgroundColor(Color.rgb(255, 224, 130));
        removeAllViews();
        addView(slot, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }
}
