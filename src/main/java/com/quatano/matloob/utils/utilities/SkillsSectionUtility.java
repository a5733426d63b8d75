/*
 * Adds one skill bubble to a FlowLayout on each call, inflating item_skills_bubble and setting its
 * text. To show several skills, callers call it once for each skill. getInstance creates the
 * single instance lazily on its first call.
 */
package com.quatano.matloob.utils.utilities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatano.matloob.R;
import com.nex3z.flowlayout.FlowLayout;

public class SkillsSectionUtility {

    private static SkillsSectionUtility ourInstance;

    public static SkillsSectionUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new SkillsSectionUtility();
        }
        return ourInstance;
    }

    public void setItemSkillsContent(String skills, LayoutInflater inflater, FlowLayout layoutIn) {
        // Null or empty text adds no bubble.
        if (skills == null || skills.isEmpty()) {
            return;
        }

        View layoutItem = inflater.inflate(R.layout.item_skills_bubble, null, false);
        TextView textItem = layoutItem.findViewById(R.id.txt_skills_item);
        textItem.setText(skills);
        layoutIn.addView(layoutItem);
    }
}
