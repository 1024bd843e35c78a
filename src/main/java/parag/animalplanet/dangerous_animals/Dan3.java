/*
 * Shows seven fixed text entries about one jellyfish species as a scrolling list, in a full-screen
 * window with a banner ad at the top. onCreate builds the entries as Post objects, then hands that
 * same list to the inner adapter. The adapter inflates one row layout per entry and fills its two
 * text views from the entry's title and subtitle. It also keeps a full copy of the entries so that
 * filter can rebuild the shown list on each call. The action bar's up arrow closes the activity.
 */
package parag.animalplanet.dangerous_animals;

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

public class Dan3 extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    /**
     * Holds the entries on screen. The adapter reads this same list object and, through filter,
     * rewrites it.
     */
    private ArrayList<Post> postArrayList;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, because they search the
        // inflated layout. Before it, they would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The same flag is passed as both value and mask, so only the full-screen flag changes.
        // This hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner view comes from the layout, and a default request is sent at once, so the ad
        // loads while the rest of the screen is built.
        mAdView = (AdView) findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();
        // Java asserts run only when assertions are enabled. If a theme has no action bar, the
        // next line would fail with a NullPointerException instead.
        assert ab != null;
        ab.setDisplayHomeAsUpEnabled(true);

        // The title is wrapped in a SpannableString so that a white colour span can cover it from
        // index 0 to its length. INCLUSIVE_INCLUSIVE also extends the span over text inserted at
        // either edge. Setting it back makes the title white whatever the theme's colour.
        Spannable spana = new SpannableString(ab.getTitle());
        spana.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spana.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(spana);


        listView = (ListView) findViewById(R.id.allsouth);

        // Rows appear in the order entries are added below. Each Post takes the title first and
        // the body second, which getView shows as the title and subtitle.
        postArrayList = new ArrayList<>();


        postArrayList.add(new Post("Irukandji Jellyfish", "The Irukandji Jellyfish (Carukia barnesi) inhabits waters of Australia. This is a deadly jellyfish, which is"
                + " only 2.5 centimeters (with bell and tentacles) in " + "diameter, which makes it difficult to spot.\n\n"
                + "The Irukandji is believed to be the most venomous " + "creature in the world\n\n"
                + "The term Irukandji refers to an Australian Aboriginal tribe that inhabited the Palm Cove region of northern "
                + "Queensland where the Irukandji syndrome, produced by the irukandji stings poison, occurs most often.\n\n"
                + "This is a species of jellyfish that has been known about in "
                + "recent years, due to deaths of swimmers in Australia." + " In 2002, Peter Lang stung while swimming off the "
                + "coast of de Hamilton. He was a British tourist 58 years old, " + "unfortunately he died a few days later.\n\n"
                + "This species of deadly jellyfish is related to another deadly jellyfish, Meduse Della box.\n\n"
                + "The jellyfish itself was identified in 1964 by Dr. Jack Barnes.\n\n"
                + "Irukandji has stingers not only on its tentacles but also on its bell.\n\n"
                + "Irukandji is very small and fragile, it cannot be kept in a normal aquarium because if they hit the side the impact will kill it.\n\n"
                + "The first Irukandji jellyfish in captivity borned in Townsville."));


        postArrayList.add(new Post("Irukandji Jellyfish antivenom and treatment", "Doctors believe they may have found an effective treatment for people stung by deadly irukandji jellyfish. \n\n"
                + "They are cautiously optimistic with these treatment results \n\nDr. Michael Corkeron of the Townsville Hospital Intensive Care Unit has discovered a remarkably simple yet effective "
                + "treatment for the potentially fatal stings of the venomous irukandji jellyfish. \n\nDr. Corkeron has successfully treated patients with magnesium infusions delivered by intravenous drip. "
                + "Doctors in Queensland say magnesium infusion can fight the jellyfish's lethal venom. \n\nThe treatment has been tested on pigs. Doctors have now reported success in humans. "
                + "\n\nDr Michael Corkeron, director of intensive care at the state's Townsville Hospital, said: \n\n\"The remarkable thing " +
                "is that magnesium infusion is a long-established, very safe and inexpensive treatment.\""));


        postArrayList.add(new Post("Irukandji Jellyfish First Aid", "Victims frequently require hospitalization to receive analgesics and sometimes intravenous antihypertensive therapy; "
                + "alpha-blocking agents such as phentolamine have been used for this purpose. Supraventricular tachycardia and high-intensity transient signals in dilated cardiomyopathy have been reported "
                + "following Irukandji stings, and it has been suggested that serial echocardiography be performed to monitor the progress of severely affected patients. Analgesia is usually required, and may need "
                + "to be given intravenously when pain is severe. First aid consists of analgesia then examination and investigation followed by reassurance. The role of vinegar to inactivate undischarged "
                + "nematocysts remains uncertain, with initial work proving inconclusive."));


        postArrayList.add(new Post("Irukandji syndrome:", "The Irukandji's sting causes symptoms which are collectively known as \"Irukandji syndrome\". "
                + "The Irukandji syndrome Symptoms were first documented by Hugo Flecker in 1952. Every summer, more than sixty people are hospitalized with this potentially fatal syndrome."));


        postArrayList.add(new Post("Irukandji syndrome symptoms:", "Catastrophic complex of clinical signs and symptoms."
                + "The initial sting is typically mild and is followed, minutes to hours later, by vomiting, profuse "
                + "sweating, headache, agitation, rapid heart rate and very high blood pressure. The increase in "
                + "blood pressure may be life-threatening and can be associated with abnormal heart beat and heart "
                + "failure. The symptoms may last from hours to several days, and victims usually require "
                + "hospitalisation. Though the syndrome was first described almost fifty years ago, its pharmacological "
                + "basis and a specific treatment have eluded investigators.\n\n"
                + "In rare cases, the victim suffers pulmonary oedema which could be fatal if not treated."));


        postArrayList.add(new Post("Where lives the Irukandji Jellyfish", "The Irukandji jellyfish has been seen in Fraser Island, an island in northern "
                + "Queensland, 250 kilometres north of Brisbane. \n\nThe syndrome has also been described throughout the "
                + "Pacific and recently from waters of Florida.\n\n"
                + "Dr Seymour (James Cook University) said the tourist industry should be warning people about the "
                + "jellyfish because Global warming may be changing water temperatures allowing the dangerous Irukandji jellies to live in new areas including some tourist destinations."));


        postArrayList.add(new Post("Irukandji Jellyfish in Newspapers:", "BRISBANE medical student is recovering in hospital in north Queensland after being "
                + "stung on the neck by an irukandji jellyfish. Daniel Marsh, 26, was celebrating the completion "
                + "of his degree with fellow students from the University of Queensland when he was stung while "
                + "swimming off Hayman Island in the Whitsunday group. \"The first thing was the sting which just came "
                + "down around my neck,'' Mr Marsh told the Seven Network from his hospital bed in Mackay."
                + "He said he will never again go swimming in waters off north Queensland during the stinger "
                + "season, which runs from October to May.(news.com, November 30, 2007 )"));


        // Entries are copied into the adapter's allPosts at this point. Anything added to
        // postArrayList afterwards would show, but it would be dropped by the next filter call.
        myAppAdapter = new MyAppAdapter(postArrayList, Dan3.this);
        listView.setAdapter(myAppAdapter);


    }

    /**
     * The home id is the up arrow enabled in onCreate. finish closes this activity, and returning
     * true marks the item as handled. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Adapter for the Post list. Row count and contents come from postList, which filter rebuilds
     * from allPosts.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * postList is the caller's list itself, so filter also changes the activity's
         * postArrayList. allPosts is the full copy, which filter only reads.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // The count follows postList. After filter shrinks the list, the ListView asks for
            // fewer rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post; read postList for the
            // entry itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the same entry can get a different id after
            // filtering.
            return position;
        }


        @Override
        public View getView(int position,  View convertView,  ViewGroup parent) {
            // ListView passes back an earlier row as convertView when it can. A row is inflated
            // and its views looked up only when convertView is null; the holder is then stored as
            // the row's tag. Reused rows take the holder from the tag and skip findViewById.
            View rowView = convertView;
            ViewHolder viewHolder;
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // The row is inflated with no parent, so it is not attached here. ListView adds
                // the returned view itself.
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                viewHolder = new ViewHolder();

                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Joining with "" turns a null title into the text "null" rather than passing null to
            // setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Holds one row's two text views, found once when the row is inflated.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Lowercases the query with the default locale, empties the shown list, then refills it
         * from allPosts. An empty query restores every entry. Otherwise, an entry is kept if its
         * title or its body contains the query, ignoring case. The else-if adds each entry at most
         * once. Example: "First Aid" becomes "first aid"; the only title or body containing it is
         * the third entry, so one row is left.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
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
            // Tells the ListView the data changed, so it calls getCount and getView again for the
            // new postList.
            notifyDataSetChanged();

        }
    }
}
