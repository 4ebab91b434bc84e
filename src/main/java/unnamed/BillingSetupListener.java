/*
 * onSetupFinished carries the connection's outcome, and onDisconnected takes no arguments.
 */
package unnamed;

/**
 * Told when the billing client's connection is set up, and when it is lost.
 */
public interface BillingSetupListener {
    void onSetupFinished(BillingResponse outcome);

    void onDisconnected();
}
