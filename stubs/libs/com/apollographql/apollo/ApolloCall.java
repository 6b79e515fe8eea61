// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.cache.normalized.CacheControl;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloException;

import javax.annotation.Nonnull;

public interface ApolloCall<T> {
  ApolloCall<T> cacheControl(CacheControl cacheControl);

  void enqueue(Callback<T> callback);

  void cancel();

  abstract class Callback<T> {
    public abstract void onResponse(@Nonnull Response<T> response);

    public abstract void onFailure(@Nonnull ApolloException e);

    public void onCanceledError(@Nonnull ApolloCanceledException e) {
    }
  }
}
