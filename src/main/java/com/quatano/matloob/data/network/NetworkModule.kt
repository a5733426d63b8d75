/*
 * Builds the Retrofit instance that ApiServices is created from. Its OkHttp client stamps each
 * request with language, country, bearer token and app version headers, logs bodies with the token
 * masked, and parses JSON with Gson. Each provideRetrofitInterface call builds a new client from
 * the BASE_URL current at that moment.
 */
package com.quatano.matloob.data.network

import com.quatano.matloob.utils.utilities.LanguageUtility
import com.quatano.matloob.utils.utilities.PreferencesUtility

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /**
     * Read from the matloob.api.url system property, else the default. Retrofit rejects a base URL
     * whose path lacks a trailing slash, and ApiServices' relative paths resolve under it.
     */
    var BASE_URL = System.getProperty("matloob.api.url", "https://api.service.example/api/v1.0/")

    /**
     * Returns "" when no token is stored, so the header then reads "Bearer " with nothing after
     * it.
     */
    private val tokenAuthorization: String
        get() = if (PreferencesUtility.getInstance().tokenAuthorization != null && PreferencesUtility.getInstance().tokenAuthorization.length > 0) {
            PreferencesUtility.getInstance().tokenAuthorization
        } else ""

    private val currentLanguage: String
        get() = if (LanguageUtility.getInstance().currentLanguage != null && LanguageUtility.getInstance().currentLanguage.isNotEmpty()) {
            LanguageUtility.getInstance().currentLanguage
        } else ""

    @JvmStatic
    fun provideRetrofitInterface(): Retrofit {
        // Runs on every request, so token, language and country are read fresh each time rather
        // than fixed when the client is built.
        val interceptor = Interceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
            request.addHeader("lang", currentLanguage);

            if (PreferencesUtility.getInstance().countryModel != null) {
                if (PreferencesUtility.getInstance().countryModel.identifier != null) {
                    request.addHeader("country", PreferencesUtility.getInstance().countryModel.identifier)
                }
            }
            // header() replaces any existing Authorization, while addHeader() appends and can
            // duplicate.
            request.header("Authorization", "Bearer $tokenAuthorization")
            request.addHeader("version-name", "1.10.5")
            request.addHeader("version-code", "53")
            val o = request.method(original.method, original.body).build()
            chain.proceed(o)
        }

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(HttpLoggingInterceptor.Level.BODY))
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }
}
