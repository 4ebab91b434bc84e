/*
 * Holds where one download comes from and where it goes; DownloadTask saves url to dir/fileName
 * and, for a .zip name, unpacks it into unzipDir.
 */
package unnamed;

/**
 * One file to download: url is saved as dir/fileName, and a zip is then unpacked into a folder of
 * its name (without .zip) in unzipDir.
 */
public final class DownloadEntry {
    public final String url;
    public final String dir;
    public final String fileName;
    /**
     * Parent of the unpacked folder: fileName waves.zip unpacks into unzipDir/waves. Other names
     * ignore it.
     */
    public final String unzipDir;

    public DownloadEntry(String url, String dir, String fileName, String unzipDir) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
        this.unzipDir = unzipDir;
    }
}
