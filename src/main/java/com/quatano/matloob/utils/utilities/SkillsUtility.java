/*
 * Moves skill data between Skills and SkillsInformation and builds ordered maps from translated
 * category titles to skill lists for display and editing. Seven categories always appear in the
 * same order: goodAt, getAround, languages, qualifications, experience, education, work. The
 * position switches use indexes 0 to 6 in that order, and addSkillsToEditProfile inserts its keys
 * in that order too. As a result, a position taken from that map's iteration selects, describes
 * and updates the same category. getInstance creates the single instance lazily.
 */
package com.quatano.matloob.utils.utilities;

import android.content.Context;

import com.quatano.matloob.data.model.Skills;
import com.quatano.matloob.data.model.SkillsInformation;
import com.quatano.matloob.data.model.TranslationModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SkillsUtility {

    private static SkillsUtility ourInstance;

    public static SkillsUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new SkillsUtility();
        }

        return ourInstance;
    }

    /**
     * Copies the seven category values and userId into a new SkillsInformation whose id is always
     * 1, whatever the input. A null skills argument throws NullPointerException.
     */
    public SkillsInformation getSkillsInformationBySkills(Skills skills, int userId) {
        SkillsInformation skillsInformation = new SkillsInformation();
        skillsInformation.setId(1);
        skillsInformation.setGoodAt(skills.getGoodAt());
        skillsInformation.setGetAround(skills.getGetAround());
        skillsInformation.setLanguages(skills.getLanguages());
        skillsInformation.setQualifications(skills.getQualifications());
        skillsInformation.setUserID(userId);
        skillsInformation.setEducation(skills.getEducation());
        skillsInformation.setWork(skills.getWork());
        skillsInformation.setExperience(skills.getExperience());

        return skillsInformation;
    }

    /**
     * Returns an empty map for null skills. Otherwise it inserts all seven categories in the fixed
     * order, and a null or empty category is replaced by a new empty ArrayList. This keeps every
     * category editable and keeps positions 0 to 6 aligned with iteration order, as long as the
     * translated titles are distinct. If two titles are equal, the later put replaces the earlier
     * entry and the map has fewer keys.
     */
    public LinkedHashMap<String, List<String>> addSkillsToEditProfile(Context context, SkillsInformation skills, TranslationModel translation) {
        LinkedHashMap<String, List<String>> items = new LinkedHashMap<>();
        if (skills == null ) {
            return items;
        }

        if (skills.getGoodAt() != null && !skills.getGoodAt().isEmpty()) {
            items.put(translation.getEditSkillCategorySpecialities(), skills.getGoodAt());
        } else {
            items.put(translation.getEditSkillCategorySpecialities(), new ArrayList<>());
        }

        if (skills.getGetAround() != null && !skills.getGetAround().isEmpty()) {
            items.put(translation.getEditSkillCategoryTransportation(), skills.getGetAround());
        } else {
            items.put(translation.getEditSkillCategoryTransportation(), new ArrayList<>());
        }


        if (skills.getLanguages() != null && !skills.getLanguages().isEmpty()) {
            items.put(translation.getEditSkillCategoryLanguages(), skills.getLanguages());
        } else {
            items.put(translation.getEditSkillCategoryLanguages(), new ArrayList<>());
        }

        if (skills.getQualifications() != null && !skills.getQualifications().isEmpty()) {
            items.put(translation.getEditSkillCategoryQualifications(), skills.getQualifications());
        } else {
            items.put(translation.getEditSkillCategoryQualifications(), new ArrayList<>());
        }

        if (skills.getExperience() != null && !skills.getExperience().isEmpty()) {
            items.put(translation.getEditSkillCategoryExperience(), skills.getExperience());
        } else {
            items.put(translation.getEditSkillCategoryExperience(), new ArrayList<>());
        }


        if (skills.getEducation() != null && !skills.getEducation().isEmpty()) {
            items.put(translation.getEditSkillCategoryEducation(), skills.getEducation());
        } else {
            items.put(translation.getEditSkillCategoryEducation(), new ArrayList<>());
        }


        if (skills.getWork() != null && !skills.getWork().isEmpty()) {
            items.put(translation.getEditSkillCategoryWork(), skills.getWork());
        } else {
            items.put(translation.getEditSkillCategoryWork(), new ArrayList<>());
        }

        return items;
    }

    /**
     * Same order as the edit map, but categories that are null or empty are left out. Map
     * positions here therefore do not match the 0 to 6 indexes once any category is skipped. For
     * example, with getGetAround() empty, languages sits at position 1.
     */
    public LinkedHashMap<String, List<String>> addSkillsToProfile(Context context, SkillsInformation skills, TranslationModel translation) {
        LinkedHashMap<String, List<String>> items = new LinkedHashMap<>();

        if (skills == null) {
            return items;
        }

        if (skills.getGoodAt() != null && !skills.getGoodAt().isEmpty()) {
            items.put(translation.getEditSkillCategorySpecialities(), skills.getGoodAt());
        }

        if (skills.getGetAround() != null && !skills.getGetAround().isEmpty()) {
            items.put(translation.getEditSkillCategoryTransportation(), skills.getGetAround());
        }

        if (skills.getLanguages() != null && !skills.getLanguages().isEmpty()) {
            items.put(translation.getEditSkillCategoryLanguages(), skills.getLanguages());
        }

        if (skills.getQualifications() != null && !skills.getQualifications().isEmpty()) {
            items.put(translation.getEditSkillCategoryQualifications(), skills.getQualifications());
        }

        if (skills.getExperience() != null && !skills.getExperience().isEmpty()) {
            items.put(translation.getEditSkillCategoryExperience(), skills.getExperience());
        }

        if (skills.getEducation() != null && !skills.getEducation().isEmpty()) {
            items.put(translation.getEditSkillCategoryEducation(), skills.getEducation());
        }

        if (skills.getWork() != null && !skills.getWork().isEmpty()) {
            items.put(translation.getEditSkillCategoryWork(), skills.getWork());
        }

        return items;
    }

    /**
     * The result is the map built by addSkillsToProfile. Because || short-circuits, each pass of
     * the loop removes at most one matching value, and the loop ends on the first pass where
     * neither removal changes the map.
     */
    public LinkedHashMap<String, List<String>> setProfileSkills(Context context, SkillsInformation skills, TranslationModel translation) {
        LinkedHashMap<String, List<String>> items = new LinkedHashMap<>();
        items = addSkillsToProfile(context, skills, translation);

        while (items.values().remove("") || items.values().remove(null)) {
        }

        return items;
    }


    /**
     * Joins the items with commas, then drops the trailing one: ["A", "B"] builds "A,B," and
     * returns "A,B". An empty list returns an empty result. Commas inside items are not escaped,
     * so they cannot be told apart from separators.
     */
    public String getSkillsByClick(List<String> selectedSkills) {
        StringBuilder formatSelectedSkills = new StringBuilder();

        for (String item : selectedSkills) {
            formatSelectedSkills.append(item + ",");
        }
        // Drop the trailing separator
        if (formatSelectedSkills.length() > 0) {
            formatSelectedSkills.deleteCharAt(formatSelectedSkills.length() - 1);
        }

        return formatSelectedSkills.toString();
    }


    /**
     * Maps a category position to the list from that field's getter. A position outside 0 to 6
     * returns null, and a null skills argument throws NullPointerException.
     */
    public List<String> getSkillsSelected(SkillsInformation skills, int categoryPosition) {
        List<String> itemSelected = null;
        switch (categoryPosition) {
            case 0:
                itemSelected = skills.getGoodAt();
                break;

            case 1:
                itemSelected = skills.getGetAround();
                break;

            case 2:
                itemSelected = skills.getLanguages();
                break;

            case 3:
                itemSelected = skills.getQualifications();
                break;

            case 4:
                itemSelected = skills.getExperience();
                break;

            case 5:
                itemSelected = skills.getEducation();
                break;

            case 6:
                itemSelected = skills.getWork();
                break;
        }

        return itemSelected;
    }


    /**
     * Picks the hint text for the same 0 to 6 positions. Any other position returns the initial
     * empty string.
     */
    public String getSkillsQuestion(Context context, int categoryPosition, TranslationModel translation) {
        String skillsQuestion = "";
        switch (categoryPosition) {

            case 0:
                skillsQuestion = translation.getEditSkillCategorySpecialitiesHint();
                break;

            case 1:
                skillsQuestion = translation.getEditSkillCategoryTransportationHint();
                break;

            case 2:
                skillsQuestion = translation.getEditSkillCategoryLanguagesHint();
                break;

            case 3:
                skillsQuestion = translation.getEditSkillCategoryQualificationsHint();
                break;

            case 4:
                skillsQuestion = translation.getEditSkillCategoryExperienceHint();
                break;

            case 5:
                skillsQuestion = translation.getEditSkillCategoryEducationHint();
                break;

            case 6:
                skillsQuestion = translation.getEditSkillCategoryWorkHint();
                break;
        }
        return skillsQuestion;
    }


    /**
     * Stores itemChecked in the field for the given position, using the same 0 to 6 order as
     * getSkillsSelected. Any other position leaves skills unchanged.
     */
    public void updateSkillsItem(int categoryPosition, List<String> itemChecked, SkillsInformation skills) {
        switch (categoryPosition) {

            case 0:
                skills.setGoodAt(itemChecked);
                break;

            case 1:
                skills.setGetAround(itemChecked);
                break;

            case 2:
                skills.setLanguages(itemChecked);
                break;

            case 3:
                skills.setQualifications(itemChecked);
                break;

            case 4:
                skills.setExperience(itemChecked);
                break;

            case 5:
                skills.setEducation(itemChecked);
                break;

            case 6:
                skills.setWork(itemChecked);
                break;
        }
    }

}
