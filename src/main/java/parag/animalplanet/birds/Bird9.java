/*
 * Shows one long entry about the emu in a list, with a banner ad and a full-screen ad. onCreate
 * builds postArrayList, wraps it in the inner adapter and binds the adapter to the ListView. It
 * then starts the banner load and an interstitial load whose listener shows the ad as soon as it
 * arrives. The adapter keeps the activity's list object itself as postList, so filter clears and
 * refills postArrayList in place from a snapshot taken in the adapter's constructor. For that
 * reason the adapter has to be built only after every post is added. The action bar's up button
 * closes the screen.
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

/**
 * A single list screen. Every row comes from the one post added in onCreate, and the list content
 * can change only through the adapter's filter.
 */
public class Bird9 extends AppCompatActivity {
    /**
     * Created in onCreate after the post is added, and holds the filter state for the list.
     */
    private MyAppAdapter myAppAdapter;
    private ListView listView;
    /**
     * The same object becomes the adapter's postList, so a call to filter clears and refills this
     * list rather than a copy.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private and assigned in onCreate. showInterstitial and the load listener read it, so
     * showInterstitial must not run before onCreate sets it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below for top_ads and
        // allsouth return null before it.
        setContentView(R.layout.alllistview);

        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that bit changes and
        // the status bar is hidden for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default request with no extra targeting. Loading runs in the background and the
        // banner fills in when a response arrives.
        mAdView.loadAd(adRequest);



        ActionBar actionbar = getSupportActionBar();
        assert actionbar != null;
        // Shows the up arrow. A tap on it reaches onOptionsItemSelected as android.R.id.home.
        actionbar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionbar.getTitle());
        // Wraps the current title so it can carry a span from 0 to its length, which paints every
        // character white. A seven-letter title, for example, gets a span over 0..7.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionbar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();
        // First argument is the title: the name, a line break, then a paragraph. Second is the
        // subtitle, split into sections by blank lines and arrow markers. filter searches both.
        postArrayList.add(new Post("Emu\n" +
                "The name 'emu' is not an Aboriginal word. It may have been derived from an Arabic word for large bird and later adopted by early Portuguese explorers and applied to cassowaries in eastern Indonesia. The term was then transferred to the Emu by early European explorers to Australia.\n\n",
                "Standard Common Name\n" +
                        "Emu\n" +
                        "\n" +
                        "\n" +
                        "--->>> Identification\n" +
                        "The Emu is Australia's tallest native bird, reaching between 1.6 m and 1.9 m when standing erect. Adult Emus are covered with shaggy grey-brown feathers except for the neck and head, which are largely naked and bluish-black. The wings are greatly reduced, but the legs are long and powerful. Each foot has three forward-facing toes and no hind toe. Most people see Emus along roadsides, near fences or other barriers, giving the impression of close association. However, Emus are not really social, except for young birds, which stay with their father.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Size range\n" +
                        "160 cm to 200 cm\n" +
                        "\n" +
                        "\n" +
                        "--->>> Similar Species\n" +
                        "Southern Cassowary\n" +
                        "\n" +
                        "\n" +
                        "--->>> Distribution\n" +
                        "The Emu is found only in Australia. It lives throughout most of the continent, ranging from coastal regions to high in the Snowy Mountains. Emus were once found in Tasmania, but were exterminated soon after Europeans arrived. Two dwarf species of emus that lived on Kangaroo Island and King Island also became extinct. \n" +
                        "\n" +
                        "\n" +
                        "--->>> Habitat\n" +
                        "The main habitats of the Emu are sclerophyll forest and savanna woodland. These birds are rarely found in rainforest or very arid areas.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Seasonality\n" +
                        "Emus move within their range according to climatic conditions. If sufficient food and water are present, birds will reside in one area. Where these resources are more variable, Emus move as needed to find suitable conditions. They are known to move hundreds of kilometres, sometimes at rates of 15 km to 25 km per day.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Feeding and Diet\n" +
                        "Emus eat fruits, seeds, growing shoots of plants, insects, other small animals, and animal droppings.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Communication\n" +
                        "Booming, drumming and grunting. Booming is created in an inflatable neck sac, and can be heard up to 2 km away.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Mating and reproduction\n" +
                        "Nesting takes place in winter. The male and female remain together for about five months, which includes courtship, nest building and egg-laying. The nest consists of a platform of grass on the ground, about 10 cm thick and 1 m - 2 m in diameter. The large eggs (130 mm x 90 mm) are laid at intervals of two to four days. These are dark bluish-green when fresh, becoming lighter with exposure to the sun. The shells are thick, with paler green and white layers under the dark outer layer.\n" +
                        "\n" +
                        "The female dominates the male during pair formation but once incubation begins, the male becomes aggressive to other Emus, including his mate. The female wanders away and leaves the male to perform all the incubation. Sometimes she will find another mate and breed again. The male incubates the eggs without drinking, feeding, defecating or leaving the nest. During this time, eggs often roll out of the nest and are pulled back in by the male.\n" +
                        "\n" +
                        "Newly hatched chicks are cream-coloured with dark brown stripes. They leave the nest when they are able to feed themselves. Young birds stay close together and remain with the male for four months. They finally leave at about six months. During this period, the stripes fade and the downy plumage is replaced by dull brown feathers. Emus are nearly fully grown at one year, and may breed at 20 months.\n" +
                        "\n" +
                        "Sometimes eggs that have not hatched remain in the nest after the male and young have left and become sun-bleached. Bleaching takes about three months.\n" +
                        "\n" +
                        "Breeding season: April to June\n" +
                        "Clutch size: 5 to 15\n" +
                        "Incubation: 55 days\n" +
                        "Time in nest: 7 days\n" +
                        "Economic/social impacts\n" +
                        "The first specimen collected in 1788 by Europeans was from what is now an inner suburb of Sydney: Redfern. Today, Emus are absent from heavily populated regions, especially along the east coast. Despite this loss in some areas, Emu numbers may have increased since European settlement. The provision of water for domestic stock, together with the Emu's ability to reproduce rapidly, has favoured its survival. \n" +
                        "\n" +
                        "Emu farming has been tried for several decades but recently interest has been growing in this industry. A pair of Emus may produce ten eggs a year under good captive conditions, which yield on average 5.5 chicks. At the end of 15 months, these would yield 4 square metres of leather, 150 kg of meat, 5.5 kg of feathers, and 2.7 litres of oil. Eggshells of infertile eggs have been used for carving."));

        // Built after the add above, so the constructor's snapshot includes the emu post. Passing
        // the list itself, not a copy, is what makes filter edit postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird9.this);
        listView.setAdapter(myAppAdapter);


        mInterstitialAd = new InterstitialAd(this);
        // The unit id is read from the string resource app_fulladd.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        //manage interstitial ad

        adRequest = new AdRequest.Builder().build();
        // Starts the interstitial load in the background. The listener set just below is what
        // reacts when it completes.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad the moment loading finishes, so it covers the list without any user
                // action.
                showInterstitial();
            }
        });
    }



    private void showInterstitial(){
        // show runs only for a loaded ad, so a call before the load completes does nothing.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch ((item.getItemId())) {
            case android.R.id.home:
                // Closes this activity, which returns to the activity below it in the back stack.
                finish();
                handled = true;
                break;
            default:
                // Items other than home go to the base class, and its result is returned
                // unchanged.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Adapter over two lists. postList holds the visible rows and is the list the activity
     * passed in. allPosts is a snapshot of every post taken at construction and is used to
     * rebuild postList on each filter.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Package-private and filled only once, in the constructor. Posts added to postList
         * afterwards are not copied here, so the next filter call drops them.
         */
        ArrayList<Post> allPosts;



        /**
         * Keeps posts by reference and copies its current contents into allPosts. Here that is the
         * single emu post.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // The row count follows the filtered list: 1 with an empty or matching query, 0 when
            // nothing matches.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the Post. Row data has to be read from postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so a post's id shifts when filter removes rows above it.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;
            // With no recycled row, a new row is inflated and its two TextViews are cached in a
            // holder stored as the view's tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // cache view fields into the holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);

            } else {
                // A recycled row's tag is the holder made when it was first inflated, so no
                // findViewById lookup is repeated.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Concatenating with an empty string turns the value into a String, so a null title
            // would appear as the text null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        // Filter the list by title or subtitle
        public void filter(String charText) {
            // Lower-cases the query with the device locale, as each title and subtitle is below,
            // so matching ignores case. A null query throws here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the shared list first, and each branch below refills it from allPosts.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores every post in snapshot order.
                postList.addAll(allPosts);
            } else {
                // Keeps snapshot order. When a title matches, the first branch adds the post and
                // the else-if skips the subtitle, so no post is added twice. Example: "EMU" lowers
                // to "emu" and is found in the title, giving one row; "zebra" matches neither
                // field, giving zero.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView ask getCount and getView again, so the new contents appear.
            notifyDataSetChanged();
        }

        /**
         * Holds one row's two TextViews so recycled rows skip lookups. Each instance lives only as
         * a row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

    }
}
