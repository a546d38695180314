// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates: it merges the app's own mapper (app.core.DataBinderMapperImpl, which in
// turn pulls in its dependencies). Added by name so this source root builds on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.core.DataBinderMapperImpl");
    }
}
