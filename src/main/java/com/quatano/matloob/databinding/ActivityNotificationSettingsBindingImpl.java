/*
 * Carries the notification settings screen's two variables into its views. The view model supplies
 * the list adapter, and the activity is used by the back arrow's click. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then does only the work whose bits were set. The back arrow's listener is a generated
 * OnClickListener that calls _internalCallbackOnClick with source id 1, and that method reads
 * mActivity at the moment of the click.
 */
package com.quatano.matloob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatano.matloob.R;
import com.quatano.matloob.generated.callback.OnClickListener;
import com.quatano.matloob.ui.activities.notificationSettings.adapter.NotificationSettingsAdapter;

/**
 * Binds the back arrow to activity.finish() and the list's adapter to
 * viewModel.getRcNotificationSettingsAdapter().
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements com.quatano.matloob.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (back arrow, list) are found by their binding tags. The rest have ids only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContentToolbar, 3);
        sViewsWithIds.put(R.id.tvTitleActivity, 4);
        sViewsWithIds.put(R.id.radioGroupNotificationsTabs, 5);
        sViewsWithIds.put(R.id.radioButtonEmails, 6);
        sViewsWithIds.put(R.id.radioButtonNotifications, 7);
        sViewsWithIds.put(R.id.tvNotificationSettingsNote, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, the two views found by binding tag in 1 and 2, and the views
        // found by id in 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (views.customtextview.TajawalRegularTextView) bindings[8]
            , (views.customtextview.TajawalBoldTextView) bindings[4]
            );
        // The back arrow and the list were found by their binding tags, and those tags are cleared
        // once mapping is done.
        this.ivBackActivity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcNotificationSettingsActivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must already exist here, because the pass this schedules attaches it to the
        // back arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks executeBindings tests (0x4 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 4 are the same property ids the setters pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsViewModel) variable);
        }
        else {
            // Unknown ids are not stored and are reported as false so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsActivity Activity) {
        // The activity is read only when the back arrow is clicked, so no view needs rebinding.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the activity, property id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reads the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the adapter lookup and the setAdapter call use the same
        // view model.
        com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsViewModel viewModel = mViewModel;
        NotificationSettingsAdapter viewModelRcNotificationSettingsAdapter = null;

        // 0x6 is viewModel (0x2) or full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRcNotificationSettingsAdapter()
                    viewModelRcNotificationSettingsAdapter = viewModel.getRcNotificationSettingsAdapter();
                }
        }
        // Only a full pass reaches this. For example, after setViewModel alone dirtyFlags is 0x2,
        // and 0x2 & 0x4 is 0, so the listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads mActivity at click time, so later setActivity calls need no
            // reattaching.
            this.ivBackActivity.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the adapter is set to null and the list shows nothing.
            this.rcNotificationSettingsActivity.setAdapter(viewModelRcNotificationSettingsAdapter);
        }
    }
    /**
     * Called by mCallback1 for back arrow clicks. This class creates only source id 1, so sourceId
     * is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {

            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
