// Stand-in for the data-binding mapper of the library com.dana.utility, which no registry serves: a mapper
// of no layout.
package com.dana.utility;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
