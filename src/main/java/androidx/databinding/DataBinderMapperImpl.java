package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new sg.peltetia.string.DataBinderMapperImpl());
  }
}
