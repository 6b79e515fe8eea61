/*
 * Sends a mutation that calls membership_remove with an optional CommunityMembershipInput, then
 * parses the reply's __typename and nullable integer result. A caller builds the operation from an
 * input directly or through Builder; Variables exposes that input under the key "input" to match
 * $input in OPERATION_DEFINITION. Parsing runs from responseFieldMapper into Data.Mapper, which
 * hands the nested object to Membership_remove.Mapper. Both response classes are immutable value
 * objects that compute equality from their fields and cache their hash and text on first use.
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

public final class RemoveMember implements Mutation<RemoveMember.Data, RemoveMember.Data, RemoveMember.Variables> {
  /**
   * $input is declared nullable (no !), so a null CommunityMembershipInput is accepted everywhere
   * in this class.
   */
  public static final String OPERATION_DEFINITION = "mutation RemoveMember($input: CommunityMembershipInput) {\n"
      + "  membership_remove(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written in OPERATION_DEFINITION.
      return "RemoveMember";
    }
  };

  private final RemoveMember.Variables variables;

  public RemoveMember(@Nullable CommunityMembershipInput input) {
    // The only place Variables is created; the operation keeps it for its whole life.
    variables = new RemoveMember.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RemoveMember.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveMember.Data> responseFieldMapper() {
    // A new Mapper on each call, so no parsing state is shared between responses.
    return new RemoveMember.Data.Mapper();
  }

  @Override
  public RemoveMember.Data wrapData(RemoveMember.Data data) {
    // The operation's Data and wrapped types are the same class, so nothing is converted.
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
    private @Nullable CommunityMembershipInput input;

    /**
     * Not public: outside this package, builder() is the way to get one.
     */
    Builder() {
    }

    public Builder input(@Nullable CommunityMembershipInput input) {
      this.input = input;
      return this;
    }

    public RemoveMember build() {
      // Builds even when input was never set, sending null for $input.
      return new RemoveMember(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable CommunityMembershipInput input;

    /**
     * Keeps the variable under its name for valueMap; transient means Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable CommunityMembershipInput input) {
      this.input = input;
      // The key "input" ties this value to $input in the document and to "variableName" "input" in
      // Data.Mapper's arguments. A null input is stored as a present key with a null value.
      this.valueMap.put("input", input);
    }

    public @Nullable CommunityMembershipInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped as unmodifiable, so callers cannot edit the outgoing variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Membership_remove membership_remove;

    /**
     * Written after $hashCode; because both are volatile, a reader that sees true also sees the
     * finished hash.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Membership_remove membership_remove) {
      this.membership_remove = membership_remove;
    }

    public @Nullable Membership_remove membership_remove() {
      return this.membership_remove;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveMember.Data) {
        RemoveMember.Data that = (RemoveMember.Data) o;
        return ((this.membership_remove == null) ? (that.membership_remove == null) : this.membership_remove.equals(that.membership_remove));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With no membership_remove, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (membership_remove == null) ? 0 : membership_remove.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first call. The fields never change, so the text stays valid; concurrent first
      // calls just build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "membership_remove=" + membership_remove
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Membership_remove.Mapper membership_removeFieldMapper = new Membership_remove.Mapper();

      /**
       * The argument map marks input as a variable reference, not a literal value. The true flag
       * makes the field optional, so a missing or null membership_remove leaves Data holding null.
       */
      final Field[] fields = {
        Field.forObject("membership_remove", "membership_remove", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Membership_remove>() {
          @Override
          public Membership_remove read(ResponseReader reader) throws IOException {
            // Delegates the nested object to the single Membership_remove.Mapper owned by this
            // mapper.
            return membership_removeFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reads the one top-level field described in fields[0].
        final Membership_remove membership_remove = reader.read(fields[0]);
        return new Data(membership_remove);
      }
    }
  }

  public static class Membership_remove {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Membership_remove(@Nonnull String __typename, @Nullable Integer result) {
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
      if (o instanceof RemoveMember.Membership_remove) {
        RemoveMember.Membership_remove that = (RemoveMember.Membership_remove) o;
        // __typename needs no null check: its field is read as required and annotated @Nonnull.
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
        // Two rounds of multiply-then-xor. For example, with a result of 3, h = ((1000003 ^
        // typename hash) * 1000003) ^ 3, with int overflow wrapping.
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
        $toString = "Membership_remove{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Membership_remove> {
      /**
       * Indexes match map: fields[0] is the required __typename and fields[1] is the optional
       * result.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Membership_remove map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Membership_remove(__typename, result);
      }
    }
  }
}
