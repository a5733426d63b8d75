/*
 * Holds the views of the more-fragment collapsing header without binding any data to them. Twelve
 * ids map to slots 1 to 12, the AppBarLayout root fills slot 0, and the views go straight into the
 * base fields. The title, activity and view model setters only store their values, and nothing is
 * observed. executeBindings just clears the dirty flags, so a rebind changes no view.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class CollapseHeaderOfMoreFragmentBindingImpl extends CollapseHeaderOfMoreFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Every view here is found by id, since no slot is tagged; the slot numbers must match the
        // indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentUserDetailsFragmentMore, 1);
        sViewsWithIds.put(R.id.ivUserImageFragmentMore, 2);
        sViewsWithIds.put(R.id.tvUserNameFragmentMore, 3);
        sViewsWithIds.put(R.id.tvTaglineFragmentHome, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.btnAddService, 6);
        sViewsWithIds.put(R.id.layoutContentUserBalance, 7);
        sViewsWithIds.put(R.id.tvWallet, 8);
        sViewsWithIds.put(R.id.viewLineWallet, 9);
        sViewsWithIds.put(R.id.tvLockedBalance, 10);
        sViewsWithIds.put(R.id.viewLineLockedBalance, 11);
        sViewsWithIds.put(R.id.tvRewardsPoints, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public CollapseHeaderOfMoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at 0 and ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollapseHeaderOfMoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            , (views.customtextview.TajawalMediumTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (views.customtextview.TajawalBoldTextView) bindings[10]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalMediumTextView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // The root keeps no tag once it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so later bind calls on it return this instance.
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit used; any nonzero value just means a pass is pending.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 1 and 4 store title, activity and view model; other ids return false.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // No dirty bit or rebind follows, because executeBindings reads none of these values.
        this.mTitle = Title;
    }
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x8L: invalidate all
    flag mapping end*/
}
