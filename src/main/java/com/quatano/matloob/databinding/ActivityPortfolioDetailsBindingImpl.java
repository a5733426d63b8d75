/*
 * Binds the portfolio details layout to a PortfolioDetailsActivity and a
 * PortfolioDetailsViewModel. It pushes the view model's LiveData values into views and routes two
 * clicks back to those objects. The setters and the LiveData change handlers set bits in the
 * shared mDirtyFlags long while holding the instance lock, then ask for a rebind. executeBindings
 * takes a snapshot of the flags, clears them, reads only the values whose bits are set, and writes
 * only the views those bits affect. The constructor maps the views, creates both click callbacks
 * and calls invalidateAll, so the first pass also installs the click listeners.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * forward every click to _internalCallbackOnClick along with their source id.
 */
public class ActivityPortfolioDetailsBindingImpl extends ActivityPortfolioDetailsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to their slot in the bindings
     * array; they take slots 12 to 31, after the bound views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 12);
        sViewsWithIds.put(R.id.tvTitleActivityPortfolioDetails, 13);
        sViewsWithIds.put(R.id.ivReportActivityPortfolioDetails, 14);
        sViewsWithIds.put(R.id.ivShareActivityPortfolioDetails, 15);
        sViewsWithIds.put(R.id.ivDeleteActivityPortfolioDetails, 16);
        sViewsWithIds.put(R.id.scrollViewActivityPortfolioDetails, 17);
        sViewsWithIds.put(R.id.layoutContentImageDetails, 18);
        sViewsWithIds.put(R.id.sliderViewBannerPortfolioDetails, 19);
        sViewsWithIds.put(R.id.ivFavoriteActivityPortfolioDetails, 20);
        sViewsWithIds.put(R.id.layoutContentLikes, 21);
        sViewsWithIds.put(R.id.ivLikesActivityPortfolioDetails, 22);
        sViewsWithIds.put(R.id.userInfoActivityPortfolioDetails, 23);
        sViewsWithIds.put(R.id.ivUserImageActivityPortfolioDetails, 24);
        sViewsWithIds.put(R.id.tvUserNameActivityPortfolioDetails, 25);
        sViewsWithIds.put(R.id.ivUserVerified, 26);
        sViewsWithIds.put(R.id.ivUserOnline, 27);
        sViewsWithIds.put(R.id.tvTaglineActivityPortfolioDetails, 28);
        sViewsWithIds.put(R.id.tvPortfolioTitleActivityPortfolioDetails, 29);
        sViewsWithIds.put(R.id.tvDetailsTitleActivityPortfolioDetails, 30);
        sViewsWithIds.put(R.id.lineActivityPortfolioDetails, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 is built with source id 1 and mCallback12 with source id 2;
     * _internalCallbackOnClick switches on that id to choose back navigation or comment
     * submission.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings fills a 32-slot array from the root, so the count must exceed the highest slot
     * used, which is 31 for the divider line.
     */
    public ActivityPortfolioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPortfolioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0 to 3 in onFieldChange. Each view
        // must be passed in the parent constructor's parameter order, or the casts would fail or
        // fields would point at the wrong views.
        super(bindingComponent, root, 4
            , (views.customedittext.TajawalRegularEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.smarteist.autoimageslider.SliderView) bindings[19]
            , (views.customtextview.TajawalBoldTextView) bindings[30]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalBoldTextView) bindings[29]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[28]
            , (views.customtextview.TajawalBoldTextView) bindings[13]
            , (views.customtextview.TajawalBoldTextView) bindings[25]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            , (views.customtextview.TajawalBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // The bound views have their tags cleared once they are mapped, so the tags mapBindings
        // used to find them are not left on the views.
        this.editTextCommentActivityPortfolioDetails.setTag(null);
        this.ivBackActivityPortfolioDetails.setTag(null);
        this.lineComments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcCommentsActivityPortfolioDetails.setTag(null);
        this.rcImagesPortfolioDetails.setTag(null);
        this.tvLikesActivityPortfolioDetails.setTag(null);
        this.tvPortfolioDetailsActivityPortfolioDetails.setTag(null);
        this.tvPortfolioTitleValueActivityPortfolioDetails.setTag(null);
        this.tvSendCommentActivityPortfolioDetails.setTag(null);
        this.tvViewedActivityPortfolioDetails.setTag(null);
        this.tvViewedPortfolioDetails.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // reads every value and is the only pass that sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, because the 0x40 bit alone already forces every
        // section to run; the lock matches the one used by the setters and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means at least one view has not yet received its latest value.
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
        // Ids 1 and 4 are the same ids that setActivity and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type makes
        // the cast throw.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x72, so changing the activity recomputes just the
            // login-dependent send button color, plus the comment read it needs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view model mask (0x60 through 0x6f), so a new view model
            // re-reads all its values and moves all four LiveData observations onto it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 commentModels, 1
        // comment, 2 portfolioModel, 3 totalLikes. A true result tells the caller the binding is
        // now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.CommentPortfolioModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPortfolioModel((androidx.lifecycle.MutableLiveData<com.quatano.matloob.data.model.PortfolioModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalLikes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.CommentPortfolioModel>> ViewModelCommentModels, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, marks commentModels dirty;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioModel(androidx.lifecycle.MutableLiveData<com.quatano.matloob.data.model.PortfolioModel> ViewModelPortfolioModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalLikes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.portfolio.adapter.RecycleCommentPortfolioAdapter viewModelRcCommentPortfolioAdapter = null;
        boolean viewModelCommentNotEmpty = false;
        com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity activity = mActivity;
        boolean activityCheckIsUserLoggedIn = false;
        androidx.lifecycle.MutableLiveData<com.quatano.matloob.data.model.PortfolioModel> viewModelPortfolioModel = null;
        com.quatano.matloob.data.model.PortfolioModel viewModelPortfolioModelGetValue = null;
        com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsViewModel viewModel = mViewModel;
        int colorPrimaryColorGrey_text = 0;
        android.text.TextWatcher viewModelCommentTextWatcher = null;
        java.lang.String viewModelPortfolioModelPortfolioDetails = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.CommentPortfolioModel>> viewModelCommentModels = null;
        java.util.ArrayList<com.quatano.matloob.data.model.CommentPortfolioModel> viewModelCommentModelsGetValue = null;
        boolean viewModelCommentModelsEmpty = false;
        java.lang.String viewModelPortfolioModelPortfolioTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGetValue = null;
        boolean viewModelCommentEmpty = false;
        boolean activityCheckIsUserLoggedInViewModelCommentEmptyBooleanFalse = false;
        int viewModelCommentModelsEmptyViewGONEViewVISIBLE = 0;
        com.quatano.matloob.ui.activities.portfolio.adapter.RecycleImagePortfolioAdapter viewModelRcImagePortfolioAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalLikes = null;
        java.lang.String viewModelTotalLikesGetValue = null;
        java.lang.String viewModelPortfolioModelViews = null;

        // Mask 0x72 covers comment (0x2), activity (0x10), viewModel (0x20) and full invalidate
        // (0x40). With no activity, the user counts as logged out.
        if ((dirtyFlags & 0x72L) != 0) {

                if (activity != null) {
                    // read activity.checkIsUserLoggedIn()
                    activityCheckIsUserLoggedIn = activity.checkIsUserLoggedIn();
                }
            if((dirtyFlags & 0x72L) != 0) {
                // Bit 0x400 records the logged-in case so the block further down reads the comment
                // even when the comment's own bit 0x2 is clear.
                if(activityCheckIsUserLoggedIn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x6f enters whenever any of the four LiveData slots, the view model, or a full
        // invalidate is dirty.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Adapters and the text watcher are fetched only when the view model is replaced or on
            // a full invalidate, not on LiveData value changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rcCommentPortfolioAdapter
                        viewModelRcCommentPortfolioAdapter = viewModel.getRcCommentPortfolioAdapter();
                        // read viewModel.rcImagePortfolioAdapter
                        viewModelRcImagePortfolioAdapter = viewModel.getRcImagePortfolioAdapter();
                        // read viewModel.commentTextWatcher
                        viewModelCommentTextWatcher = viewModel.getCommentTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentModels
                        viewModelCommentModels = viewModel.getCommentModels();
                    }
                    // Moves observation slot 0 onto this LiveData, so later list changes come back
                    // through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelCommentModels);

                    if (viewModelCommentModels != null) {
                        // read viewModel.commentModels.value
                        viewModelCommentModelsGetValue = viewModelCommentModels.getValue();
                    }

                    // A null list leaves viewModelCommentModelsEmpty false, so the comment list
                    // and its line stay VISIBLE. An empty list gives GONE.
                    if (viewModelCommentModelsGetValue != null) {
                        // read viewModel.commentModels.value.empty
                        viewModelCommentModelsEmpty = viewModelCommentModelsGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCommentModelsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.commentModels.value.empty ? View.GONE : View.VISIBLE
                    viewModelCommentModelsEmptyViewGONEViewVISIBLE = ((viewModelCommentModelsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Slot 1 observes the comment text; edits that update this LiveData come back
                    // as bit 0x2.
                    updateLiveDataRegistration(1, viewModelComment);

                    if (viewModelComment != null) {
                        // read viewModel.comment.value
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }

                    // A null comment counts as not empty, so viewModelCommentNotEmpty becomes true
                    // and the send button is enabled.
                    if (viewModelCommentGetValue != null) {
                        // read viewModel.comment.value.empty
                        viewModelCommentEmpty = viewModelCommentGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCommentEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read !viewModel.comment.value.empty
                    viewModelCommentNotEmpty = !viewModelCommentEmpty;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.portfolioModel
                        viewModelPortfolioModel = viewModel.getPortfolioModel();
                    }
                    // Slot 2 observes the portfolio; a null value leaves title, details and views
                    // null, and those nulls are written to the three text fields.
                    updateLiveDataRegistration(2, viewModelPortfolioModel);

                    if (viewModelPortfolioModel != null) {
                        // read viewModel.portfolioModel.value
                        viewModelPortfolioModelGetValue = viewModelPortfolioModel.getValue();
                    }

                    if (viewModelPortfolioModelGetValue != null) {
                        // read viewModel.portfolioModel.value.portfolioTitle
                        viewModelPortfolioModelPortfolioTitle = viewModelPortfolioModelGetValue.getPortfolioTitle();
                        // read viewModel.portfolioModel.value.portfolioDetails
                        viewModelPortfolioModelPortfolioDetails = viewModelPortfolioModelGetValue.getPortfolioDetails();
                        // read viewModel.portfolioModel.value.views
                        viewModelPortfolioModelViews = viewModelPortfolioModelGetValue.getViews();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLikes
                        viewModelTotalLikes = viewModel.getTotalLikes();
                    }
                    // Slot 3 observes the like count, which is shown as given.
                    updateLiveDataRegistration(3, viewModelTotalLikes);

                    if (viewModelTotalLikes != null) {
                        // read viewModel.totalLikes.value
                        viewModelTotalLikesGetValue = viewModelTotalLikes.getValue();
                    }
            }
        }
        // only needed when the user is logged in
        if ((dirtyFlags & 0x400L) != 0) {

                // This block covers an activity-only change. Example: flags 0x10 and a logged-in
                // user skip the 0x62 block, so the comment is read here to get the emptiness the
                // send color needs.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateLiveDataRegistration(1, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.value
                    viewModelCommentGetValue = viewModelComment.getValue();
                }

                if (viewModelCommentGetValue != null) {
                    // read viewModel.comment.value.empty
                    viewModelCommentEmpty = viewModelCommentGetValue.isEmpty();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelCommentEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // The color is grey_text only when the user is logged in and the comment is empty.
        // Example: logged out with empty text gives false, so color_primary.
        if ((dirtyFlags & 0x72L) != 0) {

                // read activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false
                activityCheckIsUserLoggedInViewModelCommentEmptyBooleanFalse = ((activityCheckIsUserLoggedIn) ? (viewModelCommentEmpty) : (false));
            if((dirtyFlags & 0x72L) != 0) {
                if(activityCheckIsUserLoggedInViewModelCommentEmptyBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false) ? @color/grey_text : @color/color_primary
                colorPrimaryColorGrey_text = activityCheckIsUserLoggedInViewModelCommentEmptyBooleanFalse ? getColorFromResource(tvSendCommentActivityPortfolioDetails, R.color.grey_text) : getColorFromResource(tvSendCommentActivityPortfolioDetails, R.color.color_primary);
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The edit field receives the comment LiveData value, and the send button is enabled
            // unless that value is an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCommentActivityPortfolioDetails, viewModelCommentGetValue);
            this.tvSendCommentActivityPortfolioDetails.setEnabled(viewModelCommentNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The watcher and both adapters are attached only on the passes that fetched them
            // (view model replaced or full invalidate).
            this.editTextCommentActivityPortfolioDetails.addTextChangedListener(viewModelCommentTextWatcher);
            this.rcCommentsActivityPortfolioDetails.setAdapter(viewModelRcCommentPortfolioAdapter);
            this.rcImagesPortfolioDetails.setAdapter(viewModelRcImagePortfolioAdapter);
        }
        // The click listeners are set only under 0x40, which invalidateAll sets from the
        // constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBackActivityPortfolioDetails.setOnClickListener(mCallback11);
            this.tvSendCommentActivityPortfolioDetails.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The divider line and the comment list share one visibility, so both hide together
            // when the list is empty.
            this.lineComments.setVisibility(viewModelCommentModelsEmptyViewGONEViewVISIBLE);
            this.rcCommentsActivityPortfolioDetails.setVisibility(viewModelCommentModelsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesActivityPortfolioDetails, viewModelTotalLikesGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioDetailsActivityPortfolioDetails, viewModelPortfolioModelPortfolioDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioTitleValueActivityPortfolioDetails, viewModelPortfolioModelPortfolioTitle);
            // The same views value fills two separate text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewedActivityPortfolioDetails, viewModelPortfolioModelViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewedPortfolioDetails, viewModelPortfolioModelViews);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Uses the color worked out in the 0x72 block above, which runs under the same mask.
            this.tvSendCommentActivityPortfolioDetails.setTextColor(colorPrimaryColorGrey_text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // activity
        com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsActivity activity = mActivity;
        // viewModel
        com.quatano.matloob.ui.activities.portfolio.details.PortfolioDetailsViewModel viewModel = mViewModel;



        // The activity and view model were copied into locals before this point, so a setter
        // running at the same time cannot null them between the check and the call. A click that
        // arrives before its target is set does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 1 is the back arrow.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 is the send text; the view model handles the submit.
                    viewModel.checkAddComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentModels
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.portfolioModel
        flag 3 (0x8L): viewModel.totalLikes
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): (activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false) ? @color/grey_text : @color/color_primary
        flag 8 (0x100L): (activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false) ? @color/grey_text : @color/color_primary
        flag 9 (0x200L): activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false
        flag 10 (0x400L): activity.checkIsUserLoggedIn() ? viewModel.comment.value.empty : false
        flag 11 (0x800L): viewModel.commentModels.value.empty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.commentModels.value.empty ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.comment.value.empty
        flag 14 (0x4000L): viewModel.comment.value.empty
    flag mapping end*/
}
