package T0;

import android.app.Activity;
import android.view.View;

// Back button listener: closes the screen it was made with.
public final class e_2 implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public e_2(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
