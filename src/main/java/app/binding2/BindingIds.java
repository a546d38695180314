package app.binding2;

/**
 * The binding variable ids the adapters set (DataBinderMapper's table): 1 the presenter, 2 the
 * viewModel. A list row's item is bound as the row's viewModel.
 */
public final class BindingIds {

    public static final int _all = 0;
    public static final int presenter = 1;
    public static final int viewModel = 2;
    public static final int item = viewModel;

    private BindingIds() {
    }
}
