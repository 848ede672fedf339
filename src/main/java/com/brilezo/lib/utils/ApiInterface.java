package com.brilezo.lib.utils;

import com.brilezo.lib.models.AppCount;
import com.brilezo.lib.models.ApplicationList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The promo API: the apps of one category for an account, and the report of a new install.
 */
public interface ApiInterface {

    @GET("api/apps")
    Call<ApplicationList> getAppListByCatId(@Query("cat_id") String catId, @Query("account") String account);

    // The icon is Base64 JPEG text, sent as a form field.
    @FormUrlEncoded
    @POST("api/app_count")
    Call<AppCount> postApplicationCount(@Field("app_name") String appName, @Field("icon") String icon,
                                        @Field("package_name") String packageName, @Field("account") String account);
}
