// Stand-in for Google's AdView.
package L0;

import android.content.Context;

public class f_2 extends h {
    public f_2(Context context) {
        super(context);
    }
}
