package com.quatano.matloob.data.network;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {


    /**
     * Converts the error body with the JsonObject converter of the interceptor-free Retrofit
     * instance. An IOException yields an empty JsonObject, and other exceptions propagate.
     */
    public static JsonObject parseError(Response<JsonObject> response) {
        Converter converter =
                ApiMatloob.mRetrofitWithoutInter.responseBodyConverter(JsonObject.class, new Annotation[0]);

        JsonObject jsonObject;

        try {
            jsonObject = (JsonObject) converter.convert(response.errorBody());
        } catch (IOException e) {
            return new JsonObject();
        }
        return jsonObject;
    }


}
