/*
 * Binds the username registration screen. Thirteen views are mapped from the root and passed to
 * the parent. The model's protocolUrl LiveData is observed, and its value goes to
 * BindingAdapters.setImageUrl for clearNameIcon. setRegistModel and a LiveData change each set a
 * dirty bit and request a rebind. executeBindings then reads protocolUrl again from the current
 * model, registers it as local field 0 and applies its value. The local field count of 1 given to
 * the parent reserves that single observed slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalderio.sports.R;
import com.jalderio.sports.view.StatusBar;

public class RegisterBinding extends app.databinding.ActivityUserNameRegistBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 2 to 12 of the bindings array. Slot 0 is the root and slot 1 is
        // clearNameIcon, both found through the layout's binding tags.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.phoneLayout, 4);
        sViewsWithIds.put(R.id.tvCountryCode, 5);
        sViewsWithIds.put(R.id.etMail, 6);
        sViewsWithIds.put(R.id.codeLayout, 7);
        sViewsWithIds.put(R.id.etCode, 8);
        sViewsWithIds.put(R.id.btnCode, 9);
        sViewsWithIds.put(R.id.pwdLayout, 10);
        sViewsWithIds.put(R.id.etPwd, 11);
        sViewsWithIds.put(R.id.btnRegist, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegisterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the array size, covering indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (StatusBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.clearNameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass schedules
        // a new rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> registModelProtocolUrl = null;
        java.lang.String registModelProtocolUrlGet = null;
        app.account.viewmodel.RegistViewModel registModel = mRegistModel;

        // Any of the three bits forces protocolUrl to be read again: 0x1 for a LiveData change,
        // 0x2 for a new model, 0x4 for a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (registModel != null) {
                    // read registModel.protocolUrl
                    registModelProtocolUrl = registModel.getProtocolUrl();
                }
                // This runs even when the model is null, so a registration left from an earlier
                // LiveData at slot 0 is replaced rather than kept.
                updateLiveDataRegistration(0, registModelProtocolUrl);


                // With no model or no LiveData, the value stays null and null is passed to
                // setImageUrl. The LiveData's own value may also be null.
                if (registModelProtocolUrl != null) {
                    // read registModel.protocolUrl.get()
                    registModelProtocolUrlGet = registModelProtocolUrl.getValue();
                }
        }
        // Uses the same 0x7 mask, so the view is updated on exactly the passes that read
        // protocolUrl.
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.BindingAdapters.setImageUrl(this.clearNameIcon, registModelProtocolUrlGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is the only one handled, and any other id returns false.
        if (2 == variableId) {
            setRegistModel((app.account.viewmodel.RegistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistModel(@androidx.annotation.Nullable app.account.viewmodel.RegistViewModel RegistModel) {
        this.mRegistModel = RegistModel;
        synchronized(this) {
            // Sets 0x2 so that the next executeBindings reads protocolUrl from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the protocolUrl LiveData registered in executeBindings.
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<String> RegistModelText, int fieldId) {
        // fieldId 0 reports a change of the whole value. The method sets 0x1 and returns true so
        // that a rebind is requested. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registModel.protocolUrl
        flag 1 (0x2L): registModel
        flag 2 (0x4L): null
    flag mapping end*/
}
