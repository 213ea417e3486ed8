/*
 * Renames the saved remote shown in RemoteActivity when the dialog's OK button is tapped. It
 * rejects an empty or unchanged name. It then rewrites the "SavedRemote" JSON list in shared
 * preferences, putting the new name on every entry whose brand fragment matches the activity's.
 * Finally it commits the list, updates the activity's saved name and closes the dialog.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class RenameRemoteClickListener implements View.OnClickListener {
    public final RemoteActivity activity;
    public final Dialog dialog;
    public final TextInputEditText nameInput;
    public final String previousName;

    public RenameRemoteClickListener(RemoteActivity activity, TextInputEditText nameInput, String previousName, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.previousName = previousName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String rName = String.valueOf(this.nameInput.getText());
        if (rName.isEmpty()) {
            Toast.makeText(this.activity.self , "Remote Name can't be Empty.", Toast.LENGTH_SHORT).show();
        } else {
            // The comparison is exact and case-sensitive, so "Den" to "den" counts as a change.
            if (rName.equals(this.previousName)) {
                Toast.makeText(this.activity.self , "This name is same as previous.\n Please use different name. ", Toast.LENGTH_SHORT).show();
            } else {
                String json = this.activity.prefs.getString("SavedRemote", "unknown");
                ArrayList<HashMap<String, String>> remotes = new ArrayList<>();
                Type type = new RemoteRenameTypeToken().getType();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // Parsing has no fallback for the "unknown" default, so a stored list must already
                // exist when this runs.
                ArrayList<HashMap<String, String>> fullRemotes = gson.fromJson(json, type);
                System.out.println("yoyo" + fullRemotes.size());
                // Entries are matched by brand fragment rather than by old name, so every entry
                // for that fragment is renamed. Other entries are copied unchanged and list order
                // is kept.
                for (int i = 0; i < fullRemotes.size(); i++) {
                    HashMap<String, String> remote = fullRemotes.get(i);
                    if (remote.get("brandfragment").equals(this.activity.brandFragment)) {
                        // The fresh map carries only brand, brand fragment and the new name; any
                        // other key in the old entry is not copied.
                        HashMap<String, String> newremote = new HashMap<>();
                        newremote.put("brand", remote.get("brand"));
                        newremote.put("brandfragment", remote.get("brandfragment"));
                        newremote.put("name", rName);
                        remotes.add(newremote);
                    } else {
                        remotes.add(remote);
                    }
                    System.out.println(i);
                }

                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                String json2 = gson2.toJson(remotes);
                this.activity.prefsEditor.putString("SavedRemote", json2);
                this.activity.prefsEditor.commit();
                this.activity.setSavedName(rName);
                Toast.makeText(this.activity.self ,  rName + " is successfully renamed.", Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
            }
        }
    }
}
