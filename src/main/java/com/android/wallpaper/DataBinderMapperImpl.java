package com.android.wallpaper;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.android.wallpaper module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
