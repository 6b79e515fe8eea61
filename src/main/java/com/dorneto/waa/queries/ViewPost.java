/*
 * Defines a GraphQL mutation that records a view of a post. It sends one required
 * PostPageViewInput variable and reads back an optional integer named view_post. A caller creates
 * it through the constructor or the Builder and hands it to an Apollo client. The client takes the
 * document, operation name and variables from the accessors, and Data.Mapper turns the response
 * into an immutable Data. Data computes its string form and hash code once, on first use, and
 * keeps them in volatile fields.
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

import type.PostPageViewInput;

public final class ViewPost implements Mutation<ViewPost.Data, ViewPost.Data, ViewPost.Variables> {
  /**
   * The $input name here must stay equal to the "input" key put into Variables.valueMap and to the
   * variableName in Mapper's field arguments, or the server sees an unbound variable.
   */
  public static final String OPERATION_DEFINITION = "mutation ViewPost($input: PostPageViewInput!) {\n"
      + "  view_post(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance whose name matches the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ViewPost";
    }
  };

  private final ViewPost.Variables variables;

  /**
   * Checks for null at construction, so Variables always holds a non-null input.
   */
  public ViewPost(@Nonnull PostPageViewInput input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new ViewPost.Variables(input);
  }

  @Override
  public ViewPost.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ViewPost.Data> responseFieldMapper() {
    return new ViewPost.Data.Mapper();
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

  @Override
  public ViewPost.Data wrapData(ViewPost.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final PostPageViewInput input;

    /**
     * Transient, so serialization skips it. A LinkedHashMap keeps the variables in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull PostPageViewInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Nonnull
    public PostPageViewInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    @Nonnull
    private PostPageViewInput input;

    Builder() {
    }

    public Builder input(@Nonnull PostPageViewInput input) {
      this.input = input;
      return this;
    }

    /**
     * The Builder does its own null check and throws IllegalStateException before the
     * constructor's check is reached.
     */
    public ViewPost build() {
      if (input == null) {
        throw new IllegalStateException("input can't be null");
      }
      return new ViewPost(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Built on first call and then reused. If two threads race, each computes the same value, so
     * the result is the same either way.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Integer view_post;

    public Data(@Nullable Integer view_post) {
      this.view_post = view_post;
    }

    /**
     * View Post
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public Integer view_post() {
      return this.view_post;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "view_post=" + view_post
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
        return ((this.view_post == null) ? (that.view_post == null) : this.view_post.equals(that.view_post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from 1, this gives 1000003, which is then XORed with the field's hash. A null
        // view_post therefore hashes to 1000003.
        h *= 1000003;
        h ^= (view_post == null) ? 0 : view_post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reads response key view_post as an int, passing the argument input bound to the $input
       * variable. The final true marks the field optional, matching the nullable view_post.
       */
      final Field[] fields = {
        Field.forInt("view_post", "view_post", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
         .build(), true)
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Returns null when the server sends no value, and Data keeps that null.
        final Integer view_post = reader.read(fields[0]);
        return new Data(view_post);
      }
    }
  }
}
