/*
 * Builds a GraphQL query that asks for one user's vote on one activity and turns the single string
 * in the reply back into a Java object. The caller passes two ints, either directly or through
 * Builder, and they are stored in Variables. The Apollo runtime sends queryDocument() together
 * with variables().valueMap(), then hands the response to the mapper from responseFieldMapper().
 * Data.Mapper reads get_user_vote as a nullable string and wraps it in Data, which wrapData
 * returns unchanged. Nothing changes after construction except the lazily cached toString and
 * hashCode of Data.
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

import javax.annotation.Nullable;

/**
 * Queries the vote of a user on a particular activity.
 */
public final class GetUserVote implements Query<GetUserVote.Data, GetUserVote.Data, GetUserVote.Variables> {
  /**
   * The variable names $user_id and $activity_id must agree with the keys put into
   * Variables.valueMap and with the variableName entries in Data.Mapper; these three places have
   * to be changed together.
   */
  public static final String OPERATION_DEFINITION = "query GetUserVote($user_id: Int!, $activity_id: Int!) {\n"
      + "  get_user_vote(user_id: $user_id, activity_id: $activity_id)\n"
      + "}";

  /**
   * The document is just the definition because the operation uses no fragments that would have to
   * be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name that follows the query keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserVote";
    }
  };

  private final GetUserVote.Variables variables;

  public GetUserVote(int user_id, int activity_id) {
    variables = new GetUserVote.Variables(user_id, activity_id);
  }

  @Override
  public GetUserVote.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserVote.Data> responseFieldMapper() {
    return new GetUserVote.Data.Mapper();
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
   * Data is both the raw and the wrapped type in the Query signature, so no conversion is needed.
   */
  @Override
  public GetUserVote.Data wrapData(GetUserVote.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * These caches stay valid because the only data field is final. Two threads may both compute a
     * value at the same moment, but each gets the same result.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final String get_user_vote;

    public Data(@Nullable String get_user_vote) {
      this.get_user_vote = get_user_vote;
    }

    @Nullable
    public String get_user_vote() {
      return this.get_user_vote;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_user_vote=" + this.get_user_vote
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserVote.Data) {
        GetUserVote.Data that = (GetUserVote.Data) o;
        return (this.get_user_vote == null) ? (that.get_user_vote == null) : this.get_user_vote.equals(that.get_user_vote);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a thread that sees it true also sees the stored
      // hash through volatile ordering. Example: a null vote gives 1 * 1000003 ^ 0 = 1000003, the
      // same as every other null Data, which keeps it consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (get_user_vote == null) ? 0 : get_user_vote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserVote.Data> {
      /**
       * The argument map marks user_id and activity_id as references to operation variables rather
       * than literals. The final true marks the field as optional, so a null vote is accepted.
       */
      final Field[] fields = {
        Field.forString("get_user_vote", "get_user_vote", new UnmodifiableMapBuilder<String, Object>(2)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("activity_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activity_id")
          .build())
        .build(), true)
      };

      @Override
      public GetUserVote.Data map(ResponseReader reader) throws IOException {
        final String get_user_vote = reader.read(fields[0]);
        return new GetUserVote.Data(get_user_vote);
      }
    }
  }

  public static final class Builder {
    /**
     * A field that is never set stays at 0 and goes into the variables as 0, because build does no
     * check.
     */
    private int user_id;

    private int activity_id;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder activity_id(int activity_id) {
      this.activity_id = activity_id;
      return this;
    }

    public GetUserVote build() {
      return new GetUserVote(user_id, activity_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int user_id;
    private final int activity_id;
    /**
     * Insertion order fixes the order of the entries. Transient keeps the map out of Java
     * serialization while the int fields remain. valueMap hands out only a read-only view, so
     * callers cannot alter the values after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int user_id, int activity_id) {
      this.user_id = user_id;
      this.activity_id = activity_id;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("activity_id", activity_id);
    }

    public int user_id() {
      return user_id;
    }

    public int activity_id() {
      return activity_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
