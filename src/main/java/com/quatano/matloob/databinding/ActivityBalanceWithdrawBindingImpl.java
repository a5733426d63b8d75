/*
 * Connects an inflated balance-withdraw layout to its binding fields, with no data bound to any
 * view. The public constructor resolves 18 view slots from the root through the static id table.
 * It passes slots 1 to 17 to the superclass as named fields and keeps slot 0 as the top
 * ConstraintLayout. invalidateAll then sets one dirty bit, and the next executeBindings only
 * clears it, because this layout declares no variables and observes no fields.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityBalanceWithdrawBindingImpl extends ActivityBalanceWithdrawBinding  {

    /**
     * With no included layouts, mapBindings resolves every slot from this view tree and the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Slot 0 has no entry here; the
        // constructor reads it as the top ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActivityBalanceWithdraw, 1);
        sViewsWithIds.put(R.id.tvTitleFragmentBalanceWithdraw, 2);
        sViewsWithIds.put(R.id.layoutContentBalance, 3);
        sViewsWithIds.put(R.id.tvTitleTotalBalanceFragmentBalanceWithdraw, 4);
        sViewsWithIds.put(R.id.tvTotalBalanceFragmentBalanceWithdraw, 5);
        sViewsWithIds.put(R.id.tvCurrencyFragmentBalanceWithdraw, 6);
        sViewsWithIds.put(R.id.layoutSavedAccounts, 7);
        sViewsWithIds.put(R.id.ivSavedAccounts, 8);
        sViewsWithIds.put(R.id.tvSavedAccountsActivityBalanceWithdraw, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.layoutAddNewAccount, 11);
        sViewsWithIds.put(R.id.ivAddNewAccounts, 12);
        sViewsWithIds.put(R.id.tvAddAccountsActivityBalanceWithdraw, 13);
        sViewsWithIds.put(R.id.viewLineTransaction, 14);
        sViewsWithIds.put(R.id.layoutTransactionHistory, 15);
        sViewsWithIds.put(R.id.ivIconTransactionHistory, 16);
        sViewsWithIds.put(R.id.tvTransactionHistoryActivityBalanceWithdraw, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalanceWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 18 covers index 0 plus the seventeen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false
        // unconditionally. Each slot is cast to the type of the field it fills, so these indices
        // must stay in step with the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * This layout has no variables: the id is ignored, nothing is stored and the method returns
     * true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits under the lock, since no view's content depends on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * constructor's invalidateAll replaces it with 0x1. Every read and write above holds this
     * object's monitor.
     */
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
