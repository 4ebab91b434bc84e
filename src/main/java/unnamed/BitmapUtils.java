/*
 * Two stateless bitmap helpers that leave their input unchanged: a proportional resize and a
 * centred circular crop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class BitmapUtils {
    /** The bitmap scaled so that its longer side is size. */
    public static Bitmap resize(int size, Bitmap bitmap) {
        // For example, a 400x200 bitmap with size 100 gives a scale of 0.25 and a 100x50 result; a
        // smaller bitmap is scaled up instead.
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Math.max(1, ...) keeps a thin side from rounding to 0, which createScaledBitmap rejects;
        // for example, 1000x1 at size 100 would round its height to 0.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The largest centred disc of the bitmap, transparent outside it. */
    public static Bitmap toDisc(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap disc = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifting the shader puts the centred square's corner at the origin; for example, 300x200
        // gives a size of 200 and an x shift of -50.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Pixels outside the circle stay transparent because the new ARGB_8888 bitmap starts
        // cleared.
        new Canvas(disc).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return disc;
    }
}
