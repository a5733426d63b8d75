/*
 * Connects the add-skills screen's views to a SkillsViewModel through the data binding library's
 * ViewDataBinding base. Two things raise bits in mDirtyFlags and request a rebind: setting the
 * view model, or a change in its keyword LiveData. executeBindings then takes those bits and
 * clears them under the lock. It always pushes the keyword text into the edit text, but attaches
 * the view model's text watcher and list adapter only when the view model itself is new or
 * everything was invalidated. The activity reference is stored, but no binding step in this class
 * reads it.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel;

public class ActivityAddPersonalSkillsBindingImpl extends ActivityAddPersonalSkillsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * mapBindings places these views at slots 3 to 7, while the constructor's casts show slots 0
     * to 2 hold the root, the edit text and the list.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutError, 3);
        sViewsWithIds.put(R.id.layoutContentToolbar, 4);
        sViewsWithIds.put(R.id.ivBackActivityAddPersonalSkills, 5);
        sViewsWithIds.put(R.id.tvTitleActivityAddPersonalSkills, 6);
        sViewsWithIds.put(R.id.tvDoneActivityAddPersonalSkills, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddPersonalSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the three bound views plus the five id-only views listed in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddPersonalSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the keyword LiveData becomes local field 0
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (views.customedittext.TajawalRegularEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[7]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views in the
        // inflated layout.
        this.editTextActivityAddPersonalSkills.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcSkillsActivityAddPersonalSkills.setTag(null);
        setRootTag(root);
        // Starts in the 0x8 state so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both masks in
                // executeBindings (0xd and 0xc both contain it).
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
        // Returns false for any id other than 1 or 4, which tells the caller this binding has no
        // such variable.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.personalSkills.AddPersonalSkillsActivity) variable);
        }
        // 4: viewModel
        else if (4 == variableId) {
            setViewModel((SkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.personalSkills.AddPersonalSkillsActivity Activity) {
        // Only the field is written and no dirty bit is raised, so this call alone never leads to
        // executeBindings.
        this.mActivity = Activity;
    }

    public void setViewModel(@Nullable SkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both masks in executeBindings, so the keyword, the watcher and the
            // adapter are all read again from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base calls this when an observed field reports a change; local field 0, the keyword
        // LiveData, is the only one registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value as a whole changed. Raising 0x1 and returning true makes
     * the base schedule a rebind that refreshes only the edit text's text.
     */
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass raises
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkillsViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordGetValue = null;
        com.quatano.matloob.ui.activities.personalSkills.RecycleAddSkillsAdapter viewModelRcAddSkillsAdapter = null;
        android.text.TextWatcher viewModelKeywordTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

        // Mask 0xd covers keyword (0x1), view model (0x4) and invalidate-all (0x8). For example, a
        // keyword change alone gives 0x1, which passes here but fails 0xc below, so only the text
        // is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so later keyword changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        // Mask 0xc leaves out the keyword bit, so the adapter and watcher are fetched only when
        // the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rcAddSkillsAdapter
                    viewModelRcAddSkillsAdapter = viewModel.getRcAddSkillsAdapter();
                    // read viewModel.keywordTextWatcher
                    viewModelKeywordTextWatcher = viewModel.getKeywordTextWatcher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the attached watcher from being fed back its own edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextActivityAddPersonalSkills, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.editTextActivityAddPersonalSkills.addTextChangedListener(viewModelKeywordTextWatcher);
            // With a null view model the adapter here is null, which leaves the list with no
            // adapter.
            this.rcSkillsActivityAddPersonalSkills.setAdapter(viewModelRcAddSkillsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
