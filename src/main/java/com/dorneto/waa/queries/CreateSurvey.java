/*
 * Defines the GraphQL mutation that creates a survey from a required content string and a required
 * list of SurveyQuestionInput, and reads back only the new survey's __typename and id. Arguments
 * go through the constructor or Builder into Variables. The Apollo runtime reaches the text, the
 * arguments and the parser through queryDocument(), variables() and responseFieldMapper().
 * Data.Mapper reads the create_survey object by handing it to Create_survey.Mapper. The resulting
 * value objects are immutable and cache their toString and hashCode.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import type.SurveyQuestionInput;

public final class CreateSurvey implements Mutation<CreateSurvey.Data, CreateSurvey.Data, CreateSurvey.Variables> {
  /**
   * [SurveyQuestionInput]! requires the list itself but not its elements, and the constructor
   * likewise checks only the list, not its entries.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateSurvey($content: String!, $input: [SurveyQuestionInput]!) {\n"
      + "  create_survey(content: $content, input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Identical to OPERATION_DEFINITION. queryDocument() returns this one, so an edit must go to
   * both.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateSurvey($content: String!, $input: [SurveyQuestionInput]!) {\n"
      + "  create_survey(content: $content, input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CreateSurvey";
    }
  };

  private final CreateSurvey.Variables variables;

  public CreateSurvey(@Nonnull String content, @Nonnull List<SurveyQuestionInput> input) {
    // Both arguments are required, so both are checked before Variables is built. An empty list
    // still passes.
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(input, "input == null");
    variables = new CreateSurvey.Variables(content, input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateSurvey.Data wrapData(CreateSurvey.Data data) {
    return data;
  }

  @Override
  public CreateSurvey.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateSurvey.Data> responseFieldMapper() {
    return new CreateSurvey.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull String content;

    private @Nonnull List<SurveyQuestionInput> input;

    Builder() {
    }

    public Builder content(@Nonnull String content) {
      this.content = content;
      return this;
    }

    public Builder input(@Nonnull List<SurveyQuestionInput> input) {
      this.input = input;
      return this;
    }

    public CreateSurvey build() {
      // The checks run in order, so when both values are missing the exception names content.
      if (content == null) throw new IllegalStateException("content can't be null");
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreateSurvey(content, input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order puts content before input in the map. The map is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String content;

    private final @Nonnull List<SurveyQuestionInput> input;

    Variables(@Nonnull String content, @Nonnull List<SurveyQuestionInput> input) {
      this.content = content;
      this.input = input;
      this.valueMap.put("content", content);
      this.valueMap.put("input", input);
    }

    public @Nonnull String content() {
      return content;
    }

    public @Nonnull List<SurveyQuestionInput> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Unlike the post result, id here is declared non-null, so equals and hashCode use it without
   * null checks.
   */
  public static class Create_survey {
    private final @Nonnull String __typename;

    private final @Nonnull String id;

    public Create_survey(@Nonnull String __typename, @Nonnull String id) {
      this.__typename = __typename;
      this.id = id;
    }

    public @Nonnull String __typename() {
      return __typename;
    }

    public @Nonnull String id() {
      return id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_survey{"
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
      if (o instanceof Create_survey) {
        Create_survey that = (Create_survey) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Works out to ((1 * 1000003) ^ typenameHash) * 1000003 ^ idHash. $hash is stored before
        // the volatile flag, so a reader that sees the flag also sees the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_survey> {
      /**
       * Both entries are marked required by their false last argument. map() reads them by index,
       * so their order must match the constructor's parameter order.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false)
      };

      @Override
      public Create_survey map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        return new Create_survey(__typename, id);
      }
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;
  }

  public static class Data implements Operation.Data {
    private final @Nonnull Create_survey create_survey;

    public Data(@Nonnull Create_survey create_survey) {
      this.create_survey = create_survey;
    }

    public @Nonnull Create_survey create_survey() {
      return create_survey;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_survey=" + create_survey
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
        return this.create_survey.equals(that.create_survey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= create_survey.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_survey.Mapper create_surveyFieldMapper = new Create_survey.Mapper();

      /**
       * Binds create_survey's input and content arguments to the operation variables of the same
       * names. The false flag marks the root field as required.
       */
      final Field[] fields = {
        Field.forObject("create_survey", "create_survey", new UnmodifiableMapBuilder<String, Object>(2)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("content", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "content")
          .build())
        .build(), false, new Field.ObjectReader<Create_survey>() {
          @Override
          public Create_survey read(ResponseReader reader) throws IOException {
            return create_surveyFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The value has already gone through Create_survey.Mapper via the ObjectReader, so only a
        // cast remains.
        final Create_survey create_survey = (Create_survey) reader.read(fields[0]);
        return new Data(create_survey);
      }
    }

    /**
     * Caches filled on first use, volatile so a value one thread stores is visible to the others.
     */
    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;
  }
}
