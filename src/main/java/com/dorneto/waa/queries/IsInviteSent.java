/*
 * Declares a GraphQL query that asks the server whether an invite has been sent, given a required
 * id and an optional user_id, and returns the answer as a single scalar. The constructor or the
 * Builder packs the two values into Variables, and the Apollo client sends QUERY_DOCUMENT with
 * Variables.valueMap(). Data.Mapper reads the is_invite_sent field straight into Data, with no
 * nested object.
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

public final class IsInviteSent implements Query<IsInviteSent.Data, IsInviteSent.Data, IsInviteSent.Variables> {
  /**
   * $id is declared Int!, so it is carried as a primitive int that can never be null; $user_id is
   * nullable and may be sent as null.
   */
  public static final String OPERATION_DEFINITION = "query IsInviteSent($id: Int!, $user_id: Int) {\n"
      + "  is_invite_sent(id: $id, user_id: $user_id)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IsInviteSent";
    }
  };

  private final IsInviteSent.Variables variables;

  /**
   * The int parameter mirrors the non-null $id in the query text.
   */
  public IsInviteSent(int id, @Nullable Integer user_id) {
    variables = new IsInviteSent.Variables(id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public IsInviteSent.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<IsInviteSent.Data> responseFieldMapper() {
    return new IsInviteSent.Data.Mapper();
  }

  @Override
  public IsInviteSent.Data wrapData(IsInviteSent.Data data) {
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
     * This is a primitive, so if id(int) is never called, build() sends 0 rather than leaving the
     * variable out.
     */
    private int id;

    private @Nullable Integer user_id;

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public IsInviteSent build() {
      return new IsInviteSent(id, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int id;

    private final @Nullable Integer user_id;

    Variables(int id, @Nullable Integer user_id) {
      this.id = id;
      this.user_id = user_id;
      // The int is boxed into the map, and user_id is stored even when null, so the map always
      // holds both keys in the order id, user_id.
      valueMap.put("id", id);
      valueMap.put("user_id", user_id);
    }

    public int id() {
      return id;
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The reply field is a scalar with no selection set and is read as a String; it is null when
     * the server returns no value.
     */
    final @Nullable String is_invite_sent;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String is_invite_sent) {
      this.is_invite_sent = is_invite_sent;
    }

    public @Nullable String is_invite_sent() {
      return this.is_invite_sent;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "is_invite_sent=" + is_invite_sent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.is_invite_sent == null) ? (that.is_invite_sent == null) : this.is_invite_sent.equals(that.is_invite_sent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is 1000003 when is_invite_sent is null, and otherwise 1000003 XOR the string's
        // hash.
        h *= 1000003;
        h ^= (is_invite_sent == null) ? 0 : is_invite_sent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * There is only one field. Its argument map ties id and user_id to the operation variables
       * of the same names, and the true flag lets the value be null.
       */
      final Field[] fields = new Field[] {
          Field.forString("is_invite_sent", "is_invite_sent", new UnmodifiableMapBuilder<String, Object>(2)
            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "user_id")
            .build())
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build(), true)
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // No nested mapper is needed because the value is read directly as a string.
        final String is_invite_sent = (String) reader.read(fields[0]);
        return new Data(is_invite_sent);
      }
    }
  }
}
