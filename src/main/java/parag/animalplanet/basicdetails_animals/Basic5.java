/*
 * Shows a full-screen list of four groups of Australian animals, each row pairing a heading with
 * names separated by blank lines. onCreate loads a banner ad, turns the action bar title white,
 * builds the posts in postArrayList and passes that same list to the inner MyAppAdapter. The
 * adapter draws rows through a ViewHolder cached in each row's tag. Because the activity and
 * adapter share one list object, filter rewrites what the activity holds and restores it from a
 * copy made in the constructor. The Up button closes the screen.
 */
package parag.animalplanet.basicdetails_animals;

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

public class Basic5 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Given to the adapter without copying, so its contents change whenever the adapter's filter
     * runs.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // Hides the status bar so the list can use the full height of the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ads
        mAdView = (AdView)findViewById(R.id.top_ads);
        // A plain request; loadAd returns at once and the banner fills in later, so the list below
        // is built without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        // If the window has no action bar, the next line throws a NullPointerException unless an
        // enabled assertion stops it first.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to the full length, and INCLUSIVE_INCLUSIVE also covers its edges,
        // so every character of the existing title turns white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // Names are joined with "\n\n", which puts a blank line between them in the row; this
        // group and the last one also end with the separator, while the middle two do not.
        postArrayList.add(new Post("Most Popular Australian Animals","" +
                "Koala" +
                "\n\n" +
                "Kangaroo" +
                "\n\n" +
                "Australian Dingo" +
                "\n\n" +
                "Wombat" +
                "\n\n" +
                "Quoll" +
                "\n\n" +
                "Tasmanian Devil" +
                "\n\n" +
                "Green Tree Frog" +
                "\n\n" +
                "Frilled Neck Lizard" +
                "\n\n" +
                "Blue Tongue Lizard" +
                "\n\n"));

        postArrayList.add(new Post("Most Dangerous Australian Animals","" +
                "Saltwater Crocodile" +
                "\n\n" +
                "Box Jellyfish" +
                "\n\n" +
                "Blue Ring Octopus" +
                "\n\n" +
                "Stone Fish" +
                "\n\n" +
                "Great White Shark" +
                "\n\n" +
                "Brown Snake" +
                "\n\n" +
                "Tiger Snake" +
                "\n\n" +
                "Taipan" +
                "\n\n" +
                "Red Bellied Black Snake" +
                "\n\n" +
                "Sydney Funnel-web Spider"));

        postArrayList.add(new Post("Most Unusual Australian Animals","" +
                "Platypus" +
                "\n\n" +
                "Echidna" +
                "\n\n" +
                "Thorny Devil" +
                "\n\n" +
                "Tree Kangaroo" +
                "\n\n" +
                "Sugar Glider"));

        postArrayList.add(new Post("More Australian Animals","" +
                "Camels In Australia" +
                "\n\n" +
                "Quokka" +
                "\n\n" +
                "Cassowary" +
                "\n\n" +
                "Wedge-tailed Eagle" +
                "\n\n" +
                "Kookaburra" +
                "\n\n" +
                "Freshwater Crocodile" +
                "\n\n" +
                "Monitor Lizard or Goanna" +
                "\n\n"));

        // This must come after all the adds, because the constructor copies the list into
        // allPosts; a post added later would disappear on the next filter call.
        myAppAdapter = new MyAppAdapter(postArrayList,Basic5.this);
        listView.setAdapter(myAppAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            // Matches the Up arrow enabled in onCreate; finish closes this screen, and returning
            // true marks the item as handled.
            case android.R.id.home:
                Basic5.this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Draws rows from postList by position; getCount follows the same list, so the ListView picks
     * up any change made by filter.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * postList is the caller's list itself, while allPosts is a one-time copy of it. That
         * copy is the only full set filter can restore from.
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
            // Returns the position number, not the Post, so a caller that needs the data must
            // index postList itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder = null;
            // A new row is inflated only when there is no recycled view; its holder keeps the two
            // TextViews so findViewById runs once per inflated row.
            if (rowView == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            }
            else
            {
                // A recycled row already carries the holder that was stored with setTag when it
                // was inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // fill data
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());

            // Concatenating with "" turns the value into a String; a null value would display as
            // the text null.
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Matching ignores case and looks for the text anywhere in a post. For example, "lizard"
         * keeps the popular group (Frilled Neck Lizard) and the last group (Monitor Lizard), while
         * "australian" matches all four titles. An empty query puts back every post.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList also empties the activity's postArrayList, because both names
            // refer to the same list.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            }
            else
            {
                for (Post postDetail : allPosts)
                {
                    // Uses else-if, so a post whose title and subtitle both match is added only
                    // once, in its original order.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call, the ListView keeps showing the old rows even though getCount has
            // changed.
            notifyDataSetChanged();
        }
    }
}
