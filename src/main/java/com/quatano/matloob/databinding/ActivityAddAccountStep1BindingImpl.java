/*
 * Binds the add-account step 1 layout: it maps views into array slots, holds the activity and view
 * model, and tracks what to re-apply with a dirty-flag bitmask. Setters OR in a bit and request a
 * rebind; executeBindings takes and clears the flags under the lock, then attaches the button
 * click listener and sets the payout group adapter read from the view model. Button clicks come
 * back through _internalCallbackOnClick, which forwards to the view model with the current
 * activity. The activity is read at click time, so changing it alone triggers no view update.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.chargeWallet.RecyclePaymentMethodsAdapter;

public class ActivityAddAccountStep1BindingImpl extends ActivityAddAccountStep1Binding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no bindings get slots 3 to 5; slots 0 to 2 hold the root, the group
        // RecyclerView and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityAddAccount, 3);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityAddAccount, 4);
        sViewsWithIds.put(R.id.rcPayoutWalletActivityAddAccount, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddAccountStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering every index that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalBoldButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            );
        // Clears the view tags after mapping, for each bound view.
        this.btnAddAccountActivityAddAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPayoutGroupActivityAddAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener and set the adapter, because
        // 0x4 passes both the 0x4 and 0x6 tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this loses no work, because 0x4 alone already runs
                // every block in executeBindings.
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
        // The IDs match those sent by notifyPropertyChanged in the two setters; any other ID
        // returns false and sets nothing.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 fails both tests in executeBindings, since 0x1 & 0x4 and 0x1 & 0x6 are both
            // 0, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so the next pass re-reads the adapter from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity activity = mActivity;
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1ViewModel viewModel = mViewModel;
        RecyclePaymentMethodsAdapter adapter = null;

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddAccountActivityAddAccount.setOnClickListener(mCallback1);
        }
        // With a null view model the adapter stays null and the RecyclerView gets a null adapter.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rcPayoutGroupAdapter
                    adapter = viewModel.getRcPayoutGroupAdapter();
                }


            this.rcPayoutGroupActivityAddAccount.setAdapter(adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1Activity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep1ViewModel viewModel = mViewModel;



        // Clicks are ignored while the view model is null; a null activity is still passed through
        // as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBtnAddAccountClicked((activity));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
