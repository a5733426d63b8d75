/*
 * Binds the verify-account layout to a VerifyAccountViewModel and a VerifyAccountActivity: it
 * looks up twelve views, attaches the view model's text watcher to the pin view and wires the
 * resend-code click. The setters and invalidateAll record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. A click on the resend view goes through mCallback57 back into
 * _internalCallbackOnClick, which reads the view model and the activity at the moment of the
 * click.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityVerifyAccountBindingImpl extends ActivityVerifyAccountBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views without binding expressions to slots 3 to 11 of the bindings
        // array; slots 0 to 2 hold the root, the pin view and the resend view, which are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityAddAccount, 3);
        sViewsWithIds.put(R.id.tvTitleActivityVerifyAccount, 4);
        sViewsWithIds.put(R.id.tvDescriptionActivityVerifyAccount, 5);
        sViewsWithIds.put(R.id.tvSpamNoteActivityVerifyAccount, 6);
        sViewsWithIds.put(R.id.tvSpamMessageActivityVerifyAccount, 7);
        sViewsWithIds.put(R.id.tvSpamMessage2ActivityVerifyAccount, 8);
        sViewsWithIds.put(R.id.tvTitlePinCodeActivityVerifyAccount, 9);
        sViewsWithIds.put(R.id.tvTitleDontSeeActivityVerifyAccount, 10);
        sViewsWithIds.put(R.id.tvSpamMessage3ActivityVerifyAccount, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ActivityVerifyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each indexed view from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.chaos.view.PinView) bindings[1]
            , (android.view.View) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (views.customtextview.TajawalBoldTextView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalBoldTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the three tagged views once mapBindings has used them to fill
        // the array.
        this.mboundView0.setTag(null);
        this.pinCodeActivityVerifyAccount.setTag(null);
        this.tvResentCodeActivityVerifyAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because both masks in executeBindings (0x6 and
                // 0x4) contain it, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 1 and 4 are the ones the setters pass to notifyPropertyChanged; any other ID returns
        // false to signal that this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.verifyprofile.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1, so a new activity updates no view; the
            // activity is only read through mActivity when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.verifyprofile.VerifyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so the next bind adds the new view model's text watcher
            // to the pin view.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.verifyprofile.VerifyAccountActivity activity = mActivity;
        android.text.TextWatcher viewModelPinViewTextWatcher = null;
        com.quatano.matloob.ui.verifyprofile.VerifyAccountViewModel viewModel = mViewModel;

        // 0x6 means the view model changed (0x2) or everything was invalidated (0x4); with no view
        // model, the watcher passed on is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null ? viewModel.getPinViewTextWatcher() : null
            viewModelPinViewTextWatcher = ((viewModel) != null) ? viewModel.getPinViewTextWatcher() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pinCodeActivityVerifyAccount.addTextChangedListener(viewModelPinViewTextWatcher);
        }
        // mCallback57 never changes, so the listener is set only on a full bind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvResentCodeActivityVerifyAccount.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quatano.matloob.ui.verifyprofile.VerifyAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Skips the call when no view model is bound; mActivity is passed as it is and may be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getResendCode(mActivity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
