/*
 * Drives the app's screens under Robolectric from end to end: the splash copy and update path, the
 * wallpaper grid and full-screen view, the drawer and its menu, and the More apps list. Background
 * tasks are waited for by idling the main looper, and started activities are read back from the
 * application's shadow rather than launched. Updates come from UpdateServer listening on loopback
 * and serving a temporary folder.
 */
package com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.task.CopyDataTask;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.ui.activity.*;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.update.CheckUpdateTask;
import com.mirerex.battleroyale.wallpapers.CallOfDutyWallpaper.util.ShuffleUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Nothing is expected to listen on port 1, so the update check fails and reports an empty
     * list.
     */
    private static final String NO_SERVER = "http://127.0.0.1:1/";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Getting the folder creates it, so it exists before a test writes into it.
     */
    private final File wallpapers = CopyDataTask.getWallpaperFolder(app);
    private final String store = "https://play.google.com/store/apps/details?id=";

    // The tasks report on the main looper: run it until done holds, ten seconds at most.
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper so posted onPostExecute callbacks run, then sleeps so
        // background work can go on: 500 rounds of 20 ms each.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main thread before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void zip(String zipName, String... names) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(temp.newFile(zipName)))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                // Each entry's content is its own name, so every file is non-empty and the files
                // differ.
                zip.write(name.getBytes());
            }
        }
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private SplashScreen startSplash(String serverUrl) throws InterruptedException {
        // Set before the splash starts, since CheckUpdateTask reads the static when it runs.
        CheckUpdateTask.sServerUrl = serverUrl;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idleUntil(splash::isFinishing);
        // The splash is done once it is finishing and has started MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        return splash;
    }

    @Test
    public void splashCopiesBundledWallpapersOnceAndOpensGridWithoutUpdateServer() throws Exception {
        File kept = new File(wallpapers, "wallpaper_1.png");
        // An empty file under a bundled name: had the copy overwritten it, its length would no
        // longer be 0.
        assertTrue(kept.createNewFile());
        startSplash(NO_SERVER);
        String[] copied = wallpapers.list();
        Arrays.sort(copied);
        // After the splash the folder holds exactly the bundled names, sorted here before they are
        // compared.
        assertArrayEquals(app.getAssets().list("wallpapers"), copied);
        assertEquals(0, kept.length());
    }

    @Test
    public void splashUnpacksNewZipsAndFetchesAgainOnlyTheFailedOnes() throws Exception {
        // One zip with a flat entry and one under images/, which must land flat as new_2.png.
        zip("pack.zip", "new_1.png", "images/new_2.png");
        // The server lists a folder named late.zip but answers 404 for it, so its download fails
        // and stays unmarked.
        File late = temp.newFolder("late.zip"); // listed, but fails to download
        HttpServer server = UpdateServer.start(temp.getRoot(), 0);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            SplashScreen splash = startSplash(url);
            assertTrue(new File(wallpapers, "new_2.png").isFile());
            // Deleting new_1.png shows on the second run whether pack.zip is unpacked again.
            assertTrue(new File(wallpapers, "new_1.png").delete());
            assertEquals("Updating", ((TextView) splash.findViewById(R.id.tv_update)).getText().toString());

            // Puts a real zip under the same name, so the second run fetches it.
            late.delete();
            zip("late.zip", "late.png");
            startSplash(url);
            assertTrue(new File(wallpapers, "late.png").isFile());
            // pack.zip was marked as fetched, so new_1.png is not restored.
            assertFalse(new File(wallpapers, "new_1.png").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void gridHoldsEveryWallpaperAndATappedOneShowsFullScreenToBeSet() throws Exception {
        startSplash(NO_SERVER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.lv_image);
        // With no update fetched, the grid holds just the four bundled wallpapers.
        assertEquals(4, grid.getAdapter().getItemCount());

        click(grid.findViewHolderForAdapterPosition(2).itemView);
        Intent open = nextStarted();
        assertEquals(ImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("image_position", -1));

        // The same shuffled order the grid uses in this process, so index 2 names the tapped file.
        File file = ShuffleUtil.getInstance(app).getListFiles().get(2);
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, open).setup().get();
        ImageView image = activity.findViewById(R.id.image);
        // Glide loads asynchronously, so the test waits for the drawable before pressing the
        // button.
        idleUntil(() -> image.getDrawable() != null);

        click(activity.findViewById(R.id.btn_set_wallpaper));
        // The system wallpaper's bitmap must have been decoded from that file's path.
        assertEquals(file.getPath(), shadowOf(shadowOf(WallpaperManager.getInstance(app))
                .getBitmap(WallpaperManager.FLAG_SYSTEM)).getCreatedFromPath());
    }

    // The test host draws nothing, so the drawer's slide is run frame by frame.
    private static void slide(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms give the drawer about a second of animation time, and
            // computeScroll advances it each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuButtonOpensDrawerAndBackClosesItWhileBannerHides() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View banner = main.findViewById(R.id.publisherAdView);

        click(main.findViewById(R.id.btn_navigation));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The banner is hidden while the drawer is open and shown again once it closes.
        assertEquals(View.GONE, banner.getVisibility());

        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Back closes the drawer instead of finishing the activity.
        assertFalse(main.isFinishing());
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void drawerMenuItemsLeadToTheirIntentsAndDialogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String appStore = store + app.getPackageName();

        click(main.findViewById(R.id.menu_action_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Wallpapers: " + appStore, share.getStringExtra(Intent.EXTRA_TEXT));

        click(main.findViewById(R.id.menu_action_rate));
        assertEquals(Uri.parse(appStore), nextStarted().getData());
        click(main.findViewById(R.id.menu_action_privacy_policy));
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_url)), nextStarted().getData());
        click(main.findViewById(R.id.menu_action_disclaimer));
        assertEquals(app.getString(R.string.disclaimer_text), dialogMessage());
        click(main.findViewById(R.id.menu_action_about));
        // The about text with the app name and the package's version name.
        assertEquals("Wallpapers\nVersion 1.0", dialogMessage());
    }

    @Test
    public void moreAppsButtonListsTheAppsAndATapOpensItsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_more_app));
        Intent open = nextStarted();
        assertEquals(MoreAppActivity.class.getName(), open.getComponent().getClassName());

        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class, open).setup().get();
        RecyclerView list = more.findViewById(R.id.lv_app);
        // The screen lists two apps; row 1 shows App Two, and a tap opens that package's store
        // page.
        assertEquals(2, list.getAdapter().getItemCount());

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("App Two", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row);
        assertEquals(Uri.parse(store + "com.example.app.two"), nextStarted().getData());

        // The action bar's home item finishes the screen.
        more.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(more.isFinishing());
    }
}
