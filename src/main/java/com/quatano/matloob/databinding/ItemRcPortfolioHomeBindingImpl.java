/*
 * Concrete binding for item_rc_portfolio_home. A static table gives each view id a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * fields. The layout declares no variables and no observed fields. So the dirty-flag methods only
 * record whether a rebind is pending, and executeBindings has nothing to apply beyond clearing
 * that flag.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public class ItemRcPortfolioHomeBindingImpl extends ItemRcPortfolioHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root view, so the array passed to mapBindings has eight slots, 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewItemPortfolioHome, 1);
        sViewsWithIds.put(R.id.ivImageItemPortfolioHome, 2);
        sViewsWithIds.put(R.id.layoutContentDetails, 3);
        sViewsWithIds.put(R.id.tvPortfolioName, 4);
        sViewsWithIds.put(R.id.tvPortfolioDetails, 5);
        sViewsWithIds.put(R.id.tvFavorite, 6);
        sViewsWithIds.put(R.id.tvViews, 7);
    }

    public ItemRcPortfolioHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, becomes layoutRootItem, and the other slots follow the id table. For
     * example, tvPortfolioName sits in slot 4 but is the seventh view argument, because it must
     * match the parent's parameter order.
     */
    private ItemRcPortfolioHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TajawalBoldTextView) bindings[6]
            , (TajawalRegularTextView) bindings[5]
            , (TajawalBoldTextView) bindings[4]
            , (TajawalBoldTextView) bindings[7]
            );
        // Resets the root view's tag before setRootTag records this binding on that root.
        this.layoutRootItem.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the pending rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, since this class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
