// Stand-in for the lifecycle observer that AndroidX's ActivityResultRegistry.register adds: the
// callback of its key is registered while the owner is started.
package c;

import androidx.fragment.app.B_2;
import androidx.lifecycle.m_2;

public class c_2 {
    private final androidx.activity.m_2 registry;
    private final String key;
    private final b callback;
    private final B_2 contract;

    public c_2(androidx.activity.m_2 registry, String key, b callback, B_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    public void a(m_2 state) {
        if (state.compareTo(m_2.STARTED) >= 0) {
            registry.register(key, callback, contract);
        } else {
            // Even on DESTROYED only the callback goes, while AndroidX also frees the key.
            registry.unregister(key);
        }
    }
}
