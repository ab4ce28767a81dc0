/*
 * Holds one entry for the More apps list: an icon resource id, a name, a description and the
 * package whose store page a tap opens. Each setter returns this, so an entry can be built in one
 * chained expression; fields left unset stay 0 or null.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.model;

/**
 * Another app shown in More apps.
 */
public class MoreApp {

    private int mIcon;
    private String mName;
    private String mDescription;
    private String mPackageName;

    public int getIcon() {
        return mIcon;
    }

    public MoreApp setIcon(int icon) {
        mIcon = icon;
        return this;
    }

    public String getName() {
        return mName;
    }

    public MoreApp setName(String name) {
        mName = name;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public MoreApp setDescription(String description) {
        mDescription = description;
        return this;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public MoreApp setPackageName(String packageName) {
        mPackageName = packageName;
        return this;
    }
}
