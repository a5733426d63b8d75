/*
 * Wires the followers tabs layout so its back icon closes the FollowersTabsActivity set on the
 * binding. The activity is the only variable and there are no observed fields, so the dirty bits
 * are just 0x1 for a new activity and 0x2 for a full refresh. executeBindings attaches the click
 * listener only on a full refresh. The click handler reads mActivity when a click arrives, so
 * setting a new activity needs no view update.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

/**
 * Receives clicks from the callback object by source id. Only id 1, for the back icon, is created.
 */
public class ActivityFollowersTabsBindingImpl extends ActivityFollowersTabsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by view id. Slots 0 and 1, the root and the back icon, come from
        // the layout's own tags.
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleActivityEditMyProfile, 3);
        sViewsWithIds.put(R.id.tabLayoutActivityFollowersTabs, 4);
        sViewsWithIds.put(R.id.viewPagerFollowers, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size of 6 is the highest slot, 5, plus one.
     */
    public ActivityFollowersTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFollowersTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The lookup tags are cleared once the views are held in fields.
        this.ivBackActivityFollowersTabs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the listener is attached before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit.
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

    /**
     * Only variable id 1 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((com.quatano.matloob.ui.activities.followers.FollowersTabsActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.followers.FollowersTabsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. This only records a pending change and
            // notifies observers of property 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change during the pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.followers.FollowersTabsActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackActivityFollowersTabs.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.followers.FollowersTabsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A single read of mActivity serves both the null check and the finish call. A click
        // before any activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
}
