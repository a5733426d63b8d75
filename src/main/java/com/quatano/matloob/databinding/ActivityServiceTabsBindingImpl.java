/*
 * Implements the service-tabs binding. It maps seven views, keeps the activity variable and wires
 * the back image so that a click finishes the activity. The activity is the only input (dirty bit
 * 0x1), and invalidateAll sets 0x2. executeBindings attaches the click listener only on 0x2,
 * because the listener reads mActivity when clicked rather than when bound. Clicks pass from
 * mCallback37 into _internalCallbackOnClick, which calls finish() on whichever activity is set at
 * that moment.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityServiceTabsBindingImpl extends ActivityServiceTabsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are looked up by id. Slots 0 and 1, the root and the back image, are
        // reached through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleActivityServiceTabs, 3);
        sViewsWithIds.put(R.id.ivAddServiceActivityServiceTabs, 4);
        sViewsWithIds.put(R.id.tabLayoutActivityServiceTabs, 5);
        sViewsWithIds.put(R.id.viewPagerServiceTabs, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ActivityServiceTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (views.customtextview.TajawalBoldTextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                );
        this.ivBackActivityServiceTabs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full invalidation and is the only bit that reattaches the click
                // listener. It replaces the all-ones value the flags start with.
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
        // Id 1 is the activity, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.services.ServiceTabsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.services.ServiceTabsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings acts only on 0x2, so setting the activity schedules a pass that
            // changes no view. The new activity is still used on the next click, because the
            // callback reads mActivity at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.quatano.matloob.ui.activities.services.ServiceTabsActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackActivityServiceTabs.setOnClickListener(mCallback37);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.quatano.matloob.ui.activities.services.ServiceTabsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity, for example before setActivity is called, makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
