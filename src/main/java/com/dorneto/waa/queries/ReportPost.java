/*
 * Sends a mutation that calls create_report with a required ReportInput, then reads the reply's
 * __typename and nullable integer result. A caller supplies the input to the constructor or
 * Builder; both refuse null, because the document declares $input as ReportInput!. Variables
 * exposes the input under "input" for the request. responseFieldMapper supplies Data.Mapper, which
 * passes the create_report object to Create_report.Mapper. The response types are immutable and
 * memoize their hash and string forms.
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

import type.ReportInput;

public final class ReportPost implements Mutation<ReportPost.Data, ReportPost.Data, ReportPost.Variables> {
  /**
   * The ! after ReportInput makes $input required, which is why the constructor and build() both
   * check for null.
   */
  public static final String OPERATION_DEFINITION = "mutation ReportPost($input: ReportInput!) {\n"
      + "  create_report(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // The same name used after mutation in OPERATION_DEFINITION.
      return "ReportPost";
    }
  };

  private final ReportPost.Variables variables;

  public ReportPost(@Nonnull ReportInput input) {
    // Rejects null with the message "input == null" before Variables is built.
    Utils.checkNotNull(input, "input == null");
    variables = new ReportPost.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReportPost.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportPost.Data> responseFieldMapper() {
    // Fresh Mapper per call; each carries its own Field array and Create_report.Mapper.
    return new ReportPost.Data.Mapper();
  }

  @Override
  public ReportPost.Data wrapData(ReportPost.Data data) {
    // Data serves as both the parsed and the wrapped type, so it is returned unchanged.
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
    private @Nonnull ReportInput input;

    Builder() {
    }

    public Builder input(@Nonnull ReportInput input) {
      this.input = input;
      return this;
    }

    public ReportPost build() {
      // Fails with IllegalStateException when input() was never called (or was given null), before
      // the constructor's own check runs.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new ReportPost(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ReportInput input;

    /**
     * Insertion-ordered holder for valueMap; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ReportInput input) {
      this.input = input;
      // The key must match $input in OPERATION_DEFINITION and "variableName" "input" in
      // Data.Mapper's argument map.
      this.valueMap.put("input", input);
    }

    public @Nonnull ReportInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Create_report create_report;

    /**
     * Set only after $hashCode is stored; with both volatile, any thread that sees true reads the
     * finished value. Racing threads compute identical hashes.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Create_report create_report) {
      this.create_report = create_report;
    }

    public @Nullable Create_report create_report() {
      return this.create_report;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportPost.Data) {
        ReportPost.Data that = (ReportPost.Data) o;
        return ((this.create_report == null) ? (that.create_report == null) : this.create_report.equals(that.create_report));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked value: a null create_report gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (create_report == null) ? 0 : create_report.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Computed once. Final fields keep the cached text correct; a race only builds the same
      // string twice.
      if ($toString == null) {
        $toString = "Data{"
          + "create_report=" + create_report
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_report.Mapper create_reportFieldMapper = new Create_report.Mapper();

      /**
       * The argument input is bound to variable input rather than a literal. The true flag marks
       * create_report optional, so Data may hold null even though $input is required.
       */
      final Field[] fields = {
        Field.forObject("create_report", "create_report", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Create_report>() {
          @Override
          public Create_report read(ResponseReader reader) throws IOException {
            // Parses the nested object with this mapper's one Create_report.Mapper.
            return create_reportFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Create_report create_report = reader.read(fields[0]);
        return new Data(create_report);
      }
    }
  }

  public static class Create_report {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Create_report(@Nonnull String __typename, @Nullable Integer result) {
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
      if (o instanceof ReportPost.Create_report) {
        ReportPost.Create_report that = (ReportPost.Create_report) o;
        // __typename is compared directly; Create_report.Mapper reads it as required, and it
        // carries @Nonnull.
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
        // Two multiply-xor rounds over __typename and result. With a result of 7, h = ((1000003 ^
        // typename hash) * 1000003) ^ 7, and int overflow wraps.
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
        $toString = "Create_report{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_report> {
      /**
       * map reads these by index: fields[0] is the required __typename and fields[1] is the
       * optional result.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Create_report map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Create_report(__typename, result);
      }
    }
  }
}
