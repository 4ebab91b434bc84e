/*
 * Runnable that updates the request's url state and then notifies its callback; kind is stored,
 * but run ignores it.
 */
package unnamed;

/**
 * Kind 6: a redirect came; the request keeps the new url in its chain and as currentUrl, and
 * tells the callback (CallbackTask 21).
 */
public final class RedirectTransition implements Runnable {
    public final HttpRequestWrapper request;
    public final String url;
    public final RedirectInfo info;
    public final int kind;

    public RedirectTransition(HttpRequestWrapper request, String url, RedirectInfo info, int kind) {
        this.request = request;
        this.url = url;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The url is recorded before the callback task runs, so the callback already sees it in
        // currentUrl and in the chain.
        request.currentUrl = url;
        request.urlChain.add(url);
        new CallbackTask(21, request, info).run();
    }
}
