package com.launcher.sidebar;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.launcher.sidebar module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
