package com.example.search;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.example.search module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
