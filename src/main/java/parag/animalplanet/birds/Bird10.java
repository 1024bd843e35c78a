/*
 * Shows three fixed posts about the Galah as a scrolling list under a banner ad. onCreate loads
 * the banner, builds the posts in order and passes that same list object to MyAppAdapter, which
 * binds each Post's title and subtitle into a recycled row. The adapter's filter() rebuilds the
 * shared list from a snapshot taken at construction and then asks the ListView to redraw. The up
 * arrow finishes the screen.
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

public class Bird10 extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids top_ads and allsouth, since both are cast and
        // used without a null check.
        setContentView(R.layout.alllistview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Admob
        mAdView = (AdView) findViewById(R.id.top_ads);
        // Loading is asynchronous, so the list is built without waiting for the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar mActionBar = getSupportActionBar();
        assert mActionBar != null;
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Wraps the current title in a white span covering its full length, so only its color
        // changes.
        Spannable text = new SpannableString(mActionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mActionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);

        // Rows follow insertion order because getView reads the list by position.
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post("Australian Galah", "What does it look like?\n" +
                "Description: \n" +
                "The Galah can be easily identified by its rose-pink head, neck and underparts, with " +
                "paler pink crown, and grey back, wings and undertail. Birds from the west of " +
                "Australia have comparatively paler plumage. Galahs have a bouncing acrobatic flight, " +
                "but spend much of the day sheltering from heat in the foliage of trees and shrubs. " +
                "Huge noisy flocks of birds congregate and roost together at night.\n\n" +
                "Similar species: \n" +
                "The Galah is generally unmistakable, but in flight may resemble a" +
                "Gang-gang Cockatoo in shape."));

        postArrayList.add(new Post("Where does it live?", "Distribution: \n" +
                "The Galah is one of the most abundant and familiar of the Australian parrots, " +
                "occurring over most of Australia, including some offshore islands.\n\n" +
                "Habitat: \n" +
                "The Galah is found in large flocks in a variety of timbered habitats, usually near " +
                "water."));

        postArrayList.add(new Post("What does it do?", "Feeding: \n" +
                "Galahs form huge, noisy flocks which feed on seeds, mostly from the ground. Seeds of " +
                "grasses and cultivated crops are eaten, making these birds agricultural pests in some " +
                "areas. Birds may travel large distances in search of favourable feeding grounds.\n\n" +
                "Breeding: \n" +
                "Galahs form permanent pair bonds, although a bird will take a new partner if the " +
                "other one dies. The nest is a tree hollow or similar location, lined with leaves. Both " +
                "sexes incubate the eggs and care for the young. There is high chick mortality in " +
                "Galahs, with up to 50 % of chicks dying in the first six months. Galahs have been " +
                "recorded breeding with other members of the cockatoo family, both in the wild and " +
                "captivity. These include the Sulphur-crested Cockatoo, C. galerita."));

        // The adapter shares this list and snapshots its three posts into allPosts here.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird10.this);
        listView.setAdapter(myAppAdapter);

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled; returning true consumes it, and other items go to the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }





    /**
     * postList is what is shown and is shared with the activity. allPosts is the fixed copy
     * that filter() restores from.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // The snapshot is taken before any filtering, so it holds all three posts in order.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the Post at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;

            // With no recycled row, a new one is inflated and its TextViews are cached in a
            // ViewHolder tag, so later reuse skips the lookups.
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

            // A null title is shown as the word null because of the string concatenation.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());  //here you can use a variable to set title
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());//here you can use a variable to set Sub title
            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        // Filter Class
        public void filter(String charText) {
            // Query and fields are lowercased with the same default locale, so matching ignores
            // case; a null query throws here.
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // Example: galah matches the first post by its title, and the second and third
                // only through their subtitles, so all three stay, each added once.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView re-read getCount and getView so it shows the rebuilt list.
            notifyDataSetChanged();
        }


    }}
