/*
 * Robolectric tests of moving between screens: the launcher's rows against the set of screens it
 * should open, the crocodile screen's button, and how Back and Up close screens around the
 * interstitial ad. The expected launcher set is ScreensTest.SCREENS plus CrocodileMain, minus
 * SeaCrocodile1, which matches the filter in MainActivity. Back is checked in two steps: the
 * screen is not finishing right after the press, and it is finishing once the main looper is
 * idled, because the stub InterstitialAd posts its unfilled answer to the main thread.
 */
package parag.animalplanet;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import parag.animalplanet.SingleAnimalList.CrocodileMain;
import parag.animalplanet.SingleAnimalList.SeaCrocodile1;
import parag.animalplanet.basicdetails_animals.TrustAnimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherListsEveryScreenNothingElseOpensAndTappingARowOpensIt() throws Exception {
        Set<String> expected = new HashSet<>();
        expected.add(CrocodileMain.class.getName());
        for (String[] screen : ScreensTest.SCREENS) {
            expected.add(ScreensTest.screen(screen[0]).getName());
        }
        expected.remove(SeaCrocodile1.class.getName());

        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = launcher.findViewById(R.id.allsouth);
        // 27 rows: SCREENS has 27 entries, plus CrocodileMain, minus SeaCrocodile1.
        assertEquals(27, listView.getCount());
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < listView.getCount(); i++) {
            // A null view still reaches the listener, which uses only the position. Each click
            // queues one started intent, which the next line reads back.
            listView.performItemClick(null, i, i);
            ComponentName started = shadowOf(launcher).getNextStartedActivity().getComponent();
            opened.add(started.getClassName());
            // Each row's text must equal the manifest label of the activity it started, which
            // proves labels and screens stay aligned.
            assertEquals(launcher.getPackageManager().getActivityInfo(started, 0).loadLabel(launcher.getPackageManager()),
                    listView.getItemAtPosition(i));
        }
        // Together with the count of 27, set equality also rules out a screen listed twice.
        assertEquals(expected, opened);
    }

    @Test
    public void crocodileRowOpensTheSaltwaterCrocodileAndBackOrUpLeavesOnceTheInterstitialEnds() {
        CrocodileMain activity = Robolectric.buildActivity(CrocodileMain.class).setup().get();
        activity.findViewById(R.id.b1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeaCrocodile1.class.getName(), started.getComponent().getClassName());

        // Back alone must leave the screen open. Finishing comes only after the idle delivers the
        // posted failure.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(CrocodileMain.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesHistoryAndTrustAnimalsOnlyOnceTheInterstitialEndsAndUpAtOnce() {
        for (Class<? extends AppCompatActivity> screen : new Class[] {History.class, TrustAnimals.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertFalse(screen.getName(), activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getName(), activity.isFinishing());

            activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(activity).clickMenuItem(android.R.id.home);
            // Up finishes these two screens at once, without idling, unlike CrocodileMain above.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
