package androidx.databinding;

/**
 * Written by the data-binding annotation processor in a normal build: DataBindingUtil's static
 * initializer creates it. It merges the app's mapper with the mappers the app's mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilaria.rubik.DataBinderMapperImpl());
  }
}
