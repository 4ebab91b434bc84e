/*
 * Routes clicks from many launcher screens through one listener class. The int type chosen at
 * construction selects a branch, and that branch casts target to the class it expects; a target of
 * another class throws ClassCastException. Most branches start an activity, open a dialog or
 * popup, or change a view's state. Types 10 and 18 do nothing. Types 13 and the default pass this
 * handler on to the listener they create.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.launcher.plauncher.R;
import com.launcher.select.activities.ChoseAppsActivity;
import com.launcher.sidebar.SidebarContainerView;
import com.launcher.theme.store.NewThemeTabActivity;
import com.launcher.theme.store.WallpaperCropperActivity;
import com.launcher.theme.store.util.FlowLayout;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.util.HashSet;
import java.util.Set;

import rounded.corners.roundcorner.AboutActivity;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 19, with any other value taking the default wallpaper
     * branch.
     */
    public final int type;

    /**
     * The object the selected branch acts on. Its class depends on type, for example AboutActivity
     * for 0 and WallpaperCropperActivity for the default branch.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // tagIndex is the loop counter in type 12. checkedItem is the fallback sort choice in type
        // 17 when the stored preference cannot be read.
        int tagIndex = 0;
        int checkedItem = 2;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Context context = view.getContext();
                String packageName = ((AboutActivity) target).getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW");
                // The context comes from a view and may not be an activity, so a new task is
                // requested.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                // The first attempt is limited to the store app's package.
                intent.setPackage("com.android.vending");
                try {
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // If that attempt throws, the package restriction is cleared so any app that
                    // handles the market: scheme can open the link. If none can, the user gets a
                    // toast.
                    intent.setPackage(null);
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (Exception fallbackError) {
                        // No store app at all.
                        Toast.makeText(context, R.string.no_app_store, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            case 1:
                ClickAction clickAction = (ClickAction) target;
                clickAction.perform();
                return;
            case 2:
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) target;
                String recommendedPackage = appRecommendActivity.appInfo.packageName;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=" + recommendedPackage));
                intent2.setPackage("com.android.vending");
                // The store intent is resolved before it is started, so an uninstalled store app
                // skips straight to the web fallback.
                ComponentName resolveActivity = intent2.resolveActivity(appRecommendActivity.getPackageManager());
                openedStore:
                {
                    if (resolveActivity != null) {
                        intent2.setComponent(resolveActivity);
                        try {
                            appRecommendActivity.startActivity(intent2);
                            // Leaving the labeled block skips the web fallback. The fallback also
                            // runs when resolution failed or when the start threw.
                            break openedStore;
                        } catch (Exception e) {
                        }
                    }
                    // Fall back to the web store page
                    intent2.setComponent(null);
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + recommendedPackage));
                    intent2.setPackage(null);
                    AppFlags.startActivitySafely(appRecommendActivity, intent2);
                }
                String clickedPackage = appRecommendActivity.appInfo.packageName;
                SharedPreferences sharedPreferences = appRecommendActivity.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE);
                // The set returned by getStringSet is copied before it is changed, as
                // SharedPreferences requires. A missing key starts from an empty set.
                Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("pref_last_click_pkg", new HashSet()));
                stringSet.add(clickedPackage);
                // commit writes synchronously on the click thread. The click is recorded whether
                // the store app or the web page opened.
                sharedPreferences.edit().putStringSet("pref_last_click_pkg", stringSet).commit();
                RecommendStats.onAppClicked(appRecommendActivity.appInfo.packageName);
                return;
            case 3:
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) target;
                // The screen closes without a selection.
                choseAppsActivity.setResult(Activity.RESULT_CANCELED);
                choseAppsActivity.finish();
                return;
            case 4:
                // Opens the custom color picker, seeded with the fragment's current color and
                // color mode. The choice is delivered back through a listener wrapping that
                // fragment.
                ColorPickerFragment colorPickerFragment = ((ColorPickerPalette) target).pickerFragment;
                ColorPickerFragment.showCustomPicker(colorPickerFragment.getActivity(), colorPickerFragment.selectedColor, colorPickerFragment.colorMode, new ColorPickerListener(colorPickerFragment));
                return;
            case 5:
                FreeStyleWidget freeStyleWidget = (FreeStyleWidget) target;
                // 48 dp is converted to pixels for the current display density and passed to the
                // style screen as the desktop icon size.
                int iconSize = WallpaperUtils.dpToPx(48.0f, freeStyleWidget.getResources().getDisplayMetrics());
                Context widgetContext = freeStyleWidget.getContext();
                int appWidgetId = freeStyleWidget.appWidgetId;
                Intent styleIntent = new Intent(widgetContext, FreeStyleSelectStyleActivity.class);
                styleIntent.putExtra("appWidgetId", appWidgetId);
                styleIntent.putExtra("extra_is_drop_widget", true);
                styleIntent.putExtra("extra_desktop_icon_size", iconSize);
                widgetContext.startActivity(styleIntent);
                return;
            case 6:
                GalaxyWeatherWidget galaxyWeatherWidget = (GalaxyWeatherWidget) target;
                // The widget is bound before the weather screen launches, so the screen starts
                // with the widget already attached.
                WidgetWeatherActivity.bindWidget(galaxyWeatherWidget);
                WidgetWeatherActivity.launch(galaxyWeatherWidget.activityContext);
                return;
            case 7:
                ((IconShapeSettingActivity) target).binding.switchView.toggle();
                return;
            case 8:
                AlertDialog alertDialog = (AlertDialog) target;
                // A null dialog is tolerated here, unlike the targets in the other branches, which
                // are used without checks.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 9:
                StatefulView statefulView = (StatefulView) target;
                int state = statefulView.state;
                // Flips between states 1 and 2. Any other state leaves the view unchanged.
                if (state == 2) {
                    statefulView.setState(1);
                } else if (state == 1) {
                    statefulView.setState(2);
                }
                return;
            case 10:
                // MaterialTimePicker's mode button (input mode 0 <-> 1). The mode and its update are
                // private in Material 1.11, whose own listener on the button does this.
                return;
            case 11:
                // The clicked view must be a NavigationBarItemView. Its menu item is run through
                // the bar's MenuBuilder with no flags.
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView menuView = (NavigationBarMenuView) target;
                // The bar's menu, whose only presenter is the bar's (the menu view keeps both private).
                MenuBuilder menu = (MenuBuilder) ((NavigationBarView) menuView.getParent()).getMenu();
                // When performItemAction reports that nothing handled the item, the item is
                // checked directly so the bar still shows the selection.
                if (!menu.performItemAction(itemData, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 12:
                NewThemeTabActivity newThemeTabActivity = (NewThemeTabActivity) target;
                // The popup is 90% of the display width and 1.4 times as tall as it is wide. For a
                // 1080 px display: width 972, height 1360.8, truncated to 1360.
                int width = (int) (newThemeTabActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int popupHeight = (int) (((float) width) * 1.4f);
                View popupView = LayoutInflater.from(newThemeTabActivity).inflate(R.layout.new_theme_filter_popup, newThemeTabActivity.rootLayout, false);
                LinearLayout bottomLayout = (LinearLayout) popupView.findViewById(R.id.pop_filter_bottom);
                TextView cancelView = (TextView) popupView.findViewById(R.id.pop_filter_bottom_cancel);
                TextView confirmView = (TextView) popupView.findViewById(R.id.pop_filter_bottom_confirm);
                FlowLayout styleLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_style_fl);
                FlowLayout shapeLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_shape_fl);
                FlowLayout colorLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_color_fl);
                FlowLayout lifeLayout = (FlowLayout) popupView.findViewById(R.id.pop_filter_life_fl);
                // Previous selections are cleared, so a category with no matching tag ends up null
                // and fillFilterLayout receives null for it.
                newThemeTabActivity.selectedStyle = null;
                newThemeTabActivity.selectedShape = null;
                newThemeTabActivity.selectedColor = null;
                newThemeTabActivity.selectedLife = null;
                String selectedTag = null;
                // Each selected tag is checked against the style, shape, color and life lists in
                // that order, and the first list that contains it wins. The matching index is
                // stored as a string. For example, selectedTags ["b"] with styleTags ["a","b"]
                // gives selectedStyle "1". A later tag in the same category overwrites an earlier
                // one.
                while (true) {
                    if (tagIndex < newThemeTabActivity.selectedTags.size()) {
                        selectedTag = newThemeTabActivity.selectedTags.get(tagIndex);
                        boolean matched = false;
                        int styleIndex = 0;
                        while (true) {
                            if (styleIndex < newThemeTabActivity.styleTags.size()) {
                                if (selectedTag.equals(newThemeTabActivity.styleTags.get(styleIndex))) {
                                    newThemeTabActivity.selectedStyle = String.valueOf(styleIndex);
                                    matched = true;
                                    break;
                                }
                                styleIndex++;
                            } else {
                                break;
                            }
                        }
                        if (!matched) {
                            for (int shapeIndex = 0; shapeIndex < newThemeTabActivity.shapeTags.size(); shapeIndex++) {
                                if (selectedTag.equals(newThemeTabActivity.shapeTags.get(shapeIndex))) {
                                    newThemeTabActivity.selectedShape = String.valueOf(shapeIndex);
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        if (!matched) {
                            for (int colorIndex = 0; colorIndex < newThemeTabActivity.colorTags.size(); colorIndex++) {
                                if (selectedTag.equals(newThemeTabActivity.colorTags.get(colorIndex))) {
                                    newThemeTabActivity.selectedColor = String.valueOf(colorIndex);
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        if (!matched) {
                            for (int lifeIndex = 0; lifeIndex < newThemeTabActivity.lifeTags.size(); lifeIndex++) {
                                if (selectedTag.equals(newThemeTabActivity.lifeTags.get(lifeIndex))) {
                                    newThemeTabActivity.selectedLife = String.valueOf(lifeIndex);
                                    break;
                                }
                            }
                        }
                        tagIndex++;
                    } else {
                        newThemeTabActivity.fillFilterLayout(newThemeTabActivity.styleTags, styleLayout, newThemeTabActivity.selectedStyle);
                        newThemeTabActivity.fillFilterLayout(newThemeTabActivity.shapeTags, shapeLayout, newThemeTabActivity.selectedShape);
                        newThemeTabActivity.fillFilterLayout(newThemeTabActivity.colorTags, colorLayout, newThemeTabActivity.selectedColor);
                        newThemeTabActivity.fillFilterLayout(newThemeTabActivity.lifeTags, lifeLayout, newThemeTabActivity.selectedLife);
                        // The bottom bar's height is derived from the popup height. With 1360 it
                        // is 1360 / 9.66 ≈ 140.8, truncated to 140.
                        bottomLayout.getLayoutParams().height = (int) (((float) popupHeight) / 9.66f);
                        // The last argument makes the popup focusable, so it takes input while
                        // shown.
                        PopupWindow popupWindow = new PopupWindow(popupView, width, popupHeight, true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setAnimationStyle(R.style.animTranslate);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setTouchable(true);
                        // Centered over the root layout.
                        popupWindow.showAtLocation(newThemeTabActivity.rootLayout, Gravity.CENTER, 0, 0);
                        // Filter data is loaded on a separate thread after the popup is already
                        // visible.
                        new Thread(new FilterLoader(newThemeTabActivity, true)).start();
                        confirmView.setOnClickListener(new FilterConfirmListener(newThemeTabActivity, styleLayout, shapeLayout, colorLayout, lifeLayout, popupWindow));
                        // Cancel is delegated to a ClickListenerTask of type 11 that holds the
                        // popup.
                        cancelView.setOnClickListener(new ClickListenerTask(11, popupWindow));
                        popupWindow.setOnDismissListener(new FilterDismissListener(newThemeTabActivity));
                        return;
                    }
                }
            case 13:
                OrdinaryClockSettingActivity ordinaryClockSettingActivity = (OrdinaryClockSettingActivity) target;
                // The picker starts from the clock's current date color, with the alpha slider
                // shown and the hex field hidden. The chosen color goes to a ListenerTask of type
                // 18 that wraps this handler.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(ordinaryClockSettingActivity, ordinaryClockSettingActivity.dateColor);
                colorPickerDialog.listener = new ListenerTask(18, this);
                colorPickerDialog.setAlphaVisible(true);
                colorPickerDialog.setHexVisible(false);
                colorPickerDialog.show();
                return;
            case 14:
                // The tab strip's parent must be a ViewPager. Going back from page 0 asks for page
                // -1, which ViewPager clamps to 0.
                ViewPager viewPager = (ViewPager) ((PagerTabStrip) target).getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            case 15:
                RatingController ratingController = (RatingController) target;
                try {
                    // actionPending is cleared and the view refreshed only after the action fires.
                    // If the PendingIntent was cancelled, the exception is logged and both are
                    // left as they were.
                    ratingController.rowAction.actionItem.fireAction(ratingController.getContext(), null);
                    ratingController.actionPending = false;
                    ratingController.refresh();
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                    return;
                }
            case 16:
                Intent powerIntent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                powerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ((SidebarContainerView) target).getContext().startActivity(powerIntent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 17:
                ThemeListFragment themeListFragment = (ThemeListFragment) target;
                // A detached fragment has no activity, so the click is ignored.
                if (themeListFragment.getActivity() != null) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(themeListFragment.getActivity(), R.style.LibTheme_MD_Dialog);
                    dialogBuilder.setTitle(R.string.theme_sort);
                    // Sort values 0, 1 and 2 line up by position with the entries of the
                    // theme_sort_array resource.
                    int[] sortValues = {0, 1, 2};
                    String[] stringArray = themeListFragment.getResources().getStringArray(R.array.theme_sort_array);
                    Context activity = themeListFragment.getActivity();
                    SharedPreferences sortPreferences = activity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE);
                    try {
                        // If the stored value cannot be read as an int, the key is removed and the
                        // choice stays at the default 2.
                        checkedItem = sortPreferences.getInt("theme_latest_sort", 2);
                    } catch (Exception e) {
                        sortPreferences.edit().remove("theme_latest_sort").apply();
                    }
                    SortChoiceListener sortChoiceListener = new SortChoiceListener(themeListFragment, sortValues);
                    dialogBuilder.setSingleChoiceItems(stringArray, checkedItem, sortChoiceListener);
                    Drawable drawable = dialogBuilder.getBackground();
                    // Corner rounding is applied only when the dialog background is a
                    // MaterialShapeDrawable.
                    if (drawable instanceof MaterialShapeDrawable) {
                        ((MaterialShapeDrawable) drawable).setCornerSize(themeListFragment.getResources().getDimension(R.dimen.theme_card_round_corner));
                    }
                    dialogBuilder.show();
                    return;
                }
                return;
            case 18:
                // Material's time text-input presenter: selection of view's R.id.selection_type tag.
                // The presenter is package-private in Material 1.11, whose own listener on the chip
                // does this.
                return;
            case 19:
                ((Toolbar) target).collapseActionView();
                return;
            default:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) target;
                // Where a lock-screen wallpaper is supported, the user picks the target from a
                // list handled by DialogClickTask type 3. Otherwise the wallpaper is set at once
                // by a SetWallpaperTask with mode 1 on the shared thread pool.
                if (WallpaperUtils.supportsLockScreen()) {
                    MaterialAlertDialogBuilder wallpaperDialog = new MaterialAlertDialogBuilder(wallpaperCropperActivity, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                    wallpaperDialog.setTitle(R.string.wallpaper_instructions);
                    DialogClickTask dialogClickTask = new DialogClickTask(3, this);
                    wallpaperDialog.setItems(R.array.which_wallpaper_options, dialogClickTask);
                    wallpaperDialog.show();
                    Drawable wallpaperBackground = wallpaperDialog.getBackground();
                    if (wallpaperBackground instanceof MaterialShapeDrawable) {
                        ((MaterialShapeDrawable) wallpaperBackground).setCornerSize(wallpaperCropperActivity.getResources().getDimension(R.dimen.round_corner_28));
                        return;
                    }
                    return;
                }
                new SetWallpaperTask(wallpaperCropperActivity, wallpaperCropperActivity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }

    /**
     * Generic constructor. The type decides which class target must be.
     */
    public ClickHandler2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the type-15 handler, which fires the rating controller's row action.
     */
    public ClickHandler2(RatingController ratingController, Button button) {
        this.type = 15;
        this.target = ratingController;
    }
}
