/*
 * Writes a string to a file as UTF-8, creating any missing parent folders first.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the theme's selection files under the app's external res folder.
 */
public final class ColorDataCache {

    public static void writeToFile(File file, String content) throws IOException {
        File parent = file.getParentFile();
        // A bare file name has no parent, so there is nothing to create.
        if (parent != null) {
            parent.mkdirs();
        }
        // The stream overwrites any existing file, and try-with-resources closes it even when
        // write throws; a folder that could not be made surfaces here as an IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
