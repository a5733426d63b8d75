/*
 * Binds the request-services tabs screen layout by resolving its views into fields, holding one
 * optional activity variable, and wiring the back image's click to finish that activity. The
 * constructor fills the views from slots in a bindings array, then calls invalidateAll to mark a
 * full rebind. executeBindings attaches the click listener only while that full-rebind bit is set.
 * The click callback reads mActivity at click time, so the activity in place then is the one
 * finished, and with no activity the click does nothing.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityRequestServicesTabsBindingImpl extends ActivityRequestServicesTabsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 (the root and the back
        // image) are not listed here, so the four id-only views take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleActivityRequestServiceTabs, 3);
        sViewsWithIds.put(R.id.tabLayoutActivityRequestServiceTabs, 4);
        sViewsWithIds.put(R.id.viewPagerRequestServiceTabs, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback56;

    public ActivityRequestServicesTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one past the highest slot index 5 used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRequestServicesTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags on views that are reached through bindings slots rather than by id.
        this.ivBackActivityRequestServiceTabs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is the pass that sets mCallback56 on the back image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced and
                // executeBindings sees only the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setActivity, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity. Any other id returns false, which tells the caller the variable
        // was not taken.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 marks the activity as changed, but executeBindings tests only 0x2, so a new
            // activity sets no view. The click callback still sees it because it reads mActivity
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBackActivityRequestServiceTabs.setOnClickListener(mCallback56);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.requestServices.requestServicesTabs.RequestsTabsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The null check makes a click that comes before setActivity a no-op instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
