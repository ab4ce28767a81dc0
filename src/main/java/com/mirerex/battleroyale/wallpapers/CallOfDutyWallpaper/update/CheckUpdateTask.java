/*
 * Fetches the update server's listing on a background thread and turns each non-blank line into a
 * download address by appending the trimmed name to the server base. The result goes to the
 * listener on the main thread. A failed connection or read is logged, and the result keeps only
 * the lines read before it, often none.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.update;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the update server's wallpaper zips (one name a line); empty when it can't be reached.
 */
public class CheckUpdateTask extends AsyncTask<Void, Void, ArrayList<String>> {

    private static final String TAG = "CheckUpdateTask";

    // The stand-in in stubs/ listens here by default.
    public static String sServerUrl = "http://127.0.0.1:8080/";

    private Listener mListener;

    public CheckUpdateTask(Listener listener) {
        mListener = listener;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        ArrayList<String> listUpdate = new ArrayList<>();
        // Reads the static once, so one run uses one base even if it changes meanwhile; the base
        // must end with a slash, since a line " pack.zip " simply becomes the base followed by
        // pack.zip.
        String serverUrl = sServerUrl;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(serverUrl).openStream(), "UTF-8"))) {
            String name;
            while ((name = reader.readLine()) != null) {
                if (!name.trim().isEmpty()) {
                    listUpdate.add(serverUrl + name.trim());
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "No update server at " + serverUrl, e);
        }
        return listUpdate;
    }

    @Override
    protected void onPostExecute(ArrayList<String> listUpdate) {
        mListener.OnCheckUpdate(listUpdate);
    }

    public interface Listener {
        void OnCheckUpdate(ArrayList<String> listUpdate);
    }
}
