/*
 * Binds the more screen to a MoreViewModel. It locates 41 views and one included header binding,
 * then keeps two count labels in step with the view model's unseen-news and unseen-notification
 * LiveData strings. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the labels whose bits are set. The included header binding shares this binding's lifecycle
 * owner, its invalidation and its pending-bindings check, and its own bindings run at the end of
 * every pass here.
 */
package com.quatano.matloob.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class FragmentMoreNewBindingImpl extends FragmentMoreNewBinding {

    /**
     * Describes the one included layout: the view at slot 1 hosts the
     * collapse_header_of_more_fragment layout, and that layout's binding is stored at slot 4 of
     * the 41-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 40 of the bindings array. Slots 0 to 3 are not listed: the root,
     * the view at slot 1 and the views at slots 2 and 3 are found through their binding tags,
     * which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must match the 41 passed to mapBindings in the public constructor, so that
        // slots 0 to 40 all exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"collapse_header_of_more_fragment"},
            new int[] {4},
            new int[] {com.quatano.matloob.R.layout.collapse_header_of_more_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvControlBoardFragmentMore, 5);
        sViewsWithIds.put(R.id.lineInviteFriend, 6);
        sViewsWithIds.put(R.id.tvInviteFriendFragmentMore, 7);
        sViewsWithIds.put(R.id.lineFavorites, 8);
        sViewsWithIds.put(R.id.tvFavoritesFragmentMore, 9);
        sViewsWithIds.put(R.id.lineControlBoard, 10);
        sViewsWithIds.put(R.id.tvMaatloobCreditFragmentMore, 11);
        sViewsWithIds.put(R.id.lineRequiredMaatloob, 12);
        sViewsWithIds.put(R.id.tvAccountVerificationFragmentMore, 13);
        sViewsWithIds.put(R.id.lineAccountVerification, 14);
        sViewsWithIds.put(R.id.tvAccountStatementFragmentMore, 15);
        sViewsWithIds.put(R.id.lineAccountStatement, 16);
        sViewsWithIds.put(R.id.tvPaymentHistoryFragmentMore, 17);
        sViewsWithIds.put(R.id.linePaymentHistory, 18);
        sViewsWithIds.put(R.id.tvPaymentMethodesFragmentMore, 19);
        sViewsWithIds.put(R.id.linePaymentMethodes, 20);
        sViewsWithIds.put(R.id.tvEvaluationsFragmentMore, 21);
        sViewsWithIds.put(R.id.lineEvaluations, 22);
        sViewsWithIds.put(R.id.tvNotificationsFragmentMore, 23);
        sViewsWithIds.put(R.id.lineNotifications, 24);
        sViewsWithIds.put(R.id.tvLatestNewsFragmentMore, 25);
        sViewsWithIds.put(R.id.lineLatestNews, 26);
        sViewsWithIds.put(R.id.tvTaskAlertFragmentMore, 27);
        sViewsWithIds.put(R.id.lineTaskAlert, 28);
        sViewsWithIds.put(R.id.tvLanguageFragmentMore, 29);
        sViewsWithIds.put(R.id.lineLanguage, 30);
        sViewsWithIds.put(R.id.tvSettingsFragmentMore, 31);
        sViewsWithIds.put(R.id.lineSettings, 32);
        sViewsWithIds.put(R.id.tvContactUsFragmentMore, 33);
        sViewsWithIds.put(R.id.ivContactUsFragmentMore, 34);
        sViewsWithIds.put(R.id.lineContactUs, 35);
        sViewsWithIds.put(R.id.tvHelpFragmentMore, 36);
        sViewsWithIds.put(R.id.lineHelp, 37);
        sViewsWithIds.put(R.id.tvRateAppFragmentMore, 38);
        sViewsWithIds.put(R.id.lineRateApp, 39);
        sViewsWithIds.put(R.id.tvLogoutFragmentMore, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * Walks the inflated view tree once to fill a 41-slot array, then hands that array to the
     * private constructor, which casts each slot to its field.
     */
    public FragmentMoreNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMoreNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. Slot 0 is the included header binding, and
        // slots 1 and 2 are the unseen-news and unseen-notification LiveData, matching the three
        // cases in onFieldChange. The remaining arguments are slots of the bindings array, in the
        // order the parent constructor expects.
        super(bindingComponent, root, 3
            , (ImageView) bindings[34]
            , (com.quatano.matloob.databinding.CollapseHeaderOfMoreFragmentBinding) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            , (views.customtextview.TajawalRegularTextView) bindings[15]
            , (views.customtextview.TajawalRegularTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[33]
            , (views.customtextview.TajawalRegularTextView) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[21]
            , (views.customtextview.TajawalRegularTextView) bindings[9]
            , (views.customtextview.TajawalRegularTextView) bindings[36]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalRegularTextView) bindings[29]
            , (views.customtextview.TajawalRegularTextView) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[25]
            , (views.customtextview.TajawalRegularTextView) bindings[40]
            , (views.customtextview.TajawalRegularTextView) bindings[11]
            , (views.customtextview.TajawalRegularTextView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalRegularTextView) bindings[17]
            , (views.customtextview.TajawalRegularTextView) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[38]
            , (views.customtextview.TajawalRegularTextView) bindings[31]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            );
        // Registers the included header as local field 0, so changes it reports arrive in
        // onFieldChange case 0 and mark bit 0x1.
        setContainedBinding(this.layoutContentHeaderMoreFragment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on views that were located by tag, once mapBindings has read
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLatestNewsCountFragmentMore.setTag(null);
        this.tvNotificationCountFragmentMore.setTag(null);
        // Tags the root view with this binding, so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x10 and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which falls inside both label masks 0x1a and 0x1c, so the next pass
     * rewrites both labels. It also invalidates the included header, so the header's own pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutContentHeaderMoreFragment.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included header still
     * has changes it has not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContentHeaderMoreFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the view model. Any other id is rejected with false, so the caller can tell
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.fragments.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before marking bit 0x8, so the pass scheduled by requestRebind sees it.
     * Bit 0x8 lies in both label masks, so both labels are recomputed and both LiveData
     * registrations move to the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.fragments.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutContentHeaderMoreFragment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by its local field slot to the matching handler, each of which sets
     * one dirty bit. Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContentHeaderMoreFragment((com.quatano.matloob.databinding.CollapseHeaderOfMoreFragmentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUnSeenNews((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnSeenNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks bit 0x1. That bit is outside mask 0x1e,
     * so it updates no label here; the header's own state is applied through executeBindingsOn.
     */
    private boolean onChangeLayoutContentHeaderMoreFragment(CollapseHeaderOfMoreFragmentBinding LayoutContentHeaderMoreFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId 0 and sets bit 0x2. Only the news mask 0x1a
     * covers that bit, so only the news label is refreshed.
     */
    private boolean onChangeViewModelUnSeenNews(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnSeenNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the notification mask 0x1c covers, so only the notification label
     * is refreshed.
     */
    private boolean onChangeViewModelUnSeenNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnSeenNotification, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. Bits that another thread sets during the
        // view updates below therefore survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUnSeenNewsEmptyViewGone = 0;
        int viewModelUnSeenNotificationEmptyViewGone = 0;
        java.lang.String viewModelUnSeenNewsGetValue = null;
        java.lang.String viewModelUnSeenNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnSeenNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnSeenNews = null;
        boolean viewModelUnSeenNewsStringEmptyViewBoolean = false;
        boolean viewModelUnSeenNotificationStringEmptyViewBoolean = false;
        com.quatano.matloob.ui.fragments.more.MoreViewModel viewModel = mViewModel;

        // 0x1e joins bits 0x2, 0x4, 0x8 and 0x10. If none of them is set, every local keeps its
        // default value and no label below is touched.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a means the news LiveData changed, the view model changed, or everything was
                // invalidated.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null ? viewModel.getUnSeenNews() : null
                        viewModelUnSeenNews = (viewModel != null) ? viewModel.getUnSeenNews() : null;

                        // Observes, at slot 1, the LiveData the model holds now, replacing any
                        // earlier one. A null model passes null, which drops the observation.
                        updateLiveDataRegistration(1, viewModelUnSeenNews);


                        // read viewModel.getUnSeenNews().getValue()
                        viewModelUnSeenNewsGetValue = (viewModelUnSeenNews != null) ? viewModelUnSeenNews.getValue() : null;


                        // read ViewModelUnSeenNews.getValue().isEmpty()
                        viewModelUnSeenNewsStringEmptyViewBoolean = ((viewModelUnSeenNewsGetValue) != null) ? (viewModelUnSeenNewsGetValue).isEmpty() : false;
                    // Records in the local copy of the flags which branch of the empty test was
                    // taken, using bit 0x100 or bit 0x80 from the flag mapping.
                    if((dirtyFlags & 0x1aL) != 0) {
                        // Example: a value of "5" is not empty, so the label shows "5" and stays
                        // VISIBLE. A value of "" hides it with GONE. A null model or a null value
                        // gives false, so the label stays VISIBLE with null text.
                        if(viewModelUnSeenNewsStringEmptyViewBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewModelUnSeenNews.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelUnSeenNewsEmptyViewGone = ((viewModelUnSeenNewsStringEmptyViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Repeats the same steps for notifications under mask 0x1c, observing at slot 2
                // and recording bit 0x40 or bit 0x20.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel != null ? viewModel.getUnSeenNotification() : null
                        viewModelUnSeenNotification = (viewModel != null) ? viewModel.getUnSeenNotification() : null;

                        updateLiveDataRegistration(2, viewModelUnSeenNotification);


                        // read viewModel.getUnSeenNotification().getValue()
                        viewModelUnSeenNotificationGetValue = (viewModelUnSeenNotification != null) ? viewModelUnSeenNotification.getValue() : null;


                        // read ViewModelUnSeenNotification.getValue().isEmpty()
                        viewModelUnSeenNotificationStringEmptyViewBoolean = ((viewModelUnSeenNotificationGetValue) != null) ? (viewModelUnSeenNotificationGetValue).isEmpty() : false;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelUnSeenNotificationStringEmptyViewBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ViewModelUnSeenNotification.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelUnSeenNotificationEmptyViewGone = ((viewModelUnSeenNotificationStringEmptyViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Text and visibility are written together, and only when the news mask is hit, so a
        // change that touches only notifications leaves the news label as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatestNewsCountFragmentMore, viewModelUnSeenNewsGetValue);
            this.tvLatestNewsCountFragmentMore.setVisibility(viewModelUnSeenNewsEmptyViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationCountFragmentMore, viewModelUnSeenNotificationGetValue);
            this.tvNotificationCountFragmentMore.setVisibility(viewModelUnSeenNotificationEmptyViewGone);
        }
        // Runs the included header's pending bindings on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(layoutContentHeaderMoreFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContentHeaderMoreFragment
        flag 1 (0x2L): viewModel.unSeenNews
        flag 2 (0x4L): viewModel.unSeenNotification
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.unSeenNotification.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.unSeenNotification.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.unSeenNews.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.unSeenNews.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
