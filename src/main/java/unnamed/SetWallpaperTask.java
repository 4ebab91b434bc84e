/*
 * An AsyncTask that streams the image at the cropper intent's data into WallpaperManager on a
 * background thread. It then finishes the cropper on the main thread in onPostExecute. An
 * IOException is only printed, so the cropper is finished whether or not the wallpaper was set.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;

import com.launcher.theme.store.WallpaperCropperActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Sets the cropper's image (its intent's data) as the wallpaper, then closes the cropper. which is
 * WallpaperManager's FLAG_SYSTEM (1), FLAG_LOCK (2) or both (3).
 */
public final class SetWallpaperTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final WallpaperCropperActivity cropper;
    public final int which;

    public SetWallpaperTask(Context context, WallpaperCropperActivity cropper, int which) {
        this.context = context;
        this.cropper = cropper;
        this.which = which;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // try-with-resources closes the stream after setStream returns or throws.
        try (InputStream in = context.getContentResolver().openInputStream(cropper.getIntent().getData())) {
            // Where lock screens are supported, the which flags choose the system target, the lock
            // target or both. Otherwise the plain call sets the system wallpaper only.
            if (WallpaperUtils.supportsLockScreen()) {
                manager.setStream(in, null, true, which);
            } else {
                manager.setStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        cropper.finish();
    }
}
