package com.liblauncher.freestyle;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.liblauncher.freestyle module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
