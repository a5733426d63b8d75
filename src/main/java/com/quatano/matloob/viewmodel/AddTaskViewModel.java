/*
 * Holds the state of the add-task flow as LiveData that screens can observe: the task being built,
 * its chosen category, the current step number and a public newOrAdd value. The two address
 * setters edit the stored task object in place and then set it again, so observers hear about the
 * change. They do nothing until a task has been stored with setCurrentAddedTask.
 */
package com.quatano.matloob.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.data.model.TasksInformation;

public class AddTaskViewModel extends ViewModel {

    private MutableLiveData<TasksInformation> currentAddedTask = new MutableLiveData<>();
    private MutableLiveData<TasksCategoryInformation> currentCategoryTask = new MutableLiveData<>();
    private MutableLiveData<Integer> currentStepInAddTask = new MutableLiveData<>();
    public MutableLiveData<Integer> newOrAdd = new MutableLiveData<>();

    public void setCurrentAddressInfoTask(AddressInfo addressInfo) {
        // With no task stored yet, the address is dropped and not kept for later.
        if (currentAddedTask == null || currentAddedTask.getValue() == null)
            return;

        TasksInformation currentTask = getCurrentAddedTask().getValue();
        currentTask.setAddressInfo(addressInfo);
        // Setting the same object again is what notifies observers; changing its fields alone does
        // not.
        currentAddedTask.setValue(currentTask);
    }

    public void setCurrentDeliveyAddress(AddressInfo addressInfo) {
        if (currentAddedTask == null || currentAddedTask.getValue() == null)
            return;

        TasksInformation currentTask = currentAddedTask.getValue();
        currentTask.setDeliveryAddress(addressInfo);
        currentAddedTask.setValue(currentTask);
    }

    public MutableLiveData<TasksCategoryInformation> getCategoryTask() {
        return currentCategoryTask;
    }

    public void setCategoryTask(TasksCategoryInformation categoryTask) {
        this.currentCategoryTask.setValue(categoryTask);
    }

    public LiveData<TasksInformation> getCurrentAddedTask() {
        return currentAddedTask;
    }

    /**
     * Replaces the whole task, so an address set earlier on a previous task object is not carried
     * over.
     */
    public void setCurrentAddedTask(TasksInformation currentAddedTask) {
        this.currentAddedTask.setValue(currentAddedTask);
    }

    public MutableLiveData<Integer> getCurrentStepInAddTask() {
        return currentStepInAddTask;
    }

    /**
     * Like all setValue calls here, this must run on the main thread.
     */
    public void setCurrentStepInAddTask(int currentStepInAddTask) {
        this.currentStepInAddTask.setValue(currentStepInAddTask);
    }
}
