/*
 * Gson model used in two shapes: a skill as id and name, and a user's skill sections as lists of
 * strings; fields of the shape not present in a given reply stay null. checked has no
 * @SerializedName, yet Gson maps fields by their own name by default and the field is not
 * transient, so Gson also writes it out as checked and would read a checked key.
 */
package com.quatano.matloob.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A skill (id, name) of the skills list, and the user's skill sections. isChecked is local
 * selection state of the add-skills screen.
 */
public class Skills implements Serializable {
    /**
     * Null for a skill typed in by the user that the server does not know yet.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Selection state of the add-skills list, set by its adapter.
     */
    private boolean checked;
    /**
     * Each section list is null when its key is absent, not empty; check before iterating.
     */
    @SerializedName("good_at")
    private List<String> goodAt;
    /**
     * Key get_around; the getter reads getGetAround because the field name itself starts with get.
     */
    @SerializedName("get_around")
    private List<String> getAround;
    @SerializedName("languages")
    private List<String> languages;
    @SerializedName("qualifications")
    private List<String> qualifications;
    @SerializedName("education")
    private List<String> education;
    @SerializedName("work")
    private List<String> work;
    @SerializedName("experience")
    private List<String> experience;

    /**
     * Returns the boxed id; unboxing it when it is null throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Plain setter with no change notification; a view showing this flag will not update on its
     * own.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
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
