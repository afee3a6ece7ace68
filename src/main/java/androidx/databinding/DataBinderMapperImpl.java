package androidx.databinding;

/** What the data-binding plugin generates: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valteno.app.pdfall.DataBinderMapperImpl());
  }
}
