/*
 * Handles clicks from MainActivity's buttons by the mode fixed at construction: 0 opens
 * AddRemoteActivity, 1 the saved remote list, 2 the privacy page, 3 a share sheet, 4 the app's
 * store page, and any other value closes the app.
 */
package com.ixsavo.hometheater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Click listener for the main screen; the mode picks the action.
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Intent i = new Intent(activity, AddRemoteActivity.class);
                i.putExtra("remote", "1");
                activity.startActivity(i);
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, SavedRemoteListActivity.class));
                return;
            }
            case 2: {
                // privacyUrl is read from the activity at click time, so a value set after this
                // listener was built is still used.
                Uri uri = Uri.parse(activity.privacyUrl);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 3: {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT,
                        "Hey check out my app at: https://play.google.com/store/apps/details?id=" +
                        activity.getApplicationContext().getPackageName());
                i.setType("text/plain");
                activity.startActivity(i);
                return;
            }
            case 4: {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                        activity.getApplicationContext().getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            default: {
                // finishAffinity closes this task's activities before System.exit(0) ends the
                // process, so the return after it is not reached.
                activity.finishAffinity();
                System.exit(0);
                return;
            }
        }
    }
}
