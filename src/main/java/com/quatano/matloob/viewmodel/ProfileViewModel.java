/*
 * Holds the profile screen's state as LiveData: the connected user, the save button's visibility
 * status and the user's skills. The getters return read-only LiveData, so changes go only through
 * the update and set methods.
 */
package com.quatano.matloob.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatano.matloob.data.model.SkillsInformation;
import com.quatano.matloob.data.model.UserInformation;

public class ProfileViewModel extends ViewModel {

    private MutableLiveData<UserInformation> userInformationMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> statusVisibilityBtnSave = new MutableLiveData<>();
    private MutableLiveData<SkillsInformation> skillsInformationMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshSkillsMutableLiveData = new MutableLiveData<>();


    public LiveData<Integer> getStatusVisibilityBtnSave() {
        return statusVisibilityBtnSave;
    }

    /**
     * The int is stored as given, with no range check here.
     */
    public void setStatusVisibilityBtnSave(int status) {
        statusVisibilityBtnSave.setValue(status);
    }

    public LiveData<UserInformation> getConnectedUserInfo() {
        return userInformationMutableLiveData;
    }

    /**
     * Observers get the exact object passed in, so later edits to it are seen but trigger no
     * notification.
     */
    public void updateConnectedUserInfo(UserInformation currentConnectedUser) {
        userInformationMutableLiveData.setValue(currentConnectedUser);
    }

    public LiveData<SkillsInformation> getSkillsUser() {
        return skillsInformationMutableLiveData;
    }

    public void updateSkillsUserInfo(SkillsInformation skillsInformation) {
        skillsInformationMutableLiveData.setValue(skillsInformation);
    }
}
