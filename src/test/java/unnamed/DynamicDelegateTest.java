/*
 * Tests two depth-ordered node sets and a panel callback. WidgetHelper(0) keeps two node sets and
 * picks one by a forced flag. DynamicDelegate with type 16 wraps a SortedNodeSet that orders
 * TreeNodes shallowest first and refuses nodes with no owner. DispatchTask kind 8 sends the
 * panel's request through its client, and on success hands the stored theme switch setting to the
 * panel's callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicDelegateTest {

    /**
     * A node counts as attached when its owner is non-null, and its depth sets its place in the
     * order.
     */
    private static TreeNode node(int depth, boolean attached) {
        TreeNode node = new TreeNode();
        node.depth = depth;
        node.owner = attached ? new Object() : null;
        return node;
    }

    /** Type 16, WidgetHelper's two node sets: a node not forced goes to the second set only. */
    @Test
    public void widgetHelperKeepsAttachedNodesInItsDepthSortedSets() {
        WidgetHelper sets = new WidgetHelper(0);
        TreeNode node = node(2, true);
        assertFalse(sets.hasSelection());

        // false means not forced, so the node goes into the second set only.
        sets.updateSelection(node, false);

        assertTrue(sets.hasSelection());
        // The flag passed to containsSelection picks which set to look in.
        assertFalse(sets.containsSelection(node, true));
        assertTrue(sets.containsSelection(node, false));
    }

    @Test
    public void nodesAreOrderedShallowestFirstAndUnattachedOnesRefused() {
        DynamicDelegate set = new DynamicDelegate(16);
        TreeNode deep = node(3, true);
        TreeNode shallow = node(1, true);
        // This node has the same depth as deep, and all three nodes are kept, so equal depth does
        // not make a node a duplicate.
        TreeNode sameDepth = node(3, true);
        set.addNode(deep);
        set.addNode(shallow);
        set.addNode(sameDepth);

        // The delegate is the SortedNodeSet; copying it into a list exposes its iteration order.
        List<Object> order = new ArrayList<>((SortedNodeSet) set.delegate);
        assertEquals(3, order.size());
        // Depth 1 comes before both depth-3 nodes.
        assertEquals(shallow, order.get(0));

        try {
            // Adding or removing an unattached node throws IllegalStateException with a
            // DepthSortedSet message.
            set.addNode(node(0, false));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("DepthSortedSet.add called on an unattached node", e.getMessage());
        }
        try {
            set.removeNode(node(0, false));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("DepthSortedSet.remove called on an unattached node", e.getMessage());
        }
        // removeNode returns true when the node was present.
        assertTrue(set.removeNode(deep));
    }

    /** Type 24, DispatchTask 8's callback: a succeeded request hands the panel the theme switch state. */
    @Test
    public void anAppliedPanelRequestHandsThePanelTheThemeSwitchState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = new View(activity);
        activity.setContentView(root);
        // The setting is written to the preferences file named by PrefsHelper, and commit writes
        // it before the task runs.
        activity.getSharedPreferences(PrefsHelper.getPrefsName(activity), Context.MODE_PRIVATE).edit()
                .putBoolean("pref_theme_settings_enabled", true).commit();
        List<Boolean> states = new ArrayList<>();
        List<Object> requests = new ArrayList<>();
        PanelBinder panel = new PanelBinder();
        panel.rootView = root;
        panel.callback = (Consumer<Boolean>) states::add;
        panel.request = "apply";
        // The client records the request and reports success at once, on the calling thread.
        panel.client = (request, callback) -> {
            requests.add(request);
            callback.onSuccess();
        };

        new DispatchTask(8, panel).run();
        // Idling runs anything the task posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("apply"), requests);
        assertEquals(Arrays.asList(true), states);

        // A panel whose callback is gone is not updated.
        panel.callback = null;
        // With no callback the run still completes, and states gains nothing.
        new DispatchTask(8, panel).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true), states);
    }
}
