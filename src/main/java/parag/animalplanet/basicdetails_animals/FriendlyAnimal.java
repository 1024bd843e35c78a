/*
 * Shows a fixed list of animal-friendly tips in a full-screen screen with a banner ad, a white
 * action bar title and an up arrow that closes it. onCreate builds the Post entries, wraps them in
 * the inner adapter and gives that to the list view, so each row the view draws comes from the
 * adapter's postList. The adapter also keeps a second copy of every entry, so filter can empty the
 * shown list, refill it with matches and ask the view to redraw. The up arrow reaches
 * onOptionsItemSelected, which ends the activity.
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

public class FriendlyAnimal extends AppCompatActivity {

    private ArrayList<Post> postArrayList;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which look up the ad view
        // and the list view inside it.
        setContentView(R.layout.alllistview);

        // Hides the status bar; passing the same value as both flags and mask turns on only that
        // bit and leaves the other window flags unchanged.
        getWindow().setFlags(WindowManager
                        .LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams
                        .FLAG_FULLSCREEN);

        // Loads a banner ad into the top view, using a request built with no options, each time
        // the screen is created.
        mAdView = (AdView)findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The theme has to provide an action bar, because action is used without a null check
        // below; the up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        ActionBar action = getSupportActionBar();
        assert action != null;
        action.setDisplayHomeAsUpEnabled(true);

        // Rewraps the current title so one white span can cover it from index 0 to its length; a
        // title of 5 characters gets a span from 0 to 5, and the inclusive flags also color text
        // later inserted at either end.
        Spannable text_ActionBar = new SpannableString(action.getTitle());
        text_ActionBar.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text_ActionBar.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE

        );
        action.setTitle(text_ActionBar);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // Rows appear in the order added here, the introduction first and then the steps; each
        // Post takes a title and then a body, which getView puts into the two text views.
        postArrayList.add(new Post("How to Be Animal Friendly","Animals are living creatures too, and many people feel that they should be treated with as much respect as humans. Many animals are killed for their meat and fur. You can refuse to be a part of this by following these steps."));

        postArrayList.add(new Post("Go vegan!","If you just can't, reduce meat from your meal.\n" +
                "\n" +
                "-> A transition to a healthier diet doesn’t have to be drastic. Many people have found that improving their health by switching to a semi-vegetarian lifestyle is both easy and rewarding. A semi-vegetarian (sometimes called “flexitarian”) diet can reduce your risk of heart disease, diabetes and even cancer, all without having to completely give up on having the occasional hamburger.[1] As with any dramatic shift in your eating habits, you may want to consult your doctor before making the transition to a semi-vegetarian lifestyle."));

        postArrayList.add(new Post("Don't buy real fur products!","Artificial fur clothes are the same, but they are animal-friendly too! It's not cool to be cruel."));

        postArrayList.add(new Post("Don't visit zoos or circuses that you know mistreat animals","Only animals that are injured or too tame to survive in the wild should live in captivity."));

        postArrayList.add(new Post("Adopt!","Don't buy a pet, instead, adopt a friend. There are tons of animals (mainly horses,dogs, and cats) that are unwanted all over. Go to an SPCA or animal shelter. Don't forget! Animal shelters have small animals and birds too!"));

        postArrayList.add(new Post("Volunteer at an animal shelter.","If it's not practical for you to adopt, volunteering is always a great idea. It differs from shelter to shelter, but here are some of the things you might be able to do at a shelter:\n" +
                "\n" +
                "-> Play with the puppies and kittens to help them socialize. This prepares them for being adopted.\n" +
                "\n" +
                "-> Clean cages and litterboxes.\n" +
                "\n" +
                "-> Walk dogs.\n" +
                "\n" +
                "-> Feed the animals and refresh their water."));

        postArrayList.add(new Post("Recycle and compost.","Protecting the planet means protecting animals' habitats, which are vital for the animals."));

        postArrayList.add(new Post("Know your facts","For example, hunting may not seem \"animal friendly\", but in some circumstances, it is (like if it's in an area where there's not enough food or a disease)."));

        postArrayList.add(new Post("Get involved! ","Sign petitions, donate, and spread the word. Tell your friends why to be animal-friendly, and try to get them to become animal friendly too."));

        postArrayList.add(new Post("Important Tips","Put in mind that some people will oppose your choice of becoming a vegetarian saying things like \"Vegetables are living creatures too and that doesn't stop you from eating them!\". To some point, this is true, after all we live in a balanced circle of life that requires the sacrifice of some creatures to insure the survival of others, like lions killing their prey to stay alive. Despite this, it doesn't mean you shouldn't limit the meat in your meals, you are free to do so to help support against the excessive animal slaughter."));

        // From here on, postArrayList and the adapter's postList are one list, so filter also
        // rewrites postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Returning true marks the up arrow as handled, and finish closes this screen so the one below
     * it in the back stack shows again; any other item goes to the superclass.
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
     * Holds two lists. postList is the list shown, and allPosts is a copy taken at
     * construction that filter rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * postList keeps the caller's list by reference, so changes made through either name
         * affect both, while allPosts gets its own copy of the entries, taken once here; entries
         * added to the source later never reach allPosts.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts only the entries the last filter left, so the list view asks for that many
            // rows.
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
         * Ids are plain positions, so after a filter the same Post can have a different id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }


        /**
         * Reuses a recycled row when the list view supplies one. A new row is inflated and its two
         * text views are cached in a ViewHolder stored as the row's tag, so reused rows skip
         * findViewById. Only rows made here receive that tag, which is what the cast in the else
         * branch depends on.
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

            // Prefixing "" makes a String of the value, so a null title shows as the text null
            // instead of throwing.
            holder.txtTitle.setText("" + postList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }
        //Filter
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first drops the matches from the previous call before the new ones are
            // added.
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
            // Makes the list view redraw from the new contents of postList.
            notifyDataSetChanged();
        }

        /**
         * Holds the two text views of one inflated row; getView stores one instance in each new
         * row's tag and reads it back when the row is reused.
         */
        public class ViewHolder {

            TextView txtSubTitle;
            TextView txtTitle;

        }

    }
}
