/*
 * Declares typed view references and two bindable variables, an activity and a view model, for the
 * verify-documents layout, plus static methods that inflate that layout or bind an existing view
 * to it. The inflate and bind overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand R.layout.activity_verify_documents
 * to ViewDataBinding. A concrete subclass implements setActivity and setViewModel and fills the
 * view fields through the protected constructor. The getters here only return what those setters
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsActivity;
import com.quatano.matloob.ui.activities.verifyDocuments.VerifyDocumentsViewModel;

import views.customtextview.TajawalBoldTextView;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityVerifyDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackActivityDocuments;

    @NonNull
    public final ConstraintLayout layoutContentToolbar;

    /**
     * Typed as a plain View, so callers reach anything inside the error layout through their own
     * lookups or casts.
     */
    @NonNull
    public final View layoutError;

    @NonNull
    public final RecyclerView rcDocumentsActivityDocuments;

    @NonNull
    public final TajawalBoldTextView tvDocumentNote1ActivityDocuments;

    @NonNull
    public final TajawalBoldTextView tvDocumentNote2ActivityDocuments;

    @NonNull
    public final TajawalBoldTextView tvTitleActivityDocuments;

    @NonNull
    public final TajawalRegularTextView tvVerifyYourAccountActivityDocuments;

    @Bindable
    protected VerifyDocumentsActivity mActivity;

    @Bindable
    protected VerifyDocumentsViewModel mViewModel;

    /**
     * The subclass passes in views it has already looked up and cast; _localFieldCount tells
     * ViewDataBinding how many observed fields the subclass tracks.
     */
    protected ActivityVerifyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackActivityDocuments, ConstraintLayout layoutContentToolbar, View layoutError, RecyclerView rcDocumentsActivityDocuments, TajawalBoldTextView tvDocumentNote1ActivityDocuments, TajawalBoldTextView tvDocumentNote2ActivityDocuments, TajawalBoldTextView tvTitleActivityDocuments, TajawalRegularTextView tvVerifyYourAccountActivityDocuments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackActivityDocuments = ivBackActivityDocuments;
        this.layoutContentToolbar = layoutContentToolbar;
        this.layoutError = layoutError;
        this.rcDocumentsActivityDocuments = rcDocumentsActivityDocuments;
        this.tvDocumentNote1ActivityDocuments = tvDocumentNote1ActivityDocuments;
        this.tvDocumentNote2ActivityDocuments = tvDocumentNote2ActivityDocuments;
        this.tvTitleActivityDocuments = tvTitleActivityDocuments;
        this.tvVerifyYourAccountActivityDocuments = tvVerifyYourAccountActivityDocuments;
    }

    public abstract void setActivity(@Nullable VerifyDocumentsActivity Activity);

    @Nullable
    public VerifyDocumentsViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @Nullable
    public VerifyDocumentsActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable VerifyDocumentsViewModel ViewModel);

    @NonNull
    public static ActivityVerifyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent, with the same
        // meaning as in LayoutInflater.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyDocumentsBinding>inflateInternal(inflater, R.layout.activity_verify_documents, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityVerifyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and does not receive layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyDocumentsBinding>inflateInternal(inflater, R.layout.activity_verify_documents, null, false, component);
    }

    public static ActivityVerifyDocumentsBinding bind(@NonNull View view) {
        // Meant for a root view that was already inflated from activity_verify_documents; the
        // result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVerifyDocumentsBinding)bind(component, view, R.layout.activity_verify_documents);
    }
}
