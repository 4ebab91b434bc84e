package com.tortadex;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.tortadex module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
