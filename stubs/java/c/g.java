// Stand-in for AndroidX's ActivityResultLauncher.
package c;

import androidx.fragment.app.B_2;

/**
 * Lacks the AndroidX launcher's unregister and getContract.
 */
public class g {
    private final androidx.activity.m_2 registry;
    private final String key;
    private final B_2 contract;

    public g(androidx.activity.m_2 registry, String key, B_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /** Launches for a result. */
    public void P(Object input) {
        registry.launch(key, contract, input);
    }
}
