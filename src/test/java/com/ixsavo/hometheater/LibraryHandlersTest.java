/*
 * Sends clicks through a library popup, a spinner drop-down and a dialog list, all on a real
 * MainActivity. It checks that each click reaches the listener, the selection or the dialog it
 * belongs to. Each part builds its own adapter over the same three brands.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's handlers that the library popups and dialog lists run through. */
@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {
    /**
     * Created anew for each test, as JUnit builds a new instance for every test method.
     */
    private final f.g activity = Robolectric.setupActivity(MainActivity.class);
    private final List<String> brands = Arrays.asList("Acme", "Orion", "Zenith");

    @Test
    public void popupAndDialogRowsReachTheirOwners() {
        // A tapped suggestion is shown in the field and reaches the field's own listener.
        f2.s_2 field = new f2.s_2(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, brands));
        // Single-element arrays let the lambdas record values, since captured locals must be
        // effectively final.
        int[] tapped = {-1};
        field.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        // field.i.g is used as the ListView that holds the field's suggestions.
        ListView suggestions = field.i.g;
        // The row view comes from the adapter because the list is never laid out. Position and id
        // are both 1, which gives Orion.
        suggestions.performItemClick(suggestions.getAdapter().getView(1, null, suggestions), 1, 1);
        assertEquals("Orion", field.getText().toString());
        assertEquals(1, tapped[0]);

        // A tapped drop-down row becomes the spinner's selection.
        Spinner spinner = new Spinner(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, brands);
        spinner.setAdapter(adapter);
        // Built with the spinner and the same adapter, so the row at position 2 maps to spinner
        // position 2.
        k.M_2 dropDown = new k.M_2(activity, spinner, adapter);
        shadowOf(dropDown.g).performItemClick(2);
        assertEquals(2, spinner.getSelectedItemPosition());

        // A dialog row reaches its click listener; the dialog closes unless i is set.
        Dialog dialog = new Dialog(activity);
        dialog.show();
        f.a_2 params = new f.a_2();
        int[] clicked = {-1};
        params.h = (d, which) -> clicked[0] = which;
        params.i = true;
        // The clicks below show that the list built here uses params.h and params.i at click time,
        // not when it was built.
        ListView list = params.a(new f.c_2(dialog), adapter);
        shadowOf(list).performItemClick(0);
        assertEquals(0, clicked[0]);
        // i is true here, so the click reaches h and the dialog stays open.
        assertTrue(dialog.isShowing());
        params.i = false;
        shadowOf(list).performItemClick(2);
        assertEquals(2, clicked[0]);
        // With i false, the same list reports position 2 and then closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
