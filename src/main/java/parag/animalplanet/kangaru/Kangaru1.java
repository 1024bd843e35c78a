/*
 * Runs a full-screen activity that shows a banner ad and a two-row list of red kangaroo facts,
 * each row a title over a long text. onCreate loads the banner, turns the action bar title white,
 * builds the Post list and hands it to MyAppAdapter, whose getView fills reusable rows from that
 * list. The adapter keeps the activity's own list as its live data, plus a private copy, so filter
 * empties and refills the very list the activity built. Tapping the up arrow in the action bar
 * closes the screen.
 */
package parag.animalplanet.kangaru;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class Kangaru1 extends AppCompatActivity {
    private ListView listView;

    private ArrayList<Post> postArrayList;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private MyAppAdapter myAppAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        // Hides the status bar; because the same value is passed as the mask, only that one window
        // flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mAdView = (AdView) findViewById(R.id.top_ads);
        // Builds an AdRequest with no extra options and starts loading it into the top banner
        // view.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ActionBar ab = getSupportActionBar();
        // The assert only runs when assertions are enabled; otherwise a missing action bar would
        // fail one line later with a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(ab.getTitle());
        // Colours the whole title white, from index 0 to its length; INCLUSIVE_INCLUSIVE means
        // text inserted at either end would take the colour too.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // Each Post pairs a row title with the text shown beneath it, and the order of these adds
        // is the order of rows on screen.
        postArrayList.add(new Post(
                "Red Kangaroo",
                ("COMMON NAME: Red Kangaroo\n\n" +
                        "SCIENTIFIC NAME: Macropus rufus\n\n" +
                        "TYPE: Mammals\n\n" +
                        "DIET: Herbivores\n\n" +
                        "GROUP NAME: Mob\n\n" +
                        "AVERAGE LIFE SPAN IN THE WILD: Up to 23 years\n\n" +
                        "SIZE: Head and body, 3.25 to 5.25 ft; tail, 35.5 to 43.5 in\n\n" +
                        "WEIGHT: 200 lbs\n\n" +
                        "SIZE RELATIVE TO A 6-FT MAN:")
        ));
        postArrayList.add(new Post(
                "ABOUT THE RED KANGAROO",
                ("*** Marsupial Parenting ***\n\n" +
                        "Females have one baby at a time, which at birth is smaller than a cherry. " +
                        "The infant immediately climbs into its mother's pouch and does not emerge for two months. " +
                        "Until they reach about eight months of age, threatened young kangaroos, called joeys, will quickly " +
                        "dive for the safety of mom's pouch. As they grow, joeys' heads and feet can often be seen hanging out of the pouch.\n\n" +
                        "*** Strength and Speed ***\n\n" +
                        "Red kangaroos hop along on their powerful hind legs and do so at great speed. " +
                        "A red kangaroo can reach speeds of over 35 miles an hour. Their bounding gait allows them to cover 25 feet in a single leap and to jump 6 feet high.\n\n" +
                        "Female red kangaroos are smaller, lighter, and faster than males. They also boast a blue-hued coat, so many Australians call them “blue fliers.”\n\n" +
                        "Larger male kangaroos are powerfully built. Like many species, male kangaroos sometimes fight over potential mates. " +
                        "They often lean back on their sturdy tail and “box” each other with their strong hind legs. " +
                        "Kangaroos can also bite and wield sharp claws, which they may do in battle with an enemy like a dingo.\n\n" +
                        "*** Habitat ***\n\n" +
                        "Red kangaroos live in Australia's deserts and open grasslands, gathering in groups called mobs. " +
                        "Aboriginal and European Australians have spent centuries clearing open tracts of land and establishing water sources—both of which are boons to kangaroo populations." +
                        " Many millions of these animals roam Australia, and considerable numbers are killed each year for their skins and meat, which is becoming a more popular human food.")
        ));


        // The adapter keeps this same list object, not a copy, as the data it displays.
        myAppAdapter = new MyAppAdapter(postArrayList, Kangaru1.this);
        listView.setAdapter(myAppAdapter);




    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Returning true marks the up-arrow tap as handled, so the superclass handling does
            // not also run for it.
            case android.R.id.home:
                // up button in action bar clicked; close this screen
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Shows postList; allPosts is the unfiltered copy that filter rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * Private, yet callable from the enclosing activity because nested classes share access.
         * allPosts is a shallow copy: it holds the same Post objects, but clearing postList later
         * leaves it intact.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so after filter runs the same Post can end up with a different
            // id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //inflate the layout, using the convertView if available.
            View rowView = convertView;

            ViewHolder viewHolder;


            // convertView is null the first time a row slot is needed; later ListView passes back
            // a scrolled-off row whose tag already holds its ViewHolder, which avoids repeating
            // the findViewById lookups.
            if (rowView == null) {
                // getLayoutInflater belongs to the activity and is reachable because MyAppAdapter
                // is an inner class; with a null parent, the row's root layout parameters are not
                // taken from the ListView.
                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);

                // create and attach a new holder
                    viewHolder = new ViewHolder();
                    viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                    viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                    rowView.setTag(viewHolder);

            } else {

                // reuse the holder of the recycled row
                    viewHolder = (ViewHolder) convertView.getTag();

            }


            // Prefixing "" turns the value into a String, so a null title would be shown as the
            // word null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }


        public class ViewHolder{
            TextView txtTitle;
            TextView txtSubTitle;
        }
        public void filter(String charText) {
            // A null query throws here, before postList is cleared, so the list stays as it was.
            // The query and every field are lowered with the same default locale, which makes
            // matching case-insensitive: "JOEY" becomes "joey", which only the second post's
            // subtitle contains, leaving one row.
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty query restores every post from the copy, in its original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // Because of the else-if, a post that matches on both title and subtitle is still
                // added only once; "red" matches both titles and gives two rows.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView its data changed, so it calls getCount and getView again and
            // redraws.
            notifyDataSetChanged();
        }

    }
}
