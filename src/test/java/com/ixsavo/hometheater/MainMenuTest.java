/*
 * Checks the path from the start screen into MainActivity and what each of the menu's six buttons
 * does. The first five start intents, which are read back in order. The sixth finishes the menu
 * and calls System.exit, which a temporary security manager catches here.
 */
package com.ixsavo.hometheater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu that the start screen opens, and its six buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ixsavo.hometheater";

    @Test
    public void startOpensTheMenuAndEachButtonStartsItsIntent() {
        // Stored before the menu is created, since MainActivity reads Privacy only in onCreate.
        DataHolder.instance.prefsEditor.putString("Privacy", "http://localhost:8642/privacy.html").commit();
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // The start screen's exitbutton leads into the menu instead of leaving the app.
        start.findViewById(R.id.exitbutton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        ViewGroup buttons = menu.findViewById(R.id.menubuttons);
        Intent[] started = new Intent[5];
        // Each click queues one intent and getNextStartedActivity takes it off the queue, so
        // started[mode] pairs with the button of that mode.
        for (int mode = 0; mode < 5; mode++) {
            buttons.getChildAt(mode).performClick();
            started[mode] = shadowOf(menu).getNextStartedActivity();
        }
        assertEquals(AddRemoteActivity.class.getName(), started[0].getComponent().getClassName());
        // The add button passes the extra remote set to "1".
        assertEquals("1", started[0].getStringExtra("remote"));
        assertEquals(SavedRemoteListActivity.class.getName(), started[1].getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started[2].getAction());
        assertEquals("http://localhost:8642/privacy.html", started[2].getDataString());
        assertEquals(Intent.ACTION_SEND, started[3].getAction());
        // The share text ends with the store link, which the rate button then opens directly.
        assertTrue(started[3].getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        assertEquals(Intent.ACTION_VIEW, started[4].getAction());
        assertEquals(STORE, started[4].getDataString());
    }

    @Test
    public void exitFinishesTheTaskAndAsksToEndTheProcess() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        // Kept so that finally can put it back, letting later tests run without the exit trap.
        SecurityManager previous = System.getSecurityManager();
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Doing nothing lets every other check pass, including the one for restoring the
            // previous manager.
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing stops System.exit from ending the test JVM. The empty catch below
                // swallows the exception.
                throw new SecurityException("exit");
            }
        });
        try {
            ((ViewGroup) menu.findViewById(R.id.menubuttons)).getChildAt(5).performClick();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit button asks for status 0 and also leaves the menu finishing.
        assertEquals(0, exitStatus[0]);
        assertTrue(menu.isFinishing());
    }
}
