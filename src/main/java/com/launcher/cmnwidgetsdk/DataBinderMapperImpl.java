package com.launcher.cmnwidgetsdk;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.launcher.cmnwidgetsdk module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
