/*
 * Shows a bird profile as a one-row list under a banner ad, and shows a full-screen interstitial
 * ad as soon as that ad finishes loading. onCreate works in a fixed order: layout, fullscreen
 * flag, banner request, action bar with an up arrow and a white title, the post list and its
 * adapter, then the interstitial. The activity and MyAppAdapter share one list object, so the
 * adapter's filter changes postArrayList in place and restores it from its own copy of all posts.
 * The up arrow closes the activity.
 */
package parag.animalplanet.birds;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class Bird17 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Handed to MyAppAdapter as its postList, so it holds whichever rows are currently shown, not
     * always every post.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private; created in onCreate and read again by showInterstitial when the load
     * callback fires.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because top_ads and allsouth live in this
        // layout; a lookup before it would return null.
        setContentView(R.layout.alllistview);
        // The fullscreen bit is passed as both value and mask, so only that window flag changes
        // and the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        // A default request with no options; the same variable is reused later for the
        // interstitial request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        ActionBar ab=getSupportActionBar();
        // The up arrow and white title need an action bar from the theme; assertions are normally
        // off at runtime, so without one the next line throws a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // Wraps the current title so a span can be attached over all of it, from 0 to its length;
        // INCLUSIVE_INCLUSIVE also covers text inserted at either end. Setting the spanned text
        // back is what turns the title white.
        Spannable text = new SpannableString(ab.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // The first string fills the row's title view and the second its subtitle view; the body
        // starts with a newline, so its first line renders empty. With this single entry the list
        // has exactly one row.
        postArrayList.add(new Post("Wedge-Tailed Eagle", "\n" +
                "--->>> Scientific Name\n" +
                "Aquila audax\n" +
                "\n" +
                "\n" +
                "--->>> Other names\n" +
                "Eaglehawk. Waalitj (Noongar name).\n" +
                "\n" +
                "\n" +
                "--->>> Description\n" +
                "A huge, very dark eagle with long wedge-shaped tail, long fingered wings and completely " +
                "feathered legs. Australia’s largest bird of prey and one of the largest eagles in the world.\n" +
                "\n" +
                "\n" +
                "--->>> Adults\n" +
                "Cap (forehead and crown) black or blackish brown, nape and hind-neck sandy brown or reddish " +
                "brown, most feathers with black tips. Rest of plumage glossy black to blackish brown with " +
                "the wing coverts sandy brown to reddish brown, forming a band across the wing. Underwing " +
                "and undertail blackish. Iris dark brown or yellowish brown; bare skin around eye pinkish, " +
                "white or bluish white; bill greyish white, tipped black; gape pinkish; cere yellow; feet " +
                "greyish white.\n" +
                "\n" +
                "\n" +
                "--->>> Immatures\n" +
                "Are paler than adults, more reddish brown to dark brown.\n" +
                "\n" +
                "Apart from its great size and blackish coloration, this eagle can be distinguished from " +
                "all other Australian hawks by its long wedge-shaped tail, a characteristic that is still " +
                "discernible when the bird is soaring thousands of metres above the ground. Birds have been " +
                "recorded soaring as high as 6,800 metres.\n" +
                "\n" +
                "\n" +
                "--->>> Status\n" +
                "Moderately common in pastoral country and on the Nullarbor Plain, but uncommon elsewhere " +
                "in WA. Usually in ones or twos.\n" +
                "\n" +
                "\n" +
                "--->>> Description\n" +
                "Length: 85–106 cm. Wingspan: 185–230 cm. Weight: 3.9–5.8 kg. Females are slightly larger than males.\n" +
                "\n" +
                "\n" +
                "--->>> Call\n" +
                "A loud piping “psee-eew” and a hoarse yelp.\n" +
                "\n" +
                "\n" +
                "--->>> Breeding\n" +
                "The nest is used year after year and consists of a massive platform of sticks, lined with " +
                "sprays of green eucalypt leaves and placed in, or on, a horizontal fork of a tree up to 40 m " +
                "above ground. Breeding occurs from late June to mid-September. Usually two, rarely one or " +
                "three, eggs are laid. They are dull chalky white, spotted and blotched with brown; generally " +
                "the first egg laid is more heavily patterned. The hatchlings are covered in white down.\n" +
                "\n" +
                "\n" +
                "--->>> Life span\n" +
                "Between 30–45 years.\n" +
                "\n" +
                "\n" +
                "--->>> Distribution\n" +
                "Found throughout most of Western Australia including many offshore islands. Also eastern " +
                "Australia including Tasmania and southern New Guinea.\n" +
                "\n" +
                "\n" +
                "--->>> Habitat and food\n" +
                "Mainly lightly wooded country including farmlands.\n" +
                "\n" +
                "Wedge-tailed Eagles feed on animals caught by themselves including rabbits, kangaroos, " +
                "foxes, birds and reptiles and partly on carrion including road-killed kangaroos and " +
                "dead livestock.\n" +
                "\n" +
                "\n" +
                "--->>> Threats to the species\n" +
                "Historically, thousands of Wedge-tailed Eagles were shot and poisoned annually on the " +
                "grounds that they were a pest with a reputation as a lamb killer, causing a severe decline " +
                "in population size. As a native species, the Wedge-tailed Eagle is protected under the " +
                "provisions of the Wildlife Conservation Act 1950, administered by the Department of " +
                "Biodiversity Conservation and Attractions (DBCA). The shooting of Wedge-tailed Eagles is " +
                "not permitted, and landowners should contact DBCA for advice on how to manage eagles " +
                "around livestock.")); //0

        // The constructor copies this list into allPosts, so only posts added before this line can
        // be restored by filter.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird17.this);
        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id, read from string resources, has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        //requesting for interstitial ad.
        adRequest = new AdRequest.Builder().build();
        // Loading runs in the background and its result arrives later through the listener set
        // below.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown the moment it is ready, while the user is on this screen.
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // show is called only after isLoaded confirms the ad is ready; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Only the home id, the up arrow enabled in onCreate, is handled: it finishes this activity
     * and returns to the previous screen. Any other item goes to the superclass, whose result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled=false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled=true;
                break;
        }
        return(handled ? handled : super.onOptionsItemSelected(item));
    }

    /**
     * Adapter over Post rows. postList is the visible list. allPosts is a copy of the full
     * set, taken at construction and used to refill the list after filtering.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Kept apart from postList so that clearing postList in filter does not lose any post.
         */
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            this.allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so after a filter with no matches this is 0 and the
            // ListView shows no rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position, not the Post. Read postList to get the item itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so a post's id changes when filter removes rows before it.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;

            // A null convertView means no recycled row is available, so a new row is inflated and
            // its two TextViews are found once and stored in the tag.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Every row comes from the branch above, so a recycled row's tag is always a
                // ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Text is set on every call, so a recycled row never keeps an old post's text;
            // concatenating with an empty string shows a null title as the text null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public void filter(String charText) {
            // Lowercased with the device locale, as the title and subtitle are below, so matching
            // ignores case.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList also empties the activity's postArrayList, since both name the
            // same list.
            postList.clear();
            // An empty query puts every post back in its original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // The title is tested first and the subtitle only if the title misses, so a
                    // post matching both is added once. Example: eagle matches the title
                    // Wedge-Tailed Eagle and gives one row; xyz matches nothing and leaves the
                    // list empty.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView call getCount and getView again and redraw.
            notifyDataSetChanged();
        }

        /**
         * Holds one row's two TextViews so getView skips findViewById on recycled rows.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }
}
