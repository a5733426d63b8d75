/*
 * Binds the sort-users popup layout. The constructor finds the header, logo, title, radio group,
 * four radio buttons and two buttons once and passes them to the parent constructor. Like other
 * bindings without variables, it tracks only a dirty flag that a rebind clears.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

import views.custombutton.TajawalRegularButton;
import views.customtextview.TajawalBoldTextView;

public class PopupDialogSortUsersBindingImpl extends PopupDialogSortUsersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 10 follow these ids; slot 0 is left for the root ConstraintLayout read in the
        // private constructor.
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogSortUser, 2);
        sViewsWithIds.put(R.id.tvTitlePopupDialogSortUser, 3);
        sViewsWithIds.put(R.id.radioGroupForSortPopupDialogSortUser, 4);
        sViewsWithIds.put(R.id.radioButtonRates, 5);
        sViewsWithIds.put(R.id.radioButtonFollowers, 6);
        sViewsWithIds.put(R.id.radioButtonTasks, 7);
        sViewsWithIds.put(R.id.radioButtonViews, 8);
        sViewsWithIds.put(R.id.btnOkPopupDialogForceUpdate, 9);
        sViewsWithIds.put(R.id.btnCancelPopupDialogForceUpdate, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogSortUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupDialogSortUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: slot 10, the cancel button, comes first and
        // slot 9 comes second, then the radio buttons in the order 6, 5, 7, 8.
        super(bindingComponent, root, 0
            , (TajawalRegularButton) bindings[10]
            , (TajawalRegularButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (TajawalBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared so that setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, which executeBindings may reset on another call path.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
