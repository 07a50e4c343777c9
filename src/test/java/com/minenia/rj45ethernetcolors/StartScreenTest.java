/*
 * Checks that the package's launch intent names MainActivity and that clicking each of its ten
 * buttons starts the matching screen, reading each started intent off the shadow activity. Also
 * checks that the start screen applies a stored keep-screen flag to its root. The two arrays are
 * paired by index, so they must keep the same order and length.
 */
package com.minenia.rj45ethernetcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherOpensEachScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.t568a, R.id.t568b, R.id.t568af, R.id.t568bf, R.id.straight,
                R.id.crossover, R.id.rollover, R.id.poe, R.id.selectcable, R.id.ayarlar};
        Class<?>[] screens = {t568a.class, t568b.class, t568af.class, t568bf.class, straight.class,
                crossover.class, rollover.class, poe.class, selectcable.class, Ayarlar.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void keepScreenFollowsTheSavedFlag() {
        // The flag is saved before the screen is built because MainActivity reads it in onCreate.
        new Values(RuntimeEnvironment.getApplication()).setKeepScreen(true);
        assertTrue(CableScreenTest.root(Robolectric.buildActivity(MainActivity.class).setup().get())
                .getKeepScreenOn());
    }
}
