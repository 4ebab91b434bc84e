/*
 * Runs one of many click actions, chosen by the kind fixed at construction, against the target
 * object. Each case casts target to the type that case needs, so kind and target must be paired
 * correctly or the click throws ClassCastException. Kinds 0 to 21 have explicit cases, kind 14
 * does nothing, and any other value falls to the default case. Several cases open dialogs or
 * activities through the target's fragment manager or context. Others only delegate to a static
 * handler on the target's class.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.iconlib.edit.studio.HomeActivity;
import com.launcher.auto.wallpaper.ArtDetailFragment;
import com.launcher.auto.wallpaper.IntroFragment;
import com.launcher.auto.wallpaper.MuzeiWallpaperService;
import com.launcher.auto.wallpaper.gallery.GallerySettingsActivity;
import com.launcher.auto.wallpaper.settings.AboutActivity;
import com.launcher.auto.wallpaper.sync.TaskQueueService;
import com.launcher.plauncher.R;
import com.launcher.select.activities.SelectAppsActivity;
import com.launcher.sidebar.EyeProtectionActivity;
import com.p.launcher.Launcher;
import com.p.launcher.allapps.AllAppsContainerView;
import com.p.launcher.setting.fragment.AboutPreFragment;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The receiver of the action. Its runtime type must match the cast in the case selected by
     * kind.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick and never changes after construction.
     */
    public final int kind;

    /**
     * Always builds a kind 15 handler, so a click calls AboutPreFragment.rate on this launcher and
     * stamps FeedbackItem.lastRateTime.
     */
    public ClickHandler(Launcher launcher, boolean enable) {
        this.kind = 15;
        this.target = launcher;
    }

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Kind 0 navigates up from the about screen.
                AboutActivity aboutActivity = (AboutActivity)target;
                aboutActivity.onNavigateUp();
                break;
            }
            case 1: {
                AllAppsContainerView.handleClick((AllAppsContainerView)target);
                break;
            }
            case 2: {
                // Kind 2 marks that the next artwork was requested and restarts the reset timer.
                // It then refreshes the loading state and starts TaskQueueService.
                final ArtDetailFragment artDetailFragment = (ArtDetailFragment)target;
                artDetailFragment.nextRequested = true;
                final Handler handler = artDetailFragment.handler;
                // Removing any pending reset before posting a new one makes each click restart the
                // full 10000 ms window. Without this, earlier posts would stack and could end the
                // window early.
                handler.removeCallbacks(artDetailFragment.resetNextRequestedRunnable);
                handler.postDelayed(artDetailFragment.resetNextRequestedRunnable, 10000L);
                artDetailFragment.updateLoadingState();
                artDetailFragment.getContext().startService(TaskQueueService.createIntent(artDetailFragment.getContext()));
                break;
            }
            case 3: {
                // Kind 3 does nothing when editText is null. When editText exists, onTextCleared
                // runs even if its Editable is null and nothing was cleared.
                final ClearableSearchBar searchBar = (ClearableSearchBar)target;
                final EditText editText = searchBar.editText;
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchBar.onTextCleared();
                    break;
                }
                break;
            }
            case 4: {
                // Kind 4 opens an ImageSelectDialog for the "decoration" image type on the
                // fragment's parent fragment manager.
                final FragmentManager parentFragmentManager = ((DecorationFragment)target).getParentFragmentManager();
                final ImageSelectDialog imageSelectDialog = new ImageSelectDialog();
                imageSelectDialog.imageType = "decoration";
                imageSelectDialog.show(parentFragmentManager, "ImageSelectDialog");
                break;
            }
            case 5: {
                final EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity)target;
                // Kind 5 checks permissions in order and handles only the first missing one per
                // click. On the Xiaomi brand, it requests the MIUI permission if MIUI is detected
                // or the version is above 8. Otherwise, on MIUI, it requests overlay permission.
                // The time picker opens only when neither request is needed.
                if (TextUtils.equals("Xiaomi", Build.BRAND) && (RomUtils.getMiuiVersion() > 8 || RomUtils.isMiui) && !RomUtils.hasMiuiPermission(eyeProtectionActivity)) {
                    eyeProtectionActivity.requestMiuiPermission();
                }
                else if (RomUtils.isMiui && !PermissionUtils.hasOverlayPermission(eyeProtectionActivity)) {
                    eyeProtectionActivity.requestOverlayPermission();
                }
                else {
                    final String startTime = EyeSettings.getStartTime(eyeProtectionActivity);
                    // The stored start time must look like "HH:MM". A value without a colon throws
                    // ArrayIndexOutOfBoundsException, and non-digit parts throw
                    // NumberFormatException.
                    final String[] split = startTime.split(":");
                    final int startHour = Integer.valueOf(split[0]);
                    final int startMinute = Integer.valueOf(split[1]);
                    // The picker opens at the stored time in 24-hour format (1): "18:30" gives hour
                    // 18, minute 30. Input mode 0 is the clock dial; title, button texts and theme
                    // are the picker's own.
                    final MaterialTimePicker timePicker = new MaterialTimePicker.Builder().setHour(startHour).setMinute(startMinute).setTimeFormat(TimeFormat.CLOCK_24H).setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK).build();
                    final TimePickedListener timePickedListener = new TimePickedListener(1, eyeProtectionActivity, timePicker);
                    // The listener is attached only to the positive button, so dismissing or
                    // cancelling the picker leaves the stored time unchanged.
                    timePicker.addOnPositiveButtonClickListener(timePickedListener);
                    final String tag = "time_set";
                    timePicker.show(eyeProtectionActivity.getSupportFragmentManager(), tag);
                }
                break;
            }
            case 6: {
                final GallerySettingsActivity gallerySettingsActivity = (GallerySettingsActivity)target;
                // Uses half the platform short animation time. For example, a config value of 200
                // gives a 100 ms animation.
                final int duration = gallerySettingsActivity.getResources().getInteger(android.R.integer.config_shortAnimTime) / 2;
                // Shrinks the floating button to zero scale and slides it down by the gallery FAB
                // margin. GalleryRunnable of kind 1 runs only after the animation ends.
                gallerySettingsActivity.fab.animate().scaleX(0.0f).scaleY(0.0f).translationY(gallerySettingsActivity.getResources().getDimension(R.dimen.gallery_fab_margin)).setDuration(duration).withEndAction(new GalleryRunnable(gallerySettingsActivity, 1));
                break;
            }
            case 7: {
                final HomeActivity homeActivity = (HomeActivity)target;
                final Intent intent = new Intent("apply_icon_pack");
                // Restricting the broadcast to this app's own package keeps other apps' receivers
                // from getting the "apply_icon_pack" action.
                intent.setPackage(homeActivity.getApplication().getPackageName());
                homeActivity.sendBroadcast(intent);
                break;
            }
            case 8: {
                final EditorPanel editorPanel = (EditorPanel)target;
                // Kind 8 shows dialog type 3 only when ClickUtils.isClickable accepts the trigger.
                // The panel's context must be an AppCompatActivity or the cast fails.
                if (ClickUtils.isClickable(editorPanel.trigger)) {
                    BundleHolder.showDialog(((AppCompatActivity)editorPanel.context).getSupportFragmentManager(), 3, editorPanel.callback);
                }
                break;
            }
            case 9: {
                final EditorSheet editorSheet = (EditorSheet)target;
                // Kind 9 mirrors kind 8 but shows dialog type 0 for the sheet.
                if (ClickUtils.isClickable(editorSheet.trigger)) {
                    BundleHolder.showDialog(((AppCompatActivity)editorSheet.context).getSupportFragmentManager(), 0, editorSheet.callback);
                }
                break;
            }
            case 10: {
                final IntroFragment introFragment = (IntroFragment)target;
                try {
                    // The fallbacks run in order: preview
                    // MuzeiWallpaperService directly, then the generic chooser, then a long toast
                    // (duration 1) if neither activity exists.
                    introFragment.startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(introFragment.getContext(), MuzeiWallpaperService.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                catch (ActivityNotFoundException previewMissing) {
                    try {
                        introFragment.startActivity(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    catch (ActivityNotFoundException chooserMissing) {
                        Toast.makeText(introFragment.getContext(), R.string.error_wallpaper_chooser, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 11: {
                // Kind 11 passes both the clock and the clicked view to the clock's own static
                // handler.
                LiuDigtalClock.handleClick((LiuDigtalClock)target, v);
                break;
            }
            case 12: {
                final IconPackFragment iconPackFragment = (IconPackFragment)target;
                final FragmentManager fragmentManager = iconPackFragment.getParentFragmentManager();
                // Kind 12 opens the icon pack picker and gives it a FragmentAction of kind 3 as
                // its listener, bound to this fragment.
                final FragmentAction fragmentAction = new FragmentAction(3, iconPackFragment);
                final IconPackSelectFragment iconPackSelectFragment = new IconPackSelectFragment();
                iconPackSelectFragment.listener = fragmentAction;
                iconPackSelectFragment.show(fragmentManager, "IconPackSelectFragment");
                break;
            }
            case 13: {
                final MainActivity mainActivity = (MainActivity)target;
                // Kind 13 opens the feedback FAQ screen from the feedback main screen.
                mainActivity.startActivity(new Intent(mainActivity, FeedbackFAQActivity.class));
                break;
            }
            case 14: {
                // Kind 14 is a deliberate no-op.
                break;
            }
            case 15: {
                AboutPreFragment.rate((Launcher)target);
                // The timestamp is stored statically in milliseconds since the epoch, after rate
                // returns.
                FeedbackItem.lastRateTime = System.currentTimeMillis();
                break;
            }
            case 16: {
                final SearchActivity searchActivity = (SearchActivity)target;
                final Intent cardsIntent = new Intent(searchActivity, CardManager.class);
                // Passes the current card list under the "list" extra. Request code 1 lets
                // SearchActivity match the result when CardManager finishes.
                cardsIntent.putStringArrayListExtra("list", searchActivity.cardList);
                searchActivity.startActivityForResult(cardsIntent, 1);
                break;
            }
            case 17: {
                final SearchView searchView = (SearchView)target;
                // hide() runs only when the transition state is neither HIDDEN nor HIDING, so
                // clicks during or after hiding do nothing.
                if (!searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN) && !searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING)) {
                    searchView.hide();
                    break;
                }
                break;
            }
            case 18: {
                final SelectAppsActivity selectAppsActivity = (SelectAppsActivity)target;
                // Kind 18 does nothing unless selection is enabled and the static apps list is
                // non-null. Selected apps without a component name are skipped and do not count.
                if (selectAppsActivity.selectionEnabled) {
                    final ArrayList appList = SelectAppsActivity.apps;
                    if (appList != null) {
                        final Intent resultIntent = new Intent();
                        final ArrayList<ComponentName> list = new ArrayList<ComponentName>();
                        final Iterator<SelectableApp> iterator = appList.iterator();
                        while (iterator.hasNext()) {
                            final SelectableApp app = iterator.next();
                            if (app.selected) {
                                final ComponentName componentName = app.componentName;
                                if (componentName != null) {
                                    list.add(componentName);
                                }
                            }
                        }
                        final int minSelectCount = selectAppsActivity.minSelectCount;
                        // The screen stays open with a toast when too few apps are picked. For
                        // example, with minSelectCount 3 and two selected apps it shows "Please
                        // select at least 3 apps". Otherwise it returns RESULT_OK with the
                        // component list under "extra_selected" and finishes.
                        if (list.size() < minSelectCount) {
                            Toast.makeText(selectAppsActivity, "Please select at least " + minSelectCount + " apps", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            resultIntent.putExtra("extra_selected", list);
                            selectAppsActivity.setResult(Activity.RESULT_OK, resultIntent);
                            selectAppsActivity.finish();
                        }
                    }
                    break;
                }
                break;
            }
            case 19: {
                final PanelController panel = (PanelController)target;
                // Kind 19 flags the close as user-initiated before resetting the pager to page 0.
                // It then updates the panel with all three flags false.
                panel.closedByUser = true;
                panel.pager.setCurrentPage(0);
                panel.updatePanel(false, false, false);
                break;
            }
            case 20: {
                final VideoClipActivity videoClipActivity = (VideoClipActivity)target;
                // Kind 20 treats the click as a back press on the video clip screen.
                videoClipActivity.onBackPressed();
                break;
            }
            case 21: {
                // Kind 21 delegates to the target's static handler along with the clicked view.
                ads_mobile_sdk.gu.b((ads_mobile_sdk.gu)target, v);
                break;
            }
            default: {
                // Every kind not matched above lands here, so its target must be of this type.
                ads_mobile_sdk.xo1.a((ads_mobile_sdk.xo1)target, v);
                break;
            }
        }
    }
}
