/*
 * Builds the settings panel for a glossy effect: onCreateView inflates the layout, copies the
 * current Glossy values into an enable switch, three seekbars and a target switch, then attaches
 * listeners. The glossy field must be assigned before the view is created, since both it and
 * binding are read through getters that throw when unset. One callback object is shared by all
 * three seekbars.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.iconlib.edit.studio.bean.Glossy;
import com.launcher.plauncher.R;
import kotlin.jvm.internal.Intrinsics;

public final class GlossyConfigFragment extends BaseConfigFragment {
   public Glossy glossy;
   public GlossyConfigBinding binding;

   /**
    * Throws the Kotlin uninitialized-property exception instead of returning null, so calls before
    * onCreateView fail at once.
    */
   public final GlossyConfigBinding getBinding() {
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         return this.binding;
      }
   }

   public final Glossy getGlossy() {
      if (this.glossy == null) {
         Intrinsics.throwUninitializedPropertyAccessException("glossy");
         throw null;
      } else {
         return this.glossy;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      GlossyConfigBinding inflated = (GlossyConfigBinding)DataBindingUtil.inflate(inflater, R.layout.lib_glossy_config_bottom_container, container, false);
      inflated.getClass();
      // Stored before any getBinding call below, which would otherwise throw.
      this.binding = inflated;
      this.getBinding().enableSwitch.setChecked(this.getGlossy().getEnabled());
      this.getBinding().enableSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
      CallbackDispatcher seekbarListener = new CallbackDispatcher(6, this);
      // Shifts the angle by 180 so the bar starts at zero; for example -180 maps to 0 and 45.9
      // truncates to 225.
      this.getBinding().angleSeekbar.getBinding().seekBar.setProgress((int)this.getGlossy().getAngle() + 180);
      // Radius is scaled by 100 and offset by 100: -1 maps to 0, 0 to 100, 0.5 to 150.
      this.getBinding().radiusSeekbar.getBinding().seekBar.setProgress((int)(this.getGlossy().getRadius() * 100.0F + 100.0F));
      this.getBinding().opacitySeekbar.getBinding().seekBar.setProgress((int)this.getGlossy().getOpacity());
      // Checked only when the bit worth 256 is set in target.
      this.getBinding().targetSwitch.setChecked((this.getGlossy().getTarget() & 256) > 0);
      this.getBinding().targetSwitch.setOnCheckedChangeListener(new TargetToggleHandler(2, this));
      // Listeners are attached after the initial progress values, so loading those values does not
      // fire the shared callback.
      this.getBinding().angleSeekbar.setOnSeekbarChangeListener(seekbarListener);
      this.getBinding().radiusSeekbar.setOnSeekbarChangeListener(seekbarListener);
      this.getBinding().opacitySeekbar.setOnSeekbarChangeListener(seekbarListener);
      return this.getBinding().getRoot();
   }
}
