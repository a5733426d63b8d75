/*
 * Plain holder of one user's skill sections plus an id and owner id, filled through its setters.
 * No field carries @SerializedName, so any Gson mapping would use the Java names as they stand,
 * such as userID and goodAt; unset ints read 0 and unset lists null.
 */
package com.quatano.matloob.data.model;

import java.util.List;

/**
 * Skill sections of one user, built by the callers (SkillsUtility copies them from Skills).
 */
public class SkillsInformation {
    /**
     * Primitive ints: 0 until set, with no null state to tell an unset value from a real 0.
     */
    private int id;
    /**
     * Owner's id; the field name keeps the capital ID, which matters for any name-based mapping.
     */
    private int userID;
    /**
     * Setters store the list they are given, not a copy, so later changes to that list by its
     * owner show up here, and the reverse.
     */
    private List<String> goodAt;
    private List<String> getAround;
    private List<String> languages;
    private List<String> qualifications;
    private List<String> education;
    private List<String> work;
    private List<String> experience;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public List<String> getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(List<String> goodAt) {
        this.goodAt = goodAt;
    }

    public List<String> getGetAround() {
        return getAround;
    }

    public void setGetAround(List<String> getAround) {
        this.getAround = getAround;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public List<String> getQualifications() {
        return qualifications;
    }

    public void setQualifications(List<String> qualifications) {
        this.qualifications = qualifications;
    }

    public List<String> getEducation() {
        return education;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public List<String> getWork() {
        return work;
    }

    public void setWork(List<String> work) {
        this.work = work;
    }

    public List<String> getExperience() {
        return experience;
    }

    public void setExperience(List<String> experience) {
        this.experience = experience;
    }

}
