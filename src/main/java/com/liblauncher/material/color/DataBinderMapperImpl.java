package com.liblauncher.material.color;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.liblauncher.material.color module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
