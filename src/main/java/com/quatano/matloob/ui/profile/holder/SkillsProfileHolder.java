/*
 * Caches the views of one skills section on the profile screen: a title, a FlowLayout that wraps
 * its child views onto new lines when a line fills up, and the ConstraintLayout that wraps the
 * content, all found once in the constructor.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.nex3z.flowlayout.FlowLayout;

public class SkillsProfileHolder extends RecyclerView.ViewHolder {

    public TextView mTxtTitleSkills;
    public FlowLayout mFlowLayoutSkills;
    public ConstraintLayout mConstrainyContent;
    public SkillsProfileHolder(View v) {
        super(v);
        mTxtTitleSkills=(TextView)v.findViewById(R.id.txt_title_skills);
        mFlowLayoutSkills=(FlowLayout) v.findViewById(R.id.flow_skills_item);
        mConstrainyContent=(ConstraintLayout)v.findViewById(R.id.constraint_skills_content);
    }
}
