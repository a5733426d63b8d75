/*
 * Wraps a result as a status code, optional data and optional message. The private constructor
 * leaves Kotlin code to the four companion factories, each taking its code from the matching
 * Status value, e.g. empty gives 201.
 */
package com.quatano.matloob.data.network

class Response<T> private constructor(val code: Int, val data: T?, val msg: String?) {

    enum class Status private constructor(var status: Int) {
        SUCCESS(200), ERROR(400), LOADING(1), EMPTY(201)
    }

    companion object {

        fun <T> success(data: T): Response<T> {
            return Response(Status.SUCCESS.status, data, null)
        }

        fun <T> error(message: String?): Response<T> {
            return Response(Status.ERROR.status, null, message)
        }

        fun <T> loading(): Response<T> {
            return Response(Status.LOADING.status, null, null)
        }

        fun <T> empty(message: String?): Response<T> {
            return Response(Status.EMPTY.status, null, message)
        }
    }
}
