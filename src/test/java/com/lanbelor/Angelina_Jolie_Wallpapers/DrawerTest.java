/*
 * Robolectric tests of MainActivity's navigation drawer, each on its own started activity. select
 * opens the drawer without animation and calls onNavigationItemSelected directly. It then runs the
 * closing slide, checks the drawer shut and returns the intent the item started. The tests cover
 * the page each item opens, the rebuilt grid, back handling, store links with a web fallback,
 * sharing, and the exit question, which reuses MenuTest.answerExit.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity driven through
     * setup.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    /** Runs the frames of the drawer's slide, which Robolectric does not draw by itself. */
    private void settle() {
        // Sixty 16 ms frames, about one second of main-looper time; computeScroll steps the slide
        // once per frame.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Opens the drawer, picks the item, and returns the intent it started, if any. */
    private Intent select(int id) {
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navigationView.getMenu().findItem(id));
        settle();
        // Every item, including those that start another screen, must leave the drawer closed.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Null when nothing was started. Robolectric removes the intent it returns, so later calls
        // see only newer ones.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void wallpaperItemsOpenTheirPagesAndTheDrawerCloses() {
        // Matched by index with pages: the first wallpaper item opens MainActivity2, and the
        // second opens MainActivity itself.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] pages = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(pages[i].getName(), select(items[i]).getComponent().getClassName());
        }
    }

    @Test
    public void favoritesRebuildsTheGrid() {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        select(R.id.favorites);
        assertNotSame(before, grid.getAdapter());
        // 79 is the same count that StartTest expects the start grid to show.
        assertEquals(79, grid.getAdapter().getItemCount());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer; the second finishes the activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStore() {
        assertEquals("market://details?id=com.lanbelor.Angelina_Jolie_Wallpapers", select(R.id.rate_us).getDataString());
        assertEquals("market://developer?id=Lanbelor", select(R.id.more_app).getDataString());
    }

    @Test
    public void rateUsAndMoreAppsFallBackToTheWebWithoutAStoreApp() {
        String rate = "http://play.google.com/store/apps/details?id=com.lanbelor.Angelina_Jolie_Wallpapers";
        String more = "https://play.google.com/store/apps/developer?id=Lanbelor";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        for (String address : new String[] {rate, more}) {
            shadowOf(activity.getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
        }
        // With this set, Robolectric fails intents that no activity resolves. The market links
        // then fail, and the test expects the web addresses that the fake browser above resolves.
        // Each address must match exactly: http for rate and https for more.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(rate, select(R.id.rate_us).getDataString());
        assertEquals(more, select(R.id.more_app).getDataString());
    }

    @Test
    public void shareOffersTheStoreAddress() {
        Intent chooser = select(R.id.shere);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.lanbelor.Angelina_Jolie_Wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirst() {
        select(R.id.exit);
        assertFalse(MenuTest.answerExit(activity, AlertDialog.BUTTON_NEGATIVE));
        select(R.id.exit);
        assertTrue(MenuTest.answerExit(activity, AlertDialog.BUTTON_POSITIVE));
    }
}
