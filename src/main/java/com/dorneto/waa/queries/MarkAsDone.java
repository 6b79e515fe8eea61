/*
 * Describes a GraphQL mutation for the Apollo client that sends a post id and a user id and reads
 * back a type name and a nullable integer result. The caller builds it through the constructor or
 * Builder. Variables exposes both values in valueMap() for the client to send with
 * OPERATION_DEFINITION. The reply is parsed by Data.Mapper, which delegates the nested object to
 * Mark_as_done.Mapper. The value classes cache their hash code and string form after the first
 * call.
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

public final class MarkAsDone implements Mutation<MarkAsDone.Data, MarkAsDone.Data, MarkAsDone.Variables> {
  /**
   * Both variables are declared non-null in the query text (String! and Int!). The selection asks
   * only for __typename and result.
   */
  public static final String OPERATION_DEFINITION = "mutation MarkAsDone($post_id: String!, $user_id: Int!) {\n"
      + "  mark_as_done(post_id: $post_id, user_id: $user_id) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkAsDone";
    }
  };

  private final MarkAsDone.Variables variables;

  /**
   * Only post_id needs a null check because user_id is a primitive int.
   */
  public MarkAsDone(@Nonnull String post_id, int user_id) {
    Utils.checkNotNull(post_id, "post_id == null");
    variables = new MarkAsDone.Variables(post_id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MarkAsDone.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkAsDone.Data> responseFieldMapper() {
    return new MarkAsDone.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed object is returned as is.
   */
  @Override
  public MarkAsDone.Data wrapData(MarkAsDone.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * user_id starts at 0 and keeps that value when its setter is never called, because build()
   * checks only post_id.
   */
  public static final class Builder {
    private @Nonnull String post_id;

    private int user_id;

    Builder() {
    }

    public Builder post_id(@Nonnull String post_id) {
      this.post_id = post_id;
      return this;
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public MarkAsDone build() {
      if (post_id == null) throw new IllegalStateException("post_id can't be null");
      return new MarkAsDone(post_id, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String post_id;

    private final int user_id;

    /**
     * Entries are kept in insertion order, post_id then user_id, and user_id is stored as a boxed
     * Integer. Both keys must match the variable names in the query text and in Data.Mapper's
     * argument map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String post_id, int user_id) {
      this.post_id = post_id;
      this.user_id = user_id;
      this.valueMap.put("post_id", post_id);
      this.valueMap.put("user_id", user_id);
    }

    public @Nonnull String post_id() {
      return post_id;
    }

    public int user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The object is declared optional in Data.Mapper, so a missing or null "mark_as_done" in the
     * reply is stored as null.
     */
    private final @Nullable Mark_as_done mark_as_done;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Mark_as_done mark_as_done) {
      this.mark_as_done = mark_as_done;
    }

    public @Nullable Mark_as_done mark_as_done() {
      return this.mark_as_done;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MarkAsDone.Data) {
        MarkAsDone.Data that = (MarkAsDone.Data) o;
        return ((this.mark_as_done == null) ? (that.mark_as_done == null) : this.mark_as_done.equals(that.mark_as_done));
      }
      return false;
    }

    /**
     * Worked example: with mark_as_done null, h = 1 * 1000003 ^ 0 = 1000003. The flag is set only
     * after the value is stored.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (mark_as_done == null) ? 0 : mark_as_done.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "mark_as_done=" + mark_as_done
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Mark_as_done.Mapper mark_as_doneFieldMapper = new Mark_as_done.Mapper();

      /**
       * The argument map holds two entries, each a variable reference. The client fills them from
       * the "post_id" and "user_id" entries of valueMap() when it sends the request.
       */
      final Field[] fields = {
        Field.forObject("mark_as_done", "mark_as_done", new UnmodifiableMapBuilder<String, Object>(2)
          .put("post_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "post_id")
          .build())
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Mark_as_done>() {
          @Override
          public Mark_as_done read(ResponseReader reader) throws IOException {
            return mark_as_doneFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Mark_as_done mark_as_done = reader.read(fields[0]);
        return new Data(mark_as_done);
      }
    }
  }

  /**
   * Holds the server's type name and an optional integer result for the mutation reply.
   */
  public static class Mark_as_done {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Mark_as_done(@Nonnull String __typename, @Nullable Integer result) {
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
      if (o instanceof MarkAsDone.Mark_as_done) {
        MarkAsDone.Mark_as_done that = (MarkAsDone.Mark_as_done) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Combines __typename and then result with the same multiply-then-xor fold, with a null result
     * counting as 0.
     */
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
        $toString = "Mark_as_done{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Mark_as_done> {
      /**
       * __typename is required (false) and result is an optional Int (true). map() reads them by
       * these positions.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      /**
       * The indices follow the array order above, and the values are passed to the constructor in
       * that same order.
       */
      @Override
      public Mark_as_done map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Mark_as_done(__typename, result);
      }
    }
  }
}
