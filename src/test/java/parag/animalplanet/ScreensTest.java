/*
 * Robolectric checks shared by every list screen, driven by the SCREENS table. Each row gives a
 * class name relative to parag.animalplanet, the number of posts expected, and prefixes of the
 * first post's title and text. The tests build each activity with setup(), then read its ListView,
 * its action bar, its banner and, by reflection, its private mInterstitialAd field. NavigationTest
 * reuses SCREENS and screen() to work out what the launcher should list, so a new list screen
 * needs a row here for both tests to cover it. The last test drives History's adapter filter
 * directly.
 */
package parag.animalplanet;

import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Each list screen: its class, how many posts it adds, and how its first post begins. */
    static final String[][] SCREENS = {
            {"BasicWildlife", "8", "Wildlife", "Australia is one of the most important"},
            {"Different", "1", "What is so different about Australia?", "it is the only continent"},
            {"History", "8", "Evolutionary/biogeographical history", "Australia was once part of"},
            {"SingleAnimalList.Farm1", "8", "Size", "The Australian Shepherd is traditionally"},
            {"SingleAnimalList.Farm2", "5", "What is a Feral Cat?", "A feral cat is typically born"},
            {"SingleAnimalList.SeaCrocodile1", "8", "Saltwater crocodile", "The saltwater crocodile (Crocodylus porosus)"},
            {"basicdetails_animals.Basic5", "4", "Most Popular Australian Animals", "Koala"},
            {"basicdetails_animals.DomesticAnimals", "16", "Gray wolf", "The gray wolf (Canis lupus)"},
            {"basicdetails_animals.FriendlyAnimal", "10", "How to Be Animal Friendly", "Animals are living creatures too"},
            {"basicdetails_animals.SaveAnimals", "10", "1. Go Vegan!", "Going vegan means"},
            {"basicdetails_animals.TrustAnimals", "3", "Trust with wild animals?\n-> Answers:", "The animal will certainly"},
            {"birds.Bird1", "4", "Australian Brush Turkey", "The Australian Brush Turkey is a large"},
            {"birds.Bird2", "4", "Australian King Parrot", "Male King Parrots have red heads"},
            {"birds.Bird7", "4", "Fast facts", "Unique bird\n"},
            {"birds.Bird8", "1", "Cockatiels", "Temperament\n"},
            {"birds.Bird9", "1", "Emu\nThe name 'emu' is not an Aboriginal word.", "Standard Common Name\nEmu"},
            {"birds.Bird10", "3", "Australian Galah", "What does it look like?\n"},
            {"birds.Bird17", "1", "Wedge-Tailed Eagle", "\n--->>> Scientific Name"},
            {"birds.Bird18", "3", "Weebill", "What does it look like?\n"},
            {"dangerous_animals.Dan1", "4", "Box Jellyfish", "COMMON NAME: Box Jellyfish"},
            {"dangerous_animals.Dan2", "1", "Honey Bee\nAustralia's early European settlers", "Standard Common Name\nHoney Bee"},
            {"dangerous_animals.Dan3", "7", "Irukandji Jellyfish", "The Irukandji Jellyfish (Carukia barnesi)"},
            {"dangerous_animals.Dan4", "7", "BULL SHARK – CARCHARHINUS LEUCAS", "The bull shark is also known"},
            {"kangaru.Kangaru1", "2", "Red Kangaroo", "COMMON NAME: Red Kangaroo"},
            {"kangaru.Kangaru2", "6", "Eastern grey kangaroo", "The eastern grey kangaroo (Macropus giganteus)"},
            {"sweet_animals.Sweet3", "7", "Basic Details...!", "Standard Common Name\nPort Jackson Shark"},
            {"sweet_animals.Sweet4", "2", "Sugar Glider", "Range and abundance"},
    };

    /** The screens that request an interstitial as they open. */
    static final List<String> INTERSTITIAL_ON_OPEN = Arrays.asList("sweet_animals.Sweet3",
            "dangerous_animals.Dan2", "dangerous_animals.Dan4", "birds.Bird9", "birds.Bird17",
            "basicdetails_animals.DomesticAnimals");

    /**
     * Turns a name such as "birds.Bird1" into parag.animalplanet.birds.Bird1. It throws
     * ClassNotFoundException for an unknown name and ClassCastException if the class is not an
     * AppCompatActivity.
     */
    static Class<? extends AppCompatActivity> screen(String name) throws ClassNotFoundException {
        return Class.forName("parag.animalplanet." + name).asSubclass(AppCompatActivity.class);
    }

    /** The title and text of every row, as the screen's adapter draws them. */
    static List<String> rows(ListView listView, int textViewId) {
        List<String> texts = new ArrayList<>();
        // Asks the adapter rather than the ListView's children, passing a null convertView, so
        // every row is inflated afresh, including rows never laid out on screen. After a filter,
        // the count reflects only the rows that remain.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            // Throws NullPointerException if the row layout lacks the given id.
            TextView text = listView.getAdapter().getView(i, null, listView).findViewById(textViewId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void everyListScreenShowsItsPostsUnderAWhiteTitleAndUpClosesIt() throws Exception {
        for (String[] screen : SCREENS) {
            // setup() takes the activity through create, start and resume, so everything onCreate
            // builds is in place before the checks run.
            AppCompatActivity activity = Robolectric.buildActivity(screen(screen[0])).setup().get();
            assertFalse(screen[0], activity.isFinishing());

            ListView listView = activity.findViewById(R.id.allsouth);
            // The count is stored as a string in the table and parsed here, for example "16" for
            // DomesticAnimals.
            assertEquals(screen[0], Integer.parseInt(screen[1]), listView.getCount());
            // These are prefix checks on row 0 only, so the first post's text may carry more after
            // the quoted start.
            assertTrue(screen[0], rows(listView, R.id.titleeducation).get(0).startsWith(screen[2]));
            assertTrue(screen[0], rows(listView, R.id.subtitleeducation).get(0).startsWith(screen[3]));

            ActionBar actionBar = activity.getSupportActionBar();
            assertTrue(screen[0], (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            CharSequence label = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0)
                    .loadLabel(activity.getPackageManager());
            // The cast throws if the title was set as a plain String, so this line also requires a
            // title that carries spans.
            Spanned title = (Spanned) actionBar.getTitle();
            assertEquals(screen[0], label.toString(), title.toString());
            ForegroundColorSpan[] colours = title.getSpans(0, title.length(), ForegroundColorSpan.class);
            // Throws ArrayIndexOutOfBoundsException if the title has no colour span at all.
            assertEquals(screen[0], Color.WHITE, colours[0].getForegroundColor());
            // The span must cover the whole title: for a title 12 characters long, end minus start
            // must be 12.
            assertEquals(screen[0], title.length(), title.getSpanEnd(colours[0]) - title.getSpanStart(colours[0]));

            // Up arrives as a click on android.R.id.home and must finish the screen without idling
            // the looper.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen[0], activity.isFinishing());
        }
    }

    @Test
    public void screensCarryTheBannerAndSomeRequestAnInterstitialAsTheyOpen() throws Exception {
        for (String[] screen : SCREENS) {
            AppCompatActivity activity = Robolectric.buildActivity(screen(screen[0])).setup().get();
            assertTrue(screen[0], activity.findViewById(R.id.top_ads) instanceof AdView);

            // getDeclaredField searches only the concrete class, so each screen must declare its
            // own mInterstitialAd, or this throws NoSuchFieldException.
            java.lang.reflect.Field interstitial = activity.getClass().getDeclaredField("mInterstitialAd");
            interstitial.setAccessible(true);
            // The field must be non-null for exactly the six INTERSTITIAL_ON_OPEN screens: for
            // example, true for birds.Bird9 and false for birds.Bird1.
            assertEquals(screen[0], INTERSTITIAL_ON_OPEN.contains(screen[0]), interstitial.get(activity) != null);
            // The unfilled answer has reached the screen by now, and leaves it open.
            assertFalse(screen[0], activity.isFinishing());
        }
    }

    @Test
    public void filterKeepsMatchingPostsInOrderIgnoringCaseAndEmptyRestoresAll() {
        History activity = Robolectric.buildActivity(History.class).setup().get();
        ListView listView = activity.findViewById(R.id.allsouth);
        History.MyAppAdapter adapter = (History.MyAppAdapter) listView.getAdapter();
        List<String> all = rows(listView, R.id.titleeducation);

        // Only the fifth post (index 4) mentions "gold fever", so a single row remains.
        adapter.filter("gold fever");
        assertEquals(Arrays.asList(all.get(4)), rows(listView, R.id.titleeducation));

        // Only the second post's text names Kakadu; its title does not.
        adapter.filter("KAKADU");
        assertEquals(Arrays.asList(all.get(1)), rows(listView, R.id.titleeducation));

        adapter.filter("xylophone");
        // When nothing matches, the list is left empty rather than restored to the full set.
        assertEquals(0, listView.getCount());

        // Comparing whole lists checks that the posts come back in their original order, not just
        // that all are present.
        adapter.filter("");
        assertEquals(all, rows(listView, R.id.titleeducation));
    }
}
