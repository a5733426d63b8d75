/*
 * Keeps the discussion details views in step with the activity and view model set on the binding.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The comment and error-flag LiveData are watched as local fields 0 and 1.
 * Clicks on the back icon come back through _internalCallbackOnClick, which closes the activity.
 * The bits are: 0x1 comment value changed, 0x2 error value changed, 0x4 activity set, 0x8 view
 * model set, 0x10 refresh everything.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityDiscussionDetailsBindingImpl extends ActivityDiscussionDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 (root, back
        // icon, comment field, send icon) are absent because those views carry binding tags in the
        // layout and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 4);
        sViewsWithIds.put(R.id.layoutContentToolbarActivityDiscussionDetails, 5);
        sViewsWithIds.put(R.id.ivUserImageActivityDiscussionDetails, 6);
        sViewsWithIds.put(R.id.tvTitleActivityDiscussionDetails, 7);
        sViewsWithIds.put(R.id.tvLastLoginActivityDiscussionDetails, 8);
        sViewsWithIds.put(R.id.ivOpenServiceDetailsActivityDiscussionDetails, 9);
        sViewsWithIds.put(R.id.rcMessageActivityDiscussionDetails, 10);
        sViewsWithIds.put(R.id.ivGalleryActivityDiscussionDetails, 11);
        sViewsWithIds.put(R.id.floatingActionButtonActivityDiscussionDetails, 12);
        sViewsWithIds.put(R.id.layoutContentDiscussionDetails, 13);
        sViewsWithIds.put(R.id.tvServiceTitleActivityDiscussionDetails, 14);
        sViewsWithIds.put(R.id.tvServicePriceActivityDiscussionDetails, 15);
        // Slot 16 is the highest index, which is why mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.btnAcceptServiceActivityAddService, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiscussionDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the 17 views indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields: comment as id 0, isErrorShown as id 1.
        // Each cast takes its view from the slot assigned by the id map or the layout tag.
        super(bindingComponent, root, 2
            , (views.custombutton.TajawalRegularButton) bindings[16]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalBoldTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[14]
            , (views.customtextview.TajawalBoldTextView) bindings[7]
            );
        // Clearing the tags used to locate these views leaves getTag free for other code.
        this.editTextCommentActivityDiscussionDetails.setTag(null);
        this.ivBackActivityDiscussionDetails.setTag(null);
        this.ivSendCommentActivityDiscussionDetails.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Sets the refresh-everything bit so the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only 0x10. Every mask tested in
                // executeBindings includes 0x10, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit from construction, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        // variable id of "activity"
        if (1 == variableId) {
            // The cast throws ClassCastException if variable has another type.
            setActivity((com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity) variable);
        }
        // variable id of "viewModel"
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new activity updates no
            // view. The back click reads mActivity at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x18 and 0x1a masks. A new view model therefore re-registers
            // both LiveData and refreshes the comment text, send icon, text watcher and error
            // layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the comment LiveData registered in executeBindings, so the cast
                // matches that registration.
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown local field ids are reported as unhandled, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind, which will see bit 0x1.
            return true;
        }
        // LiveData changes arrive with field id 0, so any other id is ignored.
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up only by the 0x1a mask, so only the error layout is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step matters: a change that arrives while
        // views update sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsErrorShowViewModelIsErrorShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShow = null;
        java.lang.Boolean viewModelIsErrorShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        boolean viewModelCommentGetValueIsEmpty = false;
        java.lang.String viewModelCommentGetValueTrim = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShowGetValue = false;
        boolean viewModelCommentGetValueNotEmpty = false;
        android.text.TextWatcher viewModelMessageTextWatcher = null;
        com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity activity = mActivity;
        com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsViewModel viewModel = mViewModel;

        // 0x1b covers every input read from the view model (comment, error flag, view model,
        // refresh). An activity-only change, 0x4, skips all of it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the comment value changed, the view model changed, or a full refresh is
            // due.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Moves the observer onto the current comment LiveData and drops the one from
                    // any previous view model. A null argument only removes observation.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }


                    // Example: a comment of "  " trims to "", so isEmpty is true and the send icon
                    // is disabled below. "hi " trims to "hi" and enables it.
                    if (viewModelCommentGetValue != null) {
                        // read viewModel.comment.getValue().trim()
                        viewModelCommentGetValueTrim = viewModelCommentGetValue.trim();
                    }

                    if (viewModelCommentGetValueTrim != null) {
                        // read viewModel.comment.getValue().trim().isEmpty()
                        viewModelCommentGetValueIsEmpty = viewModelCommentGetValueTrim.isEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCommentGetValueIsEmpty) {
                            // 0x40 and 0x20 record in the local copy which side of the emptiness
                            // test was taken. mDirtyFlags is not touched.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !viewModelCommentGetValueIsEmpty
                    viewModelCommentGetValueNotEmpty = !viewModelCommentGetValueIsEmpty;
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // Read only on a view model change or full refresh. A comment edit alone (0x1)
                    // does not re-add the watcher.
                    if (viewModel != null) {
                        // read viewModel.messageTextWatcher
                        viewModelMessageTextWatcher = viewModel.getMessageTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isErrorShown
                        viewModelIsErrorShow = viewModel.isErrorShown();
                    }
                    // Same observer swap as for the comment, in local field slot 1.
                    updateLiveDataRegistration(1, viewModelIsErrorShow);


                    if (viewModelIsErrorShow != null) {
                        // read viewModel.isErrorShown.getValue()
                        viewModelIsErrorShowGetValue = viewModelIsErrorShow.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset error flag hides the
                    // error layout.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShowGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorShown.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsErrorShowViewModelIsErrorShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing typed text back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCommentActivityDiscussionDetails, viewModelCommentGetValue);
            // The send icon is enabled only when the trimmed comment has at least one character.
            this.ivSendCommentActivityDiscussionDetails.setEnabled(viewModelCommentGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only when the view model changes or on a full refresh.
            this.editTextCommentActivityDiscussionDetails.addTextChangedListener(viewModelMessageTextWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the refresh bit attaches the listener, because mCallback2 never changes after
            // construction.
            this.ivBackActivityDiscussionDetails.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for an error-flag change, a new view model, or a full refresh.
            this.layoutError.setVisibility(viewModelIsErrorShowViewModelIsErrorShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 is the only listener routed here. With no
        // activity set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Closes the screen this binding belongs to.
            activity.finish();
        }
    }
}
