/*
 * Defines a GraphQL mutation for the Apollo client that submits a required list of
 * SurveyAnswerInput values as the variable input and reads back a list of create_survey_answer
 * records. The client takes the text from queryDocument and the variables from
 * variables().valueMap(). responseFieldMapper returns a Data mapper that reads the list and builds
 * each element through the Create_survey_answer mapper. Each record carries a required __typename
 * plus optional id, user_id, survey_qid, survey_text and date_answered, and both value classes
 * cache their toString and hashCode after first use.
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
import javax.annotation.Nullable;

import type.SurveyAnswerInput;

public final class AnswerSurvey implements Mutation<AnswerSurvey.Data, AnswerSurvey.Data, AnswerSurvey.Variables> {
  /**
   * The ! on [SurveyAnswerInput]! makes the list itself required, which the constructor enforces;
   * the element type carries no !, so the operation text lets individual entries be null.
   */
  public static final String OPERATION_DEFINITION = "mutation AnswerSurvey($input: [SurveyAnswerInput]!) {\n"
      + "  create_survey_answer(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    user_id\n"
      + "    survey_qid\n"
      + "    survey_text\n"
      + "    date_answered\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AnswerSurvey";
    }
  };

  private final AnswerSurvey.Variables variables;

  /**
   * Rejects a null list up front with Utils.checkNotNull, so Variables never holds a null input;
   * an empty list passes this check.
   */
  public AnswerSurvey(@Nonnull List<SurveyAnswerInput> input) {
    Utils.checkNotNull(input, "input == null");
    this.variables = new AnswerSurvey.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AnswerSurvey.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AnswerSurvey.Data> responseFieldMapper() {
    // Each call creates a new Data mapper, and with it a new child mapper.
    return new AnswerSurvey.Data.Mapper();
  }

  @Override
  public AnswerSurvey.Data wrapData(AnswerSurvey.Data data) {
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
    private @Nonnull List<SurveyAnswerInput> input;

    /**
     * Package-private; code outside this package starts from builder().
     */
    Builder() {
    }

    public Builder input(@Nonnull List<SurveyAnswerInput> input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with IllegalStateException when input() was never called or was given null, before the
     * constructor's own null check is reached.
     */
    public AnswerSurvey build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new AnswerSurvey(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull List<SurveyAnswerInput> input;

    /**
     * Insertion-ordered map keyed by the variable name input used in OPERATION_DEFINITION;
     * transient so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull List<SurveyAnswerInput> input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull List<SurveyAnswerInput> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map; the list stored in it is the same reference that was passed to
      // the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    @Nonnull
    private final List<Create_survey_answer> create_survey_answer;

    /**
     * Built once from the final list field and then reused.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List<Create_survey_answer> create_survey_answer) {
      this.create_survey_answer = create_survey_answer;
    }

    public @Nonnull List<Create_survey_answer> create_survey_answer() {
      return this.create_survey_answer;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_survey_answer=" + create_survey_answer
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
        return this.create_survey_answer.equals(that.create_survey_answer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The scheme is 1 * 1000003, then XOR with the list's hash. For an empty list, whose hash is
      // 1 under the List contract, the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= create_survey_answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_survey_answer.Mapper create_survey_answerFieldMapper = new Create_survey_answer.Mapper();

      /**
       * forList with optional set to false marks the list as required, and the argument map ties
       * its input argument to the operation variable input. The ObjectReader builds each
       * Create_survey_answer in the list by delegating to the shared child mapper.
       */
      final Field[] fields = {
        Field.forList("create_survey_answer", "create_survey_answer", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, new Field.ObjectReader<Create_survey_answer>() {
          @Override
          public Create_survey_answer read(final ResponseReader reader) throws IOException {
            return create_survey_answerFieldMapper.map(reader);
          }
        })
      };

      @Override
      @SuppressWarnings("unchecked")
      public Data map(ResponseReader reader) throws IOException {
        // The unchecked cast relies on the reader returning a list whose elements came from the
        // ObjectReader above.
        final List<Create_survey_answer> create_survey_answer = (List<Create_survey_answer>) reader.read(fields[0]);
        return new Data(create_survey_answer);
      }
    }
  }

  public static class Create_survey_answer {
    @Nonnull
    private final String __typename;

    private final @Nullable String id;

    private final @Nullable Integer user_id;

    private final @Nullable String survey_qid;

    private final @Nullable String survey_text;

    private final @Nullable String date_answered;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Create_survey_answer(@Nonnull String __typename, @Nullable String id,
        @Nullable Integer user_id, @Nullable String survey_qid,
        @Nullable String survey_text, @Nullable String date_answered) {
      this.__typename = __typename;
      this.id = id;
      this.user_id = user_id;
      this.survey_qid = survey_qid;
      this.survey_text = survey_text;
      this.date_answered = date_answered;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Integer user_id() {
      return this.user_id;
    }

    public @Nullable String survey_qid() {
      return this.survey_qid;
    }

    public @Nullable String survey_text() {
      return this.survey_text;
    }

    public @Nullable String date_answered() {
      return this.date_answered;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_survey_answer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_id=" + user_id + ", "
          + "survey_qid=" + survey_qid + ", "
          + "survey_text=" + survey_text + ", "
          + "date_answered=" + date_answered
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Create_survey_answer) {
        Create_survey_answer that = (Create_survey_answer) o;
        // __typename is compared directly since it is declared non-null. Each of the five optional
        // fields matches when both sides are null or equals() holds.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.survey_qid == null) ? (that.survey_qid == null) : this.survey_qid.equals(that.survey_qid))
         && ((this.survey_text == null) ? (that.survey_text == null) : this.survey_text.equals(that.survey_text))
         && ((this.date_answered == null) ? (that.date_answered == null) : this.date_answered.equals(that.date_answered));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, using 0 for a null field, so field
      // order changes the result. equals compares the same six fields, which keeps the two methods
      // consistent.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (survey_qid == null) ? 0 : survey_qid.hashCode();
        h *= 1000003;
        h ^= (survey_text == null) ? 0 : survey_text.hashCode();
        h *= 1000003;
        h ^= (date_answered == null) ? 0 : date_answered.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_survey_answer> {
      /**
       * Indices must match the reads in map: 0 __typename, 1 id, 2 user_id, 3 survey_qid, 4
       * survey_text, 5 date_answered. Only __typename is required; user_id is read as an Integer
       * and the rest as strings.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forString("survey_qid", "survey_qid", null, true),
        Field.forString("survey_text", "survey_text", null, true),
        Field.forString("date_answered", "date_answered", null, true)
      };

      @Override
      public Create_survey_answer map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final Integer user_id = (Integer) reader.read(fields[2]);
        final String survey_qid = (String) reader.read(fields[3]);
        final String survey_text = (String) reader.read(fields[4]);
        final String date_answered = (String) reader.read(fields[5]);
        return new Create_survey_answer(__typename, id, user_id, survey_qid, survey_text, date_answered);
      }
    }
  }
}
