// The app-level mapper that the data-binding compiler generates into the app; DataBindingUtil
// uses it to find bindings in this app's mapper and the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bravevel.teacher.DataBinderMapperImpl());
  }
}
