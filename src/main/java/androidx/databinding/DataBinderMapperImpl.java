package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout: it hands on to the app
 * module's mapper and, through it, to the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added here; the mappers it depends on are reached through
    // it.
    addMapper(new com.belleren.android.driver.DataBinderMapperImpl());
  }
}
