// Stand-in for Google's AdSize, in dp.
package L0;

import android.content.Context;

public class e_2 {
    /** The fixed medium rectangle. */
    public static final e_2 i = new e_2(300, 250);
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width. */
    public static e_2 a(Context context, int width) {
        // The height is fixed at 50 here; Google's adaptive banners vary in height.
        return new e_2(width, 50);
    }
}
