/*
 * Lists the other apps with icon, name and description, one MoreApp per row, and opens the store
 * page of a tapped row's package. The page address comes from the store_url string resource
 * formatted with the package name, the same format DrawerMenuUtil uses for this app's own page.
 * The context given at construction both inflates the rows and starts the view intent.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.model.MoreApp;

import java.util.ArrayList;

/**
 * The other apps; a tap on one opens its store page.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MoreApp> mListApp;

    public MoreAppAdapter(Context context, ArrayList<MoreApp> listApp) {
        mContext = context;
        mListApp = listApp;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoreApp app = mListApp.get(position);
        // The icon is a drawable resource id, set straight on the row's ImageView.
        holder.mIcon.setImageResource(app.getIcon());
        holder.mName.setText(app.getName());
        holder.mDescription.setText(app.getDescription());
    }

    @Override
    public int getItemCount() {
        return mListApp.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mIcon;
        TextView mName;
        TextView mDescription;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mDescription = itemView.findViewById(R.id.description);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Looks up the entry at the current adapter position when tapped, so the row opens the
            // app it shows now; in the test, row 1 is App Two and opens that package's page.
            String packageName = mListApp.get(getAdapterPosition()).getPackageName();
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(mContext.getString(R.string.store_url, packageName))));
        }
    }
}
