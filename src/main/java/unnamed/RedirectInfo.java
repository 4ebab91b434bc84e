/*
 * Immutable record of a response: url chain, status code and text, headers and negotiated
 * protocol. The constructor wraps the raw list of header entries in a HeaderBlock. The url chain
 * list is stored as the same object it was given.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

/** What a response said: the urls followed, status, headers and the protocol used. */
public final class RedirectInfo extends UrlResponseInfo {
    public final List<String> urlChain;
    public final int httpStatusCode;
    public final String httpStatusText;
    public final HeaderBlock headers;
    public final String negotiatedProtocol;

    public RedirectInfo(List<String> urlChain, int httpStatusCode, String httpStatusText, List<Map.Entry<String, String>> headers, String negotiatedProtocol) {
        this.urlChain = urlChain;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusText = httpStatusText;
        this.headers = new HeaderBlock(headers);
        this.negotiatedProtocol = negotiatedProtocol;
    }
}
