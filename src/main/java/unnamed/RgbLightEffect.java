/*
 * Parcelable settings for the border light: colours, timing, border shape and notch geometry, plus
 * on and off flags. An instance travels through a Parcel as its ConfigSource part followed by
 * three arrays, the colours, twelve ints and six booleans, and the Parcel constructor reads them
 * back in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coloured light running round the screen's border, with rounded corners and an optional
 * notch at the top. With useSavedSettings, the pref_marquee_* prefs give the settings instead.
 */
public class RgbLightEffect extends ConfigSource {
    /**
     * Android uses this creator to rebuild instances from a Parcel; each one goes through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<RgbLightEffect> CREATOR = new Parcelable.Creator<RgbLightEffect>() {
        @Override
        public RgbLightEffect createFromParcel(Parcel in) {
            return new RgbLightEffect(in);
        }

        @Override
        public RgbLightEffect[] newArray(int size) {
            return new RgbLightEffect[size];
        }
    };
    public int[] colors;
    public int cycleTime;
    public int borderType;
    public int borderWidth;
    public int topRadius;
    public int bottomRadius;
    public boolean enableNotch;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean enableCycle;
    public int duration;
    public boolean durationEnabled;
    public boolean enableBreath;
    /**
     * This default holds for the two non-Parcel constructors; reading from a Parcel overwrites it
     * with the stored value.
     */
    public int breathCycleTime = 3000;
    public boolean useSavedSettings;
    /** Shown in a settings screen's preview rather than on the wallpaper. */
    public boolean inPreview;

    /**
     * Name-only form: colors stays null and every other number is zero apart from breathCycleTime.
     */
    public RgbLightEffect(String name) {
        super(name);
    }

    public RgbLightEffect(int iconRes, int titleRes, String name, int[] colors, int cycleTime, int borderType, int borderWidth) {
        super(iconRes, titleRes, name);
        this.colors = colors;
        this.cycleTime = cycleTime;
        this.borderType = borderType;
        this.borderWidth = borderWidth;
    }

    /**
     * Indices must match the arrays writeToParcel builds; a new field has to be appended to both
     * arrays at the same index, or every later value lands in the wrong field.
     */
    public RgbLightEffect(Parcel in) {
        super(in);
        colors = in.createIntArray();
        int[] values = in.createIntArray();
        cycleTime = values[0];
        borderType = values[1];
        borderWidth = values[2];
        topRadius = values[3];
        bottomRadius = values[4];
        notchTopWidth = values[5];
        notchBottomWidth = values[6];
        notchHeight = values[7];
        notchTopRadius = values[8];
        notchBottomRadius = values[9];
        duration = values[10];
        breathCycleTime = values[11];
        boolean[] flags = in.createBooleanArray();
        enableNotch = flags[0];
        enableCycle = flags[1];
        durationEnabled = flags[2];
        enableBreath = flags[3];
        useSavedSettings = flags[4];
        inPreview = flags[5];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null colours array round-trips as null, because createIntArray returns null for an
        // array written as null.
        dest.writeIntArray(colors);
        // The notch sizes come before duration and breathCycleTime here, matching indices 5 to 11
        // in the reader.
        dest.writeIntArray(new int[]{cycleTime, borderType, borderWidth, topRadius, bottomRadius, notchTopWidth,
                notchBottomWidth, notchHeight, notchTopRadius, notchBottomRadius, duration, breathCycleTime});
        dest.writeBooleanArray(new boolean[]{enableNotch, enableCycle, durationEnabled, enableBreath, useSavedSettings,
                inPreview});
    }
}
