package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.List;

public final class ThemeOnlineViewModel extends BaseViewModel {
   public final String TAG;
   public final LiveValue downloadStatus;
   public final LiveValue downloadStatusLive;
   public final LiveValue onlineThemes;

   public ThemeOnlineViewModel() {
      this.TAG = "ThemeOnlineViewModel";
      this.onlineThemes = new LiveValue();
      this.downloadStatus = new LiveValue();
      // Both fields refer to the same object, not a copy.
      this.downloadStatusLive = this.downloadStatus;
   }

   /**
    * Turns "%20" back into spaces, then returns the base path plus the first piece of the name
    * split on "." and a trailing slash. If the split yields nothing, ".zip" is stripped from the
    * name instead.
    */
   public static final String resolveThemeFolder(ThemeOnlineViewModel viewModel, File file, String basePath) {
      viewModel.getClass();
      String name = file.getName();
      name.getClass();
      name = TextReplacer.replace(name, "%20", " ");
      List parts = TextSplitter.split(name, new String[]{"."}, 6);
      return !((Collection)parts).isEmpty() ? basePath + parts.get(0) + "/" : IteratorUtil.concat(basePath, TextReplacer.replace(name, ".zip", ""), "/");
   }
}
