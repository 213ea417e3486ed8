// Stand-in for AndroidX's ActivityResultRegistry.LifecycleContainer.
package c;

import java.util.ArrayList;

/**
 * Lacks the AndroidX container's addObserver and clearObservers.
 */
public class e_2 {
    public final androidx.lifecycle.t_2 a;
    public final ArrayList b = new ArrayList();

    public e_2(androidx.lifecycle.t_2 a) {
        this.a = a;
    }
}
