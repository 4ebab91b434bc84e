/*
 * Exercises ClickHandler, one click listener whose integer kind picks which action it runs on the
 * object passed beside it. Each test builds a real host under Robolectric, clicks, and reads the
 * effect back from the shadows: started intents, broadcasts, toasts, fragments or fields. host()
 * sets up an activity and can attach a headless fragment. idle() moves the paused main looper's
 * clock so delayed work and animations run on demand. RomUtils.isMiui and SelectAppsActivity.apps
 * are static, so tests that change them restore them in finally blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.iconlib.edit.studio.HomeActivity;
import com.launcher.auto.wallpaper.ArtDetailFragment;
import com.launcher.auto.wallpaper.IntroFragment;
import com.launcher.auto.wallpaper.MuzeiWallpaperService;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.auto.wallpaper.sync.TaskQueueService;
import com.launcher.plauncher.R;
import com.launcher.select.activities.SelectAppsActivity;
import com.launcher.sidebar.EyeProtectionActivity;
import com.p.launcher.Launcher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    /**
     * The application context Robolectric creates for each test. It serves views that need a
     * context but no activity, and it is the context whose broadcasts and activity checks are
     * inspected.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Runs the activity through its full setup and, if a fragment is given, adds it with no
     * container under the tag. commitNow attaches it before returning, so the handler can reach
     * the fragment's activity and fragment manager at once. A null fragment yields just the
     * activity.
     */
    private static <T extends FragmentActivity> T host(Class<T> type, Fragment fragment, String tag) {
        T activity = Robolectric.buildActivity(type).setup().get();
        if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().add(fragment, tag).commitNow();
        }
        return activity;
    }

    /**
     * Runs every main-looper message due within the given time, so tests can step over delays and
     * animations exactly.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Kind 2: "next artwork" starts the task queue and waits 10 s for the artwork before giving up. */
    @Test
    public void nextArtworkStartsTheQueueAndGivesUpAfterTenSeconds() {
        ArtDetailFragment fragment = new ArtDetailFragment();
        FragmentActivity activity = host(FragmentActivity.class, fragment, "art");

        // Every click in these tests passes a null view, so the actions under test must work from
        // their target alone.
        new ClickHandler(2, fragment).onClick(null);

        assertTrue(fragment.nextRequested);
        assertEquals(TaskQueueService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // 9999 ms is one millisecond short of the ten-second wait, so the request is still
        // pending; the next millisecond reaches the limit and clears it.
        idle(9999);
        assertTrue(fragment.nextRequested);
        idle(1);
        assertFalse(fragment.nextRequested);
    }

    /** Kind 3: the search bar's clear button empties the field. */
    @Test
    public void clearButtonEmptiesTheSearchField() {
        ClearableSearchBar bar = new ClearableSearchBar(context);
        // The bar is built bare, so its edit text is assigned by hand before the click.
        bar.editText = new EditText(context);
        bar.editText.setText("weather");

        new ClickHandler(3, bar).onClick(null);

        assertEquals("", bar.editText.getText().toString());
    }

    /** Kind 4: the decorations page opens the image dialog for decorations. */
    @Test
    public void decorationsOpenTheImageDialog() {
        DecorationFragment fragment = new DecorationFragment();
        FragmentActivity activity = host(FragmentActivity.class, fragment, "decoration");

        new ClickHandler(4, fragment).onClick(null);
        // The dialog is shown through a transaction that is not yet run; executing pending
        // transactions makes it findable by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();

        ImageSelectDialog dialog = (ImageSelectDialog) activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog");
        assertEquals("decoration", dialog.imageType);
    }

    /** Kind 5: the time picker opens at the stored start time, and its OK button stores the picked one. */
    @Test
    public void startTimePickerOpensAtTheStoredTimeAndKeepsThePickedOne() {
        EyeProtectionActivity activity = host(EyeProtectionActivity.class, null, null);
        // Storing 18:30 first lets the picker's initial hour and minute prove that it read the
        // stored time.
        EyeSettings.setStartTime(activity, "18:30");

        new ClickHandler(5, activity).onClick(null);
        activity.getSupportFragmentManager().executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) activity.getSupportFragmentManager().findFragmentByTag("time_set");
        assertEquals(18, picker.getHour());
        assertEquals(30, picker.getMinute());

        picker.setHour(7);
        picker.setMinute(5);
        // Clicking the picker's own OK button runs the listener the handler installed; the stored
        // time comes back zero-padded, so 7 and 5 become "07:05".
        picker.getDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
        assertEquals("07:05", EyeSettings.getStartTime(activity));
    }

    /** Kind 5 on MIUI without the overlay permission: it asks for the permission instead. */
    @Test
    public void startTimeAsksForTheOverlayPermissionFirstOnMiui() {
        EyeProtectionActivity activity = host(EyeProtectionActivity.class, null, null);
        // Overlay permission denied and the ROM flag set are together the case in which the
        // handler asks for the permission.
        ShadowSettings.setCanDrawOverlays(false);
        RomUtils.isMiui = true;
        try {
            new ClickHandler(5, activity).onClick(null);
        } finally {
            RomUtils.isMiui = false;
        }

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // No picker was added, so the permission request replaces the dialog rather than coming
        // before it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("time_set"));
    }

    /** Kind 6: the add button shrinks away downwards, then the add toolbar shows. */
    @Test
    public void galleryAddButtonMakesWayForTheToolbar() {
        GallerySettingsActivity activity = Robolectric.buildActivity(GallerySettingsActivity.class).setup().get();
        // Plain views in a fresh layout stand in for the fab and toolbar; setting the layout as
        // content attaches them so their animation can run.
        FrameLayout root = new FrameLayout(activity);
        activity.fab = new View(activity);
        activity.addToolbar = new View(activity);
        activity.addToolbar.setVisibility(View.GONE);
        root.addView(activity.fab);
        root.addView(activity.addToolbar);
        activity.setContentView(root);

        new ClickHandler(6, activity).onClick(null);
        // One second of looper time lets the shrink animation finish and its end step reveal the
        // toolbar.
        idle(1000);

        assertEquals(0f, activity.fab.getScaleX(), 0f);
        // The fab ends shrunk to scale 0 and moved down by exactly the gallery_fab_margin
        // dimension.
        assertEquals(activity.getResources().getDimension(R.dimen.gallery_fab_margin), activity.fab.getTranslationY(), 0f);
        assertEquals(View.VISIBLE, activity.addToolbar.getVisibility());
    }

    /** Kind 7: the icon studio tells this app's receivers to apply the icon pack. */
    @Test
    public void studioBroadcastsApplyIconPackToItsOwnApp() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        new ClickHandler(7, activity).onClick(null);

        // The first broadcast sent through the application context carries this app's package,
        // which limits delivery to the app's own receivers.
        Intent broadcast = shadowOf(context).getBroadcastIntents().get(0);
        assertEquals("apply_icon_pack", broadcast.getAction());
        assertEquals(context.getPackageName(), broadcast.getPackage());
    }

    /** Kind 8: the editor opens its chooser (type 3) once, however fast the button is clicked twice. */
    @Test
    public void editorOpensOneChooserForADoubleClick() {
        AppCompatActivity activity = host(AppCompatActivity.class, null, null);
        EditorPanel panel = new EditorPanel();
        panel.trigger = new View(activity);
        panel.context = activity;
        panel.callback = new Object();

        // Two clicks before any pending transaction runs stand for a fast double tap; after the
        // transactions run only one fragment exists, so the second click must not add another.
        new ClickHandler(8, panel).onClick(null);
        new ClickHandler(8, panel).onClick(null);
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.executePendingTransactions();

        assertEquals(1, fragments.getFragments().size());
        BundleHolder dialog = (BundleHolder) fragments.findFragmentByTag("BundleHolder");
        // The dialog gets type 3 in its arguments and holds the panel's callback object itself.
        assertEquals(3, dialog.getArguments().getInt("type"));
        assertSame(panel.callback, dialog.callback);
    }

    /** Kind 10: the intro opens the preview of the auto wallpaper service. */
    @Test
    public void introOpensTheWallpaperPreview() {
        IntroFragment fragment = new IntroFragment();
        FragmentActivity activity = host(FragmentActivity.class, fragment, "intro");

        new ClickHandler(10, fragment).onClick(null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        assertEquals(new ComponentName(activity, MuzeiWallpaperService.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    /** Kind 10 with no wallpaper picker at all: a toast says so. */
    @Test
    public void introWithoutAnyWallpaperPickerShowsAnError() {
        IntroFragment fragment = new IntroFragment();
        host(FragmentActivity.class, fragment, "intro");
        // With activity checks on, starting an intent that no activity handles fails, which drives
        // the handler to its toast.
        shadowOf(context).checkActivities(true);

        new ClickHandler(10, fragment).onClick(null);

        assertEquals(context.getString(R.string.error_wallpaper_chooser), ShadowToast.getTextOfLatestToast());
    }

    /** Kind 12: the icon pack page opens the pack chooser, which reports back to the page. */
    @Test
    public void iconPackPageOpensThePackChooser() {
        IconPackFragment fragment = new IconPackFragment();
        FragmentActivity activity = host(FragmentActivity.class, fragment, "icons");

        new ClickHandler(12, fragment).onClick(null);
        activity.getSupportFragmentManager().executePendingTransactions();

        IconPackSelectFragment chooser = (IconPackSelectFragment) activity.getSupportFragmentManager().findFragmentByTag("IconPackSelectFragment");
        // The chooser's listener carries kind 3 and the page fragment itself, which is how the
        // picked pack is routed back to this page.
        assertEquals(3, chooser.listener.kind);
        assertSame(fragment, chooser.listener.fragment);
    }

    /** Kind 13: the feedback inbox opens the FAQ. */
    @Test
    public void feedbackOpensTheFaq() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        new ClickHandler(13, activity).onClick(null);

        assertEquals(FeedbackFAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Kind 15 (the Launcher constructor): rating opens the store page and notes the time. */
    @Test
    public void rateOpensTheStorePageAndNotesTheTime() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Zeroes the static timestamp so the later check shows that the click wrote a new time.
        FeedbackItem.lastRateTime = 0;

        new ClickHandler(launcher, true).onClick(null);

        // The store intent's data is the details URI built from the launcher's own package name.
        assertEquals("market://details?id=" + launcher.getPackageName(), shadowOf(launcher).getNextStartedActivity().getDataString());
        assertTrue(FeedbackItem.lastRateTime > 0);
    }

    /** Kind 16: the search page opens the card manager with its cards, for a result. */
    @Test
    public void searchOpensTheCardManagerWithItsCards() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.cardList = new ArrayList<>(Arrays.asList("weather", "news"));

        new ClickHandler(16, activity).onClick(null);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is what the search page gets back when the card manager returns its
        // result.
        assertEquals(1, started.requestCode);
        assertEquals(CardManager.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(activity.cardList, started.intent.getStringArrayListExtra("list"));
    }

    /**
     * Builds one app entry; a null name leaves componentName null, which is the case the selection
     * result must leave out.
     */
    private static SelectableApp app(String name, boolean selected) {
        SelectableApp app = new SelectableApp();
        app.componentName = name == null ? null : new ComponentName("pkg", name);
        app.selected = selected;
        return app;
    }

    /** Kind 18: too few apps keep the picker open with a toast; enough are handed back, those without a component left out. */
    @Test
    public void selectionNeedsTheMinimumAndReturnsTheSelectedApps() {
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class).setup().get();
        activity.selectionEnabled = true;
        // Two entries are selected, but only "A" has a component, and "C" is not selected.
        SelectAppsActivity.apps = new ArrayList(Arrays.asList(app("A", true), app(null, true), app("C", false)));
        activity.minSelectCount = 2;
        // The static list is cleared in finally so it cannot leak into other tests.
        try {
            new ClickHandler(18, activity).onClick(null);
            // With a minimum of 2 the toast appears although two entries are selected, so the
            // entry without a component is not counted.
            assertEquals("Please select at least 2 apps", ShadowToast.getTextOfLatestToast());
            // The activity stays open after the toast, so the user can keep picking.
            assertFalse(activity.isFinishing());

            // Lowering the minimum to 1 lets the same selection pass.
            activity.minSelectCount = 1;
            new ClickHandler(18, activity).onClick(null);
        } finally {
            SelectAppsActivity.apps = null;
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result holds only pkg/A: "C" was not selected and the other selected entry had no
        // component.
        assertEquals(Arrays.asList(new ComponentName("pkg", "A")), shadowOf(activity).getResultIntent().getParcelableArrayListExtra("extra_selected"));
    }

    /** Kind 19: closing the panel marks it closed by the user and hides it. */
    @Test
    public void panelCloseIsTheUsers() {
        PanelController panel = new PanelController();
        panel.pager = new PanelPager(context);
        // The panel is marked shown and given a pager, so closing has something to hide.
        panel.shown = true;

        new ClickHandler(19, panel).onClick(null);

        assertTrue(panel.closedByUser);
        assertFalse(panel.shown);
    }
}
