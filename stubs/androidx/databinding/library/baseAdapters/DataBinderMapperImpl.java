/*
 * Stand-in for the data-binding runtime's baseAdapters mapper (the registry doesn't serve the
 * runtime): that library binds no layout of its own.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
