/*
 * Shows a full-screen ListView of two fixed text entries about the sugar glider, with a banner ad
 * at the top. onCreate sets up the window, banner and action bar, fills postArrayList, and hands
 * that same list to MyAppAdapter, which draws each entry as a title line over a subtitle line. The
 * adapter keeps its own copy of the entries, so filter can rebuild the shown list from it. The
 * action bar's home button closes the activity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class Sweet4 extends AppCompatActivity {

    private ListView listView;
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below look up top_ads and
        // allsouth in it.
        setContentView(R.layout.alllistview);

        // For Full Screen Mode
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once, and onCreate continues without waiting for the banner.
        mAdView.loadAd(adRequest);

        //For Action Bar Setting
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        // For White Colored Title
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span covers characters 0 to text.length(), so the whole title turns white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        
        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // The body's \n breaks show as new lines in the subtitle TextView; insertion order is the
        // row order.
        postArrayList.add(new Post("Sugar Glider", "Range and abundance\nSugar Gliders are locally common in parts of their range that extends around the north and eastern coastal areas of Australia. It occurs from the Kimberley region in Western Australia, across the north of Australia to the tip of Cape York Peninsula and south to Victoria and Tasmania. They are common where there are plentiful tree hollows for shelter and abundant food.\n\nDescription\nThe sugar glider is a small arboreal marsupial. It has a head-body length of 16 – 21 cm and a 16 – 21 cm tail. Adults weigh 100 – 160 grams, with males slightly heavier than females. The body is covered with grey to brown fur with a prominent dark dorsal stripe that extends to the forehead. Its tail is long, well-furred and prehensile. It has stretchy membranes that extend on both sides of the body between the front and back limbs. \n\nEcology\nSugar gliders are social, nocturnal and arboreal. They live in woodlands that contain tree hollows and sufficient food. They spend their nights gliding between trees and climbing in the foliage in search for their diet of tree sap, nectar, pollen, and invertebrates. During the day, small social groups, often containing several adults and that season’s young, generally share a common nest in a tree hollow or with a ball of leaves. Breeding starts in June or July, and females usually give birth to two young, which become independent of the group when they are seven to ten months old.\n\nThreats\nThe Sugar Glider is likely threatened by clearing of its native woodland habitat by urban and agricultural development, altered fire regimes and predation by introduced predators including cats and foxes.\n\nWhat is AWC doing?\nAWC protects Sugar Glider habitat on its sanctuaries through a program of fire management and feral herbivore control. AWC’s program of prescribed burning is designed to decrease the intensity and frequency of wildfires that may destroy the tree hollows that Sugar Gliders use for nesting in and also decrease food availability. "));
        postArrayList.add(new Post("Did you know:", "The Sugar Glider has developed behaviours and physiology to allow it to withstand extremely cold temperatures. In very cold conditions, sugar gliders huddle together in nests of leaves or in tree hollows. They conserve energy by going into torpor – a physiological condition not unlike hibernation. "));


        // The adapter gets this list itself, so filter's changes show up in postArrayList. Its
        // allPosts copy is taken now, from these two entries.
        myAppAdapter = new MyAppAdapter(postArrayList, Sweet4.this);
        listView.setAdapter(myAppAdapter);


    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow enabled above. Returning true ends handling; any
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * postList is the shown list and is the same list as postArrayList. allPosts is the full
     * copy that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The same object as postArrayList. getCount and getView read it, and filter rewrites it
         * in place.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Full snapshot from the constructor; filter reads it but never changes it.
         */
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the Post; read postList to get the Post.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is the current position, so it changes after a filter reorders or removes
            // rows.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            ViewHolder viewHolder;
            // A null convertView means a new row, which is inflated and given a ViewHolder tag. A
            // recycled row reuses its tag and skips findViewById.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();

                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                // Assumes every recycled row came from this method and so carries a ViewHolder
                // tag.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Appending "" shows a null title as "null" instead of passing null to setText.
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
            // charText must not be null. Lowercasing the query and both fields makes the match
            // case-insensitive; for example, "GLIDER" matches "Sugar Glider".
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0) {
                // An empty query puts both entries back, in their original order.
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // The subtitle is tested only when the title fails, so a post matching both is
                    // added once.
                    if ((charText.length() != 0) && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if ((charText.length() != 0) && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep drawing the rows it had before the filter.
            notifyDataSetChanged();
        }

    }



}
