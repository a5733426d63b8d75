/*
 * Connects the message popup's views to PopupDialogMessageBinding. A static table gives each view
 * id a slot, mapBindings fills a six-slot array from the inflated tree, and the private
 * constructor passes those slots to the superclass. The class holds no variables and watches no
 * fields, so a rebind only clears mDirtyFlags; invalidateAll, hasPendingBindings and
 * executeBindings just track whether a rebind is pending.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class PopupDialogMessageBindingImpl extends PopupDialogMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root ConstraintLayout, so the ids take slots 1 to 5, and
        // viewHeader arrives as bindings[1].
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivLogoPopupDialogMessage, 2);
        sViewsWithIds.put(R.id.scrollPopupDialogMessage, 3);
        sViewsWithIds.put(R.id.tvMessagePopupDialogMessage, 4);
        sViewsWithIds.put(R.id.btnOkPopupDialogMessage, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * afterwards only the bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids in sViewsWithIds; for example,
        // btnOkPopupDialogMessage maps to slot 5 and arrives as bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupDialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the view can be traced back to this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, because requestRebind can lead to
        // executeBindings clearing it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since this class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data here; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
