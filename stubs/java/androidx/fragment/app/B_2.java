// Stand-in for AndroidX's StartActivityForResult contract: the input is the intent, the result a
// result code with its data.
package androidx.fragment.app;

import android.app.Instrumentation;
import android.content.Intent;

public class B_2 {
    public final int mode;

    public B_2(int mode) {
        this.mode = mode;
    }

    public Intent a(Object input) {
        return (Intent) input;
    }

    public Object b(int resultCode, Intent data) {
        // Yields the framework's Instrumentation.ActivityResult, not AndroidX's ActivityResult.
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
