/*
 * Shows four fixed text posts about the southern cassowary in a full-screen list, with a banner ad
 * requested at the top. onCreate sets up the layout, the ad and the action bar, fills
 * postArrayList, and then hands that same list to MyAppAdapter. The adapter binds each post into a
 * recycled row through a ViewHolder. It also keeps a snapshot of the posts, so filter can narrow
 * the shown list by substring and later rebuild it. The list must be complete before the adapter
 * is built, because the snapshot is taken only in the constructor.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

/**
 * Activity whose list view, posts, adapter and top banner are each set once in onCreate and not
 * swapped out afterwards.
 */
public class Bird7 extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private ListView listView;
    /**
     * After onCreate this is the very list the adapter shows, so a filter call rewrites its
     * contents as well.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    /**
     * Banner from the top_ads id, given one request in onCreate.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, since the views they return live in this layout;
        // called earlier, those lookups would find nothing.
        setContentView(R.layout.alllistview);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that window flag is set and
        // the other flags keep their state.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);

        // A default request with no extra options; loadAd fetches in the background and the banner
        // shows once an ad arrives, so onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        final ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Shows the up arrow; its taps come back to onOptionsItemSelected under android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        SpannableString s = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to s.length(), so it colours the whole title white whatever its
        // length; setTitle then shows this styled copy in place of the plain text.
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(s);

        listView = (ListView) findViewById(R.id.allsouth);

        // Posts go in display order: the first add becomes row 0, and getView and filter both keep
        // that order.
        postArrayList = new ArrayList<Post>();


        // Each Post is a title and a body; newlines and the '--->>>' headings stay plain
        // characters in the body, and filter searches the whole body including them.
        postArrayList.add(new Post("Fast facts", "Unique bird\n"+
                "In Australia the cassowary is found in far north Queensland's tropical" +
                " rainforests, melaleuca swamps and mangrove forests.\n" +
                "\n" +
                "--->>> Did you know?\n" +
                "The cassowary is Australia's heaviest flightless bird, but the emu is taller.\n" +
                "\n" +
                "--->>> Rainforest gardener\n" +
                "The cassowary is an important rainforest gardener, spreading the seeds of " +
                "rainforest trees. Sometimes the seeds are so large that no other animal can swallow" +
                " and disperse them.\n" +
                "\n" +
                "--->>> Dung data\n" +
                "Cassowary dung contains hundreds of seeds gathered over hectares of forest."));

        postArrayList.add(new Post("Conservation status", "Common name: southern cassowary\n" +
                "\n" +
                "Species name: Casuarius casuarius johnsonii\n" +
                "\n" +
                "Family: Casuariidae (cassowaries and emus)\n" +
                "\n" +
                "Conservation status: "+
                "The southern cassowary is listed as Endangered nationally"+
                " (Environment Protection and Biodiversity Conservation Act 1999 (EPBC))."));

        postArrayList.add(new Post("Description", "Of three species of cassowaries in the world," +
                " only the southern cassowary, Casuarius casuarius johnsonii, is found in Australia." +
                " Like the emu and ostrich, the southern cassowary is a ratite, a large flightless" +
                " bird with unusual feathers and other features that distinguish it from all other birds." +
                " A striking bird with glossy black plumage, the adult southern cassowary has a tall," +
                " brown casque (helmet) on top of its head, a vivid blue and purple neck,"+
                " long drooping red wattles and amber eyes. The purpose of the tall helmet or casque is" +
                " unknown but it may indicate dominance and age, as it continues to grow throughout life." +
                " Recent research indicates it may also assist cassowaries in \"hearing\" the low" +
                " vibrating sound made by other cassowaries. The casque is spongy inside, rather than" +
                " bony, and may also act as a shock-absorber that protects the bird’s head when it" +
                " pushes through dense thickets of rainforest and scrub.\n" +
                "\n" +
                "The cassowary has coarse hair-like feathers with no barbules, and also lacks tail" +
                " feathers. Its wing stubs carry a small number of long, modified quills which curve" +
                " around the body. Each heavy, well-muscled leg has three toes, with the inside toe" +
                " bearing a large dagger-shaped claw (up to 120 mm long) used for scratching and fighting" +
                " other birds.\n" +
                "\n" +
                "Newly-hatched chicks are striped dark brown and creamy white. After three to six months" +
                " the stripes fade and the plumage changes to brown. As the young mature, the plumage darkens," +
                " the wattles and casque develop and the skin colour on the neck and wattles brighten." +
                " Cassowaries reach maturity at about three years of age.\n" +
                "\n" +
                "Adult cassowaries can grow to an imposing 2 m tall. In general, the sexes are fairly" +
                " similar in appearance, though females are slightly larger and can weigh up to 76 kg." +
                " Males can weigh up to 55 kg."));

        // Several topics share this one body, so a query that hits any of its sections returns the
        // entire post as a single row.
        postArrayList.add(new Post("Habitat and distribution and Diet and More...!", "At the time of European " +
                "settlement of Australia, the cassowary lived in tropical rainforests of north-east" +
                " Queensland, from Paluma Range (north of Townsville) to the tip of Cape York." +
                " Cassowaries are now found in three broad populations. One population in the Wet" +
                " Tropics and two populations in Cape York.\n" +
                "\n" +
                "On Cape York, they now occur in two separate populations: a southern population in" +
                " the vine forests of the McIlwraith and Iron ranges and a northern population in" +
                " the less extensive vine forests north of Shelburne Bay.\n" +
                "\n" +
                "In the Wet Tropics cassowaries are distributed widely from Cooktown to Paluma Range." +
                " Approximately 89% of their remaining essential habitat in the Wet Tropics lies" +
                " within protected tenures. Cassowary habitat in the Wet Tropics have been greatly" +
                " reduced by land clearing, so cassowary numbers have decreased.\n" +
                "\n" +
                "Cassowaries require a high diversity of fruiting trees to provide a year-round" +
                " supply of fleshy fruits. Although occurring primarily in rainforest, they also" +
                " use woodlands, melaleuca swamps, mangroves and even beaches, both as intermittent" +
                " food sources and as connecting habitat between more suitable sites. Places with" +
                " a mix of these environments are preferred by cassowaries that live near the coast. \n" +
                "\n" +
                "\n" +
                "--->>> Diet\n" +
                "Cassowaries prefer fallen fruit, but will eat small vertebrates, invertebrates," +
                " fungi, carrion and plants. Over 238 species of plants have been recorded in" +
                " the cassowary diet.\n" +
                "\n" +
                "Cassowaries play an important role in maintaining the diversity of rainforest trees." +
                " Cassowaries are one of only a few frugivores (fruit eaters) that can disperse large" +
                " rainforest fruits, and the only one that can carry them over long distances.\n" +
                "\n" +
                "They swallow the fruit whole, digesting the pulp and passing the seeds unharmed in" +
                " large piles of dung, distributing them over large areas throughout the rainforest." +
                " Some rainforest seeds even require the cassowary digestive process to help them" +
                " germinate. Cassowary scats are large and often containing hundreds, if not thousands" +
                " of seeds. A ready-made fertiliser, the dung helps many kinds of seed to grow." +
                " White-tailed rats, bush rats, melomys and musky rat-kangaroos sometimes feed on" +
                " seeds in cassowary droppings, helping to further distribute the seeds.\n" +
                "\n" +
                "\n" +
                "--->>> Life history and behaviour\n" +
                "Usually solitary animals, cassowaries live in a home range that fluctuates" +
                " depending on season and availability of food. The size of observed home ranges" +
                " have varied between 0.52 km2 to 2.35 km2. The home range of a female cassowary" +
                " usually overlaps with the home ranges of several males. Cassowaries are territorial," +
                " and contact between adults generally only occurs during mating. From May to November," +
                " pairs of cassowaries court briefly, mate and then separate. A female can mate" +
                " with several males in one season.\n" +
                "\n" +
                "Females lay between three to five large, olive-green eggs, generally between June" +
                " and October. Eggs are incubated by the male for about 50 days, who alone guards" +
                " the eggs and raises the chicks. Juveniles begin to fend for themselves from" +
                " about eight to 18 months of age, when they are chased away by the male.\n" +
                "\n" +
                "\n" +
                "--->>> Threatening processes\n" +
                "A number of factors affect cassowary survival. The major threats include the loss," +
                " fragmentation and modification of habitat, vehicle strikes, dog attacks, human" +
                " interactions, pigs, disease and natural catastrophic events.\n" +
                "\n" +
                "Cassowary habitat, particularly on the coastal lowlands, has been seriously reduced" +
                " by land clearing for farming, urban settlement and other development. Urban" +
                " development continues to threaten the populations that occur outside protected areas.\n" +
                "\n" +
                "In the Mission Beach area, road accidents are the greatest single cause of cassowary" +
                " death. Roads cut through cassowary territories, making it necessary for the birds" +
                " to travel across them when looking for food. Birds can also be attracted to roads" +
                " by people feeding them or throwing litter from vehicles..\n" +
                "\n" +
                "Unrestrained and wild dogs are another major cause of cassowary deaths, particularly" +
                " in areas near residential development. Chicks and sub-adults are small enough to be" +
                " killed by dogs. However, packs of dogs also kill adult birds, pursuing them until" +
                " they are exhausted, then attacking them. Dogs also indirectly affect cassowaries" +
                " through their very presence, influencing the feeding, movements and general behaviour" +
                " of the birds. Domestic dogs can also attack and kill cassowaries when they wander" +
                " into suburban areas seeking food or water.\n" +
                "\n" +
                "Pigs cause disturbance to the rainforest and compete with cassowaries for fallen" +
                " fruit. They may also eat cassowary eggs and destroy nests. Pig control activities" +
                " may also be hazardous to cassowaries, particularly when dogs are let loose to hunt" +
                " pigs, and end up finding and attacking cassowaries instead.\n" +
                "\n" +
                "Hand-feeding of cassowaries is a risk to both birds and people. Wild cassowaries" +
                " conditioned to human food sources can be aggressive when protecting themselves or" +
                " their chicks, or seeking other human food. As birds become less wary of humans," +
                " they may become more vulnerable to dog attack and road mortality as they move" +
                " around looking for food.\n" +
                "\n" +
                "In recent years, cyclones have damaged large areas of cassowary habitat, causing" +
                " temporary food shortages. This may have placed further stresses on local populations" +
                " already under threat from habitat fragmentation, dogs and vehicle strikes."));

        // Must follow the last add: the constructor snapshots the list once, so a post added
        // afterwards would show now but be lost the first time filter clears and rebuilds the
        // list.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird7.this);
        // From here on the ListView pulls its rows by calling getCount and getView.
        listView.setAdapter(myAppAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; finish closes this screen and returns
        // to the activity below it on the back stack.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                // True marks the tap as handled so nothing else processes it.
                return true;

            default:
                // Any other item goes to the superclass, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adapter over two lists. postList is what is shown, and it is the list passed in, not a
     * copy. allPosts is the full set captured at construction and is the only source filter reads
     * from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * getCount and getView read only this list, so its current size bounds every position the
         * ListView asks for.
         */
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * Private, so only the enclosing activity can build one; for this screen's four posts both
         * lists start with the same four entries.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // addAll copies references into a new list: the Post objects are shared, but clearing
            // postList leaves this one untouched.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Changes with filter: a query found in no title or body leaves 0, and the list then
            // shows no rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not a Post; row data is read from postList in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row indexes, so after a filter the same post can get a different id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is a row the ListView no longer displays and offers for reuse, or null
            // when none is free.
            View rowView = convertView;

            // reuse views
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // A new row is inflated only when nothing can be recycled; with a null parent it
                // is not attached here, and the ListView attaches it after getView returns.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                // Both lookups run once per new row; later binds of a recycled row read them from
                // the holder instead.
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // The tag carries the holder, which is how a recycled row finds its text views
                // again.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // Prefixing "" turns the title into a String, so a null title is shown as the text
            // null instead of reaching setText as null.
            holder.txtTitle.setText("" + postList.get(position).getPostTitle());
            // Both fields are set on every call, so a recycled row never keeps text from the post
            // it showed before.
            holder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Caches a row's two text views so binding a recycled row skips findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * The query and each post are lowercased with the default locale, so matching ignores
         * case: "CASS" matches the "Fast facts" post through "cassowary" in its body. An empty
         * query restores every post. A post matching on both title and body is added once, and
         * results keep snapshot order. A null query throws. Clearing postList also empties the
         * activity's postArrayList, since they are the same object.
         */
        public void filter(String charText) {
            // The default locale decides the lowercasing rules; titles and bodies below are
            // lowercased with the same locale so both sides are compared alike.
            charText = charText.toLowerCase(Locale.getDefault());
            // Emptying first means each call starts over from the snapshot, so widening a query
            // brings back posts that an earlier, narrower one removed.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // The title is tested first and the body only when the title misses; that else-if
                // is how one post joins the results only once.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Title match: "description" hits the Description post's title, so its
                        // body is never checked.
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Body match: "dung" is in no title, but the lowercased bodies of the Fast
                        // facts post and the habitat post both contain it, so those two rows are
                        // shown, in that order.
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView read getCount again and rebind its visible rows; without it the
            // list keeps the old row count and text.
            notifyDataSetChanged();
        }
    }

}
