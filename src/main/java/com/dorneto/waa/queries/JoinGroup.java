/*
 * Declares a GraphQL mutation that sends a community membership request and returns the server's
 * integer result. A caller supplies an optional CommunityMembershipInput through the constructor
 * or the Builder, and Variables stores it under the key input. The Apollo client sends
 * QUERY_DOCUMENT with that map. On reply, Data.Mapper reads membership_request_send and passes the
 * nested object to Membership_request_send.Mapper, which reads __typename and result. The result
 * types are immutable and lazily cache toString and hashCode.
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

/**
 * Implements Mutation rather than Query, so the client treats it as a write operation, though its
 * structure matches the query classes.
 */
public final class JoinGroup implements Mutation<JoinGroup.Data, JoinGroup.Data, JoinGroup.Variables> {
  /**
   * The operation is named joinGroup in lower camel case, and OPERATION_NAME below repeats it
   * exactly; the mutation field it calls is membership_request_send.
   */
  public static final String OPERATION_DEFINITION = "mutation joinGroup($input: CommunityMembershipInput) {\n"
      + "  membership_request_send(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "joinGroup";
    }
  };

  private final JoinGroup.Variables variables;

  /**
   * A null input is still stored and sent as a variable named input.
   */
  public JoinGroup(@Nullable CommunityMembershipInput input) {
    variables = new JoinGroup.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public JoinGroup.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<JoinGroup.Data> responseFieldMapper() {
    return new JoinGroup.Data.Mapper();
  }

  @Override
  public JoinGroup.Data wrapData(JoinGroup.Data data) {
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
     * Stays null unless input(...) is called before build().
     */
    private @Nullable CommunityMembershipInput input;

    Builder() {
    }

    public Builder input(@Nullable CommunityMembershipInput input) {
      this.input = input;
      return this;
    }

    public JoinGroup build() {
      return new JoinGroup(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single key input, kept even when its value is null; the map is transient because
     * the same value is also held in the input field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable CommunityMembershipInput input;

    Variables(@Nullable CommunityMembershipInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public @Nullable CommunityMembershipInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers cannot change the variables sent with the
      // mutation.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Null when the server returns no object for the mutation field.
     */
    final @Nullable Membership_request_send membership_request_send;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Membership_request_send membership_request_send) {
      this.membership_request_send = membership_request_send;
    }

    public @Nullable Membership_request_send membership_request_send() {
      return this.membership_request_send;
    }

    @Override
    public String toString() {
      // Computed once on first use and then reused, since the fields never change after
      // construction; the nested object's own toString is embedded in it.
      if ($toString == null) {
        $toString = "Data{"
          + "membership_request_send=" + membership_request_send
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
        return ((this.membership_request_send == null) ? (that.membership_request_send == null) : this.membership_request_send.equals(that.membership_request_send));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The memo flag is set only after $hashCode is stored, so a reader that sees the flag also
      // sees the value. For a null nested object the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (membership_request_send == null) ? 0 : membership_request_send.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for every reply this mapper parses.
       */
      final Membership_request_send.Mapper membership_request_sendFieldMapper = new Membership_request_send.Mapper();

      /**
       * The argument map marks input as a reference to the operation variable named input, and the
       * true flag allows the nested object to be null.
       */
      final Field[] fields = new Field[] {
          Field.forObject("membership_request_send", "membership_request_send", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "input")
            .build())
          .build(), true, new Field.ObjectReader<Membership_request_send>() {
            @Override
            public Membership_request_send read(ResponseReader reader) throws IOException {
              return membership_request_sendFieldMapper.map(reader);
            }
          })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The cast holds because the ObjectReader in fields[0] returns a Membership_request_send.
        final Membership_request_send membership_request_send = (Membership_request_send) reader.read(fields[0]);
        return new Data(membership_request_send);
      }
    }
  }

  public static class Membership_request_send {
    /**
     * Required: it is read with the optional flag false, and equals and hashCode dereference it
     * without checking for null.
     */
    final @Nonnull String __typename;

    /**
     * Holds the server's integer answer to the request, or null when absent.
     */
    final @Nullable Integer result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Membership_request_send(@Nonnull String __typename, @Nullable Integer result) {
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
        $toString = "Membership_request_send{"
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
      if (o instanceof Membership_request_send) {
        Membership_request_send that = (Membership_request_send) o;
        // Equal when __typename and result match, with two null results counting as equal.
        return (this.__typename.equals(that.__typename))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in order as h = (h * 1000003) ^ hash, first __typename and then
        // result; a null result contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<Membership_request_send> {
      /**
       * The field order must match the indices read in map(): __typename at 0, and result at 1,
       * read as an Integer.
       */
      final Field[] fields = new Field[] {
          Field.forString("__typename", "__typename", null, false),
          Field.forInt("result", "result", null, true)
      };

      @Override
      public Membership_request_send map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer result = (Integer) reader.read(fields[1]);
        return new Membership_request_send(__typename, result);
      }
    }
  }
}
