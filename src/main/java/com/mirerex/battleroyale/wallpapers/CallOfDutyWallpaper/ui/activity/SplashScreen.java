/*
 * Shows a splash while three background tasks run in sequence before MainActivity opens. After the
 * layout is bound and the logo is loaded with Glide, CopyDataTask runs. Its success callback
 * starts CheckUpdateTask, whose result posts the "updating" text to the UI thread and starts
 * DownloadZipTask with the list it received. When that task reports success, MainActivity is
 * launched and the splash finishes. Each task starts only from the previous task's callback, so if
 * a callback never comes, the splash stays on screen.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.R;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.task.CopyDataTask;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.update.CheckUpdateTask;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.update.DownloadZipTask;

import java.util.ArrayList;

public class SplashScreen extends AppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

        // centerCrop scales the logo to fill the view and crops the overflow.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this).load(R.drawable.ic_logo).apply(options).into(mLogo);

        new CopyDataTask(this, new CopyDataTask.CopyDataListener() {
            @Override
            public void OnCopyDataSuccessful() {
                new CheckUpdateTask(new CheckUpdateTask.Listener() {
                    @Override
                    public void OnCheckUpdate(final ArrayList<String> listUpdate) {
                        // Posted with runOnUiThread, because this code does not fix the thread
                        // that calls OnCheckUpdate and views may only be changed on the main
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTvUpdate.setText(getString(R.string.updating));
                            }
                        });
                        // mContext is used here because inside the anonymous listener "this" is
                        // the listener, not the activity.
                        new DownloadZipTask(mContext, listUpdate, new DownloadZipTask.Listener() {
                            @Override
                            public void onUpdateSuccessful() {
                                // finish removes the splash, so Back from MainActivity does not
                                // return to it.
                                Intent main = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(main);
                                finish();
                            }
                        }).execute();
                    }
                }).execute();
            }
        }).execute();
    }
}
