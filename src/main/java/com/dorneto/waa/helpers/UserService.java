/*
 * Retrofit interface that sends sign-in as a POST with the email and the password as URL path
 * segments.
 */
package com.dorneto.waa.helpers;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    @POST("signin/{email}/{password}")
    Call<ResponseBody> signin(@Path("email") String emailAdd, @Path("password") String password);
}
