/*
 * Builds the home list from the manifest at run time rather than from a fixed list: it reads every
 * declared activity through the PackageManager, keeps those not filtered out, and shows their
 * labels in a ListView. The screens field and the local labels list are filled together in one
 * loop, so a row's position indexes both, and the click handler relies on that to start the
 * matching class by name. The fullscreen window, the banner request and the white action-bar title
 * are all set up before the list is built.
 */
package parag.animalplanet;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import parag.animalplanet.SingleAnimalList.SeaCrocodile1;

/**
 * Launcher screen: lists, by their manifest labels, every screen that no other screen opens, and
 * opens the one tapped.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept parallel to the adapter's labels: entry i is the activity whose label is drawn in row
     * i. It is filled once in onCreate and only read after that.
     */
    private final ArrayList<ActivityInfo> screens = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdView mAdView = (AdView) findViewById(R.id.top_ads);
        mAdView.loadAd(new AdRequest.Builder().build());

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Wraps the current title so one span can colour all of it, from 0 to its full length.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        ArrayList<CharSequence> labels = new ArrayList<>();
        try {
            PackageManager packageManager = getPackageManager();
            // Without GET_ACTIVITIES the activities array is null, and the loop would throw. Rows
            // follow the order of that array.
            for (ActivityInfo screen : packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // SeaCrocodile1 is opened from CrocodileMain.
                if (!screen.name.equals(MainActivity.class.getName()) && !screen.name.equals(SeaCrocodile1.class.getName())) {
                    screens.add(screen);
                    labels.add(screen.loadLabel(packageManager));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, onCreate
            // throws instead of showing an empty list.
            throw new IllegalStateException(e);
        }

        ListView listView = (ListView) findViewById(R.id.allsouth);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts the class named in the screens entry at the tapped position, so tapping
                // row 3 opens screens.get(3); no extras are passed.
                startActivity(new Intent().setClassName(MainActivity.this, screens.get(position).name));
            }
        });
    }
}
