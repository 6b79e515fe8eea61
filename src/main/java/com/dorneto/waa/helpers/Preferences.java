/*
 * Persists login state, auth tokens, the signed-in user and the push setting in one private
 * SharedPreferences file. Setters write through an editor with apply(). Getters return fixed
 * defaults when a key was never written, so reads work before any login.
 */
package com.dorneto.waa.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorneto.waa.models.User;

public class Preferences {
    private static final String PREF_NAME = "ride_prefs";
    private static final String PREF_IS_LOGIN = "is_login";
    private static final String PREF_LOGIN_TYPE = "loginType";
    private static final String PREF_USER = "user";
    private static final String PREF_ACCESS_TOKEN = "access_token";
    private static final String PREF_REFRESH_TOKEN = "refresh_token";
    private static final String ACP2_LOCAL_ID = "local-id";
    private static final String ACP2_ID_TOKEN = "id-token";
    private static final String PREF_PUSH = "push_notifications";

    private android.content.SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes the flag and the type in one apply(), so readers never see one changed without the
     * other.
     */
    public void setLogin(boolean isLogin, int LoginType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_IS_LOGIN, isLogin);
        editor.putInt(PREF_LOGIN_TYPE, LoginType);
        editor.apply();
    }

    /**
     * Shares the id-token and refresh-token keys with setTokenACP2, so whichever of the two runs
     * last decides what getRefreshToken and getAcp2IdToken return.
     */
    public void setToken(String accessToken, String refreshToken, String id_token) {
        System.out.println("Settoken 1");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_ACCESS_TOKEN, accessToken);
        editor.putString(PREF_REFRESH_TOKEN, refreshToken);
        editor.putString(ACP2_ID_TOKEN, id_token);
        editor.apply();
    }

    /**
     * The parameter order differs from setToken: local id, then id token, then refresh token.
     */
    public void setTokenACP2(String localId, String idToken, String refreshToken) {
        System.out.println("Settoken acp2");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ACP2_LOCAL_ID, localId);
        editor.putString(ACP2_ID_TOKEN, idToken);
        editor.putString(PREF_REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    /**
     * Stores the user as a Gson JSON string that getUser parses back, so any field Gson skips is
     * lost on the round trip.
     */
    public void setUser(User user) {
        Gson gson = new Gson();
        String userData = gson.toJson(user);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_USER, userData);
        editor.apply();
    }

    public void setPush(boolean push) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_PUSH, push);
        editor.apply();
    }

    /** Push notifications, switched in Settings: on until switched off. */
    public boolean getPush() {
        return sharedPreferences.getBoolean(PREF_PUSH, true);
    }

    public boolean getIsLogin() {
        return sharedPreferences.getBoolean(PREF_IS_LOGIN, false);
    }

    public int getLoginType() {
        // Returns 0 when never set, which is the same value signOut writes.
        return sharedPreferences.getInt(PREF_LOGIN_TYPE, 0);
    }

    /**
     * A missing token comes back as an empty string, not null.
     */
    public String getAccessToken() {
        return sharedPreferences.getString(PREF_ACCESS_TOKEN, "");
    }

    public String getRefreshToken() {
        return sharedPreferences.getString(PREF_REFRESH_TOKEN, "");
    }

    public String getAcp2LocalId() {
        return sharedPreferences.getString(ACP2_LOCAL_ID, "");
    }

    public String getAcp2IdToken() {
        return sharedPreferences.getString(ACP2_ID_TOKEN, "");
    }

    public User getUser() {
        Gson gson = new Gson();
        String userData = sharedPreferences.getString(PREF_USER, "");
        // matches("") is true only for the empty default, so a never-saved user gives null and any
        // other string is parsed as a User.
        if (!userData.matches("")) {
            return gson.fromJson(userData, User.class);
        }
        return null;
    }
}
