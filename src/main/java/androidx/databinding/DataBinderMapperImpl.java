/*
 * Registers the app module's generated mapper with the merged mapper in its constructor, so
 * bindings for the module's layouts are found through it.
 */
package androidx.databinding;

/**
 * The mapper the data-binding compiler generates for the app module: DataBindingUtil creates it
 * and asks it (and the mappers it collects) for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.video.reface.galberio.DataBinderMapperImpl());
    }
}
