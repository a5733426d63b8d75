/*
 * Binds the custom alert dialog layout, which declares no binding variables. The constructor maps
 * the root ConstraintLayout and the four views with ids into the base class, and a single dirty
 * bit is the only state, marking a rebind that has nothing to apply. Mapping, tag setup and the
 * first invalidateAll all run once, in the constructor.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatano.matloob.R;

public class CustomAlertDialog2BindingImpl extends CustomAlertDialog2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so these ids take slots 1 to 4.
        sViewsWithIds.put(R.id.title_custom_alert, 1);
        sViewsWithIds.put(R.id.message_custom_alert, 2);
        sViewsWithIds.put(R.id.positive_btn_custom_alert, 3);
        sViewsWithIds.put(R.id.negative_btn_custom_alert, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CustomAlertDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomAlertDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (views.customtextview.TajawalRegularTextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (views.customtextview.TajawalRegularTextView) bindings[3]
            , (views.customtextview.TajawalRegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root layout; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variable ids, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag is the only effect, and it makes
            // hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
