/*
 * Declares the typed handle for the activity_categories_verify_documents layout: seventeen view
 * references fixed at construction and one activity variable that a subclass stores through
 * setActivity. The views form a toolbar with a back icon and title, a logo with a bold heading,
 * and three parallel entries for companies and institutions, delivery, and service provider. Each
 * entry has its own content layout, image, title and arrow. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding, using DataBindingUtil's default component unless a caller
 * supplies one, and cast the result to this type.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity;

public abstract class ActivityCategoriesVerifyDocumentsBinding extends ViewDataBinding {

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. Several share a type, so a subclass passing its binding slots in the wrong order
     * would still compile but put views in the wrong fields.
     */
    protected ActivityCategoriesVerifyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrowOfCompaniesAndInstitutions
        , android.widget.ImageView ivArrowOfDelivery
        , android.widget.ImageView ivArrowOfServiceProvider
        , android.widget.ImageView ivBackActivityDocuments
        , android.widget.ImageView ivDocumentImageOfCompaniesAndInstitutions
        , android.widget.ImageView ivDocumentImageOfDelivery
        , android.widget.ImageView ivDocumentImageOfServiceProvider
        , android.widget.ImageView ivMaatloobLogo
        , androidx.constraintlayout.widget.ConstraintLayout layoutContentCompaniesAndInstitutions
        , androidx.constraintlayout.widget.ConstraintLayout layoutContentDocumentOfDelivery
        , androidx.constraintlayout.widget.ConstraintLayout layoutContentDocumentOfServiceProvider
        , androidx.constraintlayout.widget.ConstraintLayout layoutContentToolbar
        , views.customtextview.TajawalBoldTextView tvAccountVerificationAs
        , views.customtextview.TajawalRegularTextView tvDocumentTitleOfCompaniesAndInstitutions
        , views.customtextview.TajawalRegularTextView tvDocumentTitleOfDelivery
        , views.customtextview.TajawalRegularTextView tvDocumentTitleOfServiceProvider
        , views.customtextview.TajawalBoldTextView tvTitleActivityDocuments
        ) {
        // _localFieldCount is passed on unchanged and tells the base class how many observed
        // fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowOfCompaniesAndInstitutions = ivArrowOfCompaniesAndInstitutions;
        this.ivArrowOfDelivery = ivArrowOfDelivery;
        this.ivArrowOfServiceProvider = ivArrowOfServiceProvider;
        this.ivBackActivityDocuments = ivBackActivityDocuments;
        this.ivDocumentImageOfCompaniesAndInstitutions = ivDocumentImageOfCompaniesAndInstitutions;
        this.ivDocumentImageOfDelivery = ivDocumentImageOfDelivery;
        this.ivDocumentImageOfServiceProvider = ivDocumentImageOfServiceProvider;
        this.ivMaatloobLogo = ivMaatloobLogo;
        this.layoutContentCompaniesAndInstitutions = layoutContentCompaniesAndInstitutions;
        this.layoutContentDocumentOfDelivery = layoutContentDocumentOfDelivery;
        this.layoutContentDocumentOfServiceProvider = layoutContentDocumentOfServiceProvider;
        this.layoutContentToolbar = layoutContentToolbar;
        this.tvAccountVerificationAs = tvAccountVerificationAs;
        this.tvDocumentTitleOfCompaniesAndInstitutions = tvDocumentTitleOfCompaniesAndInstitutions;
        this.tvDocumentTitleOfDelivery = tvDocumentTitleOfDelivery;
        this.tvDocumentTitleOfServiceProvider = tvDocumentTitleOfServiceProvider;
        this.tvTitleActivityDocuments = tvTitleActivityDocuments;
    }

    /**
     * This is the layout's only variable; no view model is declared for this screen.
     */
    public abstract void setActivity(@Nullable CategoriesVerifyDocumentsActivity activity);

    /**
     * Returns whatever setActivity last stored, or null before the first call.
     */
    @Nullable public CategoriesVerifyDocumentsActivity getActivity() { return mActivity; }

    @Bindable protected CategoriesVerifyDocumentsActivity mActivity;

    /**
     * Arrow icons, one per entry. The image, content-layout and title groups that follow use the
     * same three entry names.
     */
    public final android.widget.ImageView ivArrowOfCompaniesAndInstitutions;
    public final android.widget.ImageView ivArrowOfDelivery;
    public final android.widget.ImageView ivArrowOfServiceProvider;
    public final android.widget.ImageView ivBackActivityDocuments;
    public final android.widget.ImageView ivDocumentImageOfCompaniesAndInstitutions;
    public final android.widget.ImageView ivDocumentImageOfDelivery;
    public final android.widget.ImageView ivDocumentImageOfServiceProvider;
    public final android.widget.ImageView ivMaatloobLogo;
    /**
     * Content layout of each entry. layoutContentToolbar holds the toolbar rather than an entry.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentCompaniesAndInstitutions;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentDocumentOfDelivery;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentDocumentOfServiceProvider;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContentToolbar;
    /**
     * Bold heading above the entries, alongside the bold toolbar title below. The entry titles use
     * the regular typeface.
     */
    public final views.customtextview.TajawalBoldTextView tvAccountVerificationAs;
    public final views.customtextview.TajawalRegularTextView tvDocumentTitleOfCompaniesAndInstitutions;
    public final views.customtextview.TajawalRegularTextView tvDocumentTitleOfDelivery;
    public final views.customtextview.TajawalRegularTextView tvDocumentTitleOfServiceProvider;
    public final views.customtextview.TajawalBoldTextView tvTitleActivityDocuments;
    @NonNull
    public static ActivityCategoriesVerifyDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesVerifyDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, cast here to
        // this type.
        return (ActivityCategoriesVerifyDocumentsBinding)androidx.databinding.ViewDataBinding.<ActivityCategoriesVerifyDocumentsBinding>inflateInternal(inflater, R.layout.activity_categories_verify_documents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoriesVerifyDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, but with the default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ActivityCategoriesVerifyDocumentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is attached nowhere and the caller
        // must add it, for example with setContentView(getRoot()).
        return (ActivityCategoriesVerifyDocumentsBinding)androidx.databinding.ViewDataBinding.<ActivityCategoriesVerifyDocumentsBinding>inflateInternal(inflater, R.layout.activity_categories_verify_documents, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCategoriesVerifyDocumentsBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoriesVerifyDocumentsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout id, so view must be the root of an
        // activity_categories_verify_documents layout for the cast to hold.
        return (ActivityCategoriesVerifyDocumentsBinding)bind(bindingComponent, view, R.layout.activity_categories_verify_documents);
    }
}
