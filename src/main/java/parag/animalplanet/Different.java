/*
 * Shows one long entry, titled as a question, listing what sets Australia's animals apart. It uses
 * the same list layout, full-screen flag, banner ad, white action-bar title and up arrow as
 * BasicWildlife. onCreate builds a one-element Post list and passes it to its own inner
 * MyAppAdapter, which the ListView queries for rows. The adapter keeps that list as the visible
 * rows and a snapshot copy for filtering. filter clears the visible list and refills it with the
 * snapshot entries whose title or body contains the query.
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

public class Different extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    /**
     * Banner loaded once from the top_ads view.
     */
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mAdView = findViewById(R.id.top_ads);
        // The ad request is built and sent on a single line, right after the banner view is found.
        AdRequest adRequest = new AdRequest.Builder().build(); mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is wrapped so the span below can color every character of it white.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // The single entry becomes the only row; its title is the question and its body is the
        // list of differences.
        postArrayList.add(new Post("What is so different about Australia?", "it is the only continent  to still have all three of the major groups of mammals: monotremes (egg-layers), marsupials and placentals \n" +
                "\n" +
                "--->>> half its mammal species are marsupials\n" +
                "\n" +
                "--->>> its large grazing animals are all marsupials or birds, mostly moving on two legs (kangaroos, emus)\n" +
                "\n" +
                "--->>> it is the only country in the world to have kangaroos (although it shares wallabies with New Guinea), koalas, wombats numbats, platypus, lyrebirds and many other strange and fascinating creatures\n" +
                "\n" +
                "--->>> most of the world's cockatoos are native to Australia, and it has more parrots than any continent other than South America\n" +
                "\n" +
                "--->>> Glow worms (larvae of a tiny gnat, living in caves and overhanging rocks - not the same as the 'glow worm' of the northern hemisphere, which is the larva of the firefly) live only in Australia and New Zealand.\n" +
                "\n" +
                "--->>> enuscockatooit is the only continent other than Antarctica to NOT have native hoofed animals, or native terrestrial Carnivora (dogs, bears, cats, weasels etc., but we do have seals and sea lions) - the dingo appears to have arrived from South-east Asia only about 4,000 years ago, probably with Indonesian traders\n" +
                "\n" +
                "--->>> it is probably the birthplace of the world's songbirds, and shares with New Zealand some songbirds with primitive characteristics\n" +
                "\n" +
                "--->>> lyrebirds, arguably the world's best mimics, occur only here\n" +
                "\n" +
                "--->>> some of our frogs have bizarre breeding habits - e.g. the gastric brooding frog (now apparently extinct) and the hip pocket frog\n" +
                "\n" +
                "--->>> we have most of the world's ten most venomous snakes (in terms of toxins applied to mice) but not necessarily the most dangerous (which is a function also of behaviour and habitats of snakes)\n" +
                "\n" +
                "--->>> And how did it become so different? Australia has been the most isolated of all continents since splitting from the great supercontinent Gondwana about 50 million years ago, and the evolution has had a chance to produce many different ways of coping with the Australian environments"));

        // The adapter snapshots the one-entry list here, so any entries meant for display must be
        // added before this line.
        myAppAdapter = new MyAppAdapter(postArrayList, Different.this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate reports this id; finish closes the screen and true
            // stops further handling.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * postList is the shown list and allPosts is the full copy taken at construction. filter
     * always rebuilds the first from the second.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The same object as postArrayList, so filter's clear and add calls change the activity's
         * list too.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Set only in the constructor, so every filter call starts from the full set.
         */
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // Copying into a new list keeps the snapshot intact when filter clears postList.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // After a query that misses the one entry, this returns zero and the list shows
            // nothing.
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            ViewHolder viewHolder;

            // New rows are inflated only when the ListView has none to recycle; a reused row takes
            // its holder from the tag.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                // cache view fields into the holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);

                // associate the holder with the view for later lookup
                rowView.setTag(viewHolder);
            } else {
                // view already defined, retrieve view holder
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The "" prefix turns a null title or body into the text "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Caches the two row TextViews so a recycled row skips findViewById.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }

        public void filter(String charText) {
            // The query is lowercased with the default locale, the same one applied to titles and
            // bodies below, so case does not matter. A null query throws NullPointerException.
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty query restores the one entry.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    // A match on the title or the body adds the post once. For example, "KOALAS"
                    // becomes "koalas", which appears in the body, so the entry stays.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to recount and redraw, so it never asks for a row the cleared
            // list no longer holds.
            notifyDataSetChanged();
        }

    }
}
