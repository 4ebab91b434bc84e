/*
 * Holds one wallpaper's catalogue metadata (links, names, tab lists, counters, sizes and flags)
 * and passes it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order that differs from their declaration order. Whatever reads the parcel must take the same
 * values in the same order and with the same types. formatSize and toString only read fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class WallpaperItem implements Parcelable {
    public static final Parcelable.Creator<WallpaperItem> CREATOR = new IndexedCreator(12);
    public String category;
    public String categoryCN;
    public int cfgVersion;
    public String dataUrl;
    public IntQuadState downControl;
    public int downloads;
    public int type;
    public String gifPreviewUrl;
    public long hdWallpaperSize;
    public String hdWallpaperUrl;
    public boolean isDiyWallpaper;
    public boolean isHdWallpaper;
    public boolean isPrime;
    public int likes;
    public long modifyTime;
    public String previewUrl;
    public long size;
    public String[] tab;
    public String[] tabCN;
    public String thumbUrl;
    public String wallpaperName;
    public int version;
    public boolean activePreview;

    /**
     * Unlike the no-argument constructor, this one gives downControl a new IntQuadState holding 0.
     * All other fields except the name keep Java defaults.
     */
    public WallpaperItem(String name) {
        this.wallpaperName = name;
        IntQuadState intQuadState = new IntQuadState();
        intQuadState.value = 0;
        this.downControl = intQuadState;
    }

    /**
     * The size is taken in bytes. 512000 gives 500KB, and 1572864 is 1536 KB, so it prints 1.5MB.
     * Exactly 1048576 is 1024 KB, which is not above the limit, so it prints 1024KB. String.format
     * uses the default locale, so the decimal separator can be a comma.
     */
    public final String formatSize() {
        float size = this.size / 1024.0f;
        if (size > 1024.0f) {
            return String.format("%.1fMB", Float.valueOf(size / 1024.0f));
        }
        return String.format("%.0fKB", Float.valueOf(size));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WallpaperItem{dataUrl='");
        sb.append(this.dataUrl);
        sb.append("', previewUrl='");
        sb.append(this.previewUrl);
        sb.append("', gifPreviewUrl='");
        sb.append(this.gifPreviewUrl);
        sb.append("', wallpaperName='");
        sb.append(this.wallpaperName);
        sb.append("', version=");
        sb.append(this.version);
        sb.append(", cfgVersion=");
        sb.append(this.cfgVersion);
        sb.append(", isDiyWallpaper=");
        sb.append(this.isDiyWallpaper);
        sb.append(", tab=");
        sb.append(Arrays.toString(this.tab));
        sb.append(", tabCN=");
        sb.append(Arrays.toString(this.tabCN));
        sb.append(", thumbUrl='");
        sb.append(this.thumbUrl);
        sb.append("', size=");
        sb.append(this.size);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", category='");
        sb.append(this.category);
        sb.append("', categoryCN='");
        sb.append(this.categoryCN);
        sb.append("', hdWallpaperUrl='");
        sb.append(this.hdWallpaperUrl);
        sb.append("', hdWallpaperSize=");
        sb.append(this.hdWallpaperSize);
        sb.append(", isHdWallpaper=");
        sb.append(this.isHdWallpaper);
        sb.append(", modifyTime=");
        sb.append(this.modifyTime);
        sb.append(", isPrime=");
        sb.append(this.isPrime);
        sb.append(", downControl=");
        sb.append(this.downControl);
        sb.append(", activePreview=");
        return ListUtil.appendAndClose(sb, this.activePreview, '}');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.dataUrl);
        parcel.writeString(this.previewUrl);
        parcel.writeString(this.gifPreviewUrl);
        parcel.writeString(this.wallpaperName);
        // Booleans go out as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.isDiyWallpaper ? (byte) 1 : (byte) 0);
        // Parcel writes null strings and arrays with a null marker, so null fields survive the
        // round trip.
        parcel.writeStringArray(this.tab);
        parcel.writeStringArray(this.tabCN);
        parcel.writeString(this.thumbUrl);
        parcel.writeLong(this.size);
        parcel.writeInt(this.likes);
        parcel.writeInt(this.downloads);
        // version comes before type here, the reverse of their declaration order, and a reader
        // must follow this order.
        parcel.writeInt(this.version);
        parcel.writeInt(this.type);
        parcel.writeString(this.category);
        parcel.writeString(this.categoryCN);
        parcel.writeString(this.hdWallpaperUrl);
        parcel.writeLong(this.hdWallpaperSize);
        parcel.writeByte(this.isHdWallpaper ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.modifyTime);
        parcel.writeByte(this.isPrime ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.activePreview ? (byte) 1 : (byte) 0);
        // downControl is written as a nested Parcelable, so the null left by the no-argument
        // constructor is also written.
        parcel.writeParcelable(this.downControl, flags);
        parcel.writeInt(this.cfgVersion);
    }

    /**
     * Leaves every field at its Java default, including a null downControl.
     */
    public WallpaperItem() {
    }
}
