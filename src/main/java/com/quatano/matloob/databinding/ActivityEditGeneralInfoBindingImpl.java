/*
 * Keeps the edit-general-info screen in step with an UpdateProfileViewModel. Nine LiveData values
 * fill the first and last name, email, about and tagline fields and the place text. They also set
 * the two role checkboxes, the image shown beside each checkbox, and whether the name fields can
 * be edited. Setting a view model, or a change in one of those LiveData values, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes the bits, re-reads only the dirty
 * values, moves its LiveData observers onto the current objects and pushes the results into the
 * views. Text watchers supplied by the view model carry user edits back to it.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quatano.matloob.R;

public class ActivityEditGeneralInfoBindingImpl extends ActivityEditGeneralInfoBinding {

    /**
     * Null means the layout has no included layouts that need binding slots of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings array
        // (11 to 38). Slots 0 to 10 hold the root and the expression-bound views that are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 11);
        sViewsWithIds.put(R.id.ivBackActivityEditGeneralInfo, 12);
        sViewsWithIds.put(R.id.tvTitleActivityEditGeneralInfo, 13);
        sViewsWithIds.put(R.id.ivCoverActivityEditGeneralInfo, 14);
        sViewsWithIds.put(R.id.ivEditCoverActivityEditGeneralInfo, 15);
        sViewsWithIds.put(R.id.progressBarCoverActivityEditGeneralInfo, 16);
        sViewsWithIds.put(R.id.ivUserProfileActivityEditGeneralInfo, 17);
        sViewsWithIds.put(R.id.ivEditUserProfileActivityEditGeneralInfo, 18);
        sViewsWithIds.put(R.id.progressBarUserProfileActivityEditGeneralInfo, 19);
        sViewsWithIds.put(R.id.layoutContentUserName, 20);
        sViewsWithIds.put(R.id.ivUserVerifiedActivityEditGeneralInfo, 21);
        sViewsWithIds.put(R.id.tvUserNameActivityEditGeneralInfo, 22);
        sViewsWithIds.put(R.id.tvTitleFirstName, 23);
        sViewsWithIds.put(R.id.tvTitleLastName, 24);
        sViewsWithIds.put(R.id.tvTitleEmailActivityEditGeneralInfo, 25);
        sViewsWithIds.put(R.id.tvTitleAboutMeActivityEditGeneralInfo, 26);
        sViewsWithIds.put(R.id.tvTitleStatusActivityEditGeneralInfo, 27);
        sViewsWithIds.put(R.id.tvTitleBirthDateActivityEditPrivateInfo, 28);
        sViewsWithIds.put(R.id.tvBirthDateValueActivityEditPrivateInfo, 29);
        sViewsWithIds.put(R.id.ivBirthDateActivityEditPrivateInfo, 30);
        sViewsWithIds.put(R.id.tvTitleAccountType, 31);
        sViewsWithIds.put(R.id.tvTaskerDescription, 32);
        sViewsWithIds.put(R.id.tvPosterDescription, 33);
        sViewsWithIds.put(R.id.tvTitleCountryActivityEditPrivateInfo, 34);
        sViewsWithIds.put(R.id.layoutContentAddress, 35);
        sViewsWithIds.put(R.id.ivCurrentCountryActivityEditPrivateInfo, 36);
        sViewsWithIds.put(R.id.tvNoteForLocalService, 37);
        sViewsWithIds.put(R.id.btnUpdateAccountActivityEditGeneralInfo, 38);
    }
    /**
     * The layout root is bindings[0]. It is kept here because the base class exposes no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditGeneralInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, covering slots 0 to 38. It must stay one above the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityEditGeneralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots (0 to 8) used by updateLiveDataRegistration
        // and onFieldChange. Each cast must match the superclass parameter at the same position,
        // so moving a slot number gives a ClassCastException or a field wired to the wrong view.
        super(bindingComponent, root, 9
            , (views.custombutton.TajawalBoldButton) bindings[38]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (views.customedittext.TajawalRegularEditText) bindings[4]
            , (views.customedittext.TajawalRegularEditText) bindings[3]
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (views.customedittext.TajawalRegularEditText) bindings[2]
            , (views.customedittext.TajawalRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (views.customtextview.TajawalRegularTextView) bindings[29]
            , (views.customtextview.TajawalRegularTextView) bindings[10]
            , (views.customtextview.TajawalRegularTextView) bindings[37]
            , (views.customtextview.TajawalMediumTextView) bindings[33]
            , (views.customtextview.TajawalMediumTextView) bindings[32]
            , (views.customtextview.TajawalRegularTextView) bindings[26]
            , (views.customtextview.TajawalRegularTextView) bindings[31]
            , (views.customtextview.TajawalBoldTextView) bindings[13]
            , (views.customtextview.TajawalRegularTextView) bindings[28]
            , (views.customtextview.TajawalRegularTextView) bindings[34]
            , (views.customtextview.TajawalRegularTextView) bindings[25]
            , (views.customtextview.TajawalRegularTextView) bindings[23]
            , (views.customtextview.TajawalRegularTextView) bindings[24]
            , (views.customtextview.TajawalRegularTextView) bindings[27]
            , (views.customtextview.TajawalBoldTextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find the eleven expression-bound views, slots 0
        // to 10 including the root below.
        this.checkboxPoster.setTag(null);
        this.checkboxTasker.setTag(null);
        this.editTextAboutMeActivityEditGeneralInfo.setTag(null);
        this.editTextEmailActivityEditGeneralInfo.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastName.setTag(null);
        this.editTextStatusActivityEditGeneralInfo.setTag(null);
        this.ivUserPoster.setTag(null);
        this.ivUserTasker.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentCountryValueActivityEditPrivateInfo.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Makes the first executeBindings run every read and apply branch. Without it, only bits
        // set later would be handled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, which has no property of its own. Every mask in executeBindings
                // includes it, so this single bit forces a full refresh; for example, 0x800 &
                // 0xc01 is not 0. It replaces the all-ones value of the field initializer.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here. Several invalidations before the
        // next frame therefore merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bare 0x800 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 1 = activity, 4 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout. Both known ids cast without checking, so a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.newProfile.updateProfile.EditGeneralInformationActivity) variable);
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
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.newProfile.updateProfile.EditGeneralInformationActivity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so
        // executeBindings does not react to it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel ViewModel) {
        // Bit 0x400 is in every read mask. A new view model, or null, therefore re-reads all nine
        // LiveData values, moves every observer slot and fetches the text watchers again.
        // notifyPropertyChanged(4) tells anything observing this binding that the viewModel
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n maps to
        // dirty bit 1 << n. For example, a change in the email LiveData (slot 1) sets 0x2. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanUpdateName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTaskerChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPosterChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTagLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAbout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanUpdateName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanUpdateName, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData change is reported.
        // Any other id returns false and schedules nothing. The true result is what makes the
        // caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 gates only the email text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: gates the text of the current-country view.
     */
    private boolean onChangeViewModelPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: gates the last-name text.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: gates the first-name text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: gates the tasker checkbox and the visibility of ivUserTasker.
     */
    private boolean onChangeViewModelIsTaskerChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTaskerChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: gates the poster checkbox and the visibility of ivUserPoster.
     */
    private boolean onChangeViewModelIsPosterChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPosterChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: gates the status text, which is filled from tagLine.
     */
    private boolean onChangeViewModelTagLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTagLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: gates the about-me text.
     */
    private boolean onChangeViewModelAbout(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are
        // updating then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a LiveData value is null: texts become null and
        // booleans false. A visibility is only applied after its branch has computed it.
        int viewModelVisibilityTaskerCheckPostViewVISIBLEViewVisibilityGONE = 0;
        int viewModelVisibilityPosterCheckPostViewVISIBLEViewVisibilityGONE = 0;
        boolean viewModelIsCanUpdateNameGetValue = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        boolean viewModelIsTaskerCheckedGetValue = false;
        java.lang.String viewModelPlaceGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelAboutGetValue = null;
        boolean viewModelIsPosterCheckedGetValue = false;
        java.lang.String viewModelTagLineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCanUpdateName = null;
        android.text.TextWatcher viewModelFirstNameTextWatcherAndroidTextTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAbout = null;
        android.text.TextWatcher viewModelTagLineTextWatcherAndroidTextTextWatcher = null;
        com.quatano.matloob.ui.activities.newProfile.updateProfile.UpdateProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        android.text.TextWatcher viewModelLastNameTextWatcherAndroidTextTextWatcher = null;
        android.text.TextWatcher viewModelAboutTextWatcherAndroidTextTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTaskerChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPosterChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagLine = null;

        // 0xdff covers bits 0 to 8, 10 and 11, which are every input bit. Bits 12 to 15 are only
        // set further down, in the local copy.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc01 is 0x800 (invalidateAll), 0x400 (view model) and 0x1 (isCanUpdateName). Every
            // read mask below is built the same way from its property bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.isCanUpdateName
                    viewModelIsCanUpdateName = (viewModel != null) ? viewModel.isCanUpdateName() : null;
                    // Moves observer slot 0 onto this LiveData object, so its later changes arrive
                    // in onFieldChange as localFieldId 0. This happens on each pass that reads it,
                    // so a new view model's object replaces the old one.
                    updateLiveDataRegistration(0, viewModelIsCanUpdateName);


                    // read viewModel.isCanUpdateName.getValue()
                    viewModelIsCanUpdateNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsCanUpdateName != null) ? viewModelIsCanUpdateName.getValue() : null);
            }

            // The watchers depend only on the view model and not on any LiveData value. They are
            // fetched only when a view model is set or all bindings are invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // A null view model leaves all four watchers null.
                    if (viewModel != null) {
                        // read viewModel.getFirstNameTextWatcher()
                        viewModelFirstNameTextWatcherAndroidTextTextWatcher = viewModel.getFirstNameTextWatcher();
                        // read viewModel.getTagLineTextWatcher()
                        viewModelTagLineTextWatcherAndroidTextTextWatcher = viewModel.getTagLineTextWatcher();
                        // read viewModel.getLastNameTextWatcher()
                        viewModelLastNameTextWatcherAndroidTextTextWatcher = viewModel.getLastNameTextWatcher();
                        // read viewModel.getAboutTextWatcher()
                        viewModelAboutTextWatcherAndroidTextTextWatcher = viewModel.getAboutTextWatcher();
                    }
            }

            // Slot 1. The email string may be null, and that null is passed on to setText.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.getEmail()
                    viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                    updateLiveDataRegistration(1, viewModelEmail);


                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = ((viewModelEmail != null) ? viewModelEmail.getValue() : null);
            }

            // Slot 2. The place value is read here and later shown in the country view.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.getPlace()
                    viewModelPlace = (viewModel != null) ? viewModel.getPlace() : null;
                    updateLiveDataRegistration(2, viewModelPlace);


                    // read viewModel.getPlace().getValue()
                    viewModelPlaceGetValue = ((viewModelPlace != null) ? viewModelPlace.getValue() : null);
            }

            // Slot 3: last name.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.getLastName()
                    viewModelLastName = (viewModel != null) ? viewModel.getLastName() : null;
                    updateLiveDataRegistration(3, viewModelLastName);


                    // read viewModel.getLastName().getValue()
                    viewModelLastNameGetValue = ((viewModelLastName != null) ? viewModelLastName.getValue() : null);
            }

            // Slot 4: first name.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.getFirstName()
                    viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;
                    updateLiveDataRegistration(4, viewModelFirstName);


                    // read viewModel.getFirstName().getValue()
                    viewModelFirstNameGetValue = ((viewModelFirstName != null) ? viewModelFirstName.getValue() : null);
            }

            // Slot 5. safeUnbox turns a null Boolean into false, so a missing value leaves the
            // tasker checkbox unchecked and ivUserTasker gone.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.isTaskerChecked
                    viewModelIsTaskerChecked = (viewModel != null) ? viewModel.isTaskerChecked() : null;
                    updateLiveDataRegistration(5, viewModelIsTaskerChecked);


                    // read viewModel.isTaskerChecked.getValue()
                    viewModelIsTaskerCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsTaskerChecked != null) ? viewModelIsTaskerChecked.getValue() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    // Per the flag mapping, 0x8000 records the VISIBLE branch and 0x4000 the GONE
                    // branch. Both are set only in the local copy.
                    if(viewModelIsTaskerCheckedGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isTaskerChecked.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibilityTaskerCheckPostViewVISIBLEViewVisibilityGONE = ((viewModelIsTaskerCheckedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 6, handled the same way as the tasker branch above for the poster checkbox and
            // ivUserPoster.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.isPosterChecked
                    viewModelIsPosterChecked = (viewModel != null) ? viewModel.isPosterChecked() : null;
                    updateLiveDataRegistration(6, viewModelIsPosterChecked);


                    // read viewModel.isPosterChecked.getValue()
                    viewModelIsPosterCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsPosterChecked != null) ? viewModelIsPosterChecked.getValue() : null);
                if((dirtyFlags & 0xc40L) != 0) {
                    // 0x2000 marks the VISIBLE branch and 0x1000 the GONE branch, again only in
                    // the local copy.
                    if(viewModelIsPosterCheckedGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isPosterChecked.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibilityPosterCheckPostViewVISIBLEViewVisibilityGONE = ((viewModelIsPosterCheckedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 7. The tagline feeds the status edit text.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.getTagLine()
                    viewModelTagLine = (viewModel != null) ? viewModel.getTagLine() : null;
                    updateLiveDataRegistration(7, viewModelTagLine);


                    // read viewModel.getTagLine().getValue()
                    viewModelTagLineGetValue = ((viewModelTagLine != null) ? viewModelTagLine.getValue() : null);
            }

            // 0xd00 is 0x800, 0x400 and 0x100, the about bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.getAbout()
                    viewModelAbout = (viewModel != null) ? viewModel.getAbout() : null;
                    updateLiveDataRegistration(8, viewModelAbout);


                    // read viewModel.getAbout().getValue()
                    viewModelAboutGetValue = ((viewModelAbout != null) ? viewModelAbout.getValue() : null);
            }
        }
        // Each apply block uses the same mask as its read block, so a view is only touched when
        // its value was just recomputed. Otherwise the local would still hold its default.
        if ((dirtyFlags & 0xc40L) != 0) {

            // The library adapter calls setChecked only when the state differs, which avoids
            // firing the checkbox listener again for no change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPoster, viewModelIsPosterCheckedGetValue);
            // For example, isPosterChecked true gives View.VISIBLE, and false or null gives
            // View.GONE, which also removes the image from the layout.
            this.ivUserPoster.setVisibility(viewModelVisibilityPosterCheckPostViewVISIBLEViewVisibilityGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTasker, viewModelIsTaskerCheckedGetValue);
            this.ivUserTasker.setVisibility(viewModelVisibilityTaskerCheckPostViewVISIBLEViewVisibilityGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The library setText adapter skips the call when the text is unchanged. This keeps
            // the cursor in place and avoids re-firing the text watchers when a value echoes back
            // from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAboutMeActivityEditGeneralInfo, viewModelAboutGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The view model's watchers carry user edits back into it. Email has no watcher here,
            // so edits to it are not pushed back through this binding.
            this.editTextAboutMeActivityEditGeneralInfo.addTextChangedListener(viewModelAboutTextWatcherAndroidTextTextWatcher);
            this.editTextFirstName.addTextChangedListener(viewModelFirstNameTextWatcherAndroidTextTextWatcher);
            this.editTextLastName.addTextChangedListener(viewModelLastNameTextWatcherAndroidTextTextWatcher);
            this.editTextStatusActivityEditGeneralInfo.addTextChangedListener(viewModelTagLineTextWatcherAndroidTextTextWatcher);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmailActivityEditGeneralInfo, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Both name fields follow one flag. A null LiveData or value unboxes to false and
            // disables them.
            this.editTextFirstName.setEnabled(viewModelIsCanUpdateNameGetValue);
            this.editTextLastName.setEnabled(viewModelIsCanUpdateNameGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextStatusActivityEditGeneralInfo, viewModelTagLineGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The place value is shown in the current-country view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCountryValueActivityEditPrivateInfo, viewModelPlaceGetValue);
        }
    }
    /**
     * Bit n marks a change in the property listed for flag n below. Bit 11, set by invalidateAll,
     * means refresh everything. The all-ones start value is replaced in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.isCanUpdateName
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.place
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.isTaskerChecked
        flag 6 (0x40L): viewModel.isPosterChecked
        flag 7 (0x80L): viewModel.tagLine
        flag 8 (0x100L): viewModel.about
        flag 10 (0x400L): viewModel
        flag 12 (0x1000L): viewModel.isPosterChecked.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isPosterChecked.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isTaskerChecked.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isTaskerChecked.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
