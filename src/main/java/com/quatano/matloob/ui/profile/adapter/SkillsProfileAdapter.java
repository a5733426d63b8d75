/*
 * Shows skills read-only. Each map entry becomes a card with the key as its title, and
 * SkillsSectionUtility adds one chip per skill string to the card's flow layout. Entries are
 * copied into a list at construction, and no method replaces them, so the rows are fixed for the
 * adapter's life.
 */
package com.quatano.matloob.ui.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.profile.holder.SkillsProfileHolder;
import com.quatano.matloob.utils.utilities.SkillsSectionUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SkillsProfileAdapter extends RecyclerView.Adapter<SkillsProfileHolder> {

    private Context mContext ;
    /**
     * Reassigned on every bind to the current row's list; no value carries over between rows.
     */
    private List<String> mSkillsValue = new ArrayList<>();
    private  ArrayList skillsList = new ArrayList() ;

    public SkillsProfileAdapter(Context context, Map<String, List<String>> mapSkills){
        skillsList.addAll(mapSkills.entrySet()) ;
        this.mContext = context ;
    }

    @NonNull
    @Override
    public SkillsProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skills_profile , parent , false);
        return new SkillsProfileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillsProfileHolder holder, int position) {
            final Map.Entry<String, List<String>> skillsModel = getItem(position);
            mSkillsValue = skillsModel.getValue();
            // Entries with a null or empty list still count as rows but are hidden with GONE, so
            // they take no space.
            if (mSkillsValue == null || mSkillsValue.isEmpty()){
                holder.mConstrainyContent.setVisibility(View.GONE);
            }else {
                holder.mConstrainyContent.setVisibility(View.VISIBLE);
                holder.mTxtTitleSkills.setText(skillsModel.getKey());
                // Removing the old chips first stops a recycled card from collecting chips from
                // rows it showed earlier.
                holder.mFlowLayoutSkills.removeAllViews();
                for (String skillsItem:mSkillsValue) {
                    SkillsSectionUtility.getInstance().setItemSkillsContent(skillsItem ,LayoutInflater.from(mContext) , holder.mFlowLayoutSkills);
                }
            }

    }

    @Override
    public int getItemCount() {
        return skillsList.size();
    }
    public Map.Entry<String, List<String>> getItem(int position) {
        return (Map.Entry<String, List<String>>) skillsList.get(position);
    }
}
