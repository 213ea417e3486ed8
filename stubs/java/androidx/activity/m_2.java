// Stand-in for AndroidX's ActivityResultRegistry: gives each key a request code, launches for a
// result, and hands each result to the callback of its key while that is registered, or keeps it
// until then.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.B_2;

import c.b;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class m_2 {
    /** Key to its lifecycle container (c.e_2). */
    public final LinkedHashMap c = new LinkedHashMap();
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, b> callbacks = new HashMap<>();
    private final HashMap<String, B_2> contracts = new HashMap<>();
    private final HashMap<String, Object> pending = new HashMap<>();

    public m_2(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code, once. */
    public void d(String key) {
        if (!codes.containsKey(key)) {
            // Codes run 1, 2, 3 by first use, while AndroidX picks random request codes from
            // 0x10000 up.
            int code = codes.size() + 1;
            codes.put(key, code);
            keys.put(code, key);
        }
    }

    public void launch(String key, B_2 contract, Object input) {
        contracts.put(key, contract);
        activity.startActivityForResult(contract.a(input), codes.get(key));
    }

    /** Registers the callback of a key and hands it a result kept for it. */
    public void register(String key, b callback, B_2 contract) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        if (pending.containsKey(key)) {
            callback.a(pending.remove(key));
        }
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }

    /** Takes a result: false when the request code is not one of this registry's. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        Object result = contracts.get(key).b(resultCode, data);
        b callback = callbacks.get(key);
        if (callback != null) {
            callback.a(result);
        } else {
            pending.put(key, result);
        }
        return true;
    }
}
