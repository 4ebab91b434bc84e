/*
 * One Parcelable.Creator that serves two classes: type 3 rebuilds an IntQuadState from a single
 * int, and every other type rebuilds a WallpaperItem field by field. newArray makes an array of
 * the same class. IntQuadState.CREATOR is an instance of type 3, and WallpaperItem's downControl
 * is read back through it by readParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator shared by several classes. `type` picks the class; each branch reads the
 * fields in the order that class's writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 3: {
                // Type 3 matches IntQuadState.writeToParcel, which writes only value.
                IntQuadState state = new IntQuadState();
                state.value = parcel.readInt();
                return state;
            }
            default: {
                // The reads must follow the exact order in which the fields were written; adding
                // or moving one read shifts every read after it.
                WallpaperItem item = new WallpaperItem();
                item.dataUrl = parcel.readString();
                item.previewUrl = parcel.readString();
                item.gifPreviewUrl = parcel.readString();
                item.wallpaperName = parcel.readString();
                // Booleans travel as a byte, so any nonzero byte reads as true.
                item.isDiyWallpaper = parcel.readByte() != 0;
                item.tab = parcel.createStringArray();
                item.tabCN = parcel.createStringArray();
                item.thumbUrl = parcel.readString();
                item.size = parcel.readLong();
                item.likes = parcel.readInt();
                item.downloads = parcel.readInt();
                item.version = parcel.readInt();
                item.type = parcel.readInt();
                item.category = parcel.readString();
                item.categoryCN = parcel.readString();
                item.hdWallpaperUrl = parcel.readString();
                item.hdWallpaperSize = parcel.readLong();
                item.isHdWallpaper = parcel.readByte() != 0;
                item.modifyTime = parcel.readLong();
                item.isPrime = parcel.readByte() != 0;
                item.activePreview = parcel.readByte() != 0;
                // readParcelable finds the class by the name written and loads it with
                // IntQuadState's class loader; if null was written here, null comes back.
                item.downControl = parcel.readParcelable(IntQuadState.class.getClassLoader());
                item.cfgVersion = parcel.readInt();
                return item;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The branches must match createFromParcel's, so the typed array holds the same class.
        switch (this.type) {
            case 3:
                return new IntQuadState[size];
            default:
                return new WallpaperItem[size];
        }
    }
}
