/*
 * Lists skill names as chips, each with a cancel button. Each row shows one string, and a cancel
 * tap is forwarded, with the row's current adapter position, to the listener from
 * setCancelItemListener. Nothing here removes an entry; the listener only receives the index.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.profile.holder.SkillsAddHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;

import java.util.List;

public class SkillsAddAdapter extends RecyclerView.Adapter<SkillsAddHolder> {

    private Context mContext;
    private List<String> skillsList ;
    private OnListItemClick onCancelItemClick ;

    public SkillsAddAdapter(Context context , List<String> list){
        this.mContext = context ;
        this.skillsList = list ;
    }

    public void setCancelItemListener(OnListItemClick itemListener){
        onCancelItemClick = itemListener ;
    }

    @NonNull
    @Override
    public SkillsAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_skills , parent , false);
        return new SkillsAddHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillsAddHolder skillsProfileHolder, int position) {

        // Guards against binding a null or empty list.
        if (skillsList == null || skillsList.size() <= 0)
            return;

            final String skillsModel = skillsList.get(position);
            skillsProfileHolder.mTxtTitleSkills.setText(skillsModel);
        skillsProfileHolder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelItemClick != null){
                    // getAdapterPosition is read at click time, so the index stays correct after
                    // rows above have been inserted or removed.
                    onCancelItemClick.onClick(view, skillsProfileHolder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
       return skillsList.size() ;
    }
}
