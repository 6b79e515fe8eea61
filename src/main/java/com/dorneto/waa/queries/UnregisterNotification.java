/*
 * Wraps a GraphQL mutation that sends a user id and a device token to deregister_device and reads
 * back an optional integer result. Callers create it through the constructor or the Builder, and
 * either way the two arguments end up in an immutable Variables object. The client sends
 * queryDocument, name and variables, then passes the reply to responseFieldMapper to get Data.
 * Data.Mapper reads the single field through its Field description, and Data caches its string and
 * hash once they are first computed.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UnregisterNotification implements Mutation<UnregisterNotification.Data, UnregisterNotification.Data, UnregisterNotification.Variables> {
  /**
   * $user_id and $device_token are declared non-null (Int!, String!), which matches the int
   * parameter and the constructor's null check. These names must match the keys put into valueMap.
   */
  public static final String OPERATION_DEFINITION = "mutation UnregisterNotification($user_id: Int!, $device_token: String!) {\n"
      + "  deregister_device(user_id: $user_id, device_token: $device_token)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance serves every operation, since the name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnregisterNotification";
    }
  };

  private final UnregisterNotification.Variables variables;

  /**
   * device_token is checked here so that a null never reaches Variables; user_id is a primitive
   * and cannot be null.
   */
  public UnregisterNotification(int user_id, @Nonnull String device_token) {
    Utils.checkNotNull(device_token, "device_token == null");
    variables = new UnregisterNotification.Variables(user_id, device_token);
  }

  @Override
  public UnregisterNotification.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnregisterNotification.Data> responseFieldMapper() {
    return new UnregisterNotification.Data.Mapper();
  }

  @Override
  public UnregisterNotification.Data wrapData(UnregisterNotification.Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so it is passed through
    // unchanged.
    return data;
  }

  public static UnregisterNotification.Builder builder() {
    return new UnregisterNotification.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static final class Variables extends Operation.Variables {
    private final int user_id;

    @Nonnull
    private final String device_token;

    /**
     * Insertion order is kept, so the variables appear as user_id then device_token. Being
     * transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int user_id, @Nonnull String device_token) {
      this.user_id = user_id;
      this.device_token = device_token;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("device_token", device_token);
    }

    public int user_id() {
      return user_id;
    }

    @Nonnull
    public String device_token() {
      return device_token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    @Nullable
    private final Integer deregister_device;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Integer deregister_device) {
      this.deregister_device = deregister_device;
    }

    @Nullable
    public Integer deregister_device() {
      return deregister_device;
    }

    public static final class Mapper implements ResponseFieldMapper<UnregisterNotification.Data> {
      /**
       * Each argument of deregister_device refers to the operation variable of the same name, as
       * in OPERATION_DEFINITION. The trailing true marks the field optional.
       */
      final Field[] fields = {
        Field.forInt("deregister_device", "deregister_device", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("device_token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device_token")
          .build())
         .build(), true)
      };

      @Override
      public UnregisterNotification.Data map(ResponseReader reader) throws IOException {
        final Integer deregister_device = (Integer)reader.read(fields[0]);
        return new UnregisterNotification.Data(deregister_device);
      }
    }

    @Override
    public String toString() {
      // Two threads may both fill the cache at once, but both build the same text from the final
      // field.
      if ($toString == null) {
        $toString = "Data{"
          + "deregister_device=" + deregister_device
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnregisterNotification.Data) {
        UnregisterNotification.Data that = (UnregisterNotification.Data) o;
        return ((this.deregister_device == null) ? (that.deregister_device == null) : this.deregister_device.equals(that.deregister_device));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: deregister_device 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006; a
        // null value leaves 1000003. The flag is written after $hashCode, so a reader that sees it
        // true also sees the stored hash.
        int h = 1;
        h *= 1000003;
        h ^= (deregister_device == null) ? 0 : deregister_device.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static final class Builder {
    private int user_id;

    @Nonnull
    private String device_token;

    Builder() {
    }

    /**
     * If this is never called, user_id stays 0, because build checks only device_token.
     */
    public UnregisterNotification.Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public UnregisterNotification.Builder device_token(@Nonnull String device_token) {
      this.device_token = device_token;
      return this;
    }

    public UnregisterNotification build() {
      // Fails with IllegalStateException here, before the constructor's own null check is reached.
      if (device_token == null) throw new IllegalStateException("device_token can't be null");
      return new UnregisterNotification(user_id, device_token);
    }
  }
}
