/*
 * Defines a GraphQL mutation for the Apollo client that sends one nullable
 * CommunityMembershipInput as the variable input and reads back the membership_accept object, with
 * its __typename and an optional integer result. The client takes the text from queryDocument and
 * the variables from variables().valueMap(). It turns the response into Data through
 * responseFieldMapper, whose mapper hands the nested object to the Membership_accept mapper. Data
 * and Membership_accept hold final fields and cache their toString and hashCode after the first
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CommunityMembershipInput;

public final class AcceptMembershipRequest implements Mutation<AcceptMembershipRequest.Data, AcceptMembershipRequest.Data, AcceptMembershipRequest.Variables> {
  /**
   * The variable type has no trailing !, so the server accepts a null input, which is why the
   * constructor and builder take a nullable value.
   */
  public static final String OPERATION_DEFINITION = "mutation AcceptMembershipRequest($input: CommunityMembershipInput) {\n"
      + "  membership_accept(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AcceptMembershipRequest";
    }
  };

  private final AcceptMembershipRequest.Variables variables;

  /**
   * Wraps the input in a Variables object once; every later variables() call returns this same
   * instance.
   */
  public AcceptMembershipRequest(@Nullable CommunityMembershipInput input) {
    this.variables = new AcceptMembershipRequest.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AcceptMembershipRequest.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AcceptMembershipRequest.Data> responseFieldMapper() {
    return new AcceptMembershipRequest.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type of this operation, so the parsed result is passed
   * through unchanged.
   */
  @Override
  public AcceptMembershipRequest.Data wrapData(AcceptMembershipRequest.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable CommunityMembershipInput input;

    /**
     * Package-private, so code outside this package gets a builder through builder().
     */
    Builder() {
    }

    public Builder input(@Nullable CommunityMembershipInput input) {
      this.input = input;
      return this;
    }

    /**
     * There is no check here: if input() was never called, the mutation is built with a null
     * input, which the operation allows.
     */
    public AcceptMembershipRequest build() {
      return new AcceptMembershipRequest(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable CommunityMembershipInput input;

    /**
     * Insertion-ordered map keyed by the variable name used in OPERATION_DEFINITION; transient
     * keeps it out of Java serialization. The constructor puts the input even when it is null, so
     * the key is always present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable CommunityMembershipInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable CommunityMembershipInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Membership_accept membership_accept;

    /**
     * Built on first use and then reused, which works because the only field is final and
     * Membership_accept's fields are final too.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Membership_accept membership_accept) {
      this.membership_accept = membership_accept;
    }

    public @Nullable Membership_accept membership_accept() {
      return this.membership_accept;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "membership_accept=" + membership_accept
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
        return ((this.membership_accept == null) ? (that.membership_accept == null) : this.membership_accept.equals(that.membership_accept));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field's hash; with a null
      // membership_accept the result is 1 * 1000003 ^ 0 = 1000003. The flag is written after the
      // value, so a thread that sees it true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (membership_accept == null) ? 0 : membership_accept.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is kept per Data mapper and reused for the nested object.
       */
      final Membership_accept.Mapper membership_acceptFieldMapper = new Membership_accept.Mapper();

      /**
       * The argument map records that membership_accept's input argument refers to the operation
       * variable input rather than a literal; the true flag marks the field as optional, so a null
       * object is accepted.
       */
      final Field[] fields = {
        Field.forObject("membership_accept", "membership_accept", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Membership_accept>() {
          @Override
          public @Nullable Membership_accept read(final ResponseReader reader) throws IOException {
            return membership_acceptFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only field; the reader calls the ObjectReader above, which delegates to
        // the child mapper.
        final Membership_accept membership_accept = (Membership_accept) reader.read(fields[0]);
        return new Data(membership_accept);
      }
    }
  }

  public static class Membership_accept {
    @Nonnull
    private final String __typename;

    private final @Nullable Integer result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Membership_accept(@Nonnull String __typename, @Nullable Integer result) {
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
    public String toString() {
      if ($toString == null) {
        $toString = "Membership_accept{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Membership_accept) {
        Membership_accept that = (Membership_accept) o;
        // __typename is compared directly because it is declared non-null, while result uses a
        // null-aware comparison.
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

    public static final class Mapper implements ResponseFieldMapper<Membership_accept> {
      /**
       * Order matters: map reads by index, so fields[0] must stay __typename and fields[1] result.
       * Only result is optional; __typename is marked required.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Membership_accept map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer result = (Integer) reader.read(fields[1]);
        return new Membership_accept(__typename, result);
      }
    }
  }
}
