/*
 * Builds the merged mapper in its constructor, so the app's mapper is registered before the
 * runtime asks it for any binding.
 */
package androidx.databinding;

/**
 * The mapper that the data binding runtime creates by this name: it adds the app's own mapper,
 * which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sytevio.safe.browser.privatebrowser.DataBinderMapperImpl());
    }
}
