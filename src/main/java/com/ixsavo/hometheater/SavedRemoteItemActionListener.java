/*
 * Opens the per-row dialogs of the saved-remote list. Mode 0 shows a rename dialog for the row at
 * position; any other mode shows a delete confirmation. The row's name and brand fragment are read
 * from the adapter's remotes list when the icon is tapped. They are then passed to
 * SavedRemoteRenameClickListener or to MultiActionClickListener mode 1, which perform the write.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

public final class SavedRemoteItemActionListener implements View.OnClickListener {

    public final int mode;
    public final SavedRemoteListAdapter adapter;
    /**
     * This index into adapter.remotes is fixed when the row view is built and is looked up again
     * on each tap.
     */
    public final int position;

    public SavedRemoteItemActionListener(SavedRemoteListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                final SavedRemoteListActivity a = adapter.activity;
                String rName = this.adapter.remotes.get(this.position).get("name");
                // The brand fragment selects which entries get rewritten. The name serves only as
                // the starting text and as the value rejected as unchanged.
                String brandFragment = this.adapter.remotes.get(this.position).get("brandfragment");

                final Dialog dialog = new Dialog(a);
                dialog.setContentView(R.layout.remoterenamedialogdesign);

                LayoutInflater li = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogV = li.inflate(R.layout.remoterenamedialogdesign, null);
                // The inflated view replaces the layout set two lines above, so the fields found
                // through dialogV are the ones on screen.
                dialog.setContentView(dialogV);

                TextInputEditText nameInput = (TextInputEditText) dialogV.findViewById(R.id.edittext_dialogsave_name);
                nameInput.setText(rName);
                nameInput.requestFocusFromTouch();

                Button btnCancel = (Button) dialogV.findViewById(R.id.button_dialogsave_cancel);
                // The mode code passed to DialogDismissListener differs per dialog: 4 for rename
                // here and 3 for delete below.
                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 4));

                Button btnOkay = (Button) dialogV.findViewById(R.id.button_dialogsave_okay);
                btnOkay.setOnClickListener(new SavedRemoteRenameClickListener(a, nameInput, rName, brandFragment, dialog));

                dialog.setTitle("rename");
                dialog.show();
                // Set after show() so the shown window takes it.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            default:
                final SavedRemoteListActivity a2 = adapter.activity;
                // Delete needs only the brand fragment, since MultiActionClickListener mode 1
                // drops every entry that carries it.
                final String brandFragment1 = adapter.remotes.get(position).get("brandfragment");

                final Dialog dialog1 = new Dialog(a2);
                dialog1.setContentView(R.layout.savedremotedialogdelete);

                LayoutInflater li1 = (LayoutInflater) a2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogV1 = li1.inflate(R.layout.savedremotedialogdelete, null);
                dialog1.setContentView(dialogV1);

                Button btnCancel1 = (Button) dialogV1.findViewById(R.id.button_dialogsave_cancel);
                btnCancel1.setOnClickListener(new DialogDismissListener(dialog1, 3));

                Button btnOkay1 = (Button) dialogV1.findViewById(R.id.button_dialogsave_okay);
                btnOkay1.setOnClickListener(new MultiActionClickListener(a2, brandFragment1, dialog1, 1));

                dialog1.setTitle("delete");
                dialog1.show();
                dialog1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
