// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo.api;

import java.util.List;

public final class Response<T> {
  private final Operation operation;
  private final T data;
  private final List<Error> errors;

  public Response(Operation operation, T data, List<Error> errors) {
    this.operation = operation;
    this.data = data;
    this.errors = errors;
  }

  public Operation operation() {
    return operation;
  }

  public T data() {
    return data;
  }

  public List<Error> errors() {
    return errors;
  }

  public boolean hasErrors() {
    return !errors.isEmpty();
  }

  @Override
  public String toString() {
    return "Response{data=" + data + ", errors=" + errors + "}";
  }

  public static final class Error {
    private final String message;

    public Error(String message) {
      this.message = message;
    }

    public String message() {
      return message;
    }

    @Override
    public String toString() {
      return "Error{message=" + message + "}";
    }
  }
}
