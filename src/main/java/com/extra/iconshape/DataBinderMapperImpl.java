package com.extra.iconshape;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.extra.iconshape module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
