/*
 * Declares the typed view holder for the add-portfolio layout. It has one public final field for
 * each view that the layout gives an id, plus the view model and activity variables the layout
 * binds. A subclass supplies the setters and passes every view into the protected constructor in a
 * fixed parameter order, so argument order and field assignment must stay matched. The static
 * inflate and bind methods all resolve to the base class's inflateInternal or bind with the
 * activity_add_portofolio layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The variables are read through the getters here but written
 * only through the abstract setters, so the subclass can mark itself dirty.
 */
package com.quatano.matloob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.portfolio.AddPortofolioActivity;
import com.quatano.matloob.ui.activities.portfolio.PortfolioViewModel;

import views.custombutton.TajawalBoldButton;
import views.customedittext.TajawalRegularEditText;
import views.customtextview.TajawalRegularTextView;

public abstract class ActivityAddPortofolioBinding extends ViewDataBinding {

    /**
     * Each view field is marked non-null because the constructor is handed every one of these
     * views from the inflated layout before the binding is used.
     */
    @NonNull
    public final TajawalBoldButton btnAddPortfolioActivityPortfolio;
    @NonNull
    public final CheckBox checkboxCommentActivityPortfolio;
    @NonNull
    public final TajawalRegularEditText editTextAddressActivityPortfolio;
    @NonNull
    public final TajawalRegularEditText editTextDetailsActivityPortfolio;
    @NonNull
    public final TajawalRegularEditText editTextVideoLinkActivityPortfolio;
    @NonNull
    public final ImageView icImageUpload;
    @NonNull
    public final ImageView ivAddVideoLinkActivityPortfolio;
    @NonNull
    public final ImageView ivBackActivityPortfolio;
    @NonNull
    public final ConstraintLayout layoutContentToolbar;
    @NonNull
    public final ConstraintLayout layoutContentUploadImage;
    @NonNull
    public final RecyclerView rcImagesActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvAddressTitleActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvDetailsActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvLengthOfAddressTitle;
    @NonNull
    public final TajawalRegularTextView tvLengthOfDetails;
    @NonNull
    public final TajawalRegularTextView tvNoteForAttachmentActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvNoteTitleActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvTitleActivityPortfolio;
    @NonNull
    public final TajawalRegularTextView tvUploadImageTitle;
    @NonNull
    public final TajawalRegularTextView tvVideoLinkTitleActivityPortfolio;
    @Bindable
    protected PortfolioViewModel mViewModel;
    /**
     * Written only through setActivity. The implementation reads it when a click arrives rather
     * than during executeBindings, so it needs no dirty-bit handling to take effect.
     */
    @Bindable
    protected AddPortofolioActivity mActivity;

    /**
     * _localFieldCount sizes the base class's table of observed fields, with one slot for each
     * LiveData or observable the layout watches; the implementation passes 3.
     */
    protected ActivityAddPortofolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TajawalBoldButton btnAddPortfolioActivityPortfolio
        , CheckBox checkboxCommentActivityPortfolio
        , TajawalRegularEditText editTextAddressActivityPortfolio
        , TajawalRegularEditText editTextDetailsActivityPortfolio
        , TajawalRegularEditText editTextVideoLinkActivityPortfolio
        , ImageView icImageUpload
        , ImageView ivAddVideoLinkActivityPortfolio
        , ImageView ivBackActivityPortfolio
        , ConstraintLayout layoutContentToolbar
        , ConstraintLayout layoutContentUploadImage
        , RecyclerView rcImagesActivityPortfolio
        , TajawalRegularTextView tvAddressTitleActivityPortfolio
        , TajawalRegularTextView tvDetailsActivityPortfolio
        , TajawalRegularTextView tvLengthOfAddressTitle
        , TajawalRegularTextView tvLengthOfDetails
        , TajawalRegularTextView tvNoteForAttachmentActivityPortfolio
        , TajawalRegularTextView tvNoteTitleActivityPortfolio
        , TajawalRegularTextView tvTitleActivityPortfolio
        , TajawalRegularTextView tvUploadImageTitle
        , TajawalRegularTextView tvVideoLinkTitleActivityPortfolio
    ) {
        // The base constructor must run first; the view fields are then assigned in exactly the
        // order the parameters arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPortfolioActivityPortfolio = btnAddPortfolioActivityPortfolio;
        this.checkboxCommentActivityPortfolio = checkboxCommentActivityPortfolio;
        this.editTextAddressActivityPortfolio = editTextAddressActivityPortfolio;
        this.editTextDetailsActivityPortfolio = editTextDetailsActivityPortfolio;
        this.editTextVideoLinkActivityPortfolio = editTextVideoLinkActivityPortfolio;
        this.icImageUpload = icImageUpload;
        this.ivAddVideoLinkActivityPortfolio = ivAddVideoLinkActivityPortfolio;
        this.ivBackActivityPortfolio = ivBackActivityPortfolio;
        this.layoutContentToolbar = layoutContentToolbar;
        this.layoutContentUploadImage = layoutContentUploadImage;
        this.rcImagesActivityPortfolio = rcImagesActivityPortfolio;
        this.tvAddressTitleActivityPortfolio = tvAddressTitleActivityPortfolio;
        this.tvDetailsActivityPortfolio = tvDetailsActivityPortfolio;
        this.tvLengthOfAddressTitle = tvLengthOfAddressTitle;
        this.tvLengthOfDetails = tvLengthOfDetails;
        this.tvNoteForAttachmentActivityPortfolio = tvNoteForAttachmentActivityPortfolio;
        this.tvNoteTitleActivityPortfolio = tvNoteTitleActivityPortfolio;
        this.tvTitleActivityPortfolio = tvTitleActivityPortfolio;
        this.tvUploadImageTitle = tvUploadImageTitle;
        this.tvVideoLinkTitleActivityPortfolio = tvVideoLinkTitleActivityPortfolio;
    }

    /**
     * Abstract so the implementation can raise its own dirty bit and request a rebind whenever the
     * view model is replaced.
     */
    public abstract void setViewModel(@Nullable PortfolioViewModel ViewModel);

    @Nullable
    public PortfolioViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable AddPortofolioActivity Activity);

    @Nullable
    public AddPortofolioActivity getActivity() {
        return mActivity;
    }

    /**
     * Delegates with DataBindingUtil's default component, so binding adapters supplied through
     * setDefaultComponent take effect.
     */
    @NonNull
    public static ActivityAddPortofolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPortofolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while a null
        // root requires attachToRoot to be false.
        return ViewDataBinding.<ActivityAddPortofolioBinding>inflateInternal(inflater, R.layout.activity_add_portofolio, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddPortofolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPortofolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned binding's root view is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ActivityAddPortofolioBinding>inflateInternal(inflater, R.layout.activity_add_portofolio, null, false, component);
    }
    /**
     * Binds an already inflated view, such as one passed to setContentView, instead of inflating a
     * new one; the view must come from activity_add_portofolio.
     */
    public static ActivityAddPortofolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddPortofolioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general ViewDataBinding type; the
        // layout id tells it which binding class to construct.
        return (ActivityAddPortofolioBinding)bind(component, view, R.layout.activity_add_portofolio);
    }
}
