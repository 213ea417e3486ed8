/*
 * Finishes the activity given at construction whenever the view is clicked, whatever mode it was
 * made with, so the screen below it in the task shows again.
 */
package com.ixsavo.hometheater;

import android.app.Activity;
import android.view.View;

// Back button listener: closes the screen it was made with.
public final class CloseScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public CloseScreenClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
