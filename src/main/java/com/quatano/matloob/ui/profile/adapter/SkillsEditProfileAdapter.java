/*
 * Shows one row per entry of a map from a title string to a list of skill strings. The constructor
 * and updateListSkills copy the map's entries into a raw list in the map's iteration order, and
 * getItem casts each one back to Map.Entry for binding. Each row shows the key as its title and,
 * when the value list is non-empty, the text SkillsUtility builds from that list. Tapping a row
 * reports its current adapter position to the listener.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.profile.holder.SkillsEditProfileHolder;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.SkillsUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SkillsEditProfileAdapter extends RecyclerView.Adapter<SkillsEditProfileHolder>{

    /**
     * Raw list holding Map.Entry objects; getItem is the only place it is read and does the cast.
     */
    private  ArrayList skillsList ;
    private OnListItemClick onSkillsItemClick ;

    public SkillsEditProfileAdapter(Map<String, List<String>> mapSkills){
        skillsList = new ArrayList<>() ;
        skillsList.addAll(mapSkills.entrySet()) ;
    }

    public void setSkillsItemListener(OnListItemClick itemListener){
        onSkillsItemClick = itemListener ;
    }

    @NonNull
    @Override
    public SkillsEditProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skills_edit_profile , parent , false);
        return new SkillsEditProfileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillsEditProfileHolder skillsEditProfileHolder, int position) {
        final Map.Entry<String,List<String>> skillsModel = getItem(position) ;
        skillsEditProfileHolder.mTxtTitleSkills.setText(skillsModel.getKey());
        if (skillsModel.getValue().size() > 0){
            skillsEditProfileHolder.mTxtBodySkills.setText(SkillsUtility.getInstance().getSkillsByClick(skillsModel.getValue()));
        }else {
            // An empty value list clears the body text, so a recycled row does not keep an earlier
            // entry's text.
            skillsEditProfileHolder.mTxtBodySkills.setText("");
        }
        skillsEditProfileHolder.mConstraintLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSkillsItemClick != null){
                    onSkillsItemClick.onClick(view, skillsEditProfileHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
       return skillsList.size() ;
    }
    /**
     * Callers can pass the position from a row tap to this method to get that row's title and
     * skill list.
     */
    public Map.Entry<String, List<String>> getItem(int position) {
        return (Map.Entry<String, List<String>>) skillsList.get(position);
    }

    public void updateListSkills(Map<String, List<String>> mapSkills){
        // A fresh list is built each time, so later changes to the new map's entry set do not
        // change which rows exist until this is called again.
        skillsList = new ArrayList<>() ;
        skillsList.addAll(mapSkills.entrySet()) ;
        notifyDataSetChanged();
    }
}
