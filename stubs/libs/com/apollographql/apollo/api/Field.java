// Stand-in replacement for the Apollo Android client of the generated classes' era (the served
// versions lack api.Field, ResponseReader.read(Field) and cache.normalized.CacheControl that they call).
package com.apollographql.apollo.api;

import java.io.IOException;
import java.util.Map;

public final class Field {
  public enum Type { STRING, INT, OBJECT, LIST, CUSTOM }

  public final Type type;
  public final String responseName;
  public final boolean optional;
  public final ObjectReader<?> objectReader;

  private Field(Type type, String responseName, boolean optional, ObjectReader<?> objectReader) {
    this.type = type;
    this.responseName = responseName;
    this.optional = optional;
    this.objectReader = objectReader;
  }

  public static Field forString(String responseName, String fieldName, Map<String, Object> arguments, boolean optional) {
    return new Field(Type.STRING, responseName, optional, null);
  }

  public static Field forInt(String responseName, String fieldName, Map<String, Object> arguments, boolean optional) {
    return new Field(Type.INT, responseName, optional, null);
  }

  public static <T> Field forObject(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      ObjectReader<T> objectReader) {
    return new Field(Type.OBJECT, responseName, optional, objectReader);
  }

  public static <T> Field forList(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      ObjectReader<T> objectReader) {
    return new Field(Type.LIST, responseName, optional, objectReader);
  }

  public static Field forCustomType(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
      ScalarType scalarType) {
    // The scalar type is dropped, so custom fields come back as raw JSON strings, booleans or
    // numbers from the reader's default branch, not through Apollo's custom type adapters.
    return new Field(Type.CUSTOM, responseName, optional, null);
  }

  public interface ObjectReader<T> {
    T read(ResponseReader reader) throws IOException;
  }
}
