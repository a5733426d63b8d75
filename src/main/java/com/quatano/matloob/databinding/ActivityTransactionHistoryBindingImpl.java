/*
 * Implements the transaction-history binding. It maps four views and, on each binding pass, sets
 * the view model's transaction adapter on the list. Bits in mDirtyFlags record what changed, 0x2
 * for a new view model and 0x4 for a full invalidation. executeBindings takes and clears these
 * bits, then acts when either is set. The activity is stored but never triggers or affects a pass,
 * and no LiveData is observed.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (2) and the title (3) are found by id. The root (0) and the list (1)
        // come from their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbarActivityTransactionHistory, 2);
        sViewsWithIds.put(R.id.tvTitleToolbarActivityTransactionHistory, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, one slot for each view from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                , (views.customtextview.TajawalRegularTextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcTransactionsActivityTransactionHistory.setTag(null);
        setRootTag(root);
        // Forces a first pass so the list gets its adapter, or null, even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x4 alone passes the 0x6 test in
                // executeBindings.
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
            setActivity((com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryActivity Activity) {
        // Stored only, with no dirty bit and no rebind, because executeBindings never reads the
        // activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch the adapter again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.RecycleTransactionHistoryAdapter viewModelRcTransactionHistoryAdapter = null;
        com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null view model leaves the adapter null, so the setAdapter call below detaches
                // any earlier adapter from the list.
                if (viewModel != null) {
                    // read viewModel.rcTransactionHistoryAdapter
                    viewModelRcTransactionHistoryAdapter = viewModel.getRcTransactionHistoryAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rcTransactionsActivityTransactionHistory.setAdapter(viewModelRcTransactionHistoryAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
