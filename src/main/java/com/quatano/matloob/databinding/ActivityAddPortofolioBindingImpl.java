/*
 * Binds the add-portfolio screen to a PortfolioViewModel and an AddPortofolioActivity. Three
 * LiveData strings on the view model (video link, title and description) are observed as local
 * fields 0, 1 and 2. A change in one of them raises only its own dirty bit, so executeBindings
 * refreshes just the matching edit text. Replacing the view model, or calling invalidateAll,
 * re-reads all three values plus the three text watchers and the images adapter. Clicks on the
 * upload area and the add button go through two listener objects that call
 * _internalCallbackOnClick with ids 1 and 2, and that method looks up the current activity at
 * click time.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel;

public class ActivityAddPortofolioBindingImpl extends ActivityAddPortofolioBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 20 to views without binding expressions. The constructor's casts put the
     * root at 0, the upload area at 1, the list at 2, the three edit texts at 3 to 5 and the
     * button at 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutContentToolbar, 7);
        sViewsWithIds.put(R.id.ivBackActivityPortfolio, 8);
        sViewsWithIds.put(R.id.tvTitleActivityPortfolio, 9);
        sViewsWithIds.put(R.id.icImageUpload, 10);
        sViewsWithIds.put(R.id.tvUploadImageTitle, 11);
        sViewsWithIds.put(R.id.tvNoteForAttachmentActivityPortfolio, 12);
        sViewsWithIds.put(R.id.tvAddressTitleActivityPortfolio, 13);
        sViewsWithIds.put(R.id.tvLengthOfAddressTitle, 14);
        sViewsWithIds.put(R.id.tvDetailsActivityPortfolio, 15);
        sViewsWithIds.put(R.id.tvLengthOfDetails, 16);
        sViewsWithIds.put(R.id.tvVideoLinkTitleActivityPortfolio, 17);
        sViewsWithIds.put(R.id.ivAddVideoLinkActivityPortfolio, 18);
        sViewsWithIds.put(R.id.tvNoteTitleActivityPortfolio, 19);
        sViewsWithIds.put(R.id.checkboxCommentActivityPortfolio, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Both listeners are built once in the constructor and reused for the life of the binding;
     * neither is ever replaced.
     */
    private final android.view.View.OnClickListener mCallback24;

    public ActivityAddPortofolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots, indices 0 to 20, match the bound views and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddPortofolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: video link as 0, title as 1 and description as 2, matching
        // the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (views.custombutton.TajawalBoldButton) bindings[6]
            , (android.widget.CheckBox) bindings[20]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[17]
            );
        this.btnAddPortfolioActivityPortfolio.setTag(null);
        this.editTextAddressActivityPortfolio.setTag(null);
        this.editTextDetailsActivityPortfolio.setTag(null);
        this.editTextVideoLinkActivityPortfolio.setTag(null);
        this.layoutContentUploadImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcImagesActivityPortfolio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id that must match a case in _internalCallbackOnClick: 1
        // for the upload area and 2 for the add button.
        mCallback24 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        // Sets 0x20, the only bit that wires the click listeners, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies inside every mask in executeBindings, so this one bit refreshes
                // every value, watcher, adapter and listener.
                mDirtyFlags = 0x20L;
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
        // Any id other than 1 or 4 returns false, meaning the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity) variable);
        }
        // 4: viewModel
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 lies in none of executeBindings' masks, so a new activity alone leads to a
            // pass that changes no view. Clicks still reach the new activity because the callback
            // reads mActivity when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x31, 0x30, 0x32 and 0x34, so every LiveData value, watcher and the
            // adapter are read again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; for example, a title
        // change arrives as 1 and raises bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData value changed. Raising 0x1 and returning true schedules
     * a pass in which only the video-link branches run.
     */
    private boolean onChangeViewModelVideoLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoLink, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the title LiveData using bit 0x2; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the description LiveData using bit 0x4, which limits the next pass to the
     * details edit text.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass
            // raise new bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity activity = mActivity;
        java.lang.String viewModelVideoLinkGetValue = null;
        com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoLink = null;
        android.text.TextWatcher viewModelVideoLinkTextWatcher = null;
        android.text.TextWatcher viewModelDescriptionTextWatcher = null;
        com.quatano.matloob.ui.activities.portfolio.RecycleImagesAdapter viewModelRcImagesAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        android.text.TextWatcher viewModelTitleTextWatcher = null;
        java.lang.String viewModelDescriptionGetValue = null;

        // Mask 0x37 joins every bit except 0x8, so a pass caused only by setActivity skips all
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, a video-link change gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero, but
            // 0x30, 0x32 and 0x34 all give zero, so only the video link is read and later set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoLink
                        viewModelVideoLink = viewModel.getVideoLink();
                    }
                    // Re-registers local field 0 to the current LiveData, or clears it when the
                    // view model is null, so the next change arrives through onFieldChange.
                    updateLiveDataRegistration(0, viewModelVideoLink);


                    if (viewModelVideoLink != null) {
                        // read viewModel.videoLink.getValue()
                        viewModelVideoLinkGetValue = viewModelVideoLink.getValue();
                    }
            }
            // The watchers and the adapter are not LiveData and have no bit of their own, so they
            // are read only when the view model was replaced or all was invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextWatcher
                        viewModelTitleTextWatcher = viewModel.getTitleTextWatcher();
                        // read viewModel.rcImagesAdapter
                        viewModelRcImagesAdapter = viewModel.getRcImagesAdapter();
                        // read viewModel.descriptionTextWatcher
                        viewModelDescriptionTextWatcher = viewModel.getDescriptionTextWatcher();
                        // read viewModel.videoLinkTextWatcher
                        viewModelVideoLinkTextWatcher = viewModel.getVideoLinkTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Local field 1 follows the title LiveData the same way field 0 follows the
                    // video link.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Local field 2 follows the description LiveData; a null view model
                    // unregisters it and leaves the value null.
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll raises 0x20, so the listeners are attached on the first pass and
            // are not touched by later view-model or LiveData changes.
            this.btnAddPortfolioActivityPortfolio.setOnClickListener(mCallback24);
            this.layoutContentUploadImage.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title LiveData fills the address edit text; the setter skips the update when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddressActivityPortfolio, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each edit text gets the watcher from the current view model; with a null view model
            // every value here is null.
            this.editTextAddressActivityPortfolio.addTextChangedListener(viewModelTitleTextWatcher);
            this.editTextDetailsActivityPortfolio.addTextChangedListener(viewModelDescriptionTextWatcher);
            this.editTextVideoLinkActivityPortfolio.addTextChangedListener(viewModelVideoLinkTextWatcher);
            // A null view model hands the list a null adapter, leaving it with no adapter.
            this.rcImagesActivityPortfolio.setAdapter(viewModelRcImagesAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for 0x34, so a description change updates only this edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetailsActivityPortfolio, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for 0x31, the video-link bit plus the view-model and invalidate-all bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVideoLinkActivityPortfolio, viewModelVideoLinkGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity activity = mActivity;



        // sourceId is the id each listener was built with: 1 comes from the upload area and 2 from
        // the add button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                // While no activity is set, a click on the upload area does nothing instead of
                // throwing.
                if (activityJavaLangObjectNull) {


                    activity.pickImageByImagePicker();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity activity1 = mActivity;



                // mActivity is read again inside this case, so each button click uses whatever
                // activity is set at that moment and does nothing while it is null.
                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {


                    activity1.onBtnAddPortfolioClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoLink
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
