/*
 * Wraps one GraphQL mutation, set_status, for the Apollo client: the operation text, its one
 * required input variable and the parsing of the reply. A caller creates it through the
 * constructor or the Builder, and both refuse a null input. Variables then exposes that input
 * under the key "input", which the text's $input refers to. On a reply, Data.Mapper reads the
 * optional set_status object and passes it to Set_status.Mapper, which reads __typename and result
 * into an immutable Set_status held by an immutable Data.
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

import type.SetStatusInput;

public final class SetStatus implements Mutation<SetStatus.Data, SetStatus.Data, SetStatus.Variables> {
  /**
   * The variable name $input and the field name set_status here must match the key in
   * Variables.valueMap and the names in Data.Mapper's field list; renaming one side alone breaks
   * either the request or the parsing.
   */
  public static final String OPERATION_DEFINITION = "mutation SetStatus($input: SetStatusInput!) {\n"
      + "  set_status(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared object for every instance, so name() reports SetStatus whatever the input is.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetStatus";
    }
  };

  private final SetStatus.Variables variables;

  /**
   * The input is checked before Variables is built, so a SetStatus never holds a null input.
   */
  public SetStatus(@Nonnull SetStatusInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SetStatus.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetStatus.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetStatus.Data> responseFieldMapper() {
    // A new mapper on each call; it creates its nested Set_status mapper once, as a field.
    return new SetStatus.Data.Mapper();
  }

  @Override
  public SetStatus.Data wrapData(SetStatus.Data data) {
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
    private @Nonnull SetStatusInput input;

    Builder() {
    }

    public Builder input(@Nonnull SetStatusInput input) {
      this.input = input;
      return this;
    }

    /**
     * Throws IllegalStateException when input() was never called or was given null, before the
     * constructor's own null check is reached.
     */
    public SetStatus build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new SetStatus(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull SetStatusInput input;

    /**
     * Keeps insertion order and is marked transient, so Java serialization skips it; its single
     * key must equal the $input name in the operation text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull SetStatusInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull SetStatusInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Set_status set_status;

    /**
     * Caches for hashCode and toString; both are derived only from final fields, so once computed
     * they stay correct.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Set_status set_status) {
      this.set_status = set_status;
    }

    public @Nullable Set_status set_status() {
      return this.set_status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetStatus.Data) {
        SetStatus.Data that = (SetStatus.Data) o;
        return ((this.set_status == null) ? (that.set_status == null) : this.set_status.equals(that.set_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with set_status null, h = 1 * 1000003, then XOR 0, so 1000003 is stored
      // and reused; with a non-null value the product and XOR may overflow, which int arithmetic
      // wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (set_status == null) ? 0 : set_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "set_status=" + set_status
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Set_status.Mapper set_statusFieldMapper = new Set_status.Mapper();

      /**
       * The argument map tells Apollo that set_status's argument input takes its value from the
       * operation variable named input; the true flag marks the field optional, matching the
       * nullable set_status in Data.
       */
      final Field[] fields = {
        Field.forObject("set_status", "set_status", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Set_status>() {
          @Override
          public Set_status read(ResponseReader reader) throws IOException {
            return set_statusFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; reading it runs the ObjectReader above, which delegates to
        // set_statusFieldMapper.
        final Set_status set_status = reader.read(fields[0]);
        return new Data(set_status);
      }
    }
  }

  /**
   * One parsed reply object: __typename is required and result may be null, as the flags in
   * Set_status.Mapper state.
   */
  public static class Set_status {
    private final @Nonnull String __typename;

    private final @Nullable String result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Set_status(@Nonnull String __typename, @Nullable String result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String result() {
      return this.result;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetStatus.Set_status) {
        SetStatus.Set_status that = (SetStatus.Set_status) o;
        // __typename is compared without a null check because Mapper reads it as required; result
        // takes the null branch.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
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
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Set_status{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Set_status> {
      /**
       * The false and true flags mark __typename as required and result as optional; map reads
       * them by index 0, then 1, so their order here must not change.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("result", "result", null, true)
      };

      @Override
      public Set_status map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String result = reader.read(fields[1]);
        return new Set_status(__typename, result);
      }
    }
  }
}
