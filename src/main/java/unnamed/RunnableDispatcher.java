/*
 * run() switches on kind and casts target to the type that branch expects, so a kind paired with
 * the wrong target throws ClassCastException. Kinds 0 to 28 have their own branches, and any other
 * value drives a Switch thumb animation. Several branches animate frame by frame. They derive
 * progress from SystemClock.uptimeMillis minus a stored start time, clamp it to 1 and reschedule
 * about 16 ms later while still running. Others repost on fixed periods: 300 ms for player
 * progress and 60 s for slice freshness.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.ResourceCursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.launcher.sidebar.view.RippleView;
import com.tortadex.picmotion.PicMotionActivity;
import com.material.widget.FloatingActionButton;
import com.material.widget.Switch;

import java.io.File;

import rounded.corners.roundcorner.protectprocess.OnePixelActivity;

// Runs one of several small tasks, selected by kind, on the given target.
public final class RunnableDispatcher implements Runnable {
    /**
     * Picks the branch in run(); any value without its own case falls to the Switch animation.
     */
    public final int kind;
    /**
     * Must be of the type the chosen kind casts to.
     */
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout t = (ActionBarOverlayLayout) target;
                // The bar's own animator is internal to the layout; its public setter halts it and
                // puts the bar back at offset 0.
                t.setActionBarHideOffset(0);
                return;
            }
            case 1: {
                StateHolder t = (StateHolder) target;
                t.setState(AdLogger.defaultState);
                return;
            }
            case 2: {
                WindowDelegate t = (WindowDelegate) target;
                // pendingFeatures is a bit set: 0x1 requests the options panel and 0x1000 the
                // support action bar. Both may be invalidated in one run.
                if ((t.pendingFeatures & 0x1) != 0) {
                    t.invalidateFeature(Window.FEATURE_OPTIONS_PANEL);
                }
                if ((t.pendingFeatures & 0x1000) != 0) {
                    t.invalidateFeature(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                // The posted flag and all pending bits are reset only after the invalidations have
                // run.
                t.invalidatePosted = false;
                t.pendingFeatures = 0x0;
                return;
            }
            case 3: {
                PendingTask t = (PendingTask) target;
                t.execute();
                return;
            }
            case 4: {
                BillingManager t = (BillingManager) target;
                ((BillingCallback) t.callback).onBillingClientSetupFinished();
                TaskDispatcher n = new TaskDispatcher(9, t);
                // When already ready, the follow-up task runs at once. Otherwise it is passed,
                // together with the manager, to startConnection.
                if (t.isReady) {
                    n.run();
                } else {
                    ((BillingConnection) t.client).startConnection(new WidgetHelper(3, t, n));
                }
                return;
            }
            case 5: {
                Carousel t = (Carousel) target;
                ((MotionLayout) t.getParent()).setProgress(0.0F);
                // The carousel's own item update is private; refresh() fills its views for the
                // current index again.
                t.refresh();
                return;
            }
            case 6: {
                try {
                    GravityWallpaperRenderer t = (GravityWallpaperRenderer) target;
                    String[] wallpaperPaths = t.imagePaths;
                    Bitmap[] localImages = new Bitmap[wallpaperPaths.length];
                    int i = 0;
                    // Every path is decoded before the lock is taken, so the lock is held only for
                    // the copy. Null, empty, missing or undecodable paths leave a null slot.
                    while (i < wallpaperPaths.length) {
                        String wallpaperPath = wallpaperPaths[i];
                        Bitmap bitmap = null;
                        if (wallpaperPath != null && !wallpaperPath.isEmpty()) {
                            File file = new File(wallpaperPath);
                            if (file.exists()) {
                                try {
                                    bitmap = BitmapFactory.decodeFile(wallpaperPath);
                                } catch (Exception e) {
                                    Log.e("GravityWallpaperGL", "解码图片失败: " + wallpaperPath, e);
                                    bitmap = null;
                                }
                            }
                        }
                        localImages[i] = bitmap;
                        i++;
                    }
                    Object lock = t.imageLock;
                    synchronized (lock) {
                        Bitmap[] targetArray = t.images;
                        // Copies as many bitmaps as both arrays hold, e.g. 3 paths into a 2-slot
                        // images array fills 2. imagesReady is set under the same lock, so a
                        // reader holding the lock sees the bitmaps and the flag together.
                        System.arraycopy(localImages, 0, targetArray, 0, Math.min(localImages.length, targetArray.length));
                        t.imagesReady = true;
                    }
                } catch (Exception e2) {
                    // Any other failure, such as a null imagePaths, is logged and leaves images
                    // and imagesReady untouched.
                    Log.e("GravityWallpaperGL", "加载图片失败: ", e2);
                }
                return;
            }
            case 7: {
                LongPressHandler t = (LongPressHandler) target;
                View v = t.view;
                // The long click fires at most once per handler
                // and only on a long-clickable, attached view whose window has focus. Pressed
                // state is cleared only when performLongClick returns true.
                if (v.isLongClickable() && v.getParent() != null && v.hasWindowFocus() && !t.handled && v.performLongClick()) {
                    v.setPressed(false);
                    t.handled = true;
                }
                return;
            }
            case 8: {
                StatefulView t = (StatefulView) target;
                // The pending reference is cleared before the drawable state is refreshed.
                t.pendingTask = null;
                t.drawableStateChanged();
                return;
            }
            case 9: {
                View t = (View) target;
                FloatingActionButton fab = (FloatingActionButton) t;
                fab.refreshState();
                return;
            }
            case 10: {
                TouchForwarder t = (TouchForwarder) target;
                t.clearCallbacks();
                View src = t.sourceView;
                // Forwarding is attempted only for an enabled view that is not long-clickable.
                if (src.isEnabled() && !src.isLongClickable()) {
                    if (t.startForwarding()) {
                        // Once forwarding starts, the parent stops intercepting touches. The
                        // source then gets a synthetic ACTION_CANCEL so it drops its own press,
                        // and the event is recycled right after.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                        src.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        t.forwarding = true;
                    }
                }
                return;
            }
            case 11: {
                ((Fragment) target).startPostponedEnterTransition();
                return;
            }
            case 12: {
                DeferredUpdater t = (DeferredUpdater) target;
                // The flag is already false while update() runs.
                t.updatePending = false;
                t.update();
                return;
            }
            case 13: {
                DecoratorPreviewTask t = (DecoratorPreviewTask) target;
                IconCache cache = t.cache;
                IconDecorator decorator = (IconDecorator) CornerSpec.getInstance(t.context).decorator;
                if (decorator != null) {
                    // Reads the current decorator name from the cache's source and writes it under
                    // the preview URI. Nothing is written without a decorator, rows or a non-empty
                    // name.
                    Cursor query = t.resolver.query(cache.source.buildUri("icon_decorator_name"), null, null, null, null);
                    if (query != null
                            && query.getCount() > 0
                            && query.moveToFirst()) {
                        String decoratorName = query.getString(0);
                        if (!TextUtils.isEmpty(decoratorName)) {
                            ContentValues cv = new ContentValues();
                            cv.put("name", decoratorName);
                            t.resolver.update(cache.source.buildUri("icon_decorator_name_preview"), cv, null, null);
                        }
                    }
                    // The cursor is closed whether or not a name was written.
                    if (query != null) {
                        query.close();
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                IconPackManager m = (IconPackManager) target;
                m.appliedState = m.pendingState;
                return;
            }
            case 15: {
                Object t = ((IconPackOptions) target).owner;
                ImageSelectorActivity activity = (ImageSelectorActivity) t;
                // Only a non-empty folder list leads to prepareFolders and to opening the first
                // folder.
                if (activity.folders != null && !activity.folders.isEmpty()) {
                    ImageSelectorActivity.prepareFolders(activity);
                    activity.openFolder((ImageFolder) activity.folders.get(0));
                    return;
                }
                return;
            }
            case 16: {
                StateTransitionDrawable t = (StateTransitionDrawable) target;
                long elapsed = SystemClock.uptimeMillis() - t.startTime;
                float trueProgress = (float) elapsed / t.duration;
                // Progress is elapsed over duration, capped at 1. For example, 50 ms of 200 ms
                // gives 0.25 before interpolation. The last frame applies exactly 1 without the
                // interpolator and clears running.
                float progress = Math.min(1.0F, trueProgress);
                int i = t.targetState;
                if (progress == 1.0F) {
                    t.applyProgress(1.0F, i);
                    t.running = false;
                } else {
                    t.applyProgress(t.interpolator.getInterpolation(progress), i);
                }
                if (t.running) {
                    // While still running, it reschedules the stored frame updater about 16 ms
                    // later. Nothing is queued once running is cleared.
                    t.scheduleSelf(t.frameUpdater, SystemClock.uptimeMillis() + 16L);
                }
                return;
            }
            case 17: {
                ListPopupWindow t = (ListPopupWindow) target;
                ListView view = t.getListView();
                // The popup is re-shown only while its list is attached and holds more items than
                // child views.
                if (view != null && view.isAttachedToWindow() && view.getCount() > view.getChildCount()) {
                    t.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
                    t.show();
                    return;
                }
                return;
            }
            case 18: {
                ViewGroup t = (ViewGroup) target;
                t.setNestedScrollingEnabled(true);
                return;
            }
            case 19: {
                OnePixelActivity t = (OnePixelActivity) target;
                // With true, moveTaskToBack sends the whole task to the back even when this
                // activity is not its root.
                t.moveTaskToBack(true);
                return;
            }
            case 20: {
                ProgressAnimationDrawable t = (ProgressAnimationDrawable) target;
                // Progress here is not interpolated: for example, 100 ms of 400 ms gives 0.25.
                // Reaching 1 clears running, so no further frame is scheduled.
                t.progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - t.startTime) / t.duration);
                if (t.progress == 1.0F) {
                    t.running = false;
                }
                if (t.running) {
                    t.scheduleSelf(t.frameUpdater, SystemClock.uptimeMillis() + 16L);
                }
                // Invalidates on every frame, including the last.
                t.invalidateSelf();
                return;
            }
            case 21: {
                PicMotionActivity t = (PicMotionActivity) target;
                // Progress is pushed only while the view's state is 1. The 300 ms repost happens
                // in every state, so the loop runs until progressUpdater is removed from the
                // handler.
                if (t.binding.progressView.getState() == 1) {
                    PicMotionBinding binding = t.binding;
                    binding.progressView.setProgress(binding.player.getCurrentRealTime());
                }
                t.handler.postDelayed(t.progressUpdater, 300L);
                return;
            }
            case 22: {
                ScheduledTask t = (ScheduledTask) target;
                t.owner.onReady(t);
                return;
            }
            case 23: {
                RippleEffectDrawable t = (RippleEffectDrawable) target;
                RunnableDispatcher run = t.animationRunnable;
                TimeInterpolator exitInterpolator = t.exitInterpolator;
                TimeInterpolator enterInterpolator = t.enterInterpolator;
                PointF center = t.center;
                int duration = t.rippleDuration;
                int type = t.rippleType;
                // Types -1 and 0 animate background alpha and ripple together, and type 1 animates
                // only the radius. Any other type does nothing and schedules no further frame.
                if (type == -1 || type == 0) {
                    int color = t.backgroundColor;
                    int alphaAnimationDuration = t.backgroundDuration;
                    int state = t.state;
                    // State 4 runs the exit animation; every other state runs the enter animation.
                    if (state != 4) {
                        long start = SystemClock.uptimeMillis();
                        long trueProgress = start - t.stateStartTime;
                        // Background and ripple keep separate clocks from the same stateStartTime.
                        // For example, 100 ms elapsed with a 200 ms background and a 400 ms ripple
                        // gives 0.5 and 0.25.
                        float progress = Math.min(1.0F, (float) trueProgress / alphaAnimationDuration);
                        float value = enterInterpolator.getInterpolation(progress);
                        // Scales the color's own alpha: for example, alpha 255 at an interpolated
                        // 0.5 gives 0.5.
                        t.backgroundAlpha = value * Color.alpha(color) / 255.0F;
                        trueProgress = SystemClock.uptimeMillis();
                        float trueScaleProgress = (float) (trueProgress - t.stateStartTime);
                        float scaleProgress = Math.min(1.0F, trueScaleProgress / (float) duration);
                        float scaleValue = enterInterpolator.getInterpolation(scaleProgress);
                        t.rippleAlpha = scaleValue;
                        float cx = center.x;
                        float cy = center.y;
                        float radius = t.maxRadius;
                        scaleValue = enterInterpolator.getInterpolation(scaleProgress);
                        t.setRipple(cx, cy, scaleValue * radius);

                        // The phase ends only when both clocks reach 1. State 1 moves to 2, and
                        // any other non-exit state moves to 4, with stateStartTime restarted.
                        if (progress == 1.0F && scaleProgress == 1.0F) {
                            t.stateStartTime = SystemClock.uptimeMillis();
                            t.setState(t.state == 1 ? 2 : 4);
                        }
                    } else {
                        long start = SystemClock.uptimeMillis();
                        long trueProgress = start - t.stateStartTime;
                        float progress = Math.min(1.0F, (float) trueProgress / alphaAnimationDuration);
                        float value = exitInterpolator.getInterpolation(progress);
                        float remaining = 1.0F - value;
                        t.backgroundAlpha = remaining * Color.alpha(color) / 255.0F;
                        trueProgress = SystemClock.uptimeMillis();
                        float trueScaleProgress = (float) (trueProgress - t.stateStartTime);
                        float scaleProgress = Math.min(1.0F, trueScaleProgress / (float) duration);
                        float scaleValue = exitInterpolator.getInterpolation(scaleProgress);
                        // On exit, ripple alpha fades from 1 to 0 while the radius grows from 1x
                        // to 1.5x maxRadius.
                        t.rippleAlpha = 1.0F - scaleValue;
                        float cx = center.x;
                        float cy = center.y;
                        float radius = t.maxRadius;
                        float grow = exitInterpolator.getInterpolation(scaleProgress) * 0.5F + 1.0F;
                        t.setRipple(cx, cy, grow * radius);
                        if (progress == 1.0F && scaleProgress == 1.0F) {
                            // The end of the exit sets state 0 without restarting stateStartTime.
                            t.setState(0);
                        }
                    }
                    // Frames continue about every 16 ms while isRunning reports true.
                    // invalidateSelf redraws on each frame, including the last.
                    if (t.isRunning()) {
                        t.scheduleSelf(run, SystemClock.uptimeMillis() + 16L);
                    }
                    t.invalidateSelf();
                    return;
                }
                if (type == 1) {
                    float start = (float) (SystemClock.uptimeMillis() - t.stateStartTime);
                    float progress = Math.min(1.0F, start / (float) duration);
                    int state = t.state;
                    if (state != 4) {
                        float x = center.x;
                        float y = center.y;
                        float scale = t.maxRadius;
                        float value = enterInterpolator.getInterpolation(progress);
                        t.setRipple(x, y, scale * value);
                        if (progress == 1.0F) {
                            t.stateStartTime = SystemClock.uptimeMillis();
                            // When the enter phase finishes, state 1 moves to 2. Any other state
                            // collapses the radius to 0 and moves to 4.
                            if (t.state == 1) {
                                t.setState(2);
                            } else {
                                t.setRipple(center.x, center.y, 0.0F);
                                t.setState(4);
                            }
                        }
                    } else {
                        float x = center.x;
                        float y = center.y;
                        float scale = t.maxRadius;
                        float value = exitInterpolator.getInterpolation(progress);
                        // In the type 1 exit, the radius follows exitInterpolator from 0 up to
                        // maxRadius before state returns to 0.
                        t.setRipple(x, y, scale * value);
                        if (progress == 1.0F) {
                            t.setState(0);
                        }
                    }
                    if (t.isRunning()) {
                        t.scheduleSelf(run, SystemClock.uptimeMillis() + 16L);
                    }
                    t.invalidateSelf();
                    return;
                }
                return;
            }
            case 24: {
                RippleView t = (RippleView) target;
                t.invalidate();
                return;
            }
            case 25: {
                com.example.search.view.RippleView t = (com.example.search.view.RippleView) target;
                t.invalidate();
                return;
            }
            case 26: {
                SearchView t = (SearchView) target;
                CursorAdapter adapter = t.getSuggestionsAdapter();
                // Suggestion data is cleared only when the adapter is a resource cursor adapter,
                // which the suggestions adapter is.
                if (adapter instanceof ResourceCursorAdapter) {
                    adapter.changeCursor(null);
                    return;
                }
                return;
            }
            case 27: {
                SliceView t = (SliceView) target;
                SliceUpdateTracker activeTracker = t.mSliceMetadata;
                // Content is re-set with the last-updated label only when metadata exists and
                // reports outdated. The check repeats every 60 s because this same runnable is
                // reposted on the view's handler.
                if (activeTracker != null && activeTracker.isOutdated()) {
                    t.mCurrentView.setShowLastUpdated(true);
                    t.mCurrentView.setSliceContent(t.mListContent);
                }
                t.mHandler.postDelayed(this, 60000L);
                return;
            }
            case 28:
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                return;
            default: {
                Switch s = (Switch) target;
                // The thumb moves from startPosition toward 1 when checking, or toward 0 when
                // unchecking.
                long start = SystemClock.uptimeMillis() - s.animationStart;
                float t = (float) start / s.animationDuration;
                float progress = Math.min(1.0F, t);
                TimeInterpolator interpolator = s.interpolator;
                float timeTranslatedProgress = interpolator.getInterpolation(progress);
                boolean checked = s.checkedTarget;
                float startPosition = s.startPosition;
                if (checked) {
                    float thumbProgress = CommonUtils.subtractScaleAdd(1.0F, timeTranslatedProgress, startPosition, timeTranslatedProgress);
                    s.thumbPosition = thumbProgress;
                } else {
                    // Unchecking scales the start position down. For example, a start of 0.8 at an
                    // interpolated 0.5 gives 0.4, and 0 at the end.
                    s.thumbPosition = startPosition * (1.0F - timeTranslatedProgress);
                }
                if (progress == 1.0F) {
                    // The animation stops on the final frame, so the animating check below posts
                    // no further frame.
                    s.stopAnimation();
                }
                if (s.animating) {
                    // Without a handler the view is not attached, so the animation is stopped
                    // instead of reposted.
                    Handler handler = s.getHandler();
                    if (handler != null) {
                        Runnable runnable = s.animationFrame;
                        long now = SystemClock.uptimeMillis() + 16L;
                        handler.postAtTime(runnable, now);
                    } else {
                        s.stopAnimation();
                    }
                }
                // Redraws on every frame, including the one that ends the animation.
                s.invalidate();
                return;
            }
        }
    }
}
