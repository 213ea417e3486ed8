/*
 * Click listener that closes the Dialog it was built with; StartActivity's exit dialog gives it
 * mode 5 for its no button, which takes the default branch.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.view.View;

// Every mode only dismisses the captured dialog.
public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    /**
     * The listener neither creates nor shows this dialog; the caller owns it and shows it.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
