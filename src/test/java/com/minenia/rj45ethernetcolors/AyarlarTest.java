/*
 * Robolectric tests for the Ayarlar settings screen. The keep-screen switch, its label and the
 * root view's flag must start from the value stored through Values. Clicking the switch must store
 * the new value so that a screen built afterwards picks it up. The button6 click must finish the
 * screen, and the message toast must be seen once the screen is destroyed.
 */
package com.minenia.rj45ethernetcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AyarlarTest {

    private static String label(Ayarlar settings) {
        return ((TextView) settings.findViewById(R.id.keep_screen_sw_txt)).getText().toString();
    }

    @Test
    public void startsFromTheSavedFlag() {
        // Both values are tried in one test, each written before the screen is built, so the
        // screen's starting state can only come from the stored flag.
        for (boolean saved : new boolean[] {false, true}) {
            new Values(RuntimeEnvironment.getApplication()).setKeepScreen(saved);
            Ayarlar settings = Robolectric.buildActivity(Ayarlar.class).setup().get();
            assertEquals(saved, ((Switch) settings.findViewById(R.id.keep_screen_sw)).isChecked());
            assertEquals(settings.getString(saved ? R.string.settings_open : R.string.settings_close),
                    label(settings));
            assertEquals(saved, CableScreenTest.root(settings).getKeepScreenOn());
            // The banner text comes from the AdView stub, whose loadAd sets "Ad", so seeing it
            // shows the screen called loadAd.
            assertEquals("Ad", ((TextView) settings.findViewById(R.id.adView)).getText().toString());
        }
    }

    @Test
    public void togglingSavesTheFlagForTheNextScreens() {
        Ayarlar settings = Robolectric.buildActivity(Ayarlar.class).setup().get();
        Switch keepScreen = settings.findViewById(R.id.keep_screen_sw);

        // The switch starts unchecked in a fresh application, so the first click turns the flag
        // on; a new t568a built afterwards must show it on its root.
        keepScreen.performClick();
        assertEquals(settings.getString(R.string.settings_open), label(settings));
        assertTrue(CableScreenTest.root(Robolectric.buildActivity(t568a.class).setup().get())
                .getKeepScreenOn());

        keepScreen.performClick();
        assertEquals(settings.getString(R.string.settings_close), label(settings));
        assertFalse(CableScreenTest.root(Robolectric.buildActivity(t568a.class).setup().get())
                .getKeepScreenOn());
    }

    @Test
    public void buttonFinishesAndClosingShowsTheMessage() {
        ActivityController<Ayarlar> controller = Robolectric.buildActivity(Ayarlar.class).setup();
        controller.get().findViewById(R.id.button6).performClick();
        assertTrue(controller.get().isFinishing());

        // Finishing alone does not run the lifecycle under Robolectric, so pause, stop and destroy
        // are driven by hand before the latest toast is read.
        controller.pause().stop().destroy();
        assertEquals(controller.get().getString(R.string.message), ShadowToast.getTextOfLatestToast());
    }
}
