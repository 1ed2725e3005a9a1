package androidx.databinding;

import unnamed.LiveDataBinderMapper;

/** The app's merged mapper, which the data-binding plugin would generate; DataBindingUtil loads it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new LiveDataBinderMapper());
  }
}
