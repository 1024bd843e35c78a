/*
 * Runs a full-screen activity that shows a banner ad and a six-row list about the eastern grey
 * kangaroo, each row a section heading over its text. onCreate must set the layout first; only
 * then can it find the banner and the list, load the ad, turn the action bar title white, build
 * the Post list and attach MyAppAdapter. The adapter displays the activity's own list object and
 * keeps a separate copy, so filter rewrites the activity's list in place and rebuilds it from the
 * copy. getView recycles rows through a ViewHolder kept in each row's tag. The up arrow finishes
 * the activity.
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

public class Kangaru2 extends AppCompatActivity {
    private ListView listView;

    private ArrayList<Post> postArrayList;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private MyAppAdapter myAppAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; until the layout is set they find no
        // views, and the casts and method calls that follow would fail on null.
        setContentView(R.layout.alllistview);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that flag is set and the
        // status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mAdView = (AdView) findViewById(R.id.top_ads);
        // An AdRequest with no targeting options; loadAd starts fetching it into the top banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ActionBar ab = getSupportActionBar();
        // Only checked when assertions are enabled; if the theme provides no action bar, the next
        // line throws a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(ab.getTitle());
        // Spans the title from index 0 to its full length with a white foreground, so the whole
        // title is white; the span is then applied by setting the title again.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);

        // The same list view id is used as in the other kangaroo screen, because both share the
        // alllistview layout.
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // Posts are added in reading order, and position i in this list becomes row i. Six are
        // added in all, which is the count filter restores on an empty query.
        postArrayList.add(new Post(
                "Eastern grey kangaroo",
                ("The eastern grey kangaroo (Macropus giganteus) is a marsupial found in southern and eastern Australia, " +
                        "with a population of several million. It is also known as the great grey kangaroo and the forester kangaroo. " +
                        "Although a big eastern grey male typically masses around 66 kg (weight 145 lb.) and stands almost 2 m (6.6 ft.) tall, " +
                        "the scientific name, Macropus giganteus (gigantic large-foot), is misleading: the red kangaroo of the semi-arid inland is larger, weighing up to 90 kg.")
        ));
        postArrayList.add(new Post(
                "Description",
                ("The eastern grey kangaroo is the second largest and heaviest living marsupial and native land mammal in Australia. " +
                        "An adult male will commonly weigh around 50 to 66 kg (110 to 146 lb) whereas females commonly weigh around 17 to 40 kg (37 to 88 lb). " +
                        "Large males of this species are more heavily built and muscled than the lankier Red Kangaroo and can occasionally exceed normal dimensions. " +
                        "One of these, shot in eastern Tasmania weighed 82 kg (181 lb), with a 2.64 m (8.7 ft) total length from nose to tail (possibly along the curves). " +
                        "The largest known specimen, examined by Lydekker, had a weight of 91 kg (201 lb) and measured 2.92 m (9.6 ft) along the curves. " +
                        "When the skin of this specimen was measured it had a \"flat\" length of 2.49 m (8.2 ft).[3] " +
                        "The eastern grey is easy to recognise: its soft grey coat is distinctive, and it is usually found in moister, " +
                        "more fertile areas than the red. Red kangaroos, though sometimes grey-blue in colour, " +
                        "have a totally different face than grey kangaroos. Red kangaroos have distinctive markings in black and white " +
                        "beside their muzzles and along the sides of their face. Grey kangaroos do not have these markings, and their eyes seem large and wide open. " +
                        "Where their ranges overlap, it is much more difficult to distinguish between eastern grey and western grey kangaroos, which are closely related. " +
                        "They have a very similar body and facial structure, and their noses/muzzles are fully covered with fine hair (though that is not obvious at a distance, " +
                        "their noses do look noticeably different from the noses of reds and wallaroos). " +
                        "The eastern grey's colouration is a light-coloured grey or brownish-grey, with a lighter silver or cream, sometimes nearly white, belly. " +
                        "The western grey is a dark dusty brown colour, with more contrast especially around the head.[4] " +
                        "Indigenous Australian names include iyirrbir (Uw Oykangand and Uw Olkola) and kucha (Pakanh).[citation needed] " +
                        "The highest ever recorded speed of any kangaroo was 64 kilometres per hour (40 mph) set by a large female eastern grey kangaroo.")
        ));
        postArrayList.add(new Post(
                "Ecology",
                ("Although the red is better known, the eastern grey is the kangaroo most often encountered in Australia, due to its adaptability. " +
                        "Few Australians visit the arid interior of the continent, while many live in and around the major cities of the south and east coast, " +
                        "from where it is usually only a short drive to the remaining pockets of near-city bushland where kangaroos can be found without much difficulty[citation needed]."+
                        " The eastern grey prefers open grassland with areas of bush for daytime shelter and mainly inhabits the wetter parts of Australia.[6] " +
                        "It also inhabits coastal areas, woodlands, sub-tropical forests, mountain forests, and inland scrubs.[6]\n\n" +
                        "Like all kangaroos, it is mainly nocturnal and crepuscular,[4] and is mostly seen early in the morning, or as the light starts to fade in the evening. " +
                        "In the middle of the day, kangaroos rest in the cover of the woodlands and eat there but then come out in the open to feed on the grasslands in large numbers.[4] " +
                        "The eastern grey kangaroo is predominantly a grazer, eating a wide variety of grasses, whereas some other species (e.g. the red kangaroo) include significant amounts of " +
                        "shrubs in the diet.")
        ));
        postArrayList.add(new Post(
                "Behavior",
                ("Eastern grey kangaroos are gregarious and form open-membership groups.[7] The groups are made up of 2-3 females and their offspring with the same number of males of which one is dominant. They exist in a dominance hierarchy and the dominant individuals gain access to better sources of food and areas of shade.[4] However, kangaroos are not territorial and usually fight only when females are in estrous.\n\n" +
                        "Eastern grey kangaroos adjust their behavior in relation to the risk of predation with reproductive females, individuals on the periphery of the group and individuals in groups far from cover being the most vigilant.[7] Vigilance in individual kangaroos does not seem to significantly decrease when the size of the group increases. However, there is a tendency for the proportion of individuals on the periphery of the group to decline as group size increases.[7] The open membership of the group allows more kangaroos to join and thus provide more buffers against predators")
        ));
        postArrayList.add(new Post(
                "Reproduction",
                ("Females may form strong kinship bonds with their female relatives. Females with living female relatives have a greater chance of reproducing.[8] Most kangaroo births occur during the summer.[9] Eastern grey kangaroos are obligate breeders in that they can only reproduce in one kind of habitat.[10]\n\n" +
                        "The female kangaroo is usually permanently pregnant, except on the day she gives birth; however, she has the ability to freeze the development of an embryo until the previous joey is able to leave the pouch. This is known as diapause, and will occur in times of drought and in areas with poor food sources. The composition of the milk produced by the mother varies according to the needs of the joey. In addition, the mother is able to produce two different kinds of milk simultaneously for the newborn and the older joey still in the pouch. Unusually, during a dry period, males will not produce sperm, and females will only conceive if there has been enough rain to produce a large quantity of green vegetation.[11] Females take care of the young without any assistance from the males. The joeys are heavily reliant on their mothers for about 550 days which is when it is weaned. Females sexually mature between 17 and 28 months while males mature at around 25 months")
        ));
        postArrayList.add(new Post(
                "Status",
                ("It is often said but not confirmed by evidence [12][13] that kangaroo populations have increased significantly since the European colonisation of Australia because of the increased areas of grassland (as distinct from forest), the reduction in dingo numbers, and the availability of artificial watering holes. The estimated population of the species Australia-wide in 2010 was 11.4 million.[14] In some places the eastern grey is so numerous it causes overgrazing and some individual populations have been culled in some parts of Australia (See for example the Eden Park Kangaroo Cull).[15] Despite the commercial harvest and some culls the eastern grey remains common and widespread. It still covers the entire range it occupied when Europeans arrived in Australia in 1788 [16] and it often comes into conflict with agriculture as it uses the more fertile districts that now carry crops or exotic pasture grasses which kangaroos readily eat")
        ));
        // The adapter is handed postArrayList itself, so later filtering changes this field's
        // contents too.
        myAppAdapter = new MyAppAdapter(postArrayList, Kangaru2.this);
        listView.setAdapter(myAppAdapter);




    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled here; any other menu id falls through to the superclass,
        // which decides whether it was consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                // up button in action bar clicked; close this screen
                finish();
                // true tells the framework the tap was handled after finish() closes the screen.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * postList is what the ListView shows; allPosts is the full set captured at construction
     * and never changed afterwards.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * The copy is made once, here, from the posts as they were passed in; it is shallow, so
         * both lists share the same Post objects.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // ListView asks for exactly this many rows, so after filter leaves one match, getView
            // is called only for position 0.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, rather than the Post at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they are not stable across calls to filter.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //inflate the layout, using the convertView if available.
            View rowView = convertView;

            ViewHolder viewHolder;


            // A null convertView means no row is available for reuse, so a fresh one is inflated
            // and given a holder; otherwise the recycled row's tag already carries one.
            if (rowView == null) {
                // With a null parent the inflated root gets no layout parameters from the
                // ListView; getLayoutInflater is the activity's, reachable from this inner class.
                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);

                // create and attach a new holder
                    viewHolder = new ViewHolder();
                    // Both lookups happen once per inflated row; storing them in the tag spares
                    // every later bind from searching the view tree again.
                    viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                    viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                    rowView.setTag(viewHolder);

            } else {

                // reuse the holder of the recycled row
                    viewHolder = (ViewHolder) convertView.getTag();

            }


            // Every bind sets both texts, so a recycled row never keeps text from the post it
            // showed before. The "" prefix turns a null value into the word null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }


        /**
         * Holds the two text views of one row; an instance lives in that row's tag for as long as
         * the row is recycled.
         */
        public class ViewHolder{
            TextView txtTitle;
            TextView txtSubTitle;
        }
        /**
         * Rebuilds postList from the snapshot. For example, "DIAPAUSE" is lowered to
         * "diapause", which only the Reproduction subtitle contains, leaving 1 row; "" brings back
         * all 6. A null query throws before the list is cleared.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the activity's own list, so this clears it too; allPosts is untouched,
            // which is what lets the loop below rebuild from it.
            postList.clear();
            if (charText.length() == 0) {
                // Restores every post in its original order, so the six rows come back as they
                // were built.
                postList.addAll(allPosts);
            } else {
                // The title is tested first and the subtitle only when the title does not match.
                // For "grey", the first post matches on its title and the other five on their
                // subtitles, so all 6 rows stay, each added once.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Reached only when the title did not match, so no post is added twice.
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep showing the old rows and use a stale
            // count, since it is not told that postList changed.
            notifyDataSetChanged();
        }

    }
}
