/*
 * Shows four short entries about the box jellyfish in a list. onCreate fills postArrayList, hands
 * it to the inner adapter and binds that adapter to the ListView. No banner or interstitial is
 * requested here. The adapter keeps the activity's list object as postList, so filter clears and
 * refills it in place from a snapshot taken in the constructor. That means the adapter must be
 * created only after all four posts are added. The up button finishes the activity.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

/**
 * A single list screen whose rows are the four posts added in onCreate, narrowed only by the
 * adapter's filter.
 */
public class Dan1 extends AppCompatActivity {

    private MyAppAdapter myAppAdapter;
    private ListView listView;
    /**
     * Shared with the adapter as postList, so filtering rewrites this list in place.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById for allsouth, which would otherwise return null.
        setContentView(R.layout.alllistview);

        // Passing FLAG_FULLSCREEN as both value and mask changes only that bit, hiding the status
        // bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionbar = getSupportActionBar();
        assert actionbar != null;
        // The arrow's tap is handled in onOptionsItemSelected as android.R.id.home.
        actionbar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionbar.getTitle());
        // The span runs from 0 to the title's length, so the whole existing title is drawn white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionbar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();
        // The subtitle is a set of label and value lines separated by blank lines. filter matches
        // against that text as well as the title.
        postArrayList.add(new Post("Box Jellyfish",
                "COMMON NAME: Box Jellyfish\n\n"
                        + "SCIENTIFIC NAME: Cubozoa\n\n"
                        + "TYPE: Invertebrates\n\n"
                        + "DIET: Carnivores\n\n"
                        + "GROUP NAME: Fluther, smack\n\n"
                        + "AVERAGE LIFE SPAN IN THE WILD: Up to 1 years\n\n"
                        + "SIZE: 10 ft long; 10 in across\n\n"
                        + "WEIGHT: Up to 4.4 lbs\n\n"
                        + "SIZE RELATIVE TO A 6-FT MAN:"));
        postArrayList.add(new Post("ABOUT BOX JELLYFISH",
                "The infamous box jellyfish developed its frighteningly powerful venom to instantly stun or kill prey, like fish and shrimp, so their struggle to escape wouldn’t damage its delicate tentacles."));
        postArrayList.add(new Post("Venom",
                "Their venom is considered to be among the most deadly in the world, containing toxins that attack the heart, nervous system, and skin cells. It is so overpoweringly painful, human victims have been known to go into shock and drown or die of heart failure before even reaching shore. Survivors can experience considerable pain for weeks and often have significant scarring where the tentacles made contact."));
        // Posts are added in display order: facts, about, venom, then this longer section list.
        postArrayList.add(new Post("Including...",
                "Range and Appearance\n" +
                        "\n" +
                        "Box jellies, also called sea wasps and marine stingers, live primarily in coastal waters off Northern Australia and throughout the Indo-Pacific. They are pale blue and transparent in color and get their name from the cube-like shape of their bell.\n" +
                        "\n" +
                        "Tentacles\n" +
                        "\n" +
                        "Up to 15 tentacles grow from each corner of the bell and can reach 10 feet in length. Each tentacle has about 5,000 stinging cells, which are triggered not by touch but by the presence of a chemical on the outer layer of its prey.\n" +
                        "\n" +
                        "Highly-Advanced Adaptations\n" +
                        "\n" +
                        "Box jellies are highly advanced among jellyfish. They have developed the ability to move rather than just drift, jetting at up to four knots through the water. They also have eyes grouped in clusters of six on the four sides of their bell. Each cluster includes a pair of eyes with a sophisticated lens, retina, iris and cornea, although without a central nervous system, scientists aren’t sure how they process what they see."));


        // Created after all four adds, so the constructor's snapshot holds all four posts.
        myAppAdapter = new MyAppAdapter(postArrayList, Dan1.this);
        listView.setAdapter(myAppAdapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch ((item.getItemId())) {
            case android.R.id.home:
                // Ends this activity, returning to the one below it in the back stack.
                finish();
                handled = true;
                break;
            default:
                // Any other item goes to the base class, and its result is passed back.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Adapter over two lists, the shared visible list and a fixed snapshot. Rows are drawn from
     * the visible list only.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * postList holds the visible rows and is the activity's list. allPosts is a snapshot
         * of all four posts used to rebuild it.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Filled once in the constructor, so posts added to postList afterwards are lost on the
         * next filter.
         */
        ArrayList<Post> allPosts;



        /**
         * Keeps posts by reference rather than copying it, then snapshots its four entries into
         * allPosts.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // Returns 4 unfiltered and fewer after a narrowing filter, down to 0.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as id, so ids move when filter removes earlier rows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;
            // Inflates a row only when none is recycled, caching its TextViews in a holder kept as
            // the tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // cache view fields into the holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);

            } else {
                // A reused row carries the holder from its first inflation, which avoids new
                // lookups.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The empty-string prefix makes the value a String, so a null title would display as
            // null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        // Filter the list by title or subtitle
        public void filter(String charText) {
            // Query, titles and subtitles are all lower-cased with the device locale, so case is
            // ignored. A null query throws here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Empties the shared list, and the branches below repopulate it.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query brings back all four posts in original order.
                postList.addAll(allPosts);
            } else {
                // The else-if adds a post only when its title did not match, so each post appears
                // at most once, in snapshot order. Example: "venom" matches the ABOUT BOX
                // JELLYFISH subtitle and the Venom title, giving two rows in that order.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView requery getCount and getView to show the new list.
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
