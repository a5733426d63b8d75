/*
 * Declares the view fields and bindable variables for the more-fragment collapsing header, plus
 * static ways to get a binding for it. A binding comes either from inflating
 * R.layout.collapse_header_of_more_fragment or from binding a view already inflated from that
 * layout. The concrete subclass fills the fields through the protected constructor and supplies
 * the abstract setters. The variables use the invite-friend activity and view model types,
 * alongside a title string.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendActivity;
import com.quatano.matloob.ui.activities.inviteFriend.InviteFriendViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalMediumTextView;

/**
 * This is the type callers hold; inflate and bind return the subclass cast to it.
 */
public abstract class CollapseHeaderOfMoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TajawalBoldTextView btnAddService;

    @NonNull
    public final TajawalMediumTextView btnLogin;

    @NonNull
    public final ImageView ivUserImageFragmentMore;

    @NonNull
    public final ConstraintLayout layoutContentUserBalance;

    @NonNull
    public final ConstraintLayout layoutContentUserDetailsFragmentMore;

    @NonNull
    public final TajawalBoldTextView tvLockedBalance;

    @NonNull
    public final TajawalBoldTextView tvRewardsPoints;

    @NonNull
    public final TajawalMediumTextView tvTaglineFragmentHome;

    @NonNull
    public final TajawalBoldTextView tvUserNameFragmentMore;

    @NonNull
    public final TajawalBoldTextView tvWallet;

    @NonNull
    public final View viewLineLockedBalance;

    @NonNull
    public final View viewLineWallet;

    /**
     * The bindable fields are written only by the subclass setters; the getters just return them,
     * and each is null until set.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected InviteFriendViewModel mViewModel;
    @Bindable
    protected InviteFriendActivity mActivity;

    /**
     * The argument order must match the subclass call, which passes views by slot; each view lands
     * in the field of the same name.
     */
    protected CollapseHeaderOfMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TajawalBoldTextView btnAddService, TajawalMediumTextView btnLogin, ImageView ivUserImageFragmentMore,
        ConstraintLayout layoutContentUserBalance, ConstraintLayout layoutContentUserDetailsFragmentMore,
        TajawalBoldTextView tvLockedBalance, TajawalBoldTextView tvRewardsPoints,
        TajawalMediumTextView tvTaglineFragmentHome, TajawalBoldTextView tvUserNameFragmentMore,
        TajawalBoldTextView tvWallet, View viewLineLockedBalance, View viewLineWallet) {
        // _localFieldCount tells the base how many observable slots to track; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddService = btnAddService;
        this.btnLogin = btnLogin;
        this.ivUserImageFragmentMore = ivUserImageFragmentMore;
        this.layoutContentUserBalance = layoutContentUserBalance;
        this.layoutContentUserDetailsFragmentMore = layoutContentUserDetailsFragmentMore;
        this.tvLockedBalance = tvLockedBalance;
        this.tvRewardsPoints = tvRewardsPoints;
        this.tvTaglineFragmentHome = tvTaglineFragmentHome;
        this.tvUserNameFragmentMore = tvUserNameFragmentMore;
        this.tvWallet = tvWallet;
        this.viewLineLockedBalance = viewLineLockedBalance;
        this.viewLineWallet = viewLineWallet;
    }

    /**
     * The setters are abstract, so the subclass decides whether a change marks dirty bits; each
     * getter below returns the stored field.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setViewModel(@Nullable InviteFriendViewModel viewModel);
    public InviteFriendViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActivity(@Nullable InviteFriendActivity activity);
    public InviteFriendActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static CollapseHeaderOfMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollapseHeaderOfMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params even when attachToRoot is false; when it is true, the
        // inflated view is added to root.
        return (CollapseHeaderOfMoreFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapse_header_of_more_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CollapseHeaderOfMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollapseHeaderOfMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so no parent layout params apply and the caller must add
        // the root view itself.
        return (CollapseHeaderOfMoreFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapse_header_of_more_fragment, null, false, bindingComponent);
    }
    public static CollapseHeaderOfMoreFragmentBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollapseHeaderOfMoreFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for this layout id on the given view, cast to this type.
        return (CollapseHeaderOfMoreFragmentBinding)bind(bindingComponent, view, R.layout.collapse_header_of_more_fragment);
    }
}
