/*
 * ViewModel that holds live data for online themes and a download status, plus a helper that turns
 * a theme file's name into a folder path under basePath.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class ThemeOnlineViewModel extends ViewModel {
   public final String TAG;
   public final MutableLiveData downloadStatus;
   public final MutableLiveData downloadStatusLive;
   public final MutableLiveData onlineThemes;

   public ThemeOnlineViewModel() {
      this.TAG = "ThemeOnlineViewModel";
      this.onlineThemes = new MutableLiveData();
      this.downloadStatus = new MutableLiveData();
      // Both fields point to the same LiveData, so a value posted through either reaches every
      // observer.
      this.downloadStatusLive = this.downloadStatus;
   }

   public static final String resolveThemeFolder(ThemeOnlineViewModel viewModel, File file, String basePath) {
      // The getClass calls act as null checks and throw NullPointerException for a null viewModel
      // or name.
      viewModel.getClass();
      String name = file.getName();
      name.getClass();
      name = StringsKt.replace(name, "%20", " ", false);
      List parts = StringsKt.split(name, new String[]{"."}, false, 0);
      // The text before the first dot is kept after %20 becomes a space: "my%20theme.v2.zip" with
      // basePath "/t/" gives "/t/my theme/".
      return !((Collection)parts).isEmpty() ? basePath + parts.get(0) + "/" : IteratorUtil.concat(basePath, StringsKt.replace(name, ".zip", "", false), "/");
   }
}
