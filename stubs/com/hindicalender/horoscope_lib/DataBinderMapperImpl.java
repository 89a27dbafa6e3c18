// Stand-in for the data-binding mapper of the library com.hindicalender.horoscope_lib, which no registry serves: a mapper
// of no layout.
package com.hindicalender.horoscope_lib;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
