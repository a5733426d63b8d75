/*
 * Keeps the toolbar information as LiveData. Each update carries over the back-button id from the
 * current value, so callers can change the other fields without losing it.
 */
package com.quatano.matloob.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatano.matloob.data.model.ToolbarInformations;

public class BaseViewModel extends ViewModel {

    private MutableLiveData<ToolbarInformations> toolbarInformationsMutableLiveData = new MutableLiveData<>();


    public void updateToolbarInformations(ToolbarInformations newToolbarInfromations) {
        // check current backBtnId, and add it to new info object
        if (getToolbarInformations() != null && getToolbarInformations().getValue() != null) {
            ToolbarInformations currentInfo = getToolbarInformations().getValue();
            // On the first update there is no current value, so the new object keeps its own
            // back-button id.
            newToolbarInfromations.setBtnBackId(currentInfo.getBtnBackId());
        }

        toolbarInformationsMutableLiveData.setValue(newToolbarInfromations);
    }

    public MutableLiveData<ToolbarInformations> getToolbarInformations() {
        return toolbarInformationsMutableLiveData;
    }
}
