/*
 * Checks that resolveThemeFolder builds the unpack folder from the base folder and the downloaded
 * file's name, with URL escapes decoded and the name cut at its first dot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;

public class ThemeOnlineViewModelTest {

    @Test
    public void aDownloadedThemeUnpacksIntoAFolderNamedAfterItsFirstNamePart() {
        ThemeOnlineViewModel viewModel = new ThemeOnlineViewModel();
        // Blue%20Sky.v2.zip gives "Blue Sky": %20 becomes a space, ".v2.zip" is dropped, and a
        // slash ends the path.
        assertEquals("/sdcard/themes/Blue Sky/",
                ThemeOnlineViewModel.resolveThemeFolder(viewModel, new File("/cache/Blue%20Sky.v2.zip"), "/sdcard/themes/"));
        assertEquals("/sdcard/themes/Dark/",
                ThemeOnlineViewModel.resolveThemeFolder(viewModel, new File("/cache/Dark.zip"), "/sdcard/themes/"));
    }
}
