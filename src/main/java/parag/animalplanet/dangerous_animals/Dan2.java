/*
 * Shows one long entry about the honey bee in a list, with a banner ad and a full-screen ad.
 * onCreate sets the layout, starts the banner load, fills postArrayList and binds it through the
 * inner adapter. It then loads an interstitial whose listener shows it as soon as it is ready. The
 * adapter keeps the activity's list object as postList, so filter clears and refills it in place
 * from a snapshot taken when the adapter is built. That is why the adapter is created only after
 * the post is added. The up button finishes the activity.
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

/**
 * A single list screen whose one row is the post added in onCreate, changed only through the
 * adapter's filter.
 */
public class Dan2 extends AppCompatActivity {

    private MyAppAdapter myAppAdapter;
    private ListView listView;
    /**
     * The same object becomes the adapter's postList, so filter rewrites it in place.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private and assigned in onCreate. showInterstitial and the listener depend on it
     * being set first.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls for top_ads and allsouth, which return null without
        // a layout.
        setContentView(R.layout.alllistview);

        // Using FLAG_FULLSCREEN as both value and mask alters only that bit and hides the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Sends a default request. The banner fills in when the background load finishes.
        mAdView.loadAd(adRequest);



        ActionBar actionbar = getSupportActionBar();
        assert actionbar != null;
        // Enables the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        actionbar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionbar.getTitle());
        // The span covers 0 to the title's length, making the entire existing title white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionbar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();
        // The title holds the name, a line break and a sentence. The subtitle holds sections
        // marked with dashes. filter searches both strings.
        postArrayList.add(new Post("Honey Bee\n" +
                "Australia's early European settlers introduced Honey Bees to ensure a good supply of honey.",
                "Standard Common Name\n" +
                        "Honey Bee\n" +
                        "\n" +
                        "---Alternative Name/s---\n" +
                        "European Honey Bee\n" +
                        "\n" +
                        "---Identification---\n" +
                        "Honey Bees are one of the most recognisable insects and are the most commonly domesticated bee species in the world. They are somewhat variable in colour but are usually brown with a banded dull yellow and brown abdomen. The head, thorax and abdomen are densely covered in hair. The legs and around the eyes are also hairy. These highly social insects live in large hives dominated by a single queen. The queen is larger than workers or the male drones, and is responsible for egg laying and for controlling the hive using pheromones. The majority of the hive is made up of worker bees that build and maintain the hive, and collect nectar and pollen to feed the developing bee larvae.\n" +
                        "\n" +
                        "Native bees and wasps and some flies can look superficially similar to honey bees. The only native bees to form large social hives are the stingless bees (Trigona and Austroplebia). These bees are very dark coloured, and are much smaller than honey bees (less than 5mm long), and do not sting. Other solitary native bees and wasps may look like honey bees, but are not aggressive, and do not have a barbed sting. Some flies are excellent mimics of honey bees, but have only one pair of wings and not sting.\n" +
                        " \n" +
                        "\n" +
                        "---Size range---\n" +
                        "1.3 cm - 1.6 cm\n" +
                        "\n" +
                        "---Distribution---\n" +
                        "Honey Bees are found throughout Australia.\n" +
                        "\n" +
                        "---Habitat---\n" +
                        "Honey Bees live in urban areas, forests, woodlands and heath. Honey bees have successfully established feral hives throughout Australia\n" +
                        "\n" +
                        "---Feeding and Diet---\n" +
                        "European Honey Bees can be found foraging on the flowers of many different native and introduced plant species.\n" +
                        "\n" +
                        "---Other behaviours and adaptations---\n" +
                        "Australia's early European settlers introduced Honey Bees to ensure a good supply of honey. Naturally a few escaped and they are now wild throughout most of Australia's southern States. Honey Bees play an important role as pollinators of crops and wild flowers. But some wild flowers have suffered from the presence of Honey Bees as these flowers can only be pollinated by native bees. Some native bees use a special pollination technique required by certain flowers called buzz pollination. Honey Bees do not use this technique and remove pollen without pollinating the flowers.\n" +
                        "\n" +
                        "Honey Bees defend their nest aggressively. If a bee is driven to sting, the action is fatal as it rips out the bee's lower abdomen. The sting, with venom gland pumping, is left in the victim.\n" +
                        "\n" +
                        "--- Danger to humans and first aid---\n" +
                        "Honey Bee stings are barbed and, when a person is stung, the sting (with venom gland attached) will stick in the skin and tear away from the bee. This injury kills the bee, but the venom gland continues to pump venom through the sting, so it should be removed as soon as possible. Do not squeeze it as this will force more venom into the wound. The sting is best removed by scraping it out with a fingernail.\n" +
                        "\n" +
                        "Most Honey Bee stings cause intense local pain and swelling. However, if a victim is allergic to bee venom, a sting may cause more general symptoms. Most seriously, these can include difficulty breathing and collapse. If a person is known to be allergic to bee venom, the sting should be removed and a pressure immobilisation bandage should be immediately applied. Seek medical attention.\n" +
                        "\n" +
                        "If you find a swarm of bees, do not approach it. Contact your local beekeepers' association or look up under 'Bee and Wasp Removal' in the Yellow Pages."));

        // Built after the add above, so the snapshot contains the honey bee post. Passing the list
        // itself lets filter edit postArrayList directly.
        myAppAdapter = new MyAppAdapter(postArrayList, Dan2.this);
        listView.setAdapter(myAppAdapter);


        mInterstitialAd = new InterstitialAd(this);
        // The unit id is read from the string resource app_fulladd.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        //manage interstitial ad

        adRequest = new AdRequest.Builder().build();
        // Starts the interstitial load in the background, and the listener set below reacts when
        // it completes.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as loading finishes, without waiting for any user action.
                showInterstitial();
            }
        });
    }



    private void showInterstitial(){
        // show runs only on a loaded ad, so an early call does nothing.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch ((item.getItemId())) {
            case android.R.id.home:
                // Ends this activity and returns to the one below it in the back stack.
                finish();
                handled = true;
                break;
            default:
                // Other items are delegated to the base class, whose result is returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * postList holds the visible rows and is the activity's list. allPosts is a snapshot of
     * every post, taken once, used to rebuild it.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Package-private and filled only in the constructor, so later additions to postList are
         * dropped by the next filter.
         */
        ArrayList<Post> allPosts;



        /**
         * Keeps posts by reference and copies its single entry into allPosts.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // Follows the filtered list: 1 for an empty or matching query, 0 otherwise.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the Post. Row data has to be read from postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions and shift when filter removes earlier rows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;
            // With no recycled row, a new one is inflated and its TextViews are cached in a holder
            // set as the tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // cache view fields into the holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);

            } else {
                // A recycled row's tag is its original holder, so lookups are skipped.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The empty-string prefix yields a String, so a null title would read as null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        // Filter the list by title or subtitle
        public void filter(String charText) {
            // Lower-cases the query with the device locale, matching the lower-cased fields below,
            // so case is ignored. A null query throws here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the shared list, and the branches below refill it from allPosts.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores the full snapshot.
                postList.addAll(allPosts);
            } else {
                // The title is checked first and the subtitle only if the title misses, so a post
                // is added at most once. Example: "Honey" matches the title through the first
                // branch; "sting" is absent from the title but present in the subtitle, so the
                // second branch adds it. Either way the result is one row.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView requery getCount and getView so the filtered rows appear.
            notifyDataSetChanged();
        }

        /**
         * Caches one row's two TextViews, and lives only as that row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

    }
}
