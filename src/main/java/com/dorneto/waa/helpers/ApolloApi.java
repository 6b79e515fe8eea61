package com.dorneto.waa.helpers;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The GraphQL client of the app. Every request carries the stored session headers that the
 * uploads send (local-id, id-token, acp-version 2), read when the request is made.
 */
public class ApolloApi {
    private static final String GRAPHQL_URL = "https://api.example/graphql";
    // One connection pool and dispatcher for every ApolloApi (ApiHelper makes one per request).
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private ApolloClient apolloClient;

    public ApolloApi(Context context) {
        final Preferences preferences = new Preferences(context);
        OkHttpClient okHttpClient = BASE_CLIENT.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder()
                                .header("local-id", preferences.getAcp2LocalId())
                                .header("id-token", preferences.getAcp2IdToken())
                                .header("acp-version", "2")
                                .build());
                    }
                })
                .build();
        apolloClient = ApolloClient.builder().serverUrl(Utils.server(GRAPHQL_URL)).okHttpClient(okHttpClient).build();
    }

    public ApolloClient apollo() {
        return apolloClient;
    }
}
