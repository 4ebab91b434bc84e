/*
 * Stands in for androidx.webkit's WebViewStartUpConfig (webkit 1.14, which the registry doesn't
 * serve): whether start-up may run its tasks on the UI thread.
 */
package androidx.webkit;

public final class WebViewStartUpConfig {
    private final boolean runUiThreadStartUpTasks;

    public WebViewStartUpConfig(boolean runUiThreadStartUpTasks) {
        this.runUiThreadStartUpTasks = runUiThreadStartUpTasks;
    }

    public boolean shouldRunUiThreadStartUpTasks() {
        return runUiThreadStartUpTasks;
    }
}
