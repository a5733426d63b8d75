package com.quatano.matloob.utils.interfaces;

import com.quatano.matloob.data.model.Skills;

/**
 * Skill picked in a skills list.
 */
public interface OnSkillSelected {
    void onSkillSelected(Skills skillModel);
}
