/*
 * A thread that waits on its own monitor indefinitely and ends only when it is interrupted.
 */
package unnamed;

/**
 * The "GmsDynamite" thread of Play services' dynamite loader. It only waits, so that the class
 * loader set as its context class loader lives on; an interrupt ends it.
 */
public final class DynamiteThread extends Thread {

    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    // wait releases the monitor while parked; any wake-up other than an interrupt
                    // just loops back into waiting.
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
