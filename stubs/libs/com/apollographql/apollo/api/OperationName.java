// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo.api;

public interface OperationName {
  String name();
}
