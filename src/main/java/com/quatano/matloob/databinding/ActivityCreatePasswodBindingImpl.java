/*
 * Wires the create-password layout to its view model and activity. mapBindings locates nine views,
 * the view model's two TextWatchers go onto the new-password and confirm-password fields, and a
 * tap on the reset button is forwarded to the view model together with the activity. No LiveData
 * is observed, so only setActivity, setViewModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings applies the ones it finds. Bits: 0x1 activity, 0x2 view model, 0x4 full refresh.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityCreatePasswodBindingImpl extends ActivityCreatePasswodBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 8 are views found by resource id. Indices 0 to 3 are the root, both
        // password fields and the reset button, found by their layout tags.
        sViewsWithIds.put(R.id.toolbarActivityCreatePassword, 4);
        sViewsWithIds.put(R.id.tvTitleActivityCreatePassword, 5);
        sViewsWithIds.put(R.id.tvDescriptionActivityCreatePassword, 6);
        sViewsWithIds.put(R.id.ivShowPassword, 7);
        sViewsWithIds.put(R.id.ivShowConfirmPassword, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityCreatePasswodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover view indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePasswodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing here is LiveData, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            , (views.customtextview.TajawalBoldTextView) bindings[5]
            );
        this.btnResetPasswordActivityCreatePassword.setTag(null);
        this.editTextConfirmPasswordActivityCreatePassword.setTag(null);
        this.editTextNewPasswordActivityCreatePassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used by executeBindings, 0x4 and 0x6, so this bit alone
                // refreshes the click listener and the watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 is tested by no mask, so a new activity schedules a pass that updates no view;
            // the click handler reads mActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so the next pass fetches the new view model's two watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter called during this pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity activity = mActivity;
        android.text.TextWatcher viewModelNewPasswordTextWatcher = null;
        android.text.TextWatcher viewModelConfirmPasswordTextWatcher = null;
        com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the watchers
        // are read and attached, while 0x2 & 0x4 is zero and the click listener is left alone.
        // With no view model, both watchers stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNewPasswordTextWatcher()
                    viewModelNewPasswordTextWatcher = viewModel.getNewPasswordTextWatcher();
                    // read viewModel.getConfirmPasswordTextWatcher()
                    viewModelConfirmPasswordTextWatcher = viewModel.getConfirmPasswordTextWatcher();
                }
        }
        // Only a full refresh sets the listener. It stays valid afterwards because it reads the
        // current variables when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnResetPasswordActivityCreatePassword.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.editTextConfirmPasswordActivityCreatePassword.addTextChangedListener(viewModelConfirmPasswordTextWatcher);
            this.editTextNewPasswordActivityCreatePassword.addTextChangedListener(viewModelNewPasswordTextWatcher);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewModel.checkPasswordAreTheSame(activity) : null
        com.quatano.matloob.ui.activities.createNewPassword.CreateNewPasswordViewModel viewModel = mViewModel;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // sourceId is not checked since mCallback18 is the only source. A tap with no view model
        // does nothing, while a null activity is still passed to checkPasswordAreTheSame.
        if (viewModelJavaLangObjectNull) {



            viewModel.checkPasswordAreTheSame(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
