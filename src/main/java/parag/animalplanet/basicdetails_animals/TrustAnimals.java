/*
 * Shows a fixed set of question-and-answer posts about trusting wild animals as a scrolling list,
 * with a banner ad at the top and an interstitial ad on leaving. onCreate builds the posts in
 * order and hands that same list object to MyAppAdapter, which binds each Post's title and
 * subtitle into a recycled row. The adapter's filter() rewrites the shared list in place from a
 * snapshot and then asks the ListView to redraw. The up arrow finishes the screen at once, while
 * the back key finishes it only after the interstitial is closed or fails to load.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class TrustAnimals extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a banner with id top_ads and a ListView with id allsouth,
        // because both lookups below are cast and used without a null check.
        setContentView(R.layout.alllistview);
        // Passing the same constant as both value and mask turns on only the fullscreen bit, which
        // hides the status bar for this window and leaves other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Admob
        mAdView = (AdView) findViewById(R.id.top_ads);
        // A default request with no extra options; loadAd runs asynchronously, so the list below
        // is built without waiting for the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar mActionBar = getSupportActionBar();
        // The assert only checks when assertions are enabled; otherwise a missing action bar fails
        // at the next line with a NullPointerException.
        assert mActionBar != null;
        // Shows the up arrow, and a tap on it reaches onOptionsItemSelected as android.R.id.home.
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Recolors the existing title rather than setting new text: a white span covers offsets 0
        // to its length, and INCLUSIVE_INCLUSIVE also colors text later inserted at either end.
        Spannable text = new SpannableString(mActionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mActionBar.setTitle(text);

        listView = (ListView) findViewById(R.id.allsouth);

        // Rows appear in the order posts are added here, since getView reads the list by position;
        // each Post takes a title and then the body text that is shown as its subtitle.
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post("Trust with wild animals?\n-> Answers:", "The animal will certainly develop some trust in you, as all mammals do with their mothers/fathers." +
                " it is unlikely to want to kill you." +
                "However as the animal matures the wild instincts are brought out. \n\n" +

                "but just as in humans animals can be gentle or aggressive. wild animals brought up in human environments tend to be quite aggressive this is because the aggressive gene has not been bred out of them like in domestic dogs. if you raised a wolf cub for example the chances are that it would be a whirling dervish by the time it is an adolescent. Wolfs brought up in a human environment also would not cooperate very well because their wild genes are still present and would not be used to understanding humans. this is the reason why many exotic pet owners keep them caged up. (which of course is cruel). \n\n" +

                "Some animals however might appear to have gentle genes, and may co operate with humans better than aggressive ones. However they still wont be able to understand humans very well unlike domestic animals. \n\n" +

                "Animals are domesticated through the selective breeding against the aggressive and wild traits. Early humans took the least aggressive cubs of dogs and cats and bred them to create domestic dogs and cats. So you would expect that after a while of selective breeding against the aggressive trait the animals will become more and more in tuned with humans. \n\n" +

                "The situation with the lion i am unsure about. Im not entirely sure that if you raised a lion cub it wouldn't attack you, because there have been reports of attacks and reports of no attacks. This probably depends on how aggressive the animal is. It is also a matter of what species of animal it is. Different species will differ in their compatibility with humans."));

        postArrayList.add(new Post("Some of the positive or negative answer: ( it just for some of animals )", "It may trust you completely, but it may still attack you. \n\n" +

                "What you need to realize is that there is no such thing as a tame, wild animal. You can have a wild animal that acts tame at any given moment, but they are still wild animals. \n\n" +

                "For example, you can train a wild zebra to accept a rider. But when you see a zebra being ridden, you are not looking at a tame zebra, you are looking at a zebra which for the moment is allowing someone to ride it. The problem is, you never know when the 'moment' will end. To illustrate this I present this fact....more zoo keepers are killed every year by zebras than all other animals combined. \n\n" +

                "I know a man that raised a bison (buffalo) from a calf. Until it was about 3/4 grown it was often let in the back yard to graze. It was a big pet...or so everyone thought. Then one day while the bison was in the back yard, the owner bent over to pick up a candy wrapper. The next thing you know he was being rolled over and over across the lawn. You see, lowering your head is a bison's challenge to other bison. So the bison accepted the challenge. The man lived only because he son happened to have gotten off work and was paying the father a visit, so was coming down the driveway. He yelled at the bison and flapped his arms to distract him. At that point the bison simply went back to eating. But the owner had a badly broken arm, shoulder blade, and a few broken ribs. \n\n" +

                "People like to fantasize about wild animals. I love wild animal too. Have since long before the majority of people on here were born. BUT, I do not fantasize about what they are like. I accept them for what ever they are. If you want to work with wild animals....or any animal for that matter....this attitude is a REQUIREMENT. Or at least it is, if you want to be safe. \n\n" +

                "I train horses and teach riding, and while I am doing so I keep in mind exactly what they can do and why. This helps prevent me from instilling in dangerous habits that can get others hurt. And when you are dealing with a thousand pound plus animal, they can hurt you by sheer accident....just because ONE of you were careless for just a moment. I also work very hard to instill this attitude in my students."));

        postArrayList.add(new Post("Gaining the trust of wild animals? (Story)", "Thought I'd share this story with everyone...\n\n" +

                "I was back visiting my parents this past weekend and came across a old friend. The story starts about 10, maye 12 years ago. I was around 15 or so hiking through the woods back behind my house. I happend to come across a red tailed hawk at the base of a tree. This hawk was still young and no where near being able to fly, lots of feathers still coming in but it was a good size. Normally, I would have left something like this be but it had a very obvious broken leg and dusk was setting in. I figured if I left it for the night the coyotes or coons woulda finished him off during the night. I took him home and put him in my dad's garage in a large box. He didnt seem interested in any food offered until I realized the trick, you gotta wiggle the meat infront of him and he gets this reaction to go for it! Anyhow, he was raised on dew worms i'd gather at night and smoked black forest ham..my mother started to wonder where all the sandwich meat was going :)\n\n" +

                "His broken leg ended up healing bad and he couldnt really use his claws on his right foot, and when he eventually learned to fly his leg sticks out because he cant tuck it up. He had a few close calls when learning to fly, first flight he hit a wood pile, second he landed in the pool... He eventually figured the flying bit out and started spending the nights outside up in the tree's and he'd come down for feedings. I kept/fed him for about 3months during the summer and he suddenly disapeard in the fall. Over the next few summers he'd come back and even let me get close to him and touch him again. Well, its been about 10 years since we met, and probably about 6-7 since we've last seen each other. \n\n" +

                "This past weekend I was back home and out back with my old man grilling up some steaks. Out of no where this hawk comes and lands on the back of the house and comes to the edge where we were. I could tell it was him because his leg is still all messed up! I couldnt believe 10+ years later this little guy is still kicking around. and that he was able to tell it was me was a pretty cool feeling. He came close to letting me touch him and he ate the meat I tossed up to him. Pretty exciting! I'm going next weekend to see if I can get him to come around again, and bringing my camera along with me. I have some pictures of him from 10years ago that I need to get scanned to share with you guys.\n\n" +

                "Sorry this got long... but I was wondering if anyone else has gained the trust of wild animals? I know it may not be suggest to do so and could even be illegal in many areas, but thats not the question."));


        // The adapter keeps this exact list and copies it into allPosts right now, so a post added
        // after this line would show but would be dropped by the next filter() call.
        myAppAdapter = new MyAppAdapter(postArrayList, TrustAnimals.this);
        listView.setAdapter(myAppAdapter);

    }




    // Shows an interstitial ad and closes the screen once it is dismissed
    @Override
    public void onBackPressed() {
        // A new interstitial is created on every back press, so pressing back again while one is
        // still loading starts a second request.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the app_fulladd string resource.
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // super.onBackPressed is not called, so the activity closes only through the finish()
        // calls in these callbacks, and back leaves the screen open until one of them fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // show() runs only when isLoaded() confirms the ad is ready; dismissing it then
                // leads to onAdClosed below.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any load error, whatever its code, closes the screen without showing an ad.
                finish();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                super.onAdClosed();
                // The screen finishes only after the ad is dismissed, so the user returns to the
                // previous screen once the ad is out of the way.
                finish();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled here; returning true marks it as consumed, and every other
        // item falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closing this activity brings back whichever screen is below it in the task.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }





    /**
     * The adapter works over two lists. postList is the list passed in, not a copy, and is what
     * the ListView shows. allPosts is a full snapshot taken at construction that filter()
     * rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * The rows currently visible; getCount and getView read it, and filter() clears and
         * refills it in place.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Filled only in the constructor and not changed afterwards, so it still holds every post
         * after filter() has narrowed postList.
         */
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // The snapshot is taken before any filtering, so here it holds all three posts in
            // their original order.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Row count follows the filtered list: 3 before any search, 1 after a search that
            // matches a single post.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself as a boxed Integer, not the Post at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so after filter() the same id can refer to a different post.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;

            // A null convertView means no recycled row is available, so a new row is inflated and
            // its two TextViews are looked up once and cached in a ViewHolder tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                // With a null parent, layout attributes on the row's root that depend on a parent
                // are not applied.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Recycled rows come from this adapter, so their tag is the ViewHolder set above,
                // and the cast relies on that.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Concatenating with an empty string turns a null title into the text null rather than
            // passing null to setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());  //here you can use a variable to set title
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());//here you can use a variable to set Sub title
            return rowView;
        }

        /**
         * Caches one row's two TextViews so that rebinding a recycled row skips findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;

        }

        // Filter Class
        public void filter(String charText) {
            // The query and every title and subtitle are lowercased with the same default locale,
            // so matching ignores case; a null argument throws here, before the list is touched.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList also empties the activity's postArrayList, since they are the
            // same object.
            postList.clear();
            // An empty query puts every post back from allPosts in its original order.
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            } else {
                // Walks allPosts in order, so matches keep their original order. Example: Hawk
                // becomes hawk; no title contains it, but the third post's subtitle does, so only
                // that post is added and getCount becomes 1.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView call getCount and getView again; without it the view would keep
            // showing rows from before the filter.
            notifyDataSetChanged();
        }


    }}
