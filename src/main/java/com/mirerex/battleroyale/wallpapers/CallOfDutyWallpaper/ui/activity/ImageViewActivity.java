/*
 * Shows one wallpaper full screen and sets it as the device wallpaper when its button is pressed.
 * The file is chosen by the image_position extra from ShuffleUtil's list, whose order is fixed for
 * the life of the process, so it matches the grid position that was tapped as long as the folder
 * has not changed in between.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util.ShuffleUtil;

import java.io.File;
import java.io.IOException;

/**
 * Shows the wallpaper at "image_position" full screen, to set as the device wallpaper.
 */
public class ImageViewActivity extends AppCompatActivity {

    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_view);

        // A missing extra falls back to position 0, the first file in that order.
        mFile = ShuffleUtil.getInstance(this).getListFiles().get(getIntent().getIntExtra("image_position", 0));
        Glide.with(this).load(mFile).into((ImageView) findViewById(R.id.image));

        findViewById(R.id.btn_set_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Decodes the whole file into a bitmap and hands it to WallpaperManager; the
                    // toast shows only if that call returns without an IOException, which is only
                    // logged.
                    WallpaperManager.getInstance(ImageViewActivity.this).setBitmap(BitmapFactory.decodeFile(mFile.getPath()));
                    Toast.makeText(ImageViewActivity.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Log.e("ImageViewActivity", "Setting the wallpaper failed", e);
                }
            }
        });
    }
}
