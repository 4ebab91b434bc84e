/*
 * An upload sink tied to one HttpRequestWrapper, which is stored at construction and never
 * replaced.
 */
package unnamed;

/**
 * The upload sink of one fallback request.
 */
public final class JavaUploadSink extends UploadSinkBase {
    public final HttpRequestWrapper request;

    public JavaUploadSink(HttpRequestWrapper request) {
        this.request = request;
    }
}
