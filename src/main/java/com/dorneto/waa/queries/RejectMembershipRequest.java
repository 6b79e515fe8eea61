/*
 * Sends a mutation that calls membership_reject with one optional CommunityMembershipInput, then
 * reads back the reply's __typename and its nullable integer result. The constructor or Builder
 * wraps the input in Variables, whose map supplies the $input value that OPERATION_DEFINITION
 * declares. To parse the reply, a caller uses responseFieldMapper: Data.Mapper reads the
 * membership_reject object and passes it to Membership_reject.Mapper. Data and Membership_reject
 * are immutable and cache their hash codes and string forms the first time they are asked for.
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

public final class RejectMembershipRequest implements Mutation<RejectMembershipRequest.Data, RejectMembershipRequest.Data, RejectMembershipRequest.Variables> {
  /**
   * $input has no trailing !, so the variable is nullable; that is why neither the constructor nor
   * the Builder rejects a null input.
   */
  public static final String OPERATION_DEFINITION = "mutation RejectMembershipRequest($input: CommunityMembershipInput) {\n"
      + "  membership_reject(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Same name as the one declared after the mutation keyword in OPERATION_DEFINITION.
      return "RejectMembershipRequest";
    }
  };

  private final RejectMembershipRequest.Variables variables;

  public RejectMembershipRequest(@Nullable CommunityMembershipInput input) {
    // Variables are fixed once built and have no setter, so a different input needs a new
    // instance.
    variables = new RejectMembershipRequest.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RejectMembershipRequest.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RejectMembershipRequest.Data> responseFieldMapper() {
    // Each call builds a fresh Mapper, with its own Field array and child mapper.
    return new RejectMembershipRequest.Data.Mapper();
  }

  @Override
  public RejectMembershipRequest.Data wrapData(RejectMembershipRequest.Data data) {
    // Data is already the result type, so it passes through unchanged.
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
     * Package-private, so code outside this package gets a Builder through builder().
     */
    Builder() {
    }

    public Builder input(@Nullable CommunityMembershipInput input) {
      this.input = input;
      return this;
    }

    public RejectMembershipRequest build() {
      // No null check here: if input() was never called, the operation sends a null variable.
      return new RejectMembershipRequest(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable CommunityMembershipInput input;

    /**
     * An insertion-ordered map that holds the same value as input under its variable name;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable CommunityMembershipInput input) {
      this.input = input;
      // The key has to equal the variable name in OPERATION_DEFINITION and the "variableName" in
      // Data.Mapper's argument map. A null input still creates the key, with null as its value.
      this.valueMap.put("input", input);
    }

    public @Nullable CommunityMembershipInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables sent with this operation.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Membership_reject membership_reject;

    /**
     * Becomes true only after $hashCode is written, and both fields are volatile, so a thread that
     * sees the flag also sees the stored hash. If two threads race, both compute the same value.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Membership_reject membership_reject) {
      this.membership_reject = membership_reject;
    }

    public @Nullable Membership_reject membership_reject() {
      return this.membership_reject;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RejectMembershipRequest.Data) {
        RejectMembershipRequest.Data that = (RejectMembershipRequest.Data) o;
        return ((this.membership_reject == null) ? (that.membership_reject == null) : this.membership_reject.equals(that.membership_reject));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked value: when membership_reject is null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (membership_reject == null) ? 0 : membership_reject.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built only once. The fields are final, so the cached text never goes stale, and a race
      // only repeats the same concatenation.
      if ($toString == null) {
        $toString = "Data{"
          + "membership_reject=" + membership_reject
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Membership_reject.Mapper membership_rejectFieldMapper = new Membership_reject.Mapper();

      /**
       * The response key and the schema field are both membership_reject. The argument map says
       * that argument input takes the value of variable input rather than a literal. The true flag
       * marks the field optional, so Data may hold null.
       */
      final Field[] fields = {
        Field.forObject("membership_reject", "membership_reject", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Membership_reject>() {
          @Override
          public Membership_reject read(ResponseReader reader) throws IOException {
            // Parses the nested object with the one child mapper created above.
            return membership_rejectFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; its ObjectReader turns the nested object into a
        // Membership_reject.
        final Membership_reject membership_reject = reader.read(fields[0]);
        return new Data(membership_reject);
      }
    }
  }

  public static class Membership_reject {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Membership_reject(@Nonnull String __typename, @Nullable Integer result) {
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
      if (o instanceof RejectMembershipRequest.Membership_reject) {
        RejectMembershipRequest.Membership_reject that = (RejectMembershipRequest.Membership_reject) o;
        // __typename is compared with no null check, because its Mapper reads it as a required
        // field (optional false) and it is annotated @Nonnull.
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
        // Folds in both fields: h = (1000003 ^ typename hash) * 1000003 ^ result hash, and int
        // overflow wraps around. A null result adds 0; an Integer's hash is its value, so a result
        // of 5 adds 5.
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
        $toString = "Membership_reject{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Membership_reject> {
      /**
       * Order matters, because map reads fields[0] as __typename and fields[1] as result. Only
       * result is optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Membership_reject map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Membership_reject(__typename, result);
      }
    }
  }
}
