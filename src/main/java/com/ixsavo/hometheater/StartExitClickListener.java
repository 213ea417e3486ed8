/*
 * Handles the start screen's buttons: mode 0 opens MainActivity, and any other mode finishes every
 * activity in the task affinity and ends the process.
 */
package com.ixsavo.hometheater;

import android.content.Intent;
import android.view.View;

public final class StartExitClickListener implements View.OnClickListener {

    public final int mode;
    public final StartActivity activity;

    public StartExitClickListener(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                Intent i = new Intent(v.getContext(), MainActivity.class);
                this.activity.startActivity(i);
                return;
            default:
                this.activity.finishAffinity();
                // finishAffinity only requests the finishes, and System.exit(0) then ends the
                // process at once.
                System.exit(0);
                return;
        }
    }
}
