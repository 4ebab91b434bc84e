/*
 * Drives MultiActionClickListener in mode 1 from a clock-style picker dialog that wraps a
 * BasicWidget. When the style's config file already exists under the external files directory, a
 * click applies the style at once: it writes the widget-type preference keyed by widget id, sets
 * widgetType and closes the dialog. When the file is missing, the click shows the progress view
 * and downloads the zip from the item's URL, served by a local HTTP server. It then saves the zip
 * under the style name, applies the style and hides the progress view again.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.p.launcher.widget.custom.BasicWidget;
import com.p.launcher.widget.custom.SamsungClockWidgetBean;
import com.p.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set only by the download case. The method after each case stops it, if it is non-null.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Shows the picker dialog for the given widget in a real FragmentActivity. The looper is idled
     * so that the show transaction has committed before the listener uses the fragment.
     */
    private SamsungClockWidgetBottomDialogFragment clockPicker(BasicWidget widget) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SamsungClockWidgetBottomDialogFragment fragment = new SamsungClockWidgetBottomDialogFragment();
        fragment.samsungClockView = widget;
        fragment.show(activity.getSupportFragmentManager(), "clock");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Config files live under res/parallax_clock_cfg in the app's external files directory, one
     * file per style name. The listener looks up this path to decide whether a download is needed.
     */
    private static File configFile(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "res/parallax_clock_cfg/" + name);
    }

    /** Other kinds: a clock style whose config is here is applied to the widget at once. */
    @Test
    public void aClockStyleWithItsConfigIsApplied() throws Exception {
        BasicWidget widget = new BasicWidget(context);
        widget.widgetId = 7;
        SamsungClockWidgetBottomDialogFragment fragment = clockPicker(widget);
        SamsungClockWidgetBean item = new SamsungClockWidgetBean();
        item.name = "clock_round";
        // The config must exist before the click, so that no download is started.
        configFile("clock_round").getParentFile().mkdirs();
        Files.write(configFile("clock_round").toPath(), new byte[] {1});
        View progress = new View(context);
        progress.setVisibility(View.GONE);

        new MultiActionClickListener(fragment, item, progress, 1).onClick(progress);
        shadowOf(Looper.getMainLooper()).idle();

        // The preference key is pref_widget_type_ followed by the widget id, here 7.
        assertEquals("clock_round", ParcelHelper.getPrefs(context).getString("pref_widget_type_7", null));
        assertEquals("clock_round", widget.widgetType);
        assertEquals(View.GONE, progress.getVisibility());
        // Applying the style also dismisses the picker, so it no longer holds a dialog.
        assertNull(fragment.getDialog());
    }

    /** A clock style without its config downloads it, showing progress, and is then applied. */
    @Test
    public void aMissingClockConfigIsDownloadedThenApplied() throws Exception {
        byte[] config = "zip".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port. The actual port is read back when building
        // zip_url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same three-byte body with status 200.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config);
            }
        });
        server.start();
        // AsyncTask background work runs inline on the caller. Its result delivery still goes
        // through the main looper, which the later idle drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BasicWidget widget = new BasicWidget(context);
        widget.widgetId = 8;
        SamsungClockWidgetBottomDialogFragment fragment = clockPicker(widget);
        SamsungClockWidgetBean item = new SamsungClockWidgetBean();
        item.name = "clock_digital";
        item.zip_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/clock_digital.zip";
        View progress = new View(context);
        progress.setVisibility(View.GONE);

        new MultiActionClickListener(fragment, item, progress, 1).onClick(progress);
        // The progress view is shown synchronously in onClick, before any queued work runs.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        // The downloaded bytes are stored unchanged as the style's config file.
        assertArrayEquals(config, Files.readAllBytes(configFile("clock_digital").toPath()));
        assertEquals("clock_digital", ParcelHelper.getPrefs(context).getString("pref_widget_type_8", null));
        assertEquals("clock_digital", widget.widgetType);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
