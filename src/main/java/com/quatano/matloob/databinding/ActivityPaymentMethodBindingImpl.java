/*
 * Wires the single confirm button to the view model, passing the activity along at click time. The
 * two variable setters only record the value, set a dirty bit and request a rebind. Since no view
 * shows either variable, executeBindings acts only on the full-pass bit 0x4, which attaches the
 * listener. A click reaches _internalCallbackOnClick through the generated OnClickListener created
 * in the constructor.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;

/**
 * Binds the confirm button to viewModel.onBtnConfirmClicked(activity). The other views are only
 * looked up by id.
 */
public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (the confirm button) is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityPaymentMethods, 2);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityPaymentMethods, 3);
        sViewsWithIds.put(R.id.rcPaymentMethodsActivityPaymentMethods, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the button found by its binding tag in 1, and the views found
        // by id in 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (button, list, toolbar, title), so the
        // slots are passed as 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalBoldButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[3]
            );
        // The button's binding tag was only needed to find it during mapping, so it is cleared
        // here.
        this.btnAddAccountActivityPaymentMethods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 has to be set before this call, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what gets the listener
                // attached.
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
        // Ids 1 and 4 match the property ids the setters notify. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsViewModel) variable);
        }
        else {
            // Unknown ids are not stored and are reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity Activity) {
        // Both variables are read only when the button is clicked, so no view needs rebinding.
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so the rebind this requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x1, the 0x2 bit is never tested. The value only matters at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter called during this pass gets
            // a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidate. The listener reads the variables at click time.
            this.btnAddAccountActivityPaymentMethods.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only source id 1 is ever created in this class, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsViewModel viewModel = mViewModel;
        // activity
        com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored when no view model is set. The activity is passed as it stands and
        // may be null.
        if (viewModelJavaLangObjectNull) {

            viewModel.onBtnConfirmClicked(activity);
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
