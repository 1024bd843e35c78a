/*
 * Builds a fixed list of titled text sections in onCreate and shows them in a fullscreen ListView
 * through the inner adapter, one row per Post with a title line and a subtitle line. The
 * activity's postArrayList and the adapter's postList are one object, so filter rewrites what the
 * activity holds, while the adapter's own allPosts copy is what a filter rebuilds from. Rows are
 * inflated once and recycled through a ViewHolder stored as the view's tag, so getView only
 * rebinds text. The up arrow closes the activity with finish().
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

public class Farm1 extends AppCompatActivity {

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
        // The theme must supply an action bar; the assert only states this, and when assertions
        // are off a null fails at the next line.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // getTitle is read before setTitle, so the title keeps whatever text the activity already
        // had and only gains color.
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to the full length, so every character of the title is drawn white;
        // SPAN_INCLUSIVE_INCLUSIVE also colors text inserted at either end.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // R.id.allsouth must exist in alllistview, or listView is null and setAdapter fails.
        listView = (ListView) findViewById(R.id.allsouth);

        // Posts are added in display order: index 0 is the top row, and filter keeps this relative
        // order because it walks allPosts from the start.
        postArrayList = new ArrayList<Post>();
        // Each body uses \n\n pairs to split paragraphs, and the row's TextView shows these line
        // breaks as written.
        postArrayList.add(new Post("Size","The Australian Shepherd is traditionally a medium-sized breed " +
                "of solid build. They can weigh from 30 to 65 pounds (14 to 29 kg) and stand from 17 to 26 " +
                "inches (43 to 66 cm) in height. The Australian Shepherd Club of America (ASCA) standard calls " +
                "for the Australian shepherd to stand between 18 and 23 inches (46 and 58 cm) at the withers, " +
                "females being 18 to 21 inches (46 to 53 cm) and males measuring 20 to 23 inches (51 to 58 cm); " +
                "however, quality is not to be sacrificed in favor of size.[1]\n" +
                "\n" +
                "Recently, Australian Shepherds have been selectively bred in favor of size to develop Miniature " +
                "and Toy Aussies. The American Stock Dog Registry (ASDR) now recognizes three sizes. The above " +
                "description is considered a Standard Aussie (height 18 to 23 inches for males and females). " +
                "Miniature Australian Shepherds (or Mini Aussies) stand 14 to 18 inches tall, while Toy Aussies " +
                "stand between 10 to 14 inches."));
        // filter also searches these bodies, so a word anywhere in this long entry can pull it
        // into the filtered list.
        postArrayList.add(new Post("Color","Recognized Aussie colors are solid black, solid red (liver), " +
                "blue merle, and red/liver merle;[8] each of these colors may also have copper (tan) points " +
                "or white markings in various combinations on the face, chest, and legs. A black or red dog with " +
                "copper and white trim is called 'tricolor' or 'tri', while a black or red dog with white trim " +
                "but no copper is called 'bicolor' or 'bi'. White, rather than pigment, on or around the ears " +
                "is an indicator of increased risk for white-related deafness. Excessive white on the face and " +
                "ears can place an individual dog at greater risk for sunburn and subsequent skin cancer.\n" +
                "\n" +
                "The wide variety of color combinations comes from the interaction between the color allele, " +
                "which is either black (B) dominant or red (b) recessive, and the dominant merle allele (M). " +
                "Together, these provide four coat-color aspects that can appear in any combination:[11]\n" +
                "\n" +
                "Black, with copper points, white markings, or both on the face, collar, legs, chest, underbelly " +
                "- solid black dogs are equally desirable as ones with copper or white.\n" +
                "\n" +
                "Red (liver) with or without copper points or white markings on the face, collar, legs, chest, " +
                "underbelly - either white or copper points are required. Solid red dogs are equally desirable " +
                "as ones with copper or white.\n" +
                "\n" +
                "Blue merle (a mottled patchwork of gray and black) with or without copper points or white markings " +
                "on the face, collar, legs, chest, underbelly - neither white nor copper points are required. " +
                "Solid merle dogs are equally desirable as ones with copper or white.\n" +
                "\n" +
                "Red merle (a mottled patchwork of cream and red/liver) with or without copper points " +
                "or white markings on the face, collar, legs, chest, underbelly - neither white nor copper " +
                "points are required. Solid merle dogs are equally desirable as ones with copper or white.[12]\n" +
                "\n" +
                "The merle allele, which produces a mingled or patchwork combination of dark and light areas, " +
                "is the coat pattern most commonly associated with the breed. This merle (M) is dominant, so " +
                "heterozygous dogs (Mm) show the pigmentation pattern; however, when two merles are bred, the " +
                "statistical risk is 25% of the offspring will end up with the two copies of the merle gene " +
                "(homozygous). These dogs usually have a mostly white coat and blue irises, and are often " +
                "deaf, blind, or both. In this case, the deafness and blindness are linked to having two " +
                "copies of the merle gene, which disrupts pigmentation and produces these health defects.[13]\n" +
                "\n" +
                "All black and blue merle dogs have black noses, eye rims, and lips. All red and red merle dogs " +
                "have liver or brown noses, eye rims, and lips.\n" +
                "\n" +
                "\n" +
                "Red merle with copper points and one brown eye and one blue eye, blue merle with copper " +
                "points with blue eyes\n" +
                "\n" +
                "Also, great variety is seen in the Aussie's eye color, and they are often heterochromatic. " +
                "An early nickname for the breed was \"ghost-eye dog\". Aussie eyes may be any shade of brown, " +
                "or blue; they may have two differently colored eyes, or even have bicolored or \"split eyes\" " +
                "(for example, a half-brown, half-blue eye), which appear to be linked to the merle coloration. " +
                "Merled eyes occur, as well, where one color is mixed in and swirled with another. Any combination " +
                "of eye color is acceptable in the breed standard, so long as the eyes are healthy. In general, " +
                "however, black Aussies (self, bi-color, or tri-color) tend to have brown eyes, while red " +
                "(self, bi-color, or tri-color) Aussies tend to have amber eyes, though these Aussies may " +
                "also carry the blue-eyed gene."));
        postArrayList.add(new Post("Tail","Although some Aussies are born with naturally bobbed or " +
                "partially bobbed (stubby) tails, the majority are born with full, long tails. Breeders " +
                "have historically docked the tails when the puppies are born. Docking working dogs' tails " +
                "has become a tradition with the goal of preventing injury. It can also be seen as a way to " +
                "increase speed and improve hygiene (the Aussie's long-haired tail can become easily matted " +
                "and soiled).[14] In the United States and Canada, the standard calls for a natural bob or " +
                "docked tail not to exceed four inches as a defining characteristic; however, some long-tailed " +
                "examples have been successfully shown and been given recognition. Any natural tail length " +
                "is permitted when showing in Europe, where docking has been banned in most countries, " +
                "including the United Kingdom."));
        postArrayList.add(new Post("Health","Australian Shepherds can have several health issues. Vision " +
                "problems are common, and[18] epilepsy is also a concern. In merle-to-merle breeding, the " +
                "puppies that have inherited two copies of the merle gene have an increased risk of being " +
                "born blind and/or deaf."));
        postArrayList.add(new Post("Feeding","The recommended amount of food an Australian Shepherd " +
                "should eat is 1-1/2 to 2 cups of dry food a day,[20] But size, exercise level, and age should " +
                "be considered. With proper diet and exercise, the Australian Shepherd can stay in good shape."));
        postArrayList.add(new Post("Grooming","Australian Shepherds have a medium-length, water-resistant " +
                "coat. With the coat being somewhat long and wavy or curly, this breed does shed, mostly in " +
                "the spring to get rid of the winter coat. The shepherd should be brushed weekly to maintain " +
                "a healthy and clean coat and also to prevent matting. With being a \"working dog\", this breed " +
                "should be outside to get its needed exercise. If a dog is dirty, a basic bath can be given, " +
                "but not frequently, for it can dry out the skin and coat."));
        postArrayList.add(new Post("Mortality","The median lifespans for breeds similar in size to " +
                "Australian Shepherds are mostly between 11 and 13 years,[22] so, assuming the results of the " +
                "UK study are not representative of the population there, Aussies appear to have a typical " +
                "lifespan for a breed their size. Leading causes of death in the UK survey were cancer (32%), " +
                "\"combinations\" (18%), and old age (14%).\n" +
                "\n" +
                "Results of a 1998 internet survey with a sample size of 614 Australian Shepherds indicated " +
                "a median longevity around 12.5 years, but that longevity may be declining.[23] " +
                "A 2004 UK survey found a median longevity of 9 years, with a sample size of 22 deceased dogs."));
        postArrayList.add(new Post("Morbidity","Based on a sample of 48 still-living dogs, the most " +
                "common health concerns noted by owners were eye problems (red eye, epiphora, conjunctivitis, " +
                "and cataracts).[24] Dermatological and respiratory problems also ranked high.\n" +
                "\n" +
                "Collie eye anomaly (CEA) is rare in the breed, but it and cataracts are a concern[25] in Aussies. " +
                "Other conditions of note include iris coloboma, canine hip dysplasia, Pelger-Huet anomaly, " +
                "hypothyroidism, and nasal solar dermatitis. Prior to breeding, the Aussie should be checked for " +
                "hip and elbow dysplasia and DNA tests performed to show the dog to be free of the MDR1 mutation, " +
                "cataract mutation, and CEA. Tests should also include those for thyroidism and clearances for " +
                "other known eye diseases like colobomas, progressive retinal atrophy, and retinal folds.\n" +
                "\n" +
                "Some Australian Shepherds (as well as Collies, German Shepherds, and many other herding " +
                "dogs) are susceptible to a genetic mutation of the MDR1 gene.[26] Dogs with the mutation can " +
                "suffer toxicity from antiparasitics such as ivermectin in high doses, and other drugs.[27] " +
                "A test is available to determine if a particular dog carries the mutated gene."));

        // The adapter keeps this same list as postList, so any filter call also changes
        // postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList,Farm1.this);
        // From here the ListView asks the adapter for getCount and getView, and it redraws for
        // data changes only when notifyDataSetChanged runs, as filter does.
        listView.setAdapter(myAppAdapter);
    }

    /**
     * Adapter over two lists. postList is the caller's list and holds what is shown. allPosts
     * is a private copy of every post and is the source for filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * getCount and getView read postList on every layout pass, so changing it without
         * notifyDataSetChanged leaves the ListView out of step with the real count.
         */
        public List<Post> postList;
        /**
         * getView inflates through the enclosing activity's getLayoutInflater rather than through
         * this field.
         */
        public Context context;
        /**
         * allPosts is never cleared or reassigned after construction in this class, so every
         * filter call searches the same full set.
         */
        ArrayList<Post> allPosts;

        /**
         * The snapshot is taken once, here. Posts added to the caller's list later are missing
         * from allPosts and are dropped by the next filter call.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            // addAll copies references, not Post objects, so a Post changed through one list shows
            // the change in the other.
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // The count follows the current filtered list: eight before any filter, zero after a
            // query that matches nothing.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position as an Integer, not the Post. Callers needing the data must
            // read postList themselves.
            return position;
        }

        /**
         * Ids are row positions, so the same id names a different post after filter shrinks the
         * list.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * convertView is null when the ListView has no spare row to recycle; otherwise it is an
         * earlier row offered for reuse.
         */
        @Override
        public View getView(final int position,  View convertView, ViewGroup parent) {
            final View rowView;
            final ViewHolder viewHolder;
            rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // With a null parent the root's XML layout params are not applied, and the
                // ListView gives the row its own params when adding it.
                convertView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) convertView.findViewById(R.id.subtitleeducation);
                // The else branch casts the tag without a check, so it depends on every recycled
                // row having been built by this branch.
                convertView.setTag(viewHolder);
            }else{
                // reuse the recycled row's view holder
                viewHolder = (ViewHolder) convertView.getTag();

            }

            // fill data
            viewHolder.txtTitle.setText(postList.get(position).getPostTitle()+ "");
            // Both text lines are set on every call, recycled rows included, so a reused row never
            // keeps the previous post's text. The + "" turns the getter's value into a String, so
            // a null would appear as the text null.
            viewHolder.txtSubTitle.setText(postList.get(position).getPostSubTitle()+ "");

            // This is the new row from the if branch or the recycled row from the else branch.
            return convertView;
        }
        /**
         * Holds the two TextViews so a recycled row skips findViewById; its fields are set only in
         * getView.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        /**
         * Rebuilds postList from allPosts, keeping posts whose title or subtitle contains the
         * query, ignoring case. For example, filter("TAIL") lowers the query to tail, so the post
         * titled Tail is kept through its title, along with any post whose body contains tail; an
         * empty query restores all eight posts. charText must not be null, since toLowerCase is
         * called on it first.
         */
        public void filter(String charText) {
            // The query and every title and body are lowered with the same default locale, so both
            // sides follow the same case rules.
            charText = charText.toLowerCase(Locale.getDefault());
            // This clears the list the activity passed in, not a copy. Only allPosts keeps the
            // full set.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(allPosts);
            }else {
                // Matches are added in allPosts order, so the filtered rows keep their original
                // relative order.
                for (Post postDetail : allPosts) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        // Because of the else-if, a post whose title and body both match is added
                        // once, not twice.
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep its old count and could ask getView for
            // positions past the end of the shrunk list.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up arrow) item is handled here; finish() returns to whatever activity is
        // below this one in the task.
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
