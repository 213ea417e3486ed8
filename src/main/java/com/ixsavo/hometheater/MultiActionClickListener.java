/*
 * Handles three button actions chosen by mode: mode 0 saves the current remote under a typed name,
 * mode 1 deletes saved remotes by brand fragment, and any other mode toggles a row's option icon
 * and shows or hides its rename and delete icons. Saved remotes live in shared preferences under
 * "SavedRemote" as a JSON list of maps with "brand", "brandfragment" and "name" keys. Modes 0 and
 * 1 read the whole list with Gson, rebuild it and commit it back. The generic fields are cast per
 * mode, so each constructor must be paired with its modes.
 */
package com.ixsavo.hometheater;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final KeyEvent.Callback activity;
    public final Object data;
    public final KeyEvent.Callback dialog;

    public MultiActionClickListener(f.g activity, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * This row-level constructor fixes mode 2 and reuses the three generic fields to hold the
     * option, rename and delete icons, in that order.
     */
    public MultiActionClickListener(ImageView option, ImageView rename, ImageView delete) {
        this.mode = 2;
        this.data = option;
        this.dialog = rename;
        this.activity = delete;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                String rName = String.valueOf(((TextInputEditText)this.data).getText());
                if (rName.isEmpty()) {
                    Toast.makeText(((RemoteActivity)this.activity).self , "Remote Name can't be Empty.", Toast.LENGTH_SHORT).show();
                } else {
                    String json = ((RemoteActivity)this.activity).prefs.getString("SavedRemote", "unknown");
                    ArrayList<HashMap<String, String>> remotes = new ArrayList<>();
                    // The "unknown" default means no list was ever stored, so the new remote
                    // starts a fresh list instead of being parsed.
                    if (!json.equals("unknown")) {
                        Type type = new SavedRemoteSaveTypeToken().getType();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        remotes = gson.fromJson(json, type);

                        // Names must be unique. An exact, case-sensitive match to any saved name
                        // aborts the save and leaves the dialog open.
                        for (int i = 0; i < remotes.size(); i++) {
                            HashMap<String, String> remote = remotes.get(i);
                            if (remote.get("name").equals(rName)) {
                                Toast.makeText(((RemoteActivity)this.activity).self , rName + " is already exist.\n Please use different name.", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    HashMap<String, String> remote = new HashMap<>();
                    remote.put("brand", ((RemoteActivity)this.activity).brand);
                    remote.put("brandfragment", ((RemoteActivity)this.activity).brandFragment);
                    remote.put("name", rName);
                    remotes.add(remote);

                    com.google.gson.Gson gson2 = new com.google.gson.Gson();
                    // The whole list is re-serialized, and commit() writes it synchronously before
                    // the saved name is set and the dialog closes.
                    String json2 = gson2.toJson(remotes);
                    ((RemoteActivity)this.activity).prefsEditor.putString("SavedRemote", json2);
                    ((RemoteActivity)this.activity).prefsEditor.commit();
                    ((RemoteActivity)this.activity).setSavedName(rName);
                    Toast.makeText(((RemoteActivity)this.activity).self ,  rName + " is successfully saved.", Toast.LENGTH_SHORT).show();
                    ((Dialog)this.dialog).dismiss();
                }
                return;
            case 1:
                // Unlike mode 0, this path parses without an "unknown" check, so it expects a
                // stored list to exist, as it does when a listed row opened the delete dialog.
                String json = ((SavedRemoteListActivity)this.activity).prefs.getString("SavedRemote", "unknown");
                ArrayList<HashMap<String, String>> remotes = new ArrayList<>();
                Type type = new SavedRemoteDeleteListTypeToken().getType();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                ArrayList<HashMap<String, String>> fullRemotes = gson.fromJson(json, type);
                System.out.println("yoyo" + fullRemotes.size());
                // Every entry whose brand fragment differs from data is copied, so all entries
                // sharing that fragment are dropped, not just one. For example, fragments [A, B,
                // A] with data A leave [B].
                for (int i = 0; i < fullRemotes.size(); i++) {
                    HashMap<String, String> remote = fullRemotes.get(i);
                    if (!remote.get("brandfragment").equals(this.data)) {
                        remotes.add(remote);
                    }
                    System.out.println(i);
                }
                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                String json2 = gson2.toJson(remotes);
                ((SavedRemoteListActivity)this.activity).prefsEditor.putString("SavedRemote", json2);
                ((SavedRemoteListActivity)this.activity).prefsEditor.commit();
                ((SavedRemoteListActivity)this.activity).loadSavedRemotes();
                ((Dialog)this.dialog).dismiss();
                return;
            default:
                ImageView option = (ImageView) (this.data);
                // The tag records the icon state. "option" switches to the close icon; anything
                // else, including no tag, switches back to the settings icon. The rename and
                // delete icons flip visibility on each tap, independent of the tag.
                if(String.valueOf(option.getTag()).equals("option")){
                    option.setImageDrawable(A.a_2.b(v.getContext(), R.drawable.ic_close));
                    option.setTag("close");
                }else{
                    option.setImageDrawable(A.a_2.b(v.getContext(), R.drawable.ic_baseline_settings_24));
                    option.setTag("option");
                }
                ((ImageView)(this.dialog)).setVisibility(((ImageView)(this.dialog)).getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                ((ImageView)(this.activity)).setVisibility(((ImageView)(this.activity)).getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                return;
        }
    }
}
