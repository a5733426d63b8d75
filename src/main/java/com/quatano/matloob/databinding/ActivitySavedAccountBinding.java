/*
 * Declares the base binding for the saved-accounts layout: public final fields for five views,
 * bindable view-model and activity slots, and static factories that inflate or bind
 * R.layout.activity_saved_account. Subclasses supply the two setters, which store into mViewModel
 * and mActivity. The getters here return those fields as they are, so they are null until set.
 * Each non-deprecated factory forwards to its deprecated overload with DataBindingUtil's default
 * component.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountViewModel;

import views.custombutton.TajawalBoldButton;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivitySavedAccountBinding extends ViewDataBinding {

    @NonNull
    public final TajawalBoldButton btnAddAccountActivitySavedAccount;

    /**
     * Typed as plain View, so callers get only View methods on the error layout, and the same
     * holds for the toolbar field.
     */
    @NonNull
    public final View layoutError;

    @NonNull
    public final RecyclerView rcAccountsActivitySavedAccount;

    @NonNull
    public final View toolbarActivityAddAccount;

    @NonNull
    public final TajawalRegularTextView tvTitleToolbarActivitySavedAccount;

    /**
     * Stays null until a subclass setViewModel stores it, and getViewModel returns it unchanged.
     */
    @Bindable
    protected SavedAccountViewModel mViewModel;

    @Bindable
    protected SavedAccountActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments are stored once and never reassigned.
     */
    protected ActivitySavedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TajawalBoldButton btnAddAccountActivitySavedAccount,
                                          View layoutError, RecyclerView rcAccountsActivitySavedAccount,
                                          View toolbarActivityAddAccount, TajawalRegularTextView tvTitleToolbarActivitySavedAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAccountActivitySavedAccount = btnAddAccountActivitySavedAccount;
        this.layoutError = layoutError;
        this.rcAccountsActivitySavedAccount = rcAccountsActivitySavedAccount;
        this.toolbarActivityAddAccount = toolbarActivityAddAccount;
        this.tvTitleToolbarActivitySavedAccount = tvTitleToolbarActivitySavedAccount;
    }

    /**
     * Subclasses must store the value in mViewModel, because getViewModel only reads that field.
     */
    public abstract void setViewModel(@Nullable SavedAccountViewModel viewModel);

    @Nullable
    public SavedAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses must store the value in mActivity, because getActivity only reads that field.
     */
    public abstract void setActivity(@Nullable SavedAccountActivity activity);

    @Nullable
    public SavedAccountActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated root is added to root. root
        // may be null.
        return ViewDataBinding.<ActivitySavedAccountBinding>inflateInternal(inflater, R.layout.activity_saved_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySavedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivitySavedAccountBinding>inflateInternal(inflater, R.layout.activity_saved_account, null, false, component);
    }

    public static ActivitySavedAccountBinding bind(@NonNull View view) {
        // For a view that is already inflated; it must be the root of activity_saved_account.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySavedAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base bind creates, and the result is cast to
        // this type.
        return (ActivitySavedAccountBinding)bind(component, view, R.layout.activity_saved_account);
    }
}
