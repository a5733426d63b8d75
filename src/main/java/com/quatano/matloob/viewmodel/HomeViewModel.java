/*
 * Shares the home screen's search and filter state as LiveData: separate search texts for the
 * all-tasks and my-tasks lists, the chosen filter, and a list of tasks for the map. The setters
 * publish the given value with no checks, so a null is passed to observers as it is.
 */
package com.quatano.matloob.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatano.matloob.data.model.TaskFilterInformation;
import com.quatano.matloob.data.model.TasksInformation;

import java.util.List;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> allTaskSearchedTextMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> myTaskSearchedTextMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TaskFilterInformation> filterTaskMutableLiveData = new MutableLiveData<>();
    /**
     * This list is supplied by callers and is not derived from the filter here, so it changes only
     * through setFilterMapTask.
     */
    private MutableLiveData<List<TasksInformation>> filterMapTaskMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getAllTaskSearchedText() {
        return allTaskSearchedTextMutableLiveData;
    }

    public void setAllTaskSearchedText(String searchedText) {
        // setValue notifies observers even when the text has not changed, and it must be called on
        // the main thread.
        allTaskSearchedTextMutableLiveData.setValue(searchedText);
    }

    public MutableLiveData<String> getMyTaskSearchedText() {
        return myTaskSearchedTextMutableLiveData;
    }

    public void setMyTaskSearchedText(String searchedText) {
        myTaskSearchedTextMutableLiveData.setValue(searchedText);
    }

    public MutableLiveData<TaskFilterInformation> getFilterTask() {
        return filterTaskMutableLiveData;
    }

    public void setFilterTask(TaskFilterInformation filterInformation) {
        filterTaskMutableLiveData.setValue(filterInformation);
    }

    public MutableLiveData<List<TasksInformation>> getFilterMapTask() {
        return filterMapTaskMutableLiveData;
    }

    public void setFilterMapTask(List<TasksInformation> filterMapTask) {
        filterMapTaskMutableLiveData.setValue(filterMapTask);
    }
}
