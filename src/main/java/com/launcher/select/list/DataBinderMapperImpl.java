package com.launcher.select.list;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.launcher.select.list module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
