/*
 * View group that owns a pool of ripple host views and the owner-to-host assignments. getHostView
 * hands hosts out, taking pooled ones last-in first-out before it creates a new one.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Material's RippleContainer: an empty view group in the root view that holds the ripple host
 * views, reusing the ones nodes gave back.
 */
public final class RippleContainer extends ViewGroup {
    public final RippleHostMap hostMap = new RippleHostMap();
    public final ArrayList unusedHosts = new ArrayList();

    public RippleContainer(Context context) {
        super(context);
    }

    /**
     * ViewGroup requires this override; it places no children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** The host owner uses: its own, else a given-back one, else a new one. */
    public RippleHostView getHostView(RippleHostOwner owner) {
        // Checked first, so a node that asks again keeps the same host.
        RippleHostView host = (RippleHostView) hostMap.ownerToHost.get(owner);
        if (host != null) {
            return host;
        }
        if (unusedHosts.isEmpty()) {
            host = new RippleHostView(getContext());
            // Only brand-new hosts are added as children; pooled ones are already attached.
            addView(host);
        } else {
            host = (RippleHostView) unusedHosts.remove(unusedHosts.size() - 1);
        }
        // Both maps are written together so lookups in either direction agree.
        hostMap.ownerToHost.put(owner, host);
        hostMap.hostToOwner.put(host, owner);
        return host;
    }
}
