/*
 * Declares a GraphQL query that asks the server whether one user follows another, and turns the
 * JSON reply into typed objects. A caller builds an IsFollowed through the constructor or the
 * Builder, which packs the two optional ids into Variables. The Apollo client sends QUERY_DOCUMENT
 * with Variables.valueMap() and then parses the reply with responseFieldMapper(). Data.Mapper
 * reads the top-level is_followed field and hands its nested object to Is_followed.Mapper, which
 * reads __typename and follow_status. Data and Is_followed are immutable and cache their toString
 * and hash values lazily.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class IsFollowed implements Query<IsFollowed.Data, IsFollowed.Data, IsFollowed.Variables> {
  /**
   * This is the text sent to the server. Its variable names, field names and selection must stay
   * in step with the Variables keys and with the Field arrays in the mappers below, which read the
   * reply by the same names.
   */
  public static final String OPERATION_DEFINITION = "query IsFollowed($leader_id: Int, $follower_id: Int) {\n"
      + "  is_followed(leader_id: $leader_id, follower_id: $follower_id) {\n"
      + "    __typename\n"
      + "    follow_status\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The name returned here matches the operation name inside OPERATION_DEFINITION, so the two must
   * change together.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IsFollowed";
    }
  };

  private final IsFollowed.Variables variables;

  /**
   * Either id may be null; a null is still stored and sent as a variable, not dropped.
   */
  public IsFollowed(@Nullable Integer leader_id, @Nullable Integer follower_id) {
    variables = new IsFollowed.Variables(leader_id, follower_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public IsFollowed.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<IsFollowed.Data> responseFieldMapper() {
    // Each call returns a new mapper, so each one holds its own Field arrays and its own nested
    // mapper.
    return new IsFollowed.Data.Mapper();
  }

  @Override
  public IsFollowed.Data wrapData(IsFollowed.Data data) {
    // Data is both the raw parsed type and the wrapped type, so no conversion is needed.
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
   * Fields left unset stay null and reach the constructor as null; build() can be called
   * repeatedly, and each call makes a fresh query.
   */
  public static final class Builder {
    private @Nullable Integer leader_id;

    private @Nullable Integer follower_id;

    Builder() {
    }

    public Builder leader_id(@Nullable Integer leader_id) {
      this.leader_id = leader_id;
      return this;
    }

    public Builder follower_id(@Nullable Integer follower_id) {
      this.follower_id = follower_id;
      return this;
    }

    public IsFollowed build() {
      return new IsFollowed(leader_id, follower_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps insertion order, so the keys stay leader_id then follower_id.
     * Transient keeps this derived map out of Java serialization, since the two fields hold the
     * same values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable Integer leader_id;

    private final @Nullable Integer follower_id;

    Variables(@Nullable Integer leader_id, @Nullable Integer follower_id) {
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      valueMap.put("leader_id", leader_id);
      valueMap.put("follower_id", follower_id);
    }

    public @Nullable Integer leader_id() {
      return leader_id;
    }

    public @Nullable Integer follower_id() {
      return follower_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    final @Nullable Is_followed is_followed;

    /**
     * Caches the toString value and stays null until first computed. The object is immutable, so
     * two threads racing here build equal strings and the unsynchronized check does no harm.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Is_followed is_followed) {
      this.is_followed = is_followed;
    }

    public @Nullable Is_followed is_followed() {
      return this.is_followed;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "is_followed=" + is_followed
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
        return ((this.is_followed == null) ? (that.is_followed == null) : this.is_followed.equals(that.is_followed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a thread that sees it true through the volatile
      // read also sees the stored hash.
      if (!$hashCodeMemoized) {
        // With is_followed null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the nested hash
        // is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (is_followed == null) ? 0 : is_followed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Is_followed.Mapper is_followedFieldMapper = new Is_followed.Mapper();

      /**
       * The argument map describes leader_id and follower_id as references to the operation
       * variables of the same names, not literal values. The true flag marks the field as
       * optional, so a null reply is accepted.
       */
      final Field[] fields = new Field[] {
          Field.forObject("is_followed", "is_followed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("follower_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "follower_id")
            .build())
            .put("leader_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "leader_id")
            .build())
          .build(), true, new Field.ObjectReader<Is_followed>() {
            @Override
            public Is_followed read(ResponseReader reader) throws IOException {
              // Delegates the nested object to the Is_followed mapper created once above.
              return is_followedFieldMapper.map(reader);
            }
          })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; the cast holds because the ObjectReader above returns an
        // Is_followed.
        final Is_followed is_followed = (Is_followed) reader.read(fields[0]);
        return new Data(is_followed);
      }
    }
  }

  public static class Is_followed {
    /**
     * Must not be null: the mapper reads it with the optional flag false, and equals and hashCode
     * call methods on it without a null check.
     */
    final @Nonnull String __typename;

    final @Nullable String follow_status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Is_followed(@Nonnull String __typename, @Nullable String follow_status) {
      this.__typename = __typename;
      this.follow_status = follow_status;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String follow_status() {
      return this.follow_status;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Is_followed{"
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
      if (o instanceof Is_followed) {
        Is_followed that = (Is_followed) o;
        // Two instances are equal when __typename matches and follow_status matches, with two
        // nulls counting as equal.
        return (this.__typename.equals(that.__typename))
         && ((this.follow_status == null) ? (that.follow_status == null) : this.follow_status.equals(that.follow_status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as Data: each field is folded in by multiplying by 1000003 and then
        // XORing its hash, so field order changes the result. A null follow_status contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<Is_followed> {
      /**
       * map() reads by array index, so the order here must match the indices it uses; __typename
       * is required and follow_status is optional.
       */
      final Field[] fields = new Field[] {
          Field.forString("__typename", "__typename", null, false),
          Field.forString("follow_status", "follow_status", null, true)
      };

      @Override
      public Is_followed map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String follow_status = (String) reader.read(fields[1]);
        return new Is_followed(__typename, follow_status);
      }
    }
  }
}
