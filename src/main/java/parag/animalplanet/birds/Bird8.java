/*
 * Shows a single long post about the cockatiel in a full-screen list with an up arrow. onCreate
 * sets up the layout and the action bar, fills postArrayList, and then passes that same list to
 * MyAppAdapter, which binds each post into a recycled row through a ViewHolder. The adapter copies
 * the posts at construction, so filter can narrow the shared list by case-insensitive substring
 * and rebuild it from that copy. Every post must be added before the adapter is built, because the
 * copy is made only once.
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

/**
 * Activity whose list view, posts and adapter are each set once in onCreate.
 */
public class Bird8 extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    private ListView listView;
    /**
     * Shared with the adapter as its postList, so filter changes this list's contents too.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before findViewById so the list view below can be found in this layout.
        setContentView(R.layout.alllistview);
        // FLAG_FULLSCREEN serves as both value and mask, so only that one window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Up arrow on; its taps arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        SpannableString s = new SpannableString(actionBar.getTitle());
        // A span from 0 to the title's length colours all of it white; setTitle then shows this
        // styled copy.
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(s);

        listView = (ListView) findViewById(R.id.allsouth);

        // Holds a single post, so the list has one row until a filter leaves zero.
        postArrayList = new ArrayList<Post>();


        // Title and one long body; the '--->>>' headings are plain text inside the body, and
        // filter can match any of them.
        postArrayList.add(new Post("Cockatiels", "Temperament\n" +
                        "Cockatiels enjoy human contact and can be petted. However, their " +
                        "personalities vary greatly and not all birds make good pets." +
                        " Hand-reared birds are the best choice. They are intelligent birds, and unless" +
                        " they receive regular attention and companionship they can get frustrated and" +
                        " develop behavioural problems such as shrieking for attention, and feather plucking.\n" +
                        "\n" +
                        "\n" +
                        "--->>> History\n" +
                        "The Cockatiel (Nymphicus hollandicus) is the smallest member of the cockatoo family." +
                        " It is also known as the Quarrion or the Weero. It was first recorded in 1781" +
                        " during Captain Cook’s voyage to Australia. Dr John Latham, one of Cook’s" +
                        " officers, described it as a ‘Crested Parakeet’. This Australian native" +
                        " bird is generally recognised as a nomadic (wandering) species," +
                        " which can still be found in the wild in most parts of Australia" +
                        " (particularly in inland regions).\n" +
                        "\n" +
                        "The French are said to have started breeding Cockatiels in captivity" +
                        " sometime prior to 1850.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Health and lifespan\n" +
                        "Cockatiels are hardy birds with few health problems, providing they are" +
                        " properly looked after. They must have access to fresh water and their" +
                        " cage should be kept out of draughts, as they catch colds easily." +
                        " Ideally birds should be let out of the cage for regular exercise but" +
                        " they should be caged at night for their own protection." +
                        " They live for about 15 years.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Feeding\n" +
                        "Cockatiels should be fed a good, small parrot seed mix and receive a" +
                        " regular supply of fresh fruits and vegetables. They love corn on the" +
                        " cob, which is high in Vitamin A. Celery, pumpkin, carrots, beans, apples" +
                        " and peas are all suitable. Native foods such as eucalyptus, wattle," +
                        " casuarina, bottlebrush and melaleuca are also enjoyed by Cockatiels." +
                        " They should have access to water, as well as cuttlefish and/or calcium" +
                        " and iodine bells at all times. Care should be taken to locate food and" +
                        " water away from perches to avoid fouling.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Breeding\n" +
                        "These birds are prolific breeders and will breed at just about any time " +
                        "of year. Hens over twelve months old are mature enough to breed, " +
                        "but only a maximum of two clutches per year should be allowed and" +
                        " breeding in the heat of summer should be avoided. Cockatiels lay between" +
                        " five to seven eggs, usually on alternate days. Both the hen and cock share" +
                        " the incubation, which lasts from 18 to 21 days. After hatching the chicks" +
                        " grow rapidly. They fledge at around five weeks of age, and can generally" +
                        " feed themselves by the time they are seven to eight weeks of age.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Cost\n" +
                        "Jane Placeholder, Secretary of the NSW Cockatiel Club, says that the cost" +
                        " of a Cockatiel is determined by the colour, the age of the bird " +
                        "(breeding aged hens cost more than younger birds) and whether it has" +
                        " been hand reared or not. Grey cockatiels are the least popular and are" +
                        " therefore the cheapest. Prices start around $20 and go up to $100 " +
                        "for the more popular colours. Some common colours today were rare and " +
                        "very expensive a decade or so ago (for example a whiteface cock – a " +
                        "male – until recently could cost $1000). The rare mutations (such as " +
                        "the green, blue or pastel faced) can still fetch up to $1000 amongst enthusiasts.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Housepet potential\n" +
                        "Tame birds can be released to fly inside the house after the necessary " +
                        "precautions have been taken. These include turning ceiling fans and " +
                        "heaters off, removing hot pans from the stove, closing laundry and bathroom doors " +
                        "and putting other pets out. Cockatiels moult and drop feathers in Autumn." +
                        " When they groom themselves they produce a soft down and a white powder. " +
                        "Some people may be allergic to this powder.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Space and exercise\n" +
                        "Cockatiels can be housed in single pairs, in large colonies or with mixed collections of" +
                        " parrots and other birds. They live in flocks in the wild, so a solitary bird is" +
                        " not usually very happy. The tall, narrow cages which are sold in pet shops are not" +
                        " suitable, because birds fly horizontally. Cages around 80cm x 60cm x 60cm with" +
                        " horizontal rather than vertical bars are recommended. These can be homemade from" +
                        " aviary weldmesh. If possible pet Cockatiels should be allowed out of their cages" +
                        " regularly for exercise. If this is not possible, the size of the cage is more" +
                        " important and should be larger than those of birds who get regular exercise.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Ideal owner\n" +
                        "Cockatiels are usually affectionate and enjoy the company of people. " +
                        "They make suitable pets for just about anyone, and are well suited to people " +
                        "who live in flats or nursing homes where space is limited.\n" +
                        "\n" +
                        "\n" +
                        "--->>> Trainability\n" +
                        "Cockatiels whistle rather than talk. Cocks are usually easier to teach to" +
                        " talk, although the ability to talk and mimic varies from bird to bird." +
                        " Having two birds will not affect their ability to learn to talk."));

        // Built after the only add, since the constructor copies the list once; a later add would
        // vanish on the first filter.
        myAppAdapter = new MyAppAdapter(postArrayList, Bird8.this);
        // The ListView now asks getCount and getView for its rows.
        listView.setAdapter(myAppAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home comes from the up arrow; finish ends this screen and goes back to the
        // one below it.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                // True tells the framework the tap is handled.
                return true;

            default:
                // Other items are passed to the superclass, whose answer is returned as is.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * postList is the caller's list itself and holds what is shown. allPosts is a copy made at
     * construction and holds everything filter can bring back.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * Both getCount and getView read this list, so its size limits the positions the ListView
         * requests.
         */
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * Private, so only this activity creates it; with one post passed in, allPosts also holds
         * that one post.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // Copies the references into a new list; the Post is shared, but clearing postList
            // leaves allPosts whole.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // One here, or zero after a query that appears in neither the title nor the body.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Gives back the boxed position rather than the Post; getView reads postList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row index serves as the id; with one row it is 0.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row the ListView offers for reuse, or null when a new one is needed.
            View rowView = convertView;

            // reuse views
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated only when nothing can be reused; with a null parent it is not attached
                // here, and the ListView attaches it after getView returns.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                final ViewHolder viewHolder = new ViewHolder();
                // Looked up once per new row and kept in the holder for later binds.
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // The holder rides on the tag, so a reused row gets its text views back without a
                // search.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // The "" + makes a null title show as the text null rather than passing null to
            // setText.
            holder.txtTitle.setText("" + postList.get(position).getPostTitle());
            // Both views are written on every bind, so no text is left over from a row's earlier
            // use.
            holder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Caches the two text views of one row.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Case-insensitive match on title, then body, both lowercased in the default locale.
         * "cockatiel" finds the only post through its title. An empty query restores the snapshot,
         * and a post is never added twice. Clearing postList also clears the activity's
         * postArrayList, because both names point to one list.
         */
        public void filter(String charText) {
            // Lowercased with the device's default locale, the same rules that are applied to the
            // title and body below.
            charText = charText.toLowerCase(Locale.getDefault());
            // Cleared first so every call rebuilds from the copy; a query that emptied the list
            // can be followed by one that brings the post back.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // The title is tried before the body, and the body is searched only when the title
                // misses.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Title hit: "TIELS" lowercases to "tiels", which is found in
                        // "cockatiels", so the body is never read.
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Body hit: "trainability" misses the title but is in the body's last
                        // heading, so the single post stays shown.
                        postList.add(postDetail);
                    }
                }
            }
            // Needed after every change to postList so ListView recounts and redraws.
            notifyDataSetChanged();
        }
    }

}
