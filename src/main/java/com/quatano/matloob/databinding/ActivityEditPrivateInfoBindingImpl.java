/*
 * Keeps the current-country text view in step with the view model's place LiveData. setViewModel,
 * and changes delivered through the registered LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-reads the place value and
 * writes it to the text view. Bit 0x1 marks a place change, 0x4 a new view model and 0x8 a full
 * invalidation; the mask 0xd covers all three.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityEditPrivateInfoBindingImpl extends ActivityEditPrivateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 through 13 come from view IDs. Slot 1 is absent because the current-country
        // value view is located by its binding tag instead, and slot 0 is the root, which gives
        // the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.layoutContentToolbar, 2);
        sViewsWithIds.put(R.id.ivBackActivityEditPrivateInfo, 3);
        sViewsWithIds.put(R.id.tvTitleActivityEditPrivateInfo, 4);
        sViewsWithIds.put(R.id.ivCoverActivityEditPrivateInfo, 5);
        sViewsWithIds.put(R.id.ivUserProfileActivityEditPrivateInfo, 6);
        sViewsWithIds.put(R.id.tvTitleBirthDateActivityEditPrivateInfo, 7);
        sViewsWithIds.put(R.id.tvBirthDateValueActivityEditPrivateInfo, 8);
        sViewsWithIds.put(R.id.ivBirthDateActivityEditPrivateInfo, 9);
        sViewsWithIds.put(R.id.tvTitleCountryActivityEditPrivateInfo, 10);
        sViewsWithIds.put(R.id.ivCurrentCountryActivityEditPrivateInfo, 11);
        sViewsWithIds.put(R.id.tvNoteForLocalService, 12);
        sViewsWithIds.put(R.id.btnUpdateAccountActivityEditPrivateInfo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditPrivateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditPrivateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the place LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (views.custombutton.TajawalBoldButton) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalRegularTextView) bindings[1]
            , (views.customtextview.TajawalRegularTextView) bindings[12]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this view at slot 1.
        this.tvCurrentCountryValueActivityEditPrivateInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xd mask, so the next executeBindings re-reads place and
                // rewrites the text even if nothing else changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 4 to setViewModel. The casts throw ClassCastException
        // for an object of the wrong type, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.newProfile.updateProfile.EditPrivateInformationActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.newProfile.updateProfile.EditPrivateInformationActivity Activity) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads the
        // activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners under id 4, the same id setVariable uses for the view
        // model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the place LiveData registered in executeBindings; other slot ids fall
                // through and return false.
                return onChangeViewModelPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlace, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 sets bit 0x1 and returns true, which tells the base class to schedule
            // a rebind. Other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while bindings run
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaceGetValue = null;
        com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlace = null;

        // For example, a place update sets 0x1, and 0x1 & 0xd is 0x1, so this block runs. A null
        // view model leaves viewModelPlace null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.place
                    viewModelPlace = viewModel.getPlace();
                }
                // Registering null drops the observer on any earlier LiveData, and registering a
                // new view model's LiveData moves the observer to it, so a replaced view model
                // stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPlace);


                if (viewModelPlace != null) {
                    // read viewModel.place.getValue()
                    viewModelPlaceGetValue = viewModelPlace.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes null when the view model, its LiveData or the current value is missing, so
            // the text view is emptied rather than left showing an old country.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCountryValueActivityEditPrivateInfo, viewModelPlaceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
