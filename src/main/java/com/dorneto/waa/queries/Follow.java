/*
 * Wraps the GraphQL mutation that sends a FollowInput and gets back the resulting follow status,
 * for use with an Apollo client. The constructor or Builder stores the input in Variables, whose
 * valueMap() supplies it under the key input when queryDocument() is sent. On reply, Data.Mapper
 * reads the follow object through Follow1.Mapper, which reads __typename and follow_status into a
 * Follow1 that never changes. Data and Follow1 cache their toString and hashCode results after the
 * first call.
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

import type.FollowInput;

public final class Follow implements Mutation<Follow.Data, Follow.Data, Follow.Variables> {
  /**
   * The argument input takes $input, and that name must match the key put into Variables and the
   * variableName in Data.Mapper's argument map. The selected fields decide what Follow1.Mapper
   * reads.
   */
  public static final String OPERATION_DEFINITION = "mutation Follow($input: FollowInput!) {\n"
      + "  follow(input: $input) {\n"
      + "    __typename\n"
      + "    follow_status\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, and its name must equal the operation name in the document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Follow";
    }
  };

  private final Follow.Variables variables;

  /**
   * A null input is rejected here with the message "input == null", so Variables is never built
   * around null.
   */
  public Follow(@Nonnull FollowInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Follow.Variables(input);
  }

  @Override
  public Follow.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Follow.Data> responseFieldMapper() {
    return new Follow.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the type handed to callers, so it is returned as is.
   */
  @Override
  public Follow.Data wrapData(Follow.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the input object itself, not a copy, under the key input. The map is transient, so
     * Java serialization skips it, and valueMap() exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final FollowInput input;

    Variables(@Nonnull FollowInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Nonnull
    public FollowInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * These fields cache results of the final fields. The volatile flag is written after the hash,
     * so a thread that sees the flag set also sees the matching hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Follow1 follow;

    public Data(@Nullable Follow1 follow) {
      this.follow = follow;
    }

    @Nullable
    public Follow1 follow() {
      return follow;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "follow=" + follow
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Follow.Data) {
        Follow.Data that = (Follow.Data) o;
        return ((this.follow == null) ? (that.follow == null) : this.follow.equals(that.follow));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With follow null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (follow == null) ? 0 : follow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follow.Data> {
      final Follow1.Mapper follow1FieldMapper = new Follow1.Mapper();

      /**
       * This binds the GraphQL argument input to the variable input, and true marks follow as
       * optional. If the reply carries a null follow, map returns a Data whose follow() is null
       * rather than calling Follow1.Mapper.
       */
      final Field[] fields = {
        Field.forObject("follow", "follow", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Follow1>() {
          @Override
          public Follow1 read(ResponseReader reader) throws IOException {
            return follow1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Follow.Data map(ResponseReader reader) throws IOException {
        final Follow1 follow = reader.read(fields[0]);
        return new Follow.Data(follow);
      }
    }
  }

  public static class Follow1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The Mapper reads this as a required field, and equals and hashCode dereference it without a
     * null check.
     */
    @Nonnull
    private final String __typename;

    @Nullable
    private final String follow_status;

    public Follow1(@Nonnull String __typename, @Nullable String follow_status) {
      this.__typename = __typename;
      this.follow_status = follow_status;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String follow_status() {
      return this.follow_status;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follow1{"
          + "__typename=" + __typename + ", "
          + "follow_status=" + follow_status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two values are equal only when the type name and follow_status both match, and two null
      // statuses count as equal.
      if (o instanceof Follow1) {
        Follow1 that = (Follow1) o;
        return this.__typename.equals(that.__typename)
         && ((this.follow_status == null) ? (that.follow_status == null) : this.follow_status.equals(that.follow_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiplying by 1000003 and then XORing its hash, with null counting
      // as 0. With type-name hash T and a null status, h = (1000003 ^ T) * 1000003, and overflow
      // wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (follow_status == null) ? 0 : follow_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Follow1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("follow_status", "follow_status", null, true)
      };

      @Override
      public Follow1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String follow_status = reader.read(fields[1]);
        return new Follow1(__typename, follow_status);
      }
    }
  }

  public static final class Builder {
    /**
     * This starts as null, and build() refuses to make a Follow until input() has been given a
     * non-null value.
     */
    @Nonnull
    private FollowInput input;

    Builder() {
    }

    public Builder input(@Nonnull FollowInput input) {
      this.input = input;
      return this;
    }

    public Follow build() {
      // Reports a missing input as an IllegalStateException before the constructor's own null
      // check would run.
      if (input == null) {
        throw new IllegalStateException("input can't be null");
      }
      return new Follow(input);
    }
  }
}
