/*
 * Asks the server, through an Apollo GraphQL query, for the single integer returned by
 * get_notification_count for an optional user_id. The constructor or Builder stores user_id in
 * Variables, and the client sends OPERATION_DEFINITION with that map. Data.Mapper then reads the
 * one scalar at the root of the response into Data. There is no nested type: Data holds the
 * Integer itself, which may be null, and its equals, hashCode and toString all work on that one
 * value.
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

import javax.annotation.Nullable;

public final class GetUserUnreadNotificationsCount implements Query<GetUserUnreadNotificationsCount.Data, GetUserUnreadNotificationsCount.Data, GetUserUnreadNotificationsCount.Variables> {
  /**
   * Selects a bare scalar with no alias or sub-fields, so the response key is
   * get_notification_count itself, which is the name Data.Mapper reads.
   */
  public static final String OPERATION_DEFINITION = "query GetUserUnreadNotificationsCount($user_id: Int) {\n"
      + "  get_notification_count(user_id: $user_id)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserUnreadNotificationsCount";
    }
  };

  private final GetUserUnreadNotificationsCount.Variables variables;

  public GetUserUnreadNotificationsCount(@Nullable Integer user_id) {
    // No null check is made, so the query can be built and sent without a user ID.
    variables = new GetUserUnreadNotificationsCount.Variables(user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetUserUnreadNotificationsCount.Data wrapData(GetUserUnreadNotificationsCount.Data data) {
    return data;
  }

  @Override
  public GetUserUnreadNotificationsCount.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserUnreadNotificationsCount.Data> responseFieldMapper() {
    return new GetUserUnreadNotificationsCount.Data.Mapper();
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

    public GetUserUnreadNotificationsCount build() {
      // Builds even if user_id(...) was never called, leaving user_id null.
      return new GetUserUnreadNotificationsCount(user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer user_id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer user_id) {
      this.user_id = user_id;
      // A null user_id is still stored under the "user_id" key, so the map always has one entry.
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
     * Nullable because the field is read as optional.
     */
    private final @Nullable Integer get_notification_count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Integer get_notification_count) {
      this.get_notification_count = get_notification_count;
    }

    public @Nullable Integer get_notification_count() {
      return this.get_notification_count;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_notification_count=" + get_notification_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserUnreadNotificationsCount.Data) {
        GetUserUnreadNotificationsCount.Data that = (GetUserUnreadNotificationsCount.Data) o;
        // Null-safe: two Data objects with null counts are equal.
        return (this.get_notification_count == null) ? (that.get_notification_count == null) : this.get_notification_count.equals(that.get_notification_count);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null count mixes in 0, giving 1000003. A count of 4 gives 1000003 ^ 4 = 1000007, since
        // Integer.hashCode returns the value itself.
        h ^= (get_notification_count == null) ? 0 : get_notification_count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserUnreadNotificationsCount.Data> {
      /**
       * Root scalar field whose user_id argument is bound to the query variable "user_id". It is
       * marked optional (true), and forInt makes the reader return an Integer.
       */
      final Field[] fields = {
        Field.forInt("get_notification_count", "get_notification_count", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true)
      };

      @Override
      public GetUserUnreadNotificationsCount.Data map(ResponseReader reader) throws IOException {
        // May be null because the field is optional; the value is stored in Data unchanged.
        final Integer get_notification_count = (Integer) reader.read(fields[0]);
        return new GetUserUnreadNotificationsCount.Data(get_notification_count);
      }
    }
  }
}
