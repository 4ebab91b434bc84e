/*
 * Writes a UTF-8 text file into a res folder under the app's external files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileStore {

    /** Writes text to the named file in the app's res folder, replacing what it held. */
    public static void writeText(Context context, String name, String text) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "res");
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // throws IOException to the caller.
        dir.mkdirs();
        // try-with-resources closes the stream even when write fails, and FileOutputStream
        // truncates any earlier content.
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
