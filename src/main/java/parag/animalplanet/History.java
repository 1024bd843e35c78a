/*
 * Shows a full-screen, scrollable list of articles on Australian natural and human history, each a
 * title over a long body text, with a banner ad at the top and an interstitial ad on leaving.
 * onCreate builds eight Post entries in a fixed order and hands that same list to the inner
 * adapter, which inflates one row per entry and caches the row's two text views in a holder. The
 * adapter also keeps its own copy of every entry, so filter can rebuild the shared list for any
 * search text and then tell the list view to redraw. The back key first loads and shows an
 * interstitial and closes the screen only when that ad is closed or fails to load, while the
 * action bar's up arrow closes it at once.
 */
package parag.animalplanet;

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

public class History extends AppCompatActivity {

    private ListView listView;
    private AdView mAdView;
    /**
     * Holds the entries in display order; the adapter keeps this same object as postList, so its
     * contents shrink and grow whenever filter runs.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // Hides the system status bar so the ads and the list use the whole screen height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Top Ads
        mAdView = (AdView) findViewById(R.id.top_ads);
        // A request with no targeting options; the banner loads asynchronously, so the rest of
        // onCreate carries on while it does.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        // Assertions are normally disabled at runtime on Android, so a missing action bar would
        // show up as a NullPointerException on the next call rather than here.
        assert actionBar != null;

        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is rewrapped as a SpannableString so one color span can cover it; the span
        // runs from 0 to the length, e.g. 0 to 7 for a seven-character title, turning the whole
        // title white, and INCLUSIVE_INCLUSIVE extends the color to text later inserted at either
        // end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // Each Post takes a title string and a body string; the bodies separate paragraphs with
        // double newlines, which the row's TextView shows as blank lines.
        listView = (ListView) findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post("Evolutionary/biogeographical history of Australia",
                "Australia was once part of the great southern super-continent Gondwana (which included what we now know as South America, Africa, Madagascar and India as well as many of what are now smaller islands). India broke away and other parts gradually did likewise\n\n--->>> About 50 million years ago Australia and New Guinea jointly drifted away from Antarctica,. This was the final major break-up of the huge southern continent.\n\n--->>> Australia moves northAustralia broke away before any hoofed animals, cats, bears, monkeys, rodents or other placental mammals reached it, but did have monotremes (egg-laying mammals) and marsupials (mammals whose young are born at a very immature stage and attach firmly to a teat inside a pouch or between protective flaps of skin for the next few weeks). As it drifted northwards, Australia was isolated from other continents for many millions of years. Bats and sea mammals soon reached it - others had to wait until it got close to Asia.\n\n--->>> Thus its fauna and flora include many species whose ancestors were in Gondwana, some of which, like the emus, freshwater turtles, tree frogs and land snails, still somewhat resemble their cousins in South America, which had also remained attached to Antarctica for a long time (in the days when Antarctica still had forests).\n\n--->>> Others, like the kangaroos, platypus and lyrebirds, are remarkably different from animals on any other continent."));
        // Here a full sentence serves as the title and the heading sits at the start of the body,
        // which is joined from several literals into one string.
        postArrayList.add(new Post("Learn about the history of Australia, including aboriginal history, British settlers and Australian history and politics from the 20th century onwards, including WWI, WWII.",
                        "AUSTALIA'S EARLY HISTORY\n" +
                                "Australia’s Aboriginal people have the oldest continuous culture on Earth. They are believed to have arrived here by boat at least 50,000 years ago.\n\n" +
                                "At the time of European settlement there were up to one million Aboriginal people living across the continent as hunters and gatherers. They were scattered in 500 different clans, or ‘nations’, speaking about 700 languages. Each clan had a spiritual connection with their land, but travelled widely to trade and find water and seasonal produce, as well as for ritual gatherings. \n\n" +
                                "Despite the diversity of their homelands – from outback deserts to tropical rainforest and snow-capped mountains – all Aboriginal people share the belief in the Dreaming, or ‘Tjukurrpa’. According to Aboriginal myth, the ancestor spirits forged all aspects of life and continue to link the past, present, the people and the land. Dreaming stories describe the journeys of spiritual ancestors and are told through song, dance, painting and storytelling.\n\n" +
                                "There are many opportunities to explore Australia’s Indigenous culture, significantly in northern Australia. Take a tour through the world-famous Kakadu National Park, which is home to more than 5,000 sites of rock art dating back 20,000 years. Or join a Dreamtime walk, guided by the Kuku Yalanji people, through the lush rainforests of Mossman Gorge, 80 kilometres north of Cairns."));
        postArrayList.add(new Post("BRITAIN’S COLONISATION OF AUSTRALIA",
                        "A number of European explorers sailed the coast of Australia, then known as New Holland, during the 17th century. But it wasn’t until 1770 that Captain James Cook chartered the east coast and claimed it for Britain. The new outpost was put to use as a penal colony and on 26 January 1788, the First Fleet of 11 ships – carrying 1,500 people, half of them convicts – arrived in Sydney Harbour. When penal transportation ended in 1868, more than 160,000 men and women had come to Australia as convicts.\n\n" +
                                "While free settlers began to flow in from the early 1790s, life for prisoners was harsh. Male re-offenders were brutally flogged and could be hanged for crimes as petty as stealing. Women were outnumbered five to one and lived under constant threat of sexual exploitation. \n\n" +
                                "The colonisation of Australia had a devastating impact on the Aboriginal people, with dispossession of their land, illness and death from introduced diseases and huge disruption of their traditional lifestyles and practices. "));
        postArrayList.add(new Post("SQUATTERS MIGRATE ACROSS THE CONTINENT",
                        "By the 1820s, many soldiers, officers and emancipated convicts had turned land they received from the government into flourishing farms. News of Australia’s cheap land and bountiful work was bringing more and more boatloads of migrants from Britain. Settlers, or ‘squatters’, began to move deeper into Aboriginal territories – often armed – in search of pasture and water for their stock.\n\n" +
                                "In 1825, a party of soldiers and convicts settled in the territory of the Yuggera people, close to modern-day Brisbane. Perth was settled by English gentlemen in 1829, and in 1835 a squatter sailed to Port Phillip Bay and chose the location for Melbourne. At the same time a private British company, proud to have no convict links, settled Adelaide in South Australia."));
        postArrayList.add(new Post("GOLD FEVER BRINGS WEALTH, MIGRANTS AND REBELLION",
                        "Gold was discovered in New South Wales and central Victoria in 1851, luring thousands of hopefuls from the other states. They were joined by boatloads of prospectors from China and a chaotic carnival of entertainers, publicans, illicit liquor-sellers, and quacks from across the world.\n\n" +
                                "In Victoria, the British governor imposed mining licenses on goldfield workers, which led to the violent, anti-authoritarian struggle of the Eureka Stockade in 1854. The miners lost the battle, but were granted more rights and in 1854 a bill was passed, giving the right to vote and stand for parliament to any digger who owned a miner’s licence. Many historians regard this as the beginning of Australian democracy."));
        postArrayList.add(new Post("AUSTRALIANS GO TO WAR",
                        "The First World War had a devastating effect on Australia. There were less than three million men in 1914, and around 420,000 of them volunteered for service in the war. An estimated 60,000 died and tens of thousands were wounded in action. In response, the Australian Government established the ‘Soldier Settler Scheme’, providing farmland and funds to returning soldiers.\n\n" +
                                "The end of war heralded the ‘Roaring Twenties’ and a whirlwind of new cars, American jazz and movies as well as fervour for the British Empire. When the Great Depression hit in 1929, social and economic divisions widened and many Australian financial institutions collapsed. Sport was the national distraction and sporting heroes, such as racehorse champion Phar Lap and cricketer Donald Bradman, gained near-mythical status.\n\n" +
                                "During the Second World War, Australian forces made a significant contribution to the Allied victory in Europe, Asia and the Pacific. The generation that fought in the war and survived came out of it with a sense of pride."));
        postArrayList.add(new Post("NEW AUSTRALIANS ARRIVE TO A POST-WAR BOOM",
                        "During the war many new occupations opened to women, and the number of women employed grew quickly. When WWII ended in 1945, hundreds of thousands of migrants from across Europe and the Middle East arrived in Australia, many finding jobs in the booming manufacturing sector. \n\n" +
                                "Australia’s economy flourished throughout the 1950s with major nation-building projects such as the Snowy Mountains Hydroelectric Scheme and the Sydney Opera House. International demand grew for Australia’s major exports of metals, wools, meat and wheat and suburban Australia also prospered. The rate of home ownership rose dramatically from barely 40 per cent in 1947 to more than 70 per cent by the 1960s."));
        postArrayList.add(new Post("AUSTRALIA LOOSENS UP",
                        "Australians were swept up in the revolutionary atmosphere of the 1960s. Australia’s new ethnic diversity, increasing independence from Britain and popular resistance to the Vietnam War all contributed to an atmosphere of political, economic and social change.  \n\n" +
                                "In 1967, Australians voted overwhelmingly ‘yes’ in a national referendum to let the federal government make laws on behalf of Aboriginal Australians and include them in future censuses. The result was the culmination of a strong reform campaign by both Aboriginal and white Australians.\n\n" +
                                "In 1972, the Australian Labor Party under the idealistic leadership of Gough Whitlam was elected to power, ending the post-war domination of the Liberal and Country Party coalition. Over the next three years, his new government ended conscription, abolished university fees, introduced free universal health care, abandoned the White Australia policy, embraced multiculturalism and introduced no-fault divorce and equal pay for women. \n\n" +
                                "However, by 1975, inflation and scandal led to the Governor-General dismissing the government. In the subsequent general election, the Labor Party suffered a major defeat and the Liberal–National Coalition ruled until 1983."));

        // The adapter receives postArrayList itself, not a copy, and snapshots the eight entries
        // present at this moment; an entry added to postArrayList later would vanish on the next
        // filter call, since filter rebuilds only from that snapshot.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * super.onBackPressed is not called, so the back key alone never closes the screen; finish
     * runs only from the listener below. Each press creates and loads a new interstitial, so
     * pressing again before the first one resolves starts another request.
     */
    @Override
    public void onBackPressed() {

        final InterstitialAd interstitialAdd = new InterstitialAd(this);
        interstitialAdd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAdd.loadAd(adRequest);

        // The listener decides the outcome: a loaded ad is shown and the screen finishes once it
        // is dismissed, while a failed load finishes at once without any ad.
        interstitialAdd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show() only displays an ad that has finished loading; if this check were false,
                // nothing would be shown and the screen would stay open.
                if (interstitialAdd.isLoaded()) {
                    interstitialAdd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // errorCode is not inspected, so every kind of load failure closes the screen the
                // same way.
                finish();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
    }
    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen
     * directly, bypassing onBackPressed and so showing no interstitial; every other item goes to
     * the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Feeds the list view from postList, the list that filter changes in place; allPosts is the
     * adapter's own snapshot and the only source each filter run reads from.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> allPosts;

        /**
         * Private, yet the enclosing activity can call it because both belong to the same
         * top-level class. allPosts is filled once here with every current entry, so it keeps the
         * unfiltered set for the adapter's lifetime.
         */
        private MyAppAdapter(List<Post> posts, Context context) {
            this.postList = posts;
            this.context = context;
            allPosts = new ArrayList<Post>();
            allPosts.addAll(postList);

        }

        @Override
        public int getCount() {
            // Follows the possibly filtered postList, so the count drops to zero when a filter
            // matches nothing and the list shows no rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // convertView is a row the ListView hands back for reuse, or null when a new one must
            // be made; reusing it avoids inflating a layout for every row scrolled into view.
            View rowView = convertView;

            final ViewHolder viewHolder;

            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder as the row's tag lets a reused row find its two TextViews
                // without calling findViewById again.
                rowView.setTag(viewHolder);
            } else {
                // Rows reach this branch only after passing through the one above, so their tag is
                // the ViewHolder set there.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // position indexes the current postList, so after filtering, row 0 shows the first
            // match rather than the first entry; concatenating with "" turns the value into a
            // String, so a null title would display as the text null.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }



        /**
         * Lower-cases the query in the default locale and rebuilds postList from allPosts: an
         * empty query restores every entry, otherwise an entry is kept when its title or, failing
         * that, its body contains the query, so each entry is added at most once and the original
         * order holds. For example, "Gold" becomes "gold" and keeps the gold-fever entry through
         * its lower-cased title. A null query throws at toLowerCase before the list is touched.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the same list object the activity passed in as postArrayList, so
            // clearing it also empties the activity's list. The full set survives only in
            // allPosts.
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
            // Tells the ListView its data changed so it asks getCount and getView again; without
            // it, the screen would keep showing rows for entries that filter removed.
            notifyDataSetChanged();
        }

        /**
         * Caches the two TextViews of one row; each instance lives on a row as its tag and travels
         * with that row as it is recycled.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }
}
