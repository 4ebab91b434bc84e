/*
 * Runnable that makes its upload stream read from its provider when run; tag is stored, but run
 * never reads it.
 */
package unnamed;

/**
 * Tag 6 reads the next part of an upload from its provider.
 */
public final class TaggedTask implements Runnable {
    public final int tag;
    public final Object target;

    public TaggedTask(int tag, UploadStream target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        ((UploadStream) target).readFromProvider();
    }
}
