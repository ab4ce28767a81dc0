/*
 * Lists other apps. onCreate makes the window fullscreen, binds the views, shows a banner and an
 * interstitial whose close does nothing, and installs the toolbar as the action bar with an up
 * arrow and an empty title. It then builds one MoreApp per icon from the icon ids and three
 * string-array resources, and shows them through MoreAppAdapter in a vertical LinearLayoutManager.
 * Pressing the up arrow finishes the activity.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads.AdsManager;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads.InterstitialAdListener;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.model.MoreApp;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.adapter.MoreAppAdapter;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public class MoreAppActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lv_app)
    RecyclerView mLvApp;

    /**
     * Filled once in onCreate and passed to MoreAppAdapter; it is initialised at declaration so
     * add never sees null.
     */
    private ArrayList<MoreApp> mListApp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more_app);
        ButterKnife.bind(this);

        AdsManager.getInstance(this).showBannerAd(findViewById(R.id.publisherAdView)
                , new AdListener());
        AdsManager.getInstance(getApplicationContext()).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        // setSupportActionBar must come first; before it getSupportActionBar has no toolbar to
        // return.
        setSupportActionBar(mToolbar);
        // An empty title keeps the toolbar from showing the activity label next to the up arrow.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mLvApp.setLayoutManager(manager);

        // One list entry per icon: app_name, app_description and app_package are indexed in step
        // with icons, so each needs at least icons.length entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] icons = {R.drawable.app_1, R.drawable.app_2};

        String[] names = getResources().getStringArray(R.array.app_name);
        String[] descriptions = getResources().getStringArray(R.array.app_description);
        String[] packages = getResources().getStringArray(R.array.app_package);

        for (int i = 0; i < icons.length; i++) {
            // The setters are chained on one new MoreApp. For i = 0 it gets app_1 with names[0],
            // descriptions[0] and packages[0], so the same index ties an icon to its text and
            // package.
            mListApp.add(new MoreApp().setIcon(icons[i]).setName(names[i]).setDescription(descriptions[i]).setPackageName(packages[i]));
        }

        MoreAppAdapter adapter = new MoreAppAdapter(this, mListApp);
        mLvApp.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the id the up arrow reports; finishing returns to the activity
            // below in the back stack.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
