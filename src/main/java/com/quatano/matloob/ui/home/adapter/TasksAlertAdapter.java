/*
 * Lists saved task alerts in two_text_list_item rows, each with a title, a subtitle and a delete
 * icon. The inner ViewHolder is non-static so that bind can read the adapter's current list and
 * both callbacks. Taps on the delete icon go to onRemoveAlert, and taps on the rest of the row go
 * to onListItemClick, each with the row index. updateList swaps in a new list and redraws all
 * rows.
 */
package com.quatano.matloob.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TaskAlert;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.util.ArrayList;

public class TasksAlertAdapter extends RecyclerView.Adapter<TasksAlertAdapter.ViewHolder> {

    Context context;
    ArrayList<TaskAlert> taskAlerts;
    /**
     * Both callbacks may be null, in which case the matching tap is ignored.
     */
    OnListItemClick onRemoveAlert;
    OnListItemClick onListItemClick;



    public TasksAlertAdapter(Context context, ArrayList<TaskAlert> taskAlerts, OnListItemClick onRemoveAlert, OnListItemClick onListItemClick ) {
        this.context = context;
        this.taskAlerts = taskAlerts;
        this.onRemoveAlert = onRemoveAlert;
        this.onListItemClick = onListItemClick;
    }

    @Override
    public TasksAlertAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates from the parent's context rather than the stored one.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.two_text_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.bind(i);
    }

    @Override
    public int getItemCount() {
        return taskAlerts.size();
    }

    public void updateList(ArrayList<TaskAlert> taskAlerts) {
        this.taskAlerts = taskAlerts;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView sub;
        ImageView delete;

        /**
         * Read once when the holder is built, so a later change to the stored translations reaches
         * only newly created holders.
         */
        TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();



        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            sub = itemView.findViewById(R.id.sub);
            delete = itemView.findViewById(R.id.delete);
        }

        public void bind(int i) {
            this.title.setText(taskAlerts.get(i).getKeyword());
            if (taskAlerts.get(i).isRemote()) {
                sub.setText(translationModel.getBtnRemotely());
            } else {
                // A non-remote alert shows the place, a comma, then the radius joined directly to
                // the km label; for example, place "X", radius 10 and label "km" give "X, 10km".
                sub.setText(taskAlerts.get(i).getAddress().getPlace() + ", " + taskAlerts.get(i).getRadius() + translationModel.getKm());
            }
            // Both listeners capture the index passed to this bind and are replaced on every
            // rebind, so a recycled row reports its latest index.
            delete.setOnClickListener(view -> {
                if (onRemoveAlert != null)
                    onRemoveAlert.onClick(view, i);
            });
            itemView.setOnClickListener(view -> {
                if (onListItemClick!= null)
                    onListItemClick.onClick(view, i);
            });
        }
    }
}
