/*
 * An attachment built from a Uri. It creates its UriDataSource lazily, with the context of the
 * first call, and then reuses it. The Parcel constructor restores its state through the base
 * class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;


public final class UriAttachment extends BaseAttachment {
   public static final Parcelable.Creator<UriAttachment> CREATOR = new ParcelableCreator(20);

   public UriAttachment(Uri uri) {
      this.store = new AttachmentStore();
      this.uri = uri;
   }

   public UriAttachment(Parcel parcel) {
      super(parcel);
   }

   @Override
   public final DataSource createDataSource(Context context) {
      if (this.dataSource == null) {
         this.dataSource = new UriDataSource(context, this.uri, 0);
      }

      return this.dataSource;
   }
}
