/*
 * Binds the all-reviews screen's views to an activity and a view model. Static data maps layout
 * ids to slots in a bindings array, and the constructor hands the typed views to the parent.
 * Setting the activity or view model ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, sets the back image's click listener on a
 * full refresh, and sets the RecyclerView adapter from the view model. A back click arrives at
 * _internalCallbackOnClick with source id 1 and finishes the activity if one is set.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.reviews.RecycleAllReviewAdapter;

public class ActivityAllReviewsBindingImpl extends ActivityAllReviewsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 0 to 2 are not listed
        // here; those views are found by their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 3);
        sViewsWithIds.put(R.id.tvTitleActivityAllReviews, 4);
        sViewsWithIds.put(R.id.radioGroupButtonsReviews, 5);
        sViewsWithIds.put(R.id.radioButtonTaskerActivityAllReviews, 6);
        sViewsWithIds.put(R.id.radioButtonPosterActivityAllReviews, 7);
        sViewsWithIds.put(R.id.layoutContentStatistics, 8);
        sViewsWithIds.put(R.id.tvNumberOfRatedActivityAllReview, 9);
        sViewsWithIds.put(R.id.ratingBarAllReviewsActivityAllReview, 10);
        sViewsWithIds.put(R.id.tvNumberOfReviewsActivityAllReview, 11);
        sViewsWithIds.put(R.id.contentLayoutStars5, 12);
        sViewsWithIds.put(R.id.ratingBarStars5, 13);
        sViewsWithIds.put(R.id.progressBarStars5, 14);
        sViewsWithIds.put(R.id.tvNumberOfStars5, 15);
        sViewsWithIds.put(R.id.contentLayoutStars4, 16);
        sViewsWithIds.put(R.id.ratingBarStars4, 17);
        sViewsWithIds.put(R.id.progressBarStars4, 18);
        sViewsWithIds.put(R.id.tvNumberOfStars4, 19);
        sViewsWithIds.put(R.id.contentLayoutStars3, 20);
        sViewsWithIds.put(R.id.ratingBarStars3, 21);
        sViewsWithIds.put(R.id.progressBarStars3, 22);
        sViewsWithIds.put(R.id.tvNumberOfStars3, 23);
        sViewsWithIds.put(R.id.contentLayoutStars2, 24);
        sViewsWithIds.put(R.id.ratingBarStars2, 25);
        sViewsWithIds.put(R.id.progressBarStars2, 26);
        sViewsWithIds.put(R.id.tvNumberOfStars2, 27);
        sViewsWithIds.put(R.id.contentLayoutStar1, 28);
        sViewsWithIds.put(R.id.ratingBarStar1, 29);
        sViewsWithIds.put(R.id.progressBarStar1, 30);
        sViewsWithIds.put(R.id.tvNumberOfStar1, 31);
        sViewsWithIds.put(R.id.tvCompletionRateActivityAllReview, 32);
        sViewsWithIds.put(R.id.lineStatistics, 33);
        sViewsWithIds.put(R.id.tvCompletedTasksActivityAllReview, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;

    public ActivityAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover indexes 0 through 34, the highest index put into sViewsWithIds. A new id
        // with a higher index would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the view actually found at that index, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[33]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[34]
            , (views.customtextview.TajawalRegularTextView) bindings[32]
            , (views.customtextview.TajawalBoldTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[31]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            );
        // Clears the marker tags that were used to locate these three views.
        this.ivBackActivityAllReviews.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcReviewsActivityAllReviews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Runs last because the rebind it schedules reads the view fields and mCallback15 assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. 0x4 is the full-refresh bit: 0x4 & 0x6 and
                // 0x4 & 0x4 are both nonzero, so every branch in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. No included layouts exist,
            // so there is nothing further to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 4 are the only ones handled. Any other id returns false so the caller knows
        // the variable does not belong here. An object of the wrong class throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        // variable ids: 1 = activity, 4 = viewModel
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.reviews.AllReviewsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.reviews.AllReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.reviews.AllReviewsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so a new activity changes no view. The
            // click handler reads mActivity at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.reviews.AllReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new view model causes the adapter to be
            // reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields were registered, so nothing here ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter racing with this method
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quatano.matloob.ui.activities.reviews.AllReviewsActivity activity = mActivity;
        com.quatano.matloob.ui.activities.reviews.AllReviewsViewModel viewModel = mViewModel;
        RecycleAllReviewAdapter viewModelRcAllReviewAdapter = null;

        // 0x6 is the view model bit 0x2 or the full-refresh bit 0x4. A null view model leaves the
        // adapter null, and that null is then set on the list.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rcAllReviewAdapter
                    viewModelRcAllReviewAdapter = viewModel.getRcAllReviewAdapter();
                }
        }
        // The listener is only set on a full refresh. It never needs resetting because its target
        // is looked up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBackActivityAllReviews.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rcReviewsActivityAllReviews.setAdapter(viewModelRcAllReviewAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.reviews.AllReviewsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Clicks before an activity is set, or after it is set to null, do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {






            activity.finish();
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
