package com.da.config;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.da.config module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
