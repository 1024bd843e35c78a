/*
 * Shows four fixed posts about the Australian Brush-turkey as a scrolling list. onCreate builds
 * the posts in order and passes that same list object to MyAppAdapter, which binds each Post's
 * title and subtitle into a recycled row view. The adapter's filter() clears and refills the
 * shared list from a snapshot taken at construction, then asks the ListView to redraw. The up
 * arrow in the action bar finishes the screen.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class Bird1 extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide a ListView with id allsouth, which is looked up and cast below
        // without a null check.
        setContentView(R.layout.alllistview);

        //For Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar mActionBar = getSupportActionBar();
        // Assertions only check when enabled; otherwise a missing action bar fails on the next
        // line with a NullPointerException.
        assert mActionBar != null;
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // The current title gets a white span from offset 0 to its full length, so the whole title
        // is recolored without its text changing.
        Spannable text = new SpannableString(mActionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mActionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);

        // Rows appear in insertion order because getView indexes the list by position; the first
        // argument of each Post is the row title, and the second is the body shown below it.
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post("Australian Brush Turkey", "The Australian Brush Turkey is a large and rather strange-looking bird that is found throughout eastern Australia. Its body and tail feathers are black, and its head and neck are bright red. It has a yellow wattle at the base of its neck.\n\n" +

                "(A wattle is a fleshy growth of skin found on the faces and necks of many types of bird.)\n\n" +

                "The male Brush Turkey builds a huge mound out of leaves and earth for the female to lay her eggs in. Brush Turkey mounds can be up to 1.5 metres (5 ft.) high and 4 metres (13 ft.) wide!"));

        postArrayList.add(new Post("What does it look like?", "Description: \n" +
                "The Australian Brush-turkey has a mainly black body plumage, bare red head, yellow " +
                "throat wattle (pale blue in northern birds) and laterally flattened tail. The " +
                "Australian Brush-turkey is not easily confused with any other Australian bird. It is " +
                "the largest of Australia's three megapodes (Family Megapodiidae). The megapodes " +
                "are a distinct family of the group of fowl-like birds (Order Galliformes), which " +
                "includes quails, turkeys, peafowl and junglefowl.\n\n" +
                "Similar species: \n" +
                "The smaller (45 cm) Orange-footed Scrubfowl, Megapodius freycinet, which shares " +
                "part of the Australian Brush-turkey's northern range, is entirely dark grey to brown, " +
                "with the exception of bright orange legs and feet. Australia's third megapode is the " +
                "Malleefowl, Leipoa ocellata, a largely brown bird, barred with black, white and " +
                "rufous. It is found in southern and south-western Australia."));


        postArrayList.add(new Post("Where does it live?", "Distribution: \n" +
                "The Australian Brush-turkey's range extends along eastern Australia, from Cape York " +
                "Peninsula, Queensland, south to the northern suburbs of Sydney and the Illawarra region " +
                "of New South Wales.\n\n" +
                "Habitat: \n" +
                "The Australian Brush-turkey inhabits rainforests and wet schlerophyll forests, but can " +
                "also be found in drier scrubs. In the northern part of its range, the Australian " +
                "Brush-turkey is most common at higher altitudes, but individuals move to the lowland " +
                "areas in winter months. In the south, it is common in both mountain and lowland regions."));

        postArrayList.add(new Post("What does it do?", "Feeding: \n" +
                "Brush-turkeys feed on insects, seeds and fallen fruits, which are exposed by raking " +
                "the leaf litter or breaking open rotten logs with their large feet. The majority of food " +
                "is obtained from the ground, with birds occasionally observed feeding on ripening " +
                "fruits among tree branches.\n\n" +
                "Breeding: \n" +
                "As with other megapodes, the Australian Brush-turkey incubates its eggs in a large " +
                "mound. The male usually builds a single large mound of organic matter, " +
                "approximately 4 m in diameter and 1 m high. Some males have been recorded with " +
                "more than one mound, but this is not common. Eggs are laid by several females in a " +
                "single mound. The eggs are incubated by the heat given off by the rotting vegetation. " +
                "The male maintains a constant temperature of 33 - 38°C by digging holes in the mound " +
                "and inserting his bill to check the heat, then adding and removing vegetable matter " +
                "as required. Before the eggs hatch, many fall prey to burrowing predators such as " +
                "goannas. After hatching, the chicks burrow out of the mound, at which point they are " +
                "left to fend for themselves. These hatchlings are fully feathered and are able to " +
                "walk and fend for themselves immediately. Remarkably, they are able to fly just a " +
                "few hours after hatching."));


        // The adapter takes this list by reference and copies all four posts into allPosts now, so
        // filter() can always restore them.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird1.this);
        listView.setAdapter(myAppAdapter);

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only android.R.id.home, the up arrow enabled in onCreate, is handled; returning true
        // marks it as consumed, and other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }





    /**
     * postList is the visible list and is shared with the activity. allPosts is a copy made
     * once, and filter() uses it as the source.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The shown rows; filter() empties and refills this same object instead of replacing it,
         * so the activity's list changes too.
         */
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // The snapshot is taken before any filtering, so it always holds the four posts in
            // their original order.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as a boxed Integer, not the Post object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so it is only stable until filter() reorders or drops
            // rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;

            // With no recycled view, a row is inflated and its TextViews are found once and stored
            // as the view's tag; recycled rows reuse that tag.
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

            // Concatenating with an empty string shows a null title as the word null instead of
            // passing null to setText.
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
            // Lowercasing the query and each field with the same default locale makes the match
            // ignore case.
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty query restores all four posts.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // Example: the query mound matches no title, but it appears in the subtitles of
                // the first and fourth posts, so the list becomes those two in their original
                // order.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep drawing rows from before the list changed.
            notifyDataSetChanged();
        }


    }}
