/*
 * Runs the main wallpaper grid screen. onCreate makes the window fullscreen, inflates the layout,
 * binds views through ButterKnife, starts a banner ad and an interstitial ad, and fills a
 * two-column staggered RecyclerView with files from ShuffleUtil. The navigation button, the
 * more-apps button and grid item taps each first ask AdsManager for an interstitial, and they act
 * only in the listener's onAdClosed callback, opening the drawer, MoreAppActivity or
 * ImageViewActivity. The drawer menu items call DrawerMenuUtil directly with no ad. A drawer
 * listener hides the banner while the drawer is open, and Back closes an open drawer before
 * leaving the screen.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads.AdsManager;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ads.InterstitialAdListener;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.adapter.ImageAdapter;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util.DrawerMenuUtil;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util.ShuffleUtil;
import com.google.android.gms.ads.AdListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Application Main Activity
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The bound fields stay package-private because MainActivity$$ViewBinder assigns them
     * directly; they are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.lv_image)
    RecyclerView mListView;
    @BindView(R.id.bg)
    ImageView mBackground;

    /**
     * Set in onCreate to this activity and used inside the anonymous ad and item listeners to
     * build intents.
     */
    private Context mContext;

    @OnClick(R.id.btn_navigation)
    public void openDrawerMenu() {
        // The drawer opens only when AdsManager calls onAdClosed on this listener, not at the
        // moment of the click.
        AdsManager.getInstance(getApplicationContext()).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
                mDrawer.openDrawer(Gravity.LEFT);
            }
        });
    }

    @OnClick(R.id.btn_more_app)
    public void moreApp() {
        AdsManager.getInstance(getApplicationContext()).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
                // MoreAppActivity is started only after the interstitial's close callback.
                Intent moreApp = new Intent(mContext, MoreAppActivity.class);
                startActivity(moreApp);
            }
        });
    }

    //Menu Event
    @OnClick(R.id.menu_action_share)
    public void share() {
        // Each menu action gets the DrawerMenuUtil instance for this activity; disclaimer and
        // about also pass the activity into the call.
        DrawerMenuUtil.getInstance(this).share();
    }

    @OnClick(R.id.menu_action_rate)
    public void rate() {
        DrawerMenuUtil.getInstance(this).rate();
    }

    @OnClick(R.id.menu_action_privacy_policy)
    public void privacyPolicy() {
        DrawerMenuUtil.getInstance(this).privacyPolicy();
    }

    @OnClick(R.id.menu_action_disclaimer)
    public void disclaimer() {
        DrawerMenuUtil.getInstance(this).disclaimer(this);
    }

    @OnClick(R.id.menu_action_about)
    public void about() {
        DrawerMenuUtil.getInstance(this).about(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the first layout already has no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binder looks up views in the inflated layout and
        // throws if a required view is missing.
        ButterKnife.bind(this);
        mContext = this;

        AdsManager.getInstance(this).showBannerAd(findViewById(R.id.publisherAdView)
                , new AdListener());
        // An interstitial is requested on entry; its close callback is empty, so nothing follows
        // once it is dismissed.
        AdsManager.getInstance(getApplicationContext()).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The banner view is not a bound field, so it is looked up by id each time. It is
                // hidden while the drawer is open and shown again on close.
                findViewById(R.id.publisherAdView).setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                findViewById(R.id.publisherAdView).setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Two columns laid out vertically; a staggered grid lets items of different heights pack
        // without row gaps.
        int numColumn = 2;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(numColumn, StaggeredGridLayoutManager.VERTICAL);
        mListView.setLayoutManager(staggeredGridLayoutManager);
        // A null item animator turns off RecyclerView's default change and move animations.
        mListView.setItemAnimator(null);

        ArrayList<File> listFile = ShuffleUtil.getInstance(this).getListFiles();

        final ImageAdapter adapter = new ImageAdapter(listFile, new ImageAdapter.OnItemEventListener() {
            @Override
            public void OnItemClick(final int position) {
                AdsManager.getInstance(getApplicationContext()).showInterstitialAd(AdsManager.intersAds, new InterstitialAdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent imageView = new Intent(mContext, ImageViewActivity.class);
                        imageView.putExtra("image_position", position);
                        startActivity(imageView);
                    }
                });
            }
        });
        mListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start-side drawer and only leaves the activity when the drawer
        // is already closed.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
