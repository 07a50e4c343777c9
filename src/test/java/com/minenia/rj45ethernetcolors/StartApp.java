/*
 * Keeps a stack of activity controllers that mirrors the back stack. open builds the launch
 * screen; then each id from the tap property is looked up on the top screen and clicked. After a
 * click, a started intent pushes and prints the new screen, and a finishing screen is popped and
 * destroyed. Otherwise the screen now on top is resumed and printed again. show and print walk the
 * view tree depth first, writing each view that has an id.
 */
package com.minenia.rj45ethernetcolors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app under Robolectric as the launcher does and prints what its screen
 * shows, each view's id and text. Run it by name: mvn -q test -Dtest=StartApp; add
 * -Dtap=t568a,favbtn,backbtn to tap views by id, one after another, printing each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An unset property gives "", which splits into one empty entry that the check below
        // skips; "a,,b" likewise skips the middle entry.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) continue;
            Activity screen = screens.peek().get();
            System.out.println("tap " + tap);
            // Counting toasts before the click tells whether this tap showed one, since
            // getTextOfLatestToast alone would repeat an older toast.
            int toasts = ShadowToast.shownToastCount();
            // getIdentifier returns 0 for an unknown name, which matches no view, so a misspelt id
            // ends in the "no ... on this screen" message.
            View view = screen.findViewById(screen.getResources().getIdentifier(tap, "id", app.getPackageName()));
            if (view == null) {
                System.out.println("no " + tap + " on this screen");
                continue;
            }
            view.performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The finish check runs before the toast check, so a screen closed by this tap is
            // destroyed first, and a toast shown while closing, as Ayarlar does, is still counted.
            if (screen.isFinishing()) screens.pop().pause().stop().destroy();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // A started intent opens on top; when the tap only finished a screen, the one below is
            // resumed and printed.
            if (next != null) open(next);
            else if (!screens.isEmpty()) show(screens.peek().resume().get());
        }
    }

    private void open(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component, so only intents that name a
        // component can be followed.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
        show(screens.peek().get());
    }

    private static void show(Activity screen) {
        View root = CableScreenTest.root(screen);
        System.out.println("== " + screen.getTitle() + (root.getKeepScreenOn() ? " (screen kept on)" : ""));
        print(root);
    }

    private static void print(View view) {
        // Views without an id print nothing themselves, but their children are still visited.
        if (view.getId() != View.NO_ID) {
            String line = view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) line += ": " + ((TextView) view).getText();
            if (view instanceof CompoundButton) line += " [" + ((CompoundButton) view).isChecked() + "]";
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
