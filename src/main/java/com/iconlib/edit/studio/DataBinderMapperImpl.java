package com.iconlib.edit.studio;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.iconlib.edit.studio module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
