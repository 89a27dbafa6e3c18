// Stand-in for the data-binding mapper of the library com.shri.walkthrough, which no registry serves: a mapper
// of no layout.
package com.shri.walkthrough;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
