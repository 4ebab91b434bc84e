/*
 * Runnable that calls one of two static qm methods on its stored target: j for kind 0, and g for
 * any other kind.
 */
package unnamed;

public final class QmTask implements Runnable {
    public final com.ironsource.qm target;
    public final int kind;

    public QmTask(com.ironsource.qm target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.qm.j(this.target);
                break;
            default:
                com.ironsource.qm.g(this.target);
                break;
        }
    }
}
