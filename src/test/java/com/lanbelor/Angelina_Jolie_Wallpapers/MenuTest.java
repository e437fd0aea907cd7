/*
 * Robolectric tests of MainActivity's toolbar menu: settings opens SettingsActivity, exit asks
 * first, and action_search restarts the screen or toasts when offline. Items are picked by calling
 * onOptionsItemSelected directly, and answerExit is shared with DrawerTest.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void select(MainActivity activity, int id) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    /** Answers the exit question with the given button and tells whether the screen finished. */
    static boolean answerExit(MainActivity activity, int button) {
        // Takes the most recent dialog Robolectric recorded and checks its message, so that a
        // different dialog is not answered by mistake.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }

    @Test
    public void settingsOpensTheSettingsScreen() {
        MainActivity activity = start();
        select(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitAsksFirst() {
        MainActivity activity = start();
        select(activity, R.id.action_exit);
        // The negative button keeps the screen open. The item is then picked again, so that a new
        // dialog can be answered with the positive button.
        assertFalse(answerExit(activity, AlertDialog.BUTTON_NEGATIVE));
        select(activity, R.id.action_exit);
        assertTrue(answerExit(activity, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void relaunchRestartsTheScreen() {
        MainActivity activity = start();
        select(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        // The restart starts the activity's own intent again while finishing this instance.
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void relaunchOfflineToasts() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity sees no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = start();
        select(activity, R.id.action_search);
        // Start-up also toasts when offline but with a different text, so this text shows that the
        // relaunch path checked the network.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }
}
