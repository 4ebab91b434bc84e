/*
 * CheckedRunnable that calls the holder's callback with the holder's request, the redirect info
 * and the new url. Anything the callback throws leaves run unhandled, for the caller to deal with.
 */
package unnamed;

/** Tells the request's callback of a redirect to url. */
public final class RedirectTask implements CheckedRunnable {
    public final UrlRequestCallbackHolder holder;
    public final RedirectInfo info;
    public final String url;

    public RedirectTask(UrlRequestCallbackHolder holder, RedirectInfo info, String url) {
        this.holder = holder;
        this.info = info;
        this.url = url;
    }

    @Override
    public void run() throws Exception {
        holder.callback.onRedirectReceived(holder.request, info, url);
    }
}
