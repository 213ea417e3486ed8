/*
 * Drives the add-a-remote path through Robolectric over the bundled hometheater.json. It covers
 * the brand list and its search filter, then a tapped brand opening RemoteListActivity, then a
 * tapped remote opening RemoteActivity with the brand and fragment extras it needs.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a remote: brands, then that brand's remotes, then the remote. */
@RunWith(RobolectricTestRunner.class)
public class AddRemoteTest {
    @Test
    public void brandsAreListedAndAQueryNarrowsThem() {
        AddRemoteActivity screen = Robolectric.setupActivity(AddRemoteActivity.class);
        // Three distinct brands, sorted, so Acme is first and Zenith last.
        assertEquals(3, screen.brandAdapter.getCount());
        assertEquals("Acme", screen.brandAdapter.getItem(0));
        assertEquals("Zenith", screen.brandAdapter.getItem(2));

        ((SearchView) screen.findViewById(R.id.searchbrand)).setQuery("ori", false);
        // Adapter filtering finishes on the main looper, so the looper is idled before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The lower-case query still matches Orion.
        assertEquals(1, screen.brandAdapter.getCount());
        assertEquals("Orion", screen.brandAdapter.getItem(0));
    }

    @Test
    public void aTappedBrandListsItsRemotesAndATappedRemoteOpensIt() {
        AddRemoteActivity brands = Robolectric.setupActivity(AddRemoteActivity.class);
        ListView brandList = brands.findViewById(R.id.lvbrand);
        shadowOf(brandList).performItemClick(0);
        // The tap only records the intent. It is read back here and started by hand below.
        Intent brandIntent = shadowOf(brands).getNextStartedActivity();
        assertEquals(RemoteListActivity.class.getName(), brandIntent.getComponent().getClassName());
        assertEquals("Acme", brandIntent.getStringExtra("Brand"));

        RemoteListActivity remotes = Robolectric.buildActivity(RemoteListActivity.class, brandIntent).setup().get();
        // remoteLabels lists Acme's remotes in file order.
        assertEquals("[Acme Home Theater 1, Acme Home Theater 2]", remotes.remoteLabels.toString());
        ListView remoteList = remotes.findViewById(R.id.lvbrand);
        // Position 1 is the second remote, whose fragment is acme2.
        shadowOf(remoteList).performItemClick(1);
        Intent remoteIntent = shadowOf(remotes).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), remoteIntent.getComponent().getClassName());
        assertEquals("Acme", remoteIntent.getStringExtra("Brand"));
        assertEquals("acme2", remoteIntent.getStringExtra("BrandFragment"));

        // A click only marks the activity as finishing, so isFinishing is checked rather than
        // destruction.
        remotes.findViewById(R.id.backbutton).performClick();
        assertEquals(true, remotes.isFinishing());
    }
}
