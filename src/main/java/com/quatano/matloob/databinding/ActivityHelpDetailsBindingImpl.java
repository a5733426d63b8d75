/*
 * Renders the help-details text. The view model exposes it as a MutableLiveData of String, which
 * this binding observes, parses as HTML and puts into the details TextView. Changes arrive two
 * ways: setViewModel sets bit 0x4, and a new LiveData value reaches onFieldChange, which sets bit
 * 0x1. Both bits feed the 0xd mask in executeBindings. The activity is stored but never read by
 * the bindings.
 */
package com.quatano.matloob.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatano.matloob.R;

public class ActivityHelpDetailsBindingImpl extends ActivityHelpDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is id-mapped, at slot 2; the root (slot 0) and the details text (slot
        // 1) are found by layout tags.
        sViewsWithIds.put(R.id.toolbarActivityHelpDetails, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHelpDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHelpDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the details LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetailsActivityHelpDetails.setTag(null);
        setRootTag(root);
        // Starts with 0x8, so the first pass sets the text even when there is no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the initial bit, one position higher than in the two-variable
                // layouts, because bit 0 belongs to viewModel.details.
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
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.help.helpDetails.HelpDetailsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.help.helpDetails.HelpDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.help.helpDetails.HelpDetailsActivity Activity) {
        // Only stores the value; bit 0x2 is outside the 0xd mask, so a new activity would change
        // no view anyway.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.help.helpDetails.HelpDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, so the next pass reads the details again and registers their
            // observation again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetails, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update is reported;
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.quatano.matloob.ui.help.helpDetails.HelpDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetails = null;
        java.lang.CharSequence htmlViewModelDetailsGetValue = null;

        // 0xd is details (0x1) plus view model (0x4) plus initial (0x8). A LiveData update sets
        // 0x1, and 0x1 & 0xd = 0x1, so the text is reloaded; an activity change sets 0x2, and 0x2
        // & 0xd = 0, so nothing runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDetails()
                    viewModelDetails = viewModel.getDetails();
                }
                // Points slot 0 at the current LiveData, or clears it when the view model or its
                // details are null, so updates come only from the current source.
                updateLiveDataRegistration(0, viewModelDetails);


                if (viewModelDetails != null) {
                    // read viewModel.getDetails().getValue()
                    viewModelDetailsGetValue = viewModelDetails.getValue();
                }
                // read Html.fromHtml(viewModel.getDetails().getValue())
                htmlViewModelDetailsGetValue = Html.fromHtml(viewModelDetailsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the parsed text on every pass that matches the 0xd mask.
            TextViewBindingAdapter.setText(this.tvDetailsActivityHelpDetails, htmlViewModelDetailsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
