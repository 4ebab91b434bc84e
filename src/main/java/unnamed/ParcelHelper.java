/*
 * Reads and writes the app's preference values under fixed key names, some keyed per effect or
 * wallpaper name, and reads SafeParcel-encoded Parcels field by field. A parcel read starts with
 * readHeaderEnd to find the object's end, reads each field header with Parcel.readInt and hands it
 * to a typed reader or to skipField, and finishes with ensureAtEnd against that end.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

/**
 * The app's preferences, and the saved wallpaper lists ("favorite", "mine") kept in them as JSON.
 */
public final class ParcelHelper {
    /** The "p_preferences_name" preferences, cached by the first caller that opens them. */
    public static SharedPreferences preferences;

    /**
     * Every getter and saver below reads the context's default shared preferences afresh.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The chosen live wallpaper, as WallpaperPrefs saves it. */
    public static String getLiveWallpaperName(Context context) {
        // Gives an empty string when none is saved.
        return getPrefs(context).getString("pref_live_wallpaper_name", "");
    }

    /** The saved marquee colours, "pref_marquee_colors" as comma-separated ints; else the marquee's own. */
    public static int[] getMarqueeColors(Context context) {
        String saved = getPrefs(context).getString("pref_marquee_colors", "");
        if (saved.isEmpty()) {
            // Returns the marquee effect's own colors array, so writes into the result change the
            // effect.
            return ((RgbLightEffect) LiveEffectUtils.findEffectByName("marquee")).colors;
        }
        String[] parts = saved.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // No trimming is done: "1,2" parses, but "1, 2" throws NumberFormatException.
            colors[i] = Integer.parseInt(parts[i]);
        }
        return colors;
    }

    public static void saveFavoriteData(Context context, String json) {
        // apply() saves in the background; the JSON text is stored unchecked.
        getPrefs(context).edit().putString("pref_favorite_wallpaper_data", json).apply();
    }

    public static void saveMineData(Context context, String json) {
        getPrefs(context).edit().putString("pref_mine_wallpaper_data", json).apply();
    }

    /** The video of the DIY wallpaper with that name. */
    public static void putVideoPath(Context context, String name, String path) {
        getPrefs(context).edit().putString("pref_video_path_" + name, path).apply();
    }

    /** The images picked for the picture effect name, saved ';'-separated; null when none. */
    public static String[] getFilePaths(Context context, String name) {
        String files = getPrefs(context).getString("pref_wallpaper_file_list_" + name, "");
        // "a;b" gives two paths; split drops trailing empty parts, so "a;" gives one.
        return files.isEmpty() ? null : files.split(";");
    }

    /** The size level picked for the picture effect name: 0 small, 1 normal, 2 large. */
    public static int getScaleLevel(Context context, String name) {
        // Gives 1 when nothing is saved.
        return getPrefs(context).getInt("pref_wallpaper_scale_level_" + name, 1);
    }

    /* SafeParcel reading: a field's header holds its id in the low 16 bits and its size in the high 16 bits, or
       0xFFFF there and the size in the next int. An object starts with a header of id 0x4F45 giving its size. */

    /** Reads an object header; returns the position where the object ends. */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id check, so an extended size int is consumed even for a bad
        // header; the end counts from after it.
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 0x4F45) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    public static int readSize(Parcel parcel, int header) {
        // Header 0x00080002 gives size 8 for field 2; an all-ones high half means the size follows
        // as an int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the field without reading or bounds-checking it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // An int field must be exactly 4 bytes.
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            // A zero-size field is null and leaves the position where it was.
            return null;
        }
        String value = parcel.readString();
        // Jumping to the field's end skips any padding after the string, whatever readString
        // consumed.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // The same jump to the field's end, after the creator reads.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // end comes from readHeaderEnd; any other position, short of it or past it, throws.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
