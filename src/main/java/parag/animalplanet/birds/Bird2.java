/*
 * Shows an Australian King Parrot profile as four titled rows in a list under a banner ad, with an
 * up arrow that closes the screen. onCreate builds the screen in order: layout, fullscreen flag,
 * banner request, white action-bar title, then the rows and their adapter. MyAppAdapter shows the
 * activity's own postArrayList and keeps a separate copy of every post, so its filter can shrink
 * the shared list in place and refill it later.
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

public class Bird2 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since findViewById below can only find top_ads and allsouth once this
        // layout is set.
        setContentView(R.layout.alllistview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        ActionBar ab=getSupportActionBar();
        // Assertions are normally off at runtime, so without an action bar in the theme the next
        // line throws a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // Spans the whole title, 0 to its length, with white; setting it back is what recolours
        // the title.
        Spannable text = new SpannableString(ab.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // The first row has a short summary body; rows 1 to 3 follow in the order they are added
        // here.
        postArrayList.add(new Post("Australian King Parrot", "" +
                "Male King Parrots have red heads, chests and undersides, and green wings and " +
                "backs. Females are similar, but have green heads and chests, with red undersides." +
                "\n" +
                "\n" +
                "These large parrots live on the eastern side of Australia. They live in humid " +
                "woodlands and rainforests, and make their nests in hollowed-out tree trunks.")); //0
        postArrayList.add(new Post("What does it look like?", "" +
                "Description: \n" +
                "Male Australian King-Parrots are the only Australian parrots with a completely red " +
                "head. Females are similar to males except that they have a completely green head and " +
                "breast. Both sexes have a red belly and a green back, with green wings and a long green " +
                "tail. King parrots are normally encountered in pairs or family groups.\n" +
                "\n" +
                "Similar species: \n" +
                "The adult Crimson Rosella, Platycercus elegans, is similar to the male Australian " +
                "King-Parrot, but differs by having blue cheeks, shoulders, and tail, a whitish, " +
                "rather than red, bill and a dark eye. Immature Crimson Rosellas also differ from " +
                "female and immature King-Parrots by having blue cheeks, a whitish bill and a " +
                "more yellow-green rather than dark green colouring.")); //1
        postArrayList.add(new Post("Where does it live?", "" +
                "Distribution: \n" +
                "King-Parrots are found along the east coast and ranges of Australia, ranging from " +
                "Cooktown in Queensland through to Port Campbell in Victoria.\n" +
                "\n" +
                "Habitat: \n" +
                "King-Parrots are usually found in rainforests or wet sclerophyll forests\n" +
                "\n" +
                "Seasonal movements: \n" +
                "Largely sedentary.")); //2
        postArrayList.add(new Post("What does it do?", "" +
                "Feeding: \n" +
                "The King-Parrot mostly forages in trees for seeds and fruit.\n" +
                "\n" +
                "Breeding: \n" +
                "King-Parrots lay their eggs on a bed of decayed wood-dust at the bottom of " +
                "a deep hollow in the trunk of a tree. Often the entrance is high in the tree (10 m) " +
                "but the eggs are near the ground (0.5 m).")); //3

        // The constructor snapshots this list into allPosts, so all rows must be added before it.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird2.this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Handles only the up arrow enabled in onCreate, by finishing this activity; other items go to
     * the superclass.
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
     * postList is the visible list. allPosts holds every post as copied at construction, and
     * filter refills the list from it.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Unchanging copy of all four posts; filter clears postList and refills it from here.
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
            // Reads the filtered list, so the row count drops to the number of matches.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position, not the Post. Read postList for the item.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id is not tied to one post once filter shifts rows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;

            // Inflates and looks up the TextViews only when there is no row to recycle; the holder
            // is then kept in the row's tag for reuse.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Set on every call, so a recycled row never shows text from the post it held before.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public void filter(String charText) {
            // The device locale lowercases the query and each title and subtitle alike, so case is
            // ignored.
            charText = charText.toLowerCase(Locale.getDefault());
            // Since postList is the activity's postArrayList, this empties that list as well
            // before the rows are rebuilt.
            postList.clear();
            // An empty query restores all four posts in their original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // A post is added on a title match, or else on a subtitle match, never twice.
                    // Example: rosella appears only in the subtitle of What does it look like?, so
                    // one row is left; king matches the first title and the other three subtitles,
                    // keeping all four.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView query the adapter again and redraw with the new rows.
            notifyDataSetChanged();
        }

        /**
         * Holds one row's two TextViews so recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }
}
