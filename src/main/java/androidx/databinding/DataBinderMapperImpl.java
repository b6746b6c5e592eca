package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's own mapper, which lists its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talratec.popose.DataBinderMapperImpl());
  }
}
