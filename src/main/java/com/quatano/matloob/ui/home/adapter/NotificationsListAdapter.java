/*
 * Binds a list of user notifications into RecyclerView rows, using one item_notification layout
 * per entry. For each row, onBindViewHolder fills in the body text, a background that marks the
 * entry as seen or unseen, a relative time, and a profile image chosen by whether a user and a
 * picture exist. The list is held by reference and replaced as a whole through
 * updateNotificationList. Row taps go to the listener set through setNotificationClickListener, if
 * there is one.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.data.model.UserNotificationInformation;
import com.quatano.matloob.ui.home.holder.NotificationItemViewHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TimeAgoUtility;

import java.util.List;

public class NotificationsListAdapter extends RecyclerView.Adapter<NotificationItemViewHolder> {
    /**
     * Used both to inflate rows and to format relative times.
     */
    private Context mContext;
    private List<UserNotificationInformation> mListNotification;
    /**
     * Optional; while null, row taps do nothing.
     */
    private OnListItemClick clickNotificationListener;

    public NotificationsListAdapter(Context context, List<UserNotificationInformation> mListNotification) {
        this.mContext = context;
        this.mListNotification = mListNotification;
    }

    public void setNotificationClickListener(OnListItemClick clickNotificationListener) {
        this.clickNotificationListener = clickNotificationListener;
    }

    @Override
    public NotificationItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false);
        return new NotificationItemViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final NotificationItemViewHolder holder, final int position) {
        // An empty TranslationModel is the fallback so that getTimeAgo always receives a non-null
        // model, even when no translations are stored.
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        holder.mTxtNotification.setText(mListNotification.get(position).getBody());

        // Unseen entries get the tinted primary background and seen ones a transparent one; both
        // branches set it, so a recycled row is always reset.
        if (mListNotification.get(position).isSeen())
            holder.layoutContentRoot.setBackgroundResource(R.color.transparent);
        else
            holder.layoutContentRoot.setBackgroundResource(R.color.transparent_10_color_primary);

        // With no date the time text is cleared, so a reused row does not keep an earlier time.
        if (mListNotification.get(position).getDate() != null)
            holder.mTxtTimeNotification.setText(TimeAgoUtility.getInstance().getTimeAgo(mListNotification.get(position).getDate(), mContext, translationModel));
        else
            holder.mTxtTimeNotification.setText("");

        // There are three cases: a user with a picture shows that picture, a user without one
        // shows the placeholder icon, and a notification with no user shows the toolbar logo
        // drawable.
        if (mListNotification.get(position).getUser() != null) {
            if (mListNotification.get(position).getUser().getPicture() != null)
                holder.mImgProfileNotif.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mListNotification.get(position).getUser().getPicture().getPath()));
            else
                holder.mImgProfileNotif.setImageResource(R.drawable.icon_placeholder);
        } else {
            holder.mImgProfileNotif.setImageResource(R.drawable.matloob_logo_toolbar);
        }

        holder.itemView.setOnClickListener(view -> {
            if (clickNotificationListener != null) {
                // The position is read at tap time, so it reflects any moves since binding;
                // RecyclerView returns NO_POSITION (-1) when the row is no longer bound to an
                // item.
                clickNotificationListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListNotification.size();
    }

    public void updateNotificationList(List<UserNotificationInformation> mListNotification) {
        // The caller's list is kept as is, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        this.mListNotification = mListNotification;
        notifyDataSetChanged();
    }

}
