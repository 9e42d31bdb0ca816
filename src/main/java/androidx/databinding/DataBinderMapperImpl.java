package androidx.databinding;

/**
 * The app's root data binding mapper, the class that DataBindingUtil creates: it merges the app's
 * mapper, and through its dependencies the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
