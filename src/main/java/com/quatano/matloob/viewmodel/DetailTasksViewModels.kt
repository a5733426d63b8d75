/*
 * Holds six independent observable fields for a task-detail screen: five nullable Boolean flags
 * and a nullable offer ID. Each field pairs a private MutableLiveData, a read-only LiveData getter
 * over it and a setter that assigns its value, so only this ViewModel writes them while observers
 * only read. The fields share no state and need no call order.
 */
package com.quatano.matloob.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DetailTasksViewModels : ViewModel() {

    /**
     * Created without a value, so observers receive nothing until the matching setter first runs.
     */
    private val willUpdateTaskDetailMutableLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val willUpdateTaskDetail: LiveData<Boolean?>
        get() = willUpdateTaskDetailMutableLiveData

    fun setWillUpdateTaskDetail(willUpdateTaskDetail: Boolean?) {
        // Assigning value is main-thread only, and every assignment, even of an equal value,
        // notifies active observers again.
        willUpdateTaskDetailMutableLiveData.value = willUpdateTaskDetail
    }

    private val willReplyQustionMutableLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val willReplyQustion: LiveData<Boolean?>
        get() = willReplyQustionMutableLiveData

    fun setWillReplyQustion(willReplyQustion: Boolean?) {
        willReplyQustionMutableLiveData.value = willReplyQustion
    }

    private val isOfferAcceptedMutableLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val isOfferAccepted: LiveData<Boolean?>
        get() = isOfferAcceptedMutableLiveData

    fun setisOfferAccepted(isAccepted: Boolean?) {
        isOfferAcceptedMutableLiveData.value = isAccepted
    }

    private val isChangedPaymentMutableLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Exposes isChangedPaymentMutableLiveData, the holder that setChagedPayment writes.
     */
    val isChagedPaymentAccepted: LiveData<Boolean?>
        get() = isChangedPaymentMutableLiveData

    fun setChagedPayment(isAccepted: Boolean?) {
        isChangedPaymentMutableLiveData.value = isAccepted
    }

    private val isUpdatePriceTaskMutableLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val isUpdatePriceTask: LiveData<Boolean?>
        get() = isUpdatePriceTaskMutableLiveData

    fun setUpdatePrice(isUpdatePrice: Boolean?) {
        isUpdatePriceTaskMutableLiveData.value = isUpdatePrice
    }

    private val offerIDLiveData: MutableLiveData<Int?> = MutableLiveData()
    val offerID: LiveData<Int?>
        get() = offerIDLiveData

    /**
     * A null offer ID is stored and delivered like any value, and observers see only the latest
     * one set.
     */
    fun setOfferID(offerID: Int?) {
        offerIDLiveData.value = offerID
    }

}
