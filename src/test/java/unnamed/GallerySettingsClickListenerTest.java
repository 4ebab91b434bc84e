/*
 * Calls GallerySettingsClickListener on a real GallerySettingsActivity, one action code per test.
 * Action 0 requests the storage permission. Action 1 opens this app's details settings, but only
 * once an activity that handles that intent is registered. Action 2 opens the document-tree picker
 * with the action as its request code. It shows a hint toast until the
 * "show_internal_storage_message" preference is set to false. When no picker can be started, an
 * error text appears in the view tree and the empty state is shown. Robolectric shadows record
 * permission requests, started activities and toasts, so each test reads them back after the
 * click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GallerySettingsClickListenerTest {
    private GallerySettingsActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so the content view exists
        // before it is looked up.
        activity = Robolectric.buildActivity(GallerySettingsActivity.class).setup().get();
        // rootView is assigned here so that the listener and the shows() search both work on the
        // activity's content view.
        activity.rootView = activity.findViewById(android.R.id.content);
    }

    private void click(int action) {
        new GallerySettingsClickListener(activity, action).onClick(activity.rootView);
    }

    /**
     * Searches depth first for a TextView whose text equals the given string, so a message can be
     * found wherever it was added in the tree.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theFirstButtonAsksForTheStoragePermission() {
        click(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void theSecondButtonOpensThisAppsSettingsOnlyWhereSomeScreenShowsThem() {
        click(1);
        // Nothing in the package manager handles the settings intent yet, so the first click
        // starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The filter matches what the listener sends: the action, the default category and a
        // package-scheme URI. Without it the second click would again resolve to nothing.
        IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, filter);
        click(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The data must be this app's package URI, and FLAG_ACTIVITY_NEW_TASK must be set in the
        // flags.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void otherButtonsOpenTheFolderPickerWithItsHintUntilTheHintIsTurnedOff() {
        click(2);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The request code equals the action code given to the listener.
        assertEquals(2, picker.requestCode);
        assertEquals(activity.getString(com.launcher.plauncher.R.string.gallery_internal_storage_message),
                ShadowToast.getTextOfLatestToast());

        // The toast record is cleared, so the count below covers only the second click.
        ShadowToast.reset();
        // commit() writes synchronously, so the listener sees false on the very next click.
        activity.getSharedPreferences("GallerySettingsActivity", 0).edit()
                .putBoolean("show_internal_storage_message", false).commit();
        click(2);
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutAFolderPickerItSaysSoAndShowsTheEmptyState() {
        // With checkActivities on, Robolectric makes starting an intent that no activity resolves
        // fail; this is the case where no folder picker exists.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(2);
        // Runs any tasks waiting on the main looper, so work the listener posted has finished
        // before the assertions.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity.rootView, activity.getString(com.launcher.plauncher.R.string.gallery_add_folder_error)));
        assertTrue(activity.emptyStateShown);
        // In this failure case the storage hint text does not appear in the tree next to the
        // error.
        assertFalse(shows(activity.rootView, activity.getString(com.launcher.plauncher.R.string.gallery_internal_storage_message)));
    }
}
