/*
 * A single Runnable that carries many unrelated deferred actions and selects one by type each time
 * it runs. run reads type and target once and switches on type. Each branch performs its action
 * and returns, so nothing runs after the switch. The branches with logic of their own drain the
 * queued text-input commands, save a theme folder's wallpaper files to preferences, apply a
 * default wallpaper, report a failed video clip, and hand an HTTP request to its executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.wv;
import com.launcher.plauncher.R;
import com.launcher.theme.store.ThemeDownloadActivity;
import com.p.launcher.welcomeguide.ThemeSelectFragment;
import com.videoclip.VideoClipActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Runs one fixed action on `target`, chosen by `type`. The type must match the target's class, or
 * that branch's cast throws ClassCastException. Any type outside 0 to 24 falls through to the
 * default branch.
 */
public final class TargetDispatchRunnable implements Runnable {
    /**
     * Final, so an instance always performs the same action; if it is posted again, it runs that
     * action again.
     */
    public final int type;
    public final Object target;

    public TargetDispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.target;
        // index is the running key suffix used by type 3. startInput is the last start or stop
        // seen by type 2, and stays null when the queue held neither.
        int index = 0;
        Boolean startInput = null;
        switch (type) {
            case 0:
                // Forwards the activity to a static method of its own class.
                TestSuiteActivity.c((TestSuiteActivity) obj);
                return;
            // Requests a new layout pass of the edit text inside the layout.
            case 1:
                ((TextInputLayout) obj).getEditText().requestLayout();
                return;
            case 2:
                // Replays the queued text-input commands and applies only their net effect.
                // Ordinal 0 marks a start and ordinal 1 a stop. Ordinals 2 and 3 change the
                // keyboard request only while the latest start/stop is not a stop.
                TextInputSession session = (TextInputSession) obj;
                // The controller supplies the view, the input method manager and the keyboard used
                // after the drain.
                InputController controller = session.controller;
                // The pending callback is cleared first, so this drain is no longer counted as
                // outstanding.
                session.pendingCallback = null;
                ObjectVector queue = session.commandQueue;
                int queueSize = queue.size;
                Boolean showKeyboard;
                if (queueSize > 0) {
                    // Only the first size slots of content are live, so the loop is bounded by
                    // size, not by the array length.
                    Object[] commands = queue.content;
                    int position = 0;
                    showKeyboard = null;
                    // Example: [StartInput, ShowKeyboard, StopInput, ShowKeyboard] ends with
                    // startInput FALSE and showKeyboard FALSE. The stop overwrites both, and the
                    // last ShowKeyboard is skipped because startInput is FALSE.
                    do {
                        TextInputCommand command = (TextInputCommand) commands[position];
                        // Ordinals follow TextInputCommand's declaration order: StartInput 0,
                        // StopInput 1, ShowKeyboard 2, HideKeyboard 3.
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                        } else if (ordinal == 1) {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        } else if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            // Only ShowKeyboard, ordinal 2, yields TRUE; HideKeyboard, ordinal 3,
                            // yields FALSE.
                            showKeyboard = Boolean.valueOf(command == TextInputCommand.ShowKeyboard);
                        }
                        position++;
                    } while (position < queueSize);
                } else {
                    // An empty queue leaves both results null, so none of the calls below run.
                    showKeyboard = null;
                }
                // The queue is emptied before the calls below, so commands they enqueue survive
                // for the next run.
                queue.clear();
                // On a start, input is restarted before the keyboard is shown. On a stop, the
                // keyboard is hidden first and input is restarted afterwards.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                }
                // null means no command affected the keyboard, so its state is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((SoftKeyboard) ((KeyboardControllerHolder) controller.keyboardController).controller).show();
                    } else {
                        ((SoftKeyboard) ((KeyboardControllerHolder) controller.keyboardController).controller).hide();
                    }
                }
                // After a stop, showKeyboard is always FALSE, because later show and hide commands
                // are skipped. The keyboard is therefore hidden before this restart.
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue()).restartInput((View) controller.view);
                    return;
                }
                return;
            case 3:
                // Collects the theme folder's files named wallpaper*png and stores their absolute
                // paths under numbered preference keys.
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) obj;
                themeDownloadActivity.getClass();
                Context context = themeDownloadActivity.context;
                String themeDir = StoragePaths.themeDir;
                String themeName = themeDownloadActivity.theme.themeName;
                // Each getClass call throws NullPointerException on a null value. The context, the
                // theme folder and the theme name are therefore checked before any file access.
                context.getClass();
                themeDir.getClass();
                themeName.getClass();
                // listFiles returns null when the theme directory is missing or is not a
                // directory, and then nothing is stored.
                File[] files = new File(themeDir, themeName).listFiles();
                if (files != null) {
                    ArrayList wallpaperFiles = new ArrayList();
                    // listFiles returns files in no guaranteed order, so the key numbering follows
                    // whatever order the file system gives.
                    for (File file : files) {
                        String name = file.getName();
                        name.getClass();
                        // Both tests pass ignoreCase false, so they are case-sensitive, and the
                        // suffix tested is "png" without a dot.
                        boolean isWallpaper = StringsKt.startsWith(name, "wallpaper", false);
                        String fileName = file.getName();
                        fileName.getClass();
                        // The non-short-circuit & evaluates both tests, with the same result as
                        // &&.
                        if (isWallpaper & StringsKt.endsWith(fileName, "png", false)) {
                            wallpaperFiles.add(file);
                        }
                    }
                    ArrayList paths = new ArrayList(Iterables.sizeOrDefault(wallpaperFiles, 10));
                    Iterator it = wallpaperFiles.iterator();
                    while (it.hasNext()) {
                        // Absolute paths keep the stored values independent of the process's
                        // working directory.
                        paths.add(((File) it.next()).getAbsolutePath());
                    }
                    // With zero or one wallpaper, the preferences are left untouched.
                    if (paths.size() <= 1) {
                        return;
                    }
                    // "<package>_preferences" is the default shared-preferences file name.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
                    // getClass again acts as a null check, here on the preferences and then on the
                    // editor.
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.getClass();
                    Iterator pathIterator = paths.iterator();
                    while (true) {
                        if (!pathIterator.hasNext()) {
                            // Writes picPreURL_0 to picPreURL_(n-1) plus the count. For 3 files
                            // that is keys _0.._2 and size 3. Keys above the new count from an
                            // earlier, longer list stay behind. commit writes synchronously.
                            editor.putInt("picPreURL_size", paths.size());
                            editor.commit();
                            return;
                        }
                        // index starts at 0, so the first path is stored under picPreURL_0 and the
                        // third under picPreURL_2.
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is used as a key
                        // suffix.
                        if (index < 0) {
                            // throwIndexOverflow always throws, so the throw null after it is
                            // never reached.
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String path = (String) pathIterator.next();
                        editor.putString("picPreURL_" + index, path);
                        index = nextIndex;
                    }
                } else {
                    return;
                }
            case 4:
                ThemeSelectFragment themeSelectFragment = (ThemeSelectFragment) obj;
                // The gradient wallpaper is applied only when no wallpaper has been set yet, so a
                // user's choice is never replaced.
                if (!AppFlags.hasWallpaperSet()) {
                    WallpaperHelper.applyResource(R.drawable.ic_wallpaper_gradient_1, themeSelectFragment.getActivity(), themeSelectFragment.getResources());
                    return;
                }
                return;
            case 5:
                // Failure path of a clip: the progress indicator is hidden first, then a short
                // toast with the failure text is shown, using the activity as context.
                VideoClipActivity videoClipActivity = (VideoClipActivity) obj;
                videoClipActivity.hideProgress();
                String message = videoClipActivity.getString(R.string.toast_clip_fail);
                message.getClass();
                ToastHelper.show(videoClipActivity, message);
                return;
            // Runs the deferred action held as target on the current thread.
            case 6:
                ((DeferredAction) obj).perform();
                return;
            // Simulates a tap on the weather screen's action view, which runs its click listener
            // synchronously.
            case 7:
                ((WidgetWeatherActivity) obj).actionView.performClick();
                return;
            case 8:
                // Wraps the request in CallbackDispatcher kind 21 and hands it to the request's
                // own executor, so the follow-up runs there and not on the thread running this.
                HttpRequestWrapper request = (HttpRequestWrapper) obj;
                request.executor.execute(new CallbackDispatcher(21, request));
                return;
            case 9:
                // Types 9 to 24 and the default only forward the target to a method of its own
                // class, with no logic here.
                com.ironsource.bt.j((com.ironsource.ws) obj);
                return;
            case 10:
                com.ironsource.ct.g((com.ironsource.ts) obj);
                return;
            case 11:
                com.ironsource.cw.h((com.ironsource.cw) obj);
                return;
            case 12:
                ((ads_mobile_sdk.fh2) obj).c();
                return;
            case 13:
                com.ironsource.hm.g((com.ironsource.hm) obj);
                return;
            case 14:
                ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1) obj);
                return;
            case 15:
                com.ironsource.kw.d((com.ironsource.kw) obj);
                return;
            case 16:
                com.ironsource.od.f((com.ironsource.od) obj);
                return;
            case 17:
                com.ironsource.p6.e((com.ironsource.p6) obj);
                return;
            case 18:
                com.ironsource.pr.g((com.ironsource.pr) obj);
                return;
            case 19:
                ((ads_mobile_sdk.rj1) obj).b();
                return;
            case 20:
                ((ads_mobile_sdk.sh3) obj).a();
                return;
            case 21:
                com.ironsource.t3.e((com.ironsource.uk) obj);
                return;
            case 22:
                com.ironsource.tv_2.b((com.ironsource.tv_2) obj);
                return;
            case 23:
                ((ads_mobile_sdk.vj3) obj).d();
                return;
            case 24:
                wv.b.b((wv.b) obj);
                return;
            default:
                com.ironsource.z.j((com.ironsource.z) obj);
                return;
        }
    }
}
