/*
 * A Glide DataFetcher that opens a local file through a FileOpener and passes the opened object to
 * the callback. The opener also names the data class and closes the object. The opened object is
 * kept in data so that cleanup can close it.
 */
package unnamed;


import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileLoader implements DataFetcher {
   public Object data;
   public final File file;
   public final com.bumptech.glide.load.model.FileLoader.FileOpener reader;

   public FileLoader(File file, com.bumptech.glide.load.model.FileLoader.FileOpener reader) {
      this.file = file;
      this.reader = reader;
   }

   @Override
   public final Class getDataClass() {
      return this.reader.getDataClass();
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final void cleanup() {
      Object data = this.data;
      // Null if loadData never ran or opening failed, so there is then nothing to close.
      if (data != null) {
         try {
            this.reader.close(data);
         } catch (IOException e) {
            // Failures while closing are ignored.
         }
      }

   }

   @Override
   public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
      // Only FileNotFoundException is reported as a load failure; onDataReady runs outside the
      // try, so an exception it throws is not caught here.
      Object result;
      try {
         result = this.reader.open(this.file);
         this.data = result;
      } catch (FileNotFoundException e) {
         callback.onLoadFailed(e);
         return;
      }

      callback.onDataReady(result);
   }

   @Override
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
