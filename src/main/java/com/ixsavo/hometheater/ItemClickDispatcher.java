/*
 * Handles list and popup row clicks by the mode fixed at construction and by the type it casts
 * target to. Mode 0 opens a brand's remote list from AddRemoteActivity, and mode 1 opens a saved
 * remote from SavedRemoteListActivity. Mode 2 passes a drop-down row click on an f2.s_2 to that
 * view's own listener, and any other mode passes it to an M_2 popup. The target must match the
 * mode, or the cast throws ClassCastException.
 */
package com.ixsavo.hometheater;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import k.C0_2;
import k.M_2;

// Item click listener whose behaviour is chosen by the mode passed on construction.
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public ItemClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                AddRemoteActivity host = (AddRemoteActivity) target;
                // The brand comes from the row's displayed text, so it matches what the user saw
                // even while SearchQueryListener filters the list.
                String name = ((TextView) view.findViewById(R.id.nav_lv_txt_item)).getText().toString();
                Intent intent = new Intent(host, RemoteListActivity.class);
                intent.putExtra("Brand", name);
                host.startActivity(intent);
                return;
            }
            case 1: {
                SavedRemoteListActivity host = (SavedRemoteListActivity) target;
                Log.i("Hello!", host.savedRemotes.get(position).toString());
                Intent intent = new Intent(host, RemoteActivity.class);
                // position indexes savedRemotes directly, which holds because loadSavedRemotes
                // gives the adapter that same list.
                intent.putExtra("Brand", host.savedRemotes.get(position).get("brand"));
                intent.putExtra("BrandFragment", host.savedRemotes.get(position).get("brandfragment"));
                // The intent goes through registerLauncher, which onCreate built with the key and
                // contract of the ActivityCallback mode 4 observer.
                host.registerLauncher.P(intent);
                return;
            }
            case 2: {
                // Row click in the drop-down popup of f2.s_2.
                f2.s_2 holder = (f2.s_2) target;
                AdapterView.OnItemClickListener base;
                Object item;
                // A negative position means no row was passed, so the item comes from the popup's
                // selection, or is null when the popup is closed.
                if (position < 0) {
                    C0_2 popup = holder.i;
                    item = popup.D.isShowing() ? popup.g.getSelectedItem() : null;
                } else {
                    item = holder.getAdapter().getItem(position);
                }
                f2.s_2.a(holder, item);
                base = holder.getOnItemClickListener();
                C0_2 popup = holder.i;
                if (base != null) {
                    long id2;
                    View view2;
                    // Without a real row, the popup's selection is passed on. A closed popup gives
                    // AdapterView's invalid position and row id.
                    if (view != null && position >= 0) {
                        id2 = id;
                        view2 = view;
                    } else {
                        view2 = popup.D.isShowing() ? popup.g.getSelectedView() : null;
                        position = popup.D.isShowing() ? popup.g.getSelectedItemPosition() : AdapterView.INVALID_POSITION;
                        id2 = popup.D.isShowing() ? popup.g.getSelectedItemId() : AdapterView.INVALID_ROW_ID;
                    }
                    base.onItemClick(popup.g, view2, position, id2);
                }
                popup.dismiss();
                return;
            }
            default: {
                // Row click in the M_2 popup.
                M_2 popup = (M_2) target;
                popup.K.setSelection(position);
                if (popup.K.getOnItemClickListener() != null) {
                    // performItemClick fires only when popup.K has a listener, and the row id
                    // comes from popup.H for the same position.
                    popup.K.performItemClick(view, position, popup.H.getItemId(position));
                }
                popup.dismiss();
                return;
            }
        }
    }
}
