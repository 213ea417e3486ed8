/*
 * Tests SavedRemoteListActivity against the SavedRemote preference. It covers the empty view, the
 * rows, opening a saved remote for a result that reloads the list, and the option icon that shows
 * rename and delete. It also checks that renaming or deleting changes every entry sharing a
 * brandfragment. SAVED puts one orion1 entry, Hall, between two acme2 entries, so the tests can
 * show that both entries of one remote change together.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved remotes list, its result launcher, and renaming and deleting from it. */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {
    /**
     * Three entries in this order: Den (acme2), Hall (orion1), Den copy (acme2).
     */
    private static final String SAVED = "[{\"brand\":\"Acme\",\"brandfragment\":\"acme2\",\"name\":\"Den\"},"
            + "{\"brand\":\"Orion\",\"brandfragment\":\"orion1\",\"name\":\"Hall\"},"
            + "{\"brand\":\"Acme\",\"brandfragment\":\"acme2\",\"name\":\"Den copy\"}]";

    private SavedRemoteListActivity open(String saved) {
        // With null nothing is written, so the screen sees no stored list.
        if (saved != null) {
            DataHolder.instance.prefsEditor.putString("SavedRemote", saved).commit();
        }
        return Robolectric.setupActivity(SavedRemoteListActivity.class);
    }

    /** The row at a position, laid out by the list. */
    private static View row(SavedRemoteListActivity screen, int position) {
        ListView list = screen.findViewById(R.id.lvbrand);
        // Built through the adapter because the list is not laid out in the test. Each call makes
        // a new row view.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void nothingSavedShowsTheEmptyViewAndSavedRemotesShowAsRows() {
        // No stored list and an empty JSON array both show the empty view.
        assertEquals(View.VISIBLE, open(null).emptyView.getVisibility());
        assertEquals(View.VISIBLE, open("[]").emptyView.getVisibility());

        SavedRemoteListActivity screen = open(SAVED);
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        // One row per entry, duplicates included.
        assertEquals(3, ((ListView) screen.findViewById(R.id.lvbrand)).getAdapter().getCount());
        assertEquals("Hall", ((android.widget.TextView) row(screen, 1).findViewById(R.id.textview_saved_rname)).getText().toString());
    }

    @Test
    public void aRowOpensItsRemoteForAResultThatReloadsTheListAndAddOpensAddRemote() {
        // The controller is kept so the test can move the screen through pause, stop and restart
        // around the result.
        ActivityController<SavedRemoteListActivity> controller = Robolectric.buildActivity(SavedRemoteListActivity.class);
        // Written before setup so that the screen sees all three entries when it is created.
        DataHolder.instance.prefsEditor.putString("SavedRemote", SAVED).commit();
        SavedRemoteListActivity screen = controller.setup().get();
        // Row 1 is Hall, so the remote opens with Orion and orion1.
        shadowOf((ListView) screen.findViewById(R.id.lvbrand)).performItemClick(1);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RemoteActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("Orion", opened.intent.getStringExtra("Brand"));
        assertEquals("orion1", opened.intent.getStringExtra("BrandFragment"));

        // Renamed in the remote screen while the list waits in the background.
        controller.pause().stop();
        // Stored while the list is stopped, as a rename on the remote screen would be.
        DataHolder.instance.prefsEditor.putString("SavedRemote", "[{\"brand\":\"Orion\",\"brandfragment\":\"orion1\",\"name\":\"Porch\"}]").commit();
        // The result is cancelled, yet the list is expected to reload from preferences.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        controller.restart().start().resume();
        // The list now holds only the one stored entry, Porch.
        assertEquals("Porch", screen.savedRemotes.get(0).get("name"));
        assertEquals(1, screen.savedRemotes.size());

        // tvEditTop also opens a screen for a result, the add screen.
        screen.findViewById(R.id.tvEditTop).performClick();
        opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddRemoteActivity.class.getName(), opened.intent.getComponent().getClassName());
    }

    @Test
    public void theOptionIconShowsAndHidesRenameAndDelete() {
        View row = row(open(SAVED), 0);
        ImageView option = row.findViewById(R.id.imageview_saved_option);
        View rename = row.findViewById(R.id.imageview_saved_rename);
        View delete = row.findViewById(R.id.imageview_saved_delete);

        // The first click shows rename and delete and swaps the icon to ic_close. The second click
        // hides them and brings back the settings icon, which getCreatedFromResId confirms.
        option.performClick();
        assertEquals(View.VISIBLE, rename.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(R.drawable.ic_close, shadowOf(option.getDrawable()).getCreatedFromResId());
        option.performClick();
        assertEquals(View.INVISIBLE, rename.getVisibility());
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertEquals(R.drawable.ic_baseline_settings_24, shadowOf(option.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void renamingFromTheListStoresTheNewNameForThatRemote() {
        SavedRemoteListActivity screen = open(SAVED);
        row(screen, 0).findViewById(R.id.imageview_saved_rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edittext_dialogsave_name);
        assertEquals("Den", name.getText().toString());

        // The dialog opens with Den, so pressing okay without a change is refused.
        dialog.findViewById(R.id.button_dialogsave_okay).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This name is same as previous."));
        name.setText("");
        dialog.findViewById(R.id.button_dialogsave_okay).performClick();
        assertEquals("Remote Name can't be Empty.", ShadowToast.getTextOfLatestToast());

        name.setText("Lounge");
        dialog.findViewById(R.id.button_dialogsave_okay).performClick();
        // Both acme2 entries, Den and Den copy, are renamed, while Hall between them keeps its
        // name.
        assertEquals("[Lounge, Hall, Lounge]", names(screen));
    }

    @Test
    public void deletingRemovesEveryEntryOfThatRemote() {
        SavedRemoteListActivity screen = open(SAVED);
        // Row 2 is Den copy, and its acme2 fragment also matches Den.
        row(screen, 2).findViewById(R.id.imageview_saved_delete).performClick();
        // The confirm dialog uses the same okay button id as the save dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_dialogsave_okay).performClick();
        // Both acme2 entries are removed, leaving Hall, and the adapter shows one row.
        assertEquals("[Hall]", names(screen));
        assertEquals(1, ((ListView) screen.findViewById(R.id.lvbrand)).getAdapter().getCount());
    }

    /**
     * Joins the names as "[a, b]" so the whole list is compared in one assertion. An empty list
     * gives "[]".
     */
    private static String names(SavedRemoteListActivity screen) {
        StringBuilder names = new StringBuilder();
        for (java.util.HashMap<String, String> remote : screen.savedRemotes) {
            names.append(names.length() == 0 ? "" : ", ").append(remote.get("name"));
        }
        return "[" + names + "]";
    }
}
