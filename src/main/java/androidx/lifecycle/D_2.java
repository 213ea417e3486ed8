package androidx.lifecycle;

import com.ixsavo.hometheater.SavedRemoteListActivity;

/**
 * Holds the activity it was made with in f. Mode 4 is the saved list's activity-result callback;
 * other modes only carry f.
 */
public final class D_2 implements c.b {
    public final Object f;
    public final int mode;

    public D_2(Object f, int mode) {
        this.f = f;
        this.mode = mode;
    }

    @Override
    public void a(Object result) {
        if (mode == 4) {
            ((SavedRemoteListActivity) f).loadSavedRemotes();
        }
    }
}
