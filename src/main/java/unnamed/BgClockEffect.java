/*
 * A parcelable clock setting whose fields carry defaults for a new clock. Its parcel form writes
 * the inherited fields, then three flags as one boolean array and thirteen floats as one float
 * array. After those come the font, the two colour arrays and two ints, and the Parcel constructor
 * reads everything back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A clock drawn on the wallpaper: time and date positions (as parts of the screen), sizes,
 * colours, font and rotation. A negative position is one that is not set.
 */
public final class BgClockEffect extends ConfigSource {
    /**
     * The platform needs this CREATOR to unparcel the type; it rebuilds each instance through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<BgClockEffect> CREATOR = new Parcelable.Creator<BgClockEffect>() {
        @Override
        public BgClockEffect createFromParcel(Parcel in) {
            return new BgClockEffect(in);
        }

        @Override
        public BgClockEffect[] newArray(int size) {
            return new BgClockEffect[size];
        }
    };
    public boolean isGravity;
    public boolean isGradient;
    public boolean isLF;
    public float clockLeftPercent = -1f;
    public float clockTopPercent = -1f;
    public float timeTextSize = 250f;
    public float timeBorderWidth;
    public float digitSpacing;
    public float centerGap;
    public String timeFont;
    /**
     * Each of the four entries is -1, which as an ARGB int is 0xFFFFFFFF, opaque white.
     */
    public int[] digitColors = {-1, -1, -1, -1};
    public int[] gradientColors = {-1, -1};
    public int gradientType;
    public float dateTextSize = 60f;
    public int dateColor = -1;
    public float dateLeftPercent = -1f;
    public float dateTopPercent = -1f;
    public float clockWidthScale = 1f;
    public float clockHeightScale = 1f;
    public float clockRotation;
    public float dateRotation;

    public BgClockEffect(String name) {
        super(name);
    }

    public BgClockEffect(Parcel in) {
        super(in);
        // These indexes must match the order in writeToParcel; reordering one side silently swaps
        // values instead of failing.
        boolean[] flags = in.createBooleanArray();
        isGravity = flags[0];
        isGradient = flags[1];
        isLF = flags[2];
        // The array holds thirteen floats; for example, values[2] is the time text size, which
        // defaults to 250.
        float[] values = in.createFloatArray();
        clockLeftPercent = values[0];
        clockTopPercent = values[1];
        timeTextSize = values[2];
        timeBorderWidth = values[3];
        digitSpacing = values[4];
        centerGap = values[5];
        dateTextSize = values[6];
        dateLeftPercent = values[7];
        dateTopPercent = values[8];
        clockWidthScale = values[9];
        clockHeightScale = values[10];
        clockRotation = values[11];
        dateRotation = values[12];
        timeFont = in.readString();
        // A colour array written as null comes back as null.
        digitColors = in.createIntArray();
        gradientColors = in.createIntArray();
        gradientType = in.readInt();
        dateColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before it
        // reads this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeBooleanArray(new boolean[]{isGravity, isGradient, isLF});
        dest.writeFloatArray(new float[]{clockLeftPercent, clockTopPercent, timeTextSize, timeBorderWidth, digitSpacing,
                centerGap, dateTextSize, dateLeftPercent, dateTopPercent, clockWidthScale, clockHeightScale, clockRotation,
                dateRotation});
        dest.writeString(timeFont);
        dest.writeIntArray(digitColors);
        dest.writeIntArray(gradientColors);
        dest.writeInt(gradientType);
        dest.writeInt(dateColor);
    }
}
