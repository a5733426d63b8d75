/*
 * Binds the verify-documents layout to a VerifyDocumentsViewModel and a VerifyDocumentsActivity,
 * and observes the view model's isLoadingShown and isErrorShown LiveData to switch views between
 * VISIBLE and GONE. LiveData changes arrive in onFieldChange; they, the setters and invalidateAll
 * all set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and updates only the affected views. The error layout and the content area swap places on
 * the error flag, the two note views appear only when neither flag is true, and the list adapter
 * comes from the view model. A click on the back icon finishes the activity through mCallback13.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityVerifyDocumentsBindingImpl extends ActivityVerifyDocumentsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go to slots 6 to 9; slots 0 to 5 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.layoutError, 6);
        sViewsWithIds.put(R.id.layoutContentToolbar, 7);
        sViewsWithIds.put(R.id.tvTitleActivityDocuments, 8);
        sViewsWithIds.put(R.id.tvVerifyYourAccountActivityDocuments, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityVerifyDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is isLoadingShown and local field 1 is isErrorShown,
        // the same IDs used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[8]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            );
        this.ivBackActivityDocuments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcDocumentsActivityDocuments.setTag(null);
        this.tvDocumentNote1ActivityDocuments.setTag(null);
        this.tvDocumentNote2ActivityDocuments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every view update, because each mask in executeBindings
                // (0x1b, 0x1a, 0x18 and 0x10) contains it.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 1 and 4 match the ones the setters pass to notifyPropertyChanged; any other ID
        // returns false.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4, so a new activity updates no view; the
            // back click reads mActivity at the time of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1b, 0x1a and 0x18, so a new view model causes both LiveData
            // values and the adapter to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast depends on local field 0 having been registered with isLoadingShown in
                // executeBindings.
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells ViewDataBinding
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Same rule as for loading, but it sets bit 0x2 so the visibilities that depend on the
        // error flag are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = null;
        java.lang.Boolean viewModelIsLoadingShownGetValue = null;
        com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity activity = mActivity;
        boolean safeUnboxViewModelIsErrorShownGetValue = false;
        int viewModelIsErrorShownViewGONEViewVISIBLE = 0;
        int viewModelIsErrorShownViewVISIBLEViewGONE = 0;
        boolean viewModelIsErrorShownBooleanFalse = false;
        com.quatano.matloob.ui.activities.verifyDocuments.RecycleDocumentAdapter viewModelRcDocumentAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        boolean safeUnboxViewModelIsLoadingShownGetValue = false;
        com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsViewModel viewModel = mViewModel;
        int safeUnboxViewModelIsErrorShownGetValueViewVISIBLEViewGONE = 0;

        // Covers a loading change, an error change, a new view model or a full bind; the notes
        // depend on the loading flag in each of these cases, so this block always reads it.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingShown
                    viewModelIsLoadingShown = viewModel.isLoadingShown();
                }
            // Observes the current LiveData as local field 0 and replaces any earlier observation;
            // null stops observing when no view model is bound.
            updateLiveDataRegistration(0, viewModelIsLoadingShown);

                if (viewModelIsLoadingShown != null) {
                    // read viewModel.isLoadingShown().getValue()
                    viewModelIsLoadingShownGetValue = viewModelIsLoadingShown.getValue();
                }


                // read safeUnbox(viewModel.isLoadingShown().getValue())
                safeUnboxViewModelIsLoadingShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShownGetValue);
            // safeUnbox has already turned a null value into false, so a missing view model counts
            // as not loading; when not loading, bit 0x400 is set so the block further down reads
            // the error flag for the notes.
            if((dirtyFlags & 0x1bL) != 0) {
                if(!safeUnboxViewModelIsLoadingShownGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x1a leaves out the loading bit, so a change to loading alone skips this block and
            // the error layout visibilities stay as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorShown
                        viewModelIsErrorShown = viewModel.isErrorShown();
                    }
                updateLiveDataRegistration(1, viewModelIsErrorShown);

                    if (viewModelIsErrorShown != null) {
                        // read viewModel.isErrorShown().getValue()
                        viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                    }


                    // read safeUnbox(viewModel.isErrorShown().getValue())
                    safeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewModelIsErrorShownGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isErrorShown().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsErrorShownViewGONEViewVISIBLE = ((safeUnboxViewModelIsErrorShownGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isErrorShown().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsErrorShownViewVISIBLEViewGONE = ((safeUnboxViewModelIsErrorShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The adapter is read again only for a new view model or a full bind.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null ? viewModel.getRcDocumentAdapter() : null
                    viewModelRcDocumentAdapter = ((viewModel) != null) ? viewModel.getRcDocumentAdapter() : null;
            }
        }
        // Runs only when loading is false, and reads the error flag itself, because the 0x1a block
        // above is skipped when only loading changed.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
            updateLiveDataRegistration(1, viewModelIsErrorShown);

                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown().getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }

                // read safeUnbox(viewModel.isErrorShown().getValue())
                safeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxViewModelIsErrorShownGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read !safeUnbox(viewModel.isErrorShown().getValue())
                viewModelIsErrorShownBooleanFalse = !safeUnboxViewModelIsErrorShownGetValue;
        }
        // Example: loading false and error false leave the value true, so both notes become
        // VISIBLE; loading true forces false, so the notes are GONE whatever the error flag is.
        if ((dirtyFlags & 0x1bL) != 0) {

                // the notes are only shown while neither loading nor showing an error
                if (safeUnboxViewModelIsLoadingShownGetValue) {
                    viewModelIsErrorShownBooleanFalse = false;
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelIsErrorShownBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !loading && !error ? View.VISIBLE : View.GONE
                safeUnboxViewModelIsErrorShownGetValueViewVISIBLEViewGONE = ((viewModelIsErrorShownBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back listener never changes, so it is set only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBackActivityDocuments.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // An error value of true shows layoutError and hides mboundView2; false does the
            // reverse.
            this.layoutError.setVisibility(viewModelIsErrorShownViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsErrorShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model bound, the adapter passed here is null.
            this.rcDocumentsActivityDocuments.setAdapter(viewModelRcDocumentAdapter);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.tvDocumentNote1ActivityDocuments.setVisibility(safeUnboxViewModelIsErrorShownGetValueViewVISIBLEViewGONE);
            this.tvDocumentNote2ActivityDocuments.setVisibility(safeUnboxViewModelIsErrorShownGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity activity = mActivity;



        // The back icon finishes the activity only if one has been set; sourceId is not checked
        // because mCallback13 is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingShown
        flag 1 (0x2L): viewModel.isErrorShown
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
