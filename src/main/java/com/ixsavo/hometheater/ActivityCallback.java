/*
 * Keeps an activity and a mode number for callbacks. When a(result) runs with mode 4, the activity
 * is cast to SavedRemoteListActivity and its saved remotes are loaded again.
 */
package com.ixsavo.hometheater;

/**
 * Holds the activity it was made with. Mode 4 is the saved list's activity-result callback;
 * other modes only carry the activity.
 */
public final class ActivityCallback implements c.b {
    public final Object activity;
    public final int mode;

    public ActivityCallback(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void a(Object result) {
        // The result is never read, so even a cancelled result reloads the list. Any mode but 4
        // does nothing here.
        if (mode == 4) {
            ((SavedRemoteListActivity) activity).loadSavedRemotes();
        }
    }
}
