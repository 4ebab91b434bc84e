/*
 * Runs one deferred action, chosen by an integer code, on a stored target. Each code casts the
 * target to the one type it expects, so the code and target given to the constructor must match. A
 * mismatched pair fails with a ClassCastException inside run(). Codes 0 to 8 do UI work such as
 * settling a side sheet, releasing a video surface or leaving an activity. Code 17 closes an HTTP
 * connection.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetSettling;
import com.launcher.plauncher.R;
import com.launcher.sidebar.SidebarContainerView;
import com.launcher.theme.store.KKStoreTabHostActivity;
import com.launcher.theme.store.ThemeStoreSplashActivity;
import com.videoclip.VideoClipActivity;

import java.net.HttpURLConnection;
import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the switch branch in run(). Any value other than 0 to 20 takes the default branch.
     */
    public final int action;
    public final Object target;

    public DispatchRunnable2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                StateSettleTracker tracker = (StateSettleTracker)target;
                // Marks this queued step as used up before deciding whether another settle step is
                // needed.
                tracker.pending = false;
                // When there is no drag helper, or it reports that settling has ended, the sheet
                // stops here. Otherwise the step repeats through continueSettlingToState.
                if ((SideSheetSettling.dragHelper((SideSheetBehavior)tracker.behavior) == null || !SideSheetSettling.dragHelper((SideSheetBehavior)tracker.behavior).continueSettling(true))) {
                    // Only a sheet that still reports state 2 is moved to targetState. Any other
                    // state is left as it is.
                    if (((SideSheetBehavior)tracker.behavior).getState() == 2) {
                        SideSheetSettling.setStateInternal((SideSheetBehavior)tracker.behavior, tracker.targetState);
                    }
                    return;
                }

                tracker.continueSettlingToState(tracker.targetState);
                return;
            case 1:
                ((SidebarContainerView) ((TargetHolder) target).target).refresh();
                return;
            case 2:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView)target;
                Surface oldSurface = sphericalGLSurfaceView.surface;
                // Listeners are told the surface is gone, by passing null, before it is released.
                // This way no listener keeps using a released surface.
                if (oldSurface != null) {
                    Iterator i = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                    while (i.hasNext()) {
                        ((SurfaceListener) i.next()).onSurfaceChanged(null);
                    }
                }

                // Both the texture and the surface are released if present, and then both fields
                // are set to null. Running this action again then finds nothing to release.
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture;
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
                sphericalGLSurfaceView.surfaceTexture = null;
                sphericalGLSurfaceView.surface = null;
                return;
            case 3: {
                ThemeStoreSplashActivity activity = (ThemeStoreSplashActivity) target;
                Intent intent = new Intent(activity, KKStoreTabHostActivity.class);
                // Any extras the splash screen was started with are passed on to the tab host
                // activity.
                if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                    intent.putExtras(activity.getIntent().getExtras());
                }

                // A failed start is swallowed, and the splash still finishes afterwards.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {}

                // Passing 0, 0 removes the window animation, so the switch shows no transition.
                activity.overridePendingTransition(0, 0);
                activity.finish();

                return;
            }
            case 4:
                ((TimeListener) target).onTimeChange();
                return;
            case 5:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 6:
                ((ScheduledTask) target).execute();
                return;
            case 7:
                VideoClipActivity videoClipActivity = (VideoClipActivity) target;
                videoClipActivity.hideProgress();
                String toastText = videoClipActivity.getString(R.string.toast_clip_success);
                ToastHelper.show(videoClipActivity, toastText);

                // The caller gets RESULT_OK with the chosen speed under "video_speed", and then
                // the activity closes.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("video_speed", videoClipActivity.videoSpeed);
                videoClipActivity.setResult(Activity.RESULT_OK, resultIntent);
                videoClipActivity.finish();
                return;
            case 8:
                ((DeferredAction) target).perform();
                return;
            case 9:
                // Codes 9 to 16, 18 to 20 and the default each pass the target to one call and
                // then return.
                com.ironsource.bw.h((com.ironsource.bw) target);
                return;
            case 10:
                com.ironsource.ct.f((com.ironsource.qt) target);
                return;
            case 11:
                com.ironsource.cw.k((com.ironsource.cw) target);
                return;
            case 12:
                com.ironsource.kw.e((com.ironsource.kw) target);
                return;
            case 13:
                com.ironsource.n1.f((com.ironsource.n1) target);
                return;
            case 14:
                com.ironsource.nd.b((com.ironsource.nd) target);
                return;
            case 15:
                com.ironsource.od.d((com.ironsource.od) target);
                return;
            case 16:
                com.ironsource.p6.f((com.ironsource.p6) target);
                return;
            case 17:
                ((HttpURLConnection) target).disconnect();
                return;
            case 18:
                ((ads_mobile_sdk.rj1) target).c();
                return;
            case 19:
                com.ironsource.t3.f((com.ironsource.uk) target);
                return;
            case 20:
                com.ironsource.wv.h((com.ironsource.oi) target);
                return;
            default:
                com.ironsource.z.h((com.ironsource.z) target);
                return;
        }
    }
}
