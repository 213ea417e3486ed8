/*
 * Feeds the saved remotes list to a list view, one row per map, showing the "name" value with
 * option, rename and delete icons. Each row wires its option icon to toggle the other two icons.
 * Its rename and delete icons go to SavedRemoteItemActionListener with that row's position.
 */
package com.ixsavo.hometheater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public final class SavedRemoteListAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    /**
     * This backing list is shared with the row listeners, which read it by position.
     */
    public final ArrayList<HashMap<String, String>> remotes;
    public final SavedRemoteListActivity activity;

    public SavedRemoteListAdapter(SavedRemoteListActivity activity, Context context, ArrayList<HashMap<String, String>> remotes){
        this.activity = activity;
        this.remotes = remotes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return remotes.size();
    }

    @Override
    public Object getItem(int position) {
        // No item is returned here; the row listeners read the remotes field directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row's listeners
        // are bound to its current position.
        View view = inflater.inflate(R.layout.remotelistitemwithoption, null);

        TextView txtSRName = (TextView) view.findViewById(R.id.textview_saved_rname);
        txtSRName.setText(remotes.get(position).get("name"));

        ImageView rename = (ImageView) view.findViewById(R.id.imageview_saved_rename);
        ImageView delete = (ImageView) view.findViewById(R.id.imageview_saved_delete);
        ImageView option = (ImageView) view.findViewById(R.id.imageview_saved_option);

        option.setOnClickListener(new MultiActionClickListener(option, rename, delete));
        rename.setOnClickListener(new SavedRemoteItemActionListener(this, position, 0));
        delete.setOnClickListener(new SavedRemoteItemActionListener(this, position, 1));

        return view;
    }
}
