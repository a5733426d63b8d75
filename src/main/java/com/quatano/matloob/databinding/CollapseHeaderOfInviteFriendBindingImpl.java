/*
 * Binds the collapsing invite-friend header. It finds its views once through an id-to-slot table,
 * shows the view model's referral-points and total-points LiveData in two text views, and sends
 * two clicks to the activity and the view model. Setters and LiveData observers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and reapplies only the parts whose bits are set. Activity and view model are read again
 * when a click arrives, so a click uses whatever was set last.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class CollapseHeaderOfInviteFriendBindingImpl extends CollapseHeaderOfInviteFriendBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 1 to 4 are found by tag instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 5);
        sViewsWithIds.put(R.id.ivUserImageActivityInviteFriend, 6);
        sViewsWithIds.put(R.id.ivUserVerifiedActivityInviteFriend, 7);
        sViewsWithIds.put(R.id.tvUserNameActivityInviteFriend, 8);
        sViewsWithIds.put(R.id.tvTaglineActivityInviteFriend, 9);
        sViewsWithIds.put(R.id.layoutContentNumberOfFriends, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CollapseHeaderOfInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at 0 and the ids up to slot 10; the private constructor then
        // spreads the array over the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CollapseHeaderOfInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for referralPoints and slot 1 for
        // totalPoints, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[1]
            , (views.customtextview.TajawalBoldTextView) bindings[2]
            , (views.customtextview.TajawalMediumTextView) bindings[9]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[8]
            );
        // Views located by tag during mapping have their tag cleared once they are held in fields.
        this.ivPointsInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInviteFriend.setTag(null);
        this.tvNumberOfFriend.setTag(null);
        this.tvTotalPoints.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quatano.matloob.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // Marks a full pass as pending, so the first executeBindings attaches the listeners and
        // sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so a
                // full rebind still reads both LiveData values and attaches both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2, 1 and 4 select title, activity and view model; any other id returns
        // false so the caller knows the value was not taken.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The title is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mTitle.
        this.mTitle = Title;
    }
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so this rebind changes no
            // view; the activity takes effect when a click reads mActivity.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside masks 0x31 and 0x32, so a new view model re-reads and
            // re-registers both LiveData objects; for example, 0x10 & 0x31 = 0x10, which is
            // nonzero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferralPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReferralPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReferralPoints, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Marking 0x1 makes the next pass
        // refresh only the friend-count text, and returning true reports the change as relevant.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPoints, int fieldId) {
        // Same as the referral case, but bit 0x2 feeds only tvTotalPoints.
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
        // The snapshot and the clear happen under the lock, so a change that arrives while views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReferralPointsGetValue = null;
        java.lang.String viewModelTotalPointsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPoints = null;
        com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.referralPoints
                            viewModelReferralPoints = viewModel.getReferralPoints();
                        }
                        // Registers the current LiveData in slot 0, or drops the old observer when
                        // it is null, so later value changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelReferralPoints);


                        // With no view model or no LiveData the value stays null, and the text
                        // view is set to null.
                        if (viewModelReferralPoints != null) {
                            // read viewModel.referralPoints.getValue()
                            viewModelReferralPointsGetValue = viewModelReferralPoints.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalPoints
                            viewModelTotalPoints = viewModel.getTotalPoints();
                        }
                        updateLiveDataRegistration(1, viewModelTotalPoints);


                        if (viewModelTotalPoints != null) {
                            // read viewModel.totalPoints.getValue()
                            viewModelTotalPointsGetValue = viewModelTotalPoints.getValue();
                        }
                }
        }
        // Listeners are attached only on a full invalidation, because the callbacks are fixed
        // final fields.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivPointsInfo.setOnClickListener(mCallback2);
            this.tvInviteFriend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfFriend, viewModelReferralPointsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPoints, viewModelTotalPointsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity
        com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity activity = mActivity;
        // viewModel
        com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Case 2 is the points-info icon and case 1 the invite text; a null activity or a null
        // view model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.displayPopupDialogForPoints();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The activity is passed even when it is null; only viewModel is checked
                    // before this call.
                    viewModel.shareDynamicLink(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.referralPoints
        0x2L: viewModel.totalPoints
        0x8L: activity
        0x10L: viewModel
        0x20L: invalidate all
    flag mapping end*/
}
