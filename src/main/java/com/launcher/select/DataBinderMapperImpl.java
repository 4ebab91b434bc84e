package com.launcher.select;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.launcher.select module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
