/*
 * Seeds the database file from the copy bundled in the assets on first run; an existing file is
 * never overwritten.
 */
package com.p.launcher;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher's database; only the members its callers use.
 */
public class LauncherProvider {

    /** Starts the database from the one in the assets ("launcher.db") when there is none yet. */
    public static void initFromAssets(Context context, AssetManager assets) {
        File db = context.getDatabasePath("launcher.db");
        if (db.exists()) {
            return;
        }
        // Creates the databases folder, which may not exist yet on a fresh install, so the output
        // stream can open the file.
        db.getParentFile().mkdirs();
        try (InputStream in = assets.open("launcher.db"); OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // An IO failure is only printed, and the method returns normally either way.
            e.printStackTrace();
        }
    }
}
