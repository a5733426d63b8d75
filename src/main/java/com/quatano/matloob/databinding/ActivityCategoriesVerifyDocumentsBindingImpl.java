/*
 * Connects the document-category verification screen's views to its activity. A static table maps
 * view ids to slots in an 18-entry array, and the constructor casts those slots into the
 * superclass view fields. A dirty-flag word records which bindings must be rerun: invalidateAll
 * and setActivity set flags and request a rebind. executeBindings later clears the flags under a
 * lock and attaches the back-button click listener. Clicks arrive through
 * _internalCallbackOnClick, which finishes whatever activity is set at that moment.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class ActivityCategoriesVerifyDocumentsBindingImpl extends ActivityCategoriesVerifyDocumentsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are left out of this table; the constructor reads slot 0 as the root
        // ConstraintLayout and slot 1 as an ImageView, while every id below maps to a slot from 2
        // to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.tvTitleActivityDocuments, 3);
        sViewsWithIds.put(R.id.ivMaatloobLogo, 4);
        sViewsWithIds.put(R.id.tvAccountVerificationAs, 5);
        sViewsWithIds.put(R.id.layoutContentDocumentOfServiceProvider, 6);
        sViewsWithIds.put(R.id.ivDocumentImageOfServiceProvider, 7);
        sViewsWithIds.put(R.id.tvDocumentTitleOfServiceProvider, 8);
        sViewsWithIds.put(R.id.ivArrowOfServiceProvider, 9);
        sViewsWithIds.put(R.id.layoutContentCompaniesAndInstitutions, 10);
        sViewsWithIds.put(R.id.ivDocumentImageOfCompaniesAndInstitutions, 11);
        sViewsWithIds.put(R.id.tvDocumentTitleOfCompaniesAndInstitutions, 12);
        sViewsWithIds.put(R.id.ivArrowOfCompaniesAndInstitutions, 13);
        sViewsWithIds.put(R.id.layoutContentDocumentOfDelivery, 14);
        sViewsWithIds.put(R.id.ivDocumentImageOfDelivery, 15);
        sViewsWithIds.put(R.id.tvDocumentTitleOfDelivery, 16);
        sViewsWithIds.put(R.id.ivArrowOfDelivery, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ActivityCategoriesVerifyDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot index, 17, so every mapped view has a place in the array
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesVerifyDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (views.customtextview.TajawalBoldTextView) bindings[5]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalRegularTextView) bindings[16]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalBoldTextView) bindings[3]
            );
        // Tags on these two views are cleared once the views are resolved into fields.
        this.ivBackActivityDocuments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.quatano.matloob.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x2, so the first executeBindings attaches the click listener
        // even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending activity flag 0x1 is dropped;
                // executeBindings never acts on 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no included layouts to ask; pending work means
            // exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false, so the caller can tell the
        // variable doesn't belong to this layout.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps 0x2 if the listener is still waiting to be attached, e.g. 0x2 | 0x1 = 0x3
            // before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a flag set while
        // bindings run is kept for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity activity = mActivity;
        // Only flag 0x2 matters, so the listener is attached only on passes after invalidation.
        // Changing the activity alone (0x3 cleared, then 0x1) attaches nothing, because the
        // callback reads mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBackActivityDocuments.setOnClickListener(mCallback38);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click arriving before setActivity, or after the activity is set to null, does nothing;
        // sourceId is not checked since only callback 1 is created.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
