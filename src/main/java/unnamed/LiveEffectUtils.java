/*
 * Builds, saves and looks up the live wallpaper effects kept in per-effect folders, and holds
 * unrelated Android and Compose helpers alongside. An effect folder is found through getDataDir
 * and getEffectDir. loadEffectsByType picks a folder layout and usually ends in
 * loadEffectsFromConfig, which turns each cfg.txt entry into an effect through the matching create
 * method. saveEffectConfig goes the other way: it writes the effects' images and cfg.txt, then
 * reads cfg.txt back to delete files that no entry names. Built-in effect catalogs and reflection
 * lookups live in static fields, filled on first use and then reused. Favorite and user wallpapers
 * are JSON strings in preferences, edited by addWallpaperToJson and removeWallpaperEntry and read
 * by parseWallpapers.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.liblauncher.ToolbarActivity;
import com.tortadex.edit.EditActivity;
import com.tortadex.preview.PreviewActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static except the four abstract task-queue methods at the end, which a subclass
 * must implement.
 */
public abstract class LiveEffectUtils {
    /**
     * Starts true and is set false the first time ImageViewHelper.setMatrix throws
     * NoSuchMethodError below API 29. After that, setImageMatrixCompat ignores non-null matrices.
     */
    public static boolean imageMatrixSupported = true;
    /**
     * Set true after the first reflective lookup whether or not it succeeded, so a failed lookup
     * is not retried and onMenuKeyEventMethod stays null.
     */
    public static boolean menuKeyMethodLookedUp;
    public static Method onMenuKeyEventMethod;
    /**
     * Same one-time rule as the menu key lookup: once set, dialogOnKeyListenerField is final for
     * the process, even when it is null.
     */
    public static boolean dialogKeyListenerLookedUp;
    public static Field dialogOnKeyListenerField;
    public static Field reflectedField;
    public static boolean reflectedFieldLookedUp;
    /**
     * The class and its field below are looked up once each by flushThemedResourceCache, with a
     * flag that stops failed lookups from being repeated.
     */
    public static Class themedResourceCacheClass;
    public static boolean themedCacheClassLookedUp;
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesLookedUp;
    public static Field cachedField;
    public static boolean cachedFieldLookedUp;
    /**
     * Written only inside the synchronized getDynamiteClassLoader, together with the loader thread
     * below.
     */
    public static ClassLoader dynamiteClassLoader;
    public static Thread dynamiteLoaderThread;
    /**
     * Each catalog list stays null until its getter first runs and is then returned as the same
     * instance on every call, so callers share and can mutate one list. allEffects holds
     * references to the entries of eight of the catalogs, not copies.
     */
    public static ArrayList allEffects;
    public static ArrayList particleEffects;
    public static ArrayList lightEffects;
    public static ArrayList pictureEffects;
    public static ArrayList weatherEffects;
    public static ArrayList flowerEffects;
    public static ArrayList leafEffects;
    public static ArrayList interactiveEffects;
    public static ArrayList pendulumEffects;
    public static ArrayList lampEffects;
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /**
     * Used to keep only image files when collecting a parallax folder in saveEffectConfig;
     * matching is by case-sensitive suffix.
     */
    public static final String[] imageSuffixes = {".png", ".jpg", ".jpeg"};

    public static final int[] transitionAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder};
    public static final int[] changeClipAttrs = {android.R.attr.resizeClip};
    public static final int[] visibilityAttrs = {android.R.attr.transitionVisibilityMode};
    public static final int[] fadeAttrs = {android.R.attr.fadingMode};
    public static final int[] reparentAttrs = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] slideAttrs = {android.R.attr.slideEdge};
    public static final int[] changeOrderingAttrs = {android.R.attr.transitionOrdering};
    public static final int[] pathMotionAttrs = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle};
    public static final int[] patternPathAttrs = {android.R.attr.patternPathData};
    public static final PlaceholderState sharedHelper = new PlaceholderState();
    public static final DefaultFactory defaultFactory = new DefaultFactory();

    /**
     * Returns the file Search/filename under the app's external files folder, creating the folder
     * and an empty file when missing. Returns null when external storage is not "mounted" or
     * creation fails. It also returns null when getExternalFilesDir gives null, because the
     * resulting exception lands in the outer catch.
     */
    public static File getSearchFile(Context context, String filename) {
        try {
            if (TextUtils.equals(Environment.getExternalStorageState(), "mounted")) {
                String directoryPath = context.getExternalFilesDir(null).getPath() + "/Search/";
                File directory = new File(directoryPath);
                File file = new File(directoryPath + filename);
                try {
                    if (!directory.exists()) {
                        // mkdir creates only the last level, so this relies on the external files
                        // folder itself existing.
                        directory.mkdir();
                    }
                    // An existing file is left as is; any truncation happens when
                    // writeStringToFile opens it for writing.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    return file;
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The setting is a colon-separated list of flattened component names "package/class". The
     * listener counts as enabled when any entry's package part equals this app's package. For
     * "p.a/p.a.S:q.b/q.b.T", a package of p.a matches the first entry.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) {
            return false;
        }
        try {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final String[] componentNameString = names[i].split("/");
                if (context.getPackageName().equals(componentNameString[0])) {
                    return true;
                }
            }
            return false;
        } catch (final Exception e) {
            // If splitting fails, a plain substring test on the whole setting is used instead.
            return flat.contains(context.getPackageName());
        }
    }

    /**
     * fingerStyle defaults to 0. Every effectClassResourceList entry is taken as relative to
     * dataDirPath. A missing list throws JSONException, which stops loadEffectsFromConfig for the
     * rest of the file.
     */
    public static FingerEffect createFingerEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        int fingerStyle = json.optInt("fingerStyle", 0);
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        FingerEffect fingerEffect = new FingerEffect(name);
        fingerEffect.fingerStyle = fingerStyle;
        fingerEffect.setResourcePaths(bitmaps);
        return fingerEffect;
    }

    /**
     * The answer is stored as hasTouchEffect on the background effect built by
     * loadEffectsFromConfig. A new touch-driven effect class must be added to this chain, or that
     * flag stays false for it.
     */
    public static boolean hasTouchEffect(ArrayList<ConfigSource> effects) {
        for (ConfigSource effect : effects) {
            if (effect instanceof ParticleEffect || effect instanceof PictureEffect || effect instanceof WaveEffect
                    || effect instanceof ParallaxEffect || effect instanceof ChangeGaEffect || effect instanceof VideoEffect
                    || effect instanceof RgbLightGlEffect || effect instanceof LayeredParallaxEffect
                    || effect instanceof BgClockEffect || effect instanceof DayClockEffect || effect instanceof GifEffect
                    || effect instanceof PicMotionEffect || effect instanceof PhotoFragmentEffect
                    || effect instanceof Image3dMeshEffect || effect instanceof VideoFragmentEffect) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same resource-list rule as createFingerEffect; the list is the only key read for footprints.
     */
    public static FootEffect createFootEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        FootEffect footEffect = new FootEffect(name);
        footEffect.setResourcePaths(bitmaps);
        return footEffect;
    }

    /**
     * The preference holds semicolon-separated file paths for the named wallpaper. The result is
     * true only when every listed path exists.
     */
    public static boolean hasWallpaperFiles(Context context, String name) {
        SharedPreferences prefs = ParcelHelper.getPrefs(context);
        String files = prefs.getString("pref_wallpaper_file_list_" + name, "");
        if (TextUtils.isEmpty(files)) {
            return false;
        }

        // String.split drops trailing empty strings, so a value of ";;" yields a zero-length array
        // and the method returns false.
        String[] fileArray = files.split(";");
        if (fileArray.length == 0) {
            return false;
        }

        // The loop does not stop at the first missing file; the result is the same, since one miss
        // makes it false.
        boolean hasWallpaper = true;
        for (String file : fileArray) {
            if (!CommonUtils.fileExists(file)) {
                hasWallpaper = false;
            }
        }

        return hasWallpaper;
    }

    /**
     * locationX and locationY use optDouble with no fallback, so a missing key becomes NaN. scale
     * falls back to 0. The keys match the ones saveEffectConfig writes for the "gif" class.
     */
    public static GifEffect createGifEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        float x = (float) json.optDouble("locationX");
        float y = (float) json.optDouble("locationY");
        float scale = (float) json.optDouble("scale", 0);
        float[] position = new float[]{x, y};

        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }

        boolean isGifResourceType = json.optBoolean("isGifRes", false);

        GifEffect gifEffect = new GifEffect(name);
        // frame defaults to 40 when absent. A stored 0 or negative value is ignored, leaving the
        // GifEffect's own frame value.
        int frame = json.optInt("frame", 40);
        if (frame > 0) {
            gifEffect.frame = frame;
        }
        gifEffect.position = position;
        gifEffect.isGifRes = isGifResourceType;
        gifEffect.dirPath = dataDirPath + File.separator;
        gifEffect.scale = scale;

        // Frame timings and interval pauses apply only to frame-sequence GIFs; a real GIF file
        // carries its own timing.
        if (!isGifResourceType) {
            JSONArray gifFrameTimesMs = json.optJSONArray("gifFrameTimesMs");
            JSONArray intervalTimes = json.optJSONArray("intervalTimes");
            JSONArray intervalPics = json.optJSONArray("intervalPics");
            // Interval pairs are used only when both arrays exist and have equal length; otherwise
            // none are loaded. For intervalPics [3, 7] and intervalTimes [500, 1000], frame 3 maps
            // to 500 and frame 7 maps to 1000.
            if (intervalTimes != null && intervalPics != null && intervalTimes.length() == intervalPics.length()) {
                for (int i = 0; i < intervalTimes.length(); i++) {
                    int picIndex = intervalPics.getInt(i);
                    // Read as an int and widened, so a stored value above the int range does not
                    // keep its full value.
                    long timestamp = intervalTimes.getInt(i);
                    gifEffect.intervals.put(picIndex, timestamp);
                }
            }
            if (gifFrameTimesMs != null) {
                int[] gifFrameTimes = new int[gifFrameTimesMs.length()];
                for (int i = 0; i < gifFrameTimesMs.length(); i++) {
                    gifFrameTimes[i] = gifFrameTimesMs.getInt(i);
                }
                gifEffect.frameTimes = gifFrameTimes;
            }
        }

        gifEffect.setResourcePaths(bitmaps);
        return gifEffect;
    }

    /**
     * Linear interpolation with no clamping: lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5, and a
     * fraction of 2 gives 30.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    /**
     * Returns null when Image_3d_mesh_cfg or its file_name is missing or empty.
     * loadEffectsFromConfig treats a non-null result as a mesh being present, which suppresses the
     * default background.
     */
    public static Image3dMeshEffect createImage3dMeshEffect(String dataDirPath, JSONObject json) {
        JSONObject objectImage3DMesh = json.optJSONObject("Image_3d_mesh_cfg");
        if (objectImage3DMesh != null) {
            String fileName = objectImage3DMesh.optString("file_name");
            if (!TextUtils.isEmpty(fileName)) {
                // The prefix "imagel_3d_mesh_" is 15 characters long, so substring(15) keeps the
                // suffix. For example, "imagel_3d_mesh_01" becomes "image_3d_mesh_01".
                if (fileName.startsWith("imagel_3d_mesh_")) {
                    File originFile = new File(dataDirPath, fileName);
                    String newFileName = "image_3d_mesh_" + fileName.substring(15);
                    File destFile = new File(dataDirPath, newFileName);
                    // The folder is renamed on disk only when it is a folder, the new name is free
                    // and the rename succeeds. Otherwise the old name is kept. Only the in-memory
                    // fileName changes; cfg.txt is not rewritten here.
                    if (originFile.isDirectory() && !destFile.exists() && originFile.renameTo(destFile)) {
                        fileName = newFileName;
                    }
                }

                Image3dMeshEffect image3dMeshEffect = new Image3dMeshEffect();
                image3dMeshEffect.dirPath = dataDirPath;
                image3dMeshEffect.fileName = fileName;
                return image3dMeshEffect;
            }
        }

        return null;
    }

    /**
     * Lines are joined with no separator, so a file holding "a", newline, "b" gives "ab". A
     * missing file or read error returns whatever was read so far, which is "" for a missing file.
     * Bytes are decoded with the platform default charset.
     */
    public static String readFileToString(File file) {
        StringBuffer buffer = new StringBuffer();
        FileInputStream in = null;
        BufferedReader reader = null;
        try {
            in = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            // readLine strips the line terminator, which is why the separators vanish.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer.toString();
    }

    /**
     * type selects the layout of the source: 1 a folder of images, 2 videos, 3 a picture motion,
     * 4 layered parallax, 5 none, 7 the parts that cfg.txt's combineTypes lists, and any other the
     * effects of cfg.txt.
     */
    public static ArrayList loadEffectsByType(Context context, int type, String name) {
        // The effect folder is getDataDir plus the wallpaper name. With dirType 1, a helper reads
        // the folder itself; with dirType 2, it reads a fixed subfolder such as "parallax",
        // "video" or "picmotion".
        String effectDir = getEffectDir(context, name);
        ArrayList effects = new ArrayList();
        JSONArray combineTypeArray = null;
        String configFilePath = effectDir + File.separator + "cfg.txt";
        // combineTypes is read for every type but only used by type 7. A parse error, or a cfg.txt
        // without combineTypes, leaves it null.
        if (CommonUtils.fileExists(configFilePath)) {
            try {
                combineTypeArray = new JSONObject(WallpaperUtils.readFile(configFilePath)).getJSONArray("combineTypes");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        switch (type) {
            default:
                // Other types load the folder's own cfg.txt as a list of effects.
                loadEffectsFromConfig(effectDir, effects);
                break;
            case 1:
                addImageFolderEffect(name, effectDir, effects, 1);
                break;
            case 2:
                addVideoEffect(name, effectDir, effects, 1);
                break;
            case 3:
                addPicMotionEffect(name, effectDir, effects, 1);
                break;
            case 4:
                addLayeredParallaxEffect(name, effectDir, effects, 1);
                break;
            case 5:
                break;
            case 7:
                // Example: combineTypes [2, 6] adds the video at video/back.mp4, then loads the
                // entries of effect/cfg.txt through the default branch.
                if (combineTypeArray != null) {
                    for (int i = 0; i < combineTypeArray.length(); i++) {
                        try {
                            switch (combineTypeArray.getInt(i)) {
                                case 1:
                                    addImageFolderEffect(name, effectDir, effects, 2);
                                    break;
                                case 2:
                                    addVideoEffect(name, effectDir, effects, 2);
                                    break;
                                case 3:
                                    addPicMotionEffect(name, effectDir, effects, 2);
                                    break;
                                case 4:
                                    addLayeredParallaxEffect(name, effectDir, effects, 2);
                                    break;
                                case 5:
                                    break;
                                default:
                                    // Unknown combine types read the "effect" subfolder. Each such
                                    // element reloads it, so two unknown codes add its effects
                                    // twice.
                                    loadEffectsFromConfig(effectDir + File.separator + "effect", effects);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without a usable combineTypes list, type 7 behaves like an ordinary cfg.txt
                    // folder.
                    loadEffectsFromConfig(effectDir, effects);
                }
                break;
        }

        return effects;
    }

    /**
     * A ParcelableTextState stands for the "newtonCradle" class here. picSize (default 1.0) goes
     * into weight, and the required picShape goes into extraInt. saveEffectConfig reads the same
     * two fields back.
     */
    public static ParcelableTextState createNewtonCradleEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        float scale = (float) json.optDouble("picSize", 1.0f);
        int type = json.getInt("picShape");
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        ParcelableTextState newtonCradleEffect = new ParcelableTextState(name);
        newtonCradleEffect.setResourcePaths(bitmaps);
        newtonCradleEffect.weight = scale;
        newtonCradleEffect.extraInt = type;
        return newtonCradleEffect;
    }

    /**
     * Returns null when parallax_bg_cfg or its file_name is missing, the folder cannot be listed,
     * or it holds no .png, .jpg or .jpeg file. The suffix test is case-sensitive, and the file
     * order is whatever File.list returns.
     */
    public static ParallaxEffect createParallaxEffect(String dataDirPath, String name, JSONObject json) {
        JSONObject objectParallaxBgCfg = json.optJSONObject("parallax_bg_cfg");
        if (objectParallaxBgCfg != null) {
            String bgDirPath = objectParallaxBgCfg.optString("file_name");
            if (!TextUtils.isEmpty(bgDirPath)) {
                File bgDir = new File(dataDirPath, bgDirPath);
                String[] files = bgDir.list();
                if (files != null) {
                    ArrayList<String> filesList = new ArrayList<String>();
                    for (String file : files) {
                        // Only direct children are considered; subfolders are skipped unless their
                        // names end with an image suffix.
                        if (file.endsWith(".png") || file.endsWith(".jpg") || file.endsWith(".jpeg")) {
                            filesList.add(bgDir.getAbsolutePath() + File.separator + file);
                        }
                    }

                    if (!filesList.isEmpty()) {
                        ParallaxEffect parallaxEffect = new ParallaxEffect(name);
                        // The empty array only gives toArray its element type; the list is copied
                        // into a new array of the right size.
                        files = new String[0];
                        parallaxEffect.setResourcePaths(filesList.toArray(files));
                        boolean[] enableScale = null;
                        boolean[] scaleUp = null;
                        JSONObject parallaxCfgObject = objectParallaxBgCfg.optJSONObject("cfg_json");
                        if (parallaxCfgObject != null) {
                            JSONArray enableScaleArray = parallaxCfgObject.optJSONArray("enableScale");
                            JSONArray scaleUpArray = parallaxCfgObject.optJSONArray("scaleUp");
                            // Scale flags are set only when both arrays are non-empty, and both
                            // result arrays take enableScale's length. optBoolean gives false past
                            // scaleUp's end, so enableScale [true,false,true] with scaleUp [true]
                            // yields scaleUp [true,false,false].
                            if (enableScaleArray != null && enableScaleArray.length() > 0 && scaleUpArray != null && scaleUpArray.length() > 0) {
                                enableScale = new boolean[enableScaleArray.length()];
                                scaleUp = new boolean[enableScaleArray.length()];
                                for (int i = 0; i < enableScaleArray.length(); i++) {
                                    enableScale[i] = enableScaleArray.optBoolean(i);
                                    scaleUp[i] = scaleUpArray.optBoolean(i);
                                }

                                parallaxEffect.enableScale = enableScale;
                                parallaxEffect.scaleUp = scaleUp;
                            }
                        }

                        return parallaxEffect;
                    }
                }
            }
        }

        return null;
    }

    /**
     * effectClassResourceList and particleInstanceResourceNumList are required. A missing one
     * throws JSONException and ends loadEffectsFromConfig's loop. The keys mirror the "particle"
     * branch of saveEffectConfig.
     */
    public static ParticleEffect createParticleEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        // The count list's length picks the storage form: a single entry is a plain particle
        // count, anything else is a per-resource setup.
        JSONArray particleNumArray = json.getJSONArray("particleInstanceResourceNumList");
        int resNum = particleNumArray.length();
        int[] particleNumList = new int[resNum];
        for (int i = 0; i < particleNumArray.length(); i++) {
            particleNumList[i] = particleNumArray.getInt(i);
        }

        // particleConfig is kept as the JSON array's text, or "" when absent. saveEffectConfig
        // parses the text again, and drops it if it no longer parses.
        JSONArray particleConfigArray = json.optJSONArray("particleConfig");
        String configStr = "";
        if (particleConfigArray != null)
            configStr = particleConfigArray.toString();

        int blendFunc = json.optInt("blendFunc", 0);

        ParticleEffect particleEffect = new ParticleEffect(name);
        particleEffect.blendFunc = blendFunc;
        // Example: [24] sets particleCount to 24. [10, 5] stores both counts and also requires
        // particleInstanceResourceMoveList; an empty list goes the same way.
        if (resNum == 1) {
            particleEffect.particleCount = particleNumList[0];
        } else {
            // The move list is read with getJSONArray, so a multi-resource entry without it
            // throws. Its length is not checked against the count list.
            JSONArray particleMoveArray = json.getJSONArray("particleInstanceResourceMoveList");
            int[] particleMoveList = new int[particleMoveArray.length()];
            for (int i = 0; i < particleMoveArray.length(); i++) {
                particleMoveList[i] = particleMoveArray.getInt(i);
            }

            // The key keeps the "Oder" spelling because saveEffectConfig writes it that way; both
            // sides must change together.
            JSONArray particleDrawOderTypeArray = json.optJSONArray("particleDrawOderTypeList");
            int[] particleDrawOderTypeList = null;
            if (particleDrawOderTypeArray != null && particleDrawOderTypeArray.length() > 0) {
                particleDrawOderTypeList = new int[particleDrawOderTypeArray.length()];
                for (int i = 0; i < particleDrawOderTypeArray.length(); i++) {
                    particleDrawOderTypeList[i] = particleDrawOderTypeArray.getInt(i);
                }
            }

            particleEffect.resourceNums = particleNumList;
            particleEffect.resourceMoves = particleMoveList;
            particleEffect.drawOrderTypes = particleDrawOderTypeList;
        }
        particleEffect.particleConfig = configStr;
        particleEffect.setResourcePaths(bitmaps);
        return particleEffect;
    }

    /**
     * Returns the modifier unchanged, without touching the composer, when every element passes the
     * notComposed predicate. Otherwise the elements are folded from ModifierRoot.instance inside a
     * group with a fixed key.
     */
    public static final UiModifier rememberCachedModifier(ComposerApi composer, UiModifier modifier) {
        if (modifier.all(ComposedPredicates.notComposed))
            return modifier;

        ((ComposerState) composer).startGroup(1219399079, null, 0, null);

        // The startGroup call above and the endGroup call after the fold must stay paired, or the
        // composer's group nesting breaks.
        FoldOperation operation = new FoldOperation(4, composer);

        UiModifier result = (UiModifier) modifier.foldIn(ModifierRoot.instance, operation);
        ((ComposerState) composer).endGroup(false);
        return result;
    }

    /**
     * picSize falls back to 1.0 and picCount to 1. picRandom, picShape and picEdge are set only
     * when present, so a missing key keeps the PictureEffect's own value. A present key of the
     * wrong type throws.
     */
    public static PictureEffect createPictureEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        float scale = (float) json.optDouble("picSize", 1.0);
        int number = json.optInt("picCount", 1);
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        PictureEffect pictureEffect = new PictureEffect(name);
        pictureEffect.setResourcePaths(bitmaps);
        pictureEffect.picCount = number;
        pictureEffect.picSize = scale;
        if (json.has("picRandom"))
            pictureEffect.picRandom = json.getBoolean("picRandom");
        if (json.has("picShape"))
            pictureEffect.picShape = json.getInt("picShape");
        if (json.has("picEdge"))
            pictureEffect.picEdge = json.getInt("picEdge");

        return pictureEffect;
    }

    /**
     * Wraps rememberCachedModifier in a replace group with its own key; start and end must stay
     * paired around the inner call.
     */
    public static final UiModifier rememberWithCache(ComposerApi composer, UiModifier modifier) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startReplaceGroup(439770924);
        UiModifier result = rememberCachedModifier(composerState, modifier);
        composerState.endGroup(false);
        return result;
    }

    /**
     * Fields are first given fallback values, then the required keys overwrite most of them. Any
     * missing required key throws JSONException. duration and durationEnabled are never read from
     * JSON, so they always end as 3000 and false.
     */
    public static RgbLightGlEffect createRgbLightGlEffect(String name, JSONObject json) throws JSONException {
        JSONArray colorsArray = json.getJSONArray("colors");
        int[] colors = new int[colorsArray.length()];
        for (int i = 0; i < colorsArray.length(); i++) {
            colors[i] = colorsArray.getInt(i);
        }

        RgbLightGlEffect rgbLightGlEffect = new RgbLightGlEffect(name);
        rgbLightGlEffect.topRadius = 30;
        rgbLightGlEffect.bottomRadius = 30;
        rgbLightGlEffect.borderWidth = 20;
        rgbLightGlEffect.enableNotch = false;
        rgbLightGlEffect.notchTopWidth = 300;
        rgbLightGlEffect.notchBottomWidth = 300;
        rgbLightGlEffect.notchHeight = 100;
        rgbLightGlEffect.notchTopRadius = 50;
        rgbLightGlEffect.notchBottomRadius = 50;
        rgbLightGlEffect.enableCycle = false;
        rgbLightGlEffect.enableBreath = false;
        rgbLightGlEffect.duration = 3000;
        rgbLightGlEffect.durationEnabled = false;

        // Every getInt and getBoolean below is required, unlike the has() checks used for the
        // clock effect.
        int time = json.getInt("cycleTime");
        int type = json.getInt("borderType");
        int width = json.getInt("borderWidth");
        int topRadius = json.getInt("topRadius");
        int bottomRadius = json.getInt("bottomRadius");
        boolean isBreathEnable = json.getBoolean("enableBreath");
        boolean hasNotch = json.getBoolean("enableNotch");
        boolean enableCycle = json.getBoolean("enableCycle");

        rgbLightGlEffect.colors = colors;
        rgbLightGlEffect.borderWidth = width;
        rgbLightGlEffect.cycleTime = time;
        rgbLightGlEffect.borderType = type;
        rgbLightGlEffect.topRadius = topRadius;
        rgbLightGlEffect.bottomRadius = bottomRadius;
        rgbLightGlEffect.enableBreath = isBreathEnable;
        rgbLightGlEffect.enableNotch = hasNotch;
        rgbLightGlEffect.enableCycle = enableCycle;

        // Notch sizes are read only when enableNotch is true. Otherwise the fallbacks of 300, 300,
        // 100, 50 and 50 remain, and the notch keys may be absent.
        if (hasNotch) {
            int topWidth = json.getInt("notchTopWidth");
            int bottomWidth = json.getInt("notchBottomWidth");
            int notchTopRadius = json.getInt("notchTopRadius");
            int notchBottomRadius = json.getInt("notchBottomRadius");
            int height = json.getInt("notchHeight");
            rgbLightGlEffect.notchTopWidth = topWidth;
            rgbLightGlEffect.notchBottomWidth = bottomWidth;
            rgbLightGlEffect.notchTopRadius = notchTopRadius;
            rgbLightGlEffect.notchBottomRadius = notchBottomRadius;
            rgbLightGlEffect.notchHeight = height;
        }

        return rgbLightGlEffect;
    }

    /**
     * Takes alternating names and values, trims each one, and checks every pair before wrapping
     * the array. An odd count or a null element reports through ErrorHelper and returns null.
     */
    public static HeaderList buildHeaders(String... headers) {
        if (headers.length % 2 == 0) {
            // Trimming works on a clone, so the caller's varargs array is left as it was.
            String[] result = (String[]) headers.clone();

            for (int i = 0; i < result.length; ++i) {
                String name = result[i];
                if (name == null) {
                    ErrorHelper.illegalArgument("Headers cannot be null");
                    return null;
                }

                // Uses Kotlin's trim, so leading and trailing whitespace of each name and value is
                // removed. For example, " text/plain " becomes "text/plain".
                result[i] = kotlin.text.StringsKt.trim(name).toString();
            }

            int first = 0;
            // last is the greatest even index not above length - 1. For 4 elements it is 2, so
            // pairs (0,1) and (2,3) are checked. For 0 elements it is -1, the loop is skipped and
            // an empty list is returned.
            int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, result.length - 1, 2);
            if (last >= 0) {
                int i = first;

                while (true) {
                    String name = result[i];
                    String value = result[i + 1];
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (i == last) {
                        break;
                    }

                    i += 2;
                }
            }

            // Names are checked with checkHeaderName and values with checkHeaderValue, each
            // against the trimmed text.
            return new HeaderList(result);
        } else {
            ErrorHelper.illegalArgument("Expected alternating header names and values");
            return null;
        }
    }

    /**
     * Same layout as the GL variant, but enableBreath is not read and enableCycle stays false. The
     * keys match what saveEffectConfig writes for "rgbLight". Missing required keys throw
     * JSONException.
     */
    public static RgbLightEffect createRgbLightEffect(String name, JSONObject json) throws JSONException {
        JSONArray colorsArray = json.getJSONArray("colors");
        int[] colors = new int[colorsArray.length()];
        for (int i = 0; i < colorsArray.length(); i++) {
            colors[i] = colorsArray.getInt(i);
        }

        RgbLightEffect rgbLightEffect = new RgbLightEffect(name);
        rgbLightEffect.topRadius = 30;
        rgbLightEffect.bottomRadius = 30;
        rgbLightEffect.borderWidth = 20;
        rgbLightEffect.enableNotch = false;
        rgbLightEffect.notchTopWidth = 300;
        rgbLightEffect.notchBottomWidth = 300;
        rgbLightEffect.notchHeight = 100;
        rgbLightEffect.notchTopRadius = 50;
        rgbLightEffect.notchBottomRadius = 50;
        rgbLightEffect.enableCycle = false;
        rgbLightEffect.duration = 3000;
        rgbLightEffect.durationEnabled = false;
        int time = json.getInt("cycleTime");
        int type = json.getInt("borderType");
        int width = json.getInt("borderWidth");
        int topRadius = json.getInt("topRadius");
        int bottomRadius = json.getInt("bottomRadius");
        boolean hasNotch = json.getBoolean("enableNotch");
        rgbLightEffect.colors = colors;
        rgbLightEffect.borderWidth = width;
        rgbLightEffect.cycleTime = time;
        rgbLightEffect.borderType = type;
        rgbLightEffect.topRadius = topRadius;
        rgbLightEffect.bottomRadius = bottomRadius;
        rgbLightEffect.enableNotch = hasNotch;
        if (hasNotch) {
            int topWidth = json.getInt("notchTopWidth");
            int bottomWidth = json.getInt("notchBottomWidth");
            int notchTopRadius = json.getInt("notchTopRadius");
            int notchBottomRadius = json.getInt("notchBottomRadius");
            int height = json.getInt("notchHeight");
            rgbLightEffect.notchTopWidth = topWidth;
            rgbLightEffect.notchBottomWidth = bottomWidth;
            rgbLightEffect.notchTopRadius = notchTopRadius;
            rgbLightEffect.notchBottomRadius = notchBottomRadius;
            rgbLightEffect.notchHeight = height;
        }

        return rgbLightEffect;
    }

    /**
     * Any failure, including a malformed URL, no handling app, or starting from a non-activity
     * context without a new-task flag, is caught and printed.
     */
    public static void openUrlInBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // When a default activity resolves, the intent is pinned to it so no chooser is shown.
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                // With no default, the system chooser is shown with an empty title.
                intent = Intent.createChooser(intent, "");
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field is optional and checked with has(), so absent keys keep BgClockEffect's own
     * values. timeFont is stored as a path joined to dataDirPath. A present key of the wrong type
     * still throws JSONException.
     */
    public static BgClockEffect createBgClockEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        BgClockEffect bgClockEffect = new BgClockEffect(name);
        bgClockEffect.setResourcePaths(bitmaps);
        if (json.has("isGravity")) {
            bgClockEffect.isGravity = json.getBoolean("isGravity");
        }
        if (json.has("isGradient")) {
            bgClockEffect.isGradient = json.getBoolean("isGradient");
        }
        if (json.has("clockLeftPercent")) {
            bgClockEffect.clockLeftPercent = (float) json.getDouble("clockLeftPercent");
        }
        if (json.has("clockTopPercent")) {
            bgClockEffect.clockTopPercent = (float) json.getDouble("clockTopPercent");
        }
        if (json.has("timeTextSize")) {
            bgClockEffect.timeTextSize = (float) json.getDouble("timeTextSize");
        }
        if (json.has("timeBorderWidth")) {
            bgClockEffect.timeBorderWidth = (float) json.getDouble("timeBorderWidth");
        }
        if (json.has("digitSpacing")) {
            bgClockEffect.digitSpacing = (float) json.getDouble("digitSpacing");
        }
        if (json.has("centerGap")) {
            bgClockEffect.centerGap = (float) json.getDouble("centerGap");
        }
        if (json.has("timeFont")) {
            // The font path is built here; whether the file exists is not checked.
            bgClockEffect.timeFont = dataDirPath + File.separator + json.getString("timeFont");
        }
        // digitColors is applied only with exactly 4 entries, and gradientColors only with exactly
        // 2; other lengths leave the current colors.
        JSONArray digitColorsArray = json.has("digitColors") ? json.getJSONArray("digitColors") : null;
        if (digitColorsArray != null && digitColorsArray.length() == 4) {
            int[] digitColors = new int[4];
            for (int i = 0; i < 4; i++) {
                // Each color may be a string for Color.parseColor or a number used as an ARGB int.
                // An entry of another type leaves 0 in that slot. An unparsable string makes
                // parseColor throw IllegalArgumentException, which is not a JSONException.
                Object colorVal = digitColorsArray.get(i);
                if (colorVal instanceof String) {
                    digitColors[i] = Color.parseColor((String) colorVal);
                } else if (colorVal instanceof Number) {
                    digitColors[i] = ((Number) colorVal).intValue();
                }
            }
            bgClockEffect.digitColors = digitColors;
        }

        // Same rule as digitColors, with a required count of 2.
        JSONArray gradientColorsArray = json.has("gradientColors") ? json.getJSONArray("gradientColors") : null;
        if (gradientColorsArray != null && gradientColorsArray.length() == 2) {
            int[] gradientColors = new int[2];
            for (int i = 0; i < 2; i++) {
                Object colorVal = gradientColorsArray.get(i);
                if (colorVal instanceof String) {
                    gradientColors[i] = Color.parseColor((String) colorVal);
                } else if (colorVal instanceof Number) {
                    gradientColors[i] = ((Number) colorVal).intValue();
                }
            }
            bgClockEffect.gradientColors = gradientColors;
        }

        if (json.has("dateTextSize")) {
            bgClockEffect.dateTextSize = (float) json.getDouble("dateTextSize");
        }
        if (json.has("dateColor")) {
            Object colorVal = json.get("dateColor");
            if (colorVal instanceof String) {
                bgClockEffect.dateColor = Color.parseColor((String) colorVal);
            } else if (colorVal instanceof Number) {
                bgClockEffect.dateColor = ((Number) colorVal).intValue();
            }
        }
        if (json.has("dateLeftPercent")) {
            bgClockEffect.dateLeftPercent = (float) json.getDouble("dateLeftPercent");
        }
        if (json.has("dateTopPercent")) {
            bgClockEffect.dateTopPercent = (float) json.getDouble("dateTopPercent");
        }

        if (json.has("clockWidthScale")) {
            bgClockEffect.clockWidthScale = (float) json.getDouble("clockWidthScale");
        }
        if (json.has("clockHeightScale")) {
            bgClockEffect.clockHeightScale = (float) json.getDouble("clockHeightScale");
        }
        if (json.has("gradientType")) {
            bgClockEffect.gradientType = json.getInt("gradientType");
        }
        if (json.has("isLF")) {
            bgClockEffect.isLF = json.getBoolean("isLF");
        }
        if (json.has("clockRotation")) {
            bgClockEffect.clockRotation = (float) json.getDouble("clockRotation");
        }
        if (json.has("dateRotation")) {
            bgClockEffect.dateRotation = (float) json.getDouble("dateRotation");
        }
        return bgClockEffect;
    }

    /**
     * Returns a ProviderFontEntry when authority, provider package and query are all set; the
     * element's children are then ignored. Otherwise it returns a FontFilesEntry built from the
     * "font" children, or null when there are none. Attribute indices follow the order of
     * FontStyleables.fontFamily.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        // Anything before the first tag is skipped.
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

        // END_DOCUMENT before any tag means an empty resource.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            // require throws unless the first tag is font-family, so the branches below start on
            // that tag.
            parser.require(XmlPullParser.START_TAG, null, "font-family");
            if (parser.getName().equals("font-family")) {
                // Indices: 0 authority, 1 certificate array, 2 fallback query, 3 fetch strategy, 4
                // timeout, 5 package, 6 query, 7 system family name. Each value is read before
                // recycle is called.
                TypedArray styledAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
                final String authority = styledAttributes.getString(0);
                String providerPackage = styledAttributes.getString(5);
                String query = styledAttributes.getString(6);
                String fallbackQuery = styledAttributes.getString(2);
                int certsResId = styledAttributes.getResourceId(1, 0);
                // The fetch strategy defaults to 1 and the timeout to 0x1f4, which is 500.
                int fetchStrategy = styledAttributes.getInteger(3, 1);
                int fetchTimeout = styledAttributes.getInteger(4, 0x000001f4);
                String systemFontFamilyName = styledAttributes.getString(7);
                styledAttributes.recycle();
                // Provider fonts ignore the children, and the loop stops at the family's END_TAG.
                if (authority != null && providerPackage != null && query != null) {
                    // Children are skipped one whole element at a time, so the END_TAG that ends
                    // this loop is the font-family's own.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipElement(parser);
                    }

                    // A certificate resource id of 0 gives an empty list.
                    List<List<byte[]>> requestedCerts = loadBase64Arrays(resources, certsResId);
                    FontRequestInfo fallbackRequest = null;
                    // The fallback query becomes a second request with the same authority and
                    // certificates. It stays null when the attribute is absent.
                    if (fallbackQuery != null) {
                        fallbackRequest = new FontRequestInfo(authority, providerPackage, fallbackQuery, requestedCerts);
                    }

                    FontRequestInfo providerRequest = new FontRequestInfo(authority, providerPackage, query, requestedCerts);
                    return new ProviderFontEntry(providerRequest, fallbackRequest, fetchStrategy, fetchTimeout, systemFontFamilyName);
                }

                ArrayList<FontFileEntry> fonts = new ArrayList<FontFileEntry>();
                // Each text or other non-start event is passed over. Each start tag is either a
                // font, read in full with its children skipped, or another element skipped by
                // skipElement.
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text and whitespace between children are ignored.
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    if (parser.getName().equals("font")) {
                        styledAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont);
                        // For each attribute, the index from the newer namespace is used when
                        // present, else the older one. Weight defaults to 400 when neither is set.
                        int weight = styledAttributes.getInt(styledAttributes.hasValue(8) ? 8 : 1, 400);
                        // Italic is true only when the style value is exactly 1.
                        boolean isItalic = 1 == styledAttributes.getInt(styledAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIndex = styledAttributes.getInt(styledAttributes.hasValue(9) ? 9 : 3, 0);
                        String varSetTag = styledAttributes.getString(styledAttributes.hasValue(7) ? 7 : 4);
                        // Index 5, or 0 as fallback, supplies both the resource id and its string
                        // form, which is the font file path.
                        int resourceId = styledAttributes.getResourceId(styledAttributes.hasValue(5) ? 5 : 0, 0);
                        String fontPath = styledAttributes.getString(styledAttributes.hasValue(5) ? 5 : 0);
                        styledAttributes.recycle();
                        // Consumes anything nested in the font element, stopping at the font's
                        // END_TAG.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipElement(parser);
                        }

                        FontFileEntry fontFileRequest = new FontFileEntry(fontPath, weight, varSetTag, ttcIndex, resourceId, isItalic);
                        fonts.add(fontFileRequest);
                    } else {
                        skipElement(parser);
                    }
                }

                // A family with no font children gives null rather than an empty entry.
                if (fonts.isEmpty()) {
                    return null;
                } else {
                    return new FontFilesEntry(fonts.toArray(new FontFileEntry[0]));
                }
            } else {
                skipElement(parser);
                return null;
            }
        }
    }

    /**
     * Shifts a 16-byte big-endian value left by one bit. If the dropped top bit was set, the last
     * byte is XORed with 135. Any other length reports through ErrorHelper and returns null.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            ErrorHelper.illegalArgument("value must be a block.");
            return null;
        }

        byte[] result = new byte[16];

        // Byte i takes its own bits shifted left, plus the top bit of byte i+1 in its lowest bit;
        // byte 15 has no next byte.
        for (int i = 0; i < 16; i++) {
            // The cast keeps only the low 8 bits of the shifted int, and the mask clears bit 0
            // before the carry is ORed in.
            byte b1 = (byte) (block[i] << 1);
            result[i] = (byte) (b1 & 254);
            if (i < 15) {
                // >> on a byte sign-extends, so & 1 is needed to isolate the top bit as 0 or 1.
                byte b2 = (byte) ((block[i + 1] >> 7) & 1);
                result[i] |= b2;
            }
        }

        // block[0] >> 7 is 0 or -1 after sign extension, so the mask gives 0 or 135. Example:
        // block[0] = 0x80 and the rest 0 gives all zeros with result[15] = 135.
        result[15] ^= (byte) (((block[0] >> 7) & 135));

        return result;
    }

    /**
     * Returns one list of decoded certificates per set. arrayResId 0 or an empty array yields
     * Collections.EMPTY_LIST, which cannot be modified.
     */
    public static List<List<byte[]>> loadBase64Arrays(Resources r, int arrayResId) {
        // Zero means no resource, so obtainTypedArray is never called with it.
        if (arrayResId == 0) {
            return (List) Collections.EMPTY_LIST;
        }

        TypedArray array = r.obtainTypedArray(arrayResId);
        ArrayList<List<byte[]>> result;

        try {
            // The early return still passes through finally, so the TypedArray is recycled.
            if (array.length() == 0) {
                return (List) Collections.EMPTY_LIST;
            }

            result = new ArrayList<List<byte[]>>();
            // Type 1 is TypedValue.TYPE_REFERENCE. Then the array lists other string-array
            // resources, each becoming one inner list, and entries with id 0 are skipped.
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); ++i) {
                    int resId = array.getResourceId(i, 0);
                    if (resId != 0) {
                        String[] items = r.getStringArray(resId);
                        ArrayList<byte[]> sub = new ArrayList<byte[]>();
                        for (String item : items) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException out of this method.
                            sub.add(Base64.decode(item, 0));
                        }

                        result.add(sub);
                    }
                }
            } else {
                // Otherwise the array itself is read as strings and becomes a single inner list.
                String[] items = r.getStringArray(arrayResId);
                ArrayList<byte[]> sub = new ArrayList<byte[]>();
                for (String item : items) {
                    sub.add(Base64.decode(item, 0));
                }

                result.add(sub);
            }
        } finally {
            array.recycle();
        }

        return result;
    }

    /**
     * Emulates unhandled key event listeners below API 28 and returns false on API 28 and above.
     * The per-view state is a manager stored in the view's tag.
     */
    public static boolean handleUnhandledKeyEvent(View view, KeyEvent event) {
        if (Build.VERSION.SDK_INT < 28) {
            // The manager is created lazily and kept in the tag so later events reuse it.
            UnhandledKeyEventManager manager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference targetRef = null;
            if (manager == null) {
                manager = new UnhandledKeyEventManager();
                manager.listenersMap = null;
                manager.capturedKeys = null;
                manager.lastDispatchedEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }

            Reference lastEventRef = manager.lastDispatchedEvent;
            // A weak reference to the last event makes a second call with the same event object
            // return false, so each event is processed once per view.
            if (lastEventRef == null || lastEventRef.get() != event) {
                manager.lastDispatchedEvent = new WeakReference<>(event);
                if (manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }

                SparseArray capturedKeys = manager.capturedKeys;
                // ACTION_UP ends the capture for that key, so the entry is removed.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // On ACTION_UP the captured entry for the key is taken and removed, ending the
                    // capture; other actions look it up and leave it in place.
                    int idx = capturedKeys.indexOfKey(event.getKeyCode());
                    if (idx >= 0) {
                        targetRef = (WeakReference) capturedKeys.valueAt(idx);
                        capturedKeys.removeAt(idx);
                    }
                }
                // The get runs only when ACTION_UP found nothing, or for other actions.
                if (targetRef == null) {
                    targetRef = (WeakReference) capturedKeys.get(event.getKeyCode());
                }

                if (targetRef != null) {
                    View targetView = (View) targetRef.get();
                    // A target that was collected or detached gets no callbacks, but the event
                    // still counts as handled below.
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList handlers = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
                        if (handlers != null) {
                            // Listeners are tried from the last added to the first, and the first
                            // one returning true stops the walk.
                            int idx = handlers.size() - 1;
                            while (idx >= 0 && !((ViewCompat.OnUnhandledKeyEventListenerCompat) handlers.get(idx)).onUnhandledKeyEvent(targetView, event)) {
                                idx--;
                            }
                        }
                    }
                    // Returns true whenever a captured target was found, whether or not a listener
                    // consumed the event.
                    return true;
                }
            }
        }

        // Reached on API 28 and above, for a repeated event object, and when no key is captured.
        return false;
    }

    /**
     * Removes every entry named wallpaper.wallpaperName and returns {"wallpapers": [...]}. Empty or
     * unparsable input gives an empty list. An entry without "name" throws.
     */
    public static String removeWallpaperEntry(String jsonStr, WallpaperItem wallpaper) throws JSONException {
        // Entries keep their order, and every entry with a matching name is removed.
        JSONArray wallArray;
        if (TextUtils.isEmpty(jsonStr)) {
            wallArray = new JSONArray();
        } else {
            try {
                JSONObject json = new JSONObject(jsonStr);
                // A string that parses but lacks "wallpapers" also ends in the catch and starts an
                // empty list, dropping the stored data.
                wallArray = json.getJSONArray("wallpapers");
            } catch (JSONException e) {
                e.printStackTrace();
                wallArray = new JSONArray();
            }
        }

        // Kept entries are stored as text and parsed again when the array is rebuilt.
        ArrayList<String> wallArrayJson = new ArrayList<>();
        boolean modifiedWallArray = false;
        for (int i = 0; i < wallArray.length(); i++) {
            JSONObject wallEntry = wallArray.getJSONObject(i);
            String name = wallEntry.getString("name");
            if (!TextUtils.equals(name, wallpaper.wallpaperName)) {
                wallArrayJson.add(wallEntry.toString());
            } else {
                modifiedWallArray = true;
            }
        }

        // When nothing matched, the parsed array is written back unchanged.
        if (modifiedWallArray) {
            wallArray = new JSONArray();
            for (int i = 0; i < wallArrayJson.size(); i++) {
                wallArray.put(new JSONObject(wallArrayJson.get(i)));
            }
        }
        JSONObject json = new JSONObject();
        json.put("wallpapers", wallArray);
        return json.toString();
    }

    /**
     * Replays a key event through an activity, dialog or other dispatcher below API 28, and
     * returns whether anything handled it. A null dispatcher gives false; API 28 and above go
     * straight to superDispatchKeyEvent.
     */
    public static boolean dispatchKeyEventCompat(KeyEventDispatcher dispatcher, View view, Window.Callback callback, KeyEvent event) {
        boolean handled = false;
        // Nothing is dispatched without a dispatcher.
        if (dispatcher != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return dispatcher.superDispatchKeyEvent(event);
            }
            boolean isActivity = callback instanceof Activity;
            KeyEvent.DispatcherState dispatcherState = null;
            // result stays true whenever an earlier step handles the event. Only the last step,
            // event.dispatch, can turn it false.
            boolean result = true;
            if (isActivity) {
                Activity activity = (Activity) callback;
                // The activity is told of the interaction before any handling, as platform
                // dispatch does.
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // The action bar gets the menu key first.
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The action bar's onMenuKeyEvent is found by reflection once per process.
                        // If it is missing, menu keys skip this step.
                        if (!menuKeyMethodLookedUp) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                                // the action bar has no menu key handling
                            }
                            // The flag is set even on failure, so a missing method is not looked
                            // up again.
                            menuKeyMethodLookedUp = true;
                        }
                        Method method = onMenuKeyEventMethod;
                        if (method != null) {
                            try {
                                Object value = method.invoke(actionBar, event);
                                if (value != null) {
                                    handled = (Boolean) value;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                // treated as not handled
                            }
                        }
                        if (handled) {
                            return result;
                        }
                    }
                }
                // Order: window views first, then unhandled key listeners on the decor view, and
                // last the callback's own key methods through event.dispatch.
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    // The decor view gets a chance at unhandled key listeners before the
                    // activity's own key methods.
                    if (!ViewHelper.dispatchUnhandledKeyEvent(decorView, event)) {
                        // The decor view's dispatcher state lets long-press tracking work; without
                        // a decor view, null is passed.
                        result = event.dispatch(activity,
                                decorView != null ? decorView.getKeyDispatcherState() : dispatcherState, activity);
                    }
                }
                return result;
            }
            // Dialogs follow the same steps, but their private mOnKeyListener is read by
            // reflection first and runs before the window.
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // The field is looked up once; if it is missing or unreadable, the listener counts
                // as absent.
                if (!dialogKeyListenerLookedUp) {
                    try {
                        (dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        // the listener cannot be read on this platform
                    }
                    dialogKeyListenerLookedUp = true;
                }
                Field field = dialogOnKeyListenerField;
                DialogInterface.OnKeyListener listener;
                if (field != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) field.get(dialog);
                    } catch (IllegalAccessException e) {
                        listener = null;
                    }
                } else {
                    listener = null;
                }
                // A listener returning true ends dispatch with result true.
                if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(event)) {
                        View decorView = window.getDecorView();
                        if (!ViewHelper.dispatchUnhandledKeyEvent(decorView, event)) {
                            result = event.dispatch(dialog,
                                    decorView != null ? decorView.getKeyDispatcherState() : dispatcherState, dialog);
                        }
                    }
                }
                return result;
            }
            // && binds tighter than ||, so the dispatcher is asked when the view is null or its
            // unhandled listeners decline.
            if (view != null && ViewHelper.dispatchUnhandledKeyEvent(view, event) || dispatcher.superDispatchKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry without a "name" makes removeWallpaperEntry throw. The JSONException is printed and
     * nothing is saved.
     */
    public static void removeFavoriteWallpaper(Context context, WallpaperItem wallpaper) {
        try {
            SharedPreferences prefs = ParcelHelper.getPrefs(context);
            String strJson = prefs.getString("pref_favorite_wallpaper_data", "");
            String newStrJson = removeWallpaperEntry(strJson, wallpaper);
            ParcelHelper.saveFavoriteData(context, newStrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends an elliptical arc from (x0,y0) to (x1,y1) as cubic Bezier segments. a and b are the
     * radii and theta the rotation in degrees; the two flags choose among the four possible arcs.
     * The endpoints are mapped into a frame where the ellipse is treated as a unit circle, the
     * center is found there, and the sweep is split into pieces. target must be an
     * AndroidPathTarget or the cast below throws.
     */
    public static final void appendArc(PathTarget target, double x0, double y0, double x1, double y1, double a, double b,
            double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Converts degrees to radians; theta 90 gives π/2.
        double thetaD = theta / 180.0 * Math.PI;
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // The start and end points in the transformed frame come from CommonUtils.affineDivide,
        // with a and b as the divisors.
        double x0p = CommonUtils.affineDivide(y0, sinTheta, x0 * cosTheta, a);
        double y0p = CommonUtils.affineDivide(y0, cosTheta, -x0 * sinTheta, b);
        double x1p = CommonUtils.affineDivide(y1, sinTheta, x1 * cosTheta, a);
        double y1p = CommonUtils.affineDivide(y1, cosTheta, -x1 * sinTheta, b);
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0;
        double ym = (y0p + y1p) / 2.0;
        // dsq is the squared distance between the transformed endpoints. Zero means both ends
        // coincide, and nothing is drawn.
        double dsq = dy * dy + dx * dx;
        // With equal endpoints there is no arc to draw, so the method appends nothing.
        if (dsq != 0.0) {
            // For a unit circle, the center sits at distance sqrt(1/d² - 1/4)·d from the chord
            // midpoint. disc is that root's argument, and it is negative when the points are more
            // than 2 units apart.
            double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                // points are too far apart: scale the radii up and retry
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                // The radii are scaled by sqrt(dsq)/1.99999 so the points fit just inside a
                // diameter, and the call starts again. For dsq = 9, the scale is 3/1.99999 ≈
                // 1.500008.
                appendArc(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cx;
            double cy;
            // The two flags pick one of the two candidate centers, on opposite sides of the chord.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }
            // Angles of the start and end points around the center give the raw sweep.
            double eta0 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
            // If the sweep's sign disagrees with isPositiveArc, one full turn (2π) is added or
            // taken away. For example, -π/2 with a positive arc becomes 3π/2.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The center is scaled back by the radii and rotated by theta into path coordinates.
            double scaledCx = cx * a;
            double scaledCy = cy * b;
            double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
            double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
            // One cubic is used per quarter of π, rounded up, so a sweep of π/2 gives 2 segments
            // and 3π/2 gives 6.
            int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / Math.PI));
            double cosT = Math.cos(thetaD);
            double sinT = Math.sin(thetaD);
            double cosEta = Math.cos(eta0);
            double sinEta = Math.sin(eta0);
            double negA = -a;
            double negACos = negA * cosT;
            double bSin = b * sinT;
            // The tangent of the ellipse at the start angle; the first control point goes along
            // it.
            double derivX = negACos * sinEta - bSin * cosEta;
            double negASin = negA * sinT;
            double bCos = b * cosT;
            // Every segment covers the same angle step.
            double step = sweep / segments;
            double derivY = cosEta * bCos + sinEta * negASin;
            int i = 0;
            while (i < segments) {
                // Each pass moves from eta0 to eta = eta0 + step, computing the end point and its
                // tangent from the center, radii and rotation.
                double eta = eta0 + step;
                double sinE = Math.sin(eta);
                double cosE = Math.cos(eta);
                double endX = MathHelper.productSum(a, cosT, cosE, centerX) - bSin * sinE;
                double endY = bCos * sinE + MathHelper.productSum(a, sinT, cosE, centerY);
                double endDerivX = negACos * sinE - bSin * cosE;
                double endDerivY = cosE * bCos + sinE * negASin;
                double delta = eta - eta0;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha scales the tangents into control-point offsets for one segment, computed
                // from tan(delta/2) and sin(delta) of that segment's angle.
                double alpha = (Math.sqrt(MathHelper.productSum(tan, 3.0, tan, 4.0)) - 1.0) * sinDelta / 3.0;
                ((AndroidPathTarget) target).path
                        .cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0), (float) (endX - alpha * endDerivX),
                        (float) (endY - alpha * endDerivY), (float) endX, (float) endY);
                i++;
                // The segment's end point and end tangent become the next segment's start, so
                // consecutive cubics join smoothly.
                x0 = endX;
                y0 = endY;
                eta0 = eta;
                derivY = endDerivY;
                derivX = endDerivX;
            }
        }
    }

    /**
     * Writes each resource as dataDirPath/idStr+i+".png" and returns the bare file names in order;
     * this is the form cfg.txt's effectClassResourceList expects. With idStr "200" and two ids,
     * the names are "2000.png" and "2001.png". Null or empty ids give null.
     */
    public static JSONArray saveResourceBitmaps(EditActivity activity, int[] resourceIds, String dataDirPath, String idStr) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        if (TextUtils.equals(".jpg", ".png")) {
            format = Bitmap.CompressFormat.JPEG;
        }

        // A null return makes most saveEffectConfig branches skip the effect entirely.
        if (resourceIds != null && resourceIds.length > 0) {
            JSONArray bitmapNameList = new JSONArray();
            for (int i = 0; i < resourceIds.length; i++) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resourceIds[i]);
                // The index is appended as text, so i = 10 with idStr "0" gives "010.png".
                String destBitmapName = idStr + i + ".png";
                bitmapNameList.put(destBitmapName);
                WallpaperUtils.saveBitmap(dataDirPath + (File.separator + destBitmapName), bitmap, format);
            }

            return bitmapNameList;
        }

        return null;
    }

    /**
     * If the call suspends, the suspension marker is passed on so the caller suspends as well; any
     * other result is replaced by UnitValue.instance.
     */
    public static final Object runWithContinuation(SuspendInvoker invoker, String key, ContinuationHandle continuation) {
        Object result = invoker.invoke(key, new ValueLambda(5), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.instance;
    }

    /**
     * Replaces the whole content of Search/filename with content, written with the platform
     * default charset. When getSearchFile returns null, nothing happens.
     */
    public static void writeStringToFile(Context context, String content, String filename) {
        File file = getSearchFile(context, filename);
        if (file != null) {
            readFileToString(file);
            StringBuffer sb = new StringBuffer();
            sb.append(content);
            FileOutputStream out = null;
            BufferedWriter writer = null;
            try {
                // Opening without append truncates the file first.
                out = new FileOutputStream(file);
                writer = new BufferedWriter(new OutputStreamWriter(out));
                writer.write(sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (writer != null) {
                        writer.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Approximates the cube root of a float. An initial guess is built from the float's bit
     * pattern, then improved by two Newton steps. Zero and negative inputs get no special
     * handling.
     */
    public static final float fastCubeRoot(float value) {
        // The raw bits are widened to long and masked with 0x1ffffffff, divided by 3, offset by a
        // fixed constant and read back as a float. This gives a rough first estimate.
        final float n2 = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step is n - (n - v/n²)/3, Newton's method for n³ = v. For v = 8, it draws the
        // estimate toward 2.
        final float n3 = n2 - (n2 - value / (n2 * n2)) * 0.33333334f;
        return n3 - (n3 - value / (n3 * n3)) * 0.33333334f;
    }

    /**
     * Writes cfg.txt and image files for the given effects into dataDirPath. It then deletes every
     * direct entry of that folder that cfg.txt does not reference. Each effect that produces an
     * entry gets an image name prefix of effectCount*100, taken before the counter increases.
     * JSONException from building an entry propagates and stops the save before cfg.txt is
     * written.
     */
    public static void saveEffectConfig(EditActivity activity, String dataDirPath, ArrayList<ConfigSource> effects) throws JSONException {
        final String cfgFilePath = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("cfg.txt")
            .toString();
        final String imgFilePath = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("back.jpg")
            .toString();
        // mkdirs creates any missing parent folders as well.
        File dir = new File(dataDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        JSONArray effectArray = new JSONArray();
        // If several background effects are passed, the last one's type is the one saved.
        int bgEffectType = 0;
        int effectCount = 0;
        // The first matching instanceof branch wins, so a type matching two checks is saved by the
        // earlier one.
        for (ConfigSource effect : effects) {
            JSONObject effectInfo = null;
            if (effect instanceof WaveEffect) {
                WaveEffect waveEffect = (WaveEffect) effect;
                String bgPath = waveEffect.bgPath;
                Uri bgUri = waveEffect.bgUri;
                Bitmap bgBitmap = null;
                // A content Uri is decoded first; a failure of any kind leaves no bitmap.
                if (bgUri != null) {
                    try (ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(bgUri, "r")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        bgBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    } catch (Exception e) {
                        bgBitmap = null;
                    }
                }

                // A non-empty bgPath replaces any bitmap decoded from the Uri. The system
                // wallpaper is used only when there is no path and the Uri gave nothing.
                if (TextUtils.isEmpty(bgPath)) {
                    if (bgBitmap == null) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                        Drawable drawable = null;
                        // The built-in wallpaper is used when AppFlags.useBuiltInWallpaper is set.
                        // Otherwise the current wallpaper is read only if PermissionHelper allows
                        // it. The copy is a mutable ARGB_8888 bitmap.
                        if (AppFlags.useBuiltInWallpaper) {
                            drawable = wallpaperManager.getBuiltInDrawable();
                        } else if (PermissionHelper.canReadWallpaper(activity)) {
                            drawable = wallpaperManager.getDrawable();
                        }

                        if (drawable != null) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            bgBitmap = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }
                } else {
                    // A path that does not decode yields no image, and back.jpg is not written.
                    bgBitmap = BitmapFactory.decodeFile(bgPath);
                }

                if (bgBitmap != null) {
                    WallpaperUtils.saveBitmap(imgFilePath, bgBitmap, Bitmap.CompressFormat.JPEG);
                }

                // A wave entry is always written, even when no background image was saved.
                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "wave")
                    .put("effectInstanceName", effect.instanceName);
            } else if (effect instanceof BackgroundEffect) {
                BackgroundEffect bgEffect = (BackgroundEffect) effect;
                String bgPath = bgEffect.bgPath;
                // Background effects add no cfg entry; they add only back.jpg and the top-level
                // bgEffect value.
                bgEffectType = bgEffect.bgEffect;
                Uri bgUri = bgEffect.bgUri;
                Bitmap bgBitmap = null;
                if (bgUri != null) {
                    try (ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(bgUri, "r")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        bgBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    } catch (Exception e) {
                        bgBitmap = null;
                    }
                }

                if (TextUtils.isEmpty(bgPath)) {
                    if (bgBitmap == null) {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                        Drawable drawable = null;
                        if (AppFlags.useBuiltInWallpaper) {
                            drawable = wallpaperManager.getBuiltInDrawable();
                        } else if (PermissionHelper.canReadWallpaper(activity)) {
                            drawable = wallpaperManager.getDrawable();
                        }

                        if (drawable != null) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            bgBitmap = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }
                } else {
                    bgBitmap = BitmapFactory.decodeFile(bgPath);
                }

                if (bgBitmap != null) {
                    WallpaperUtils.saveBitmap(imgFilePath, bgBitmap, Bitmap.CompressFormat.JPEG);
                }
            } else if (effect instanceof ParticleEffect) {
                JSONArray fileNameArray = null;
                JSONArray fileCountArray = new JSONArray();
                JSONArray particleMoveArray = null;
                JSONArray particleDrawOrderTypes = null;
                JSONArray particleConfigJson = null;
                // Built-in particles are saved from drawable ids; loaded ones are copied again
                // from their file paths.
                if (effect.fromResources) {
                    fileNameArray = saveResourceBitmaps(activity, ((ParticleEffect) effect).resourceIds, dataDirPath, "" + effectCount * 100);
                } else {
                    String[] resPaths = effect.resourcePaths;
                    fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                }

                ParticleEffect particleEffect = (ParticleEffect) effect;
                int[] particleNumList = particleEffect.resourceNums;
                int[] particleMoveList;
                // The per-resource form needs both arrays, and the move list is read at each index
                // of the count list. Without them, a single particleCount is written, which
                // createParticleEffect reads back when the list has length 1.
                if (particleNumList != null && (particleMoveList = particleEffect.resourceMoves) != null) {
                    particleMoveArray = new JSONArray();
                    for (int k = 0; k < particleNumList.length; k++) {
                        fileCountArray.put(particleNumList[k]);
                        particleMoveArray.put(particleMoveList[k]);
                    }

                    int[] drawOrderTypes = particleEffect.drawOrderTypes;
                    if (drawOrderTypes != null) {
                        particleDrawOrderTypes = new JSONArray();
                        for (int k = 0; k < drawOrderTypes.length; k++) {
                            particleDrawOrderTypes.put(drawOrderTypes[k]);
                        }
                    }
                } else {
                    fileCountArray.put(particleEffect.particleCount);
                }

                // The stored config text is parsed again; text that no longer parses is dropped
                // rather than failing the save.
                try {
                    String configStr = ((ParticleEffect) effect).particleConfig;
                    if (!TextUtils.isEmpty(configStr)) {
                        particleConfigJson = new JSONArray(configStr);
                    }
                } catch (JSONException e) {
                    particleConfigJson = null;
                }

                // When no image names were produced, the particle effect is left out of cfg.txt.
                if (fileNameArray != null) {
                    effectInfo = new JSONObject();
                    effectInfo.put("effectClass", "particle")
                        .put("effectInstanceName", effect.instanceName)
                        .put("effectClassResourceList", fileNameArray)
                        .put("particleInstanceResourceNumList", fileCountArray)
                        .put("blendFunc", particleEffect.blendFunc);
                    if (particleMoveArray != null) {
                        effectInfo.put("particleInstanceResourceMoveList", particleMoveArray);
                    }
                    if (particleDrawOrderTypes != null) {
                        effectInfo.put("particleDrawOderTypeList", particleDrawOrderTypes);
                    }
                    if (particleConfigJson != null) {
                        effectInfo.put("particleConfig", particleConfigJson);
                    }
                }
            } else if (effect instanceof FootEffect) {
                JSONArray fileNameArray = null;
                if (effect.fromResources) {
                    fileNameArray = saveResourceBitmaps(activity, ((FootEffect) effect).resourceIds, dataDirPath, "" + effectCount * 100);
                } else {
                    String[] resPaths = effect.resourcePaths;
                    fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                }

                if (fileNameArray != null) {
                    effectInfo = new JSONObject();
                    effectInfo.put("effectClass", "foot")
                        .put("effectInstanceName", effect.instanceName)
                        .put("effectClassResourceList", fileNameArray);
                }
            } else if (effect instanceof ParcelableTextState) {
                ParcelableTextState pendulumEffect = (ParcelableTextState) effect;
                float sizeScale = pendulumEffect.weight;
                int shape = pendulumEffect.extraInt;
                JSONArray fileNameArray = null;
                String[] resPaths = effect.resourcePaths;
                // The pendulum entry is always written. A null name list leaves
                // effectClassResourceList out, because putting null removes the key.
                fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "newtonCradle")
                    .put("effectInstanceName", effect.instanceName)
                    .put("effectClassResourceList", fileNameArray)
                    .put("picSize", sizeScale)
                    .put("picShape", shape);
            } else if (effect instanceof PictureEffect) {
                PictureEffect pictureEffect = (PictureEffect) effect;
                float picSize = pictureEffect.picSize;
                int picShape = pictureEffect.picShape;
                int picEdge = pictureEffect.picEdge;
                int picCount = pictureEffect.picCount;
                boolean orderRandom = pictureEffect.picRandom;
                JSONArray fileNameArray = null;
                String[] resPaths = effect.resourcePaths;
                fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "picture")
                    .put("effectInstanceName", effect.instanceName)
                    .put("effectClassResourceList", fileNameArray)
                    .put("picShape", picShape)
                    .put("picSize", picSize)
                    .put("picCount", picCount)
                    .put("picRandom", orderRandom)
                    .put("picEdge", picEdge);
            } else if (effect instanceof GifEffect) {
                GifEffect gifEffect = (GifEffect) effect;
                boolean isGifRes = gifEffect.isGifRes;
                JSONArray fileNameArray = null;
                JSONArray gifFrameTimesArray = null;
                JSONArray gifIntervalPics = null;
                JSONArray gifIntervalTimes = null;
                // A resource GIF that is a real GIF file is copied byte for byte from the app
                // assets under the name effectCount*100+".gif". Frame sequences are saved as
                // separate PNGs.
                if (effect.fromResources) {
                    if (isGifRes) {
                        fileNameArray = new JSONArray();
                        String srcFileName = gifEffect.assetName;
                        String gifName = effectCount * 100 + ".gif";
                        String destFilePath = CommonUtils.newStringBuilder(dataDirPath)
                            .append(File.separator)
                            .append(gifName)
                            .toString();
                        // When the asset cannot be opened, no name is added, and the entry is
                        // still written with an empty list.
                        try (InputStream fis = activity.getAssets().open(srcFileName)) {
                            try (FileOutputStream fos = new FileOutputStream(destFilePath)) {
                                byte[] buff = new byte[1444];
                                int readLen = 0;
                                int recvLen = 0;
                                while ((readLen = fis.read(buff)) != -1) {
                                    recvLen += readLen;
                                    System.out.println(recvLen);
                                    fos.write(buff, 0, readLen);
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The name is added even if the copy into the file failed part way.
                            fileNameArray.put(gifName);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        fileNameArray = saveResourceBitmaps(activity, gifEffect.resourceIds, dataDirPath, "" + effectCount * 100);
                    }
                } else {
                    String[] resPaths = effect.resourcePaths;
                    if (isGifRes) {
                        fileNameArray = new JSONArray();
                        String gifName = effectCount * 100 + ".gif";
                        String destFilePath = CommonUtils.newStringBuilder(dataDirPath)
                            .append(File.separator)
                            .append(gifName)
                            .toString();
                        // Only a single source path is copied. Any other count leaves the list
                        // empty while the entry is still written.
                        if (resPaths != null && resPaths.length == 1) {
                            String srcFilePath = resPaths[0];
                            try {
                                File srcFile = new File(srcFilePath);
                                if (srcFile.exists()) {
                                    try (InputStream in = new FileInputStream(srcFilePath);
                                            FileOutputStream out = new FileOutputStream(destFilePath)) {
                                        byte[] buff = new byte[1444];
                                        int i = 0;
                                        int len = 0;
                                        while ((i = in.read(buff)) != -1) {
                                            len += i;
                                            System.out.println(len);
                                            out.write(buff, 0, i);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The name is listed even when the source file does not exist and no
                            // copy was made.
                            fileNameArray.put(gifName);
                        }
                    } else {
                        fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                    }
                }

                // Frame timings and interval pairs are saved only for frame sequences, the case
                // createGifEffect reads them back for.
                if (!isGifRes) {
                    int[] gifFrameTimes = gifEffect.frameTimes;
                    gifFrameTimesArray = new JSONArray();
                    for (int k = 0; k < gifFrameTimes.length; k++) {
                        gifFrameTimesArray.put(gifFrameTimes[k]);
                    }

                    gifIntervalPics = new JSONArray();
                    gifIntervalTimes = new JSONArray();
                    SparseArray gifIntervalMap = gifEffect.intervals;

                    // Pairs are written in the SparseArray's ascending key order, with each frame
                    // index and its pause at the same position in both arrays.
                    for (int k = 0; k < gifIntervalMap.size(); k++) {
                        int picIndex = gifIntervalMap.keyAt(k);
                        Long intervalTime = (Long) gifIntervalMap.get(picIndex);
                        gifIntervalPics.put(picIndex);
                        gifIntervalTimes.put(intervalTime);
                    }
                }

                if (fileNameArray != null) {
                    effectInfo = new JSONObject();
                    float[] pos = gifEffect.position;
                    effectInfo.put("effectClass", "gif")
                        .put("effectInstanceName", effect.instanceName)
                        .put("effectClassResourceList", fileNameArray)
                        .put("isGifRes", isGifRes)
                        .put("locationX", pos[0])
                        .put("locationY", pos[1])
                        .put("scale", gifEffect.scale);
                    // frame is written for every GIF; createGifEffect ignores values of 0 or less
                    // when loading.
                    effectInfo.put("frame", effect.frame);
                    if (gifFrameTimesArray != null) {
                        effectInfo.put("gifFrameTimesMs", gifFrameTimesArray);
                    }
                    if (gifIntervalPics != null) {
                        effectInfo.put("intervalPics", gifIntervalPics);
                    }
                    if (gifIntervalTimes != null) {
                        effectInfo.put("intervalTimes", gifIntervalTimes);
                    }
                }
            } else if (effect instanceof ClockEffect) {
                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "clock");
                effectInfo.put("effectInstanceName", effect.instanceName);
            } else if (effect instanceof RgbLightEffect) {
                RgbLightEffect rgbLightEffect = (RgbLightEffect) effect;
                int[] colorList = rgbLightEffect.colors;
                int time = rgbLightEffect.cycleTime;
                int type = rgbLightEffect.borderType;
                int width = rgbLightEffect.borderWidth;
                int topRadius = rgbLightEffect.topRadius;
                int bottomRadius = rgbLightEffect.bottomRadius;
                boolean hasNotch = rgbLightEffect.enableNotch;
                int notchTopWidth = rgbLightEffect.notchTopWidth;
                int notchBottomWidth = rgbLightEffect.notchBottomWidth;
                int notchHeight = rgbLightEffect.notchHeight;
                int notchTopRadius = rgbLightEffect.notchTopRadius;
                int notchBottomRadius = rgbLightEffect.notchBottomRadius;
                JSONArray colorListArray = new JSONArray();
                for (int k = 0; k < colorList.length; k++) {
                    colorListArray.put(colorList[k]);
                }

                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "rgbLight")
                    .put("effectInstanceName", effect.instanceName)
                    .put("colors", colorListArray)
                    .put("cycleTime", time)
                    .put("borderType", type)
                    .put("borderWidth", width)
                    .put("topRadius", topRadius)
                    .put("bottomRadius", bottomRadius)
                    .put("enableNotch", hasNotch)
                    .put("notchTopWidth", notchTopWidth)
                    .put("notchBottomWidth", notchBottomWidth)
                    .put("notchHeight", notchHeight)
                    .put("notchTopRadius", notchTopRadius)
                    .put("notchBottomRadius", notchBottomRadius);
            } else if (effect instanceof BreathLightEffect) {
                BreathLightEffect breathLightEffect = (BreathLightEffect) effect;
                int[] colorList = breathLightEffect.colors;
                int time = breathLightEffect.cycleTime;
                int width = breathLightEffect.breathWidth;
                float height = breathLightEffect.breathHeight;
                JSONArray colorListArray = new JSONArray();

                for (int k = 0; k < colorList.length; k++) {
                    colorListArray.put(colorList[k]);
                }

                effectInfo = new JSONObject();
                effectInfo.put("effectClass", "breathLight")
                    .put("effectInstanceName", effect.instanceName)
                    .put("colors", colorListArray)
                    .put("cycleTime", time)
                    .put("breathWidth", width)
                    .put("breathHeight", height);
            } else if (effect instanceof BloobaConfig) {
                BloobaConfig ballEffect = (BloobaConfig) effect;
                String quality = ballEffect.quality;
                // quality defaults to "high" when unset.
                if (quality == null) {
                    quality = "high";
                }

                final String PATH_SEPARATOR = ";";
                String borderPath = "";
                String[] borderPaths = ballEffect.borderPaths;
                // The array fields hold one or two values. One value is written as is, two are
                // joined with ";" for border paths and "," for the others, and any other length
                // writes "".
                if (borderPaths != null) {
                    if (borderPaths.length == 1) {
                        if (!TextUtils.equals(borderPaths[0], "")) {
                            borderPath = borderPaths[0];
                        }
                    } else if (borderPaths.length == 2) {
                        borderPath = borderPaths[0] + PATH_SEPARATOR + borderPaths[1];
                    }
                }

                int dividePoint = ballEffect.dividePoint;
                String divideType = ballEffect.divideType;
                if (divideType == null) {
                    divideType = "";
                }
                int bgWidth = ballEffect.bgWidth;
                int bgHeight = ballEffect.bgHeight;
                String orientation = "";
                String[] orientationArray = ballEffect.orientation;
                if (orientationArray != null) {
                    if (orientationArray.length == 1) {
                        if (!TextUtils.equals(orientationArray[0], "")) {
                            orientation = orientationArray[0];
                        }
                    } else if (orientationArray.length == 2) {
                        orientation = orientationArray[0] + "," + orientationArray[1];
                    }
                }

                String compareType = "";
                String[] compareTypeArray = ballEffect.compareType;
                if (compareTypeArray != null) {
                    if (compareTypeArray.length == 1) {
                        if (!TextUtils.equals(compareTypeArray[0], "")) {
                            compareType = compareTypeArray[0];
                        }
                    } else if (compareTypeArray.length == 2) {
                        compareType = compareTypeArray[0] + "," + compareTypeArray[1];
                    }
                }

                String bubbleColor = "";
                int[] bubbleColors = ballEffect.bubbleColors;
                if (bubbleColors != null) {
                    if (bubbleColors.length == 1) {
                        bubbleColor = String.valueOf(bubbleColors[0]);
                    } else if (bubbleColors.length == 2) {
                        bubbleColor = bubbleColors[0] + "," + bubbleColors[1];
                    }
                }

                double bubbleRatio = ballEffect.bubbleSize;
                double velocityRatio = ballEffect.bubbleSpeed;
                JSONArray fileNameArray = null;
                if (effect.fromResources) {
                    // Built-in bubble effects hold a single drawable id, which is wrapped in a
                    // one-element array.
                    fileNameArray = saveResourceBitmaps(activity, new int[]{ballEffect.resourceId}, dataDirPath, "" + effectCount * 100);
                } else {
                    String[] resPaths = effect.resourcePaths;
                    fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                }

                if (fileNameArray != null) {
                    effectInfo = new JSONObject();
                    effectInfo.put("effectClass", "ball")
                        .put("effectInstanceName", effect.instanceName)
                        .put("effectClassResourceList", fileNameArray)
                        .put("quality", quality)
                        .put("borderPath", borderPath)
                        .put("dividePoint", dividePoint)
                        .put("divideType", divideType)
                        .put("bgWidth", bgWidth)
                        .put("bgHeight", bgHeight)
                        .put("orientation", orientation)
                        .put("compareType", compareType)
                        .put("bubbleColor", bubbleColor)
                        .put("bubbleSize", bubbleRatio)
                        .put("bubbleSpeed", velocityRatio);
                }
            } else if (effect instanceof FingerEffect) {
                FingerEffect fingerEffect = (FingerEffect) effect;
                int fingerStyle = fingerEffect.fingerStyle;
                JSONArray fileNameArray = null;

                if (effect.fromResources) {
                    fileNameArray = saveResourceBitmaps(activity, fingerEffect.resourceIds, dataDirPath, "" + effectCount * 100);
                } else {
                    String[] resPaths = effect.resourcePaths;
                    fileNameArray = saveBitmapsFromPaths(dataDirPath, "" + effectCount * 100, resPaths);
                }

                if (fileNameArray != null) {
                    effectInfo = new JSONObject();
                    effectInfo.put("effectClass", "finger")
                        .put("effectInstanceName", effect.getInstanceName())
                        .put("effectClassResourceList", fileNameArray)
                        .put("fingerStyle", fingerStyle);
                }
            }

            // Only written entries advance effectCount, so skipped effects do not leave gaps in
            // the image name prefixes.
            if (effectInfo != null) {
                effectArray.put(effectInfo);
                effectCount++;
            }
        }

        JSONObject cfgJson = new JSONObject();
        cfgJson.put("effects", effectArray);
        // bgEffect is written even when no background effect was passed, as 0.
        cfgJson.put("bgEffect", bgEffectType);
        WallpaperUtils.writeFile(cfgFilePath, cfgJson.toString());

        String imagePath1 = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("back.jpg")
            .toString();
        String imagePath2 = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("back_hd.jpg")
            .toString();
        // Cleanup reads the file it just wrote, so it keeps exactly what the new cfg.txt
        // references plus cfg.txt, back.jpg and back_hd.jpg.
        File dataDir = new File(dataDirPath);
        if (dataDir.exists()) {
            ArrayList<String> usingPaths = new ArrayList<>();
            usingPaths.add(cfgFilePath);
            usingPaths.add(imagePath1);
            usingPaths.add(imagePath2);
            String cfgPath = dataDirPath + File.separator + "cfg.txt";
            ArrayList<String> retainedPhotos = new ArrayList<>();
            try {
                // If the reread fails, retainedPhotos stays empty and only the three fixed files
                // are protected.
                JSONObject objCfg = new JSONObject(WallpaperUtils.readFile(cfgPath));
                JSONArray effectArrays = objCfg.getJSONArray("effects");

                for (int i = 0; i < effectArrays.length(); i++) {
                    JSONObject object = effectArrays.getJSONObject(i);
                    if (object.has("effectClassResourceList")) {
                        JSONArray classResourceList = object.getJSONArray("effectClassResourceList");
                        for (int j = 0; j < classResourceList.length(); j++) {
                            String fileName = classResourceList.getString(j);
                            retainedPhotos.add(dataDirPath + File.separator + fileName);
                        }
                    } else {
                        String effectClass = object.optString("effectClass");
                        if ("image_3d_mesh".equals(effectClass)) {
                            JSONObject image3DMesh = object.optJSONObject("Image_3d_mesh_cfg");
                            if (image3DMesh != null) {
                                String name = image3DMesh.optString("file_name");
                                if (!TextUtils.isEmpty(name)) {
                                    File imageFile = new File(dataDirPath, name);
                                    // A null suffix list keeps every regular file in the mesh
                                    // folder.
                                    collectFiles(imageFile, null, retainedPhotos);
                                }
                            }
                        } else if ("parallax".equals(effectClass)) {
                            JSONObject parallaxCfg = object.optJSONObject("parallax_bg_cfg");
                            if (parallaxCfg != null) {
                                String name = parallaxCfg.optString("file_name");
                                if (!TextUtils.isEmpty(name)) {
                                    File imageFile = new File(dataDirPath, name);
                                    // Parallax folders keep only files ending in .png, .jpg or
                                    // .jpeg.
                                    collectFiles(imageFile, imageSuffixes, retainedPhotos);
                                }
                            }
                        } else if ("video_fragment".equals(effectClass)) {
                            JSONObject videoFragment = object.optJSONObject("video_fragment_cfg");
                            if (videoFragment != null) {
                                String videoPath = videoFragment.optString("file_path");
                                // The video path is kept as written, not joined to dataDirPath, so
                                // it must be absolute to match.
                                if (!TextUtils.isEmpty(videoPath))
                                    retainedPhotos.add(videoPath);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            usingPaths.addAll(retainedPhotos);
            // Only direct entries of the folder are listed; subfolder contents are not visited.
            File[] destFiles = dataDir.listFiles();
            if (destFiles != null && destFiles.length > 0) {
                for (File file : destFiles) {
                    final String filePath = file.getAbsolutePath();
                    boolean isUsingFile = false;
                    for (String path : usingPaths) {
                        // Matching is by exact string against getAbsolutePath. dataDirPath must be
                        // absolute with no trailing separator, or nothing matches and every entry
                        // is deleted.
                        if (TextUtils.equals(path, filePath)) {
                            isUsingFile = true;
                            break;
                        }
                    }
                    if (!isUsingFile) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Empties the unthemed entries of a platform ThemedResourceCache through reflection. The class
     * and field are each looked up once, with failures logged and not retried. cache must be a
     * non-null instance of that class; otherwise Field.get throws an exception that is not caught
     * here.
     */
    public static void flushThemedResourceCache(Object cache) {
        if (!themedCacheClassLookedUp) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheClassLookedUp = true;
        }

        // With no class found, the method does nothing on every call.
        Class cacheClass = themedResourceCacheClass;
        if (cacheClass != null) {
            if (!unthemedEntriesLookedUp) {
                try {
                    unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }
                unthemedEntriesLookedUp = true;
            }

            Field field = unthemedEntriesField;
            if (field != null) {
                LongSparseArray unthemedEntries;
                try {
                    // Only IllegalAccessException is caught here.
                    unthemedEntries = (LongSparseArray) field.get(cache);
                } catch (IllegalAccessException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
                    unthemedEntries = null;
                }

                if (unthemedEntries != null) {
                    // Only the map is cleared; the field itself is not replaced.
                    unthemedEntries.clear();
                }
            }
        }
    }

    /**
     * Center-crops the bitmap to the 360:540 shape, scales it to exactly 360x540, and saves it as
     * JPEG. A null bitmap does nothing.
     */
    public static void saveCenterCroppedBitmap(Bitmap bitmap, String newFilePath) {
        if (bitmap == null) {
            return;
        }

        // The target ratio is 2:3, about 0.6667.
        final float DEST_RATIO = 360 * 1.0f / 540;
        float ratio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        int cropX, cropY;
        cropX = cropY = 0;
        // Wider images are trimmed at the sides, taller ones at the top and bottom.
        if (ratio >= DEST_RATIO) {
            float scale = bitmap.getHeight() * 1.0f / 540;
            // Example: 1000x1000 gives scale 1000/540 ≈ 1.852, so cropX = (1000 - 666.7)/2 = 166
            // and the source is (166, 0, 834, 1000).
            cropX = (int) ((bitmap.getWidth() - 360 * scale) / 2);
        } else {
            // Example: 1080x1920 gives scale 3, so cropY = (1920 - 1620)/2 = 150 and the source is
            // (0, 150, 1080, 1770).
            float scale = bitmap.getWidth() * 1.0f / 360;
            cropY = (int) ((bitmap.getHeight() - 540 * scale) / 2);
        }

        // Create destination bitmap
        Bitmap dest = Bitmap.createBitmap(360, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        // Drawing from the cropped source rectangle into the full destination does the scaling in
        // one step.
        canvas.drawBitmap(bitmap, new Rect(cropX, cropY, bitmap.getWidth() - cropX, bitmap.getHeight() - cropY),
                new Rect(0, 0, 360, 540), null);

        // Detaches the bitmap from the canvas before it is handed to saveBitmap.
        canvas.setBitmap(null);

        WallpaperUtils.saveBitmap(newFilePath, dest, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Builds the scroll modifier chain: a clip along the scroll axis, then the overscroll effect,
     * then scrollable. The overscroll handler is remembered and rebuilt only when the context or
     * the overscroll config changes.
     */
    public static final UiModifier scrollableContainer(UiModifier parent, ScrollableStateHandle state, ScrollOrientation orientation,
            boolean enabled, FlingHandler flingBehavior, InteractionSourceHandle interactionSource, ComposerApi composer) {
        CompositionKey contextKey = PlatformLocals.localContext;
        ComposerState composerImpl = (ComposerState) composer;
        // Both values come from composition locals, so a change to either can cause recomposition
        // here.
        Context context = (Context) composerImpl.consume(contextKey);
        OverscrollConfig overscrollConfig = (OverscrollConfig) composerImpl.consume(OverscrollLocals.localConfig);
        OverscrollHandler overscroll;
        // Each branch opens a replace group with its own key, so switching between having a config
        // and not having one replaces that part of the slot table.
        if (overscrollConfig != null) {
            composerImpl.startReplaceGroup(1586021609);
            boolean isInvalid = composerImpl.changed(context) | composerImpl.changed(overscrollConfig);
            Object remembered = composerImpl.rememberedValue();
            // A new handler is made on the first pass or when either input changed; otherwise the
            // remembered one is reused.
            if (isInvalid || remembered == ComposerDefaults.empty) {
                remembered = new AndroidOverscrollHandler(context, overscrollConfig);
                composerImpl.updateRememberedValue(remembered);
            }

            overscroll = (AndroidOverscrollHandler) remembered;
            composerImpl.endGroup(false);
        } else {
            // The empty group keeps the group structure balanced in the branch with no overscroll.
            composerImpl.startReplaceGroup(1586120933);
            composerImpl.endGroup(false);
            overscroll = NoOpHandlers.overscroll;
        }

        ScrollOrientation vertical = ScrollOrientation.Vertical;
        // Vertical scrolling clips vertically, and any other orientation clips horizontally.
        UiModifier modifier = parent.then(orientation == vertical ? ClipModifiers.verticalClip : ClipModifiers.horizontalClip)
                .then(overscroll.effectModifier());
        // reverseDirection is false only for horizontal scrolling in a right-to-left layout, and
        // true in every other case.
        boolean reverseDirection;
        if ((LayoutDirectionValue) composerImpl.consume(CompositionLocals.layoutDirection) == LayoutDirectionValue.Rtl
                && orientation != vertical) {
            reverseDirection = false;
        } else {
            reverseDirection = true;
        }

        // The resolved overscroll handler goes to scrollable as well as to the effect modifier, so
        // both use one instance.
        return androidx.compose.foundation.gestures.ScrollableKt.scrollable(modifier, state, orientation, overscroll, enabled, reverseDirection,
                flingBehavior, interactionSource);
    }

    /**
     * The name uses the current time to the second, in the default time zone, so two calls within
     * the same second give the same name.
     */
    public static String createDiyWallpaperName() {
        // Create the timestamp for the current time
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyy_MM_dd_HH_mm_ss");
        // With SimpleDateFormat, "yyy" prints the full year as "yyyy" would. The other fields are
        // two-digit and zero-padded, so month 3 appears as 03.
        final String date = dateFormat.format(new Date(System.currentTimeMillis()));
        return "diy_wallpaper_" + date;
    }

    /**
     * commit writes synchronously; its success flag is ignored. The key is the same one read by
     * isEyeProtectionEnabled.
     */
    public static void setEyeProtection(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_eye_protection", enabled).commit();
    }

    /**
     * availMem is the system-wide free memory in bytes, not this process's usage.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    /**
     * Precondition: the parser is on a START_TAG. Consumes everything up to and including the
     * matching END_TAG, counting nested tags.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Example: starting on a, the input "<a><b/></a>" goes START b to depth 2, END b to 1, END
        // a to 0. The parser is left on a's END_TAG.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    ++depth;
                    break;
                case XmlPullParser.END_TAG:
                    --depth;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps only the pixels inside a circle of radius width/2, centered on the bitmap, and makes
     * the rest transparent. In a wider-than-tall image the circle is cut off at the top and
     * bottom. For 100x60, the center is (50,30) with radius 50.
     */
    public static Bitmap toCircleBitmap(Bitmap src) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The center uses integer division, so odd sizes round down.
        canvas.drawCircle(src.getWidth() / 2, src.getHeight() / 2,
                src.getWidth() / 2, paint);

        // SRC_IN keeps the source only where the circle was already drawn, which masks the image
        // to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);
        return output;
    }

    /**
     * Replays path nodes into the target's Path, tracking the current point, the last control
     * point and the start of the current subpath. Reflected curves and arcs depend on these. The
     * path is rewound first, and target must be an AndroidPathTarget.
     */
    public static final void drawPathNodes(List pathNodes, PathTarget target) {
        AndroidPathTarget pathTarget = (AndroidPathTarget) target;
        Path path = pathTarget.path;
        // EVEN_ODD survives the rewind; every other fill type, including the inverse ones, becomes
        // WINDING.
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        int isEvenOdd = fillType == evenOdd ? 1 : 0;
        // rewind clears the contours while keeping the path's storage.
        path.rewind();
        path.setFillType(isEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        PathNode previousNode;
        // previousNode starts at the first node, so the first node's own curve flags are what a
        // reflective node at index 0 would see.
        if (pathNodes.isEmpty()) {
            previousNode = CloseNode.instance;
        } else {
            previousNode = (PathNode) pathNodes.get(0);
        }

        int size = pathNodes.size();
        // Close resets both the current point and the control point to the subpath start, so a
        // following reflective node mirrors nothing.
        float controlX = 0.0F;
        float controlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        for (int i = 0; i < size; i++) {
            PathNode node = (PathNode) pathNodes.get(i);
            // path.close() draws back to the subpath start, which is where the current point
            // moves.
            if (node instanceof CloseNode) {
                path.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (node instanceof RelativeMoveToNode) {
                RelativeMoveToNode move = (RelativeMoveToNode) node;
                currentX += move.dx;
                currentY += move.dy;
                path.rMoveTo(move.dx, move.dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof MoveToNode) {
                // An absolute move starts a new subpath at the given point.
                MoveToNode move = (MoveToNode) node;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof RelativeLineToNode) {
                RelativeLineToNode line = (RelativeLineToNode) node;
                path.rLineTo(line.dx, line.dy);
                currentX += line.dx;
                currentY += line.dy;
            } else if (node instanceof LineToNode) {
                LineToNode line = (LineToNode) node;
                currentY = line.y;
                currentX = line.x;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalToNode) {
                float dx = ((RelativeHorizontalToNode) node).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalToNode) {
                currentX = ((HorizontalToNode) node).x;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) node).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalToNode) {
                currentY = ((VerticalToNode) node).y;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeCurveToNode) {
                RelativeCurveToNode curve = (RelativeCurveToNode) node;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                controlX = curve.dx2 + currentX;
                controlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (node instanceof CurveToNode) {
                CurveToNode curve = (CurveToNode) node;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                controlX = curve.x2;
                controlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (node instanceof RelativeReflectiveCurveToNode) {
                // When the previous node was a cubic, the first control point is the old control
                // point mirrored through the current point, taken relative to it. Otherwise it is
                // the current point itself (offset 0).
                float reflectY;
                float reflectX;
                if (previousNode.isCurve) {
                    reflectY = currentY - controlY;
                    reflectX = currentX - controlX;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                RelativeReflectiveCurveToNode curve = (RelativeReflectiveCurveToNode) node;
                path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                controlX = curve.dx1 + currentX;
                controlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (node instanceof ReflectiveCurveToNode) {
                // Here the mirrored point 2·current − control is stored in currentX and currentY
                // before they are used as the first control point. Example: current (10,10) with
                // control (6,8) gives (14,12).
                if (previousNode.isCurve) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveCurveToNode curve = (ReflectiveCurveToNode) node;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                controlX = curve.x1;
                controlY = curve.y1;
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (node instanceof RelativeQuadToNode) {
                RelativeQuadToNode quad = (RelativeQuadToNode) node;
                path.rQuadTo(quad.dx1, quad.dy1, quad.dx2, quad.dy2);
                controlX = quad.dx1 + currentX;
                controlY = quad.dy1 + currentY;
                currentX += quad.dx2;
                currentY += quad.dy2;
            } else if (node instanceof QuadToNode) {
                QuadToNode quad = (QuadToNode) node;
                currentY = quad.y2;
                currentX = quad.x2;
                controlY = quad.y1;
                controlX = quad.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (node instanceof RelativeReflectiveQuadToNode) {
                float reflectX;
                float reflectY;
                // Same mirroring for quadratics, using the previous node's quad flag rather than
                // its curve flag.
                if (previousNode.isQuad) {
                    reflectX = currentX - controlX;
                    reflectY = currentY - controlY;
                } else {
                    reflectX = 0.0F;
                    reflectY = 0.0F;
                }
                RelativeReflectiveQuadToNode quad = (RelativeReflectiveQuadToNode) node;
                path.rQuadTo(reflectX, reflectY, quad.dx, quad.dy);
                controlX = reflectX + currentX;
                controlY = reflectY + currentY;
                currentX += quad.dx;
                currentY += quad.dy;
            } else if (node instanceof ReflectiveQuadTo) {
                // The mirrored point becomes both the drawn control and the stored control, so
                // consecutive smooth quads chain.
                if (previousNode.isQuad) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveQuadTo quad = (ReflectiveQuadTo) node;
                path.quadTo(currentX, currentY, quad.x, quad.y);
                controlY = currentY;
                currentY = quad.y;
                controlX = currentX;
                currentX = quad.x;
            } else if (node instanceof RelativeArcToNode) {
                RelativeArcToNode arc = (RelativeArcToNode) node;
                // For arcs, controlX and controlY hold the arc's end point, and afterwards the
                // current point moves there. A reflective curve right after an arc therefore
                // mirrors nothing.
                controlX = arc.arcStartDx + currentX;
                controlY = arc.arcStartDy + currentY;
                appendArc(pathTarget, currentX, currentY, controlX, controlY, arc.horizontalRadius, arc.verticalRadius,
                        arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else if (node instanceof ArcToNode) {
                ArcToNode arc = (ArcToNode) node;
                // Absolute arcs end at arcStartX and arcStartY as stored on the node.
                controlY = arc.arcStartY;
                controlX = arc.arcStartX;
                appendArc(pathTarget, currentX, currentY, controlX, controlY, arc.horizontalRadius, arc.verticalRadius,
                        arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            }
            // Recorded after each node so the next reflective node can test whether this one was a
            // curve or a quad.
            previousNode = node;
        }
    }

    /**
     * Resolves the attribute against the context's theme and returns 0 when it is not set.
     */
    public static int getThemeColor(Context c, int attr) {
        int[] attribute = {attr};
        TypedArray array = c.obtainStyledAttributes(attribute);
        int ret = array.getColor(0, 0);
        array.recycle();
        return ret;
    }

    /**
     * Returns the context class loader of a dedicated loader thread, starting that thread on first
     * use. Synchronized on the class, so a single caller runs the setup at a time. A null result
     * is not cached, so the lookup is repeated on the next call.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // Only a non-null loader short-circuits later calls.
        if (dynamiteClassLoader == null) {
            Thread loaderThread = dynamiteLoaderThread;
            ClassLoader loader = null;
            if (loaderThread == null) {
                // The loader thread group is placed under the main thread's group, found or
                // created by name.
                ThreadGroup parent = Looper.getMainLooper().getThread().getThreadGroup();
                if (parent != null) {
                    // Locking on Void.class serializes this scan with any other code that locks
                    // the same object.
                    synchronized (Void.class) {
                        try {
                            final int activeGroups = parent.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroups];
                            parent.enumerate(groups);

                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < activeGroups; ++i) {
                                // The array is sized from activeGroupCount, which is an estimate,
                                // and the first group with the matching name is reused.
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            // When no group with that name exists, a new one is created under the
                            // main thread's group.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(parent, "dynamiteLoader");
                            }

                            final int activeThreads = loaderGroup.activeCount();
                            Thread[] threads = new Thread[activeThreads];
                            loaderGroup.enumerate(threads);

                            for (int i = 0; i < activeThreads; ++i) {
                                // An existing thread with the loader name in that group is reused
                                // rather than starting a second one.
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    loaderThread = threads[i];
                                    break;
                                }
                            }

                            if (loaderThread == null) {
                                // The new thread starts with a null context class loader. What it
                                // later sets is read below.
                                loaderThread = new DynamiteThread(loaderGroup, "GmsDynamite");
                                // The loader must be null before start, so what is read later is
                                // whatever the thread itself sets.
                                loaderThread.setContextClassLoader(null);
                                loaderThread.start();
                            }
                        } catch (SecurityException e) {
                            // the scan was not allowed; nothing is logged
                        }
                    }
                }

                // The thread is remembered even when the scan hit a SecurityException and left it
                // null.
                dynamiteLoaderThread = loaderThread;
            }

            if (loaderThread != null) {
                // Reading under the thread's monitor orders this read with code that locks the
                // same thread.
                synchronized (loaderThread) {
                    try {
                        loader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        // the loader stays null
                    }
                }
            }
            // Stores the result, which may be null; a null leaves the next call to retry.
            dynamiteClassLoader = loader;
        }

        return dynamiteClassLoader;
    }

    /**
     * Returns the theme's drawable for the attribute, or null when it is not set.
     */
    public static Drawable getThemeDrawable(Context c, int attr) {
        int[] attribute = {attr};
        TypedArray array = c.obtainStyledAttributes(attribute);
        Drawable ret = array.getDrawable(0);
        array.recycle();
        return ret;
    }

    /**
     * Emits a vertical lazy list inside a restart group. changed and changed1 carry per-parameter
     * state in slots, each two bits wide after a low force bit, and the body is skipped when every
     * slot reads unchanged. Otherwise the item provider, semantics state, coroutine scope, measure
     * policy and scroll adapter are each taken from the next remembered slot, and rebuilt when
     * their inputs are flagged. rememberedValue reads slots by position, so the order of these
     * calls must stay the same between recompositions.
     */
    public static final void renderEffectLayout(UiModifier modifier, LazyLayoutState state, PaddingHandle contentPadding,
            FlingHandler flingBehavior, boolean userScrollEnabled, HorizontalAlignmentHandle horizontalAlignment,
            ArrangementHandle verticalArrangement, Invokable content, ComposerApi composer, int changed, int changed1) {
        SharedMarker empty = ComposerDefaults.empty;
        ComposerState composerState = (ComposerState) composer;
        // Paired with endRestartGroup below, which hands back the scope used to rerun this
        // function.
        composerState.startRestartGroup(620764179);
        int dirty;
        // When the caller left a slot's bits clear, the composer is asked and 4 (changed) or 2
        // (same) is recorded, shifted to that slot. For state that is 32 or 16, for contentPadding
        // 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerState.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot for state: bits 4 and 5, values 16 or 32.
        if ((changed & 0x30) == 0) {
            dirty |= composerState.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerState.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerState.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerState.changedBoolean(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerState.changed(flingBehavior) ? 131072 : 65536;
        }
        // userScrollEnabled goes in slot 0x180000. 0xc00000 is then set without asking the
        // composer, marking that slot with both bits.
        int fullDirty = ((changed & 0x180000) == 0
                ? dirty | (composerState.changedBoolean(userScrollEnabled) ? 1048576 : 524288) : dirty) | 0xc00000;
        // Slots for horizontalAlignment and verticalArrangement follow at 0x6000000 and
        // 0x30000000.
        if ((changed & 0x6000000) == 0) {
            fullDirty |= composerState.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            fullDirty |= composerState.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        // 0x36 sets both bits of the first two slots in the second mask. Only content, at 0x180,
        // is checked against the composer.
        int extraDirty = changed1 | 0x36;
        int fullExtraDirty = (changed1 & 0x180) == 0
                ? extraDirty | (composerState.changedInstance(content) ? 256 : 128) : extraDirty;
        // 306783378 is 0x12492492, which is the mask without bit 0. Skipping needs the low bit of
        // every slot set, bit 0 clear, the same pattern in the second mask, and the composer
        // allowing skips.
        if ((fullDirty & 0x12492493) == 306783378 && (fullExtraDirty & 0x93) == 146 && composerState.isSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            // Moves the state slot (bits 4 and 5) down to bits 1 and 2, so later checks can test
            // it at the first slot's position.
            int stateBits = fullDirty >> 3 & 0xe;
            int providerBits = stateBits | fullExtraDirty >> 3 & 0x70;
            // Keeps a state holder with the latest content lambda, so the derived provider sees
            // new content without being rebuilt.
            StateHandle latestContent = KotlinUtils.rememberUpdated(content, composerState);
            // The provider is rebuilt when state's slot reads 4, or reads uncertain and the
            // composer reports a change.
            boolean providerInvalid = (providerBits & 0xe ^ 6) > 4 && composerState.changed(state) || (providerBits & 6) == 4;
            // The first remembered slot holds the item provider wrapper.
            Object providerValue = composerState.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                NearestRangeState rangeState = new NearestRangeState();
                rangeState.start = StateFactory.mutableInt(Integer.MAX_VALUE);
                rangeState.end = StateFactory.mutableInt(Integer.MAX_VALUE);
                SharedMarker policy = SharedMarker.structuralPolicy;
                ProviderLambda contentProvider = new ProviderLambda(latestContent, 2);
                Class<StateHandle> valueClass = StateHandle.class;
                DerivedState contentState = new DerivedState(contentProvider, policy);
                ItemProviderFactory providerFactory = new ItemProviderFactory(contentState, state, rangeState, 1);
                DerivedState providerState = new DerivedState(providerFactory, policy);
                // The object remembered is a property reference to providerState's value, not the
                // derived state itself.
                providerValue = new PropertyReference(providerState, valueClass, "value", "getValue()Ljava/lang/Object;", 0);
                composerState.updateRememberedValue(providerValue);
            }
            ItemProviderSource itemProvider = (ItemProviderSource) providerValue;
            // The semantics state is keyed on state and on the slot taken from bits 10 to 12 after
            // the shift.
            int semanticBits = stateBits | fullDirty >> 9 & 0x70;
            boolean semanticInvalid = ((semanticBits & 0xe ^ 6) > 4 && composerState.changed(state) || (semanticBits & 6) == 4)
                    | ((semanticBits & 0x70 ^ 0x30) > 32 && composerState.changedBoolean(true) || (semanticBits & 0x30) == 32);
            Object semanticValue = composerState.rememberedValue();
            if (semanticInvalid || semanticValue == empty) {
                semanticValue = new LayoutSemanticStateImpl(state);
                composerState.updateRememberedValue(semanticValue);
            }
            LayoutSemanticState semanticState = (LayoutSemanticState) semanticValue;
            // The coroutine scope is created once and kept in a holder. Unlike the other slots, it
            // is never rebuilt.
            Object scopeValue = composerState.rememberedValue();
            if (scopeValue == empty) {
                CoroutineScopeHandle createdScope = KotlinUtils.createScope(composerState);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composerState.updateRememberedValue(holder);
                scopeValue = holder;
            }
            CoroutineScopeHandle coroutineScope = ((ScopeHolder) scopeValue).scope;
            GraphicsProvider graphicsProvider = (GraphicsProvider) composerState.consume(CompositionLocals.graphicsProvider);
            // Sticky headers are enabled only while no scroll capture is in progress; the flag
            // also keys the measure policy.
            boolean stickyHeadersEnabled = !(Boolean) composerState.consume(CompositionLocals.scrollCaptureInProgress);
            // The slot at 0x1c00 is passed on to the beyond-bounds modifier's changed mask below.
            int alignmentBits = fullDirty & 0x1c00;
            int shiftedDirty = fullDirty >> 6;
            int shiftedExtra = fullExtraDirty << 21;
            // Repacks this call's slots into the bit layout used to decide whether the measure
            // policy must be rebuilt.
            int policyDirty = fullDirty & 0xfff0 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | shiftedExtra & 0x1c00000
                    | shiftedExtra & 0xe000000 | fullDirty & 0x70000000;
            boolean stateChanged = (policyDirty & 0x70 ^ 0x30) > 32 && composerState.changed(state) || (policyDirty & 0x30) == 32;
            boolean inputsChanged = ((policyDirty & 0x380 ^ 0x180) > 256 && composerState.changed(contentPadding)
                    || (policyDirty & 0x180) == 256) | stateChanged
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composerState.changedBoolean(false) || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composerState.changedBoolean(true) || (policyDirty & 0x6000) == 16384)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composerState.changed(horizontalAlignment)
                    || (policyDirty & 0x180000) == 1048576);
            // The changed(null) calls stand for slots with no parameter here, keeping the slot
            // positions the same.
            boolean policyInvalid = ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerState.changed(null)) | inputsChanged
                    | ((policyDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerState.changed(null))
                    | ((policyDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerState.changed(verticalArrangement)
                    || (policyDirty & 0x30000000) == 536870912)
                    | composerState.changed(graphicsProvider) | composerState.changedBoolean(stickyHeadersEnabled);
            Object policyValue = composerState.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                policyValue = new MeasurePolicyImpl(state, contentPadding, itemProvider, verticalArrangement, stickyHeadersEnabled,
                        coroutineScope, graphicsProvider, horizontalAlignment);
                composerState.updateRememberedValue(policyValue);
            }
            MeasurePolicyHandle measurePolicy = (MeasurePolicyHandle) policyValue;
            UiModifier stateModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier);
            ScrollOrientation vertical = ScrollOrientation.Vertical;
            UiModifier semanticsModifier = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt.lazyLayoutSemantics(stateModifier, itemProvider, semanticState,
                    vertical, userScrollEnabled);
            int adapterBits = stateBits | fullDirty >> 18 & 0x70;
            // The scroll adapter is rebuilt when state changes, or when its second slot reads
            // uncertain and the composer reports a change for 0.
            int adapterInvalid = ((adapterBits & 0xe ^ 6) > 4 && composerState.changed(state) || (adapterBits & 6) == 4 ? 1 : 0)
                    | ((adapterBits & 0x70 ^ 0x30) <= 32 || !composerState.changedInt(0) ? 0 : 1);
            Object adapterValue = composerState.rememberedValue();
            if (adapterInvalid != 0 || adapterValue == empty) {
                adapterValue = new ScrollStateAdapter(state);
                composerState.updateRememberedValue(adapterValue);
            }
            // The modifier order is: semantics, then beyond-bounds, then the item animator, then
            // scrollableContainer; the layout renders with the prefetch state and measure policy.
            LazyLayoutHost.render(itemProvider,
                    scrollableContainer(LayoutModifiers.beyondBounds(semanticsModifier, (ScrollStateAdapter) adapterValue,
                            state.beyondBoundsInfo, (LayoutDirectionValue) composerState.consume(CompositionLocals.layoutDirection),
                            vertical, userScrollEnabled, composerState, fullDirty & 0x380000 | (0x200 | alignmentBits))
                            .then(state.itemAnimator.modifier),
                    state, vertical, userScrollEnabled, flingBehavior, state.interactionSource, composerState),
                    state.prefetchState, measurePolicy, composerState, 0);
        }
        // A null scope means no restart is needed. Otherwise the lambda reruns this function with
        // the same arguments and flags.
        RestartScope restartScope = composerState.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(modifier, state, contentPadding, flingBehavior, userScrollEnabled,
                    horizontalAlignment, verticalArrangement, content, changed, changed1);
        }
    }

    /**
     * Built on first call and then returned as the same list; index 0 is the "none" entry.
     */
    public static ArrayList getLightEffects() {
        if (lightEffects != null)
            return lightEffects;

        lightEffects = new ArrayList();
        // Every catalog starts with its own "none" entry, so the lists hold separate "none"
        // instances.
        lightEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        // Colors are ARGB ints written as signed decimals.
        final int[] defaultColors = {-196608, -255, -16646399, -16646145, -16711170, -65026, -196608};
        lightEffects.add(new RgbLightEffect(R.drawable.ic_marquee1, R.string.live_effect_marquee, "marquee",
                defaultColors,
                2500, 0, 10));

        final int[] neonColor = {-39579, -255, -16646399, -16646145, -10133506, -65026};
        lightEffects.add(new BreathLightEffect(R.drawable.ic_lamp1, R.string.live_effect_neon_light, "neon_light", neonColor));
        return lightEffects;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. (3, 7) gives
     * 0x0000000300000007. A negative bound reports through MessageHelper and returns 0.
     */
    public static final long packRange(int start, int end) {
        if (start >= 0) {
            if (end >= 0) {
                // The mask stops a sign-extended end from overwriting the high half.
                return end & 0xffffffffL | (long) start << 32;
            }
            MessageHelper.failRange("end cannot be negative. [start: ", start, ", end: ", end, 93);
            return 0L;
        }
        MessageHelper.failRange("start cannot be negative. [start: ", start, ", end: ", end, 93);
        return 0L;
    }

    /**
     * Returns the stored text as is; "6:00" is the fallback.
     */
    public static String getProtectionEndTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_end_time", "6:00");
    }

    /**
     * Tests whether a packed point lies in the node's layout bounds in root coordinates, edges
     * included. Detached nodes, or a coordinator whose tail is not attached, give false.
     */
    public static final boolean isPointInside(TraversalState state, long point) {
        if (state.node.isAttached) {
            LayoutCoordinator coordinator = (LayoutCoordinator) NodeHelper.requireLayoutNode(state).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                // The size is packed with width in the high 32 bits and height in the low 32 bits.
                long size = coordinator.size;
                // Mapping local (0,0) to the root gives the node's top-left corner in root
                // coordinates.
                long rootPoint = coordinator.localToRoot(0L);
                float x = PackedOffset.getX(rootPoint);
                float y = PackedOffset.getY(rootPoint);
                float y2 = (int) (size & 0xffffffffL) + y;
                float x1 = PackedOffset.getX(point);
                // Example: top-left (10,20) and size 100x50 accept the point (110,70), which lies
                // on the corner, since both bounds are inclusive.
                if (x <= x1 && x1 <= (int) (size >> 32) + x) {
                    float y1 = PackedOffset.getY(point);
                    if (y <= y1 && y1 <= y2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same key as setEyeProtection; false when never set.
     */
    public static boolean isEyeProtectionEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false);
    }

    /**
     * Adds or replaces the wallpaper's entry by name and returns the whole JSON text. An
     * unparsable or "wallpapers"-less string starts a new list, dropping the old content. An
     * existing entry without "name" makes getString throw.
     */
    public static String addWallpaperToJson(String jsonStr, WallpaperItem wallpaper) throws JSONException {
        JSONArray wallArray;
        // An empty or null string starts an empty list.
        if (TextUtils.isEmpty(jsonStr)) {
            wallArray = new JSONArray();
        } else {
            try {
                JSONObject json = new JSONObject(jsonStr);
                wallArray = json.getJSONArray("wallpapers");
            } catch (JSONException e) {
                e.printStackTrace();
                wallArray = new JSONArray();
            }
        }

        String name = wallpaper.wallpaperName;
        String url = wallpaper.dataUrl;
        String preview = wallpaper.previewUrl;
        String gifPreview = wallpaper.gifPreviewUrl;
        int downControl = wallpaper.downControl.value;
        int version = wallpaper.version;
        long size = wallpaper.size;
        int likes = wallpaper.likes;
        int downloads = wallpaper.downloads;
        int type = wallpaper.type;
        String category = wallpaper.category;
        String categoryCn = wallpaper.categoryCN;
        String hdWallpaperUrl = wallpaper.hdWallpaperUrl;
        long hdWallpaperSize = wallpaper.hdWallpaperSize;
        boolean isDiy = wallpaper.isDiyWallpaper;
        boolean isHdWallpaper = wallpaper.isHdWallpaper;
        String thumbUrl = wallpaper.thumbUrl;
        String[] tabs = wallpaper.tab;
        JSONArray tabArray = new JSONArray();
        // null tab arrays become empty JSON arrays, which parseWallpapers reads back as null.
        if (tabs != null) {
            for (int i = 0; i < tabs.length; i++) {
                tabArray.put(tabs[i]);
            }
        }

        String[] tabCnArray = wallpaper.tabCN;
        JSONArray tabCnJsonArray = new JSONArray();
        if (tabCnArray != null) {
            for (int i = 0; i < tabCnArray.length; i++) {
                tabCnJsonArray.put(tabCnArray[i]);
            }
        }

        JSONObject wallItem = new JSONObject();
        // A JSONException while filling the entry is printed, and the partly filled entry is still
        // stored.
        try {
            wallItem.put("name", name)
                .put("url", url)
                .put("preview", preview)
                .put("gif_preview_url", gifPreview)
                .put("version", version)
                .put("cfg_version", wallpaper.cfgVersion)
                .put("tab", tabArray).put("tab_cn", tabCnJsonArray).put("is_diy", isDiy).put("thumb_url", thumbUrl)
                .put("size", size).put("likes", likes).put("downloads", downloads)
                .put("type", type).put("category", category).put("category_cn", categoryCn)
                .put("hd_wallpaper_size", hdWallpaperSize).put("hd_wallpaper_url", hdWallpaperUrl).put("is_hd_wallpaper", isHdWallpaper)
                .put("modify_time", System.currentTimeMillis()).put("down_control", downControl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean foundWallpaper = false;
        int targetPos = 0;
        // The loop does not stop at a match, so with duplicate names the last one's position is
        // replaced and earlier duplicates remain.
        for (int i = 0; i < wallArray.length(); i++) {
            JSONObject wallEntry = wallArray.getJSONObject(i);
            if (TextUtils.equals(wallEntry.getString("name"), wallpaper.wallpaperName)) {
                targetPos = i;
                foundWallpaper = true;
            }
        }

        // New names go at the end.
        if (!foundWallpaper) {
            wallArray.put(wallItem);
        } else {
            // put with an index replaces the entry at that position.
            wallArray.put(targetPos, wallItem);
        }

        JSONObject result = new JSONObject();
        result.put("wallpapers", wallArray);
        return result.toString();
    }

    /**
     * Built once. loadEffectsFromConfig picks "fp"/"flower" entries by index, so reordering or
     * inserting here changes which effect a saved index refers to.
     */
    public static ArrayList getFlowerEffects() {
        if (flowerEffects != null)
            return flowerEffects;

        flowerEffects = new ArrayList();
        flowerEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        final int[] peachRes2 = new int[]{
                R.drawable.particle_peach2_1,R.drawable.particle_peach2_2,R.drawable.particle_peach2_3,
                R.drawable.particle_peach2_4,R.drawable.particle_peach2_5,R.drawable.particle_peach2_6
        };
        // The last argument is a particle count in this constructor form; the two-array form below
        // takes different arguments.
        flowerEffects.add(new ParticleEffect(R.drawable.ic_peach1, R.string.live_effect_peach1, peachRes2, "peach_blossom1", 10));


        final int[] peachRes1 = new int[]{
                R.drawable.particle_peach1_1,R.drawable.particle_peach1_2,R.drawable.particle_peach1_3,
                R.drawable.particle_peach1_4
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_peach2, R.string.live_effect_peach2, peachRes1, "peach_blossom2", 6));

        final int[] rose2Res = new int[] {
                R.drawable.particle_rose2_1,R.drawable.particle_rose2_2,R.drawable.particle_rose2_3,
                R.drawable.particle_rose2_4,R.drawable.particle_rose2_5
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_rose2, R.string.live_effect_rose2, rose2Res, "rose2", 10));

        final int[] lotusLampRes = new int[] {
                R.drawable.particle_lotus_1,R.drawable.particle_lotus_2,R.drawable.particle_lotus_3,
                R.drawable.particle_lotus_4,R.drawable.particle_lotus_5,R.drawable.particle_lotus_6
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_lotus_lamp, R.string.live_effect_lotus_lamp, lotusLampRes, "lotus_lamp", 6));

        final int[] rose1Res = new int[] {
                R.drawable.partic_rose1,R.drawable.partic_rose2,R.drawable.partic_rose3
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower, R.string.live_effect_rose, rose1Res, "rose", 20));

        final int[] petalRes = new int[] {
                R.drawable.particle_flower1_2,R.drawable.particle_flower1_3
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower1, R.string.live_effect_flower1, petalRes, "petal", 20));

        final int[] flower2Res = new int[] {
                R.drawable.particle_flower2_1,R.drawable.particle_flower2_2,R.drawable.particle_flower2_3
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower2, R.string.live_effect_flower2, flower2Res, "cosmos", 20));

        final int[] sunFlowerRes = new int[] {
                R.drawable.particle_sunflower
        };
        final int[] sunFlowerRotateBydx = new int[] {
                8, 1
        };
        final int[] sunFlowerRotateBydy = new int[] {
                0, 0
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower3, R.string.live_effect_flower3, sunFlowerRes, "sunflower", sunFlowerRotateBydx, sunFlowerRotateBydy));

        final int[] turpethRes = new int[] {
                R.drawable.particle_flower4_1,R.drawable.particle_flower4_2,R.drawable.particle_flower4_3
        };
        final int[] turpethRotate = new int[] {
                1,1,1,1,1,1,1
        };
        final int[] turpethMoveType = new int[] {
                0,1,2,2,2,2,2
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower4, R.string.live_effect_flower4, turpethRes, "turpeth", turpethRotate, turpethMoveType));

        final int[] sakuraRes = new int[] {
                R.drawable.particle_flower5_1,R.drawable.particle_flower5_2,R.drawable.particle_flower5_3,
                R.drawable.particle_flower5_4,R.drawable.particle_flower5_5
        };
        flowerEffects.add(new ParticleEffect(R.drawable.ic_flower5, R.string.live_effect_flower5, sakuraRes, "sakura", 15));

        return flowerEffects;
    }

    /**
     * Reads dataDirPath/cfg.txt and appends one effect per recognized entry to dest, skipping
     * unknown classes. It then sets photo fragment layers and, unless the file has a wave, mesh or
     * parallax background, inserts a BackgroundEffect at index 0. A JSONException anywhere stops
     * the rest of the loop and the background step, but effects already added stay in dest.
     */
    public static void loadEffectsFromConfig(String dataDirPath, ArrayList<ConfigSource> dest) {
        final String fileName = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("cfg.txt")
            .toString();
        String imgPath = CommonUtils.newStringBuilder(dataDirPath)
            .append(File.separator)
            .append("back_hd.jpg")
            .toString();
        // back_hd.jpg is preferred; back.jpg is used when it is missing, even if that file is
        // missing too.
        if (!CommonUtils.fileExists(imgPath)) {
            imgPath = CommonUtils.newStringBuilder(dataDirPath)
                .append(File.separator)
                .append("back.jpg")
                .toString();
        }

        // A missing or unreadable cfg.txt lands in the catch, so nothing is added.
        try {
            JSONObject objCfg = new JSONObject(WallpaperUtils.readFile(fileName));
            JSONArray effectArray = objCfg.getJSONArray("effects");
            // bgEffect falls back to 0 and is passed to the default background.
            int bgEffectType = objCfg.optInt("bgEffect", 0);
            boolean haveWave = false;
            boolean haveImage3dMesh = false;
            boolean haveParallax = false;

            ArrayList photoFragments = new ArrayList();

            // Entries are added in file order, which saveEffectConfig preserves.
            for (int i = 0; i < effectArray.length(); i++) {
                JSONObject object = effectArray.getJSONObject(i);
                String effectClass = object.getString("effectClass");
                String effectName = object.optString("effectInstanceName");
                ConfigSource effect = null;

                // Keys here must match the effectClass strings that saveEffectConfig writes.
                switch (effectClass) {
                    case "rgbLightgl": {
                        effect = createRgbLightGlEffect(effectName, object);
                        break;
                    }
                    case "finger": {
                        effect = createFingerEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "bg_clock": {
                        effect = createBgClockEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "picture": {
                        effect = createPictureEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "day_clock": {
                        effect = createDayClockEffect(dataDirPath, effectName, object);
                        break;
                    }
                    // "fp" entries point into the built-in catalogs by index, with
                    // effectInstanceName naming the catalog.
                    case "fp": {
                        switch (effectName) {
                            case "particle": {
                                // The shared catalog object itself is added, not a copy. An index
                                // out of range throws IndexOutOfBoundsException, which the
                                // JSONException catch does not handle.
                                effect = (ConfigSource) getParticleEffects().get(object.getInt("index"));
                                break;
                            }
                            case "flower": {
                                effect = (ConfigSource) getFlowerEffects().get(object.getInt("index"));
                                break;
                            }
                        }
                        break;
                    }
                    case "gif": {
                        effect = createGifEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "ball": {
                        effect = createBallEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "foot": {
                        effect = createFootEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "wave": {
                        // Wave takes the background image path chosen above, so it uses
                        // back_hd.jpg when that exists.
                        effect = new WaveEffect(effectName, imgPath);
                        haveWave = true;
                        break;
                    }
                    case "clock": {
                        effect = new ClockEffect(-1, -1, effectName);
                        break;
                    }
                    case "newtonCradle": {
                        effect = createNewtonCradleEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "photo_fragment": {
                        // Fragments without photo_fragment_cfg add nothing.
                        JSONObject objPhotoFrg = object.optJSONObject("photo_fragment_cfg");
                        if (objPhotoFrg != null) {
                            PhotoFragmentEffect photoFragment = new PhotoFragmentEffect();
                            FragmentEffect fragment = photoFragment;
                            photoFragment.fileName = "";
                            photoFragment.layerType = 0;
                            photoFragment.layer = 0;
                            photoFragment.order = 0;
                            fragment.dirPath = dataDirPath;
                            photoFragment.parseConfig(objPhotoFrg);
                            // Only fragments with a non-zero layer join the layering pass; all of
                            // them are added to dest.
                            if (photoFragment.layer != 0)
                                photoFragments.add(fragment);
                            effect = fragment;
                        }
                        break;
                    }
                    case "image_3d_mesh": {
                        effect = createImage3dMeshEffect(dataDirPath, object);
                        if (effect != null) {
                            haveImage3dMesh = true;
                        }
                        break;
                    }
                    case "rgbLight": {
                        effect = createRgbLightEffect(effectName, object);
                        break;
                    }
                    case "video_fragment": {
                        JSONObject objVideoFrg = object.optJSONObject("video_fragment_cfg");
                        if (objVideoFrg != null) {
                            VideoFragmentEffect videoFragment = new VideoFragmentEffect();
                            FragmentEffect fragment = videoFragment;
                            videoFragment.filePath = "";
                            videoFragment.prepared = false;
                            fragment.dirPath = dataDirPath;
                            videoFragment.parseConfig(objVideoFrg);
                            effect = fragment;
                        }
                        break;
                    }
                    case "parallax": {
                        effect = createParallaxEffect(dataDirPath, effectName, object);
                        if (effect != null) {
                            haveParallax = true;
                        }
                        break;
                    }
                    case "particle": {
                        effect = createParticleEffect(dataDirPath, effectName, object);
                        break;
                    }
                    case "breathLight": {
                        effect = createBreathLightEffect(effectName, object);
                        break;
                    }
                    case "change_ga": {
                        effect = createChangeGaEffect(dataDirPath, effectName, object);
                        break;
                    }
                }

                // A null result, from an unknown class or a create method declining, adds nothing.
                if (effect != null)
                    dest.add(effect);
            }

            // The layer pass walks fragments in the order FragmentComparator(5) sorts them.
            Collections.sort(photoFragments, new FragmentComparator(5));
            Iterator iterator = photoFragments.iterator();
            int backLayer = 0;
            int foreLayer = 0;
            while (iterator.hasNext()) {
                PhotoFragmentEffect photoFragment = (PhotoFragmentEffect) iterator.next();
                // Type 5 sets the back reference and type 1 the front reference for later
                // fragments. Example: a sorted type 5 at layer 3, type 1 at layer 7, then type 2
                // get (0,0), then (0,3), then (7,3).
                switch (photoFragment.layerType) {
                    case 1:
                        photoFragment.setLayers(foreLayer, backLayer);
                        foreLayer = photoFragment.layer;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        photoFragment.setLayers(foreLayer, backLayer);
                        break;
                    case 5:
                        photoFragment.setLayers(foreLayer, 0);
                        backLayer = photoFragment.layer;
                        break;
                }
            }

            // Computed after all entries are added, so any touch effect in the file sets the flag.
            final boolean hasTouchEffect = LiveEffectUtils.hasTouchEffect(dest);
            // Wave, mesh and parallax draw their own background, so a default one is added only
            // when none of them is present.
            if (!haveWave && !haveImage3dMesh && !haveParallax) {
                BackgroundEffect wallpaper = new BackgroundEffect();
                wallpaper.bgPath = imgPath;
                wallpaper.hasTouchEffect = hasTouchEffect;
                wallpaper.bgEffect = bgEffectType;
                dest.add(0, wallpaper);
            }
        } catch (JSONException e) {
            // Effects parsed before the failure remain in dest, and no default background is
            // added.
            e.printStackTrace();
        }
    }

    /**
     * Searches getAllEffects in catalog order and returns the first name match. A miss returns
     * element 0, the weather catalog's "none", which is also what the name "none" finds, since
     * that catalog comes first.
     */
    public static ConfigSource findEffectByName(String effectName) {
        ArrayList<ConfigSource> allEffects = getAllEffects();
        for (ConfigSource effect : allEffects) {
            if (TextUtils.equals(effect.getInstanceName(), effectName)) {
                return effect;
            }
        }

        return allEffects.get(0); // If we've not found effect return "none"
    }

    /**
     * Adds every regular file in the folder as a ParallaxEffect image, with no suffix filter. A
     * missing or non-folder path adds nothing.
     */
    public static void addImageFolderEffect(String name, String effectDir, ArrayList dest, int dirType) {
        String dirPath;
        // dirType 1 reads effectDir itself, and any other value reads its "parallax" subfolder.
        if (dirType == 1)
            dirPath = effectDir;
        else
            dirPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("parallax").toString();

        File parallaxDir = new File(dirPath);
        if (!parallaxDir.exists() || !parallaxDir.isDirectory())
            return;

        File[] files = parallaxDir.listFiles();
        if (files == null)
            return;

        final int size = files.length;
        String[] bitmaps = new String[size];
        for (int i = 0; i < size; i++) {
            if (files[i].isFile()) {
                bitmaps[i] = CommonUtils.newStringBuilder(dirPath)
                    .append(File.separator)
                    .append(files[i].getName())
                    .toString();
            }
        }

        ConfigSource effect = new ParallaxEffect(name);
        effect.setResourcePaths(bitmaps);
        dest.add(effect);
    }

    /**
     * A miss falls back to the global catalog's first entry, not to anything in bgEffects.
     */
    public static ConfigSource findEffectInList(String effectName, ArrayList<ConfigSource> bgEffects) {
        for (ConfigSource effect : bgEffects) {
            if (TextUtils.equals(effect.getInstanceName(), effectName)) {
                return effect;
            }
        }

        return (ConfigSource) getAllEffects().get(0); // If we've not found effect return "none"
    }

    /**
     * Same folder rules as addImageFolderEffect, but builds a LayeredParallaxEffect.
     */
    public static void addLayeredParallaxEffect(String name, String effectDir, ArrayList dest, int dirType) {
        String dirPath;
        if (dirType == 1)
            dirPath = effectDir;
        else
            dirPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("parallax")
                .toString();

        File parallaxDir = new File(dirPath);
        if (!parallaxDir.exists() || !parallaxDir.isDirectory())
            return;

        File[] files = parallaxDir.listFiles();
        if (files == null)
            return;

        final int size = files.length;
        String[] bitmaps = new String[size];
        for (int i = 0; i < size; i++) {
            if (files[i].isFile()) {
                bitmaps[i] = CommonUtils.newStringBuilder(dirPath)
                    .append(File.separator)
                    .append(files[i].getName())
                    .toString();
            }
        }

        LayeredParallaxEffect effect = new LayeredParallaxEffect(name);
        // The layer list is set before the paths are given.
        effect.layers = new ArrayList();
        effect.setResourcePaths(bitmaps);
        dest.add(effect);
    }

    /**
     * Built once from eight catalogs in a fixed order; the lamp catalog is not included. The list
     * holds the same objects as the catalogs, so a change to an entry shows in both.
     */
    public static ArrayList getAllEffects() {
        if (allEffects != null)
            return allEffects;

        allEffects = new ArrayList<>();
        allEffects.addAll(getWeatherEffects());
        allEffects.addAll(getFlowerEffects());
        allEffects.addAll(getLeafEffects());
        allEffects.addAll(getParticleEffects());
        allEffects.addAll(getLightEffects());
        allEffects.addAll(getPictureEffects());
        allEffects.addAll(getInteractiveEffects());
        allEffects.addAll(getPendulumEffects());
        return allEffects;
    }

    /**
     * dirType 1 looks for cfg.txt and back.jpg in effectDir, and dirType 2 looks in its picmotion
     * subfolder. Both files must exist. Any other dirType leaves empty paths, which do not exist,
     * so nothing is added.
     */
    public static void addPicMotionEffect(String name, String effectDir, ArrayList dest, int dirType) {
        String configPath = "";
        String bitmapPath = "";
        if (dirType == 1) {
            configPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("cfg.txt").toString();
            bitmapPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("back.jpg")
                .toString();
        } else if (dirType == 2) {
            configPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("picmotion/cfg.txt")
                .toString();
            bitmapPath = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("picmotion/back.jpg")
                .toString();
        }

        File configFile = new File(configPath);
        File bitmapFile = new File(bitmapPath);
        // The effect keeps only the two paths; neither file is parsed here.
        if (!configFile.exists() || !bitmapFile.exists())
            return;

        PicMotionEffect effect = new PicMotionEffect(name);
        effect.bitmapPath = bitmapPath;
        effect.configPath = configPath;
        dest.add(effect);
    }

    /**
     * Built once, with "none" first. Entries are not reachable through "fp" indices, but they are
     * part of getAllEffects.
     */
    public static ArrayList getLeafEffects() {
        if (leafEffects != null)
            return leafEffects;

        leafEffects = new ArrayList();
        leafEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        final int[] dandelion2Res = new int[]{R.drawable.particle_dandelion2};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves1, R.string.live_effect_dandelion2,
                dandelion2Res, "dandelion2", 2));

        final int[] redLeaveRes = new int[]{R.drawable.particle_red_leaves1, R.drawable.particle_red_leaves2};
        final int[] redLeaveRotateBydx = new int[]{1, 1, 1};
        final int[] redLeaveRotateBydy = new int[]{1, 1, 0};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves, R.string.live_effect_leaves0, redLeaveRes,
                "red_leaves", redLeaveRotateBydx, redLeaveRotateBydy));

        final int[] dandelionRes = new int[]{R.drawable.particle_dandelion1, R.drawable.particle_dandelion2};
        final int[] dandelionRotate = new int[]{4, 1};
        final int[] dandelionRotateBydx = new int[]{1, 0};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves1, R.string.live_effect_leaves1, dandelionRes,
                "dandelion", dandelionRotate, dandelionRotateBydx));

        final int[] mapleRes = new int[]{R.drawable.particle_leaves2_1, R.drawable.particle_leaves2_2, R.drawable.particle_leaves2_3};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves2, R.string.live_effect_leaves2, mapleRes,
                "maple", 20));

        final int[] gingkoRes = new int[]{R.drawable.particle_leaves3_1, R.drawable.particle_leaves3_2, R.drawable.particle_leaves3_3};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves3, R.string.live_effect_leaves3, gingkoRes,
                "ginkgo", 20));

        final int[] lotusRes = new int[]{R.drawable.particle_leaves4_1, R.drawable.particle_leaves4_2};
        final int[] lotusRotateBydx = new int[]{0, 1, 0, 1};
        final int[] lotusRotateBydy = new int[]{1, 1, 1, 1};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves4, R.string.live_effect_leaves4, lotusRes,
                "lotus", lotusRotateBydy, lotusRotateBydx));

        final int[] cloverRes = new int[]{R.drawable.particle_leaves5_1};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves5, R.string.live_effect_leaves5, cloverRes,
                "clover", 1));

        final int[] willowRes = new int[]{
                R.drawable.particle_willow1,R.drawable.particle_willow2,R.drawable.particle_willow3,
                R.drawable.particle_willow4,R.drawable.particle_willow5
        };
        final int[] willowRotateBy = new int[]{
          1,1,1,1,1,1,1,1,1,1
        };
        final int[] willowRotateMode = new int[]{
            1,3,2,1,4,2,0,1,1,0
        };
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves7, R.string.live_effect_leaves7, willowRes,
                "willow", willowRotateBy, willowRotateMode));

        final int[] palmRes = new int[]{
                R.drawable.particle_leaves8_1,R.drawable.particle_leaves8_2
        };
        final int[] palmRotateBy = new int[]{1, 1,1,1};
        final int[] palmRotateMode = new int[]{0,0,0,0};
        leafEffects.add(new ParticleEffect(R.drawable.ic_leaves8, R.string.live_effect_leaves8, palmRes,
                "fan_palm", palmRotateBy, palmRotateMode));
        return leafEffects;
    }

    /**
     * dirType 1 collects every regular .mp4 file in effectDir, with a case-sensitive suffix test.
     * Other values look only for video/back.mp4. Nothing is added when no video is found.
     */
    public static void addVideoEffect(String name, String effectDir, ArrayList dest, int dirType) {
        String[] videos = null;
        if (dirType == 1) {
            File videoDir = new File(effectDir);
            if (videoDir.exists() && videoDir.isDirectory()) {
                File[] files = videoDir.listFiles();
                if (files != null) {
                    final int count = files.length;
                    ArrayList<String> videoList = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        File file = files[i];
                        String fileName = file.getName();
                        // Subfolders are skipped even if their names end in .mp4.
                        if (file.isFile() && fileName.endsWith(".mp4")) {
                            videoList.add(CommonUtils.newStringBuilder(effectDir)
                                .append(File.separator)
                                .append(fileName)
                                .toString());
                        }
                    }

                    if (!videoList.isEmpty()) {
                        videos = videoList.toArray(new String[0]);
                    }
                }
            }
        } else {
            // Combined wallpapers hold at most one video at this fixed path.
            String videoFile = CommonUtils.newStringBuilder(effectDir)
                .append(File.separator)
                .append("video/back.mp4")
                .toString();
            if (CommonUtils.fileExists(videoFile)) {
                videos = new String[] {videoFile};
            }
        }

        if (videos != null) {
            ConfigSource videoEffect = new VideoEffect(name);
            videoEffect.setResourcePaths(videos);
            dest.add(videoEffect);
        }
    }

    /**
     * Not part of getAllEffects, so findEffectByName never returns these entries.
     */
    public static ArrayList getLampEffects() {
        if (lampEffects != null)
            return lampEffects;

        lampEffects = new ArrayList();
        lampEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        lampEffects.add(new BreathLightEffect(R.drawable.ic_lamp1, R.string.live_effect_lamp1, "lamb1",
                new int[]{-39579, -255, -16646399, -16646145, -10133506, -65026}));

        final int[] lamb2Colors = {-8553996};
        lampEffects.add(new BreathLightEffect(R.drawable.ic_lamp2, R.string.live_effect_lamp2, "lamb2", lamb2Colors));

        final int[] lamb3Colors = {-39579};
        lampEffects.add(new BreathLightEffect(R.drawable.ic_lamp3, R.string.live_effect_lamp3, "lamb3", lamb3Colors));

        final int[] lamb4Colors = {-2037280};
        lampEffects.add(new BreathLightEffect(R.drawable.ic_lamp4, R.string.live_effect_lamp4, "lamb4", lamb4Colors));
        return lampEffects;
    }

    /**
     * Read-modify-write of the favorites preference through addWallpaperToJson. JSON errors are
     * printed and leave the stored value alone.
     */
    public static void saveFavoriteWallpaper(Context context, WallpaperItem wallpaper) {
        try {
            SharedPreferences prefs = ParcelHelper.getPrefs(context);
            String strJson = prefs.getString("pref_favorite_wallpaper_data", "");
            String newStrJson = addWallpaperToJson(strJson, wallpaper);
            ParcelHelper.saveFavoriteData(context, newStrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once. The "gif" entry at index 2 is a GifEffect with default settings, centered at
     * (0.5, 0.5).
     */
    public static ArrayList getInteractiveEffects() {
        if (interactiveEffects != null)
            return interactiveEffects;

        interactiveEffects = new ArrayList();
        interactiveEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));
        interactiveEffects.add(new BloobaConfig(R.drawable.ic_bird, R.string.live_effect_naughty_bird, R.drawable.blooba_bird,  "bird", "low"));

        // Position values are fractions, with 0.5 marking the middle on each axis.
        final GifEffect defaultGif = new GifEffect();
        defaultGif.position = new float[]{0.5f, 0.5f};
        interactiveEffects.add(defaultGif);

        interactiveEffects.add(new BloobaConfig(R.drawable.ic_waterdrop, R.string.live_effect_waterdrop, R.drawable.blooba_bubble,  "waterdrop", "high"));
        interactiveEffects.add(new BloobaConfig(R.drawable.ic_laugh, R.string.live_effect_laugh, R.drawable.blooba_laugh,  "laugh", "low"));
        interactiveEffects.add(new BloobaConfig(R.drawable.ic_pathetic, R.string.live_effect_pathetic, R.drawable.blooba_pathetic,  "blooba_pathetic", "low"));
        interactiveEffects.add(new BloobaConfig(R.drawable.ic_color, R.string.live_effect_color, R.drawable.blooba_color,  "blooba_color", "low"));
        interactiveEffects.add(new BloobaConfig(R.drawable.ic_cool, R.string.live_effect_cool, R.drawable.blooba_cool,  "blooba_cool", "low"));

        interactiveEffects.add(new ClockEffect(R.drawable.ic_digital_clock, R.string.live_effect_clock, "clock"));

        final int[] footRes = new int[]{R.drawable.foot_left, R.drawable.foot_right};
        interactiveEffects.add(new FootEffect(R.drawable.ic_foot, R.string.live_effect_foot, "footprint", footRes));

        final int[] footCatRes = new int[]{R.drawable.foot_cat};
        interactiveEffects.add(new FootEffect(R.drawable.ic_foot_cat, R.string.live_effect_foot_cat, "footprint_cat", footCatRes));

        final int[] frameRes = new int[]{R.drawable.water1, R.drawable.water2, R.drawable.water3,
                R.drawable.water4, R.drawable.water5, R.drawable.water6, R.drawable.water7,
                R.drawable.water8, R.drawable.water9, R.drawable.water10, R.drawable.water11, R.drawable.water12};
        // Twelve frames of 66 ms each make a 792 ms cycle.
        final int[] frameInterval = new int[]{66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66};
        final GifEffect waterGif = new GifEffect(frameRes, frameInterval);
        waterGif.position = new float[]{0.5f, 0.5f};
        interactiveEffects.add(waterGif);
        return interactiveEffects;
    }

    /**
     * Same as saveFavoriteWallpaper but for the "mine" preference and its save method.
     */
    public static void saveMineWallpaper(Context context, WallpaperItem wallpaper) {
        try {
            SharedPreferences prefs = ParcelHelper.getPrefs(context);
            String strJson = prefs.getString("pref_mine_wallpaper_data", "");
            String newStrJson = addWallpaperToJson(strJson, wallpaper);
            ParcelHelper.saveMineData(context, newStrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once. "fp"/"particle" entries in cfg.txt point into this list by index, so its order
     * must stay fixed.
     */
    public static ArrayList getParticleEffects() {
        if (particleEffects != null)
            return particleEffects;

        particleEffects = new ArrayList();
        particleEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        final int[] fireflyRes = new int[]{R.drawable.particle_firefly1, R.drawable.particle_firefly2};
        particleEffects.add(new ParticleEffect(R.drawable.ic_firefly, R.string.live_effect_firefly, fireflyRes, "firefly", 24));

        // WaveEffect sits at index 2 of this list.
        particleEffects.add(new WaveEffect(R.drawable.ic_wave, R.string.live_effect_wave, "wave"));

        final int[] blowBubbleRes = new int[]{R.drawable.particle_bubble, R.drawable.particle_bubble,
                R.drawable.particle_bubble2, R.drawable.particle_bubble3, R.drawable.particle_bubble4, R.drawable.particle_bubble5};
        particleEffects.add(new ParticleEffect(R.drawable.ic_blow_bubble, R.string.live_effect_blow_bubbles, blowBubbleRes,
                "blow_bubbles",10));

        final int[] musicRes = new int[]{R.drawable.particle_music, R.drawable.particle_music2, R.drawable.particle_music3,
            R.drawable.particle_music4, R.drawable.particle_music5};
        particleEffects.add(new ParticleEffect(R.drawable.ic_music, R.string.live_effect_music, musicRes, "music", 15));

        final int[] rockMusicRes = new int[]{R.drawable.particle_rock_music1,R.drawable.particle_rock_music2,
        R.drawable.particle_rock_music3,R.drawable.particle_rock_music4,R.drawable.particle_rock_music5,
        R.drawable.particle_rock_music6,R.drawable.particle_rock_music7,R.drawable.particle_rock_music8,
        R.drawable.particle_rock_music9,R.drawable.particle_rock_music10,R.drawable.particle_rock_music11};
        particleEffects.add(new ParticleEffect(R.drawable.ic_rock_music, R.string.live_effect_rock_music, rockMusicRes,
                "rock_music", 15));

        final int[] shinningRes = new int[] {R.drawable.partic_shining1_0, R.drawable.partic_shining1_1, R.drawable.partic_shining1_2,
        R.drawable.partic_shining1_3, R.drawable.partic_shining1_4, R.drawable.partic_shining1_5, R.drawable.partic_shining1_6,
        R.drawable.partic_shining1_7};
        particleEffects.add(new ParticleEffect(R.drawable.ic_shining1, R.string.live_effect_shinning1, shinningRes,
                "shining1", 30));

        final int[] shinning2Res = new int[] {R.drawable.partic_shining2};
        particleEffects.add(new ParticleEffect(R.drawable.ic_shining2, R.string.live_effect_shinning2, shinning2Res,
                "shining2", 12));

        final int[] shinning3Res = new int[] {R.drawable.partic_shining3};
        particleEffects.add(new ParticleEffect(R.drawable.ic_shining3, R.string.live_effect_shinning3, shinning3Res,
                "shining3", 24));

        final int[] shinning4Res = new int[] {R.drawable.partic_shining4};
        particleEffects.add(new ParticleEffect(R.drawable.ic_shining4, R.string.live_effect_shinning4, shinning4Res,
                "shining4", 34));

        final int[] shinning5Res = new int[] {R.drawable.partic_shining5};
        particleEffects.add(new ParticleEffect(R.drawable.ic_shining5, R.string.live_effect_shinning5, shinning5Res,
                "shining5", 24));

        final int[] fireworm = new int[] {R.drawable.partic_fireworm1, R.drawable.partic_fireworm2};
        particleEffects.add(new ParticleEffect(R.drawable.ic_fireworm, R.string.live_effect_fireworm, fireworm,
                "fireworm", 10));

        final int[] eveningGlowRes = new int[] {R.drawable.partic_evening_glow, R.drawable.partic_dropwater5};
        particleEffects.add(new ParticleEffect(R.drawable.ic_evening_glow, R.string.live_effect_evening_glow, eveningGlowRes,
                "evening_glow", 40));

        final int[] dripWaterRes = new int[] {R.drawable.partic_dropwater1, R.drawable.partic_dropwater2,
        R.drawable.partic_dropwater3, R.drawable.partic_dropwater5};
        particleEffects.add(new ParticleEffect(R.drawable.ic_droping_water, R.string.live_effect_droping_water, dripWaterRes,
                "droping_water", 200));
        return particleEffects;
    }

    /**
     * API 29 and above set the matrix directly. Older versions reset the drawable bounds for a
     * null matrix, and use the helper for a non-null one until it fails once.
     */
    public static void setImageMatrixCompat(ImageView iv, Matrix matrix) {
        // No fallback is needed from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            ImageViewHelper.setMatrix(iv, matrix);
        } else {
            // With no matrix, the drawable fills the content area: a 200x100 view with padding 10
            // on every side gets bounds (0,0,180,80).
            if (matrix == null) {
                Drawable d = iv.getDrawable();
                if (d != null) {
                    d.setBounds(0, 0, iv.getWidth() - iv.getPaddingLeft() - iv.getPaddingRight(),
                            iv.getHeight() - iv.getPaddingTop() - iv.getPaddingBottom());
                    iv.invalidate();
                }
            } else if (imageMatrixSupported) {
                try {
                    ImageViewHelper.setMatrix(iv, matrix);
                } catch (NoSuchMethodError e) {
                    // Only NoSuchMethodError disables the helper; other errors pass through.
                    imageMatrixSupported = false; // Only try once...
                }
            }
        }
    }

    /**
     * Built once. The pendulum entry starts disabled with frame 60.
     */
    public static ArrayList getPendulumEffects() {
        if (pendulumEffects != null)
            return pendulumEffects;

        pendulumEffects = new ArrayList();
        pendulumEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        ParcelableTextState pendulums = new ParcelableTextState(R.drawable.ic_pendulums, R.string.live_effect_pendulums, "pendulums");
        pendulums.enabled = false;
        pendulums.frame = 60;
        pendulumEffects.add(pendulums);
        return pendulumEffects;
    }

    /**
     * transform wins when given. A null value appends "null", as StringBuilder does for a null
     * CharSequence.
     */
    public static void appendValue(StringBuilder stringBuilder, Object value, Invokable transform) throws IOException {
        // The transform's result is cast to CharSequence, so it must return one.
        if (transform != null) {
            stringBuilder.append((CharSequence) transform.invoke(value));
            return;
        }
        if (value == null || value instanceof CharSequence) {
            stringBuilder.append((CharSequence) value);
            return;
        }
        // A Character is appended as a char; the text is the same as with toString.
        if (value instanceof Character) {
            stringBuilder.append(((Character) value).charValue());
            return;
        }
        stringBuilder.append(value.toString());
    }

    /**
     * Built once, with "none" first; the number is the third constructor argument.
     */
    public static ArrayList getPictureEffects() {
        if (pictureEffects != null)
            return pictureEffects;

        pictureEffects = new ArrayList();
        pictureEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));
        pictureEffects.add(new PictureEffect(R.drawable.ic_picture1, R.string.live_effect_picture, 3, "picture_paper"));
        pictureEffects.add(new PictureEffect(R.drawable.ic_picture2, R.string.live_effect_picture2, 1, "picture_disc"));
        pictureEffects.add(new PictureEffect(R.drawable.ic_picture3, R.string.live_effect_picture3, 3, "picture_bubbles"));
        return pictureEffects;
    }

    /**
     * Searches the first size ints, which must be sorted ascending. Returns a match's index, or
     * ~insertionPoint when absent. For [1,3,5] and 4, low ends at 2 and the result is ~2 = -3.
     * With duplicates, any matching index may come back.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low+high)>>>1. The unsigned shift keeps the
            // midpoint right even if the sum passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // Reached only when midValue is not less than value, so <= here means equal.
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // ~low is negative, so callers can tell a miss from an index and recover the insertion
        // point as ~result.
        return ~low;
    }

    /**
     * Requires a LinearLayoutManager, or the cast throws. The first visible item's width is taken
     * as every item's width to estimate the absolute scroll offset.
     */
    public static final ScrollOffsetInfo getScrollOffsetInfo(RecyclerView rv) {
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        int firstVisiblePosition = lm.findFirstVisibleItemPosition();
        View v = lm.findViewByPosition(firstVisiblePosition);
        if (v != null) {
            int measuredItemSize = v.getWidth();
            // Example: position 3, width 100, left -40 gives (3, 40, 340).
            return new ScrollOffsetInfo(firstVisiblePosition, -v.getLeft(), firstVisiblePosition * measuredItemSize - v.getLeft());
        }
        // With no laid-out view, the position is returned with zero offsets. An empty list reports
        // position -1.
        return new ScrollOffsetInfo(firstVisiblePosition, 0, 0);
    }

    /**
     * Same search as binarySearchInts for longs, with the array argument first.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Returns the stored text as is; "20:00" is the fallback.
     */
    public static String getProtectionStartTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_protection_start_time", "20:00");
    }

    /**
     * Only characters from '!' to '~' are accepted, so spaces, control characters and non-ASCII
     * fail. The first bad character is reported and the rest are not checked. An empty name
     * reports separately.
     */
    public static void checkHeaderName(String name) {
        if (name.length() > 0) {
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                // %#04x prints the code with a 0x prefix, padded to four characters, so a space
                // reads as 0x20.
                if ('!' > c || c >= '\u007f') {
                    ErrorHelper.invalidValue(FormatHelper.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    break;
                }
            }
            return;
        }
        // Reached only for an empty name.
        ErrorHelper.illegalArgument("name is empty");
    }

    /**
     * Returns an absolute date without the year for later days, and a minute-resolution relative
     * span otherwise.
     */
    public static CharSequence formatRelativeTime(Context context, long instant) {
        long currTime = System.currentTimeMillis();
        // A future time on a later day shows an absolute date. Any past time or time today
        // becomes a relative span in whole minutes.
        if (instant >= currTime && !DateUtils.isToday(instant)) {
            return DateUtils.formatDateTime(context, instant, DateUtils.FORMAT_NO_YEAR);
        } else {
            Calendar c = Calendar.getInstance();

            final long nowInMillis = c.getTimeInMillis();
            // The span is measured from the Calendar's current time.
            return DateUtils.getRelativeTimeSpanString(instant, nowInMillis, DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_RELATIVE);
        }
    }

    /**
     * Values may contain tab and characters from space to '~'. The first bad character is
     * reported, and the check stops there.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Tab is the only control character allowed, since it is tested before the range.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                // The value itself is appended to the message only when FormatHelper does not mark
                // the header as sensitive.
                ErrorHelper.invalidValue(FormatHelper.format("Unexpected char %#04x at %d in %s value", (int) c, i, name)
                        .concat(FormatHelper.isSensitiveHeader(name) ? "" : ": ".concat(value)));
                return;
            }
        }
    }

    /**
     * Returns total RAM in bytes from the first line of /proc/meminfo, or 0 if the file cannot be
     * read.
     */
    public static long readTotalMemory() {
        long total = 0L;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // The first line has the form "MemTotal: N kB", so whitespace splitting puts N at
            // index 1.
            String[] theSplit = reader.readLine().split("\\s+");
            // The value in kB is multiplied by 1024L to get bytes; N = 4000000 gives 4096000000.
            total = Integer.valueOf(theSplit[1]).intValue() * 1024L;
            reader.close();
        } catch (IOException e) {
            // the total memory stays 0 when /proc/meminfo cannot be read
        }
        return total;
    }

    /**
     * Clamps both halves of a range packed by packRange into [0, length]. The input is returned as
     * is when nothing changes. Example: length 5 and (3, 9) give (3, 5).
     */
    public static final long clampRange(int length, long range) {
        int from = (int) (range >> 32);
        int clampedFrom = kotlin.ranges.RangesKt.coerceIn(from, 0, length);
        int to = (int) (0xffffffffL & range);
        int clampedTo = kotlin.ranges.RangesKt.coerceIn(to, 0, length);
        // Returning the original avoids repacking when both values are already in range.
        if (clampedFrom == from && clampedTo == to) {
            return range;
        }
        return packRange(clampedFrom, clampedTo);
    }

    /**
     * getDataDir creates the .data folder as a side effect; the image itself is not checked.
     */
    public static String getBackgroundPath(ToolbarActivity activity, String effectName) {
        return getDataDir(activity)
            + File.separator + effectName
            + File.separator + "back.jpg";
    }

    /**
     * Adds absolute paths of the regular files directly in dir, without recursing. A null suffix
     * list takes all files; otherwise the first matching suffix adds the file once. An unreadable
     * or missing dir adds nothing.
     */
    public static void collectFiles(File dir, String[] suffixes, ArrayList destFiles) {
        final String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                File file = new File(dir, name);
                if (file.isFile()) {
                    if (suffixes != null) {
                        for (String suf : suffixes) {
                            if (name.endsWith(suf)) {
                                destFiles.add(file.getAbsolutePath());
                                break;
                            }
                        }
                    } else {
                        destFiles.add(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * The base is the external files folder, or a path built from external storage when that is
     * null. The ".data" subfolder is created if missing, and its path is returned even if mkdirs
     * fails.
     */
    public static String getDataDir(Context context) {
        String dataDir = null;
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir != null) {
            dataDir = externalDir.getAbsolutePath();
        } else {
            // This fallback builds by hand the usual external files path for this package.
            dataDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "Android" + File.separator
                    + "data" + File.separator + context.getPackageName()
                    + File.separator + "files";
        }
        final String dataFileName = CommonUtils.newStringBuilder(dataDir)
            .append(File.separator)
            .append(".data")
            .toString();

        // mkdirs also creates missing parents.
        File file = new File(dataFileName);
        if (!file.exists()) {
            file.mkdirs();
        }

        return dataFileName;
    }

    /**
     * then appends the block modifier after the receiver's existing elements.
     */
    public static final UiModifier applyModifier(UiModifier receiver, BuilderBlock block) {
        return receiver.then(new BlockModifier(block));
    }

    /**
     * Reads the list written by addWallpaperToJson. Missing fields fall back to "", 0 or false,
     * and the top-level "wallpapers" array is required. down_control is not read back.
     */
    public static ArrayList parseWallpapers(String jsonStr) throws JSONException {
        ArrayList list = new ArrayList();
        JSONObject json = new JSONObject(jsonStr);
        JSONArray wallpapers = json.getJSONArray("wallpapers");
        for (int i = 0; i < wallpapers.length(); i++) {
            JSONObject wallObj = wallpapers.getJSONObject(i);
            String name = wallObj.optString("name");
            String url = wallObj.optString("url");
            String preview = wallObj.optString("preview");
            String gifPreview = wallObj.optString("gif_preview_url");
            int version = wallObj.optInt("version");
            boolean isDiy = wallObj.optBoolean("is_diy");
            String thumbUrl = wallObj.optString("thumb_url");
            long size = wallObj.optLong("size");
            int likes = wallObj.optInt("likes");
            int downloads = wallObj.optInt("downloads");
            int type = wallObj.optInt("type", 0);
            String category = wallObj.optString("category", "");
            String categoryCn = wallObj.optString("category_cn", "");
            String hdUrl = wallObj.optString("hd_wallpaper_url", "");
            long hdSize = wallObj.optLong("hd_wallpaper_size", 0);
            boolean isHdWallpaper = wallObj.optBoolean("is_hd_wallpaper");
            long modifyTime = wallObj.optLong("modify_time");
            int cfgVersion = wallObj.optInt("cfg_version", 0);

            String[] tab = null;
            JSONArray ta = wallObj.optJSONArray("tab");
            // Empty or missing tab arrays become null, not zero-length arrays.
            if (ta != null && ta.length() > 0) {
                tab = new String[ta.length()];
                for (int k = 0; k < ta.length(); k++) {
                    String t = ta.getString(k);
                    tab[k] = t;
                }
            }

            String[] tabCn = null;
            JSONArray taCn = wallObj.optJSONArray("tab_cn");
            if (taCn != null && taCn.length() > 0) {
                tabCn = new String[taCn.length()];
                for (int k = 0; k < taCn.length(); k++) {
                    String t = taCn.getString(k);
                    tabCn[k] = t;
                }
            }

            WallpaperItem wp = new WallpaperItem(name);
            wp.previewUrl = preview;
            wp.dataUrl = url;
            wp.gifPreviewUrl = gifPreview;
            wp.version = version;
            wp.tab = tab;
            wp.tabCN = tabCn;
            wp.isDiyWallpaper = isDiy;
            wp.thumbUrl = thumbUrl;
            wp.downloads = downloads;
            wp.size = size;
            wp.likes = likes;
            wp.type = type;
            wp.category = category;
            wp.categoryCN = categoryCn;
            wp.hdWallpaperUrl = hdUrl;
            wp.hdWallpaperSize = hdSize;
            wp.isHdWallpaper = isHdWallpaper;
            wp.modifyTime = modifyTime;
            wp.cfgVersion = cfgVersion;
            list.add(wp);
        }
        return list;
    }

    /**
     * Same as saveResourceBitmaps, but decodes each file path. Names are idStr + index + ".png",
     * relative to dataDirPath, and null or empty input returns null.
     */
    public static JSONArray saveBitmapsFromPaths(String dataDirPath, String idStr, String[] bitmapPaths) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        if (TextUtils.equals(".jpg", ".png")) {
            format = Bitmap.CompressFormat.JPEG;
        }

        if (bitmapPaths != null && bitmapPaths.length > 0) {
            JSONArray bitmapNameList = new JSONArray();
            for (int i = 0; i < bitmapPaths.length; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(bitmapPaths[i]);
                String destBitmapName = idStr + i + ".png";
                bitmapNameList.put(destBitmapName);
                WallpaperUtils.saveBitmap(dataDirPath + (File.separator + destBitmapName), bitmap, format);
            }

            return bitmapNameList;
        }

        return null;
    }

    /**
     * getDataDir plus the effect name; the effect folder itself is not created here.
     */
    public static String getEffectDir(Context context, String effectName) {
        String dataDir = LiveEffectUtils.getDataDir(context);
        return new StringBuilder().append(dataDir)
            .append(File.separator)
            .append(effectName)
            .toString();
    }

    /**
     * Copies until read returns -1 and returns the number of bytes copied. Neither stream is
     * closed.
     */
    public static final long copyStream(InputStream input, FileOutputStream output) throws IOException {
        int bufferSize = 1024 * 8;
        byte[] buffer = new byte[bufferSize];
        int bytesRead = input.read(buffer);

        long totalRead;
        // The first read happens before the loop, so an empty input writes nothing and returns 0.
        for (totalRead = 0L; bytesRead >= 0; bytesRead = input.read(buffer)) {
            output.write(buffer, 0, bytesRead);
            totalRead += bytesRead;
        }

        return totalRead;
    }

    /**
     * Returns <base>/.thumb/<effectName>.jpg under the same base as getDataDir. It creates the
     * .thumb folder but not the file.
     */
    public static String getThumbnailFile(Context context, String effectName) {
        StringBuilder thumbName = new StringBuilder();
        String dataDir = null;
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir != null) {
            dataDir = externalDir.getAbsolutePath();
        } else {
            dataDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "Android" + File.separator
                    + "data" + File.separator + context.getPackageName()
                    + File.separator + "files";
        }

        final String thumbDir = CommonUtils.newStringBuilder(dataDir)
                .append(File.separator)
                .append(".thumb")
                .toString();

        final File file = new File(thumbDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // No check is made that the thumbnail exists.
        thumbName.append(thumbDir).append(File.separator).append(effectName).append(".jpg");
        return thumbName.toString();
    }

    /**
     * colors, cycleTime, breathWidth and breathHeight are all required and match the "breathLight"
     * branch of saveEffectConfig.
     */
    public static BreathLightEffect createBreathLightEffect(String name, JSONObject json) throws JSONException {
        JSONArray colorsArray = json.getJSONArray("colors");
        int[] colors = new int[colorsArray.length()];
        for (int i = 0; i < colorsArray.length(); i++) {
            colors[i] = colorsArray.getInt(i);
        }
        int time = json.getInt("cycleTime");
        int width = json.getInt("breathWidth");
        float height = (float) json.getDouble("breathHeight");

        BreathLightEffect breathEffect = new BreathLightEffect(name);
        breathEffect.colors = colors;
        breathEffect.cycleTime = time;
        breathEffect.breathWidth = width;
        breathEffect.breathHeight = height;
        return breathEffect;
    }

    /**
     * Built once and first in getAllEffects, so its "none" at index 0 is the global fallback.
     */
    public static ArrayList getWeatherEffects() {
        if (weatherEffects != null)
            return weatherEffects;

        weatherEffects = new ArrayList();
        weatherEffects.add(new ConfigSource(R.drawable.ic_none, R.string.live_effect_none, "none"));

        final int[] rainRes = new int[]{R.drawable.particle_rain};
        weatherEffects.add(new ParticleEffect(R.drawable.ic_rain, R.string.live_effect_rain, rainRes, "rain", 20));

        final int[] showerRes = new int[]{R.drawable.particle_shower};
        weatherEffects.add(new ParticleEffect(R.drawable.ic_shower, R.string.live_effect_shower, showerRes, "shower", 30));

        final int[] snowRes = new int[]{R.drawable.particle_snow1, R.drawable.particle_snow3,
                R.drawable.particle_snow4, R.drawable.particle_snow5};
        weatherEffects.add(new ParticleEffect(R.drawable.ic_snow1, R.string.live_effect_snow, snowRes, "snow", 30));

        final int[] snow2Res = new int[]{R.drawable.particle_snow2_1, R.drawable.particle_snow2_2,
                R.drawable.particle_snow2_3, R.drawable.particle_snow2_4,
                R.drawable.particle_snow2_5, R.drawable.particle_snow2_6};
        weatherEffects.add(new ParticleEffect(R.drawable.ic_snow_flake, R.string.live_effect_snow2, snow2Res, "snow_flake", 20));

        final int[] starRes = new int[]{R.drawable.particle_star};
        weatherEffects.add(new ParticleEffect(R.drawable.ic_star, R.string.live_effect_star, starRes, "star", 30));
        return weatherEffects;
    }

    /**
     * ga_type is required, and resource names are relative to dataDirPath.
     */
    public static ChangeGaEffect createChangeGaEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = CommonUtils.newStringBuilder(dataDirPath)
                .append(File.separator)
                .append(bitmapsArray.getString(i))
                .toString();
        }
        // A missing ga_type throws after the paths are built, and no effect is returned.
        int gaType = json.getInt("ga_type");

        ChangeGaEffect effect = new ChangeGaEffect(name);
        effect.setResourcePaths(bitmaps);
        effect.gaType = gaType;
        return effect;
    }

    /**
     * Finds key's index in a table whose hashes are sorted ascending. Returns -1 for an empty
     * table, or a negative ~insertion point when absent. Equal hashes can have several keys, so
     * the match is searched on both sides of the binary-search hit.
     */
    public static final int indexOfKey(ArrayHashTable table, Object key, int hash) {
        int size = table.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An out-of-range read here means the arrays shrank while searching, which is reported
            // as concurrent modification.
            index = binarySearchInts(size, hash, table.hashes);
        } catch (IndexOutOfBoundsException e) {
            ErrorHelper.concurrentModification();
            return 0;
        }
        // A negative result means the hash is absent and is already the insertion point.
        if (index < 0 || Intrinsics.areEqual(key, table.keys[index])) {
            return index;
        }
        int end;
        // Example: hashes [5,7,7,9] and a missing key with hash 7. The search hits index 1, the
        // forward scan checks index 2 and stops at 3, the backward scan stops at 0, and ~3 = -4 is
        // returned.
        for (end = index + 1; end < size && table.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, table.keys[end])) {
                return end;
            }
        }
        // The backward scan covers equal hashes before the hit.
        for (int i = index - 1; i >= 0 && table.hashes[i] == hash; i--) {
            if (Intrinsics.areEqual(key, table.keys[i])) {
                return i;
            }
        }
        // end is one past the run of equal hashes, so a new key would go after them.
        return ~end;
    }

    /**
     * Only the resource list is read; every name is relative to dataDirPath.
     */
    public static DayClockEffect createDayClockEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        DayClockEffect effect = new DayClockEffect(name);
        effect.setResourcePaths(bitmaps);
        return effect;
    }

    /**
     * Exact, case-sensitive name match; an empty list gives false.
     */
    public static boolean containsEffectNamed(String effectName, ArrayList<ConfigSource> allEffects) {
        for (ConfigSource effect : allEffects) {
            if (TextUtils.equals(effect.getInstanceName(), effectName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * quality is required. The other keys saveEffectConfig writes for "ball" are not read here.
     */
    public static BloobaConfig createBallEffect(String dataDirPath, String name, JSONObject json) throws JSONException {
        String quality = json.getString("quality");
        JSONArray bitmapsArray = json.getJSONArray("effectClassResourceList");
        String[] bitmaps = new String[bitmapsArray.length()];
        for (int i = 0; i < bitmapsArray.length(); i++) {
            bitmaps[i] = dataDirPath + File.separator + bitmapsArray.getString(i);
        }
        BloobaConfig effect = new BloobaConfig(name);
        effect.quality = quality;
        effect.setResourcePaths(bitmaps);
        return effect;
    }

    /**
     * Checks for back_hd.jpg in the effect folder; the ".data" folder is created as a side effect
     * of getDataDir.
     */
    public static boolean hasHdBackground(PreviewActivity activity, String effectName) {
        String dataDir = LiveEffectUtils.getEffectDir(activity, effectName);
        final String filePath = CommonUtils.newStringBuilder(dataDir)
                .append(File.separator)
                .append("back_hd.jpg")
                .toString();
        return CommonUtils.fileExists(filePath);
    }

    /**
     * The four abstract members make up the task-queue contract that a concrete subclass supplies.
     */
    public abstract void enqueue(QueueTask task);

    public abstract void schedule(long time, TimedTask task, TaskHandle handle);

    public abstract void scheduleDelayed(long time, DelayedTask task);

    public abstract long processNextEvent();
}
