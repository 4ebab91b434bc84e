package com.yanzhenjie.recyclerview.swipe;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper of the com.yanzhenjie.recyclerview.swipe module, which binds no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
