/*
 * Robolectric tests of how MainActivity fills native_container1 from the settings. startWith
 * commits preference values, starts the activity and returns the slot. The two priority settings
 * pick AdMob or Facebook. The stub ad services write the unit id into the ad text, so each test
 * can check which service and id filled the slot. Other tests check that a disabled or failed load
 * leaves the slot hidden and empty.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeSlotTest {

    private static LinearLayout startWith(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // Arguments come in pairs, key then value; an odd count throws at i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit writes synchronously, so the activity started next reads these values.
        editor.commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(R.id.native_container1);
    }

    @Test
    public void adMobAdFillsTheSlotByDefault() {
        // Nothing is written, so the root_preferences defaults apply and AdMob fills the slot.
        LinearLayout slot = startWith();
        assertEquals(View.VISIBLE, slot.getVisibility());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        String headline = ((TextView) ad.getHeadlineView()).getText().toString();
        assertTrue(headline, headline.contains(PreferenceManager.getPreLoginPreferences(slot.getContext(), "admob_native_id")));
    }

    @Test
    public void settingsChangeIsReadByTheNextStart() {
        // Changes the priorities through the settings screen's own preferences, which store them
        // where the next start reads them: AdMob is set to "0" and Facebook to "1".
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        ((ListPreference) fragment.findPreference("admob_native_priority")).setValue("0");
        ((ListPreference) fragment.findPreference("fb_native_priority")).setValue("1");

        LinearLayout slot = startWith();
        assertEquals(View.VISIBLE, slot.getVisibility());
        NativeAdLayout ad = (NativeAdLayout) slot.getChildAt(0);
        String title = ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString();
        assertTrue(title, title.contains(PreferenceManager.getPreLoginPreferences(slot.getContext(), "fb_native_id")));
    }

    @Test
    public void noAdWhenNeitherIsOn() {
        LinearLayout slot = startWith("admob_native_priority", "0", "fb_native_priority", "0");
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void failedLoadsLeaveTheSlotAsItWas() {
        // An empty AdMob id makes the stub fail the load.
        LinearLayout slot = startWith("admob_native_id", "");
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());

        // The empty AdMob id written above remains, but AdMob is now off; Facebook, with its empty
        // id, is the one that fails.
        slot = startWith("admob_native_priority", "0", "fb_native_priority", "1", "fb_native_id", "");
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }
}
