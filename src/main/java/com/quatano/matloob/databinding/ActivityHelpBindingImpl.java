/*
 * Binds the help-center layout. It finds the layout's views, records variable changes as dirty
 * bits, and on a binding pass hands the view model's RecycleHelpAdapter to the RecyclerView. Only
 * the view model drives a view update. setActivity stores the activity without setting a bit or
 * requesting a rebind.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.help.helpCenter.RecycleHelpAdapter;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots 2 to 4; slot 0 (the root) and slot 1 (the RecyclerView) are located
        // through layout tags.
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.ivBackActivityHelp, 3);
        sViewsWithIds.put(R.id.tvTitleActivityHelp, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycleHelp.setTag(null);
        setRootTag(root);
        // Starts with the initial bit, so the first pass sets the adapter even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which the 0x6 checks include, so a full rebind applies the
                // adapter again.
                mDirtyFlags = 0x4L;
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
        // Id 1 selects the activity and id 4 the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.help.helpCenter.HelpActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.help.helpCenter.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.help.helpCenter.HelpActivity Activity) {
        // Only stores the value; executeBindings never reads the activity, so no bit is set and no
        // rebind is requested.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.help.helpCenter.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass fetches the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.help.helpCenter.HelpViewModel viewModel = mViewModel;
        RecycleHelpAdapter viewModelRcHelpAdapter = null;
        // On the initial pass dirtyFlags is 0x4 and 0x4 & 0x6 = 0x4, so the adapter is read; with
        // no view model it stays null and setAdapter(null) runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRcHelpAdapter()
                    viewModelRcHelpAdapter = viewModel.getRcHelpAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies the adapter whenever the view model bit or the initial bit is set.
            this.recycleHelp.setAdapter(viewModelRcHelpAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
