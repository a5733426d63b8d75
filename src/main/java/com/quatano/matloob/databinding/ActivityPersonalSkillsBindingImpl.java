/*
 * Keeps the personal-skills screen's views in step with a SkillsViewModel: it finds the layout's
 * views once, records what changed in a bit mask, and on each rebind shows either the error layout
 * or the skills list and gives the list its adapter. Setters and the LiveData callback only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under
 * the same lock and updates only the views whose inputs changed. Bit 0x1 marks a new isErrorShown
 * value, 0x4 a new view model, and 0x8 a full invalidation.
 */
package com.quatano.matloob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;

public class ActivityPersonalSkillsBindingImpl extends ActivityPersonalSkillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root and slot 1 is the list; neither is listed here, so this table covers slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutError, 2);
        sViewsWithIds.put(R.id.layoutContentToolbar, 3);
        sViewsWithIds.put(R.id.ivBackActivityPersonalSkills, 4);
        sViewsWithIds.put(R.id.ivAddSkillActivityPersonalSkills, 5);
        sViewsWithIds.put(R.id.tvTitleActivityPersonalSkills, 6);
        sViewsWithIds.put(R.id.ivCoverActivityPersonalSkills, 7);
        sViewsWithIds.put(R.id.ivUserProfileActivityPersonalSkills, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one for each index 0 to 8 read by the private constructor, and passes
        // the filled array on to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which executeBindings uses for isErrorShown
        // at local id 0. The view arguments follow the base class's parameter order, so a changed
        // index here would cast or store the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (views.customtextview.TajawalBoldTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the layout set on the root and on the list once mapBindings has
        // found these views.
        this.mboundView0.setTag(null);
        this.rcSkillsActivityPersonalSkills.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x8, so the first executeBindings runs both the
        // visibility block and the adapter block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both update masks include it: 0xd
                // (0x1|0x4|0x8) and 0xc (0x4|0x8).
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
        // Id 1 goes to setActivity and id 4 to setViewModel. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.personalSkills.PersonalSkillsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatano.matloob.ui.activities.personalSkills.PersonalSkillsActivity Activity) {
        // Only stores the reference. No bit is set and no rebind is requested, since no expression
        // in executeBindings reads the activity.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The 4 here matches the variable id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers for isErrorShown. Changes in any
        // other slot return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsErrorShown, int fieldId) {
        // Sets bit 0x1 so the next pass recomputes both visibilities. The adapter block's mask,
        // 0xc, leaves out 0x1, so the adapter is not touched.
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
            // Because the mask is read and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsErrorShown = null;
        int viewModelIsErrorViewRcViewError = 0;
        int viewModelIsErrorViewRcViewErrorViewRcView = 0;
        com.quatano.matloob.ui.activities.personalSkills.RecyclePersonalSkillsAdapter viewModelRcSkillsAdapter = null;
        com.quatano.matloob.ui.activities.personalSkills.SkillsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsErrorShownGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isErrorShown
                    viewModelIsErrorShown = viewModel.isErrorShown();
                }
                // Registers even when the view model is null, which swaps the observed LiveData,
                // so an old view model's value no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsErrorShown);
                // read viewModel.isErrorShown.getValue()
                viewModelIsErrorShownGetValue = viewModelIsErrorShown != null ? viewModelIsErrorShown.getValue() : null;

                // safeUnbox turns null into false. A missing view model or an unset value
                // therefore leaves the list visible and the error layout gone.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorShownGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // the error layout is shown and the list hidden while an error is shown
                viewModelIsErrorViewRcViewError = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) ? (0) : (8));
                // The list gets the opposite value, so only one of the two is visible. For
                // example, true gives the list 8 (View.GONE), and false gives it 0 (View.VISIBLE).
                viewModelIsErrorViewRcViewErrorViewRcView = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorShownGetValue) ? (8) : (0));
        }
        // Only a new view model or a full invalidation (0x4 or 0x8) reloads the adapter; a bare
        // isErrorShown change (0x1) skips this block. With a null view model the adapter read
        // stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rcSkillsAdapter
                    viewModelRcSkillsAdapter = viewModel.getRcSkillsAdapter();
                }
        }
        // All values are read before any view is written, and each write is guarded by the same
        // mask as the read that produced its value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutError.setVisibility(viewModelIsErrorViewRcViewError);
            this.rcSkillsActivityPersonalSkills.setVisibility(viewModelIsErrorViewRcViewErrorViewRcView);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when the view model is absent, which removes any adapter the list held
            // before.
            this.rcSkillsActivityPersonalSkills.setAdapter(viewModelRcSkillsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
