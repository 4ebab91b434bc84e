/*
 * Chooses its click behavior from actionType and casts the two untyped targets to match that
 * behavior. Type 0 treats the targets as a ParallaxWallpaperActivity and a Toolbar. It inflates a
 * sort popup below anchorView and wires its two options to PopupOptionClickListener with codes 3
 * and 4. Any other type treats the targets as a clock dialog fragment and a clock widget bean. If
 * the bean's file already exists and is non-empty under the app's external files directory, the
 * style is saved, applied and the dialog dismissed; otherwise anchorView is shown and the file is
 * downloaded.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.launcher.plauncher.R;
import com.p.launcher.widget.custom.BasicWidget;
import com.p.launcher.widget.custom.SamsungClockWidgetBean;
import com.p.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.p.launcher.widget.custom.SamsungClockStyleDownloadCallback;
import com.parallax.compat.ParallaxWallpaperActivity;

import java.io.File;

// Click listener shared by the wallpaper sort button and the clock widget picker items.
public final class MultiActionClickListener implements View.OnClickListener {

    public final Object primaryTarget;
    public final Object secondaryTarget;
    public final View anchorView;
    /**
     * Only 0 is special; every other value takes the clock widget branch, so the targets passed in
     * must fit that branch's casts.
     */
    public final int actionType;


    public MultiActionClickListener(Object target, Object secondary, View anchor, int type) {
        this.actionType = type;
        this.primaryTarget = target;
        this.secondaryTarget = secondary;
        this.anchorView = anchor;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                ParallaxWallpaperActivity activity = (ParallaxWallpaperActivity) primaryTarget;
                Toolbar toolbar = (Toolbar) secondaryTarget;
                View popupView = LayoutInflater.from(activity).inflate(R.layout.parallax_wallpaper_sort_layout, toolbar, false);
                PopupWindow popupWindow = new PopupWindow(popupView, 300, 240);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(anchorView);
                popupView.findViewById(R.id.sort_latest).setOnClickListener(new PopupOptionClickListener(3, activity, popupWindow));
                popupView.findViewById(R.id.sort_liked).setOnClickListener(new PopupOptionClickListener(4, activity, popupWindow));
                break;
            }
            default: {
                SamsungClockWidgetBottomDialogFragment fragment = (SamsungClockWidgetBottomDialogFragment) primaryTarget;
                SamsungClockWidgetBean item = (SamsungClockWidgetBean) secondaryTarget;
                Context ctx = fragment.getContext();
                // Stops once the fragment has no context, because the requireContext calls below
                // would otherwise throw.
                if (ctx == null) return;
                File baseDir = fragment.requireContext().getExternalFilesDir(null);
                File resDir = new File(baseDir, "res");
                File clockDir = new File(resDir, "parallax_clock_cfg");
                File itemFile = new File(clockDir, item.getName());
                // A zero-length file counts as missing, so an empty leftover file is downloaded
                // again rather than applied.
                if (itemFile.exists() && itemFile.length() > 0) {
                    // File exists, apply the widget
                    String name = item.getName();
                    WidgetPrefs.saveWidgetType(fragment.requireContext(),
                            ((BasicWidget) fragment.getSamsungClockView()).widgetId, name);
                    fragment.getSamsungClockView().updateType(name);
                    fragment.dismiss();
                } else {
                    // File doesn't exist or is empty, show progress and download
                    anchorView.setVisibility(View.VISIBLE);
                    // The callback is handed the same fragment, anchor view and item, so the
                    // download result can act on the view and dialog used here.
                    FileDownloader.download(
                            ctx,
                            item.getZip_url(),
                            itemFile,
                            new SamsungClockStyleDownloadCallback(fragment, anchorView, item)
                    );
                }
                break;
            }
        }
    }
}
