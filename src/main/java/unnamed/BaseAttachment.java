/*
 * A parcelable base for a picked image. Only the Uri travels through the parcel, and subclasses
 * build a data source for a given context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked wallpaper image: its Uri and the source its pixels are read from.
 */
public abstract class BaseAttachment implements Parcelable {
    public AttachmentStore store;
    public Uri uri;
    public DataSource dataSource;

    public BaseAttachment() {
    }

    public BaseAttachment(Parcel in) {
        // A restored attachment gets a new empty store, because the store is not part of the
        // parcel.
        store = new AttachmentStore();
        // The Uri is read with Uri's class loader, in the order writeToParcel wrote it; dataSource
        // stays null until a caller assigns it.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public abstract DataSource createDataSource(Context context);

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }
}
