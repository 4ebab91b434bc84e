/*
 * Runs RatingRunnable, whose constructor kind number selects what run does, against real screens
 * and services under Robolectric. It also tests the 200 ms debounce shared by RatingBarListener
 * and RatingController. Results are read from Robolectric shadows (broadcasts, the main looper
 * clock, toasts, activity results), from a local HTTP server, or from a test content provider.
 * Static state that outlives a test, such as the server property,
 * IconShapeSettingActivity.appEntries and StrokeProvider's fields, is reset in stop() or at the
 * start of the test that uses it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.slice.Slice;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.launcher.theme.store.ThemeApplyActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.sun.net.httpserver.HttpServer;
import com.videoclip.VideoClipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RatingRunnableTest {

    /**
     * Robolectric's application; the tests use it for intents, the package manager, the cache
     * directory and system services.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set only by the vote test, so stop() can tell whether there is a server to shut down.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("network.server");
        }
        // appEntries is static, so entries added by the icon test would otherwise still be there
        // for later tests in the same run.
        IconShapeSettingActivity.appEntries.clear();
    }

    /** Kind 12: the vote goes as a form POST to the server that the setting names. */
    @Test
    public void theVoteIsPostedAsAFormToTheSetServer() throws Exception {
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system choose a free port, which is read back below to build the server
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records method, path and body as one line, then answers 200 with a length of
        // -1, meaning no body, so the client's exchange can finish.
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // RatingRunnable takes the server address from this property; stop() clears it again.
        System.setProperty("network.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Bundle vote = new Bundle();
        vote.putString("pkg", "com.example.app");
        vote.putInt("rating", 5);
        RatingRunnable runnable = new RatingRunnable();
        // The bundle's entries become the form fields; the assertions expect each one as key=value
        // in the body.
        runnable.target = vote;

        runnable.run();

        // The handler runs on the server's own thread, so the test waits up to ten seconds; a null
        // here means no request arrived.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("POST /vote.php "));
        assertTrue(request, request.contains("pkg=com.example.app") && request.contains("rating=5"));
    }

    private RatingController ratingRow() {
        RatingController row = new RatingController(context);
        // The offset is added to the bar's rating before sending, as both rating tests show: 3.6
        // goes out as 5, and 1 goes out as 2.
        row.ratingOffset = 1;
        row.rangeItem = new SliceItem();
        // FLAG_MUTABLE lets the sender fill in the range value extra when it fires the intent; the
        // "rate" action is what sentRatings filters on.
        row.rangeItem.action = PendingIntent.getBroadcast(context, 0, new Intent("rate"), PendingIntent.FLAG_MUTABLE);
        return row;
    }

    private List<Intent> sentRatings() {
        List<Intent> sent = new ArrayList<>();
        // The application shadow keeps every broadcast sent during the test, so filtering by
        // action leaves only the rating sends.
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            if ("rate".equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    /** Kind 22, posted by RatingBarListener: quick changes are sent once, 200 ms after the first. */
    @Test
    public void ratingChangesAreSentOnce200MsLater() {
        RatingController row = ratingRow();
        RatingBarListener listener = new RatingBarListener(row);
        RatingBar bar = new RatingBar(context);

        // Two changes in a row: the first schedules a commit 200 ms ahead, and the second only
        // replaces the pending value.
        listener.onRatingChanged(bar, 2.4f, true);
        listener.onRatingChanged(bar, 3.6f, true);
        // At 199 ms nothing has gone out yet, but the commit is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(0, sentRatings().size());
        assertTrue(row.updateScheduled);

        // One more millisecond reaches the 200 ms mark. The single broadcast carries only the
        // later rating: 3.6 plus the offset of 1 gives 5. The flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        List<Intent> sent = sentRatings();
        assertEquals(1, sent.size());
        assertEquals(5, sent.get(0).getIntExtra(Slice.EXTRA_RANGE_VALUE, -1));
        assertFalse(row.updateScheduled);
    }

    /** After more than 200 ms since the last send, a change is sent at once and a queued send is dropped. */
    @Test
    public void aChangeAfterAPauseIsSentAtOnce() {
        RatingController row = ratingRow();
        RatingBarListener listener = new RatingBarListener(row);
        RatingBar bar = new RatingBar(context);
        // The last change is a second old, well past the 200 ms window, and a commit is already
        // queued as if left over from earlier changes.
        row.lastChangeTime = System.currentTimeMillis() - 1000;
        row.updateScheduled = true;
        row.host.postDelayed(row.commitRunnable, 200L);

        // Rating 1 plus the offset of 1 is sent at once, as 2.
        listener.onRatingChanged(bar, 1f, true);

        assertEquals(1, sentRatings().size());
        assertEquals(2, sentRatings().get(0).getIntExtra(Slice.EXTRA_RANGE_VALUE, -1));
        assertFalse(row.updateScheduled);
        // Idling past the queued commit's time sends nothing more, which shows that the immediate
        // send removed it from the handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, sentRatings().size());
    }

    /** Kind 24: TopSites.txt fills the top sites panel; without it the panel hides. */
    @Test
    public void topSitesComeFromTopSitesTxtOrThePanelHides() throws Exception {
        // With external storage marked as mounted, getSearchFile can hand back a path there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).get();
        // A bare View replaces the container so that its visibility can be checked without the
        // real layout.
        activity.topSitesBinding.container = new View(context);
        File file = LiveEffectUtils.getSearchFile(activity, "TopSites.txt");
        // Two JSON objects, each with a title and url; the second's url is checked after loading
        // to show that order is kept.
        Files.write(file.toPath(), ("[{\"title\":\"News\",\"url\":\"https://news.example\"},\n"
                + "{\"title\":\"Mail\",\"url\":\"https://mail.example\"}]").getBytes(StandardCharsets.UTF_8));

        new RatingRunnable(24, new SearchTaskHolder(activity)).run();

        assertEquals(View.VISIBLE, activity.topSitesBinding.container.getVisibility());
        assertEquals(2, activity.topSitesAdapter.getCount());
        assertEquals("https://mail.example", ((org.json.JSONObject) activity.topSites.get(1)).getString("url"));

        // An emptied file yields no sites, which hides the panel.
        Files.write(file.toPath(), new byte[0]);
        new RatingRunnable(24, new SearchTaskHolder(activity)).run();

        assertEquals(View.GONE, activity.topSitesBinding.container.getVisibility());
    }

    /** Kind 23: the search screen reloads its suggestions. */
    @Test
    public void theSearchScreenReloadsItsSuggestions() {
        int[] reloads = new int[1];
        // The anonymous subclass counts reloadSuggestions calls instead of running them; it is
        // constructed directly, without an activity controller.
        SearchActivity activity = new SearchActivity() {
            @Override
            public void reloadSuggestions() {
                reloads[0]++;
            }
        };

        new RatingRunnable(23, activity).run();

        assertEquals(1, reloads[0]);
    }

    /** Kind 14: one icon per app entry, the installed app's own or a copy of the entry's default. */
    @Test
    public void theShapePreviewGetsOneIconPerApp() {
        ComponentName installed = new ComponentName("com.example.mail", "com.example.mail.Main");
        // Registering this activity makes the first entry's app count as installed; the second
        // entry's component is never registered.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(installed);
        Bitmap mailDefault = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap missingDefault = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        IconShapeSettingActivity.appEntries.add(new AppIconEntry(new Intent().setComponent(installed), mailDefault));
        IconShapeSettingActivity.appEntries.add(new AppIconEntry(
                new Intent().setComponent(new ComponentName("com.example.none", "com.example.none.Main")), missingDefault));
        int[] updates = new int[1];
        // ShapeActivity counts updateIcons calls instead of redrawing; its array is set right
        // after the activity is built and before the run.
        IconShapeSettingActivity activity = Robolectric.buildActivity(ShapeActivity.class).get();
        ((ShapeActivity) activity).updates = updates;

        new RatingRunnable(14, activity).run();

        assertEquals(2, activity.iconBitmaps.size());
        // The installed app's own icon comes out at the launcher large icon size, while the
        // missing app keeps its 12-pixel default.
        int size = ((android.app.ActivityManager) context.getSystemService(Application.ACTIVITY_SERVICE)).getLauncherLargeIconSize();
        assertEquals(size, activity.iconBitmaps.get(0).getWidth());
        assertEquals(12, activity.iconBitmaps.get(1).getWidth());
        // One updateIcons call covers both icons.
        assertEquals(1, updates[0]);
    }

    /**
     * Counts updateIcons calls in the array the test supplies; the field is null until the test
     * assigns it, so updateIcons must not run before then.
     */
    public static class ShapeActivity extends IconShapeSettingActivity {
        int[] updates;

        @Override
        public void updateIcons() {
            updates[0]++;
        }
    }

    /** The icon settings provider: it answers the chosen stroke and keeps what is written to the preview. */
    public static class StrokeProvider extends ContentProvider {
        /**
         * These fields are static because Robolectric creates the provider instance, so they are
         * the only place the test and the provider can share.
         */
        static String stroke;
        static final List<String> previews = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"name"});
            if ("icon_stroke_name".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[] {stroke});
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Each write is recorded as the path's last segment joined to its name value, which
            // the test compares as a list.
            previews.add(uri.getLastPathSegment() + "=" + values.getAsString("name"));
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /** Kind 15: the chosen stroke is copied to the preview; an empty one is not. */
    @Test
    public void theChosenStrokeIsCopiedToThePreview() {
        // Registers the provider under the authority that IconSource is set to, so the task's
        // queries and updates reach it.
        Robolectric.setupContentProvider(StrokeProvider.class, "com.example.iconsettings");
        IconSource source = new IconSource();
        source.authority = "com.example.iconsettings";
        // previews is static, so it is emptied before the first run.
        StrokeProvider.previews.clear();
        StrokeProvider.stroke = "stroke_dash";

        new RatingRunnable(15, new StrokePreviewTask(new ProviderAccess(context, source))).run();

        assertEquals(List.of("icon_stroke_name_preview=stroke_dash"), StrokeProvider.previews);

        StrokeProvider.stroke = "";
        // With an empty stroke the task writes nothing, so the list still holds only the first
        // write.
        new RatingRunnable(15, new StrokePreviewTask(new ProviderAccess(context, source))).run();

        assertEquals(1, StrokeProvider.previews.size());
    }

    private TranscodeRequest clipRequest(VideoClipActivity activity, String inputPath, ExecutorService executor) {
        // The output goes to out.mp4 in the cache directory. The callback reports to the given
        // activity, and the executor is the one the run uses and shuts down.
        TranscodeRequest request = new TranscodeRequest();
        request.inputPath = inputPath;
        request.outputPath = new File(context.getCacheDir(), "out.mp4").getPath();
        request.context = context;
        request.contentResolver = context.getContentResolver();
        request.callback = new TranscodeCallback(activity);
        request.executor = executor;
        return request;
    }

    /** Kind 19: the clip is written out, sized for its rotation, and the clip screen returns its result. */
    @Test
    public void aTranscodedClipReturnsItsResult() throws Exception {
        File input = new File(context.getCacheDir(), "in.mp4");
        // Four bytes make the input file exist; its content never matters because the shadows
        // supply the metadata and samples.
        try (FileOutputStream out = new FileOutputStream(input)) {
            out.write(new byte[] {0, 0, 0, 1});
        }
        // Metadata registered for the input path; the expected output below has width and height
        // swapped against the 1280 by 720 track.
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), 24, "90");
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), 18, "1280");
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), 19, "720");
        // Every file descriptor maps to the key "clip", so the extractor opened on the input finds
        // the track added next.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        byte[] sample = "frame".getBytes(StandardCharsets.UTF_8);
        // One video track with a single sample; the output file must contain exactly that sample's
        // bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("clip"), MediaFormat.createVideoFormat("video/avc", 1280, 720), sample);
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class).get();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        TranscodeRequest request = clipRequest(activity, input.getPath(), executor);

        new RatingRunnable(19, request).run();

        assertEquals(720, request.outputSize.width);
        assertEquals(1280, request.outputSize.height);
        // The expected bitrate, 6912000, is 7.5 times the output's 921600 pixels (720 × 1280).
        assertEquals(6912000, request.bitrate);
        assertArrayEquals(sample, Files.readAllBytes(new File(request.outputPath).toPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1.0f, shadowOf(activity).getResultIntent().getFloatExtra("video_speed", 0f), 0f);
        assertTrue(activity.isFinishing());
        assertEquals("Video clipped", ShadowToast.getTextOfLatestToast());
        assertTrue(executor.isShutdown());
    }

    /** A clip whose file is missing, with no uri to fall back on, is reported as failed. */
    @Test
    public void aMissingClipIsReportedAsFailed() {
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class).get();
        // none.mp4 is never created, so the run has neither a file nor a uri to read.
        TranscodeRequest request = clipRequest(activity, new File(context.getCacheDir(), "none.mp4").getPath(),
                Executors.newSingleThreadExecutor());

        new RatingRunnable(19, request).run();

        assertEquals("Clipping the video failed", ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open and returns no result.
        assertFalse(activity.isFinishing());
    }

    /** Kind 13: each run replays the guide animation once, until the count is used up. */
    @Test
    public void theGuideAnimationIsReplayedRepeatCountTimes() {
        // The set holds a single value animator so that isStarted can be observed.
        GuideSetDefaultView view = new GuideSetDefaultView(context);
        view.animatorSet = new AnimatorSet();
        view.animatorSet.play(ValueAnimator.ofFloat(0f, 1f));
        view.repeatCount = 2;
        RatingRunnable replay = new RatingRunnable(13, new TargetHolder(view));

        // repeatCount starts at 2. Each run starts the set and lowers the count, from 2 to 1 and
        // then from 1 to 0. end() stops the set so that the next run's start is visible.
        for (int left = 1; left >= 0; left--) {
            replay.run();
            assertTrue(view.animatorSet.isStarted());
            assertEquals(left, view.repeatCount);
            view.animatorSet.end();
        }
        // With the count at 0, the run starts nothing and leaves the count at 0.
        replay.run();

        assertFalse(view.animatorSet.isStarted());
        assertEquals(0, view.repeatCount);
    }

    /** Kind 27: the theme apply screen becomes ready. */
    @Test
    public void themeApplyBecomesReady() {
        ThemeApplyActivity activity = Robolectric.buildActivity(ThemeApplyActivity.class).get();

        new RatingRunnable(27, activity).run();

        assertTrue(activity.readyToApply);
    }

    /** Kinds 1 to 3: an interstitial, rewarded interstitial or rewarded load that runs out of time reports TIMEOUT. */
    @Test
    public void adLoadsThatRunOutOfTimeReportTimeout() {
        List<Object> results = new ArrayList<>();
        // The callback collects every result. Kinds 1, 2 and 3 run in that order, and each must
        // report TIMEOUT before its run returns.
        AdResultCallback callback = results::add;
        // The rewarded interstitial task takes its callback as a field rather than through the
        // constructor.
        RewardedInterstitialTask rewardedInterstitial = new RewardedInterstitialTask(new AdState());
        rewardedInterstitial.callback = callback;

        new RatingRunnable(1, new InterstitialTask(callback)).run();
        new RatingRunnable(2, rewardedInterstitial).run();
        new RatingRunnable(3, new RewardedTask(callback)).run();

        assertEquals(List.of(AdLogger.TIMEOUT, AdLogger.TIMEOUT, AdLogger.TIMEOUT), results);
    }
}
