/*
 * Shows a full-screen, scrollable list of eight fixed entries about Australian wildlife, each with
 * a title and a body text. The list sits under a white-titled action bar with an up arrow, with a
 * banner ad at the top. onCreate inflates the list layout, requests the banner, builds the Post
 * list in display order and hands it to the inner MyAppAdapter. The ListView then asks that
 * adapter for the row count and the row views. The adapter holds the same list object the activity
 * built, plus its own snapshot, so filter narrows the shown rows by rebuilding that list from the
 * snapshot.
 */
package parag.animalplanet;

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

public class BasicWildlife extends AppCompatActivity {

    /**
     * The list view from the layout's allsouth id; it shows the rows myAppAdapter supplies.
     */
    private ListView listView;

    private MyAppAdapter myAppAdapter;

    /**
     * After the adapter is built, this is the same object as the adapter's postList, so filtering
     * changes its contents.
     */
    private ArrayList<Post> postArrayList;
    /**
     * The banner from the layout's top_ads id, loaded once in onCreate.
     */
    private AdView mAdView;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before the findViewById calls below, which return null
        // without it.
        setContentView(R.layout.alllistview);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to the full length with inclusive ends, so the whole title turns
        // white, including any text later inserted at either end.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // postArrayList must be filled before the adapter is built, because the adapter copies it
        // into its snapshot at construction.
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Rows appear in the order they are added; the first argument becomes the row title and
        // the second the body shown under it.
        postArrayList.add(new Post("Wildlife", "Australia is one of the most important nations on Earth for biodiversity. In fact, Australia is one of only 17 “megadiverse” nations and is home to more species than any other developed country.\n" +
                "\n" +
                "Most of Australia’s wildlife is found nowhere else in the world, making its conservation even more important. 87% of our mammal species, 93% of reptiles, 94% of frogs and 45% of our bird species are found only in Australia.\n" +
                "\n" +
                "Sadly, however, Australia is facing an extinction crisis. Australia has the worst mammal extinction rate in the world: 30 native mammals have become extinct since European settlement. To put this in a global context, 1 out of 3 mammal extinctions in the last 400 years have occurred in Australia.\n" +
                "\n" +
                "More than 1,700 species of animals and plants are listed by the Australian Government as being at risk of extinction. Around 30% of our surviving (non-bat) mammal species are threatened with extinction.\n" +
                "\n" +
                "The primary factors causing this loss of wildlife include:\n" +
                "\n" +
                "Feral cats and foxes. For example, feral cats kill an estimated 75 million native animals every night across Australia.\n" +
                "\n" +
                "-> Feral herbivores including pigs, goats, rabbits, donkeys, horses, camels, buffalo and feral cattle.\n" +
                "\n" +
                "-> Changes in fire regimes, especially an increase in the extent and severity of wildfires.\n" +
                "\n" +
                "-> Clearing native vegetation.\n" +
                "\n" +
                "-> Weeds.\n" +
                "\n" +
                "Clearly, “business as usual” for conservation in Australia will mean \n" +
                "more extinctions.\n" +
                "\n" +
                "AWC is therefore developing and implementing a new model for conservation, with a strong emphasis on practical land management informed by good science." ));
        postArrayList.add(new Post("Australia teems with native animals, many of which are found only here.", "Our unique animals are one of the many reasons people visit our country. Australia has more than 378 mammal species, 828 bird species, 4000 fish species, 300 species of lizards, 140 snake species, two crocodile species and around 50 types of marine mammal.\n" +
                "\n" +
                "More than 80 per cent of our plants, mammals, reptiles and frogs are unique to Australia and are found no-where else. Some of our best-known animals are the kangaroo, koala, echidna, dingo, platypus, wallaby and wombat.\n" +
                "\n" +
                "Australia's native animals can often be difficult to spot in the wild, but you are guaranteed to see them in our world-class zoos and wildlife parks across our major cities and regional areas. These include Sydney's Taronga Zoo, the Rainforest Habitat in Port Douglas, Victoria's Healesville Sanctuary, South Australia's Cleland Wildlife Park and Queensland's Australia Zoo, amongst others."));
        postArrayList.add(new Post("MAMMALS", "Australia’s mammalian wildlife is unique from the rest of the world. The dingo, or wild dog, is our largest carnivorous mammal, while the numbat, quoll and Tasmanian devil are each generally the size of an average house cat. \n" +
                "\n" +
                "Dingoes can be found all around Australia, except for Tasmania, and the best places to spot them include Queensland’s Fraser Island, the Kimberley in Western Australia and across the deserts of the Northern Territory and South Australia.\n" +
                "\n" +
                "Numbats are found only in Western Australia and the Tasmanian devil can only be seen in wildlife parks or in the Tasmanian wilderness. \n" +
                "\n" +
                "Endangered quolls are difficult to spot in the wild, but inhabit the wet forests of southeastern Australia and Tasmania, and a small area of northern Queensland. The bilby can be seen in Francois Peron National Park in Western Australia."));
        postArrayList.add(new Post("MARSUPIALS", "Australia has more than 140 species of marsupials, including kangaroos, wallabies, koalas, and wombats. Our 55 different native species of kangaroos and wallabies vary greatly in size and weight, ranging from half a kilogram (1 pound) to 90 (198.4 pounds) kilograms. \n" +
                "\n" +
                "Come face to face with kangaroos and wallabies in Namadgi and Kosciuszko National Parks in the Australian Alps, Pebbly Beach in New South Wales and Tasmania’s Freycinet National Park.\n" +
                "\n" +
                "Despite popular belief, our native koala is not a bear. Spot koalas at Tidbinbilla Nature Reserve near Canberra, Port Stephens in New South Wales and the Lone Pine Koala Sanctuary in Queensland.\n" +
                "\n" +
                "The wombat is another creature you’ll find here – a stout, burrowing animal that can weigh up to 36 kilograms (79.4 pounds). Some of the best places to see them in the wild are the Blue Mountains National Park in New South Wales, Wilsons Promontory in Victoria and Cradle Mountain-Lake St Clair National Park in Tasmania."));
        postArrayList.add(new Post("MONOTREMES", "Another animal group found only in Australia is the monotremes, or egg-laying mammals. The most distinctive is the platypus, a river-dwelling animal with a bill like a duck, a furry waterproof body and webbed feet. Platypuses live in burrows, which they dig into the banks of rivers. They are difficult to spot, but your best chance to see them is in small streams and calm rivers along the east coast, such as the Tidbinbilla Nature Reserve near Canberra, Lake Elizabeth in Victoria’s Great Otway National Park and in northern New South Wales and Queensland.\n" +
                "\n" +
                "The echidna, otherwise known as the spiny anteater, is another of Australia’s monotremes. It has a prickly coat like a hedgehog or porcupine – so don’t try to pick one up! Kangaroo Island is one of the best places to spot them in the wild. "));
        postArrayList.add(new Post("BIRDS", "We have more than 800 species of birds in Australia, and about half cannot be found anywhere else. They range from tiny honeyeaters to the large, flightless emu, which stands nearly two metres (6.6 feet) tall. See cassowaries in our tropical rainforest, kookaburras in our open woodlands and emus in sclerophyll forests and savanna woodlands. Get up close to penguins on Kangaroo Island in South Australia and Philip Island in Victoria, or hear the winter call of the lyrebirds in Wollumbin National Park and in the Gondwana Rainforests in southeast Queensland.\n" +
                "\n" +
                "There are 55 species of parrots in Australia, including a spectacular variety of cockatoos, rosellas, lorikeets, cockatiels, parakeets and budgerigars, which are seen in rural and urban areas. "));
        postArrayList.add(new Post("REPTILES", "Australia has more venomous snakes than any other continent, 21 of the world’s 25 deadliest in fact. But not all are poisonous, and we also have some stunning pythons and tree snakes. We are famous for our crocodiles, and host two different species, the freshwater crocodile, which is found nowhere else in the world, and the estuarine crocodile (also known as the saltwater crocodile). The Kimberley, Kakadu National Park and Cape York Peninsula are excellent places to see crocodiles in their natural habitat. \n" +
                "\n" +
                "Of the seven species of marine turtles in the world, six can be found here including the flatback turtle, green turtle, hawksbill turtle, leatherback turtle, loggerhead turtle and olive ridley turtle. The best spots to see turtles are Ningaloo Reef in Western Australia and Eco Beach in Broome.\n" +
                "\n" +
                "We also have an amazing array of lizards, ‘dragons’ and goannas (monitor lizards), such as the spectacular frilled-neck lizard and bearded dragon. Thorny devils can be found in Western Australia’s desert habitats, Shark Bay, Carnarvon and Exmouth. "));
        postArrayList.add(new Post("MARINE ANIMALS", "Our marine environments support around 4,000 of the world’s 22,000 types of fish, as well as 30 of the world’s 58 seagrass species. We also have the world’s largest coral reef system, the World Heritage-listed Great Barrier Reef, where there are countless species of colourful fish, including the beautiful clownfish seen in Finding Dory. We also have around 1,700 different species of coral.\n" +
                "\n" +
                "Larger marine species include the humpback, southern right and orca whales, the dugong (or manatee), several dolphin species and a number of different sharks. Catch a glimpse of the whales during their migration along the east coast from May to November, or swim with gentle whale sharks on Ningaloo Reef in Western Australia.\n" +
                "\n" +
                "Kangaroo Island is one of the best places to see beautiful Australian fur seals in the wild."));

        // The adapter takes its snapshot here, so a Post added to postArrayList after this line
        // would be shown until the first filter call and then dropped, since filter rebuilds only
        // from the snapshot.
        myAppAdapter = new MyAppAdapter(postArrayList, BasicWildlife.this);

        // From here the ListView calls getCount and getView on demand as rows scroll into view.
        listView.setAdapter(myAppAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id the up arrow reports; onCreate turns that arrow on with
        // setDisplayHomeAsUpEnabled.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen and consumes the event, so the superclass never sees it.
                finish();
                return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Adapter over two lists. postList is what the ListView shows and may be a filtered subset.
     * allPosts is the full set taken at construction and is the source every filter call rebuilds
     * from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * filter calls clear and add on this list, so those calls also change the activity's
         * postArrayList.
         */
        public List<Post> postList;
        public Context context;
        /**
         * No code changes this list after the constructor, so every filter call starts again from
         * the complete set.
         */
        ArrayList<Post> allPosts;

        /**
         * posts is kept by reference, not copied. The caller's list and the displayed rows are the
         * same object.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            // A separate list is needed. If this aliased postList, the clear in filter would also
            // empty the source, and no later query could bring rows back.
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so a query with no matches leaves the ListView with zero
            // rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the Post. Code that needs the entry must read
            // postList.get(position).
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so after a filter the same id can refer to a different Post.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            ViewHolder viewHolder;

            // A null convertView means the ListView has no recycled row to offer, so a new row is
            // inflated and its holder built; otherwise the holder stored in the tag is reused.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView =  inflater.inflate(R.layout.foralllistitem, null);

                // cache view fields into the holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                // associate the holder with the view for later lookup
                rowView.setTag(viewHolder);
            }
            else {
                // view already defined, retrieve view holder
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Concatenating with "" turns a null title or body into the text "null" rather than
            // passing null to setText.
            viewHolder.txtTitle.setText("" +  postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Holds the two TextViews found once at inflation, so a recycled row skips the
         * findViewById lookups.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }

        public void filter(String charText) {
            // Both the query and each title and body are lowercased with the same default locale,
            // so matching ignores case. For example, "Bird" becomes "bird" and matches "BIRDS". A
            // null query throws NullPointerException here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first lets both branches fill the list from scratch, so rows from an
            // earlier query never linger.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores every entry from the snapshot, for example all eight
                // posts.
                postList.addAll(allPosts);
            } else {
                // Walking allPosts in order keeps the matching rows in their original display
                // order.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // This makes the ListView ask getCount and getView again. Without it, the list would
            // keep its old row count and could request positions past the end of the shrunken
            // list.
            notifyDataSetChanged();
        }
    }
}
