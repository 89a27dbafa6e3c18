// Stand-in for the data-binding mapper of the library com.androidsx.libraryrateme, which no registry serves: a mapper
// of no layout.
package com.androidsx.libraryrateme;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
