/*
 * Builds a GraphQL mutation that sends a user id and a device token to the server's
 * register_device field and reads back one nullable integer. The platform argument is fixed to
 * "android" in the query text. The constructor or the Builder fixes both values, and the Apollo
 * client takes the query text, variable map, name and response mapper from the accessors. Because
 * register_device is a scalar, Data.Mapper reads it directly and no nested type or mapper exists.
 * Data caches its hashCode and toString after first use.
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

public final class RegisterNotification implements Mutation<RegisterNotification.Data, RegisterNotification.Data, RegisterNotification.Variables> {
  /**
   * register_device returns a scalar, so the query has no selection set; platform is a literal
   * here and cannot be changed through Variables.
   */
  public static final String OPERATION_DEFINITION = "mutation RegisterNotification($user_id: Int!, $device_token: String!) {\n"
      + "  register_device(user_id: $user_id, platform: \"android\", device_token: $device_token)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterNotification";
    }
  };

  private final RegisterNotification.Variables variables;

  /**
   * Fails fast on a null token; user_id is a primitive and needs no check.
   */
  public RegisterNotification(int user_id, @Nonnull String device_token) {
    Utils.checkNotNull(device_token, "device_token == null");
    variables = new RegisterNotification.Variables(user_id, device_token);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RegisterNotification.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterNotification.Data> responseFieldMapper() {
    return new RegisterNotification.Data.Mapper();
  }

  @Override
  public RegisterNotification.Data wrapData(RegisterNotification.Data data) {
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
    private int user_id;

    private @Nonnull String device_token;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder device_token(@Nonnull String device_token) {
      this.device_token = device_token;
      return this;
    }

    /**
     * user_id defaults to 0 if its setter is not called and is not checked, while a missing
     * device_token throws IllegalStateException here.
     */
    public RegisterNotification build() {
      if (device_token == null) throw new IllegalStateException("device_token can't be null");
      return new RegisterNotification(user_id, device_token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int user_id;

    private final @Nonnull String device_token;

    /**
     * Keys user_id and device_token match $user_id and $device_token in the query text; transient,
     * so Java serialization skips the map.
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

    public @Nonnull String device_token() {
      return device_token;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Integer register_device;

    /**
     * Volatile cache fields: the hash is written before its flag, so a thread that sees the flag
     * also sees the value, and a race only recomputes the same result.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Integer register_device) {
      this.register_device = register_device;
    }

    public @Nullable Integer register_device() {
      return this.register_device;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterNotification.Data) {
        RegisterNotification.Data that = (RegisterNotification.Data) o;
        return (this.register_device == null) ? (that.register_device == null) : this.register_device.equals(that.register_device);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null register_device hashes to 1 * 1000003 ^ 0 = 1000003; otherwise the Integer's own
        // hash is XORed in.
        h ^= (register_device == null) ? 0 : register_device.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "register_device=" + register_device
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterNotification.Data> {
      /**
       * Scalar Int field whose three arguments mirror the query text: two variable references and
       * the literal platform "android". No object reader is needed, and true allows the value to
       * be null.
       */
      final Field[] fields = {
        Field.forInt("register_device", "register_device", new UnmodifiableMapBuilder<String, Object>(3)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("device_token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device_token")
          .build())
          .put("platform", "android")
        .build(), true)
      };

      @Override
      public RegisterNotification.Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; it reads as null when the response carries no
        // register_device value.
        final @Nullable Integer register_device = reader.read(fields[0]);
        return new RegisterNotification.Data(register_device);
      }
    }
  }
}
