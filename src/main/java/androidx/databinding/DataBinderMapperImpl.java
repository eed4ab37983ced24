/*
 * The app-level mapper that DataBindingUtil instantiates by this name (the data-binding compiler
 * generates it per app): it hands every layout on to the app's own mapper, which adds the
 * library mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.tormerix.mobileapp.DataBinderMapperImpl());
  }
}
