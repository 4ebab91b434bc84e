/*
 * Checks how a layout is mapped to its generated binding class, both through DataBindingUtil and
 * through the mapper called directly. The first tests inflate a layout or set it as content, then
 * compare each binding field with the view that findViewById returns. The landscape test relies on
 * the resource qualifier to pick the land variant of the same layout. The last two tests call the
 * mapper on hand-built roots. They show how it reports a tag that names another layout, a missing
 * tag, and a layout that has no binding.
 */
package com.p.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.p.launcher.databinding.ActivityPrimeS20Binding;
import com.p.launcher.databinding.ActivityPrimeS20BindingImpl;
import com.p.launcher.databinding.ActivityPrimeS20BindingLandImpl;
import com.p.launcher.databinding.WallpaperSelectLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTaggedLayoutGivesItsBindingWithItsViewsBound() {
        WallpaperSelectLayoutBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.wallpaper_select_layout, null, false);

        // Each binding field must be the very view found by id in the inflated tree, not a copy.
        assertSame(binding.getRoot().findViewById(R.id.select_rv), binding.selectRv);
        assertTrue(binding.selectRv instanceof RecyclerView);
        assertSame(binding.getRoot().findViewById(R.id.loading), binding.loading);
        // After inflation the root's tag is expected to hold the binding object itself.
        assertSame(binding, binding.getRoot().getTag());
    }

    @Test
    public void primeLayoutInPortraitGivesItsBindingThroughSetContentView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityPrimeS20Binding binding = DataBindingUtil.setContentView(activity, R.layout.activity_prime_s20);

        // In the default configuration the portrait implementation is chosen, though the variable
        // is typed as the shared binding base.
        assertEquals(ActivityPrimeS20BindingImpl.class, binding.getClass());
        assertSame(activity.findViewById(R.id.recycler_view), binding.recyclerView);
        // setContentView places the layout root as the first child of the content frame, and the
        // binding's root field must be that same view.
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), binding.root);
    }

    @Test
    @Config(qualifiers = "land")
    public void primeLayoutInLandscapeGivesTheLandBinding() {
        ActivityPrimeS20Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_prime_s20, null, false);

        assertEquals(ActivityPrimeS20BindingLandImpl.class, binding.getClass());
        assertSame(binding.getRoot().findViewById(R.id.recycler_view), binding.recyclerView);
    }

    @Test
    public void aWrongTagIsReportedAndAMissingTagWarned() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new FrameLayout(context);
        // The tag names a different layout, so the mapper rejects the root: it returns null and
        // logs one error quoting the layout name and the tag received.
        root.setTag("layout/other_0");

        assertNull(mapper.getDataBinder(root, R.layout.wallpaper_select_layout));
        // ShadowLog keeps the entries for a tag in order, so the error is entry 0 and the later
        // warning is entry 1.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DataBinding");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("The tag for wallpaper_select_layout is invalid. Received: layout/other_0", logs.get(0).msg);

        // With no tag at all the mapper still returns null, but logs a warning instead of an
        // error.
        root.setTag(null);
        assertNull(mapper.getDataBinder(root, R.layout.activity_prime_s20));
        logs = ShadowLog.getLogsForTag("DataBinding");
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("view must have a tag", logs.get(1).msg);
    }

    @Test
    public void aLayoutOfNoModuleGivesNoBinding() {
        // A plain inflate supplies a root to hand to the mapper; this layout has no binding, so
        // both DataBindingUtil and the mapper return null.
        View root = LayoutInflater.from(context).inflate(R.layout.upgrade_prime_layout, null, false);

        assertNull(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.upgrade_prime_layout, null, false));
        assertNull(new DataBinderMapperImpl().getDataBinder(root, R.layout.upgrade_prime_layout));
    }
}
