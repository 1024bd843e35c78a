/*
 * Reads the package's launch intent, loads the class it names and builds that activity with the
 * intent attached, so the activity started is whichever one the manifest marks as launcher. It
 * asserts nothing; it only prints what it finds.
 */
package parag.animalplanet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host here, Robolectric (out of the default test run): starts the
 * activity the manifest names as launcher through the package's launch intent, as Android does,
 * and prints the title and rows it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This returns null when no activity declares the MAIN/LAUNCHER filter, and the next line
        // would then throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws if the launcher is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(activity.getSupportActionBar().getTitle());
        ListView listView = activity.findViewById(R.id.allsouth);
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println("  " + listView.getItemAtPosition(i));
        }
    }
}
