/*
 * Binds the edit-my-profile layout. A static table gives each identified view a slot, and the
 * constructor collects all 17 slots from the inflated tree and hands them to the parent's typed
 * fields. The rebinding cycle (invalidateAll, hasPendingBindings, executeBindings) runs on a
 * single dirty-flag word. No view receives a value from a variable, so a rebind only clears the
 * pending flag, and the activity variable is stored without triggering one.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityEditMyProfileBindingImpl extends ActivityEditMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutContentToolbar, 1);
        sViewsWithIds.put(R.id.ivBackActivityEditMyProfile, 2);
        sViewsWithIds.put(R.id.tvTitleActivityEditMyProfile, 3);
        sViewsWithIds.put(R.id.ivCoverActivityEditMyProfile, 4);
        sViewsWithIds.put(R.id.ivUserProfileActivityEditMyProfile, 5);
        sViewsWithIds.put(R.id.layoutContentUserName, 6);
        sViewsWithIds.put(R.id.tvUserNameActivityEditMyProfile, 7);
        sViewsWithIds.put(R.id.ivUserVerifiedActivityEditMyProfile, 8);
        sViewsWithIds.put(R.id.tvGeneralInformationActivityEditMyProfile, 9);
        sViewsWithIds.put(R.id.tvPrivateInformationActivityEditMyProfile, 10);
        sViewsWithIds.put(R.id.tvMobileVerificationActivityEditMyProfile, 11);
        sViewsWithIds.put(R.id.tvAccountVerificationActivityEditMyProfile, 12);
        sViewsWithIds.put(R.id.tvPersonalSkillsActivityEditMyProfile, 13);
        sViewsWithIds.put(R.id.tvPortofolioActivityEditMyProfile, 14);
        sViewsWithIds.put(R.id.tvServicesActivityEditMyProfile, 15);
        sViewsWithIds.put(R.id.tvMyServicesActivityEditMyProfile, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields or LiveData are registered,
        // which is why onFieldChange can return false unconditionally. Each cast must match the
        // view type at that index in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed while mapBindings locates views, so it is cleared here.
        // setRootTag then stores this binding on the root view so it can be found from that view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so it replaces the all-ones starting value of
        // mDirtyFlags with the single bit set in invalidateAll.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted, and the cast throws ClassCastException for a
        // non-matching object. Any other id returns false to signal that this layout has no such
        // variable.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.newProfile.EditMyProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.newProfile.EditMyProfileActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
