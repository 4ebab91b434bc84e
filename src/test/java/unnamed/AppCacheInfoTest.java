/*
 * Checks AppCacheInfo.toString: each size appears in bytes and then in mebibytes after "||", and a
 * last "all" line gives the total.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppCacheInfoTest {

    @Test
    public void theSummaryListsEachSizeInBytesAndMebibytesAndTheWholeMebibytes() {
        AppCacheInfo info = new AppCacheInfo();
        info.packageName = "com.example.notes";
        info.applicationName = "Notes";
        info.cacheSize = 2097152;
        info.dataSize = 524288;
        info.codeSize = 1048576;
        // The sizes are 2 + 0.5 + 1 = 3.5 MiB in total, yet the last line reads all:3, with no
        // fraction.
        assertEquals("mPackageName:com.example.notes\n"
                + "mApplicationName:Notes\n"
                + "mCacheSize:2097152||2.0\n"
                + "mDataSize:524288||0.5\n"
                + "mCodeSize:1048576||1.0\n"
                + "all:3", info.toString());
    }
}
