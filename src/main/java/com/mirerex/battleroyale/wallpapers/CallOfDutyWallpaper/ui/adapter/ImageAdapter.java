/*
 * Feeds the wallpaper grid from a list of files, loading each into its cell with Glide, and passes
 * the position of a tapped cell to the listener given at construction. The adapter keeps the list
 * it was given, so each bind shows whatever that list holds at the time.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid's wallpapers; a tap on one reports its position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private ArrayList<File> mListFile;
    private OnItemEventListener mListener;

    public ImageAdapter(ArrayList<File> listFile, OnItemEventListener listener) {
        mListFile = listFile;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(holder.mImage).load(mListFile.get(position)).into(holder.mImage);
    }

    @Override
    public int getItemCount() {
        return mListFile.size();
    }

    public interface OnItemEventListener {
        void OnItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImage;

        ViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be an ImageView, or this cast fails.
            mImage = (ImageView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position rather than the one it was bound at,
            // so it follows later changes to the list.
            mListener.OnItemClick(getAdapterPosition());
        }
    }
}
