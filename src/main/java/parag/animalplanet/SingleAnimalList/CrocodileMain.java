/*
 * Shows the activity_sea_crocodile_main layout fullscreen with an up arrow, and onCreate attaches
 * a click listener only to the b1 row, which opens SeaCrocodile1. Back and the up arrow share one
 * path: onOptionsItemSelected sends the home item to onBackPressed. That method does not call
 * super; it loads an interstitial ad instead and leaves the activity open until an ad listener
 * callback calls finish().
 */
package parag.animalplanet.SingleAnimalList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import parag.animalplanet.R;

public class CrocodileMain extends AppCompatActivity{

    LinearLayout crocodileButton1,crocodileButton2,crocodileButton3,crocodileButton4,crocodileButton5,
            crocodileButton6,crocodileButton7,crocodileButton8,crocodileButton9,crocodileButton10,crocodileButton11,
            crocodileButton12,crocodileButton13,crocodileButton14,crocodileButton15,crocodileButton16,
            crocodileButton17,crocodileButton18;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sea_crocodile_main);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // b1 must be a LinearLayout in this layout, or the cast throws and onCreate fails.
        crocodileButton1 = (LinearLayout) findViewById(R.id.b1);
        crocodileButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),SeaCrocodile1.class);
                startActivity(i);
            }
        });
    }

    /**
     * The ad is requested only on back. The activity finishes from onAdClosed once an ad has been
     * shown and dismissed, or at once if the ad fails to load.
     */
    @Override
    public void onBackPressed(){
        // Each back press makes a new ad object and request, so pressing back again before an ad
        // arrives starts another load.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show is called only from here, so the ad appears as soon as loading completes
                // and the activity stays open behind it.
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            case android.R.id.home:
                // Up goes through the same ad path as back instead of finishing directly.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
