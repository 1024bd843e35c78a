/*
 * Shows ten numbered ways to help animals as a list in a full-screen screen with a banner ad, a
 * white action bar title and an up arrow that closes it. onCreate fills a list of Post entries and
 * hands it to the inner adapter, which the list view asks for row counts and row views. The
 * adapter keeps a private copy of all entries so filter can rebuild the shown list from it and
 * then tell the view to redraw. onOptionsItemSelected ends the activity when the up arrow is
 * pressed.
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

public class SaveAnimals extends AppCompatActivity {

    private ArrayList<Post> postArrayList;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout must come first, since the ad view and list view looked up below live
        // in it.
        setContentView(R.layout.alllistview);

        // Turns on only the fullscreen bit, because the same constant is given as flag and mask,
        // so the status bar is hidden and the other window flags stay as they are.
        getWindow().setFlags(WindowManager
                        .LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams
                        .FLAG_FULLSCREEN);

        // Requests a banner ad for the top view with a default request each time the activity is
        // created.
        mAdView = (AdView)findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Relies on the theme supplying an action bar, as the next calls use action directly;
        // enabling the up arrow is what makes android.R.id.home reach onOptionsItemSelected.
        ActionBar action = getSupportActionBar();
        assert action != null;
        action.setDisplayHomeAsUpEnabled(true);

        // Colors the whole current title white by spanning index 0 to its length; a 9-character
        // title gets a span from 0 to 9, and the inclusive flags extend the color to text inserted
        // at either end.
        Spannable text_ActionBar = new SpannableString(action.getTitle());
        text_ActionBar.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text_ActionBar.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE

        );
        action.setTitle(text_ActionBar);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // The number is part of each title string, so the list order and the numbering only agree
        // as long as entries are added in this order.
        postArrayList.add(new Post("1. Go Vegan!","Going vegan means that you don’t eat, wear, or use anything that came from an animal, such as meat, milk, eggs, leather … you get the idea. Just by going vegan, you will save the lives of more than 100 animals every year! Pretty awesome, right?"));

        postArrayList.add(new Post("2. Complete a Mission","Check out our list of super-easy ways to help animals and earn stickers and comic books for doing it! We post new missions all the time, so there are always new ways for you to spread the word about animal rights and get free stuff. It’s a serious win-win situation."));

        postArrayList.add(new Post("3. Buy Cruelty-Free","Animals shouldn’t be blinded, poisoned, or burned just for the soap, shampoo, or lip balm we use. But in labs across the country, these things happen all the time. Take a stand against animal testing by buying only cruelty-free products. It’s easy! Just take a look at the package, and make sure that it says that it wasn’t tested on animals."));

        postArrayList.add(new Post("4. Play a Game","Check out all our super-fun animal rights–themed online games. Try your hand at playing Super Chick Sisters, our most popular game ever! Can you get the top score?"));

        postArrayList.add(new Post("5. Don’t Support Animals in Entertainment","Animals are alive for their own reasons, not to entertain us. Animals in movies, circuses, and zoos are denied everything that is natural and important to them. They will never be allowed to hang out with their families, graze, or do anything that they would do in the wild. Refuse to support this cruelty by never going to a zoo, marine park, or circus that uses animals."));

        postArrayList.add(new Post("6. Stay Involved","Keep up-to-date on all the new missions, contests, and animals who need your help by having an adult or older sibling “like” PETA Kids on Facebook. Also, sign up to receive PETA Kids e-mails and a FREE Guide to Helping Animals, PETA Kids’ magazine."));

        postArrayList.add(new Post("7. Volunteer at Your Local Animal Shelter","Animal shelters are always in need of more help! Whether you are helping by walking dogs, cleaning out water bowls, or hanging up signs, we bet they have a job for you. Call your local shelter and ask whether it needs any help. You could make a big difference in the lives of homeless dogs, cats, and other animals!"));

        postArrayList.add(new Post("8. Cut Out Dissection","If your class is planning on dissecting any animal, ask your teacher for a humane alternative assignment, such as using a computer program to perform a virtual dissection. An animal will be saved, and you will actually learn and remember way more!"));

        postArrayList.add(new Post("9. Pledge to Be Fur-Free","Even just “a little bit” of fur trim on mittens, boots, and collars caused tremendous suffering for an animal who was abused and killed on a fur farm or trapped and killed in the wild."));

        postArrayList.add(new Post("10. Tell Your Friends!","Share with your friends why you have decided to stick up for animals and encourage them to get involved, too."));



        // The adapter keeps this list as postList, so filter clears and refills postArrayList
        // as well.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Handles only the up arrow: finish closes this activity and true reports the event as
     * consumed; other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * postList is the list on screen. allPosts is a copy made at construction and is the
     * source every filter call rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * The list passed in is kept by reference as postList, so filtering changes the caller's
         * list as well; allPosts is filled once here with the same entries and stays independent
         * of later changes to postList.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Reflects the current filter result, since postList is the list filter rebuilds.
            return postList.size();
        }

        /**
         * Returns the position boxed as an Integer, not the Post; read postList to get the
         * entry.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        /**
         * Returns the position as the id, so ids renumber whenever filter changes the list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * When convertView is null a row is inflated and its title and body views are cached in a
         * ViewHolder set as its tag; a recycled row brings that holder back through getTag, so the
         * lookups run once per row.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder holder;
            if (rowView == null) {
                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                // configure view holder
                holder = new ViewHolder();
                holder.txtTitle = rowView.findViewById(R.id.titleeducation);
                holder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(holder);


            } else {
                // reuse the holder of the recycled view
                holder = (ViewHolder) convertView.getTag();
            }

            // The "" prefix makes a String, so a null title or body is shown as the word null
            // rather than throwing.
            holder.txtTitle.setText("" + postList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }
        //Filter
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Empties the list first so matches from an earlier call do not stay on screen.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the list view redraw from the rebuilt postList.
            notifyDataSetChanged();
        }

        /**
         * Per-row cache of the two text views, kept in each inflated row's tag and read back when
         * the list view recycles that row.
         */
        public class ViewHolder {

            TextView txtSubTitle;
            TextView txtTitle;

        }

    }
}
