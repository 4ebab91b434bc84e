/*
 * Runs the welcome guide activity and its wallpaper-selection fragment against a local HTTP server
 * that serves the config, preview images and zipped wallpapers. Setup resets the fragment's static
 * lists and copy flag, starts the server on a free port and publishes its address in the
 * network.server property. It then starts the activity and waits until the list holds five entries
 * and the loading view is gone. Tests click list items and read shared preferences, the activity's
 * display view and the latest dialog or toast. waitFor lets background downloads finish by
 * sleeping and advancing the main looper in turns.
 */
package com.p.launcher.welcomeguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.DownloadProgressDialog;
import unnamed.WallpaperFileUtils;
import unnamed.WallpaperPrefs;

/** The welcome guide as its host starts it, with the config and wallpapers served from this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h800dp")
public class WallpaperSelectFragmentTest {

    private HttpServer server;
    private String base;
    /**
     * Stays closed so the /slow/ handler blocks, keeping a download running until a test or
     * teardown counts it down.
     */
    private final CountDownLatch slowRelease = new CountDownLatch(1);
    /**
     * Counts requests that reach /slow/, so a test can tell whether a second click started a
     * second download.
     */
    private final AtomicInteger slowRequests = new AtomicInteger();
    private QuickSettingActivity activity;
    private WallpaperSelectFragment fragment;

    @Before
    public void serveAndStart() throws Exception {
        // These fields are static and outlive each activity, so they are emptied here to keep
        // items from an earlier test out of this one; the copy flag is reset the same way.
        WallpaperSelectFragment.sWallpaperItems.clear();
        WallpaperSelectFragment.getListeners().clear();
        WallpaperSelectFragment.wallpaperInfos.clear();
        WallpaperSelectFragment.wallpaperCopyState[0] = false;
        // Port 0 asks the system for a free port, which base then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The four entries cover each case: Ocean and Forest download at once, Slow waits on the
        // latch, and Broken answers 404. They sit at positions 1 to 4, after the built-in entry at
        // 0.
        String config = "[" + item("Ocean", "/zip/Ocean.zip") + "," + item("Slow", "/slow/Slow.zip") + ","
                + item("Broken", "/missing/Broken.zip") + "," + item("Forest", "/zip/Forest.zip") + "]";
        server.createContext("/wp/guide/parallax.txt", exchange -> send(exchange, 200, config.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/zip/", exchange -> send(exchange, 200, zipWithPreview()));
        server.createContext("/slow/", exchange -> {
            slowRequests.incrementAndGet();
            try {
                slowRelease.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            send(exchange, 200, zipWithPreview());
        });
        server.createContext("/missing/", exchange -> send(exchange, 404, new byte[0]));
        server.createContext("/p/", exchange -> send(exchange, 200, png()));
        server.start();
        // The server address is placed in this property before the activity is built.
        System.setProperty("network.server", base);

        activity = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        fragment = (WallpaperSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Five is the built-in entry plus the four served ones; both conditions together mean the
        // fetch has finished and the list has been rebuilt.
        waitFor(() -> fragment.binding.selectRv.getAdapter().getItemCount() == 5
                && fragment.binding.loading.getVisibility() == View.GONE);
    }

    @After
    public void stopServer() {
        // Counting down first releases any /slow/ handler still blocked, so it does not sit out
        // its ten-second limit after the server stops.
        slowRelease.countDown();
        server.stop(0);
        System.clearProperty("network.server");
    }

    /**
     * Every served entry has version 2 and type 3, which the download test later finds saved, and
     * a preview under /p/.
     */
    private String item(String name, String path) {
        return "{\"name\":\"" + name + "\",\"url\":\"" + base + path + "\",\"preview\":\"" + base + "/p/" + name
                + ".png\",\"version\":2,\"type\":3}";
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, int code, byte[] body) throws java.io.IOException {
        // A length of -1 tells HttpServer there is no body, which the 404 uses; a positive length
        // sets the exact content length.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * The zip holds only preview.png, which the download test expects to find unpacked in the
     * wallpaper's folder.
     */
    private static byte[] zipWithPreview() throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("preview.png"));
            zip.write(png());
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * Each of up to 500 rounds sleeps 10 ms of real time so background threads can work, then runs
     * 100 ms of main-looper time so what they posted gets handled. The final assert fails the test
     * if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private View item(int position) {
        RecyclerView list = fragment.binding.selectRv;
        // Idling first runs pending layout, so a view holder exists for the position.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String nameAt(int position) {
        return ((TextView) item(position).findViewById(R.id.theme_check_tv)).getText().toString();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void listShowsTheBuiltInEntryThenTheFetchedItemsSizedToTheList() throws Exception {
        RecyclerView list = fragment.binding.selectRv;
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();

        // The built-in entry at 0 has its picture at once, while served previews arrive over the
        // network, hence the wait on item 1.
        assertEquals("Aurora light", nameAt(0));
        assertEquals("Ocean", nameAt(1));
        assertEquals("Forest", nameAt(4));
        assertNotNull(((ImageView) item(0).findViewById(R.id.theme_iv)).getDrawable());
        waitFor(() -> ((ImageView) item(1).findViewById(R.id.theme_iv)).getDrawable() != null);
        assertTrue(list.getOnFlingListener() instanceof PagerSnapHelper);
        // The widest item, in steps of 10 from two thirds of the list, whose height fits it.
        int width = (int) (list.getWidth() * 0.66f);
        // Example: for a list 1000 px wide and 1200 px high with a 100 px checkbox, the width
        // starts at 660, giving 660 × 2.166 + 100 = 1529, which is over 1200. It steps down by 10
        // until 500, which gives 1183 and fits.
        while ((int) (width * 2.166f + adapter.checkboxHeight) > list.getHeight()) {
            width -= 10;
        }
        assertEquals(width, adapter.itemWidth);
        assertEquals(width, item(1).getWidth());
        // The selection background takes the item height minus the checkbox strip.
        assertEquals(adapter.itemHeight - adapter.checkboxHeight, item(1).findViewById(R.id.theme_select_bg).getHeight());
        // Rearranged, the gap between adjacent items must equal twice leftGap / 4 in integer
        // arithmetic.
        assertEquals(adapter.leftGap / 4, item(2).getLeft() - item(1).getRight() - adapter.leftGap / 4);
    }

    @Test
    public void aNewGuideShowsTheItemsFetchedBefore() throws Exception {
        // The count is checked with no wait, so the five entries come from what the first guide
        // already fetched, kept in state that outlives an activity.
        activity = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        fragment = (WallpaperSelectFragment) activity.getSupportFragmentManager().getFragments().get(0);

        assertEquals(5, fragment.binding.selectRv.getAdapter().getItemCount());
        assertEquals("Ocean", nameAt(1));
    }

    @Test
    @Config(qualifiers = "w320dp-h800dp")
    public void settlingOnTheFifthEntryAppendsNothingTwice() throws Exception {
        RecyclerView list = fragment.binding.selectRv;
        PagerSnapHelper snapHelper = (PagerSnapHelper) list.getOnFlingListener();

        // The narrow qualifier makes each item wide enough that reaching the last one needs a
        // scroll. The wait ends only once scrolling is idle and the snap helper's chosen view is
        // at position 4; the count must then still be five.
        list.smoothScrollToPosition(4);
        waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && list.getChildAdapterPosition(snapHelper.findSnapView(list.getLayoutManager())) == 4);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Forest", nameAt(4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
    public void selectingDownloadsAWallpaperThenShowsItAndSavesIt() throws Exception {
        item(1).performClick();

        DownloadProgressDialog dialog = (DownloadProgressDialog) ShadowDialog.getLatestDialog();
        // The wait keys on the saved name; type 3 and version 2 come from the served config entry.
        waitFor(() -> "Ocean".equals(prefs().getString("pref_live_wallpaper_name", null)));
        assertEquals(3, prefs().getInt("pref_live_wallpaper_type", 0));
        assertEquals(2, WallpaperPrefs.getWallpaperVersion(activity, "Ocean"));
        assertTrue(new File(WallpaperFileUtils.getWallpaperDir(activity), "Ocean/preview.png").exists());
        assertNotNull(activity.displayView.getDrawable());
        // Once the download is done, its dialog is closed and its entry is gone from the display
        // view's map of running downloads.
        assertFalse(dialog.isShowing());
        assertTrue(activity.displayView.downloadDialogs.isEmpty());

        // The built-in one was made ready by the host and shows at once; Ocean, now downloaded, too.
        item(0).performClick();
        assertEquals("Aurora light", prefs().getString("pref_live_wallpaper_name", null));
        item(1).performClick();
        assertEquals("Ocean", prefs().getString("pref_live_wallpaper_name", null));
        // Neither click opens a new dialog, so the latest one is still the finished Ocean dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondClickOnARunningDownloadOnlyReplacesItsDialog() throws Exception {
        // Slow blocks on the latch, so its download is still running when it is clicked again
        // after a detour to the built-in entry.
        item(2).performClick();
        DownloadProgressDialog first = (DownloadProgressDialog) ShadowDialog.getLatestDialog();
        item(0).performClick();
        item(2).performClick();
        DownloadProgressDialog second = (DownloadProgressDialog) ShadowDialog.getLatestDialog();

        // The second click shows a new dialog and registers it for the current item, while
        // slowRequests stays at 1, so no second download starts.
        assertNotSame(first, second);
        assertSame(second, activity.displayView.downloadDialogs.get(activity.displayView.currentItem));
        slowRelease.countDown();
        waitFor(() -> "Slow".equals(prefs().getString("pref_live_wallpaper_name", null)));
        assertEquals(1, slowRequests.get());
        assertFalse(second.isShowing());
    }

    @Test
    public void closingTheDialogDropsTheRunningDownload() throws Exception {
        item(2).performClick();
        // Dismissing the dialog and idling the looper must empty the running-download map while
        // the Slow request is still blocked.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.displayView.downloadDialogs.isEmpty());
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSavesNothing() throws Exception {
        // Position 3 is Broken, whose zip request answers 404.
        item(3).performClick();

        DownloadProgressDialog dialog = (DownloadProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        // The failure saves no wallpaper name, and the version lookup reports -1.
        assertNull(prefs().getString("pref_live_wallpaper_name", null));
        assertEquals(-1, WallpaperPrefs.getWallpaperVersion(activity, "Broken"));
        assertTrue(activity.displayView.downloadDialogs.isEmpty());
    }

    @Test
    public void theFourthEntryTurnsTheHeaderBlackAndTheOthersWhite() throws Exception {
        // Position 3 turns both the title and the choose-style label black, and position 0 turns
        // both back to white.
        item(3).performClick();
        assertEquals(Color.BLACK, activity.titleView.getCurrentTextColor());
        assertEquals(Color.BLACK, fragment.binding.chooseStyle.getCurrentTextColor());

        item(0).performClick();
        assertEquals(Color.WHITE, activity.titleView.getCurrentTextColor());
        assertEquals(Color.WHITE, fragment.binding.chooseStyle.getCurrentTextColor());
    }

    /** Robolectric's text toasts have no view; the device's, at this target SDK, hold a message TextView. */
    @Implements(Toast.class)
    public static class ShadowTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Builds Robolectric's usual toast, then gives it a layout holding a TextView with the
            // platform message id, so the test can read the colour set on the message.
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView message = new TextView(context);
            message.setId(android.R.id.message);
            LinearLayout view = new LinearLayout(context);
            view.addView(message);
            toast.setView(view);
            return toast;
        }
    }

    @Test
    @Config(shadows = ShadowTextToast.class)
    public void theStyleButtonShowsTheCentredTip() {
        fragment.binding.styleToast.performClick();

        assertEquals(activity.getString(R.string.instruction_description_tips), ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();
        // The tip must be centred, with white message text.
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Color.WHITE, ((TextView) toast.getView().findViewById(android.R.id.message)).getCurrentTextColor());
    }

    /** A text toast without a view of its own, as the platform gives from target 30 on, still shows the tip. */
    @Test
    public void theStyleButtonShowsTheTipInAToastWithoutAView() {
        fragment.binding.styleToast.performClick();

        assertEquals(activity.getString(R.string.instruction_description_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextEndsTheGuide() {
        // The next button finishes the host activity, which ends the guide.
        fragment.binding.themeSelectGoto.performClick();

        assertTrue(activity.isFinishing());
    }
}
