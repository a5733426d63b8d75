/*
 * Drives the forgot-password screen's bindings. It locates the layout's views, records changed
 * variables as bits in a mask, and on each binding pass applies only the updates those bits
 * select. Setting the activity or the view model sets a bit and requests a rebind. executeBindings
 * copies and clears the mask under the object's lock, adds the view model's TextWatcher to the
 * email field and, on the first pass only, sets the reset button's click listener. A click reaches
 * _internalCallbackOnClick, which hands the current activity to the view model's
 * getForgetPassword.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityForgotPasswodBindingImpl extends ActivityForgotPasswodBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are
        // found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityForgotPassword, 3);
        sViewsWithIds.put(R.id.tvTitleActivityForgotPassword, 4);
        sViewsWithIds.put(R.id.tvDescriptionActivityForgotPassword, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityForgotPasswodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the email field, 2 the reset button, and 3 to 5 the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalBoldButton) bindings[2]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (android.view.View) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            );
        // Clears the tags that were used to locate these views.
        this.btnResetPasswordActivityForgotPassword.setTag(null);
        this.editTextEmailActivityForgotPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit, so the first pass applies every binding, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the 0x4 initial bit set; this bit still
                // makes a full pass, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 4 the view model; any other id returns false, so the
        // caller knows the value was not taken, and an object of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a new activity updates no view;
            // the click callback reads mActivity at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass reads the new view model's
            // TextWatcher.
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
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity activity = mActivity;
        com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        // 0x6 is the view model bit (0x2) plus the initial bit (0x4). After setViewModel alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the watcher is read; a null view model
        // leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmailTextWatcher()
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the initial pass; the listener object never changes and reads the
            // variables when clicked, so later changes need no rebinding here.
            this.btnResetPasswordActivityForgotPassword.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the initial pass and after each setViewModel call.
            this.editTextEmailActivityForgotPassword.addTextChangedListener(viewModelEmailTextWatcher);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatano.matloob.ui.activities.forgotPassword.ForgotPasswordViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback2 is the only callback and was created with id
        // 1; the variables were copied into locals once, so a concurrent setter cannot swap them
        // between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the view model is checked, so activity may still be null here.
            viewModel.getForgetPassword(activity);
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
