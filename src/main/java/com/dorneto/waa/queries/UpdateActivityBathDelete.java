/*
 * Wraps one GraphQL mutation document that runs two root fields in one request for the Apollo
 * client: update_activity, which takes an id, an input and an optional topic and returns the
 * activity's id, and batch_delete_activity_metadata, which takes the optional inputMeta and
 * returns an integer result. The constructor and the Builder both require id and input, while
 * topic and inputMeta may be null. Variables stores the four values in a map keyed by the names
 * used in the operation text. Data.Mapper reads the two result objects in order and hands each to
 * its own nested mapper, which builds an immutable value object.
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
import type.BatchActivityMetaDataInput;

public final class UpdateActivityBathDelete implements Mutation<UpdateActivityBathDelete.Data, UpdateActivityBathDelete.Data, UpdateActivityBathDelete.Variables> {
  /**
   * The four $ names must match the Variables map keys and the variableName entries in
   * Data.Mapper's argument maps; the ! on id and input marks them required, and the constructor
   * and Builder enforce the same in Java.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateActivityBathDelete($id: ID!, $input: ActivityInput!, $topic: ActivityTopicInput, $inputMeta: BatchActivityMetaDataInput) {\n"
      + "  update_activity(id: $id, input: $input, topic: $topic) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  batch_delete_activity_metadata(input: $inputMeta) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared object for every instance, so name() always reports UpdateActivityBathDelete.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateActivityBathDelete";
    }
  };

  private final UpdateActivityBathDelete.Variables variables;

  /**
   * Only id and input are checked; a null topic or inputMeta passes through and ends up as a key
   * with a null value in the variables map.
   */
  public UpdateActivityBathDelete(@Nonnull String id, @Nonnull ActivityInput input, @Nullable ActivityTopicInput topic, @Nullable BatchActivityMetaDataInput inputMeta) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateActivityBathDelete.Variables(id, input, topic, inputMeta);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateActivityBathDelete.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateActivityBathDelete.Data> responseFieldMapper() {
    return new UpdateActivityBathDelete.Data.Mapper();
  }

  @Override
  public UpdateActivityBathDelete.Data wrapData(UpdateActivityBathDelete.Data data) {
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
   * Collects the four values in any order; a setter may be called again, and the last value wins.
   */
  public static final class Builder {
    private @Nonnull String id;

    private @Nonnull ActivityInput input;

    private @Nullable ActivityTopicInput topic;

    private @Nullable BatchActivityMetaDataInput inputMeta;

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder input(@Nonnull ActivityInput input) {
      this.input = input;
      return this;
    }

    public Builder topic(@Nullable ActivityTopicInput topic) {
      this.topic = topic;
      return this;
    }

    public Builder inputMeta(@Nullable BatchActivityMetaDataInput inputMeta) {
      this.inputMeta = inputMeta;
      return this;
    }

    /**
     * Checks id before input, so when both are missing the message names id; topic and inputMeta
     * stay null unless set.
     */
    public UpdateActivityBathDelete build() {
      if (id == null) throw new IllegalStateException("id can't be null");
      if (input == null) throw new IllegalStateException("input can't be null");
      return new UpdateActivityBathDelete(id, input, topic, inputMeta);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String id;

    private final @Nonnull ActivityInput input;

    private final @Nullable ActivityTopicInput topic;

    private final @Nullable BatchActivityMetaDataInput inputMeta;

    /**
     * Insertion order becomes id, input, topic, inputMeta, the same order as the variable list in
     * the operation text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String id, @Nonnull ActivityInput input, @Nullable ActivityTopicInput topic, @Nullable BatchActivityMetaDataInput inputMeta) {
      this.id = id;
      this.input = input;
      this.topic = topic;
      this.inputMeta = inputMeta;
      this.valueMap.put("id", id);
      this.valueMap.put("input", input);
      // A null topic or inputMeta is still stored as a key with a null value rather than left out
      // of the map.
      this.valueMap.put("topic", topic);
      this.valueMap.put("inputMeta", inputMeta);
    }

    public @Nonnull String id() {
      return id;
    }

    public @Nonnull ActivityInput input() {
      return input;
    }

    public @Nullable ActivityTopicInput topic() {
      return topic;
    }

    public @Nullable BatchActivityMetaDataInput inputMeta() {
      return inputMeta;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * update_activity is non-null and batch_delete_activity_metadata nullable, matching the false
     * and true optional flags given to the two fields in Mapper.
     */
    private final @Nonnull Update_activity update_activity;

    private final @Nullable Batch_delete_activity_metadata batch_delete_activity_metadata;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nonnull Update_activity update_activity, @Nullable Batch_delete_activity_metadata batch_delete_activity_metadata) {
      this.update_activity = update_activity;
      this.batch_delete_activity_metadata = batch_delete_activity_metadata;
    }

    public @Nonnull Update_activity update_activity() {
      return this.update_activity;
    }

    public @Nullable Batch_delete_activity_metadata batch_delete_activity_metadata() {
      return this.batch_delete_activity_metadata;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateActivityBathDelete.Data) {
        UpdateActivityBathDelete.Data that = (UpdateActivityBathDelete.Data) o;
        // update_activity is compared without a null check because Mapper reads it as required;
        // the second field takes the null branch.
        return this.update_activity.equals(that.update_activity)
         && ((this.batch_delete_activity_metadata == null) ? (that.batch_delete_activity_metadata == null) : this.batch_delete_activity_metadata.equals(that.batch_delete_activity_metadata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with u as update_activity's hash and the batch result null, h = ((1000003
      // ^ u) * 1000003) ^ 0, where the multiply may wrap on overflow; it is computed once because
      // both fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= update_activity.hashCode();
        h *= 1000003;
        h ^= (batch_delete_activity_metadata == null) ? 0 : batch_delete_activity_metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_activity=" + update_activity + ", "
          + "batch_delete_activity_metadata=" + batch_delete_activity_metadata
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Each nested mapper is created once per Data.Mapper and reused by the ObjectReaders in the
       * field list.
       */
      final Update_activity.Mapper update_activityFieldMapper = new Update_activity.Mapper();

      final Batch_delete_activity_metadata.Mapper batch_delete_activity_metadataFieldMapper = new Batch_delete_activity_metadata.Mapper();

      /**
       * Each argument map ties a field argument to an operation variable: update_activity takes
       * id, input and topic under the same names, while batch_delete_activity_metadata's argument
       * input takes the variable inputMeta, so the two arguments named input read different
       * values.
       */
      final Field[] fields = {
        Field.forObject("update_activity", "update_activity", new UnmodifiableMapBuilder<String, Object>(3)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("topic", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "topic")
          .build())
        .build(), false, new Field.ObjectReader<Update_activity>() {
          @Override
          public Update_activity read(ResponseReader reader) throws IOException {
            return update_activityFieldMapper.map(reader);
          }
        }),
        Field.forObject("batch_delete_activity_metadata", "batch_delete_activity_metadata", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "inputMeta")
          .build())
        .build(), true, new Field.ObjectReader<Batch_delete_activity_metadata>() {
          // Delegates to the nested mapper created once above, which reads __typename and result.
          @Override
          public Batch_delete_activity_metadata read(ResponseReader reader) throws IOException {
            return batch_delete_activity_metadataFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reads follow the array's index order, with fields[0] for update_activity and fields[1]
        // for the batch result; reordering the array without changing these reads would pass each
        // value to the wrong variable.
        final Update_activity update_activity = reader.read(fields[0]);
        final Batch_delete_activity_metadata batch_delete_activity_metadata = reader.read(fields[1]);
        return new Data(update_activity, batch_delete_activity_metadata);
      }
    }
  }

  /**
   * The updated activity's __typename and id, both read as required by its Mapper, so equals and
   * hashCode use them without null checks.
   */
  public static class Update_activity {
    private final @Nonnull String __typename;

    private final @Nonnull String id;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Update_activity(@Nonnull String __typename, @Nonnull String id) {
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
      if (o instanceof UpdateActivityBathDelete.Update_activity) {
        UpdateActivityBathDelete.Update_activity that = (UpdateActivityBathDelete.Update_activity) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public static final class Mapper implements ResponseFieldMapper<Update_activity> {
      /**
       * Both flags are false, so the reply must contain __typename and id; map reads them by index
       * 0, then 1.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false)
      };

      @Override
      public Update_activity map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        return new Update_activity(__typename, id);
      }
    }
  }

  /**
   * Reply of the batch delete: a required __typename and an optional Integer result read with
   * Field.forInt.
   */
  public static class Batch_delete_activity_metadata {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Batch_delete_activity_metadata(@Nonnull String __typename, @Nullable Integer result) {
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
      if (o instanceof UpdateActivityBathDelete.Batch_delete_activity_metadata) {
        UpdateActivityBathDelete.Batch_delete_activity_metadata that = (UpdateActivityBathDelete.Batch_delete_activity_metadata) o;
        // result is a boxed Integer that may be null, so it is compared through the null branch
        // rather than with ==.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with t as __typename's hash and result 3, h = ((1000003 ^ t) * 1000003) ^
      // 3, since Integer.hashCode is the int value itself; a null result XORs 0.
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
        $toString = "Batch_delete_activity_metadata{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Batch_delete_activity_metadata> {
      /**
       * Field.forInt reads result as an Integer, and true lets it be absent or null; the order
       * must match the reads in map.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Batch_delete_activity_metadata map(ResponseReader reader) throws IOException {
        // Index 0 is __typename and index 1 is result, in the order the fields array declares
        // them.
        final String __typename = reader.read(fields[0]);
        final Integer result = reader.read(fields[1]);
        return new Batch_delete_activity_metadata(__typename, result);
      }
    }
  }
}
