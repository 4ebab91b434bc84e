/*
 * One Runnable class whose kind code, fixed at construction, selects one of many unrelated jobs,
 * each done against the shared target that the branch casts to the type it expects. The jobs
 * include ad timeout reports, auto-scroll frames, bottom sheet settling, a form post, icon
 * building, provider updates and a full video transcode. Kind 5 posts this same runnable again for
 * the next animation frame, and kind 19 hands it to the converter's callback. The no-argument
 * constructor picks kind 12 and leaves target unset.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewFocus;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetSettling;
import com.launcher.theme.store.ThemeApplyActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.videoclip.VideoClipActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rounded.corners.roundcorner.Views.RippleView;

public final class RatingRunnable implements Runnable {

    /**
     * Values 0 to 28 each have their own case in run; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target of the wrong type for its kind throws
     * ClassCastException when run.
     */
    public Object target;

    public RatingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 posts a Bundle, so a Bundle has to be placed in target before run is called.
     */
    public RatingRunnable() {
        this.kind = 12;
    }

    @Override
    public final void run() {
        FileInputStream inputStream;
        switch (kind) {
            // The wrapped Runnable runs on this same thread, at background priority.
            case 0:
                // The priority stays on this thread after the wrapped task returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) target).run();
                return;

            // Kinds 1 to 3 report AdLogger.TIMEOUT to the callback of an interstitial, a rewarded
            // interstitial or a rewarded task, in that order.
            case 1:
                ((InterstitialTask) target).callback.onComplete(AdLogger.TIMEOUT);
                return;

            case 2:
                ((RewardedInterstitialTask) target).callback.onComplete(AdLogger.TIMEOUT);
                return;

            case 3:
                ((RewardedTask) target).callback.onComplete(AdLogger.TIMEOUT);
                return;

            // The context's PathDataParser data replaces the shared static field; on any exception
            // the old value stays and the trace is printed.
            case 4:
                try {
                    PathDataParser.sharedData = PathDataParser.load((Context) target).data;
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }

            // Kind 5 is one frame of popup list auto-scroll: the list moves by a ramped amount and
            // the runnable posts itself again while scrolling should go on.
            case 5:
                final ListAutoScroller autoScroller = (ListAutoScroller) target;
                final PopupListView popupList = autoScroller.target;
                final ClampedScrollState scrollState = autoScroller.scroller;

                // Once animating is false no frame is posted, which ends the chain of reposts.
                if (autoScroller.animating) {
                    // After a reset the ramp starts again from now: no stop time is set, and
                    // deltaTime is now, so the first frame covers zero elapsed time.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentTimeMillis;
                        scrollState.stopTime = -1L;
                        scrollState.deltaTime = currentTimeMillis;
                        scrollState.stopValue = 0.5f;
                    }

                    // Scrolling goes on while no stop time is set, or the ramp-down time after it
                    // has not yet passed, and shouldAnimate agrees; otherwise animating is cleared
                    // and no frame is posted.
                    if ((scrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // A single ACTION_CANCEL is sent to the popup list the first time through,
                        // so it drops the touch it was tracking before scrolling begins.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                            popupList.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        // deltaTime is 0 only if it was never set by a start, which is reported
                        // through ErrorHelper.illegalState instead of scrolling.
                        if (scrollState.deltaTime != 0) {
                            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float offsetRatio = scrollState.getValueAt(currentTimeMillis);
                            // 4r - 4r² is 0 at r 0 and 1 and peaks at 1 when r is 0.5; e.g. r 0.25
                            // gives 0.75.
                            float cubicModifier = -4 * offsetRatio * offsetRatio + offsetRatio * 4;
                            long timeDifference = currentTimeMillis - scrollState.deltaTime;
                            scrollState.deltaTime = currentTimeMillis;
                            // Pixels are elapsed ms times modifier times targetVelocity,
                            // truncated; e.g. 16 ms × 0.75 × 2 gives 24.
                            int pixelOffset = (int) (timeDifference * cubicModifier * scrollState.targetVelocity);
                            autoScroller.listView.scrollListBy(pixelOffset);
                            // Posting this runnable for the next animation frame keeps the scroll
                            // going.
                            popupList.postOnAnimation(this);
                        } else {
                            ErrorHelper.illegalState("Cannot compute scroll delta before calling start()");
                        }
                    } else {
                        autoScroller.animating = false;
                    }
                }
                return;

            // Kind 6 asks the current drawable to turn invisible, then hides the view, keeping its
            // space, only when neither the progress nor the indeterminate drawable is still
            // visible.
            case 6:
                ProgressIndicatorView progressButton = (ProgressIndicatorView) target;
                ((AnimatedVisibilityDrawable) progressButton.getCurrentDrawable()).setVisibleAnimated(false, false, true);

                if (progressButton.getProgressDrawable() == null || !progressButton.getProgressDrawable().isVisible()) {
                    if (progressButton.getIndeterminateDrawable() == null || !progressButton.getIndeterminateDrawable().isVisible()) {
                        progressButton.setVisibility(View.INVISIBLE);
                    }
                }
                return;

            // Kind 7 refreshes and redraws each tracked drawable, but only while getWallpaperInfo
            // returns null, meaning no live wallpaper is set; the check is repeated for each
            // drawable.
            case 7:
                WallpaperDrawableTracker tracker = (WallpaperDrawableTracker) target;
                for (WallpaperDrawable drawable : (ArrayList<WallpaperDrawable>) tracker.drawables) {
                    if (tracker.wallpaperManager.getWallpaperInfo() == null) {
                        drawable.refresh();
                        drawable.invalidateSelf();
                    }
                }
                return;

            case 8:
                SettleRunnable settler = (SettleRunnable) target;
                // The posted flag is cleared before the settle step runs.
                settler.isPosted = false;
                BottomSheetBehavior bottomSheetBehavior = settler.behavior;
                // If there is no drag helper, or it has finished settling, a sheet still in
                // STATE_SETTLING is moved to targetState; if settling goes on, continueSettling
                // runs another pass.
                if (BottomSheetSettling.dragHelper(bottomSheetBehavior) == null || !BottomSheetSettling.dragHelper(bottomSheetBehavior).continueSettling(true)) {
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        BottomSheetSettling.setStateInternal(bottomSheetBehavior, settler.targetState);
                        return;
                    }
                    return;
                }
                settler.continueSettling(settler.targetState);
                return;

            case 9:
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) target;
                // The fragment's own dismiss listener is private; it hands the dialog to onDismiss.
                fragment.onDismiss(fragment.getDialog());
                return;

            // Kind 10 stops ancestors from intercepting the touch events of the helper's view; a
            // view with no parent is skipped.
            case 10:
                ViewParent parent = ((TouchInterceptHelper) target).view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;

            case 11:
                androidx.fragment.app.EffectsController controller = (androidx.fragment.app.EffectsController) target;
                // executePendingOperations runs only when at least one operation is queued.
                if (!controller.pendingOperations.isEmpty()) {
                    controller.executePendingOperations();
                    return;
                }
                return;

            // Kind 12 posts the bundle as a form on whatever thread runs this; an IOException is
            // printed and dropped.
            case 12:
                Bundle bundle = (Bundle) target;
                try {
                    HttpUtil.postForm("https://ratings.example/vote.php", bundle);
                } catch (IOException ioError) {
                    ioError.printStackTrace();
                }
                return;

            case 13:
                GuideSetDefaultView view = (GuideSetDefaultView) ((TargetHolder) target).target;
                // Each run plays the guide animation once more while repeatCount is not zero and
                // counts it down, even when animatorSet is null.
                if (view.repeatCount != 0) {
                    AnimatorSet animatorSet = view.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    view.repeatCount--;
                    return;
                }
                return;

            // Kind 14 adds one icon bitmap per app entry, in entry order, then calls updateIcons
            // to show them.
            case 14:
                IconShapeSettingActivity shapeActivity = (IconShapeSettingActivity) target;
                ArrayList iconBitmaps = shapeActivity.iconBitmaps;
                PackageManager packageManager = shapeActivity.getPackageManager();
                int i = 0;
                while (i < IconShapeSettingActivity.appEntries.size()) {
                    AppIconEntry entry = (AppIconEntry) IconShapeSettingActivity.appEntries.get(i);
                    List resolved = packageManager.queryIntentActivities(entry.intent, 0);
                    // The first activity that resolves the entry's intent supplies the icon; if
                    // none resolves, a bitmap made from the entry's default icon is added, so
                    // every entry still gets a bitmap.
                    if (resolved.size() > 0) {
                        iconBitmaps.add(AppFlags.createIconBitmap(((ResolveInfo) resolved.get(0)).loadIcon(packageManager), shapeActivity.getApplicationContext()));
                    } else {
                        iconBitmaps.add(Bitmap.createBitmap(entry.defaultIcon));
                    }

                    i++;
                }
                shapeActivity.updateIcons();
                return;

            // Kind 15 reads the first column of the first row from the icon_stroke_name uri and
            // writes it as name to the preview uri; an empty cursor or empty name writes nothing.
            case 15:
                ProviderAccess access = ((StrokePreviewTask) target).provider;
                Cursor cursor = ((Context) access.context).getContentResolver()
                        .query(((IconSource) access.iconSource).buildUri("icon_stroke_name"), null, null, null, null);
                // A null cursor ends the job with nothing to close; otherwise the cursor is closed
                // after use.
                if (cursor != null) {
                    if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                        String recentStroke = cursor.getString(0);
                        if (!TextUtils.isEmpty(recentStroke)) {
                            ContentValues values = new ContentValues();
                            values.put("name", recentStroke);
                            ((Context) access.context).getContentResolver().update(((IconSource) access.iconSource).buildUri("icon_stroke_name_preview"), values, null, null);
                        }
                    }
                    cursor.close();
                    return;
                }
                return;

            // Kind 16 moves pendingConnection into connection and clears it, then runs the
            // open-connection callback task under the name fireOpenConnection.
            case 16:
                HttpRequestWrapper requestWrapper = (HttpRequestWrapper) target;
                requestWrapper.connection = requestWrapper.pendingConnection;
                requestWrapper.pendingConnection = null;

                VDispatcher dispatcher = new VDispatcher(7, requestWrapper);
                UploadCallbackTask uploadCallbackTask = new UploadCallbackTask(requestWrapper, dispatcher, 1);

                requestWrapper.runTask(uploadCallbackTask, "fireOpenConnection");
                return;

            case 17:
                // The drop-down list is private to the popup; clearListSelection() hides its
                // selection and lays it out again.
                ((ListPopupWindow) target).clearListSelection();
                return;

            case 18:
                Object currentResult;
                // The pending value is taken and reset to NOT_SET under the lock, so a later post
                // starts a fresh pending value; setValue is called after the lock is released.
                synchronized (((PendingValueHolder) target).dataLock) {
                    currentResult = ((PendingValueHolder) target).pendingData;
                    ((PendingValueHolder) target).pendingData = PendingValueHolder.NOT_SET;
                }
                ((PendingValueHolder) target).setValue(currentResult);
                return;

            // Kind 19 transcodes a video: it opens the input, reads rotation and size, fills in
            // missing settings, runs the converter and reports the outcome through the request's
            // callback.
            case 19:
                String attachedPath;
                MediaMetadataRetriever metadataRetriever;
                TranscodeRequest transcodeRequest = (TranscodeRequest) target;

                final VideoConverter videoConverter = new VideoConverter();
                // The converter's callback wraps this runnable.
                videoConverter.callback = new TaskCallback(this);

                attachedPath = transcodeRequest.inputPath;
                String outputPath = transcodeRequest.outputPath;
                File outputFile = new File(outputPath);
                // Any existing output file is deleted first; whether the delete succeeded is not
                // checked.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                File inputFile = new File(attachedPath);
                // The file path is tried first; if it cannot be opened, inputUri is opened through
                // the content resolver instead.
                try {
                    inputStream = new FileInputStream(inputFile);
                } catch (FileNotFoundException e) {
                    inputStream = null;
                    Uri uri = transcodeRequest.inputUri;
                    if (uri != null) {
                        try {
                            inputStream = (FileInputStream) transcodeRequest.contentResolver.openInputStream(uri);
                        } catch (FileNotFoundException fileNotFoundException) {
                            fileNotFoundException.printStackTrace();
                            if (transcodeRequest.callback != null) {
                                transcodeRequest.callback.onError(e);
                            }
                            return;
                        }
                    } else {
                        // With no uri to fall back on, the missing file is the error.
                        if (transcodeRequest.callback != null) {
                            transcodeRequest.callback.onError(e);
                        }
                        return;
                    }
                    // Reached only after the uri stream has opened; the earlier file error is just
                    // printed.
                    e.printStackTrace();
                }
                try {
                    // The converter reads through the stream's file descriptor, so the stream
                    // stays open until the conversion is over.
                    videoConverter.inputDescriptor = inputStream.getFD();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    if (transcodeRequest.callback != null) {
                        transcodeRequest.callback.onError(ioException);
                    }
                    try {
                        inputStream.close();
                    } catch (IOException closeException) {
                    }
                    return;
                }
                Uri uri = transcodeRequest.inputUri;
                metadataRetriever = new MediaMetadataRetriever();
                int rotationDegrees = 0;
                // Any failure while opening the source leaves rotationDegrees at 0.
                readRotation: {
                    try {
                        if (uri != null) {
                            metadataRetriever.setDataSource(transcodeRequest.context, uri);
                        } else {
                            metadataRetriever.setDataSource(attachedPath);
                        }
                    } catch (Exception exception) {
                        Log.e("MediaMetadataRetriever", "getVideoRotation error");
                        break readRotation;
                    }
                    // extractMetadata can return null, and Integer.valueOf then throws, which the
                    // catch below absorbs.
                    String rotationValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    try {
                        rotationDegrees = Integer.valueOf(rotationValue);
                    } catch (Exception parseException) {
                        // an unreadable rotation is treated as 0
                    }
                }
                Uri uri2 = transcodeRequest.inputUri;
                try {
                    // A failure to release is ignored, and the next retriever is built regardless.
                    metadataRetriever.release();
                } catch (Exception releaseException) {
                }
                // A separate retriever reads width and height from the same source.
                metadataRetriever = new MediaMetadataRetriever();
                // These calls sit outside any try, so a failure to open the source or parse width
                // or height propagates out of run.
                if (uri2 != null) {
                    metadataRetriever.setDataSource(transcodeRequest.context, uri2);
                } else {
                    metadataRetriever.setDataSource(attachedPath);
                }
                int width = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                try {
                    metadataRetriever.release();
                } catch (Exception releaseException) {
                }
                VideoSize sourceSize = new VideoSize(width, height);
                // The defaults are DefaultFilter when no filter is given and fill mode 1 when the
                // mode is 0.
                if (transcodeRequest.filter == null) {
                    transcodeRequest.filter = new DefaultFilter();
                }
                if (transcodeRequest.fillMode == 0) {
                    transcodeRequest.fillMode = 1;
                }
                // Without an explicit output size, fill mode 3 keeps the source size; otherwise
                // rotation codes 2 and 4 swap the sides, e.g. a 1920x1080 source gives 1080x1920.
                if (transcodeRequest.outputSize == null) {
                    if (transcodeRequest.fillMode == 3) {
                        transcodeRequest.outputSize = sourceSize;
                    } else {
                        int rotation = MathUtil.toRotation(rotationDegrees);
                        if (rotation == 2 || rotation == 4) {
                            transcodeRequest.outputSize = new VideoSize(height, width);
                        } else {
                            transcodeRequest.outputSize = sourceSize;
                        }
                    }
                }
                // Multiplying by 1.0f leaves the size unchanged; the truncating cast just builds a
                // new VideoSize with the same sides.
                transcodeRequest.outputSize = new VideoSize((int) ((transcodeRequest.outputSize.width * 1.0f)), (int) (transcodeRequest.outputSize.height * 1.0f));
                try {
                    // A negative bitrate asks for a computed one of width × 7.5 × height, e.g.
                    // 1280x720 gives 6912000.
                    if (transcodeRequest.bitrate < 0) {
                        transcodeRequest.bitrate = (int) (transcodeRequest.outputSize.width * 7.5 * transcodeRequest.outputSize.height);
                    }
                    videoConverter.convert(outputPath, transcodeRequest.outputSize, transcodeRequest.fillModeItem, transcodeRequest.bitrate, transcodeRequest.timeScale, MathUtil.toRotation(rotationDegrees), sourceSize, transcodeRequest.fillMode, transcodeRequest.trimStartMs, transcodeRequest.trimEndMs);
                } catch (Exception videoException) {
                    videoException.printStackTrace();
                    if (transcodeRequest.callback != null) {
                        transcodeRequest.callback.onError(videoException);
                    }
                    transcodeRequest.executor.shutdown();
                    return;
                } finally {
                    // The input is read only while converting; it is closed on both paths.
                    try {
                        inputStream.close();
                    } catch (IOException closeException) {
                    }
                }
                // Success is posted to the UI thread of the callback's owner as DispatchRunnable2
                // kind 7; the cast requires that owner to be a VideoClipActivity.
                if (transcodeRequest.callback != null) {
                    Activity owner = (VideoClipActivity) transcodeRequest.callback.owner;
                    owner.runOnUiThread(new DispatchRunnable2(7, owner));
                }
                // The executor is shut down on the success path as well as the failure path.
                transcodeRequest.executor.shutdown();
                return;

            // Kind 20 commits the editor on the running thread; commit writes synchronously,
            // unlike apply.
            case 20:
                ((SharedPreferences.Editor) target).commit();
                return;

            // Kind 21 only schedules a redraw of the ripple view.
            case 21:
                ((RippleView) target).invalidate();
                return;

            case 22:
                RatingController ratingController = (RatingController) target;
                ratingController.update();
                // updateScheduled stays true while update runs and is cleared only after it
                // returns.
                ratingController.updateScheduled = false;
                return;

            // Kind 23 has the search activity reload its suggestions.
            case 23:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.reloadSuggestions();
                return;

            // Kind 24 loads top sites from the search file TopSites.txt: a missing or empty file
            // hides the container; otherwise the parsed sites replace the adapter's list and it is
            // refreshed.
            case 24:
                SearchActivity searchActivity2 = (SearchActivity) ((SearchTaskHolder) target).activity;
                File topSitesFile = LiveEffectUtils.getSearchFile(searchActivity2, "TopSites.txt");
                String topSitesData = null;
                if (topSitesFile != null) {
                    topSitesData = LiveEffectUtils.readFileToString(topSitesFile);
                }

                if (!TextUtils.isEmpty(topSitesData)) {
                    searchActivity2.topSitesBinding.container.setVisibility(View.VISIBLE);
                    searchActivity2.topSites = MathUtils.parseTopSites(topSitesData);
                    TopSitesAdapter adapter = searchActivity2.topSitesAdapter;
                    adapter.sites = searchActivity2.topSites;
                    adapter.notifyDataSetChanged();
                } else {
                    searchActivity2.topSitesBinding.container.setVisibility(View.GONE);
                }
                return;

            // Kind 25 updates the search view's focused state.
            case 25:
                SearchViewFocus.updateFocusedState((SearchView) target);
                return;

            // Kind 26 handles a long press: it fires only while the press is still held, and with
            // a listener it marks the long press, calls the listener and gives haptic feedback.
            case 26:
                SliceView sliceView = (SliceView) target;
                if (sliceView.mPressing) {
                    View.OnLongClickListener clickListener = sliceView.mLongClickListener;
                    if (clickListener != null) {
                        sliceView.mInLongpress = true;
                        clickListener.onLongClick(sliceView);
                        sliceView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                    return;
                }
                return;

            // Kind 27 marks the theme activity as ready to apply.
            case 27:
                ((ThemeApplyActivity) target).readyToApply = true;
                return;

            // Kind 28 and every kind without its own case run the action of a PendingTaskHolder
            // target.
            case 28:
                ((PendingTaskHolder) target).action.execute();
                break;

            default:
                ((PendingTaskHolder) target).action.execute();
                break;
        }
    }
}
