/*
 * Downloads each zip address from the update check and unpacks its files flat into the wallpaper
 * folder, writing every entry through CopyDataTask.copy. The private preferences fetched_updates
 * mark each address whose zip unpacked without error, keyed by the full address, so later runs
 * skip it; an address that failed stays unmarked and is tried again next time. The listener is
 * told on the main thread once all addresses have been tried.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.task.CopyDataTask;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks each listed zip not fetched before into the wallpaper folder; a failed one waits.
 */
public class DownloadZipTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "DownloadZipTask";

    private Context mContext;
    private ArrayList<String> mListUpdate;
    private Listener mListener;

    public DownloadZipTask(Context context, ArrayList<String> listUpdate, Listener listener) {
        mContext = context.getApplicationContext();
        mListUpdate = listUpdate;
        mListener = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        SharedPreferences fetched = mContext.getSharedPreferences("fetched_updates", Context.MODE_PRIVATE);
        File folder = CopyDataTask.getWallpaperFolder(mContext);
        for (String url : mListUpdate) {
            if (fetched.getBoolean(url, false)) {
                continue;
            }
            try (ZipInputStream zip = new ZipInputStream(new URL(url).openStream())) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (!entry.isDirectory()) {
                        // Only the last part of an entry's path is kept, so images/new_2.png lands
                        // as new_2.png, replacing any file of that name.
                        CopyDataTask.copy(zip, new File(folder, new File(entry.getName()).getName()));
                    }
                }
                // Marked only after every entry is written; entries written before a failure stay
                // in the folder while the zip waits for the next run.
                fetched.edit().putBoolean(url, true).apply();
            } catch (IOException e) {
                Log.w(TAG, "Downloading " + url + " failed", e);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        mListener.onUpdateSuccessful();
    }

    public interface Listener {
        void onUpdateSuccessful();
    }
}
