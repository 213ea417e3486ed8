/*
 * Maps a fixed action code, chosen when the listener is attached to a remote button, to one step
 * on RemoteActivity. Most codes send a named command string through RemoteActivity.sendCommand.
 * Code 10 only finishes the activity, and code 18 opens a save or rename dialog for the remote.
 * Each case returns at once, so no case falls through to the next.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

public final class RemoteActionClickListener implements View.OnClickListener {
    public final RemoteActivity activity;
    /**
     * This is the action code read by onClick; any value outside 0 to 20 falls to the Volume_Down
     * default.
     */
    public final int action;

    public RemoteActionClickListener(RemoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                RemoteActivity.sendCommand(this.activity, "Mute");
                return;
            case 1:
                RemoteActivity.sendCommand(this.activity, "Menu");
                return;

            case 2:
                RemoteActivity.sendCommand(this.activity, "Navigate_Up");
                return;
            case 3:
                RemoteActivity.sendCommand(this.activity, "Navigate_Down");
                return;
            case 4:
                RemoteActivity.sendCommand(this.activity, "Navigate_Left");
                return;
            case 5:
                RemoteActivity.sendCommand(this.activity, "Navigate_Right");
                return;
            case 6:
                RemoteActivity.sendCommand(this.activity, "Select");
                return;

            case 7:
                RemoteActivity.sendCommand(this.activity, "Back");
                return;
            case 8:
                RemoteActivity.sendCommand(this.activity, "Input");
                return;
            case 9:
                RemoteActivity.sendCommand(this.activity, "Pause");
                return;
            case 10:
                // Code 10 sends no command and only finishes the activity.
                this.activity.finish();
                return;

            case 11:
                RemoteActivity.sendCommand(this.activity, "Stop");
                return;
            case 12:
                RemoteActivity.sendCommand(this.activity, "Skip_Back");
                return;
            case 13:
                RemoteActivity.sendCommand(this.activity, "Skip_Forward");
                return;
            case 14:
                RemoteActivity.sendCommand(this.activity, "Rewind");
                return;
            case 15:
                RemoteActivity.sendCommand(this.activity, "Fast_Forward");
                return;
            case 16:
                RemoteActivity.sendCommand(this.activity, "Play");
                return;
            case 17:
                RemoteActivity.sendCommand(this.activity, "Record");
                return;
            case 18:
                // Code 18 builds a dialog whose OK button either saves the remote through
                // MultiActionClickListener mode 0 or renames it through RenameRemoteClickListener,
                // depending on the saved name.
                final RemoteActivity a = this.activity;
                String savedName = a.getSavedName();

                // Unsaved remotes get the save dialog, saved ones the rename dialog
                if (savedName.equals("save_ssss")) {
                    final Dialog dialog = new Dialog(a);
                    dialog.setContentView(R.layout.savedremotedialogoptions);
                    LayoutInflater li = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The layout is inflated separately so its fields can be found through
                    // dialogV, and this view replaces the content set just above.
                    View dialogV = li.inflate(R.layout.savedremotedialogoptions, null);
                    dialog.setContentView(dialogV);
                    TextInputEditText nameInput = (TextInputEditText) dialogV.findViewById(R.id.edittext_dialogsave_name);
                    // The suggested name ends with the last character of the brand fragment. For
                    // example, brand "X" and fragment "remote3" give "X Home Theater 3". charAt
                    // throws on an empty fragment.
                    nameInput.setText(a.brand + " Home Theater " + a.brandFragment.charAt(a.brandFragment.length() - 1));
                    nameInput.requestFocusFromTouch();
                    Button btnCancel = (Button) dialogV.findViewById(R.id.button_dialogsave_cancel);
                    // Cancel dismisses through DialogDismissListener. The 1 here and the 2 in the
                    // rename branch are its mode codes.
                    btnCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
                    Button btnOkay = (Button) dialogV.findViewById(R.id.button_dialogsave_okay);
                    // OK receives the name field itself, not its text, so the name is read when OK
                    // is tapped, after the user has edited it.
                    btnOkay.setOnClickListener(new MultiActionClickListener(a, nameInput, dialog, 0));
                    dialog.setTitle("save");
                    dialog.show();
                    // Set after show() so the shown window takes it.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    final Dialog dialog = new Dialog(a);
                    dialog.setContentView(R.layout.remoterenamedialogdesign);
                    LayoutInflater li = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogV = li.inflate(R.layout.remoterenamedialogdesign, null);
                    dialog.setContentView(dialogV);
                    TextInputEditText nameInput = (TextInputEditText) dialogV.findViewById(R.id.edittext_dialogsave_name);
                    // The rename dialog starts with the current saved name, which
                    // RenameRemoteClickListener also keeps so it can reject an unchanged name.
                    nameInput.setText(savedName);
                    nameInput.requestFocusFromTouch();
                    Button btnCancel = (Button) dialogV.findViewById(R.id.button_dialogsave_cancel);
                    btnCancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                    Button btnOkay = (Button) dialogV.findViewById(R.id.button_dialogsave_okay);
                    btnOkay.setOnClickListener(new RenameRemoteClickListener(a, nameInput, savedName, dialog));
                    dialog.setTitle("save");
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            case 19:
                RemoteActivity.sendCommand(this.activity, "PowerOn");
                return;
            case 20:
                RemoteActivity.sendCommand(this.activity, "Volume_Up");
                return;

            // The default covers code 21 and every other value outside 0 to 20.
            default:
                RemoteActivity.sendCommand(this.activity, "Volume_Down");
                return;
        }
    }
}
