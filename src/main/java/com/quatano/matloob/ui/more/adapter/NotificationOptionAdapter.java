/*
 * Shows one row per notification category, with a translated title and a comma-joined list of the
 * channels (email, SMS, push) switched on for it. The constructor and updateListNotifConfig copy
 * the caller's entries into optionsNotifList, which alone drives the row count and getItem. Edits
 * to the caller's list therefore show only after updateListNotifConfig. Row labels come from the
 * TranslationModel held by PreferencesUtility, read again on each bind, and row taps go to the
 * listener along with the bound NotificationInformation.
 */
package com.quatano.matloob.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.NotificationInformation;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.more.holder.NotificationOptionsHolder;
import com.quatano.matloob.utils.enums.NotificationAction;
import com.quatano.matloob.utils.interfaces.onNotifItemClickListner;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.util.ArrayList;
import java.util.List;

public class NotificationOptionAdapter extends RecyclerView.Adapter<NotificationOptionsHolder> {

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private onNotifItemClickListner onNotifOptionsItemClick;
    private Context mContext;
    private List<NotificationInformation> notificationConfigList;
    private ArrayList optionsNotifList;

    public NotificationOptionAdapter(Context mContext, List<NotificationInformation> notificationConfigList) {
        // Entries are copied into a separate list, so the adapter keeps its own row set.
        this.optionsNotifList = new ArrayList<>();
        this.optionsNotifList.addAll(notificationConfigList);
        this.notificationConfigList = notificationConfigList;
        this.mContext = mContext;

    }

    /**
     * The click handlers read this field only when a tap happens, so rows already bound pick up a
     * new or replaced listener.
     */
    public void setNotifOptionItemListener(onNotifItemClickListner onNotifOptionsItemClick){
        this.onNotifOptionsItemClick = onNotifOptionsItemClick;
    }

    @Override
    public NotificationOptionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view_notif_options,parent,false);
        return new NotificationOptionsHolder(rootView);
    }

    @Override
    public void onBindViewHolder(NotificationOptionsHolder holder, int position) {
        TranslationModel translationModel= PreferencesUtility.getInstance().getTranslationModel();
        // Declared final so the click handlers below can capture the item bound to this row.
        final NotificationInformation notifItem= getItem(position);
        // Each NotificationAction maps to one translated label; enum constants are compared by
        // reference.
        if(notifItem.getAction()== NotificationAction.TRANS)
            holder.mTxtTitleOptionNotif.setText(translationModel.getTransctional());
        else if(notifItem.getAction()== NotificationAction.TSK_UPDT)
            holder.mTxtTitleOptionNotif.setText(translationModel.getTaskUpdates());
        else if(notifItem.getAction()== NotificationAction.TSK_REM)
            holder.mTxtTitleOptionNotif.setText(translationModel.getTaskReminders());
        else if(notifItem.getAction()== NotificationAction.M_ALERT)
            holder.mTxtTitleOptionNotif.setText(translationModel.getMatloobAlerts());
        else if(notifItem.getAction()== NotificationAction.TSK_RECOM)
            holder.mTxtTitleOptionNotif.setText(translationModel.getTaskRecomendations());
        else if(notifItem.getAction()== NotificationAction.HELP_INFO)
            holder.mTxtTitleOptionNotif.setText(translationModel.getHelpfulInformation());
        else if(notifItem.getAction()== NotificationAction.UPDT_NEWS)
            holder.mTxtTitleOptionNotif.setText(translationModel.getUpdatesNewsletters());
        else if(notifItem.getAction()== NotificationAction.PORT_UPDT)
            holder.mTxtTitleOptionNotif.setText(translationModel.getProfilePortfolioLable());
        else if(notifItem.getAction()== NotificationAction.SRV_REQ)
            holder.mTxtTitleOptionNotif.setText(translationModel.getProfileServices());

        // Enabled channels are appended in a fixed order: email, SMS, push. With labels E and S
        // and push off, this builds "E ,S ," and the trim below leaves "E ,S ".
        String settings= "";
        if (notifItem.getEmail()){
                settings= settings + translationModel.getEmail() + " ,";
        }
        if(notifItem.getSms()){
                settings=settings + translationModel.getSms() + " ,";
        }
        if(notifItem.getPush()){
                settings = settings + translationModel.getPush();
        }
        // drop the trailing separator when push is not enabled
        if(settings.endsWith(",")){
            settings = settings.substring(0, settings.length() - 1);
        }


        holder.mTxtOptionsSettingsNotif.setText(settings);

        // The content area and the outer container report the same item, so a tap anywhere on the
        // row reaches the listener.
        holder.mConstraintLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onNotifOptionsItemClick!=null)
                    onNotifOptionsItemClick.onClick(view,notifItem);
            }
        });

        holder.mConstraintLayoutItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onNotifOptionsItemClick!=null)
                    onNotifOptionsItemClick.onClick(view,notifItem);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the copied list, not notificationConfigList.
        return optionsNotifList.size();
    }

    /**
     * The cast is needed because optionsNotifList is a raw ArrayList. It only holds the
     * NotificationInformation objects copied in the constructor or in updateListNotifConfig.
     */
    public NotificationInformation getItem(int itemPos){
        return (NotificationInformation) optionsNotifList.get(itemPos);

    }

    /**
     * Clears and refills the copy in place, then redraws every row; a null list makes addAll throw
     * NullPointerException after the old rows are cleared.
     */
    public void updateListNotifConfig(List<NotificationInformation> notificationConfigList) {
        this.notificationConfigList = notificationConfigList;
        this.optionsNotifList.clear();
        this.optionsNotifList.addAll(notificationConfigList);
        notifyDataSetChanged();
    }
}
