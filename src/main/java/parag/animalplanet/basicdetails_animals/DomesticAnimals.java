/*
 * Shows a full-screen list of sixteen domestic animals and their wild ancestors, each row a
 * heading with a paragraph of text. onCreate first loads a banner ad and turns the action bar
 * title white. It then builds the posts in postArrayList and passes that list, uncopied, to the
 * inner MyAppAdapter, which draws rows through a ViewHolder cached in each row's tag. Last, it
 * starts loading an interstitial ad whose listener shows it as soon as it is ready. filter changes
 * the shared list in place and restores entries from the copy the adapter takes in its
 * constructor, and the Up button finishes the activity.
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

public class DomesticAnimals extends AppCompatActivity {

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * This is the same object the adapter calls postList, so filtering changes it in place.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Assigned near the end of onCreate; showInterstitial reads it only from the listener attached
     * there.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // Hides the status bar so the list can use the full height of the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ads
        mAdView = (AdView)findViewById(R.id.top_ads);
        // A plain request; the banner loads in the background while onCreate continues to build
        // the list.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        // If the window has no action bar, the next line throws a NullPointerException unless an
        // enabled assertion stops it first.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span covers every character from 0 to the full length, so the whole title turns
        // white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // Most entries pair a wild ancestor with the domestic form right after it (wolf then dog,
        // bezoar then goat, and so on). The order here is the display order, because the adapter
        // reads rows by position.
        postArrayList.add(new Post("Gray wolf","The gray wolf (Canis lupus) is thought by most scientists to have given rise to the domestic dog, a key event in the evolution of our species that may have occurred as early as 32,000 years ago and certainly by 14,000 years ago. Some scientists, however, have posited, due to a number of morphological differences between dogs and wolves, that dogs may actually be descended from an extinct wild ancestor that likely resembled contemporary pariah dogs and dingoes. Whatever its origins, the dog was the first animal to be domesticated by early humans."));

        postArrayList.add(new Post("Domestic dog","Millenia of puppy love have generated more than 400 breeds of domestic dog (Canis lupus familiaris), ranging from the wolfish, robust Siberian husky to the shrieking, guinea-pig adjacent chihuahua. Research on the origin of dogs, and on their unique, sympatric relationships with humans, is ongoing. Now if someone would only figure out why LOLCats have such an edge over similar canine memes..."));

        postArrayList.add(new Post("Bezoar","The second species of wild animal to be selectively bred by humans was the bezoar, or wild goat (Capra aegagrus). These spry, wirey ungulates might not seem like the best candidates for domestication at first blush, but their ability to turn sparse vegetation into hides, meat, and milk likely made the effort worth the while to settlers of the Fertile Crescent, who first bred them as early as 11,000 years ago. Generations of lonely goatherds ensued."));

        postArrayList.add(new Post("Domestic goat","There are now more than 200 breeds of domestic goat (Capra aegagrus hircus). From tiny miniatures raised as pets to the silky cashmere goats whose coats are woven into luxurious textiles to nearly 300 pound animals bred for meat, all in a rainbow of colors and patterns, the physical diversity of the domestic goat approaches that of the dog. Odelay hee hoo!"));

        postArrayList.add(new Post("Mouflon","The mouflon (Ovis orientalis) was the next target of the clever agrarians of the Fertile Crescent. Some 10,000 years ago, several sub-species of this wild sheep were hauled down from the mountains, their descendants destined to be turned into primitive precursors of the Ugg boot and shearling jacket—if that isn’t a tautology. Wool-producing varieties did not appear until several thousand years later, as evidenced by the proportion of bones belonging to young animals at older archaeological sites, which indicated early slaughter for hides and meat rather than long-term wool production."));

        postArrayList.add(new Post("Domestic sheep","There are some 200 breeds of domestic sheep (Ovis aries), ranging from heavy wool producers that will overheat and die if not regularly shorn, to smooth, goat-like tropical varieties. Though the sheep’s herding behavior has made it synonymous with mindless tractability, some have shown remarkable signs of intelligence, including name recognition. Think about that the next time you slide your tootsies into a certain Australian brand of footwear."));

        postArrayList.add(new Post("Wild boar","Around 9,000 years ago, someone had the temerity to ensnare a herd of terrifying wild boars (Sus scrofa), likely somewhere in present day Turkey. It is likely that Chinese and European wild boars were domesticated separately. Whatever their provenance, their ancestors were condemned to subsistence on human offal; pigs often wandered the streets of ancient towns, gobbling up garbage and turning it into easily accessible meat."));

        postArrayList.add(new Post("Domestic pig","Oh wow, look at them now! The surly wild boar has been developed into some 70 breeds of domestic pig (Sus scrofa domesticus), from the immediately recognizable pink swine—à la Wilbur—to hairy, monstrous land breeds—domestic animals that have evolved to suit the conditions where they are found. Among the most maligned of domestic animals, pigs are nonetheless highly intelligent, and, if recent medical advances are any indication, they may be growing you a new heart—you know, to replace the one you clogged with bacon fat."));

        postArrayList.add(new Post("Wild horse","The wild horse (Equus ferus) was probably domesticated some 6,000 years ago in what is now Ukraine and Kazakhstan. Early domestic horses were milked and eaten as well as used for transportation, practices memorably depicted in fantasy author George R.R. Martin’s A Song of Ice and Fire series. (Raw horse heart, anyone?) The progenitor of the horse as we know it no longer exists in the wild, though it likely resembled the related Przewalski’s horse (Equus przewalskii)."));

        postArrayList.add(new Post("Domestic horse","There are over 200 breeds of horse (Equus caballus), as well as hundreds more local varieties unrecognized by breeding assocations. Though the success of films like Seabiscuit and War Horse testify to the continued valorization of the equine, once worshipped as a god or goddess in some cultures, horse meat is still widely consumed. In 2013, a major scandal erupted when a European processor mislabeled horse meat as beef, prompting many companies to recall products that contained it."));

        postArrayList.add(new Post("African wildcat","The African wildcat (Felis silvestris lybica) is considered the ancestor of all domestic cats, with some evidence pointing to at least some level of domestication as early as 9,500 years ago in Cyprus. One archaeological expedition in China found cat bones dating to 5,300 years ago. They were certainly domesticated in Egypt some 4,000 years ago, likely from animals attracted to the mice that plagued grain storage facilities."));

        // This title is lowercase; filter lowercases both the query and the text, so case does not
        // affect whether it matches.
        postArrayList.add(new Post("rabbits","There are now some 50 breeds of domestic rabbit (Oryctolagus cuniculus domesticus). While many are bred as pets—which can, like cats, be trained to use a litterbox and thus wander the house—rabbits continue to meet grisly fates despite the fact that they are, to many people, among the most adorable animals around. Though Litte Bunny Foo Foo may have been the one doing the head bopping in the nursery rhyme, thousands of rabbits are themselves bopped, skinned, and popped into the stew pot each year. And a certain cartoon rabbit’s incessant querying of medical professionals might be attributed to the fact that thousands more are pumped full of chemicals and given cancer every year in the name of human medical advancement."));

        // A long title with a semicolon is kept as one string, so a search for either zebu or
        // aurochs matches it through the title.
        postArrayList.add(new Post("Aurochs (Bos primogenius); Zebu (Bos indicus)","Cattle are descended from the now-extinct aurochs (Bos primigenius). Like many animals, cattle were likely domesticated more than once. The earliest domestication occurred some 10,500 years ago in present day Iran. The zebu, or Brahmin (Bos indicus) was bred from the Indian subspecies of Bos primigenius probably 6,000 years later. African cattle derive from the former line, later hybridized with the distinctively humped indicus type, which is better adapted to hot climates."));

        postArrayList.add(new Post("cattle (Bos taurus)","There are now more than 800 breeds of cattle (Bos taurus/indicus), though most breed organizations recognize only a small fraction of that number. They are either of the taurus type, the indicus type, or are hybrids of the two, such as the Santa Gertrudis breed from Texas. With some estimates placing the world cattle population at some 1.5 billion head, human dependence on bovine products seems unlikely to abate any time soon. All of the cud-chewing and eventual flatulence from the original owners of our Gouda and Gucci isn’t doing the planet any favors...digestive gases produced by cows, particularly methane, contribute significantly to climate change."));

        postArrayList.add(new Post("Prussian carp","Once thought to be descended from the Crucian carp (Carassius carassius), recent analysis has shown that goldfish either originate from the closely-related Prussian carp (Carassius gibelio) or are hybrids thereof. The wild fish don’t boast the glowing oranges and whites of their domestic brethren, instead preferring a muted palette of metallic greens. Mutant forms were selectively bred in China starting some 2,000 years ago. During the Tang Dynasty, ponds filled with goldfish first emerged as a popular landscape feature."));

        // The title keeps a trailing space, which shows in the row; substring matching still finds
        // it for the query goldfish.
        postArrayList.add(new Post("goldfish ","The domestic goldfish (Carassius auratus) is now among the most popular pets there is. In addition to serving as nearly every child’s first lesson in death—the awful tradition of passing out fish as prizes at fairs has led to more than one backseat meltdown as a gilded corpse bobbed to the top of a plastic bag full of water—goldfish are also a popular foodsource for carnivorous fish in captivity. Though many end up the subjects of wryly nihilistic toilet-side funerals while still fingerlings, goldfish can actually live more than a decade or two if properly cared for."));

        // Must follow all the adds, since the constructor copies the list into allPosts; posts
        // added later would be lost on the next filter.
        myAppAdapter = new MyAppAdapter(postArrayList,DomesticAnimals.this);
        listView.setAdapter(myAppAdapter);

        // ads
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource rather than from this code.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        // The listener is attached after loadAd, and onAdLoaded calls showInterstitial, so the ad
        // appears as soon as loading finishes, once for every time this activity is created.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    // ads
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            // isLoaded guards the call to show; the only caller is onAdLoaded, where the check is
            // expected to pass.
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (item.getItemId()) {
            case android.R.id.home:
                // Matches the Up arrow enabled in onCreate; finish closes this screen, and
                // returning true marks the item as handled.
                DomesticAnimals.this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Backs the ListView with postList, the activity's own list, and uses allPosts as the full set
     * to filter from. getView inflates rows with the enclosing activity's getLayoutInflater, which
     * works because this is an inner class.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * postList aliases the list passed in, while allPosts is a one-time snapshot of it.
         * Posts added to the live list after construction are absent from the snapshot, so the
         * next filter call drops them.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the live list, so after a filter the count shrinks or grows to match the
            // current matches.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position number, not the Post; callers must read postList to get the
            // data.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id refers to a different post once filter reorders
            // or trims the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder = null;
            // Rows are inflated only when the ListView has no recycled view; passing null as the
            // parent means the layout is created without attaching it to the list.
            if (rowView == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder in the tag lets later calls skip findViewById for this row.
                rowView.setTag(viewHolder);
            }
            else
            {
                // A recycled view carries the holder that was stored on it when it was first
                // inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // fill data
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());

            // Concatenating with "" turns the value into a String; a null value would show as the
            // text null.
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            // The same row object may come back as convertView for another position, which is why
            // the text is reset on every call.
            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Matching ignores case and looks for the text anywhere in a post's title or paragraph.
         * For example, "Goat" becomes "goat" and keeps Bezoar (via "wild goat" in its text),
         * Domestic goat (via its title) and Domestic sheep (via "goat-like" in its text), in that
         * order. An empty string restores all sixteen posts.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing the live list also clears the activity's postArrayList, since they are the
            // same object. The snapshot in allPosts stays whole.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            }
            else
            {
                for (Post postDetail : allPosts)
                {
                    // The length check here always passes in this branch, since empty queries are
                    // handled above; else-if makes sure a post that matches both title and text is
                    // added only once.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to ask getCount and getView again, so the rebuilt list appears on
            // screen.
            notifyDataSetChanged();
        }
    }
}
