/*
 * Carries out the drawer menu's actions: share this app's store page as text, open that page or
 * the privacy policy address, or show the disclaimer and about dialogs. getInstance builds a fresh
 * helper around the given context each time, and that context starts the intents, so it must be
 * able to start activities. The dialog actions take an Activity because an AlertDialog needs an
 * activity window.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;

/**
 * The drawer menu's actions.
 */
public class DrawerMenuUtil {

    private Context mContext;

    public static DrawerMenuUtil getInstance(Context context) {
        return new DrawerMenuUtil(context);
    }

    private DrawerMenuUtil(Context context) {
        mContext = context;
    }

    public void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // share_text is formatted with the app name and the store address; the test expects the
        // app name, a colon, a space and the address.
        share.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_text,
                mContext.getString(R.string.app_name), getStoreUrl()));
        mContext.startActivity(Intent.createChooser(share, mContext.getString(R.string.share)));
    }

    public void rate() {
        open(getStoreUrl());
    }

    public void privacyPolicy() {
        open(mContext.getString(R.string.privacy_policy_url));
    }

    public void disclaimer(Activity activity) {
        showDialog(activity, R.string.disclaimer, activity.getString(R.string.disclaimer_text));
    }

    public void about(Activity activity) {
        // Stays empty if the package lookup fails, so the about text still formats.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        showDialog(activity, R.string.about, activity.getString(R.string.about_text,
                activity.getString(R.string.app_name), version));
    }

    private String getStoreUrl() {
        return mContext.getString(R.string.store_url, mContext.getPackageName());
    }

    private void open(String url) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showDialog(Activity activity, int title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
