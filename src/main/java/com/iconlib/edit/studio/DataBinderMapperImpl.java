/*
 * Maps the glossy bottom panel's layout to its binding class.
 */
package com.iconlib.edit.studio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.launcher.plauncher.R;

import unnamed.GlossyConfigBinding;

/**
 * Data-binding mapper of the com.iconlib.edit.studio module: the glossy panel's layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Both the layout id and the root view's tag must match. Any other layout or tag gives
        // null, meaning this mapper has no binding for it.
        if (layoutId == R.layout.lib_glossy_config_bottom_container
                && "layout/lib_glossy_config_bottom_container_0".equals(view.getTag())) {
            return new GlossyConfigBinding(view);
        }
        return null;
    }
}
