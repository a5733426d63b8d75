/*
 * Connects the report-portfolio popup's views to PopupDialogReportPortfolioBinding. The static
 * table gives each view id a slot, mapBindings fills an eight-slot array from the root, and the
 * private constructor passes the cast slots to the superclass. The class has no variables and
 * watches no fields. mDirtyFlags only records whether a rebind is pending, invalidateAll sets it,
 * and executeBindings clears it without touching any view.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class PopupDialogReportPortfolioBindingImpl extends PopupDialogReportPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these seven ids take slots 1 to 7 and set the indexes
        // used in the constructor below.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogReportPortfolio, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogReportPortfolio, 3);
        sViewsWithIds.put(R.id.rcReasonsPopupDialogReportPortfolio, 4);
        sViewsWithIds.put(R.id.editTextOtherPopupDialogReportPortfolio, 5);
        sViewsWithIds.put(R.id.btnOkPopupDialogReportPortfolio, 6);
        sViewsWithIds.put(R.id.btnCancelPopupDialogReportPortfolio, 7);
    }
    /**
     * All bits are set at first, so the binding reads as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogReportPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven ids; editTextOtherPopupDialogReportPortfolio, for
        // example, is slot 5 and is cast to TajawalRegularEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupDialogReportPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slots 7 and 6 come first as the cancel
        // and OK buttons.
        super(bindingComponent, root, 0
            , (views.custombutton.TajawalRegularButton) bindings[7]
            , (views.custombutton.TajawalRegularButton) bindings[6]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind pass right after construction.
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
            // Stays true until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id, yet every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here; it ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
