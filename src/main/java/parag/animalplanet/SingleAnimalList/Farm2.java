/*
 * Builds a fixed list of five titled text sections in onCreate and shows them in a fullscreen
 * ListView through the inner adapter, one row per Post. The adapter's postList is the same object
 * as the activity's postArrayList, while allPosts is a separate copy that filter rebuilds from, so
 * the visible rows can shrink and grow again without losing posts. getView recycles rows through a
 * ViewHolder kept in each row's tag and only rebinds the two text lines. The up arrow finishes the
 * activity.
 */
package parag.animalplanet.SingleAnimalList;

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

public class Farm2 extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        // The theme must supply an action bar; when assertions are off, a null fails at
        // setDisplayHomeAsUpEnabled.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The existing title is wrapped so its text stays the same and only its color changes to
        // white across its full length.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // alllistview must contain R.id.allsouth, or listView is null and setAdapter fails.
        listView = (ListView) findViewById(R.id.allsouth);

        // The order of these adds is the row order, and filter keeps it because it walks allPosts
        // from the start.
        postArrayList = new ArrayList<Post>();
        postArrayList.add(new Post("What is a Feral Cat?","A feral cat is typically born in the wild or outdoors " +
                "with little to no human interaction. If you attempt to get too close or try to pet them, " +
                "feral cats view your hand as a claw that will harm them and will hiss and/or run away. Feral " +
                "cats are born from other ferals or from stray cats. What is the difference between the two? " +
                "Well, a stray cat was once a pet cat, until it was either lost or was abandoned by its owner. " +
                "While they struggle to survive in their new outdoor environment, some strays become fearful of " +
                "people, even adopting feral behaviors after a period of time, depending on their surroundings. " +
                "However, most stray cats remember that humans feed them and try to stay near homes, carports, " +
                "and other areas where people concentrate.\n" +
                "\n" +
                " \n" +
                "\n" +
                "When a regular caretaker notices a stray cat that is friendly, it is recommended to take the cat " +
                "to a veterinarian to scan for a possible microchip. In lucky instances, the stray cat and its " +
                "owner are happily reunited."));
        // Titles can be long; the title TextView receives the whole string, and filter matches
        // against all of it.
        postArrayList.add(new Post("Anyone Can Become a Caretaker for Stray Cats- How to Care For and " +
                "Feed Feral and Stray Cats","Feral cats have a rough life and live, on average, two years on " +
                "their own. With regular care, which includes reliable shelter and daily feedings similar to " +
                "the care of barnyard cats, they can live as long as ten years. If you decide to become a " +
                "caretaker, an important lesson is to never forcefully grab an outdoor cat or make a sudden " +
                "movement towards it. These cats are fearful of people and tend to run away as strangers " +
                "approach them. Let the feral or stray cat come closer to you on his/her terms.\n" +
                "\n" +
                " \n" +
                "\n" +
                "Through daily feedings, in time they will let you know if it's acceptable to touch them. " +
                "Another helpful hint: If you do decide to become a caretaker, squat or sit on the ground " +
                "so you're at their level when you regularly feed them. This approach indicates to the " +
                "feral or stray cat that you are not threatening."));
        postArrayList.add(new Post("Behavior","Some behaviors are commonly observed among feral cats, " +
                "although there is disagreement among veterinarians, rescuers, and researchers on the " +
                "prevalence of some. In a free-roaming environment, feral cats avoid humans. They do not " +
                "allow themselves to be handled or touched by humans, and back away or run when they are able " +
                "to do so. If trapped, they may hiss, growl, bare their teeth, or strike out.[13] They remain " +
                "fairly hidden from humans and will not approach, although some feral cats gradually become more " +
                "comfortable around humans who feed them regularly."));
        postArrayList.add(new Post("Diet and predators","Feral cats primarily subsist on food scavenged " +
                "from garbage when it is available to them.[21] They also eat animals they kill, and carcasses " +
                "of animals already dead.[22] Feral cats living in managed colonies are fed cat food " +
                "by their caretakers.[23]\n" +
                "\n" +
                "Domesticated and feral cats have been observed to prey on a wide variety of both vertebrates " +
                "and invertebrates. Cats typically prefer smaller animals with body weights under 100 grams " +
                "(3.5 oz), particularly mammals, birds, and lizards.[12][24] A meta-analysis of studies of " +
                "cat diet found that cats preyed on over 1,000 species. The analysis found house mice, " +
                "European rabbits, black rats, house sparrows, and common blackbirds were some of the most " +
                "commonly observed prey species.[22]\n" +
                "\n" +
                "Feral cats in Australia prey on a variety of wildlife. In arid and semi-arid environments, " +
                "they eat mostly introduced European rabbits and house mice. In arid environments where " +
                "rabbits do not occur, native rodents are taken. In forests and urbanized areas, they eat " +
                "mostly native marsupials (particularly the common ringtail possum) and rodents."));
        postArrayList.add(new Post("Distribution and habitat","Feral cats live on all continents except " +
                "for Antarctica.[43] The worldwide feral cat population is estimated to be at least 100 " +
                "million. The United States' feral cat population is estimated at 60 million, Australia's at 12 " +
                "million, and Britain's at one million.[44]\n" +
                "\n" +
                "Cats are found on many remote islands, such as the Hawaiian Islands, where they are an " +
                "invasive species. Based on microsatellite genetic tests it was determined that these cats " +
                "have a mainly European ancestry. This can be attributed to their travel on ship trading " +
                "routes in the 19th century.[45]\n" +
                "\n" +
                "Some locations have become known for their feral cat populations, such as the Japanese " +
                "island of Aoshima.[46][47] The multiple, managed, feral colonies at the Colosseum in Rome " +
                "exceed 250 cats. Other notable colonies include the Canadian Parliamentary Cats, and the " +
                "cats of Jerusalem.[48]\n" +
                "\n" +
                "Most feral cats have small home ranges, although some are more transient and travel long distances. " +
                "The home ranges of male feral cats, which are generally two or three times larger than those " +
                "of female cats, are on average under 10 hectares (25 acres), but can vary from almost 300 " +
                "hectares (740 acres) to under 1 hectare (2.5 acres). This variance is often due to breeding season, " +
                "access to females, whether the cat is neutered, age, time of day, and availability of prey."));

        // postList in the adapter is this same list, so filtering changes it.
        myAppAdapter = new MyAppAdapter(postArrayList,Farm2.this);
        // The ListView reads its rows from the adapter from here on and refreshes for data changes
        // only on notifyDataSetChanged.
        listView.setAdapter(myAppAdapter);
    }

    /**
     * postList is shown and is changed in place. allPosts is the full copy taken at
     * construction and is the source for filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * Read by getCount and getView on each layout pass; any change to it needs
         * notifyDataSetChanged to reach the screen.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Only filter reads allPosts, and nothing in this class changes it after construction.
         */
        ArrayList<Post> allPosts;

        /**
         * Posts added to the passed list after this point are not in allPosts, so the next filter
         * drops them.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // Only references are copied, so both lists point at the same Post objects.
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // Five before any filter, fewer after a narrowing query, zero when nothing matches.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // The position itself is returned as the item, so callers needing the Post must read
            // postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so an id refers to a different post once filter has changed
            // the list.
            return position;
        }

        @Override
        public View getView(final int position,  View convertView, ViewGroup parent) {
            final View rowView;
            final ViewHolder viewHolder;
            rowView = convertView;
            // A null convertView means no row is available to recycle, so a new one is inflated
            // and given a holder.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);
                // The holder stored as the tag is what the else branch casts back when this row is
                // reused.
                convertView.setTag(viewHolder);
            }else{
                // reuse the recycled row's view holder
                viewHolder = (ViewHolder) convertView.getTag();

            }

            // fill data
            viewHolder.txtTitle.setText(postList.get(position).getPostTitle()+ "");
            // Every call rebinds both lines, so a recycled row shows the current position's post;
            // the + "" makes a String even from a null value.
            viewHolder.txtSubTitle.setText(postList.get(position).getPostSubTitle()+ "");

            return convertView;
        }
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Keeps posts whose lowered title or subtitle contains the lowered query. For example,
         * filter("Diet") lowers the query to diet and leaves one row, Diet and predators, kept
         * through its title; its body also contains diet, but the else-if does not add it twice.
         * An empty query restores all five posts, and a null query throws at toLowerCase.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clears the activity's own list too. Only allPosts keeps every post.
            postList.clear();
            // An empty query skips matching and copies the full set back in its original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            }else {
                // allPosts is read here, never postList, since postList was just cleared.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Reached only when the title did not match, so each post is added at most
                        // once.
                        postList.add(postDetail);
                    }
                }
            }
            // This keeps the ListView's count in step with the rebuilt list before it next asks
            // for rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up arrow) item is handled; it finishes at once, and other items go to the
        // superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }
}
