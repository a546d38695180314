package app.base.mvvm;

import androidx.lifecycle.LiveData;

/**
 * Exposes a single LiveData whose type argument callers cannot rely on.
 */
public interface LiveDataHolder {
    public LiveData<?> getLiveData();
}
