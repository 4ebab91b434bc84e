/*
 * Pairs a download url with the ContentLength object that reports its size; both are final and set
 * once by the constructor.
 */
package unnamed;

/** A download's body, with the url it comes from. */
public final class ProgressResponseBody {
    public final String url;
    public final ContentLength delegate;

    public ProgressResponseBody(String url, ContentLength delegate) {
        this.url = url;
        this.delegate = delegate;
    }

    /** The body being read: its length in bytes, -1 when unknown. */
    public interface ContentLength {
        long contentLength();
    }
}
