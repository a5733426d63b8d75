/*
 * Caches the views of one skills row on the edit-profile screen: a title and a body text view,
 * plus the ConstraintLayout that wraps the row's content, all looked up once when the holder is
 * built.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class SkillsEditProfileHolder extends RecyclerView.ViewHolder {

    public TextView mTxtTitleSkills,mTxtBodySkills;
    public ConstraintLayout mConstraintLayoutContent;

    public SkillsEditProfileHolder(View v) {
        super(v);
        mTxtTitleSkills=(TextView)v.findViewById(R.id.txt_title_skills);
        mTxtBodySkills=(TextView)v.findViewById(R.id.txt_body_skills);
        mConstraintLayoutContent=(ConstraintLayout)v.findViewById(R.id.constraint_skills_content);
    }
}
