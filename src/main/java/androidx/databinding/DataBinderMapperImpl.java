/*
 * Adds the app's layout mapper to the merged data binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnelio.sole_v2.DataBinderMapperImpl());
  }
}
