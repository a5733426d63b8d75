/*
 * Concrete binding for item_rc_portofolio_adapter. It maps the layout's views into a three-slot
 * array and hands the two image views to the parent. The root has no id in the table, so it stays
 * in slot 0 and is kept privately in mboundView0 rather than as a public field. With no variables
 * and no observed fields, the flag methods only mark and clear a pending rebind.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ItemRcPortofolioAdapterBindingImpl extends ItemRcPortofolioAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the two image views, and slot 0 is kept for the root, hence the
        // count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.ivImageItemImageAdapter, 1);
        sViewsWithIds.put(R.id.ivPlayVideoItemImageAdapter, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRcPortofolioAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRcPortofolioAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Held only so that its tag can be reset on the next line.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so binding amounts to clearing the flag under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at creation. The constructor's invalidateAll replaces this with bit 0
     * alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
