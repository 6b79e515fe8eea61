/*
 * Builds a GraphQL mutation that deletes a notification for a given user and parses the reply. The
 * notification id and the user id are both plain ints, passed through the constructor or Builder
 * into Variables, whose valueMap supplies $id and $userId. The client sends queryDocument() with
 * those values and passes the reply to responseFieldMapper(). Data.Mapper reads the optional
 * delete_notification object and delegates it to Delete_notification.Mapper, which reads
 * __typename and a nullable integer result.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DeleteNotification implements Mutation<DeleteNotification.Data, DeleteNotification.Data, DeleteNotification.Variables> {
  /**
   * The selected fields must match the Field arrays in both Mapper classes; a new selection is
   * only parsed once a Field for it is declared and read in map().
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteNotification($id: Int!, $userId: Int!) {\n"
      + "  delete_notification(id: $id, user_id: $userId) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name that OPERATION_DEFINITION declares after the mutation keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteNotification";
    }
  };

  private final DeleteNotification.Variables variables;

  /**
   * Both arguments are primitives, so there is nothing null to check; any int, including 0 or
   * negatives, is stored as given.
   */
  public DeleteNotification(int id, int userId) {
    variables = new DeleteNotification.Variables(id, userId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteNotification.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteNotification.Data> responseFieldMapper() {
    return new DeleteNotification.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so it is returned as is.
   */
  @Override
  public DeleteNotification.Data wrapData(DeleteNotification.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Ints start at 0, and build() checks neither field, so a Builder whose setters were never
     * called sends id 0 and userId 0.
     */
    private int id;

    private int userId;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder userId(int userId) {
      this.userId = userId;
      return this;
    }

    public DeleteNotification build() {
      return new DeleteNotification(id, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int id;

    private final int userId;

    /**
     * Keys equal the $-variable names in OPERATION_DEFINITION: "id" then "userId", in insertion
     * order; the ints are boxed to Integer when stored. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, int userId) {
      this.id = id;
      this.userId = userId;
      this.valueMap.put("id", id);
      this.valueMap.put("userId", userId);
    }

    public int id() {
      return id;
    }

    public int userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map rather than a copy; the map is only written in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Null when the reply carries no delete_notification object; the mapper marks the field
     * optional.
     */
    private final @Nullable Delete_notification delete_notification;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Delete_notification delete_notification) {
      this.delete_notification = delete_notification;
    }

    public @Nullable Delete_notification delete_notification() {
      return this.delete_notification;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotification.Data) {
        DeleteNotification.Data that = (DeleteNotification.Data) o;
        return ((this.delete_notification == null) ? (that.delete_notification == null) : this.delete_notification.equals(that.delete_notification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; $hashCode is written before the volatile flag, so a thread that
      // sees the flag also sees the value, and a race only repeats the same computation.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With delete_notification null the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (delete_notification == null) ? 0 : delete_notification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first call; concurrent first calls may both build it, but they produce equal
      // text.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_notification=" + delete_notification
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_notification.Mapper delete_notificationFieldMapper = new Delete_notification.Mapper();

      /**
       * The map binds two field arguments: id to variable id, and user_id to variable userId. The
       * argument name uses the underscore spelling from the query text, while variableName must
       * equal the valueMap key. true marks the object optional.
       */
      final Field[] fields = {
        Field.forObject("delete_notification", "delete_notification", new UnmodifiableMapBuilder<String, Object>(2)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, new Field.ObjectReader<Delete_notification>() {
          @Override
          public Delete_notification read(ResponseReader reader) throws IOException {
            return delete_notificationFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reading fields[0] runs the ObjectReader above, which parses the nested object.
        final Delete_notification delete_notification = reader.read(fields[0]);
        return new Data(delete_notification);
      }
    }
  }

  public static class Delete_notification {
    /**
     * Must be non-null: equals and hashCode dereference it unchecked, so a null would throw
     * NullPointerException there.
     */
    private final @Nonnull String __typename;

    /**
     * Boxed so that a missing or null result in the reply stays distinct from 0.
     */
    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Delete_notification(@Nonnull String __typename, @Nullable Integer result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer result() {
      return this.result;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteNotification.Delete_notification) {
        DeleteNotification.Delete_notification that = (DeleteNotification.Delete_notification) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field version of the cached hash: h = ((1000003 ^ typename hash) * 1000003) ^ result
      // hash; for an Integer that hash is the int value itself, and null counts as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_notification{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_notification> {
      /**
       * __typename is read as a required string (false) and result as an optional Int (true);
       * map() reads by index, so the order must match.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Delete_notification map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Delete_notification(__typename, result);
      }
    }
  }
}
