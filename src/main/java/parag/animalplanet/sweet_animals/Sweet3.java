/*
 * Shows a full-screen ListView of fixed text entries about one shark species, with a banner ad at
 * the top and an interstitial ad. onCreate sets up the window, banner and action bar, fills
 * postArrayList with title and body pairs, and hands that same list to MyAppAdapter, which draws
 * each entry as a title line over a subtitle line. The adapter also keeps its own copy of the
 * entries, so filter can empty the shown list and rebuild it from that copy. The interstitial is
 * requested at the end of onCreate and is shown from its listener as soon as it loads. The action
 * bar's home button closes the activity.
 */
package parag.animalplanet.sweet_animals;

import android.annotation.SuppressLint;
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

/**
 * Every field is assigned in onCreate, so each one is null until onCreate has run.
 */
public class Sweet3 extends AppCompatActivity {

    private ListView listView;
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    /**
     * Package-private and set only in onCreate; showInterstitial reads it, so that method must not
     * run before onCreate has assigned it.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because R.id.top_ads and
        // R.id.allsouth are looked up in alllistview and would come back null without it.
        setContentView(R.layout.alllistview);

        // For Full Screen Mode
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // The banner loads with a default AdRequest; loadAd returns at once, and onCreate goes on
        // without waiting for the ad.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //For Action Bar Setting
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Shows the up arrow. Tapping it reaches onOptionsItemSelected with android.R.id.home,
        // which finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // For White Colored Title
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to text.length(), so it covers the whole title; for example, a
        // 12-character title gets one white span over characters 0 to 12.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The Spannable is passed instead of a plain String so that the color span is kept on the
        // title.
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);

        // Insertion order is the on-screen row order: index 0 is the top row, and getItemId
        // reports that same index.
        postArrayList = new ArrayList<>();

        // Each Post pairs a title with a body. The \n breaks in the body show as new lines in the
        // subtitle TextView.
        postArrayList.add(new Post("Basic Details...!", "Standard Common Name\nPort Jackson Shark\n\nIdentification\nThe Port Jackson Sharks has a blunt head and harness-like markings which cross the eyes, run along the back to the first dorsal fin, then cross the side of the body. This pattern makes it very easy to identify the species.\n\nOnly the heterodontid sharks have the combination of no anal fin and spines on the leading edge of the two dorsal fins.\n\nThe family Heterodontidae has eight species, all in the genus Heterodontus, three of which are found in Australian waters. These are the Port Jackson Shark, the Zebra Horn Shark, Heterodontus zebra, and the Crested Horn Shark, Heterodontus galeatus.\n\nSize range\nThe Port Jackson Shark grows to 1.65 m in length. More commonly, males grow to 75 cm and females between 80 cm and 95 cm.\n\nDistribution\nThe Port Jackson Shark occurs in southern Australian waters from southern Queensland south to Tasmania and west to the central coast of Western Australia.\n\nThere are some questionable records of the Port Jackson Sharks being caught as far north as York Sound in Western Australia. The species has been recorded only once from New Zealand. Studies of Port Jackson Shark genetics suggest there may be two populations in Australia, one occurring from southern Queensland to New South Wales and the second from north-eastern Victoria to Western Australia."));
        postArrayList.add(new Post("Port Jackson Shark", "The Port Jackson shark (Heterodontus portusjacksoni) is the largest of the Heterodontid sharks. It is one of the three Australian species within its eight-member family (Heterodontidae, the Bullhead and Horn Sharks), along with theCrested Bullhead and Zebra Bullhead. Adults can grow up to 1.65 m (5.4 ft) long, although the typical length is more like 75 cm (2.5 ft) for males and 90 cm (3 ft) for females.\n\nThis common bottom-dweller is named for Port Jackson, the famed and stunning natural harbor of Sydney, Australia. It is also sometimes called the “Oyster Crusher”.\n\nIt is a distinctive species that is pretty much impossible to misidentify. Like all Heterodontids, it has a blunt-shaped head and spines on the leading edge of the two dorsal fins. However, the Port Jackson shark has a unique color pattern of a light background with dark, harness-like markings that cover the eyes, run along the back to the first dorsal fin, and then cross the side of the body.\n\nWhen viewed head on (as seen below), this shark has a bizarre, alien look enhanced by the unusual mouth and arched ridges over the eyes."));
        postArrayList.add(new Post("Port Jackson Shark Facts", "The dorsal fins’ spines are thought to be the source of one of the family’s common names, “Horn sharks”. According to many on-line sources, these spines are reputed to be venomous. It sounded fishy to us (pun intended), and we could not find reliable support of the claim – in fact, one resource from the University of Michigan said that they are NOT venomous. The spines of juveniles can be quite sharp, but they become duller with age. Spines wash up beaches, and have reportedly been confused for objects from bird beaks to goat horns.\n\nThis species can eat and breathe at the same time, an unusual ability because most sharks must swim open-mouthed to force water over their gills, in order to obtain oxygen. In contrast, the Port Jackson shark can actually pump water through its gills, while stationary.\n\nMuch is known about the biology and ecosystem roles of this species compared to many sharks, because it is common and well-studied. For example, many ectoparasites (the kind that attach to the outside of the body) have been identified on Port Jackson sharks, including marine isopods."));
        postArrayList.add(new Post("Habitat and Range", "The distribution of the Port Jackson shark covers the tropical marine waters of southern Australian, from south Queensland to Tasmania, and west to the central coast of Western Australia. Genetic evidence indicates the possibility of two distinct populations.\n\nThis species is found in depths from 100 to 275 m (330 to 900 ft). The preferred habitat is rocky, sandy or muddy substrates on or near the ocean bottom, and also areas where seagrass grows. During the day, it often rests in the protected shelter of caves and crevices of rocky areas.\n\nThe Port Jackson shark is sympatric with the less common Crested Bullhead (H. galeatus). They can be found in the same habitat throughout much of the bullhead’s range, with the bullhead gradually becoming more common in northern/warmer waters compared to H. portusjacksoni.\n\n"));
        postArrayList.add(new Post("Feeding Behavior", "This is a nocturnal shark that feeds at night when their prey species are most active. The diet consists mainly of sea urchins. Prey items also include small fish, and benthic invertebrates such as sea stars, polychaete worms, gastropods, prawns, crabs and small fish.\n\nUnlike the “classic” shark teeth that are large and sharp, perfect for eating meat, the teeth of Bullhead and Horn sharks are adapted for their diet of shelled creatures. They actually have two kinds of teeth: the front ones are small and pointy for grabbing and holding prey items, while the broad, flat back teeth are like molars, used for crushing and grinding shells.\n\nImmatures feed on more soft-bodied prey than adults, and correspondingly they have more pointed teeth. The young sharks can feed by sucking in water and sand from the bottom, blowing the sand out of the gill slits, and retaining the food which is swallowed."));
        postArrayList.add(new Post("Breeding", "Female Port Jackson sharks become reproductively mature at 11 to 14 years of age, while males need only 8 to 10 years to reach maturity. Breeding occurs only once a year for this species. Normally males and females are segregated, using different habitats for most parts of the year. They share the same space only briefly, during the mating season. Both sexes move into inshore reef areas in July. Mating occurs during the austral winter in July and August.\n\nIn that period, divers frequently spot sharks congregating in caves and under rocky ledges, although the actual breeding process has never been observed. Individuals are able to stay on the sea bottom for long periods due to their ability to breathe while immobile, another behavior that is commonly observed at this time.\n\nThe breeding system is oviparous – the egg case is a dark brown, spiral-shaped structure about 7 x 15 cm (2.8 x 7″) in size. A female lays about 10 to 16 of them, in shallow reefs normally at depths of about 5 m (16 ft) but up to 30 m (100 ft) deep. This happens in August and September. Females usually use the same sites year after year. The mother uses her mouth to wedge the soft case into a rock crevice, where it can harden in safety.\n\nMales move into deeper water right after breeding, followed by females after egg laying. Some individuals will stay offshore, while others undertake a southward migration after mating, traveling up to 850 km (530 mi) from their breeding reefs. They are believed to travel closer to shore through coastal waters on the southern move, and then back through deeper offshore waters when returning north to the breeding grounds. Individuals will return to the same breeding sites each year.\n\nThe eggs hatch after ten to twelve months. A single pup emerges from each case and they are about 25 cm (10″) long. The empty cases are often found washed-up on beaches, where they are known as “mermaids purses”. Juveniles typically remain in the bays and estuaries of their nursery areas until close to maturity. Thus, the sharks stay in mixed-sex groups for several years, and then eventually move into deeper waters to separate into female and male groups."));
        postArrayList.add(new Post("Humans and Conservation", "Port Jackson sharks are considered to pose no real threat to people, although they can inflict a nasty bite. The sharp spines of the dorsal fin can also be a danger when the species is handled.\n\nThey are caught commonly in the gillnet fisheries of southern Australia, and sometimes are the most numerous species found in catches. However, the numbers taken a bycatchare unknown because there is no distinction in fishing records between this species and H. galeatus.\n\nThere is no commercial interest in Port Jackson sharks as their meat and fins are considered to be poor quality. Most are discarded, often alive, while some people consider them a pest and kill them before tossing them. Recreational fishers also catch a small number of these sharks.\n\nThis is one of the Heterodontus species that is commonly kept in captivity, as they are quite hardy. Small individuals are sold domestically and internationally for use in home aquaria. They are also collected for display in public facilities, but in smaller numbers. Large aquaria have been able to breed Port Jackson sharks in captivity.\n\nThis shark is not considered as threatened. Populations appear to be healthy, despite fishing activities. There is a bag limit in Western Australia (four of any species per recreational trip) and fish collectors have to be licensed, but otherwise no specific management actions are in place for this species. The IUCN Red List labels it a species of Least Concern, because it appears to be abundant and there is no evidence of threat, from fishing or environmental factors."));

        // The adapter gets postArrayList itself, not a copy, so filter's clear and add change this
        // field's contents too. allPosts is copied from it here, so entries added to postArrayList
        // after this line would be lost the next time filter runs.
        myAppAdapter = new MyAppAdapter(postArrayList, Sweet3.this);
        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // onAdLoaded calls showInterstitial, so the full-screen ad appears as soon as loading
        // finishes, with no user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        // The isLoaded check keeps show from being called on an ad that is not ready. In that case
        // nothing is shown and nothing retries.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Returning true marks the home tap as handled here; any other item is passed to the
     * superclass.
     */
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
     * Works over two lists. postList is what the ListView shows and is the activity's
     * postArrayList itself. allPosts is a private copy of the full set that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The same object as the activity's postArrayList. getCount and getView read it, and
         * filter rewrites it in place.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Snapshot taken in the constructor. filter only reads it, so it keeps the full set across
         * any number of filter calls.
         */
        ArrayList<Post> allPosts;

        /**
         * As an inner class, the adapter can reach the enclosing Sweet3 instance; getView uses
         * that instance's getLayoutInflater.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // The count follows postList, so after a filter the ListView shows only the matching
            // rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post. Callers needing the Post
            // must read postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so ids change when filtering: an entry on row 3 before a
            // filter can be on row 0 after it.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is either a recycled row or null. On null, a new row is inflated and its
            // two TextViews are cached in a ViewHolder tag. On reuse, the tag supplies them and
            // findViewById is skipped.
            View rowView = convertView;
            ViewHolder viewHolder;
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();

                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                // This depends on every recycled row having been built by this method, so its tag
                // is a ViewHolder; a row with any other tag would fail the cast.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Appending "" turns a null title into the text "null" instead of passing null to
            // setText.
            viewHolder.txtTitle.setText(postList.get(position).getPostTitle() + "");
            viewHolder.txtSubTitle.setText(postList.get(position).getPostSubTitle() + "");
            return rowView;
        }

        public class ViewHolder {

            TextView txtTitle,
                    txtSubTitle;

        }

        // Filters the posts by title or subtitle
        public void filter(String charText) {
            // charText must not be null, since toLowerCase on it would throw a
            // NullPointerException. Lowercasing the query and both fields in the default locale
            // makes the match case-insensitive; for example, "SHARK" becomes "shark" and matches
            // the title "Port Jackson Shark".
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the activity's own list, so the activity's data is emptied here before
            // it is refilled.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores every entry from allPosts, in its original order.
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // Each post is added at most once: the subtitle is checked only when the title
                    // fails. "Breeding" matches that title and is added by this branch alone, even
                    // though its body also contains "breeding". Matches are appended in allPosts
                    // order.
                    if ((charText.length() != 0) && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if ((charText.length() != 0) && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to query getCount and getView again; without this call it would
            // keep showing the old rows.
            notifyDataSetChanged();
        }

    }



}
