/*
 * Fetches a user's notifications through an Apollo GraphQL query, keeping only their pagination
 * total. The optional user_id is stored in Variables and sent with OPERATION_DEFINITION.
 * Data.Mapper reads the "notifications" object through Notifications.Mapper, which reads
 * "pagination" through Pagination.Mapper. Each level is an immutable value type with field-wise
 * equals and hashCode and a cached hash and string. Notifications and pagination may each be null,
 * while total_items is a required int.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetUserNotificationsCount implements Query<GetUserNotificationsCount.Data, GetUserNotificationsCount.Data, GetUserNotificationsCount.Variables> {
  /**
   * $user_id is declared as Int without "!", so the query may be sent with no user ID. The nested
   * selection gives the three-level shape Data → Notifications → Pagination that the mappers below
   * follow.
   */
  public static final String OPERATION_DEFINITION = "query GetUserNotificationsCount($user_id: Int) {\n"
      + "  notifications(user_id: $user_id) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed name matching the one declared after "query" in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserNotificationsCount";
    }
  };

  private final GetUserNotificationsCount.Variables variables;

  public GetUserNotificationsCount(@Nullable Integer user_id) {
    // A null user_id is accepted without a check and passed into the variables.
    variables = new GetUserNotificationsCount.Variables(user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserNotificationsCount.Data wrapData(GetUserNotificationsCount.Data data) {
    return data;
  }

  @Override
  public GetUserNotificationsCount.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserNotificationsCount.Data> responseFieldMapper() {
    return new GetUserNotificationsCount.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable Integer user_id;

    Builder() {
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public GetUserNotificationsCount build() {
      // Builds even if user_id(...) was never called, giving a query whose user_id is null.
      return new GetUserNotificationsCount(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer user_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer user_id) {
      this.user_id = user_id;
      // A null user_id is still stored under the "user_id" key, because LinkedHashMap allows null
      // values, so the map always has exactly one entry.
      this.valueMap.put("user_id", user_id);
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Nullable because the root field is read as optional, so callers must check it before calling
     * pagination().
     */
    private final @Nullable Notifications notifications;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A flag rather than a test for 0, because 0 can be a real hash; it is set after $hashCode so
     * the stored hash is visible once the flag is true.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Notifications notifications) {
      this.notifications = notifications;
    }

    public @Nullable Notifications notifications() {
      return this.notifications;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "notifications=" + notifications
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserNotificationsCount.Data) {
        GetUserNotificationsCount.Data that = (GetUserNotificationsCount.Data) o;
        // Two Data objects with no notifications are equal; otherwise Notifications.equals
        // decides.
        return (this.notifications == null) ? (that.notifications == null) : this.notifications.equals(that.notifications);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null notifications object contributes 0, so such a Data always hashes to 1 * 1000003 ^
        // 0 = 1000003.
        h ^= (notifications == null) ? 0 : notifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserNotificationsCount.Data> {
      final Notifications.Mapper notificationsFieldMapper = new Notifications.Mapper();

      /**
       * One root field, "notifications", whose argument user_id is taken from the Variables entry
       * of the same name. It is marked optional (true) and read through Notifications.Mapper.
       */
      final Field[] fields = {
        Field.forObject("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Notifications>() {
          @Override
          public Notifications read(ResponseReader reader) throws IOException {
            return Mapper.this.notificationsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetUserNotificationsCount.Data map(ResponseReader reader) throws IOException {
        // May be null, since the field is optional; it is stored in Data as is.
        final Notifications notifications = (Notifications) reader.read(fields[0]);
        return new GetUserNotificationsCount.Data(notifications);
      }
    }
  }

  public static class Notifications {
    private final @Nonnull String __typename;

    /**
     * Nullable because pagination is read as optional.
     */
    private final @Nullable Pagination pagination;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Notifications(@Nonnull String __typename, @Nullable Pagination pagination) {
      this.__typename = __typename;
      this.pagination = pagination;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination pagination() {
      return this.pagination;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notifications{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notifications) {
        Notifications that = (Notifications) o;
        // __typename is non-null and compared directly; pagination is compared null-safely.
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null pagination contributes 0 after the multiply.
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Notifications> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      /**
       * Index 0 is __typename (required) and index 1 is pagination (optional), and map() relies on
       * these indices.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            // Delegates to the one Pagination.Mapper held by this mapper.
            return Mapper.this.paginationFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Notifications map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        return new Notifications(__typename, pagination);
      }
    }
  }

  public static class Pagination {
    private final @Nonnull String __typename;

    /**
     * A primitive int, so the count itself has no null state, unlike the objects that contain it.
     */
    private final int total_items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pagination(@Nonnull String __typename, int total_items) {
      this.__typename = __typename;
      this.total_items = total_items;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
         && (this.total_items == that.total_items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly without a hashCode call. For example, with total_items 7, h
        // = ((1000003 ^ typenameHash) * 1000003) ^ 7, wrapping on overflow.
        h ^= total_items;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // total_items is non-optional, so the Integer from the reader is unboxed straight into
        // int; a null value here would throw NullPointerException.
        final int total_items = (Integer) reader.read(fields[1]);
        return new Pagination(__typename, total_items);
      }
    }
  }
}
