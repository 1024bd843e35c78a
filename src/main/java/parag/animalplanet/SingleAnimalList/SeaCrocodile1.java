/*
 * Shows one screen of reference text about the saltwater crocodile as a scrolling list of
 * title-and-body rows under a banner ad. onCreate builds a fixed ArrayList of Post entries in
 * display order and hands that same list to the inner MyAppAdapter. The adapter renders rows from
 * the list and can narrow it through filter(), which rebuilds it in place from a snapshot taken at
 * construction. Because the activity and adapter share one list object, any filtering is also
 * visible through the activity's postArrayList. The toolbar's up arrow closes the screen.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import parag.animalplanet.Post;
import parag.animalplanet.R;

public class SeaCrocodile1 extends AppCompatActivity {
    /**
     * Bound to R.id.allsouth in onCreate; it only shows rows once the adapter is attached at the
     * end of onCreate.
     */
    private ListView listView;
    /**
     * Holds the posts in the order they appear on screen. It is the same object as the adapter's
     * postList, so filter() clears and refills it.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Created after every post has been added, so its allPosts snapshot holds the full set of
     * sections.
     */
    private MyAppAdapter myAppAdapter;

    InterstitialAd mInterstitialAd;

    /**
     * The banner at R.id.top_ads, which starts loading its ad as soon as the layout is set.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; setContentView and getSupportActionBar depend on the
        // activity being initialised.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or the ad view and list view
        // lookups would return null.
        setContentView(R.layout.alllistview);
        // Passing the same flag as both value and mask turns fullscreen on without touching other
        // window flags, so the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mAdView = (AdView)findViewById(R.id.top_ads);
        // A default request with no targeting or test-device settings; the banner fills or stays
        // empty depending on the ad service's response.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        // Assertions are normally off at runtime on Android, so a missing action bar would surface
        // as a NullPointerException on the next line rather than here.
        assert actionBar != null;
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps whatever title the action bar already has, typically the activity label, so only
        // its colour changes, not its wording.
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to the full length, so every character is white.
        // INCLUSIVE_INCLUSIVE would also colour text inserted at either end.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The styled copy has to be set back, because changing the SpannableString does not update
        // the title already shown.
        actionBar.setTitle(text);

        // Listview
        listView = (ListView) findViewById(R.id.allsouth);
        // A fresh list on every onCreate, so a recreated activity rebuilds all sections from the
        // literals below.
        postArrayList = new ArrayList<>();
        // Each Post takes a title then a body. Bodies use \n\n between paragraphs and Unicode
        // escapes that show as their characters in the TextView. The insertion order of these
        // eight calls is the row order on screen.
        postArrayList.add(new Post("Saltwater crocodile", "The saltwater crocodile (Crocodylus porosus), also known as the estuarine crocodile, Indo-Pacific crocodile, marine crocodile, sea crocodile or informally as saltie,[2] is the largest of all living reptiles, as well as the largest riparian predator in the world. Males of this species can reach sizes up to 6.30 m (20.7 ft) and possibly up to 7.0 m (23.0 ft) in length.[3] However, an adult male saltwater crocodile rarely reaches or exceeds a size of 6 m (19.7 ft) weighing 1,000 to 1,200 kg (2,200\u20132,600 lb).[4] Females are much smaller and often do not surpass 3 m (9.8 ft).[4]\n\nAs its name implies, this species of crocodile can live in marine environments, but usually resides in saline and brackish mangrove swamps, estuaries, deltas, lagoons, and lower stretches of rivers. They have the broadest distribution of any modern crocodile, ranging from the eastern coast of India throughout most of Southeast Asia and northern Australia.\n\nThe saltwater crocodile is a large and opportunistic hypercarnivorous apex predator. Most prey are ambushed and then drowned or swallowed whole. It is capable of prevailing over almost any animal that enters its territory, including other apex predators such as sharks, varieties of freshwater and marine fish including pelagic species, invertebrates such as crustaceans, various reptiles, birds and mammals, including humans.[5][6] Due to their size, aggression and distribution, saltwater crocodiles are regarded as the most dangerous extant crocodilian to humans, alongside the Nile crocodile."));
        postArrayList.add(new Post("Taxonomy and evolution", "Incomplete fossil records make it difficult to accurately trace the emergence of the species. The genome was fully sequenced in 2007.[9] The earliest fossil evidence of the species dates to around 4.0\u20134.5 million years ago[10] and no subspecies are known. Scientists estimate that C. porosus is an ancient species that could have diverged from 12 to 6 million years ago.[11][12][13] Genetic research has unsurprisingly indicated that the saltwater crocodile is related relatively closely to other living species of Asian crocodile, although some ambiguity exists over what assemblage it could be considered part of based on variable genetic results. Other relatively broad-snouted species such as mugger (C. palustris) and Siamese crocodiles (C. siamensis) seem to be the most likely candidates to bear the closest relation among living species."));
        postArrayList.add(new Post("Possible subspecies and status as a species complex", "Currently, most sources state that the saltwater crocodile does not have subspecies.[17] However, based largely on morphological variability, some have claimed that not only are there subspecies but that C. porosus actually houses a species complex. In 1844, S. M\u00fcller and H. Schlegel attempted to describe crocodiles from Java and Borneo as a new species which they named C. raninus, subsequently given the informal common names of the Indonesian crocodile or Bornean crocodile. According to Ross (1992), specimens of C. raninus can reliably be distinguished both from Siamese crocodiles and true saltwater crocodiles on the basis of the number ventral scales and on the presence of four postoccipital scutes which are often absent in true saltwater crocodiles.[16][18][19] Another attempt to derive a species came from Australia, Wells & Wellington (1985), and was based upon large-bodied, relatively large-headed and short-tailed crocodiles from Australia. The type specimen reported for this so-called species was a crocodile nicknamed \"Sweetheart\" that was inadvertently killed in 1979 (drowned after being overly-anesthetized in an attempt to relocate it after it had taken to attacking boats). However, this \"species\", C. pethericki, has later been largely considered as a misinterpretation of the physiological changes undergone by very large male crocodiles. However, Wells and Wellington's assertion that the Australian saltwater crocodiles may at least be distinctive enough from northern Asian saltwater crocodiles to warrant subspecies status, as could raninus from other Asian saltwater crocodiles, has been considered to possibly bear validity"));
        postArrayList.add(new Post("Characteristics", "The saltwater crocodile has a wide snout compared to most crocodiles. However, it has a longer muzzle than the mugger crocodile; its length is twice its width at the base.[23] The saltwater crocodile has fewer armour plates on its neck than other crocodilians. On this species, a pair of ridges runs from the eyes along the centre of the snout. The scales are oval in shape and the scutes are either small compared to other species or commonly are entirely absent. In addition, an obvious gap is also present between the cervical and dorsal shields, and small, triangular scutes are present between the posterior edges of the large, transversely arranged scutes in the dorsal shield. The relative lack of scutes is considered an asset useful to distinguish saltwater crocodiles in captivity or in illicit leather trading, as well as in the few areas in the field where sub-adult or younger saltwater crocodiles may need to be distinguished from other crocodiles.[24][25]\n\nThe adult saltwater crocodile's broad body contrasts with that of most other lean crocodiles, leading to early unverified assumptions the reptile was an alligator.[26] The head is very large. The largest skull sized that could be scientifically verified was for a specimen in the Mus\u00e9um national d'Histoire naturelle sourced to Cambodia, the skull length for this specimen was 76 cm (30 in) (female skull lengths of over 45 cm (18 in) are exceptional), with a mandibular length of 98.3 cm (38.7 in) and a maximum width across the skull (near the base) of 48 cm (19 in). The length of the specimen this came from is not known but based on skull-to-total-length ratios for very large saltwater crocodiles its length was presumably somewhere in the 7 m (23 ft 0 in) range.[27][28][29] Although it is the largest overall living crocodilian and reptile, other crocodilians may have a proportionately longer skull, namely the gharial (Gavialis gangeticus) and the false gharial (Tomistoma schlegelii), skull lengths in the latter have been verified up to 84 cm (33 in) (the largest crocodilian skull verified for a living species), although both of these thin-snouted species have less massive skulls and considerably less massive bodies than the saltwater crocodile.[29] The teeth are also long, with the largest teeth (the fourth tooth from the front on the lower jaw) having been measured at up to 9 cm (3.5 in) in length.[30][31] If detached from the body, the head of a very large male crocodile can reportedly weigh over 200 kg (440 lb) alone, including the large muscles and tendons at the base of the skull that lend the crocodile its massive biting strength.[32]\n\nYoung saltwater crocodiles are pale yellow in colour with black stripes and spots on their bodies and tails. This colouration lasts for several years until the crocodiles mature into adults. The colour as an adult is much darker greenish-drab, with a few lighter tan or grey areas sometimes apparent. Several colour variations are known and some adults may retain fairly pale skin, whereas others may be so dark as to appear blackish. The ventral surface is white or yellow in colour on saltwater crocodiles of all ages. Stripes are present on the lower sides of their bodies, but do not extend onto their bellies. Their tails are grey with dark bands."));
        // This body ends in mid-sentence; the row shows exactly the literal text.
        postArrayList.add(new Post("Size", "Saltwater crocodiles are the largest extant riparian predators in the world. However, they start life fairly small. Newly hatched saltwater crocodiles measure about 28 cm (11 in) long and weigh an average of 71 g (2.5 oz).[35] This distinct contrast in size between hatchlings and adult males is one of the greatest in terrestrial vertebrates.[citation needed] Males reach sexual maturity around 3.3 m (10 ft 10 in) at around 16 years of age, while females reach sexual maturity at 2.1 m (6 ft 11 in) and 12\u201314 years of age.[36] The weight of a crocodile increases exponentially as length increases.[note 1] This explains why individuals at 6 m (19 ft 8 in) can weigh more than twice that of individuals at 5 m (16 ft).[26] In crocodiles, linear growth eventually decreases and they start getting bulkier at a certain point.[37] Dominant males also tend to outweigh others, as they maintain prime territories with access to better"));
        // Both male and female sizes sit in one post. A typed separator line inside the body marks
        // the female part, so it shows as plain text inside the single row.
        postArrayList.add(new Post("Male size Or Female size", "An adult male saltwater crocodile, from young adults to older individuals, ranges 3.5 to 6 m (11 ft 6 in to 19 ft 8 in) in length, weighing 200 to 1,000 kg (440\u20132,200 lb).[38][39][40] On average, adult males range 4.3 to 4.9 m (14 ft 1 in to 16 ft 1 in) in length and weigh 408 to 522 kg (899\u20131,151 lb).[32] However average size largely depends on the location, habitat, and human interactions, thus changes from one study to another, when figures of each study are viewed separately. In one case, Webb and Manolis (1989) attributed the average weight of adult males in Australian tidal rivers as only 240 to 350 kg (530 to 770 lb) at lengths of 4 to 4.5 m (13 ft 1 in to 14 ft 9 in) during the 1980s, possibly representing a reduced body mass due to the species being in recovery after decades of overhunting at that stage, as males this size would typically weigh about 100 kg (220 lb) heavier.[39] Rarely very large, aged males can exceed 6 m (19 ft 8 in) in length and weigh well over 1,000 kg (2,200 lb).[26][29][41]\n\nThe largest confirmed saltwater crocodile on record drowned in a fishing net in Papua New Guinea in 1979, its dried skin plus head measured 6.2 m (20 ft 4 in) long and it was estimated to have been 6.3 m (20 ft 8 in) when accounting for shrinkage and a missing tail tip.[3][42] However, according to evidence, in the form of skulls coming from some of the largest crocodiles ever shot, the maximum possible size attained by the largest members of this species is considered to be 7 m (23 ft 0 in).[3][26] A research paper on the morphology and physiology of crocodilians by the government of Australia estimates that saltwater crocodiles approaching sizes of 7 m (23 ft 0 in) would weigh around 2,000 kg (4,400 lb).[43] Due to extensive poaching during the 20th century, such individuals are extremely rare today in most areas, as it takes a long time for the crocodiles to attain those sizes. Also, a possible earlier presence of particular genes may have led to such large-sized saltwater crocodiles, genes that were ultimately lost from the overall gene pool due to extensive hide and trophy hunting in the past.[citation needed] However, with recent restoration of saltwater crocodile habitat and reduced poaching, the number of large crocodiles is increasing, especially in Odisha. This species is the only extant crocodilian to regularly reach or exceed 5.2 m (17 ft 1 in).[29][32] A large male from Philippines, named Lolong, was the largest saltwater crocodile ever caught and placed in captivity. He was 20 ft 3 in (6.17 m), and weighed 2,370 lbs (1,075 kg). Believed to have eaten two villagers, Lolong was captured on 3 September 2011, and died in captivity on 10 February 2013.\n\n - - - Female size: - - - \n\n Adult females typically measure from 2.7 to 3.1 m (8 ft 10 in to 10 ft 2 in) in total length and weigh 76 to 103 kg (168 to 227 lb).[44][45][46] The largest female on record measured about 4.2 m (13 ft 9 in) in total length.[32] Due to the extreme sexual dimorphism of the species as contrasted with the more modest size dimorphism of other species, the average length of the species is only slightly more than some other extant crocodilians at 3.8\u20134 m (12 ft 6 in\u201313 ft 1 in)"));
        postArrayList.add(new Post("Hunting and diet", "Like most species in the crocodilians family, saltwater crocodiles are not fastidious in their choice of food, and readily vary their prey selection according to availability, nor are they voracious, as they are able to survive on relatively little food for a prolonged period. Because of their size and distribution, saltwater crocodiles hunt the broadest range of prey species of any modern crocodilian.[8] The diet of hatchling, juvenile and subadult saltwater crocodiles has been subject to extensively greater scientific study than that of fully-grown crocodiles, in large part due to the aggression, territoriality and size of adults which make them difficult for biologists to handle without significant risk to safety, for both humans and the crocodiles themselves; the main method used for capturing adult saltwater crocodiles is a huge pole with large hooks meant for shark capture which restrict the crocodile's jaws but can cause damage to their snouts and even this is unproven to allow successful capture for crocodiles in excess of 4 m (13 ft 1 in). While for example 20th century biological studies rigorously cataloged the stomach contents of \"sacrificed\" adult Nile crocodiles in Africa,[77][78] few such studies were done on behalf of saltwater crocodiles despite the plethora that were slaughtered due to the leather trade during that time period. Therefore, the diet of adults is more likely to be based on reliable eye-witness accounts.[79][80][81] Hatchlings are restricted to feeding on smaller animals, such as small fish, frogs, insects and small aquatic invertebrates.[80] In addition to these prey, juveniles also take a variety of freshwater and saltwater fish, various amphibians, crustaceans, molluscs, such as large gastropods and cephalopods, birds, small to medium-sized mammals, and other reptiles, such as snakes and lizards. When crocodiles obtain a length of more than 1.2 m (3.9 ft), the significance of small invertebrate prey fades in favor of small vertebrates including fish and smaller mammals and birds.[82] The larger the animal grows, the greater the variety of its diet, although relatively small prey are taken throughout its lifetime.\n\nAmong crustacean prey, large mud crabs of the genus Scylla are frequently consumed, especially in mangrove habitats. Ground-living birds, such as the emu (Dromaius novaehollandiae) and different kinds of water birds, especially the magpie goose (Anseranas semipalmata), are the most commonly preyed upon birds, due to the increased chance of encounter.[83][84] Even swift-flying birds and bats may be snatched if close to the surface of water,[8] as well as wading birds while these are patrolling the shore looking for food, even down to the size of a common sandpiper (Actitis hypoleucos).[35][85] Mammalian prey of juveniles and subadults are usually as large as the smaller species of ungulates, such as the greater mouse-deer (Tragulus napu) and hog deer (Hyelaphus porcinus).[86] Various mammalian species including monkeys (i.e. crab-eating macaques (Macaca fascicularis),[87] long-tailed macaques (M. fascicularis) & proboscis monkeys (Nasalis larvatus),[88]), gibbons, wallabies,[89] mongoose, civets, jackals (Canis ssp.), turtles, flying foxes (Pteropus ssp.), hares (Lepus ssp.), rodents, badgers, otters,[90] fishing cats (Prionailurus viverrinus) and chevrotains are readily taken when encountered.[91] A rare incidence of an adult, 2.6 m Saltwater Crocodile preying on an Indian Porcupine (Hystrix indica) was reported from Sri Lanka. [92] Unlike fish, crabs and aquatic creatures, mammals and birds are usually found only sporadically in or next to water so crocodiles seem to search for places where such prey may be concentrated, i.e. the water under a tree holding a flying fox colony or spots where herds of water buffaloes feed, in order to capture small animals disturbed by the buffalo or (if a large adult crocodile is hunting) weaker members of the buffalo herd.[84]\n\nStudies have shown that unlike freshwater crocodiles (which can easily be killed by toads), saltwater crocodiles are partially resistant to cane toad (Rhinella marina) toxins and can consume them but in only small quantities and not enough to provide effective natural control for this virulent introduced pest.[93] Large crocodiles, even the oldest males, do not ignore small species, especially those without developed escape abilities, when the opportunity arises. On the other hand, sub-adult saltwater crocodiles weighing only 8.7 to 15.8 kg (19 to 35 lb) (and measuring 1.36 to 1.79 m (4 ft 6 in to 5 ft 10 in)) have been recorded killing and eating goats (Capra aegagrus hircus) weighing 50 to 92% of their own body mass in Orissa, India, so are capable of attacking large prey from an early age.[91][94][95] It was found the diet of specimens in juvenile to subadult range, since they feed on any animals up to their own size practically no matter how small, was more diverse than that of adults which often ignored all prey below a certain size limit."));
        postArrayList.add(new Post("Cultural references", "According to Wondjina, the mythology of Indigenous Australians, the saltwater crocodile was banished from the fresh water for becoming full of bad spirits and growing too large, unlike the freshwater crocodile, which was somewhat revered.[157] As such, Aboriginal rock art depicting the saltwater crocodile is rare, although examples of up to 3,000 years old can be found in caves in Kakadu and Arnhem land, roughly matching the species distribution. The species is frequently depicted in contemporary aboriginal art.[158]\n\nThe species is featured on several postage stamps, including an 1894 State of North Borneo 12-cent stamp; a 1948 Australian 2 shilling stamp depicting an aboriginal rock artwork of the species; a 1966 Republic of Indonesia stamp; a 1994 Palau 20-cent stamp; a 1997 Australian 22-cent stamp; and a 2005 1 Malaysian ringgit postage stamp.\n\nThe species has featured in contemporary Australian film and television including the \"Crocodile\" Dundee series of films and The Crocodile Hunter television series. There are now several saltwater crocodile-themed parks in Australia.\n\nThe crocodile is considered to be holy on Timor. According to legend, the island was formed by a giant crocodile. The Papuan people have a similar and very involved myth and traditionally the crocodile was described as a relative (normally a father or grandfather)."));

        // The adapter gets postArrayList itself plus this activity as context. Building it after
        // every add is what makes its allPosts snapshot complete.
        myAppAdapter = new MyAppAdapter(postArrayList, SeaCrocodile1.this);
        // Attaching the adapter makes the list call getCount and getView for the visible rows.
        listView.setAdapter(myAppAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled here; every other id is passed to the superclass.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Finishing the activity returns to whatever screen launched it, the same result
                // as the back button.
                finish();
                // Returning true marks the click as consumed, so the default up navigation in the
                // superclass does not also run.
                return true;
        }

        // Lets the superclass handle ids not matched above and report whether it consumed them.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Feeds the ListView from postList and keeps allPosts as the unfiltered source for filter().
     * It is an inner class, so getView can call the activity's getLayoutInflater directly.
     */
    public class MyAppAdapter extends BaseAdapter
    {
        /**
         * Caches the two TextViews of an inflated row, so recycled rows skip findViewById on each
         * bind.
         */
        public class ViewHolder
        {
            /**
             * Shows the post title, filled from getPostTitle in getView.
             */
            TextView txtTitle;
            /**
             * Shows the post body, filled from getPostSubTitle in getView.
             */
            TextView txtSubTitle;


        }

        /**
         * The list the ListView displays. Its size is getCount and its indexes are the row
         * positions.
         */
        public List<Post> postList;

        /**
         * Stored for callers. getView inflates through the enclosing activity's getLayoutInflater
         * rather than through this field.
         */
        public Context context;
        /**
         * Never changed after construction, so filter() always searches the full original set of
         * sections.
         */
        ArrayList<Post> allPosts;

        private MyAppAdapter(List<Post> posts, Context context)
        {
            // postList is the caller's list itself, not a copy, so filter() clearing and
            // refilling it also changes postArrayList in the activity.
            this.postList = posts;
            this.context = context;
            // This is a snapshot of every post at construction time. filter() always rebuilds
            // postList from this copy, so any post added to the list after the adapter is built
            // disappears on the next filter call.
            allPosts = new ArrayList<Post>();
            // Copying from postList rather than posts reads the same list, because the two fields
            // point to one object at this point.
            allPosts.addAll(postList);
        }

        @Override
        public int getCount()
        {
            // Follows the current, possibly filtered, postList. With eight posts and no filter
            // applied this returns 8.
            return postList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position boxed as an Integer, not the Post at that position.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            // The row position serves as the id, so ids move when filter() changes which posts are
            // shown.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            // The ListView passes a previously returned row for reuse, or null when it needs a new
            // one.
            View rowView = convertView;
            ViewHolder viewHolder;
            // Only a new row needs inflating and a fresh ViewHolder. Reused rows already carry one
            // as their tag from an earlier call.
            if (rowView == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null parent means the row root's layout_ size attributes are
                // not resolved against the list, and the ListView applies its own default layout
                // params instead.
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                // Do some initialization
                viewHolder = new ViewHolder();
                // Looks up both text views once per inflated row. The holder keeps them so later
                // binds of this view reuse them.
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // Stores the holder on the view. The else branch depends on this tag being set on
                // every row this adapter creates.
                rowView.setTag(viewHolder);
            }
            else
            {
                // convertView is the same object as rowView here, so this reads the holder stored
                // when the row was first inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Binding runs for both new and recycled rows, so a reused row always shows the post
            // at its new position. Concatenating with "" turns a null title into the text "null"
            // instead of throwing.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            // Fills the body the same way. Long bodies, such as the diet section, go into this
            // single TextView.
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            // The returned view is what the ListView draws for this position and may pass back
            // later as convertView.
            return rowView;
        }

        /**
         * Rebuilds postList in place from allPosts with a case-insensitive substring match on
         * title or body, then refreshes the list. The argument must be non-null, because
         * toLowerCase is called on it first.
         */
        public void filter(String charText)
        {
            // Lowercasing both the query and each field with the device locale makes the match
            // case-insensitive. For example, "TAXONOMY" becomes "taxonomy" and matches the title
            // "Taxonomy and evolution".
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first means matches replace the previous result instead of adding to it.
            // Because postList is the activity's list, this also empties postArrayList until it is
            // refilled.
            postList.clear();
            // An empty query is how the full list comes back. For example, filter("") restores all
            // eight posts in their original order.
            if (charText.length() == 0)
            {
                // Restores every post from the snapshot in its original order.
                postList.addAll(allPosts);
            }
            else
            {
                // Walks the snapshot in construction order, so matches keep their relative
                // on-screen order.
                for (Post postDetail : allPosts)
                {
                    // The title is checked first. A post whose title matches is added here and its
                    // body is not checked.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        // Adds a post whose title contains the query.
                        postList.add(postDetail);
                    }
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        // Reached only when the title did not match. Because of the else-if, each
                        // post is added at most once even when both title and body contain the
                        // query.
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep showing rows for the old list contents and
            // count.
            notifyDataSetChanged();
        }

    }
}
