/*
 * Defers an ad-info callback as a Runnable. The owner, the ad info and a type code are captured at
 * construction. When run, the type code picks which of two static methods on the owner's class
 * receives the owner and the ad info.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoCallbackTask implements Runnable {
    public final int type;
    public final com.ironsource.qm owner;
    public final LevelPlayAdInfo adInfo;

    public AdInfoCallbackTask(com.ironsource.qm owner, LevelPlayAdInfo adInfo, int type) {
        this.type = type;
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        int type = this.type;
        LevelPlayAdInfo adInfo = this.adInfo;
        com.ironsource.qm owner = this.owner;
        // Type 0 selects k; every other value, negative ones included, falls through to e.
        switch (type) {
          case 0:
            com.ironsource.qm.k(owner, adInfo);
            break;
          default:
            com.ironsource.qm.e(owner, adInfo);
        }
    }
}
