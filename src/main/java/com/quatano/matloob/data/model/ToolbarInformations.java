/*
 * A Serializable holder for a toolbar's settings, all of them int IDs plus one title string: a
 * back button ID, a title layout ID and text, up to three end pictures each given as a layout ID
 * and resource ID pair, and a visibility status for the first picture. Each constructor fills a
 * different subset of fields and leaves the rest at their Java defaults, 0 or a null title.
 * Because of this, a reader of the getters cannot tell an unset ID from an explicit 0. The setters
 * can fill in or overwrite any field after construction.
 */
package com.quatano.matloob.data.model;

import java.io.Serializable;

public class ToolbarInformations implements Serializable {


    private int btnBackId;
    /**
     * titleResourceId is assigned by no constructor; only setTitleResourceId gives it a value
     * other than 0.
     */
    private int titleLayoutId ,titleResourceId  ;

    /**
     * Each end picture is a pair: the layout ID of the view and the resource ID to show in it.
     */
    private  int picture1EndLayoutId ,picture1EndResourceId ,  picture2EndLayoutId , picture2EndResourceId ;
    /**
     * picture1EndVisibilityStatus is set only by the five-argument constructor, and the picture3
     * pair only by the eight-argument one.
     */
    private int picture1EndVisibilityStatus, picture3EndResourceId ,picture3EndLayoutId  ;
    private String title;

    /**
     * Leaves the title null and every other ID at 0.
     */
    public ToolbarInformations(int btnBackId) {
        this.btnBackId = btnBackId;
    }

    public ToolbarInformations(int titleLayoutId ,String title ) {
        this.titleLayoutId = titleLayoutId;
        this.title = title;
    }

    /**
     * The only constructor that sets picture1EndVisibilityStatus; it does not touch the picture2
     * or picture3 pairs.
     */
    public ToolbarInformations(int titleLayoutId ,String title , int picture1EndLayoutId ,int picture1EndResourceId , int picture1EndVisibilityStatus) {
        this.titleLayoutId = titleLayoutId;
        this.title = title;
        this.picture1EndLayoutId = picture1EndLayoutId ;
        this.picture1EndResourceId = picture1EndResourceId ;
         this.picture1EndVisibilityStatus = picture1EndVisibilityStatus ;
    }

    /**
     * Leaves picture1EndVisibilityStatus at 0 even though the first picture is set.
     */
    public ToolbarInformations(int titleLayoutId ,String title , int picture1EndLayoutId ,int picture1EndResourceId , int picture2EndLayoutId ,int picture2EndResourceId) {
        this.titleLayoutId = titleLayoutId;

        this.title = title;
        this.picture1EndLayoutId = picture1EndLayoutId ;
        this.picture1EndResourceId = picture1EndResourceId ;
        this.picture2EndLayoutId = picture2EndLayoutId ;
        this.picture2EndResourceId = picture2EndResourceId ;

    }

    /**
     * Same as the five-argument form but without a visibility status, which therefore stays 0.
     */
    public ToolbarInformations(int titleLayoutId ,String title , int picture1EndLayoutId ,int picture1EndResourceId ) {
        this.titleLayoutId = titleLayoutId;

        this.title = title;
        this.picture1EndLayoutId = picture1EndLayoutId ;
        this.picture1EndResourceId = picture1EndResourceId ;


    }

    /**
     * Overload resolution picks this for two ints, so new ToolbarInformations(a, b) sets the
     * second picture pair, not a title; the title stays null.
     */
    public ToolbarInformations(int picture2EndLayoutId  , int picture2EndResourceId) {
        this.picture2EndLayoutId = picture2EndLayoutId ;
        this.picture2EndResourceId = picture2EndResourceId ;
    }


    /**
     * The only constructor that sets all three picture pairs; the visibility status stays 0.
     */
    public ToolbarInformations(int titleLayoutId ,String title , int picture1EndLayoutId ,int picture1EndResourceId , int picture2EndLayoutId ,int picture2EndResourceId,int picture3EndLayoutId ,int picture3EndResourceId) {
        this.titleLayoutId = titleLayoutId;
        this.title = title;
        this.picture1EndLayoutId = picture1EndLayoutId ;
        this.picture1EndResourceId = picture1EndResourceId ;
        this.picture2EndLayoutId = picture2EndLayoutId ;
        this.picture2EndResourceId = picture2EndResourceId ;
        this.picture3EndLayoutId = picture3EndLayoutId ;
        this.picture3EndResourceId = picture3EndResourceId ;
    }


    public int getBtnBackId() {
        return btnBackId;
    }

    public void setBtnBackId(int btnBackId) {
        this.btnBackId = btnBackId;
    }

    public int getTitleLayoutId() {
        return titleLayoutId;
    }

    public void setTitleLayoutId(int titleLayoutId) {
        this.titleLayoutId = titleLayoutId;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public void setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public int getPicture1EndLayoutId() {
        return picture1EndLayoutId;
    }

    public void setPicture1EndLayoutId(int picture1EndLayoutId) {
        this.picture1EndLayoutId = picture1EndLayoutId;
    }

    public int getPicture1EndResourceId() {
        return picture1EndResourceId;
    }

    public void setPicture1EndResourceId(int picture1EndResourceId) {
        this.picture1EndResourceId = picture1EndResourceId;
    }

    public int getPicture2EndLayoutId() {
        return picture2EndLayoutId;
    }

    public void setPicture2EndLayoutId(int picture2EndLayoutId) {
        this.picture2EndLayoutId = picture2EndLayoutId;
    }

    public int getPicture2EndResourceId() {
        return picture2EndResourceId;
    }

    public void setPicture2EndResourceId(int picture2EndResourceId) {
        this.picture2EndResourceId = picture2EndResourceId;
    }

    public int getPicture1EndVisibilityStatus() {
        return picture1EndVisibilityStatus;
    }

    public void setPicture1EndVisibilityStatus(int picture1EndVisibilityStatus) {
        this.picture1EndVisibilityStatus = picture1EndVisibilityStatus;
    }

    public int getPicture3EndResourceId() {
        return picture3EndResourceId;
    }

    public void setPicture3EndResourceId(int picture3EndResourceId) {
        this.picture3EndResourceId = picture3EndResourceId;
    }

    public int getPicture3EndLayoutId() {
        return picture3EndLayoutId;
    }

    public void setPicture3EndLayoutId(int picture3EndLayoutId) {
        this.picture3EndLayoutId = picture3EndLayoutId;
    }

    /**
     * Returns null for objects built by the (int) or (int, int) constructors unless setTitle was
     * called.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
