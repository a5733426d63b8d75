/*
 * Keeps one nullable DocumentProfileInfo as observable state: callers write it through the setter
 * and observe it through a read-only LiveData view of the same private holder.
 */
package com.quatano.matloob.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatano.matloob.data.model.DocumentProfileInfo

class ConfirmProfileViewModels : ViewModel() {

    private val documentProfileInfoMutableLiveData: MutableLiveData<DocumentProfileInfo?> =
        MutableLiveData()
    val documentProfileInfo: LiveData<DocumentProfileInfo?>
        get() = documentProfileInfoMutableLiveData

    fun setDocumentProfileInfo(documentProfileInfo: DocumentProfileInfo?) {
        // Assigning value must happen on the main thread, and a null is delivered to observers
        // like any other value.
        documentProfileInfoMutableLiveData.value = documentProfileInfo
    }

}
