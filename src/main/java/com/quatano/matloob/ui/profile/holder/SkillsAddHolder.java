/*
 * Holds one removable skill entry: a text view for the skill name and an image view that serves as
 * its cancel button, both found once in the constructor.
 */
package com.quatano.matloob.ui.profile.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;

public class SkillsAddHolder extends RecyclerView.ViewHolder {

    public TextView mTxtTitleSkills;
    public ImageView mBtnCancel;
    public SkillsAddHolder(View v) {
        super(v);
        mTxtTitleSkills=(TextView)v.findViewById(R.id.txt_item_skills);
        mBtnCancel=(ImageView)v.findViewById(R.id.btn_cancel_skills);
    }
}
