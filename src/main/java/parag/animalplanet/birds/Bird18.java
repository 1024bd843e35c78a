/*
 * Shows a bird profile split into three titled rows in a list under a banner ad, with an up arrow
 * that closes the screen. onCreate sets the layout, the fullscreen flag, the banner request and a
 * white action-bar title, then fills postArrayList and hands it to MyAppAdapter. The adapter uses
 * that same list as its visible rows and keeps its own copy of every post, so filter can narrow
 * the list in place and later restore it.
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

public class Bird18 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before findViewById, which looks up top_ads and allsouth inside this layout.
        setContentView(R.layout.alllistview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        ActionBar ab=getSupportActionBar();
        // Assertions are normally off at runtime, so a theme without an action bar fails on the
        // next line with a NullPointerException.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // The span runs from 0 to the title's length, recolouring the whole title white once it is
        // set back on the action bar.
        Spannable text = new SpannableString(ab.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Row order is the order of these calls: the profile text first, then the sections on
        // where it lives and what it does.
        postArrayList.add(new Post("Weebill", "" +
                "What does it look like?\n" +
                "Description: \n" +
                "The Weebill's common name comes from the short, stubby, pale beak. The eye is pale " +
                "cream, and there is a pale line above the eye. Weebills are dull grey-brown on the " +
                "head and olive-brown on the back, and the underparts are buff to yellow. In the south " +
                "and east of the country, the birds are light brown, while northwards and inland they " +
                "become paler and more yellow. Both sexes are similar in colouration, and young birds " +
                "can be separated from the adults by their greyer eye.\n" +
                "\n" +
                "Similar species: \n" +
                "Many other small mostly brownish coloured Australian birds are similar to the Weebill. " +
                "Members of the thornbills have varying amounts of spots and streaks around the head and " +
                "face, while the slightly larger gerygones mostly have red-orange eyes.")); //0
        postArrayList.add(new Post("Where does it live?", "" +
                "Distribution: \n" +
                "The Weebill is found throughout mainland Australia.\n" +
                "\n" +
                "Habitat: \n" +
                "The Weebill inhabits almost any wooded area, with the exception of the wettest forests, " +
                "but favours open eucalypt forests. It spends most of its time in the canopy, in pairs " +
                "or small groups. The birds stay in the same area throughout the year.\n" +
                "\n" +
                "Seasonal movements: \n" +
                "Sedentary.")); //1
        postArrayList.add(new Post("What does it do?", "" +
                "Feeding: \n" +
                "Weebills move in active flocks, feeding mainly in the outer edges of the tops of trees. " +
                "The bill is well suited to taking small scale insects from the leaves; other insect prey " +
                "is also eaten.\n" +
                "\n" +
                "Breeding: \n" +
                "The Weebill's nest is a neatly woven dome, made from grasses and other fine vegetation. " +
                "It has a narrow spout-like entrance towards the top. The interior of the nest is lined " +
                "with feathers and soft vegetable matter. The female alone incubates the eggs, but both " +
                "parents care for the young birds.")); //2

        // allPosts is copied from this list here, so posts must all be added first to survive
        // filtering.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird18.this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * The home id is the up arrow enabled in onCreate; it finishes the activity, and any other
     * item goes to the superclass.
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
     * postList is the visible list. allPosts is a copy of the full set, taken once at
     * construction and used to restore the list after filtering.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Fixed copy of all three posts, the source filter rebuilds postList from.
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
            // Reflects filtering, since it counts postList rather than allPosts.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position, not the Post. Read postList for the item.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it does not follow a post when filter shifts rows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;

            // Only a new row is inflated and has its TextViews looked up; a recycled row reuses
            // the ViewHolder saved in its tag.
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
            // Both views are set on every call, so a recycled row shows the post at its new
            // position.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public void filter(String charText) {
            // Query and post text are both lowercased with the device locale, so the match ignores
            // case.
            charText = charText.toLowerCase(Locale.getDefault());
            // This also empties the activity's postArrayList, the same object; the rows are
            // rebuilt from allPosts below.
            postList.clear();
            // An empty query brings back all three posts in their original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // The subtitle is tested only when the title misses, so each post is added at
                    // most once. Example: breeding matches only the subtitle of What does it do?,
                    // giving one row; weebill matches the first title and the other two subtitles,
                    // giving all three.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView read getCount and getView again so the new rows appear.
            notifyDataSetChanged();
        }

        /**
         * Caches one row's title and subtitle views, kept in that row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }
}
