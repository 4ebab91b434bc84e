/*
 * A row of EffectListAdapter in the live-effect panel either opens a settings screen or applies
 * its effect to the editor, depending on the list and on the adapter's kind; the panel passes
 * choices to EffectContainerView through effectCallback. With the light effects and kind 3, row 1
 * is the marquee, which opens RGBLightGLSettingActivity with the effect as an extra. With the
 * particle effects and kind 0, row 1 applies the firefly effect and shows its selection mark at
 * the next bind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.launcher.plauncher.R;
import com.tortadex.edit.EffectContainerView;
import com.tortadex.edit.LiveEffectContainerView;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-effect list of the wallpaper editor. */
@RunWith(RobolectricTestRunner.class)
public class EffectListAdapterTest {

    @Test
    public void aRowOpensTheMarqueeSettingsOrAppliesItsEffect() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EffectContainerView editor = new EffectContainerView(activity, null);
        RgbLightEffect marquee = (RgbLightEffect) LiveEffectUtils.findEffectByName("marquee");
        // The marquee is already among the editor's items, yet its row still shows no selection
        // mark.
        editor.effectItems.add(marquee);
        LiveEffectContainerView panel = new LiveEffectContainerView(activity, null);
        // Row clicks reach the editor through this callback.
        panel.effectCallback = editor;
        FrameLayout parent = new FrameLayout(activity);

        EffectListAdapter lights = new EffectListAdapter(panel, LiveEffectUtils.getLightEffects(), 3);
        EffectViewHolder marqueeRow = (EffectViewHolder) lights.createViewHolder(parent, 0);
        // Position 1 of the light list is the marquee row.
        lights.bindViewHolder(marqueeRow, 1);
        assertEquals(activity.getString(R.string.live_effect_marquee), marqueeRow.title.getText().toString());
        assertEquals(View.GONE, marqueeRow.selectMark.getVisibility());
        marqueeRow.itemFrame.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RGBLightGLSettingActivity.class.getName(), opened.getComponent().getClassName());
        // assertSame shows that the extra is the marquee instance itself.
        assertSame(marquee, opened.getParcelableExtra("extra_rgb_light_item"));

        EffectListAdapter particles = new EffectListAdapter(panel, LiveEffectUtils.getParticleEffects(), 0);
        EffectViewHolder fireflyRow = (EffectViewHolder) particles.createViewHolder(parent, 0);
        particles.bindViewHolder(fireflyRow, 1);
        fireflyRow.itemFrame.performClick();
        // A particle row starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ConfigSource firefly = (ConfigSource) LiveEffectUtils.getParticleEffects().get(1);
        // The firefly is the particle effect at position 1, the same row that was clicked.
        assertTrue(editor.effectItems.contains(firefly));
        assertEquals(0, editor.editMode);
        // Only after a rebind does the row pick up the new selection and show its mark.
        particles.bindViewHolder(fireflyRow, 1);
        assertEquals(View.VISIBLE, fireflyRow.selectMark.getVisibility());
    }
}
