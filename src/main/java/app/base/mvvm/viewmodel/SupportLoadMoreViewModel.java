package app.base.mvvm.viewmodel;

import com.jalderio.sports.data.model.SupportLoadMoreModel;

import java.util.List;

/**
 * ListViewModel under the names its Kotlin view models use: onLoadSuccess gets the whole list
 * loaded so far, onLoadEmptyData an empty page, onLoadLastPage a load-more past the last page.
 */
public abstract class SupportLoadMoreViewModel<P, T extends SupportLoadMoreModel<P>> extends ListViewModel<P, T> {

    public abstract void onLoadSuccess(List<P> list);

    public abstract void onLoadEmptyData();

    public abstract void onLoadLastPage();

    @Override
    public final void onDataLoaded(List<P> dataList) {
        onLoadSuccess(dataList);
    }

    @Override
    public final void onEmpty() {
        onLoadEmptyData();
    }

    @Override
    public final void onNoMoreData() {
        onLoadLastPage();
    }
}
