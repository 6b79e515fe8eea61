// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo.api;

import java.util.Collections;
import java.util.Map;

public interface Operation<D extends Operation.Data, T, V extends Operation.Variables> {
  Variables EMPTY_VARIABLES = new Variables();

  String queryDocument();

  V variables();

  ResponseFieldMapper<D> responseFieldMapper();

  T wrapData(D data);

  OperationName name();

  interface Data {
  }

  class Variables {
    public Map<String, Object> valueMap() {
      return Collections.emptyMap();
    }
  }
}
