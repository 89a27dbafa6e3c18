// Stand-in for the data-binding adapters library's mapper: a mapper of no layout.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
