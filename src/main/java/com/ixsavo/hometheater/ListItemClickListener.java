/*
 * Dispatches a list-row tap by the integer mode set at construction. Mode 0 sends the tapped
 * remote's name as a command through RemoteActivity. Mode 1 opens RemoteActivity with the brand
 * and the tapped fragment name as extras. Any other mode forwards the tap to a dialog click
 * listener. The owner and extra fields are untyped and each mode casts them, so the caller must
 * pair the mode with matching objects.
 */
package com.ixsavo.hometheater;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;
import java.util.Map;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public ListItemClickListener(Object owner, int mode, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // The row position indexes this list directly, so extra must be in the same order
                // as the list's rows.
                List<Map<String, String>> remotes = (List<Map<String, String>>) (this.extra);
                Map<String, String> remote = remotes.get(position);
                String remoteName = remote.get("name");
                RemoteActivity.sendCommand(((RemoteActivity)this.owner), remoteName);
                break;
            case 1:
                Log.i("Hello!", ((RemoteListActivity) this.owner).fragmentNames.get(position).toString());

                Intent intent = new Intent((RemoteListActivity) this.owner, RemoteActivity.class);
                intent.putExtra("Brand", (String)this.extra);
                intent.putExtra("BrandFragment", ((RemoteListActivity) this.owner).fragmentNames.get(position).toString());

                ((RemoteListActivity) this.owner).startActivity(intent);
                break;
            default:
                f.a_2 a = (f.a_2) (this.owner);
                DialogInterface.OnClickListener listener = a.h;
                listener.onClick(((f.c_2)(this.extra)).b, position);
                // After the callback runs, b is dismissed unless the owner's i flag is true.
                if (!a.i) {
                    ((f.c_2)(this.extra)).b.dismiss();
                }
        }
    }
}
