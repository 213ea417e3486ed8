// Stand-in for AndroidX's AppCompatResources.
package A;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable b(Context context, int id) {
        // Calls Context.getDrawable directly, unlike AppCompatResources, which loads through
        // AppCompat's own drawable manager.
        return context.getDrawable(id);
    }
}
