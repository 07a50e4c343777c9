/*
 * Runs every test method once for each of the nine cable screen classes returned by screens,
 * building a fresh instance through start each time. Favourites are read and written through
 * Values on the test application, keyed by the screen's simple class name, so those keys must
 * match what the screens store. root is shared with the other test classes to reach the layout's
 * top view.
 */
package com.minenia.rj45ethernetcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The nine cable screens: banner, favourite star, back button and the keep-screen flag. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CableScreenTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // The name pattern {0} labels each run with its class, so a failure shows which screen
        // broke.
        return Arrays.asList(new Object[][] {{t568a.class}, {t568b.class}, {t568af.class},
                {t568bf.class}, {straight.class}, {crossover.class}, {rollover.class}, {poe.class},
                {selectcable.class}});
    }

    private final Class<? extends Activity> screen;
    /**
     * JUnit creates a new test instance for each method, so this reads the current test
     * application each time.
     */
    private final Values values = new Values(RuntimeEnvironment.getApplication());

    public CableScreenTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    private Activity start() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertStar(int drawable, View button) {
        // Comparing constant states checks that the background came from the same resource, since
        // getDrawable returns a new Drawable each call while sharing its ConstantState.
        assertSame(ContextCompat.getDrawable(button.getContext(), drawable).getConstantState(),
                button.getBackground().getConstantState());
    }

    @Test
    public void opensWithItsBannerLoaded() {
        TextView ad = start().findViewById(R.id.adView);
        // t568bf has no adView in its layout, so findViewById gives null there; every other screen
        // shows the stub's "Ad" text.
        if (screen == t568bf.class) assertNull(ad);
        else assertEquals("Ad", ad.getText().toString());
    }

    @Test
    public void starTogglesTheFavouriteSavedUnderTheScreensName() {
        Activity activity = start();
        View star = activity.findViewById(R.id.favbtn);
        assertStar(R.drawable.star, star);

        // The first click stores the favourite, switches to starsec and toasts fveklendi; the
        // second click reverses each of these.
        star.performClick();
        assertTrue(values.getFavori(screen.getSimpleName()));
        assertStar(R.drawable.starsec, star);
        assertEquals(activity.getString(R.string.fveklendi), ShadowToast.getTextOfLatestToast());

        star.performClick();
        assertFalse(values.getFavori(screen.getSimpleName()));
        assertStar(R.drawable.star, star);
        assertEquals(activity.getString(R.string.fvcikarildi), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedFavouriteStartsWithTheSelectedStar() {
        values.setFavori(screen.getSimpleName(), true);
        assertStar(R.drawable.starsec, start().findViewById(R.id.favbtn));
    }

    @Test
    public void backButtonFinishes() {
        Activity activity = start();
        activity.findViewById(R.id.backbtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepScreenFollowsTheSavedFlag() {
        // The flag is off in a fresh application, so the root starts without keep-screen-on until
        // the flag is saved as true.
        assertFalse(root(start()).getKeepScreenOn());
        values.setKeepScreen(true);
        assertTrue(root(start()).getKeepScreenOn());
    }

    static View root(Activity activity) {
        // The first child of the activity's content view is the inflated layout root, the view the
        // screens call setKeepScreenOn on.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
