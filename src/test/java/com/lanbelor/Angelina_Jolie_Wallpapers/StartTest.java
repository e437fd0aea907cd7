/*
 * Robolectric tests of what MainActivity shows after launch: the wallpaper grid in two columns, a
 * cell's image fetched over HTTP, the offline toast, the banner and the interstitial. The ad
 * checks compare the unit id shown in the stub ads' text with the value PreferenceManager gives
 * for the same key.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.awt.image.BufferedImage;
import java.net.InetSocketAddress;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void gridShowsTheWallpapersTwoARow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(79, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Checks that some cells were laid out, not only counted.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void cellShowsTheImageReadFromItsAddress() throws Exception {
        // A 4 by 4 PNG is built in memory and served for every path by a local HTTP server.
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system choose a free port, which is read back below to build the
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length equals the PNG's byte count, so the client reads the whole body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Replaces the activity's adapter with one whose single item points at the local
            // server.
            grid.setAdapter(new CustomAdapter(Arrays.asList(new Custom_Items(address)), activity));
            ImageView cell = null;
            // Up to 500 rounds of 10 ms, about five seconds. idle runs what the loader thread
            // posted to the main thread, and the sleep gives that thread time to fetch. The cell
            // is looked up again each round, since it may not be laid out yet.
            for (int i = 0; i < 500 && (cell == null || cell.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                cell = grid.getChildCount() == 0 ? null : grid.getChildAt(0).findViewById(R.id.image);
            }
            assertNotNull(cell.getDrawable());
        } finally {
            // stop(0) shuts the server at once, whether or not the check passed.
            server.stop(0);
        }
    }

    @Test
    public void noNetworkAtStartToasts() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric records toasts, so the latest one's text can be checked directly.
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerFillsItsContainer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.banner_container);
        AdView banner = (AdView) container.getChildAt(0);
        // The banner stub adds a label naming its unit id as its first child.
        String text = ((TextView) banner.getChildAt(0)).getText().toString();
        assertTrue(text, text.contains(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id")));
    }

    @Test
    public void interstitialShowsAtStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The interstitial is expected as the latest AlertDialog, with the unit id as its message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id"),
                shadowOf(dialog).getMessage().toString());
    }
}
