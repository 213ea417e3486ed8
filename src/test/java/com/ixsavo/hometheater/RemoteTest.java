/*
 * Opens RemoteActivity for Acme's acme2 remote and tests IR sending, closing and the save dialog.
 * Transmissions are read from ShadowConsumerIrManager's static fields and messages from
 * ShadowToast. Saved names are checked on the open screen and also on a fresh RemoteActivity,
 * which reads SavedRemote again in onCreate.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The remote: sending keys, closing, and saving or renaming it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    private RemoteActivity remote;

    @Before
    public void openRemote() {
        // The shadow keeps the last pattern in a static field, which survives from one test to the
        // next, so it is cleared first.
        ShadowConsumerIrManager.lastPattern = null;
        remote = open("acme2");
    }

    private static RemoteActivity open(String fragment) {
        Intent intent = new Intent().putExtra("Brand", "Acme").putExtra("BrandFragment", fragment);
        // setup runs create, start and resume, so onCreate has loaded keys and savedName by the
        // time it returns.
        return Robolectric.buildActivity(RemoteActivity.class, intent).setup().get();
    }

    // acme2's codes in hometheater.json: 9000, 4500, seven bits and a stop.
    private static final int[] MUTE = {9000, 4500, 560, 1690, 560, 560, 560, 560, 560, 560, 560, 560, 560, 1690, 560, 560, 560};
    private static final int[] VOLUME_UP = {9000, 4500, 560, 560, 560, 1690, 560, 560, 560, 560, 560, 560, 560, 1690, 560, 560, 560};

    private ViewGroup buttons() {
        return remote.findViewById(R.id.remotebuttons);
    }

    private Dialog pressSave() {
        // Child 18 of remotebuttons is the save button.
        buttons().getChildAt(18).performClick();
        // Reads back whichever dialog the click showed.
        return ShadowDialog.getLatestDialog();
    }

    private static void okay(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.edittext_dialogsave_name)).setText(name);
        // Each test reuses the same dialog object across all its tries.
        dialog.findViewById(R.id.button_dialogsave_okay).performClick();
    }

    @Test
    public void aButtonAndAListedKeyTransmitTheirPatternAndCloseFinishes() {
        buttons().getChildAt(0).performClick();
        // Button 0 is expected to send the MUTE pattern at frequency 38000.
        assertEquals(38000, ShadowConsumerIrManager.lastFrequency);
        assertArrayEquals(MUTE, ShadowConsumerIrManager.lastPattern);

        ListView keys = remote.findViewById(R.id.lvkeys);
        // List row 2 is the third acme2 row of hometheater.json, whose pattern is VOLUME_UP.
        shadowOf(keys).performItemClick(2);
        assertArrayEquals(VOLUME_UP, ShadowConsumerIrManager.lastPattern);

        // Child 10 is the button that closes the remote.
        buttons().getChildAt(10).performClick();
        assertTrue(remote.isFinishing());
    }

    @Test
    public void savingStoresTheDefaultNameAndRefusesAnEmptyOrTakenOne() {
        // Only an Orion remote named Den is saved, so acme2 starts unsaved, with the default
        // savedName.
        remote.prefsEditor.putString("SavedRemote", "[{\"brand\":\"Orion\",\"brandfragment\":\"orion1\",\"name\":\"Den\"}]").commit();
        Dialog dialog = pressSave();
        EditText name = dialog.findViewById(R.id.edittext_dialogsave_name);
        // For an unsaved remote, the dialog offers the remote's label as its name.
        assertEquals("Acme Home Theater 2", name.getText().toString());

        okay(dialog, "");
        assertEquals("Remote Name can't be Empty.", ShadowToast.getTextOfLatestToast());
        okay(dialog, "Den");
        // Den is already taken by the Orion entry, so the name is refused and savedName stays
        // unchanged.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Den is already exist."));
        assertEquals("save_ssss", remote.getSavedName());

        okay(dialog, "Acme Home Theater 2");
        assertEquals("Acme Home Theater 2", remote.getSavedName());
        // Fresh screens read the stored list. acme2 now has the new name and orion1 keeps Den.
        assertEquals("Acme Home Theater 2", open("acme2").getSavedName());
        assertEquals("Den", open("orion1").getSavedName());
    }

    @Test
    public void renamingStoresTheNewNameAndRefusesAnEmptyOrTheSameOne() {
        remote.prefsEditor.putString("SavedRemote", "[{\"brand\":\"Acme\",\"brandfragment\":\"acme2\",\"name\":\"Den\"}]").commit();
        // Reopened so that onCreate picks up Den from the list just stored.
        remote = open("acme2");
        Dialog dialog = pressSave();
        assertEquals("Den", ((EditText) dialog.findViewById(R.id.edittext_dialogsave_name)).getText().toString());

        okay(dialog, "");
        assertEquals("Remote Name can't be Empty.", ShadowToast.getTextOfLatestToast());
        okay(dialog, "Den");
        // Renaming a remote to its current name is refused.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This name is same as previous."));

        okay(dialog, "Lounge");
        assertEquals("Lounge", remote.getSavedName());
        // A fresh screen reads the new name back from SavedRemote.
        assertEquals("Lounge", open("acme2").getSavedName());
    }
}
