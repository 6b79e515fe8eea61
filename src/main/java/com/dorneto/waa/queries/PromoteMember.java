/*
 * Builds one GraphQL mutation that passes a single SetPermissionInput to the server's
 * set_permission field and parses back that object's __typename and result. A caller creates it
 * through the constructor or the Builder, and either one fixes the variables once. The Apollo
 * client then takes the query text, variable map, operation name and response mapper from the
 * accessors. On a response, Data.Mapper reads the set_permission object and hands it to
 * Set_permission.Mapper, so parsing runs from the outer Data down to the nested object. Data and
 * Set_permission hold only final fields and compute hashCode and toString once, then cache them.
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

import type.SetPermissionInput;

public final class PromoteMember implements Mutation<PromoteMember.Data, PromoteMember.Data, PromoteMember.Variables> {
  /**
   * The field names selected here are the response keys the mappers below read, so any change to
   * this text must be matched in their Field arrays.
   */
  public static final String OPERATION_DEFINITION = "mutation PromoteMember($input: SetPermissionInput!) {\n"
      + "  set_permission(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PromoteMember";
    }
  };

  private final PromoteMember.Variables variables;

  /**
   * Fails fast on a null input, so Variables and its value map never hold null.
   */
  public PromoteMember(@Nonnull SetPermissionInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PromoteMember.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PromoteMember.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PromoteMember.Data> responseFieldMapper() {
    return new PromoteMember.Data.Mapper();
  }

  @Override
  public PromoteMember.Data wrapData(PromoteMember.Data data) {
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
    private @Nonnull SetPermissionInput input;

    Builder() {
    }

    public Builder input(@Nonnull SetPermissionInput input) {
      this.input = input;
      return this;
    }

    /**
     * input stays null until its setter runs, so this check reports a missing input as an
     * IllegalStateException before the constructor's own null check is reached.
     */
    public PromoteMember build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new PromoteMember(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull SetPermissionInput input;

    /**
     * Keyed by "input", the name that $input in the query text binds to; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull SetPermissionInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull SetPermissionInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Set_permission set_permission;

    /**
     * Hash and flag are volatile and the value is written before the flag, so a thread that sees
     * the flag also sees the hash; a race only recomputes the same value from final fields.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Set_permission set_permission) {
      this.set_permission = set_permission;
    }

    public @Nullable Set_permission set_permission() {
      return this.set_permission;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromoteMember.Data) {
        PromoteMember.Data that = (PromoteMember.Data) o;
        return (this.set_permission == null) ? (that.set_permission == null) : this.set_permission.equals(that.set_permission);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null set_permission the steps give h = 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003; otherwise the child's hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= (set_permission == null) ? 0 : set_permission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "set_permission=" + set_permission
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PromoteMember.Data> {
      final PromoteMember.Set_permission.Mapper set_permissionFieldMapper = new PromoteMember.Set_permission.Mapper();

      /**
       * The single object field: its argument "input" refers to the operation variable named
       * "input", true allows the field to be null, and the reader passes the nested object to
       * set_permissionFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("set_permission", "set_permission", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<PromoteMember.Set_permission>() {
          @Override
          public PromoteMember.Set_permission read(ResponseReader reader) throws IOException {
            return set_permissionFieldMapper.map(reader);
          }
        })
      };

      @Override
      public PromoteMember.Data map(ResponseReader reader) throws IOException {
        // Null when the response carries no set_permission object; otherwise the nested mapper's
        // result.
        final @Nullable PromoteMember.Set_permission set_permission = reader.read(fields[0]);
        return new PromoteMember.Data(set_permission);
      }
    }
  }

  public static class Set_permission {
    private final @Nonnull String __typename;

    private final @Nullable String result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Set_permission(@Nonnull String __typename, @Nullable String result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String result() {
      return this.result;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromoteMember.Set_permission) {
        PromoteMember.Set_permission that = (PromoteMember.Set_permission) o;
        // __typename is read as a required field, so it is compared without a null check; result
        // may be null and is compared null-safely.
        return (this.__typename.equals(that.__typename))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two multiply-then-XOR rounds: with a null result, h = ((1 * 1000003) ^ typenameHash) *
        // 1000003 ^ 0.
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
        $toString = "Set_permission{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PromoteMember.Set_permission> {
      /**
       * map() reads by index, so fields[0] must stay __typename and fields[1] result; false marks
       * __typename as required, and true lets result be null.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("result", "result", null, true)
      };

      @Override
      public PromoteMember.Set_permission map(ResponseReader reader) throws IOException {
        final @Nonnull String __typename = reader.read(fields[0]);
        final @Nullable String result = reader.read(fields[1]);
        return new PromoteMember.Set_permission(__typename, result);
      }
    }
  }
}
