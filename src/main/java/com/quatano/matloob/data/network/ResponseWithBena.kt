/*
 * Holds a payment checkout result together with a numeric code taken from Status: 200 for success
 * with data, 400 for error and 201 for empty with a message, and 1 for loading with neither.
 * Instances come only from the companion factories, because the constructor is private. The type
 * parameter T never changes what data holds.
 */
package com.quatano.matloob.data.network

import com.quatano.matloob.data.model.PaymentCheckoutInformation

/*
*This class for handle api response onSuccess or Failure or Loading or Empty
 */
class ResponseWithBena<T> private constructor(
    status: Int, data: PaymentCheckoutInformation?, msg: String?
) {
    /**
     * Holds the raw number rather than the enum, so callers compare it against values such as
     * Status.SUCCESS.status.
     */
    val code: Int

    enum class Status(var status: Int){
        SUCCESS(200),
        ERROR(400),
        LOADING(1),
        EMPTY(201);
    }

    var data: PaymentCheckoutInformation? = null
    val msg: String?

    companion object {
        // Only this factory sets data, and it leaves msg null.
        fun<T> success(data: PaymentCheckoutInformation): ResponseWithBena<T> {
            return ResponseWithBena(Status.SUCCESS.status, data, null)

        }

        fun<T> error(message: String?): ResponseWithBena<T> {
            return ResponseWithBena(Status.ERROR.status, null, message)
        }

        fun<T> loading(): ResponseWithBena<T> {
            return ResponseWithBena(Status.LOADING.status, null, null)
        }

        // Empty keeps a message like error does, but uses code 201 so callers can tell "no result"
        // apart from a failure.
        fun<T> empty(message: String?): ResponseWithBena<T> {
            return ResponseWithBena(Status.EMPTY.status, null, message)
        }
    }

    /**
     * Copies the factory arguments into the properties, so code always matches the Status chosen
     * by the factory that was called.
     */
    init {
        code = status
        this.data = data
        this.msg = msg
    }
}
