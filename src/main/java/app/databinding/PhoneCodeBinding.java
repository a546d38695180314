/*
 * Binds the phone dialog layout. It maps six views from the root, passes four of them to the
 * parent binding's constructor and creates four click listeners. Each listener is an
 * IndexedClickListener carrying a source id from 1 to 4, and it routes clicks back to onItemClick
 * here. The constructor calls invalidateAll, which sets the 0x2 flag, and executeBindings attaches
 * the listeners only when that flag is set. The model, an IntegralDetailView, is stored by
 * setBindPhoneModel and read again at click time, so clicks made while no model is set do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalderio.sports.R;

public class PhoneCodeBinding extends app.databinding.DialogBindPhoneBinding implements app.listener.IndexedClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry assigns a view id to a slot of the bindings array: phone_edit to 4 and
        // code_edit to 5. The constructor reads those slots back as EditTexts. mapBindings fills
        // the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.code_edit, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PhoneCodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 that the next
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PhoneCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. The parent receives
        // slot 2 as a TextView, slots 5 and 4 as EditTexts and slot 0 as the root LinearLayout, in
        // its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            );
        // The binding tags are cleared once the views are mapped. setRootTag then marks the root
        // with this binding.
        this.phoneLabel.setTag(null);
        this.dialogBindPhone.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new app.listener.IndexedClickListener(this, 4);
        this.mCallback2 = new app.listener.IndexedClickListener(this, 2);
        this.mCallback3 = new app.listener.IndexedClickListener(this, 3);
        this.mCallback1 = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listeners. A model change sets only 0x1 and
        // skips this block, which is enough because the listeners read the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.phoneLabel.setOnClickListener(this.mCallback3);
            this.dialogBindPhone.setOnClickListener(this.mCallback1);
            this.mboundView1.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback4);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBindPhoneModel((app.mine.exchange.IntegralDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindPhoneModel(@androidx.annotation.Nullable app.mine.exchange.IntegralDetailView BindPhoneModel) {
        this.mBindPhoneModel = BindPhoneModel;
        synchronized(this) {
            // Records 0x1 under the lock. executeBindings tests only 0x2, so the rebind requested
            // below leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bindPhoneModel
        app.mine.exchange.IntegralDetailView bindPhoneModel = mBindPhoneModel;
        // bindPhoneModel != null
        boolean bindPhoneModelJavaLangObjectNull = false;



        // sourceId picks the action. A click on dialogBindPhone carries 1 and calls
        // showExchangeSuccess, as does 2 from mboundView1. 3 calls showLoading and 4 calls
        // hideLoading, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // bindPhoneModel
                app.mine.exchange.IntegralDetailView bindPhoneModel1 = mBindPhoneModel;
                // bindPhoneModel != null
                boolean bindPhoneModelJavaLangObjectNull1 = false;
                // bindPhoneModel != null
                bindPhoneModelJavaLangObjectNull1 = (bindPhoneModel1) != (null);
                if (bindPhoneModelJavaLangObjectNull1) {

                    bindPhoneModel1.showExchangeSuccess();
                }
                break;
            }
            case 2: {
                // bindPhoneModel != null
                bindPhoneModelJavaLangObjectNull = (bindPhoneModel) != (null);
                if (bindPhoneModelJavaLangObjectNull) {

                    bindPhoneModel.showExchangeSuccess();
                }
                break;
            }
            case 3: {
                // bindPhoneModel != null
                bindPhoneModelJavaLangObjectNull = (bindPhoneModel) != (null);
                if (bindPhoneModelJavaLangObjectNull) {

                    bindPhoneModel.showLoading();
                }
                break;
            }
            case 4: {
                // bindPhoneModel != null
                bindPhoneModelJavaLangObjectNull = (bindPhoneModel) != (null);
                if (bindPhoneModelJavaLangObjectNull) {

                    bindPhoneModel.hideLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindPhoneModel
        flag 1 (0x2L): null
    flag mapping end*/
}
