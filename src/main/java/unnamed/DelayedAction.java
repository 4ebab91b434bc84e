/*
 * A Runnable that points an editor at an image file and applies it.
 */
package unnamed;

import com.tortadex.edit.EditActivity;

import java.io.File;

/** Kind 4: the editor takes the image copied to file as its picked image. */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final File file;
    public final boolean flag;

    public DelayedAction(int kind, Object target, File file, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.file = file;
        this.flag = flag;
    }

    @Override
    public void run() {
        // kind and flag are not read, and target must be an EditActivity.
        EditActivity activity = (EditActivity) target;
        // The uri is cleared first, so only the file path is set when applyPickedImage runs.
        activity.imageUri = null;
        activity.imagePath = file.getAbsolutePath();
        activity.applyPickedImage();
    }
}
