/*
 * Checks that GraphicsLayerNode.onDetach returns its ripple host view to the RippleContainer. The
 * node's reference is cleared, both directions of the container's owner and host map are emptied,
 * and the host ends up as the only entry in unusedHosts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Material ripple: a detached node gives its host view back to the container, unmapped. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsLayerNodeTest {

    @Test
    public void detachingHandsTheHostBackUnmapped() {
        RippleContainer container = new RippleContainer(RuntimeEnvironment.getApplication());
        GraphicsLayerNode node = new GraphicsLayerNode(null, true, 10f, () -> 0xFF00000000000000L, null);
        node.rippleContainer = container;
        // getHostView links the node and the host in the container's maps; the assertions after
        // onDetach check that this link is undone.
        node.rippleHostView = container.getHostView(node);
        // The host is kept in a local because onDetach clears the node's field.
        RippleHostView host = node.rippleHostView;

        node.onDetach();
        assertNull(node.rippleHostView);
        assertTrue(container.hostMap.ownerToHost.isEmpty());
        assertTrue(container.hostMap.hostToOwner.isEmpty());
        // The unused list must hold exactly this one host and nothing else.
        assertEquals(Collections.singletonList(host), container.unusedHosts);
    }
}
