package com.brilezo.lib.utils;

import android.os.Handler;
import android.os.Looper;

import com.bramerel.mirror.frame.editor.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the promo API at Constants.SERVER_BASE_URL; built again when that setting
 * changes. Callbacks run on the main thread, because they touch views; Retrofit picks that
 * executor by itself only on a Dalvik/ART VM.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getSkylightClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.SERVER_BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.SERVER_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
