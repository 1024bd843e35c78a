/*
 * Shows seven fixed text entries about one shark species as a scrolling list, in a full-screen
 * window with a banner ad at the top and an interstitial ad shown over it. onCreate builds the
 * entries as Post objects and passes that same list to the inner adapter. The adapter inflates one
 * row per entry from the title and subtitle and keeps a full copy so that filter can rebuild the
 * shown list. After the list is set up, onCreate requests the interstitial, and its listener shows
 * it as soon as it loads. The up arrow in the action bar closes the activity.
 */
package parag.animalplanet.dangerous_animals;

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

public class Dan4 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    /**
     * The entries on screen. The adapter keeps a reference to this same list, and filter clears
     * and refills it.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Assigned in onCreate and read only by showInterstitial.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout inflation comes first; every findViewById below searches this layout and would
        // return null without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // Value and mask are the same flag, so only full screen is switched on, hiding the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner is looked up in the layout and given a default request at once. The adRequest
        // variable is reused later for the interstitial.
        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();
        // The assert is checked only when assertions are enabled. Without an action bar, the next
        // line throws a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // Recolours the current title white by wrapping it in a SpannableString with one colour
        // span over its full length, from 0 to length(). INCLUSIVE_INCLUSIVE stretches the span
        // over text inserted at either end.
        Spannable spana = new SpannableString(ab.getTitle());
        spana.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spana.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(spana);


        listView = (ListView) findViewById(R.id.allsouth);

        // Rows follow the order entries are added below. The first argument of Post is shown as
        // the row title, the second as its subtitle.
        postArrayList = new ArrayList<>();


        postArrayList.add(new Post("BULL SHARK – CARCHARHINUS LEUCAS", "The bull shark is also known as the zambezi shark. It should not be confused "
                + "with the sand tiger shark (Carcharhinus taurus), which is also called bull shark in other languages.\n\n"
                + "Many people consider the bull shark one of the most dangerous sharks in the world since this "
                + "species has many attacks on humans registered, and according to the Internation Shark Attack File, "
                + "it is the third species with most attacks on humans, only after the great white shark and the tiger"
                + " shark. Besides, its aggressiveness and its ability to live in saltwater as well as freshwater, add further concern.\n\n"
                + "It is a member of the order Carcharhiniformes, Carcharhinidae, and Carcharhinus."));


        postArrayList.add(new Post("DESCRIPTION", "The reason why it is called “bull shark” refers to the short, sturdy form of its "
                + "body that resembles a bull, and perhaps it is also due to its hostile behavior. It has a blunt "
                + "snout, rounded and wide but not very long. It has two dorsal fins with a triangular shape, of which"
                + " the second is visibly smaller but the tips of both are dark in young specimens. "
                + "They do not have an interdorsal ridge.\n"
                + "\n"
                + "The reason why it is called “bull shark” refers to the short, sturdy form of its body.\n"
                + "\n"
                + "Their eyes are quite small, which gives a clue about their limited visual sense and their preference"
                + " for waters near the coasts where the prey are abundant. Instead, its movable jaws contain several"
                + " triangular teeth that measure about 3 inches long.\n"
                + "\n"
                + "The color of its skin is light gray, and its belly is white. There is sexual dimorphism:"
                + " the female is larger than the male, as the male commonly has a length of 2.13 meters and weighs"
                + " 90-95 kilograms, while the female reaches a length of 2.3-3.4 meters and weighs 129-230 kilograms."));

        postArrayList.add(new Post("DISTRIBUTION AND HABITAT", "Bull shark distribution is along the coastal waters of tropical and subtropical seas around the world."
                + " In the Atlantic Ocean, it is located from the United States to Brazil and from Morocco to Angola."
                + " In the Indian Ocean, it is present in waters ranging from South Africa to Kenya and from India and Vietnam to Australia.\n"
                + "\n"
                + "It is one of the few species of sharks prepared to inhabit saltwater and freshwater, in the latter for"
                + " a long time. It dwells in waters ranging from 150 to 30 meters deep of oceans, seas, bays and harbors"
                + " and even ventures into lakes and rivers."));


        postArrayList.add(new Post("FEEDING", "The bull shark is an opportunistic carnivorous predator but can eat almost anything it finds"
                + " in its way including fish, rays, sea turtles, mollusks, echinoderms, young sharks "
                + "(including the same species), mammals and seabirds. In the stomachs of some individuals have been found"
                + " remains of hippos and humans but these are not a regular part of their diet."
                + " Their favorite fish are chelons, mullets, mackerels, and snappers. "
                + "However, their food consumption adapts when they dwell in freshwater areas, "
                + "and then feeds on turtles, shrimp and other species of that habitat.\n"
                + "\n"
                + "It hunts only in murky waters and compensates its limited sense of sight with a keen sense of smell. "
                + "If they find a suitable prey, they swim directly toward it reaching speeds of up to 19 kilometers per hour;"
                + " it hits the victim, and then sink their sharp teeth into the flesh. The rest is already known."));


        postArrayList.add(new Post("REPRODUCTIVE HABITS", "The bull shark is viviparous, and the age to reach sexual maturity depends on "
                + "the geographic region in which it is located but usually the age is ten years old for males"
                + " and 10.9 years old for females. Some individuals can mature when reaching eight years of age.\n"
                + "\n"
                + "Mating occurs in late spring and the summer. The mating scars on the females’ body indicate"
                + " that during the process, the male bites his mate.\n"
                + "\n"
                + "The gestation period lasts 10 to 11 months. The female has between 1 and 13 offspring, "
                + "often in brackish water or in freshwater lakes."));


        postArrayList.add(new Post("BEHAVIOR", "The bull shark prefers loneliness than the company of other sharks of its species,"
                + " so it hunts by itself. It is not migratory, but some individuals from South America travel"
                + " thousands of kilometers to the Atlantic Ocean, and many often go to fresh and brackish waters"
                + " to give birth.\n"
                + "\n"
                + "Probably their most notable behavior is that they can tolerate freshwater. While their body adapts"
                + " to this change (it reduces the amount of salt and urea to suit different salinities), it is "
                + "surprising that they are not afraid of water systems that are less salty and more shallow than"
                + " their natural habitat. They avoid regions with low temperatures.\n"
                + "\n"
                + "It shows certain aggressiveness and tendency to live near populated areas, a fact that makes"
                + " it an animal of care."));


        postArrayList.add(new Post("THREATS AND CONSERVATION", "Commercial fishing usually does not try to catch bull sharks, but this"
                + " species is classified as “Near Threatened” on the IUCN Red List without compelling reasons.\n"
                + "\n"
                + "Over time it has been captured to obtain its meat, its skin and its oil for several purposes."
                + " Recreational or sports fishing is also responsible for the situation. In current times many"
                + " aquariums demand the presence of the bull shark in their facilities since it is a species that"
                + " adapts well to life in a closed environment and catches people’s attention. This practice still"
                + " does not seriously harm shark populations but is a potential danger if demand increases.\n"
                + "\n"
                + "On the other hand, roaming areas close to human populations makes it an animal more vulnerable"
                + " to the effects of civilization, such as pollution and incidental fishing.\n"
                + "\n"
                + "At the moment there are no specific programs, plans or actions for the conservation of"
                + " the bull shark."));


        // The adapter gets this list and the activity as context, and copies every entry into
        // allPosts now. Entries added to postArrayList after this would not come back after a
        // filter call.
        myAppAdapter = new MyAppAdapter(postArrayList, Dan4.this);
        listView.setAdapter(myAppAdapter);


        // The interstitial is created only after the list is in place. Its ad unit id comes from a
        // string resource, and a new default request is built for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd. Once loading finishes, onAdLoaded shows the ad
        // straight away, so it appears over the list each time onCreate runs.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Shows the ad only if loading has finished; otherwise it does nothing and does not request
     * again.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreate. finish ends this activity and true
     * marks the item handled; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * List adapter that shows postList and keeps allPosts as the source filter copies from.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * postList is the list passed in, not a copy, so filtering changes the activity's
         * postArrayList as well. allPosts holds the full set and is never modified after this.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Row count is postList's size, so it drops when filter removes entries.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Gives back the position as an Integer rather than the Post; take the entry from
            // postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not tied to one entry across filter
            // calls.
            return position;
        }


        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {
            // convertView is a row the ListView already built, or null. Only on null is a row
            // inflated, with its two text views found once and kept in a holder set as the tag. A
            // recycled row gets its holder back from the tag, without searching the view tree.
            View rowView = convertView;
            ViewHolder viewHolder;
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // No parent is passed, so the row is not attached here. ListView attaches whatever
                // getView returns.
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                viewHolder = new ViewHolder();

                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The "" prefix makes a null title show as the text "null" instead of reaching setText
            // as null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Caches a row's title and subtitle views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Matches case-insensitively in the default locale. It clears postList, then either copies
         * all of allPosts back for an empty query or keeps each entry whose title or body contains
         * the query. The else-if checks the body only when the title misses, so no entry is added
         * twice. Example: "feeding" matches the fourth title, and no other title or body contains
         * it, so one row remains.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView re-read getCount and getView against the rebuilt postList.
            notifyDataSetChanged();

        }
    }
}
