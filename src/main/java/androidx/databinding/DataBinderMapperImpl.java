package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name. It merges the app's mapper, which in turn
 * pulls in the library mappers it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatano.matloob.DataBinderMapperImpl());
  }
}
