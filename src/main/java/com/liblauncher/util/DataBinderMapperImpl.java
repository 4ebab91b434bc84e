package com.liblauncher.util;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.liblauncher.util module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
