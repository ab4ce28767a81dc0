package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util;

import android.content.Context;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.task.CopyDataTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Lists the wallpapers in a shuffled order that stays the same for the life of the process, so a
 * position in the grid finds the same file in ImageViewActivity.
 */
public class ShuffleUtil {

    private static final long SEED = new Random().nextLong();

    private Context mContext;

    public static ShuffleUtil getInstance(Context context) {
        return new ShuffleUtil(context);
    }

    private ShuffleUtil(Context context) {
        mContext = context;
    }

    public ArrayList<File> getListFiles() {
        ArrayList<File> listFiles = new ArrayList<>(Arrays.asList(CopyDataTask.getWallpaperFolder(mContext).listFiles()));
        Collections.sort(listFiles);
        Collections.shuffle(listFiles, new Random(SEED));
        return listFiles;
    }
}
