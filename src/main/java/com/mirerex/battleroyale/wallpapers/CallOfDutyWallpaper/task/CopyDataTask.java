/*
 * Copies every asset under wallpapers into the app's wallpaper folder on a background thread,
 * skipping names already present there, then reports on the main thread. getWallpaperFolder and
 * copy are also used by the update download, so bundled and downloaded wallpapers land in one
 * folder and are written the same way. The listener is told when the task ends, whether or not
 * copying failed.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled wallpapers into the wallpaper folder, but none already there.
 */
public class CopyDataTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "CopyDataTask";
    private static final String ASSET_FOLDER = "wallpapers";

    private Context mContext;
    private CopyDataListener mListener;

    public CopyDataTask(Context context, CopyDataListener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    // The one wallpaper folder: filled from the assets and by the updates, read by the grid.
    public static File getWallpaperFolder(Context context) {
        File folder = new File(context.getFilesDir(), "wallpapers");
        folder.mkdirs();
        return folder;
    }

    // Writes in to file, leaving no part of it behind on failure; in stays open.
    public static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is written as it is read.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File folder = getWallpaperFolder(mContext);
        try {
            for (String name : mContext.getAssets().list(ASSET_FOLDER)) {
                File file = new File(folder, name);
                // An existing file is left untouched, so a wallpaper already there under that
                // name, even an empty one, is not overwritten.
                if (!file.exists()) {
                    try (InputStream in = mContext.getAssets().open(ASSET_FOLDER + "/" + name)) {
                        copy(in, file);
                    }
                }
            }
        } catch (IOException e) {
            // One catch covers the whole loop, so the first failure stops the copies still to
            // come, and the listener is still told afterwards.
            Log.e(TAG, "Copying the wallpapers failed", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        mListener.OnCopyDataSuccessful();
    }

    public interface CopyDataListener {
        void OnCopyDataSuccessful();
    }
}
