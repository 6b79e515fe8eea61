/*
 * Wraps a GraphQL mutation that updates an activity by id, using an ActivityInput and an optional
 * ActivityTopicInput, and reads back the updated object's __typename and id. The constructor or
 * the Builder stores the three arguments in Variables. The client sends queryDocument with
 * valueMap and hands the reply to responseFieldMapper. Data.Mapper reads update_activity as a
 * nested object by delegating to Update_activity.Mapper, so parsing runs top-down from Data into
 * Update_activity. Both result classes cache their string and hash after the first call.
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

import type.ActivityInput;
import type.ActivityTopicInput;

public final class UpdateActivity implements Mutation<UpdateActivity.Data, UpdateActivity.Data, UpdateActivity.Variables> {
  /**
   * $topic has no '!', so it may be null, unlike $id and $input. __typename is requested alongside
   * id so that the reply names the object's concrete type.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateActivity($id: ID!, $input: ActivityInput!, $topic: ActivityTopicInput) {\n"
      + "  update_activity(id: $id, input: $input, topic: $topic) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateActivity";
    }
  };

  private final UpdateActivity.Variables variables;

  /**
   * Only id and input are checked; topic stays null when no topic is given.
   */
  public UpdateActivity(@Nonnull String id, @Nonnull ActivityInput input,
      @Nullable ActivityTopicInput topic) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateActivity.Variables(id, input, topic);
  }

  @Override
  public UpdateActivity.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateActivity.Data> responseFieldMapper() {
    // Each mapper created here carries its own Update_activity.Mapper for the nested object.
    return new UpdateActivity.Data.Mapper();
  }

  @Override
  public UpdateActivity.Data wrapData(UpdateActivity.Data data) {
    return data;
  }

  public static UpdateActivity.Builder builder() {
    return new UpdateActivity.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String id;

    @Nonnull
    private final ActivityInput input;

    @Nullable
    private final ActivityTopicInput topic;

    /**
     * Keeps insertion order id, input, topic. topic is put even when null, so its key is present
     * with a null value. Being transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String id, @Nonnull ActivityInput input,
        @Nullable ActivityTopicInput topic) {
      this.id = id;
      this.input = input;
      this.topic = topic;
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
      this.valueMap.put("topic", topic);
    }

    @Nonnull
    public String id() {
      return id;
    }

    @Nonnull
    public ActivityInput input() {
      return input;
    }

    @Nullable
    public ActivityTopicInput topic() {
      return topic;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so the variables cannot be altered after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declared non-null to match the Mapper, which marks update_activity as required.
     */
    @Nonnull
    private final UpdateActivity.Update_activity update_activity;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull UpdateActivity.Update_activity update_activity) {
      this.update_activity = update_activity;
    }

    @Nonnull
    public UpdateActivity.Update_activity update_activity() {
      return this.update_activity;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateActivity.Data> {
      /**
       * Created once per Data.Mapper and reused by the ObjectReader below for every nested read.
       */
      final UpdateActivity.Update_activity.Mapper update_activityFieldMapper = new UpdateActivity.Update_activity.Mapper();

      /**
       * The false after the argument map marks update_activity as required. Each argument entry
       * refers to the operation variable of the same name, as in OPERATION_DEFINITION.
       */
      final Field[] fields = {
        Field.forObject("update_activity", "update_activity", new UnmodifiableMapBuilder<String, Object>(3)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("topic", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "topic")
          .build())
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
         .build())
         .build(), false, new Field.ObjectReader<UpdateActivity.Update_activity>() {
          @Override
          public UpdateActivity.Update_activity read(ResponseReader reader) throws IOException {
            // The reader given here reads the nested object's own fields, which the nested mapper
            // takes in its fields order.
            return update_activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public UpdateActivity.Data map(ResponseReader reader) throws IOException {
        // The cast is needed because reading a Field returns an untyped value; fields[0] is the
        // only entry.
        final UpdateActivity.Update_activity update_activity = (UpdateActivity.Update_activity)reader.read(fields[0]);
        return new UpdateActivity.Data(update_activity);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_activity=" + update_activity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateActivity.Data) {
        UpdateActivity.Data that = (UpdateActivity.Data) o;
        // Delegates to Update_activity.equals, so two Data objects are equal when their __typename
        // and id match.
        return ((this.update_activity.equals(that.update_activity)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: if update_activity hashes to 7, h becomes 1000003 and then 1000003 ^ 7 =
        // 1000004.
        int h = 1;
        h *= 1000003;
        h ^= update_activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class Update_activity {
    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Update_activity(@Nonnull String __typename, @Nonnull String id) {
      this.__typename = __typename;
      this.id = id;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateActivity.Update_activity> {
      /**
       * Order matters: map reads fields[0] as __typename and fields[1] as id. The false on each
       * marks them as required.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false)
      };

      @Override
      public UpdateActivity.Update_activity map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        return new UpdateActivity.Update_activity(__typename, id);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_activity{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateActivity.Update_activity) {
        UpdateActivity.Update_activity that = (UpdateActivity.Update_activity) o;
        // Both fields are declared @Nonnull, so they are compared with equals without null checks.
        return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplying by 1000003 before each XOR makes field position count. Here h is (1000003 ^
        // hash of __typename) * 1000003 ^ hash of id.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static final class Builder {
    @Nonnull
    private String id;

    @Nonnull
    private ActivityInput input;

    @Nullable
    private ActivityTopicInput topic;

    Builder() {
    }

    public UpdateActivity.Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public UpdateActivity.Builder input(@Nonnull ActivityInput input) {
      this.input = input;
      return this;
    }

    /**
     * topic is the only optional setter; if it is left unset, build passes a null topic.
     */
    public UpdateActivity.Builder topic(@Nullable ActivityTopicInput topic) {
      this.topic = topic;
      return this;
    }

    public UpdateActivity build() {
      // Both required values are checked here with IllegalStateException, before the constructor's
      // own null checks run.
      if (id == null) throw new IllegalStateException("id can't be null");
      if (input == null) throw new IllegalStateException("input can't be null");
      return new UpdateActivity(id, input, topic);
    }
  }
}
