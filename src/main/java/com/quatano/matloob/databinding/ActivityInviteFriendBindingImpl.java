/*
 * Drives the invite-friend screen from an InviteFriendViewModel: executeBindings reads four
 * LiveData values (loading, error, invitation code, referral list) and the adapter, and turns them
 * into the visibility of the empty-state views, the friends list and the content body, plus the
 * code text and the list adapter. Each LiveData is registered in a numbered slot, so a change
 * arrives in onFieldChange, sets one bit in mDirtyFlags and schedules a rebind; setActivity,
 * setViewModel and invalidateAll set their own bits. executeBindings then reruns only the
 * expressions whose masks hit a set bit and finally rebinds the included header.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;

public class ActivityInviteFriendBindingImpl extends ActivityInviteFriendBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the CoordinatorLayout body, contains the collapse-header include, whose binding
        // goes to slot 10; 16 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"collapse_header_of_invite_friend"},
            new int[] {10},
            new int[] {R.layout.collapse_header_of_invite_friend});
        sViewsWithIds = new SparseIntArray();
        // These ids give slots 11 to 15 to views that the binding only holds and never updates in
        // executeBindings.
        sViewsWithIds.put(R.id.layoutContentToolbar, 11);
        sViewsWithIds.put(R.id.tvTitleActivityInviteFriend, 12);
        sViewsWithIds.put(R.id.layoutContentInvitationCode, 13);
        sViewsWithIds.put(R.id.layoutInvitationCode, 14);
        sViewsWithIds.put(R.id.tvInvitationCodeTitle, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The two click listeners route to _internalCallbackOnClick with source ids 1 and 2; they are
     * created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ActivityInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 isLoadingShown, 1 the header binding, 2 invitationCode, 3
        // isErrorShown, 4 referralModels; the same numbers key onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.quatano.matloob.databinding.CollapseHeaderOfInviteFriendBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            , (views.customtextview.TajawalBoldTextView) bindings[12]
            , (views.customtextview.TajawalBoldTextView) bindings[8]
            );
        this.ivBackActivityInviteFriend.setTag(null);
        this.ivCopyInvitationCode.setTag(null);
        this.ivFriendsEmpty.setTag(null);
        this.layoutContentBody.setTag(null);
        // Makes the header binding a child of this one, so its rebinds follow this binding rather
        // than running on their own.
        setContainedBinding(this.layoutContentHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcFriendsActivityInviteFriend.setTag(null);
        this.tvInviteMsgDetails.setTag(null);
        this.tvInviteMsgSubTitle.setTag(null);
        this.tvInvitedFriendsTitle.setTag(null);
        this.tvValueOfInvitationCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first rebind is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit; every mask tested against the source bits
                // includes it, so everything is recomputed and the click listeners are attached.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated too, since it keeps its own dirty state.
        layoutContentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because this binding runs it
        // through executeBindingsOn.
        if (layoutContentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "activity" variable, 4 the id of "viewModel"
        if (1 == variableId) {
            // A value of the wrong type for either id throws ClassCastException; unknown ids
            // return false so the caller can tell the variable is not in this layout.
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

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 reaches only the 0xa0 group, so a new activity only reaches the header binding;
            // the click handler reads mActivity itself at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every viewModel-derived mask, so swapping the view model re-reads all
            // four LiveData, re-registers their observers and replaces the adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes its own LiveData with the same owner; without an owner,
        // LiveData changes are not observed.
        this.layoutContentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutContentHeader((com.quatano.matloob.databinding.CollapseHeaderOfInviteFriendBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInvitationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReferralModels((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ReferralModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingShown, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContentHeader(com.quatano.matloob.databinding.CollapseHeaderOfInviteFriendBinding LayoutContentHeader, int fieldId) {
        // Sets 0x2 when the header reports a whole change; the header's own views are rebound by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvitationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralModels(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ReferralModel>> ViewModelReferralModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost; bits 0x100 and up
            // are added only to this local copy, to record which way a condition went.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one pair even if
        // a setter runs meanwhile.
        com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity activity = mActivity;
        com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel viewModel = mViewModel;
        java.lang.String viewModelInvitationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingShown = null;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;
        int layoutContentBodyAndroidVisibility = 0;
        boolean viewModelIsErrorShownInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        com.quatano.matloob.ui.activities.inviteFriend.adapter.RecycleUserReferralAdapter viewModelRcUserReferralAdapter = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.quatano.matloob.data.model.ReferralModel>> viewModelReferralModels = null;
        boolean viewModelReferralModelsIsEmpty = false;
        boolean viewModelIsLoadingShownInverse = false;
        java.lang.Boolean viewModelIsLoadingShownGetValue = null;
        boolean viewModelIsErrorShown1 = false;
        int ivFriendsEmptyAndroidVisibility = 0;
        boolean viewModelIsErrorShown2 = false;
        int rcFriendsActivityInviteFriendAndroidVisibility = 0;
        boolean viewModelIsErrorShown3 = false;
        java.util.ArrayList<com.quatano.matloob.data.model.ReferralModel> viewModelReferralModelsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvitationCode = null;
        boolean viewModelReferralModelsIsEmpty1 = false;

        // 0xdd covers every source bit except the activity (0x20) and the header (0x2); nothing in
        // this block runs when only those changed.
        if ((dirtyFlags & 0xddL) != 0) {


            if ((dirtyFlags & 0xd9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingShown
                        viewModelIsLoadingShown = viewModel.isLoadingShown();
                    }
                    // Registers this binding on the LiveData in slot 0 (a null value drops the old
                    // registration), so a later change comes back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsLoadingShown);


                    if (viewModelIsLoadingShown != null) {
                        // read viewModel.isLoadingShown.getValue()
                        viewModelIsLoadingShownGetValue = viewModelIsLoadingShown.getValue();
                    }


                    // read !safeUnbox(viewModel.isLoadingShown.getValue())
                    viewModelIsLoadingShownInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingShownGetValue);
                // The branch bits let later blocks fetch a value only when the condition needs it:
                // not loading sets 0x800 (read the list for the empty check) and 0x8000 (read the
                // error flag), while loading sets 0x400 and 0x4000 instead and skips those reads.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(viewModelIsLoadingShownInverse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd9L) != 0) {
                    if(viewModelIsLoadingShownInverse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invitationCode
                            viewModelInvitationCode = viewModel.getInvitationCode();
                        }
                        updateLiveDataRegistration(2, viewModelInvitationCode);


                        if (viewModelInvitationCode != null) {
                            // read viewModel.invitationCode.getValue()
                            viewModelInvitationCodeGetValue = viewModelInvitationCode.getValue();
                        }
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorShown
                            viewModelIsErrorShown = viewModel.isErrorShown();
                        }
                        updateLiveDataRegistration(3, viewModelIsErrorShown);


                        if (viewModelIsErrorShown != null) {
                            // read viewModel.isErrorShown.getValue()
                            viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                        }


                        // read safeUnbox(viewModel.isErrorShown.getValue())
                        viewModelIsErrorShown3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
                    // A null error value unboxes to false; the body stays at 0 (VISIBLE) unless
                    // the error flag is true, in which case it becomes GONE.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsErrorShown3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if(viewModelIsErrorShown3) {
                            layoutContentBodyAndroidVisibility = android.view.View.GONE;
                    }
                }
                // The adapter is read whenever the view model or a full invalidation is dirty, and
                // it is set on the list even when null.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rcUserReferralAdapter
                            viewModelRcUserReferralAdapter = viewModel.getRcUserReferralAdapter();
                        }
                }
        }
        // Reached only when not loading; re-reads isErrorShown, and with a null value the inverse
        // is true, so no error is assumed.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                updateLiveDataRegistration(3, viewModelIsErrorShown);


                if (viewModelIsErrorShown != null) {
                    // read viewModel.isErrorShown.getValue()
                    viewModelIsErrorShownGetValue = viewModelIsErrorShown.getValue();
                }


                // read safeUnbox(viewModel.isErrorShown.getValue())
                viewModelIsErrorShown2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelIsErrorShown2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(viewModelIsErrorShown2) {
                    viewModelIsErrorShownInverse = false;
            }
            else {
                    viewModelIsErrorShownInverse = true;
            }
        }
        // Reached only when not loading; a null list value gives isEmpty false, so the empty-state
        // views stay hidden.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.referralModels
                    viewModelReferralModels = viewModel.getReferralModels();
                }
                updateLiveDataRegistration(4, viewModelReferralModels);


                if (viewModelReferralModels != null) {
                    // read viewModel.referralModels.getValue()
                    viewModelReferralModelsGetValue = viewModelReferralModels.getValue();
                }


                // read viewModel.referralModels.getValue().isEmpty()
                viewModelReferralModelsIsEmpty = viewModelReferralModelsGetValue != null ? viewModelReferralModelsGetValue.isEmpty() : false;
        }

        // The empty state shows only when not loading and the list is non-null and empty: loading
        // false with an empty list gives VISIBLE, while loading true gives GONE whatever the list
        // holds.
        if ((dirtyFlags & 0xd1L) != 0) {

            // read (!safeUnbox(viewModel.isLoadingShown.getValue())) ? (viewModel.referralModels.getValue().isEmpty()) : (false)
            viewModelReferralModelsIsEmpty = ((viewModelIsLoadingShownInverse) ? (viewModelReferralModelsIsEmpty) : (false));
            if((dirtyFlags & 0xd1L) != 0) {
                if(viewModelReferralModelsIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (viewModel.referralModels.getValue().isEmpty()) ? (View.VISIBLE) : (View.GONE)
                ivFriendsEmptyAndroidVisibility = ((viewModelReferralModelsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True only when not loading and no error; it decides whether the list is read again below
        // (0x20000).
        if ((dirtyFlags & 0xd9L) != 0) {

                // read (!safeUnbox(viewModel.isLoadingShown.getValue())) ? (!viewModel.isErrorShown.getValue()) : (false)
                viewModelIsErrorShown1 = ((viewModelIsLoadingShownInverse) ? (viewModelIsErrorShownInverse) : (false));
            if((dirtyFlags & 0xd9L) != 0) {
                if(viewModelIsErrorShown1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // When the list value is null, the fallback is the earlier empty result, which is false
        // then, so the negation is true and the list counts as not empty.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.referralModels
                    viewModelReferralModels = viewModel.getReferralModels();
                }
                updateLiveDataRegistration(4, viewModelReferralModels);


                if (viewModelReferralModels != null) {
                    // read viewModel.referralModels.getValue()
                    viewModelReferralModelsGetValue = viewModelReferralModels.getValue();
                }


                // read !viewModel.referralModels.getValue().isEmpty()
                viewModelReferralModelsIsEmpty1 = !(viewModelReferralModelsGetValue != null ? viewModelReferralModelsGetValue.isEmpty() : viewModelReferralModelsIsEmpty);
        }
        // The list and its title are VISIBLE only when not loading, with no error and a non-empty
        // list: loading false, error false and three items gives VISIBLE, while an empty list
        // gives GONE and the empty state shows instead.
        if ((dirtyFlags & 0xd9L) != 0) {

                // read ((!safeUnbox(viewModel.isLoadingShown.getValue())) ? (!viewModel.isErrorShown.getValue()) : (false)) ? (!viewModel.referralModels.getValue().isEmpty()) : (false)
                viewModelIsErrorShown2 = (((viewModelIsLoadingShownInverse) ? (viewModelIsErrorShownInverse) : (false)) ? (viewModelReferralModelsIsEmpty1) : (false));
            if((dirtyFlags & 0xd9L) != 0) {
                if(viewModelIsErrorShown2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // the friends list is shown only when not loading, without error and not empty
                rcFriendsActivityInviteFriendAndroidVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShown2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation; since they read mActivity and
        // mViewModel at click time, later variable changes need no re-attach.
        if ((0x80L & dirtyFlags) != 0) {

                this.ivBackActivityInviteFriend.setOnClickListener(mCallback35);
                this.ivCopyInvitationCode.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // The empty-state image, the sub-title and the details text share one visibility.
            this.ivFriendsEmpty.setVisibility(ivFriendsEmptyAndroidVisibility);
            this.tvInviteMsgDetails.setVisibility(ivFriendsEmptyAndroidVisibility);
            this.tvInviteMsgSubTitle.setVisibility(ivFriendsEmptyAndroidVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutContentBody.setVisibility(layoutContentBodyAndroidVisibility);
        }
        // Forwards the activity here (0xa0) and the view model below (0xc0) to the header binding,
        // whose pending work executeBindingsOn then runs at the end of this pass.
        if ((0xa0L & dirtyFlags) != 0) {

                this.layoutContentHeader.setActivity(activity);
        }
        if ((0xc0L & dirtyFlags) != 0) {

                this.layoutContentHeader.setViewModel(viewModel);
                this.rcFriendsActivityInviteFriend.setAdapter(viewModelRcUserReferralAdapter);
        }
        if ((dirtyFlags & 0xd9L) != 0) {

            this.rcFriendsActivityInviteFriend.setVisibility(rcFriendsActivityInviteFriendAndroidVisibility);
            this.tvInvitedFriendsTitle.setVisibility(rcFriendsActivityInviteFriendAndroidVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null view model, LiveData or value passes null to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueOfInvitationCode, viewModelInvitationCodeGetValue);
        }
        executeBindingsOn(layoutContentHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId matches the id each listener was built with; both cases read the fields at
        // click time and skip the call when their target is null.
        switch(sourceId) {
            case 1: {
                // back button: activity.finish()
                com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // copy button: viewModel.onBtnCopyCodeClicked(activity)
                com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity activity = mActivity;
                com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The activity is passed even when null; only the view model is null-checked.
                    viewModel.onBtnCopyCodeClicked(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
