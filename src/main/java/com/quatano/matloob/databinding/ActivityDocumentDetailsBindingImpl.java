/*
 * Binds the document-details screen layout to a DocumentDetailsViewModel and a
 * DocumentDetailsActivity: the views are captured once in the constructor, and a bit mask of dirty
 * flags records which inputs changed. Setters and LiveData change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the mask and updates just the views
 * whose inputs are marked, pushing note text, image URIs and visibilities. Eight click listeners,
 * each carrying a source id, all route into one dispatcher that reads the current activity and
 * view model at click time. Bits used are 0x1 notes, 0x2 back card, 0x4 front card, 0x8 activity,
 * 0x10 view model and 0x20 full refresh.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityDocumentDetailsBindingImpl extends ActivityDocumentDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout binds no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag; slots 11 to 20 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block, so every instance shares the same id-to-slot table.
        sIncludes = null;
        // Each put pairs an R.id with the array slot the constructor later casts, so changing a
        // slot number here requires changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 11);
        sViewsWithIds.put(R.id.tvTitleActivityDocumentDetails, 12);
        sViewsWithIds.put(R.id.tvDocumentTypeActivityDocumentDetails, 13);
        sViewsWithIds.put(R.id.tvDetailsActivityDocumentDetails, 14);
        sViewsWithIds.put(R.id.layoutUploadDocument, 15);
        sViewsWithIds.put(R.id.layoutUploadFrontImage, 16);
        sViewsWithIds.put(R.id.tvTitleFrontImage, 17);
        sViewsWithIds.put(R.id.tvTitleBackImage, 18);
        sViewsWithIds.put(R.id.tvNoteTitle, 19);
        sViewsWithIds.put(R.id.btnSaveActivityDocumentDetails, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback field wraps one click source id, and the numeric suffix does not match that
     * id: for example mCallback50 carries id 4 and mCallback47 carries id 1, so read the
     * constructor to see which id a field holds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 21-slot array (indices 0 to 20), one per view the binding keeps, then
     * hands that array to the private constructor.
     */
    public ActivityDocumentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and passes the views to the superclass in field order;
     * the 3 is the number of observable local fields, which are notes, back card and front card
     * with ids 0, 1 and 2 in onFieldChange.
     */
    private ActivityDocumentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (views.custombutton.TajawalBoldButton) bindings[20]
            , (views.customedittext.TajawalRegularEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalBoldTextView) bindings[13]
            , (views.customtextview.TajawalBoldTextView) bindings[19]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[18]
            , (views.customtextview.TajawalRegularTextView) bindings[17]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[4]
            );
        // Views in slots 0 to 10 were located through their layout tags, so each tag is cleared
        // once the view is captured, leaving the tag free for other use.
        this.editTextNoteActivityDocumentDetails.setTag(null);
        this.ivBackActivityDocumentDetails.setTag(null);
        this.ivDeleteBackImage.setTag(null);
        this.ivDeleteDocumentActivityDocumentDetails.setTag(null);
        this.ivDeleteFrontImage.setTag(null);
        this.ivImageUploadBackImage.setTag(null);
        this.ivImageUploadFrontImage.setTag(null);
        this.layoutUploadBackImage.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only here, because the superclass
        // takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUploadBackImage.setTag(null);
        this.tvUploadFrontImage.setTag(null);
        // Marks the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Each listener forwards its click to _internalCallbackOnClick with the id given here; ids
        // 1 to 8 are matched by the switch cases there.
        mCallback50 = new com.quatano.matloob.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.quatano.matloob.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.quatano.matloob.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.quatano.matloob.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.quatano.matloob.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.quatano.matloob.generated.callback.OnClickListener(this, 7);
        // Runs last so that every view field and listener exists before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x20 only, yet 0x20 falls inside every test mask in executeBindings (0x30,
     * 0x31, 0x32, 0x34), so the next pass recomputes all views and also attaches the click
     * listeners, which are bound only under 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, meaning a change has been recorded that
     * executeBindings has not yet applied.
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

    /**
     * Routes the layout variable ids 1 (activity) and 4 (viewModel) to their setters; any other id
     * returns false so the caller knows this binding does not own that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity) variable);
        }
        // 4: viewModel
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x8; executeBindings never tests 0x8, so no view changes,
     * and the new activity only takes effect when a click handler reads mActivity.
     */
    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x10, which lies inside 0x30, 0x31, 0x32 and 0x34, so the
     * next pass rereads every value that comes from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called with the local field id under which a LiveData was registered: 0 for notes, 1 for
     * back card and 2 for front card; returning true tells the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrontCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, marks bit 0x1; any other field
     * id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the notes handler, marking bit 0x2 so that only the back-card views are
     * refreshed.
     */
    private boolean onChangeViewModelBackCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, marking bit 0x4 so that only the front-card views are refreshed.
     */
    private boolean onChangeViewModelFrontCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrontCard, int fieldId) {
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
        // Works from a local copy of the mask so that later bits added within this pass cannot
        // leak back into the shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under the same lock means a change that arrives while
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFrontCardGetValue = null;
        int viewModelDocumentModelVerifiedViewGONEViewVISIBLE = 0;
        // The activity and view model are read once into locals so that a setter running midway
        // cannot mix old and new objects in one pass.
        com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
        java.lang.String viewModelBackCardGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrontCard = null;
        com.quatano.matloob.data.model.DocumentProfileInfo viewModelDocumentModel = null;
        boolean viewModelDocumentModelVerified = false;
        java.lang.Boolean viewModelDocumentModelTypeBackImageRequired = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDocumentModelTypeBackImageRequired = false;
        java.lang.String viewModelNotesGetValue = null;
        com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackCard = null;
        android.text.TextWatcher viewModelNotesTextWatcher = null;
        com.quatano.matloob.data.model.TypeDocument viewModelDocumentModelType = null;
        int layoutUploadBackImageViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        boolean viewModelBackCardGetValueJavaLangObjectNull = false;
        boolean viewModelFrontCardGetValueJavaLangObjectNull = false;
        boolean viewModelBackCardGetValueNotEmpty = false;
        boolean viewModelFrontCardGetValueNotEmpty = false;
        int viewModelBackCardPresentViewGONEViewVISIBLE = 0;
        int viewModelBackCardPresentViewVISIBLEViewGONE = 0;
        int viewModelFrontCardPresentViewGONEViewVISIBLE = 0;
        int viewModelFrontCardPresentViewVISIBLEViewGONE = 0;

        // 0x37 covers every bit this method uses except 0x8, so a pass caused only by setActivity
        // skips all of the reads below.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs when the view model was replaced (0x10) or on a full refresh (0x20),
                // because the text watcher and document model are plain getters with no change
                // tracking.
                if((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notesTextWatcher
                            viewModelNotesTextWatcher = viewModel.getNotesTextWatcher();
                            // read viewModel.documentModel
                            viewModelDocumentModel = viewModel.getDocumentModel();
                        }


                        // A null document model leaves verified false and the type null, so the
                        // delete-document icon stays VISIBLE and the back-image upload area ends
                        // up GONE.
                        if (viewModelDocumentModel != null) {
                            // read viewModel.documentModel.verified
                            viewModelDocumentModelVerified = viewModelDocumentModel.isVerified();
                            // read viewModel.documentModel.type
                            viewModelDocumentModelType = viewModelDocumentModel.getType();
                        }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelDocumentModelVerified) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read viewModel.documentModel.verified ? View.GONE : View.VISIBLE
                    viewModelDocumentModelVerifiedViewGONEViewVISIBLE = ((viewModelDocumentModelVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        if (viewModelDocumentModelType != null) {
                            // read viewModel.documentModel.type.backImageRequired
                            viewModelDocumentModelTypeBackImageRequired = viewModelDocumentModelType.getBackImageRequired();
                        }

                    // safeUnbox turns a null Boolean into false, so a type without a
                    // backImageRequired value hides the back-image upload area instead of throwing
                    // on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDocumentModelTypeBackImageRequired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDocumentModelTypeBackImageRequired);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelDocumentModelTypeBackImageRequired) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read viewModel.documentModel.type.backImageRequired ? View.VISIBLE : View.GONE
                    layoutUploadBackImageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDocumentModelTypeBackImageRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs when the notes value changed (0x1) or the view model changed, since a new
                // view model can supply a different notes LiveData.
                if((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.getNotes();
                        }
                        // Points observer slot 0 at the current notes LiveData; passing null when
                        // there is no view model leaves nothing observed in that slot.
                        updateLiveDataRegistration(0, viewModelNotes);


                        if (viewModelNotes != null) {
                            // read viewModel.notes.getValue()
                            viewModelNotesGetValue = viewModelNotes.getValue();
                        }
                }
                // The back-card block follows the same pattern with slot 1 and bit 0x2, and also
                // records whether the value is non-null so emptiness can be tested below.
                if((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.backCard
                            viewModelBackCard = viewModel.getBackCard();
                        }
                        updateLiveDataRegistration(1, viewModelBackCard);


                        if (viewModelBackCard != null) {
                            // read viewModel.backCard.getValue()
                            viewModelBackCardGetValue = viewModelBackCard.getValue();
                        }


                        // read (viewModel.backCard.getValue()) != null
                        viewModelBackCardGetValueJavaLangObjectNull = (viewModelBackCardGetValue) != (null);
                    // Bit 0x800 is set only for a non-null back value; it gates the isEmpty call
                    // further down so that call never runs on null.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelBackCardGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // The front-card block mirrors the back-card one, using slot 2 and bit 0x4.
                if((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.frontCard
                            viewModelFrontCard = viewModel.getFrontCard();
                        }
                        updateLiveDataRegistration(2, viewModelFrontCard);


                        if (viewModelFrontCard != null) {
                            // read viewModel.frontCard.getValue()
                            viewModelFrontCardGetValue = viewModelFrontCard.getValue();
                        }


                        // read (viewModel.frontCard.getValue()) != null
                        viewModelFrontCardGetValueJavaLangObjectNull = (viewModelFrontCardGetValue) != (null);
                    // Bit 0x200000 plays the same gating role for the front value that 0x800 plays
                    // for the back value.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelFrontCardGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
        }

        // For example, a front value of "" gives isEmpty true, so NotEmpty becomes false; any
        // non-empty string makes it true.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read !viewModel.frontCard.getValue().isEmpty()
                viewModelFrontCardGetValueNotEmpty = !((viewModelFrontCardGetValue != null) ? viewModelFrontCardGetValue.isEmpty() : false);
        }
        // Reached only when the back value is non-null, so the null branch of the ternary never
        // applies here.
        if ((dirtyFlags & 0x800L) != 0) {
                // read !viewModel.backCard.getValue().isEmpty()
                viewModelBackCardGetValueNotEmpty = !((viewModelBackCardGetValue != null) ? viewModelBackCardGetValue.isEmpty() : false);
        }

        // Turns the back-card presence flag into two opposite visibilities: with a non-empty value
        // the delete icon and preview image become VISIBLE and the upload label GONE; null or ""
        // gives the reverse.
        if ((dirtyFlags & 0x32L) != 0) {

                // a back card counts as present when its uri is set and not empty
                if (!viewModelBackCardGetValueJavaLangObjectNull) {
                    viewModelBackCardGetValueNotEmpty = false;
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelBackCardGetValueNotEmpty) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            viewModelBackCardPresentViewGONEViewVISIBLE = ((viewModelBackCardGetValueNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelBackCardPresentViewVISIBLEViewGONE = ((viewModelBackCardGetValueNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The front-card visibilities are derived the same way, so the preview and the upload
        // label for a card are never shown together.
        if ((dirtyFlags & 0x34L) != 0) {

                // a front card counts as present when its uri is set and not empty
                if (!viewModelFrontCardGetValueJavaLangObjectNull) {
                    viewModelFrontCardGetValueNotEmpty = false;
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelFrontCardGetValueNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

            viewModelFrontCardPresentViewGONEViewVISIBLE = ((viewModelFrontCardGetValueNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelFrontCardPresentViewVISIBLEViewGONE = ((viewModelFrontCardGetValueNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the notes value into the edit text only when notes or the view model changed,
            // so typing that does not update the LiveData is not overwritten by unrelated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNoteActivityDocumentDetails, viewModelNotesGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model's watcher is attached on each pass where 0x30 is set, so every new
            // view model adds its own watcher to the edit text.
            this.editTextNoteActivityDocumentDetails.addTextChangedListener(viewModelNotesTextWatcher);
            // A verified document hides the delete-document icon; an unverified or missing
            // document shows it.
            this.ivDeleteDocumentActivityDocumentDetails.setVisibility(viewModelDocumentModelVerifiedViewGONEViewVISIBLE);
            this.layoutUploadBackImage.setVisibility(layoutUploadBackImageViewVISIBLEViewGONE);
        }
        // 0x20 is set only by invalidateAll, so the listeners are attached during the
        // constructor's first pass and again only on a later full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBackActivityDocumentDetails.setOnClickListener(mCallback47);
            this.ivDeleteBackImage.setOnClickListener(mCallback53);
            this.ivDeleteDocumentActivityDocumentDetails.setOnClickListener(mCallback48);
            this.ivDeleteFrontImage.setOnClickListener(mCallback51);
            this.ivImageUploadBackImage.setOnClickListener(mCallback52);
            this.ivImageUploadFrontImage.setOnClickListener(mCallback49);
            this.tvUploadBackImage.setOnClickListener(mCallback54);
            this.tvUploadFrontImage.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivDeleteBackImage.setVisibility(viewModelBackCardPresentViewVISIBLEViewGONE);
            // The preview image takes its URI straight from the back-card string, and its
            // visibility is set right after so an empty or null value leaves the preview hidden.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivImageUploadBackImage, viewModelBackCardGetValue);
            this.ivImageUploadBackImage.setVisibility(viewModelBackCardPresentViewVISIBLEViewGONE);
            this.tvUploadBackImage.setVisibility(viewModelBackCardPresentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivDeleteFrontImage.setVisibility(viewModelFrontCardPresentViewVISIBLEViewGONE);
            // Same order for the front card: the URI is set first, then the preview and delete
            // icon are shown only when the value is non-empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivImageUploadFrontImage, viewModelFrontCardGetValue);
            this.ivImageUploadFrontImage.setVisibility(viewModelFrontCardPresentViewVISIBLEViewGONE);
            this.tvUploadFrontImage.setVisibility(viewModelFrontCardPresentViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity or mViewModel into a local at click time, so a click uses
        // whichever objects are bound at that moment; ids 1 and 2 come from the back and
        // delete-document icons, 3 to 5 from the front card and 6 to 8 from the back card.
        switch(sourceId) {
            // Back icon: closes the activity when one is bound; with no activity the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            // Front upload label: opens the image picker with true, the flag that case 8 passes as
            // false for the back card.
            case 4: {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.pickImageByImagePicker(
                        true);
                }
                break;
            }
            // Delete-document icon: only the view model is checked for null here, and the activity
            // local is passed to getRemoveDocument as it stands.
            case 2: {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // viewModel
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.getRemoveDocument(activity);
                }
                break;
            }
            // Front delete icon: asks the view model to clear the front image, and the front-card
            // views then update through the LiveData observer.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.removeFrontImage();
                }
                break;
            }
            // Tapping the front preview reads the current front-card value and passes it with the
            // activity to openImageFullScreen; nothing happens when the view model or its
            // front-card LiveData is null.
            case 3: {
                // localize variables for thread safety
                // viewModel.frontCard != null
                boolean viewModelFrontCardJavaLangObjectNull = false;
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.frontCard.getValue()
                java.lang.String viewModelFrontCardGetValue = null;
                // viewModel
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
                // viewModel.frontCard
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrontCard = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFrontCard = viewModel.getFrontCard();

                    viewModelFrontCardJavaLangObjectNull = (viewModelFrontCard) != (null);
                    if (viewModelFrontCardJavaLangObjectNull) {



                        viewModelFrontCardGetValue = viewModelFrontCard.getValue();

                        viewModel.openImageFullScreen(activity, viewModelFrontCardGetValue);
                    }
                }
                break;
            }
            // Tapping the back preview works the same way as case 3, using the back-card LiveData
            // instead.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.backCard != null
                boolean viewModelBackCardJavaLangObjectNull = false;
                // viewModel.backCard
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackCard = null;
                // viewModel.backCard.getValue()
                java.lang.String viewModelBackCardGetValue = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBackCard = viewModel.getBackCard();

                    viewModelBackCardJavaLangObjectNull = (viewModelBackCard) != (null);
                    if (viewModelBackCardJavaLangObjectNull) {



                        viewModelBackCardGetValue = viewModelBackCard.getValue();

                        viewModel.openImageFullScreen(activity, viewModelBackCardGetValue);
                    }
                }
                break;
            }
            // Back upload label: opens the image picker with false, which is what separates it
            // from the front-card pick in case 4.
            case 8: {
                // localize variables for thread safety
                // activity
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.pickImageByImagePicker(
                        false);
                }
                break;
            }
            // Back delete icon: asks the view model to clear the back image, which then hides the
            // back preview and shows the back upload label again.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quatano.matloob.ui.activities.verifyDocuments.documentDetails.DocumentDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.removeBackImage();
                }
                break;
            }
        }
    }
}
