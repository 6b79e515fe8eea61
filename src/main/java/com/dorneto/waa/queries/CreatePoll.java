/*
 * Wraps the GraphQL mutation that creates an activity carrying an optional poll: it calls
 * create_activity with a required ActivityInput and a nullable PollInput and gets back the new
 * activity's typename and string id. The caller passes both values to the constructor or the
 * Builder. Variables exposes them to Apollo, and Data.Mapper together with Create_activity.Mapper
 * turns the response into immutable objects whose hash codes and strings are cached.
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
import type.PollInput;

public final class CreatePoll implements Mutation<CreatePoll.Data, CreatePoll.Data, CreatePoll.Variables> {
  /**
   * Declares create_activity with input and poll arguments; the names $input and $poll must match
   * the valueMap keys and the variableName entries in Data.Mapper.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePoll($input: ActivityInput!, $poll: PollInput) {\n"
      + "  create_activity(input: $input, poll: $poll) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePoll";
    }
  };

  private final CreatePoll.Variables variables;

  /**
   * Only input is checked; a null poll is allowed and is stored as a null entry in the variables.
   */
  public CreatePoll(@Nonnull ActivityInput input, @Nullable PollInput poll) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreatePoll.Variables(input, poll);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreatePoll.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreatePoll.Data> responseFieldMapper() {
    return new CreatePoll.Data.Mapper();
  }

  @Override
  public CreatePoll.Data wrapData(CreatePoll.Data data) {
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
    private @Nonnull ActivityInput input;

    private @Nullable PollInput poll;

    Builder() {
    }

    public Builder input(@Nonnull ActivityInput input) {
      this.input = input;
      return this;
    }

    /**
     * An optional setter; skipping it leaves poll null, and build passes that on unchanged.
     */
    public Builder poll(@Nullable PollInput poll) {
      this.poll = poll;
      return this;
    }

    public CreatePoll build() {
      // build checks input itself, so a missing input surfaces as IllegalStateException from the
      // builder.
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreatePoll(input, poll);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull ActivityInput input;

    private final @Nullable PollInput poll;

    /**
     * Keeps input before poll in insertion order, and the poll key is present even when its value
     * is null. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull ActivityInput input, @Nullable PollInput poll) {
      this.input = input;
      this.poll = poll;
      this.valueMap.put("input", input);
      this.valueMap.put("poll", poll);
    }

    public @Nonnull ActivityInput input() {
      return input;
    }

    public @Nullable PollInput poll() {
      return poll;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the backing map is filled once in the constructor and not
      // changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nonnull Create_activity create_activity;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nonnull Create_activity create_activity) {
      this.create_activity = create_activity;
    }

    public @Nonnull Create_activity create_activity() {
      return this.create_activity;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePoll.Data) {
        CreatePoll.Data that = (CreatePoll.Data) o;
        return this.create_activity.equals(that.create_activity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Caches h = (1 * 1000003) ^ create_activity.hashCode() on the first call; the volatile flag
      // and value let other threads see the cached result, and a racing duplicate computes the
      // same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= create_activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; all fields are final, so the cached text stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "create_activity=" + create_activity
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_activity.Mapper create_activityFieldMapper = new Create_activity.Mapper();

      /**
       * A two-entry argument map binds input and poll to their variables; false marks
       * create_activity as non-optional, and the ObjectReader delegates the nested object to
       * Create_activity.Mapper.
       */
      final Field[] fields = {
        Field.forObject("create_activity", "create_activity", new UnmodifiableMapBuilder<String, Object>(2)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("poll", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "poll")
          .build())
        .build(), false, new Field.ObjectReader<Create_activity>() {
          @Override
          public Create_activity read(ResponseReader reader) throws IOException {
            return create_activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields holds one entry, so index 0 is create_activity.
        final Create_activity create_activity = reader.read(fields[0]);
        return new Data(create_activity);
      }
    }
  }

  public static class Create_activity {
    private final @Nonnull String __typename;

    /**
     * The id comes back as a String here, unlike the Integer id of the community-group mutation.
     */
    private final @Nonnull String id;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Create_activity(@Nonnull String __typename, @Nonnull String id) {
      this.__typename = __typename;
      this.id = id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePoll.Create_activity) {
        CreatePoll.Create_activity that = (CreatePoll.Create_activity) o;
        // Equality requires both __typename and id to match; both are non-null, so no null checks
        // are needed.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from h = 1, the code multiplies by 1000003 and XORs with __typename's hash,
        // then multiplies by 1000003 again and XORs with id's hash; int overflow wraps as usual in
        // Java.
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_activity{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_activity> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false)
      };

      @Override
      public Create_activity map(ResponseReader reader) throws IOException {
        // Reads __typename and then id, in the order the fields array declares them.
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        return new Create_activity(__typename, id);
      }
    }
  }
}
