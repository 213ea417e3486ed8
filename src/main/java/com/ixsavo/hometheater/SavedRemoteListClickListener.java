/*
 * Handles the saved-remote screen's two buttons: mode 0 finishes the activity, and any other mode
 * launches AddRemoteActivity.
 */
package com.ixsavo.hometheater;

import android.content.Intent;
import android.view.View;

public final class SavedRemoteListClickListener implements View.OnClickListener {
    public final int mode;
    public final SavedRemoteListActivity activity;

    public SavedRemoteListClickListener(SavedRemoteListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                Intent intent = new Intent(this.activity, AddRemoteActivity.class);
                // The intent is handed to the activity's registerLauncher through P rather than to
                // startActivity.
                this.activity.registerLauncher.P(intent);
        }
    }
}
