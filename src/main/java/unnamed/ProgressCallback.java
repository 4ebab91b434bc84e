/*
 * Reports a transfer's success, its failure, and its progress as total and current counts.
 */
package unnamed;

public interface ProgressCallback {

    void onSuc();

    void onError();

    void onProgress(long total, long current);
}
