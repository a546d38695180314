// Stand-in for androidx.databinding.ObservableInt (databinding-runtime is not served): an int
// holder that notifies its callbacks when set to a different value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
