/*
 * Renames a saved remote from the saved-remote list screen when the rename dialog's OK button is
 * tapped. It refuses an empty name or one equal to previousName. It then rewrites the
 * "SavedRemote" JSON so every entry with the given brand fragment carries the new name, commits
 * it, asks the activity to reload its list and closes the dialog. Unlike
 * RenameRemoteClickListener, the brand fragment comes from the tapped row rather than from a
 * RemoteActivity.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class SavedRemoteRenameClickListener implements View.OnClickListener {
    public final SavedRemoteListActivity activity;
    public final Dialog dialog;
    public final TextInputEditText nameInput;
    public final String previousName;
    /**
     * This key picks the entries to rename and is taken from the row when the dialog opens.
     */
    public final String brandFragment;

    public SavedRemoteRenameClickListener(SavedRemoteListActivity activity, TextInputEditText nameInput, String previousName, String brandFragment, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.previousName = previousName;
        this.brandFragment = brandFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String rName = String.valueOf(this.nameInput.getText());
        if (rName.isEmpty()) {
            Toast.makeText(this.activity.self , "Remote Name can't be Empty.", Toast.LENGTH_SHORT).show();
        } else {
            if (rName.equals(this.previousName)) {
                Toast.makeText(this.activity.self , "This name is same as previous.\n Please use different name. ", Toast.LENGTH_SHORT).show();
            } else {
                String json = this.activity.prefs.getString("SavedRemote", "unknown");
                ArrayList<HashMap<String, String>> remotes = new ArrayList<>();
                Type type = new SavedRemoteRenameTypeToken().getType();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // There is no "unknown" fallback here; the list is expected to exist because a
                // listed row was tapped.
                ArrayList<HashMap<String, String>> fullRemotes = gson.fromJson(json, type);
                System.out.println("yoyo" + fullRemotes.size());
                for (int i = 0; i < fullRemotes.size(); i++) {
                    HashMap<String, String> remote = fullRemotes.get(i);
                    // For example, entries with fragments [A, B] and brandFragment B renamed to
                    // "Bedroom" keep A's map as it is. B's map is replaced with a new map of
                    // brand, brandfragment and "Bedroom".
                    if (remote.get("brandfragment").equals(this.brandFragment)) {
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
                // The reload is called only after commit has written the new list.
                this.activity.loadSavedRemotes();
                Toast.makeText(this.activity.self ,  rName + " is successfully renamed.", Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
            }
        }
    }
}
