/*
 * Shows a two-column grid of remote wallpaper images and hosts the navigation drawer, options menu
 * and ad slots around it. onCreate sets up the toolbar, checks connectivity once, asks AdsManager
 * for a banner and an interstitial, then picks a native ad source from two stored priority flags.
 * The AdMob path runs through loadAdMobNativeAd1 and populateUnifiedNativeAdView, the Facebook
 * path through loadNativeAd1 and inflateAd, and both fill the same container. The image addresses
 * are collected into one list and handed to CustomAdapter by getdata. The network snapshot in info
 * is read later by the search action, while the drawer and menu handlers open other activities,
 * store pages, a share sheet or an exit prompt.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own drawer listener, so onNavigationItemSelected receives drawer taps once
 * onCreate registers this object with the NavigationView.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    public AdView mAdView;
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * Wallpaper entries in display order, filled once in onCreate; getdata passes this same list
     * reference to each adapter it builds.
     */
    private List<Custom_Items> list;
    /**
     * A new instance replaces this one each time getdata runs: from onCreate, from the favorites
     * drawer item and from the search action.
     */
    public CustomAdapter adapter;
    /**
     * Network snapshot taken once in onCreate; null means there was no active network at that
     * moment, and it is not refreshed when connectivity changes later.
     */
    NetworkInfo info;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set first, because every findViewById below looks up views inside it.
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_main);
        // This local toolbar serves both as the action bar and as the anchor for the drawer toggle
        // further down.
        Toolbar toolbar = findViewById(R.id.toolbar);

        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        ConnectivityManager manager = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network. The check below
            // only shows a toast, and the screen still builds the grid and requests ads.
            info = manager.getActiveNetworkInfo();

            if (info == null){
                Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
            }

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // AdsManager is asked for a banner in banner_container and an interstitial each time this
        // activity is created, including the re-creation started by the search action.
        AdsManager.BannerAdManager(this,adContainer);
        AdsManager.ShowInterstitialAd(this);

        // Both flags are read from stored preferences, and equals is called on them directly, so
        // each is expected to be a non-null string.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(this,"admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(this,"fb_native_priority");

        // AdMob takes precedence when both flags are "1". With admob "0" and fb "1", the Facebook
        // loader runs instead. If neither flag is "1", no native ad is requested at all.
        if(admob_native_priority.equals("1")){
            loadAdMobNativeAd1();
        }
        else if(fb_native_priority.equals("1")){
            loadNativeAd1();
        }



        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // A span count of 2 puts entry n in row n/2 and column n%2. For example, index 4 opens the
        // third row in the left column.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this , 2));

        // Entries appear in the order they are added, 79 in all. Each Custom_Items wraps one image
        // address, and a repeated address still gets its own cell.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/27/145/HD-wallpaper-angelina-jolie-actress-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/573/788/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/332/531/HD-wallpaper-angelina-eternals-angelina-jolie-superhero-iphone-oneplus-android-thena-avengers-angelina-jolie-eternals-marvels-dc.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/96/924/HD-wallpaper-angelina-jolie-in-maleficent-2.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/641/163/HD-wallpaper-angelina-jolie-in-newsweek-magazine.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/425/98/HD-wallpaper-angelina-jolie-maleficent-costume.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/979/40/HD-wallpaper-angelina-jolie-hot-close-up.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/607/512/HD-wallpaper-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/696/118/HD-wallpaper-angelina-jolie-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/40/829/HD-wallpaper-angelina-jolie-monochrome-feet.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/837/972/HD-wallpaper-angelina-jolie-actress-angelina-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/674/187/HD-wallpaper-angelina-jolie-as-thena-eternals.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/26/1002/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/950/342/HD-wallpaper-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/408/802/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/946/401/HD-wallpaper-angelina-jolie-actress-american.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/6/167/HD-wallpaper-angelina-jolie-actress-filmmaker-humanitarian.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/691/862/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/855/67/HD-wallpaper-angelina-jolie-cute-sweet.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/952/49/HD-wallpaper-angelina-jolie-fishnet-pantyhose-legs-studio-indoors-women-indoors-looking-at-viewer-actress-celebrity-pantyhose-feet-monochrome-women-pointed-toes.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/977/143/HD-wallpaper-angelina-jolie-actress-filmmaker-humanitarian.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/425/98/HD-wallpaper-angelina-jolie-maleficent-costume.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/979/40/HD-wallpaper-angelina-jolie-hot-close-up.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/607/512/HD-wallpaper-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/696/118/HD-wallpaper-angelina-jolie-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/40/829/HD-wallpaper-angelina-jolie-monochrome-feet.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/837/972/HD-wallpaper-angelina-jolie-actress-angelina-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/674/187/HD-wallpaper-angelina-jolie-as-thena-eternals.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/26/1002/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/950/342/HD-wallpaper-angelina-jolie.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/408/802/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/946/401/HD-wallpaper-angelina-jolie-actress-american.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/6/167/HD-wallpaper-angelina-jolie-actress-filmmaker-humanitarian.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/691/862/HD-wallpaper-angelina-jolie-actress-hollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/855/67/HD-wallpaper-angelina-jolie-cute-sweet.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/952/49/HD-wallpaper-angelina-jolie-fishnet-pantyhose-legs-studio-indoors-women-indoors-looking-at-viewer-actress-celebrity-pantyhose-feet-monochrome-women-pointed-toes.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/977/143/HD-wallpaper-angelina-jolie-actress-filmmaker-humanitarian.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/EmSDkkb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/iG0KEEW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/XVtWhAR.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp504840.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/lxyzJxT.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/oRPYJrx.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/IKvynNi.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/Mj9pTlb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/m884IXE.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/yv78tlk.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/sNBj9xj.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/X6FHFTy.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/FcLI4MW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/UyMrCbe.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hCk3kwS.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/k3tYsSL.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hKq0wD9.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/QeeYgNb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/u8K8KDX.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/u6QDlVp.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/Ps6GfLc.jpg"));



        // These 21 addresses repeat the previous group in the same order, so each of these images
        // shows up twice in the grid.
        list.add(new Custom_Items("https://wallpapercave.com/wp/EmSDkkb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/iG0KEEW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/XVtWhAR.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp504840.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/lxyzJxT.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/oRPYJrx.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/IKvynNi.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/Mj9pTlb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/m884IXE.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/yv78tlk.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/sNBj9xj.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/X6FHFTy.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/FcLI4MW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/UyMrCbe.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hCk3kwS.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/k3tYsSL.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hKq0wD9.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/QeeYgNb.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/u8K8KDX.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/u6QDlVp.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/Ps6GfLc.jpg"));

        // This must run after the list is complete and the RecyclerView has its layout manager,
        // because the adapter receives the list at this point.
        getdata();


        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle drives the drawer from the toolbar's navigation icon. The two string
        // resources are the accessibility descriptions for its open and close states.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this , drawerLayout , toolbar, R.string.navigation_drawer_open ,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState matches the icon to the drawer's current open or closed state. It has to run
        // after the toggle is attached as a listener.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView =  findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a fresh adapter over the shared list and sets it on the RecyclerView, which rebinds
     * the visible cells. It does not change or reload the list itself.
     */
    private void getdata(){
        adapter = new CustomAdapter(list, MainActivity.this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu inflated from R.menu.main appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are tested with separate ifs rather than else-if. Each item carries a single id,
        // so at most one branch runs, and every path ends in the superclass call.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_exit) {
            // The prompt finishes the activity only on yes. No cancels the dialog and leaves the
            // screen unchanged.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Are you sure you want to Exit?");
            alertDialogBuilder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
            if (id == R.id.action_search) {
                // Finishing and then starting the same intent re-creates this screen, so onCreate
                // runs again and takes a new network snapshot. The getdata check below still reads
                // the info captured when this instance was created.
                finish();
                startActivity(getIntent());
                if (info != null) {
                    getdata();
                } else {
                    Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
                }
            }
        // The superclass result is returned for every item, even after one of the branches above
        // has handled it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each wallpaper entry starts a separate activity. The wallpaper2 entry targets this same
        // class, and the intent is started like the others.
        if (id == R.id.wallpaper) {
            Intent intent = new Intent(this,MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(this,MainActivity3.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(this,MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(this,List_Main.class);
            startActivity(intent);
        }

        else if (id == R.id.favorites) {
            // The favorites item only rebuilds the adapter over the same list, so the grid shows
            // the same entries in the same order.
            getdata();
        }
        else if (id == R.id.Settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.rate_us) {
            rateme();
        }
        else if (id == R.id.more_app) {
            MoreApp();
        }
        else if (id == R.id.shere) {
            // ACTION_SEND with text/plain lets any app that accepts text receive the subject and
            // body. createChooser shows the system picker every time.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareSubject = getString(R.string.app_name);
            // The shared text is the store listing address for this package name.
            String shareBody =
                    "https://play.google.com/store/apps/details?id=" +
                    getPackageName();

            // The app name resource becomes the subject, and the body is the store listing built
            // from getPackageName.
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
            share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "shere Using"));
        }
        else if (id == R.id.exit) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Are you sure you want to Exit?");
            alertDialogBuilder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Every item closes the drawer, including items that start another activity or show a
        // dialog. Returning true marks the tapped item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Tries the market scheme first. If no installed app handles it, ActivityNotFoundException is
     * caught and the same developer page opens through a web address built from the developer_id
     * resource.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }
    /**
     * Uses the same fallback pattern as MoreApp, but for the details page of the id held in the
     * app_package_name resource, rather than getPackageName as the share item uses.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    /**
     * The ad unit id comes from stored preferences. The loaded ad arrives in the forNativeAd
     * callback, which fills a freshly inflated view and puts it in native_container1.
     */
    private void loadAdMobNativeAd1() {
        String admob_native_id = PreferenceManager.getPreLoginPreferences(this,"admob_native_id");
        final LinearLayout layout = findViewById(R.id.native_container1);
        AdLoader adLoader = new AdLoader.Builder(this, admob_native_id)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // removeAllViews means the container holds only the newest ad view, even if
                    // the callback delivers more than once.
                    layout.removeAllViews();
                    layout.addView(adView);
                    layout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only logs the message. The container is not touched, so it
                        // keeps whatever visibility the layout gave it.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                    @Override
                    public void onAdClicked() {
                    }

                })
                .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the callbacks above run when the result arrives.
        adLoader.loadAd(adRequest);
    }

    /**
     * Asset views are registered on the NativeAdView first. setNativeAd runs last, so the SDK
     * links the already filled views with this ad.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Body and call-to-action are optional. When absent, their views become INVISIBLE and keep
        // their space. A missing icon is set to GONE instead, so the layout closes around it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }


    private void loadNativeAd1() {
        String fb_native_id = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        final LinearLayout layout = findViewById(R.id.native_container1);
        // The holder layout is created in code and is added to native_container1 only after a load
        // succeeds.
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        // A one-element array lets the anonymous listener reach the ad object, because captured
        // locals must be effectively final.
        final com.facebook.ads.NativeAd[] nativeAd = {new com.facebook.ads.NativeAd(this, fb_native_id)};
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The holder is attached and the container made visible before inflateAd fills the
                // holder with the ad views.
                layout.addView(nativeAdLayout);
                layout.setVisibility(View.VISIBLE);
                inflateAd(nativeAd[0], nativeAdLayout);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged. Without onAdLoaded, the holder layout is never attached
                // and the container is left as it was.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");

            }

        };
        // The listener is attached through the load config. Loading is asynchronous, and its
        // outcome arrives through the callbacks above.
        nativeAd[0].loadAd(nativeAd[0].buildLoadAdConfig().withAdListener(nativeAdListener).build());



    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // unregisterView clears any earlier view registration for this ad before the new layout is
        // registered further down.
        nativeAd.unregisterView();
        try{

            // Add the Native Ad Choice icon
            LayoutInflater inflater = LayoutInflater.from(this);
            // The layout is inflated with attachToRoot false and then added explicitly, so the
            // returned view is the LinearLayout root and not the parent.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options container is cleared and the AdOptionsView inserted at index 0, so it
            // holds exactly one options view.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // The button stays in the layout either way; INVISIBLE keeps its space when the ad has
            // no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            // Only the title and the button respond to clicks. Media and icon are passed to
            // registerViewForInteraction separately as the ad's media and icon views.
            clickableViews.add(nativeAdCallToAction);
            // Register the title and button as the ad's clickable views
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

            Log.i("CheckAds", "Final Shows");
        }catch (Exception e){
            // Any exception while filling the views is printed and not rethrown. The container
            // stays visible with whatever was added before the failure.
            e.printStackTrace();
        }
    }
}
