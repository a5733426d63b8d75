/*
 * Binds the invitation-to-task popup layout to an InvitationTaskViewModel and keeps its progress
 * bar, task list and error text in step with the model. setViewModel stores the model and sets a
 * dirty bit, onFieldChange sets one bit per observed LiveData (message, isLoadingShown,
 * isErrorShown), and executeBindings turns the collected bits into view updates. All bits live in
 * mDirtyFlags, which every writer changes under the instance lock and executeBindings reads and
 * clears in one synchronized step. The constructor ends with invalidateAll, so the first pass
 * writes every bound view.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Only the recycler, the error text and the progress bar take expressions; the other six views are
 * only exposed as fields through the superclass.
 */
public class PopupDialogInvitationTaskBindingImpl extends PopupDialogInvitationTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no expressions to their slots in the bindings array: slots
     * 4 to 9, after root slot 0 and the three bound views in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewHeader, 4);
        sViewsWithIds.put(R.id.ivLogoPopupDialogInvitationToTask, 5);
        sViewsWithIds.put(R.id.tvTitlePopupDialogInvitationToTask, 6);
        sViewsWithIds.put(R.id.viewDividerPopupDialogInvitationToTask, 7);
        sViewsWithIds.put(R.id.btnOkPopupDialogInvitationToTask, 8);
        sViewsWithIds.put(R.id.btnCancelPopupDialogInvitationToTask, 9);
    }
    /**
     * Root container taken from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDialogInvitationTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound views and the six id-only views listed above;
        // mapBindings fills the array before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupDialogInvitationTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData; it must match the ids 0
        // to 2 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (views.custombutton.TajawalRegularButton) bindings[9]
            , (views.custombutton.TajawalBoldButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (views.customtextview.TajawalRegularTextView) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views.
        this.mboundView0.setTag(null);
        this.progressBarPopupDialogInvitationToTask.setTag(null);
        this.rcTasksPopupDialogInvitationToTask.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Sets the all-values bit so the first executeBindings computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so one pass refreshes all
                // views; assigning rather than OR-ing loses nothing because this bit covers the
                // others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change was recorded that executeBindings has not yet
     * cleared.
     */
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
        // Id 4 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was ignored. A value of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.invitationTask.InvitationTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.invitationTask.InvitationTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new model re-reads message, loading, error,
            // adapter and task list and moves the LiveData registrations to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1
        // isLoadingShown, 2 isErrorShown. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches both the 0x1a and 0x1e masks, so a loading change recomputes
                    // the progress bar, the list and the error visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x1e masks, so an error change touches just the
                    // error text visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;
        com.quatano.matloob.ui.activities.invitationTask.RecycleInvitationTaskAdapter viewModelRcInvitationTaskAdapter = null;
        com.quatano.matloob.ui.activities.invitationTask.InvitationTaskViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsNotLoading = false;
        boolean viewModelTaskModelsNotEmpty = false;
        boolean viewModelIsNotLoadingViewModelTaskModelsNotEmpty = false;
        boolean viewModelIsNotLoadingViewModelIsErrorShown = false;
        int viewModelIsLoadingViewProgressBarPopupDialogInvitationToTaskViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewTvErrorViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewRcTasksPopupDialogInvitationToTaskViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = null;
        java.lang.Boolean viewModelIsLoadingShownGetValue = null;
        java.util.ArrayList<com.quatano.matloob.data.model.TasksInformation> viewModelTaskModels = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;

        // 0x1f is any of the five input bits; the higher bits are only set locally below to record
        // which side of each conditional applies.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 means message, view model or all. Slot 0 is registered even with a null
            // LiveData, which replaces any observer left on a previous model's message.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // 0x1e means loading, error, view model or all. A null model, LiveData or value
            // unboxes to false, so with no model the progress bar is GONE.
            if (((dirtyFlags & 0x1eL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingShown
                        viewModelIsLoadingShown = viewModel.isLoadingShown();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoadingShown);


                    if (viewModelIsLoadingShown != null) {
                        // read viewModel.isLoadingShown.getValue()
                        viewModelIsLoadingShownGetValue = viewModelIsLoadingShown.getValue();
                    }


                    // read safeUnbox(viewModel.isLoadingShown.getValue())
                    viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShownGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoadingShown.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewProgressBarPopupDialogInvitationToTaskViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isLoadingShown.getValue()
                    viewModelIsNotLoading = !viewModelIsLoading;
                // Bit 0x40 (not loading) gates reading isErrorShown and bit 0x4000 gates reading
                // the task list below, so each is read only when its result can matter.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsNotLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNotLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x18 means view model or all; the adapter comes from a plain getter, so a different
            // adapter appears only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.rcInvitationTaskAdapter
                        viewModelRcInvitationTaskAdapter = viewModel.getRcInvitationTaskAdapter();
                    }
            }
        }
        // Reached only when not loading and list visibility is being recomputed. taskModels is a
        // plain list, so adding or removing items does not by itself rebind. With a null list the
        // expression gives !false, which is true.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskModels
                    viewModelTaskModels = viewModel.getTaskModels();
                }
                // read !viewModel.taskModels.isEmpty()
                viewModelTaskModelsNotEmpty = !((viewModelTaskModels != null) ? (viewModelTaskModels.isEmpty()) : false);
        }
        // isErrorShown is read and registered only while not loading; while loading the error text
        // is GONE whatever its value.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                updateLiveDataRegistration(2, viewModelIsErrorShown);


                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown.getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }


                // read safeUnbox(viewModel.isErrorShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
        }
        // Example: loading false and error true gives VISIBLE; loading true gives GONE whatever
        // the error flag.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read !viewModel.isLoadingShown.getValue() ? viewModel.isErrorShown.getValue() : false
                viewModelIsNotLoadingViewModelIsErrorShown = ((viewModelIsNotLoading) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) : false);
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsNotLoadingViewModelIsErrorShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                viewModelIsLoadingViewTvErrorViewVISIBLEViewGONE = ((viewModelIsNotLoadingViewModelIsErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loading false with two tasks gives VISIBLE; an empty list, or loading true,
        // gives GONE, while the progress bar always takes the opposite state of loading.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read !viewModel.isLoadingShown.getValue() ? !viewModel.taskModels.isEmpty() : false
                viewModelIsNotLoadingViewModelTaskModelsNotEmpty = ((viewModelIsNotLoading) ? (viewModelTaskModelsNotEmpty) : false);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsNotLoadingViewModelTaskModelsNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                viewModelIsLoadingViewRcTasksPopupDialogInvitationToTaskViewVISIBLEViewGONE = ((viewModelIsNotLoadingViewModelTaskModelsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each group of views is written only when its inputs were dirty; 0x1a leaves out the
        // error bit, so an error change leaves the progress bar and list untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBarPopupDialogInvitationToTask.setVisibility(viewModelIsLoadingViewProgressBarPopupDialogInvitationToTaskViewVISIBLEViewGONE);
            this.rcTasksPopupDialogInvitationToTask.setVisibility(viewModelIsLoadingViewRcTasksPopupDialogInvitationToTaskViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rcTasksPopupDialogInvitationToTask.setAdapter(viewModelRcInvitationTaskAdapter);
        }
        // The error text receives the latest message even while the view is GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.tvError.setVisibility(viewModelIsLoadingViewTvErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.isLoadingShown
        flag 2 (0x4L): viewModel.isErrorShown
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isLoadingShown.getValue() ? viewModel.isErrorShown.getValue() : false
        flag 6 (0x40L): !viewModel.isLoadingShown.getValue() ? viewModel.isErrorShown.getValue() : false
        flag 7 (0x80L): viewModel.isLoadingShown.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoadingShown.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (!viewModel.isLoadingShown.getValue() ? !viewModel.taskModels.isEmpty() : false) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (!viewModel.isLoadingShown.getValue() ? !viewModel.taskModels.isEmpty() : false) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (!viewModel.isLoadingShown.getValue() ? viewModel.isErrorShown.getValue() : false) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (!viewModel.isLoadingShown.getValue() ? viewModel.isErrorShown.getValue() : false) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !viewModel.isLoadingShown.getValue() ? !viewModel.taskModels.isEmpty() : false
        flag 14 (0x4000L): !viewModel.isLoadingShown.getValue() ? !viewModel.taskModels.isEmpty() : false
    flag mapping end*/
}
