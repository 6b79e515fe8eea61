/*
 * Builds a GraphQL query that fetches one activity by id, together with its survey questions, each
 * question's answers (filtered by an optional user id) and each question's options, and turns the
 * response into nested immutable value objects. GetSurvey carries the query text, its name and a
 * Variables instance, and the Apollo client asks it for a response mapper. Data.Mapper reads
 * get_activity and hands each nested object to its child class's mapper: Get_activity, then
 * Survey, then Result, which branches into Answers with Result1 and Options with Result2. Every
 * value class caches its toString and hashCode in volatile fields after the first call. Callers
 * create a query through the constructor or through Builder; id is required and user_id may be
 * null.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import type.CustomType;

/**
 * Uses Data as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
@SuppressWarnings("ALL")
public final class GetSurvey implements Query<GetSurvey.Data, GetSurvey.Data, GetSurvey.Variables> {
  public static final String OPERATION_DEFINITION = "query GetSurvey($id: ID!, $user_id: Int) {\n"
      + "  get_activity(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content\n"
      + "    component\n"
      + "    type\n"
      + "    survey {\n"
      + "      __typename\n"
      + "      total\n"
      + "      result {\n"
      + "        __typename\n"
      + "        id\n"
      + "        activity_id\n"
      + "        question_id\n"
      + "        question_type\n"
      + "        question_field\n"
      + "        answers(user_id: $user_id) {\n"
      + "          __typename\n"
      + "          result {\n"
      + "            __typename\n"
      + "            id\n"
      + "            survey_text\n"
      + "            survey_optid\n"
      + "          }\n"
      + "        }\n"
      + "        options {\n"
      + "          __typename\n"
      + "          total\n"
      + "          result {\n"
      + "            __typename\n"
      + "            id\n"
      + "            sqid\n"
      + "            option_id\n"
      + "            option_answer\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this operation text as it is, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance returned by name(), whose string is the same as the operation name in
   * the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSurvey";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the values sent never
   * change for a given query object.
   */
  private final GetSurvey.Variables variables;

  /**
   * A null id is rejected here, before Variables is built, so every GetSurvey carries an id. A
   * null user_id is accepted and is still placed in the variable map as null.
   */
  public GetSurvey(@Nonnull String id, @Nullable Integer user_id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetSurvey.Variables(id, user_id);
  }

  @Override
  public GetSurvey.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, which in turn builds its own child mappers and Field
   * arrays, so mapper instances are never shared between calls to this method.
   */
  @Override
  public ResponseFieldMapper<GetSurvey.Data> responseFieldMapper() {
    return new GetSurvey.Data.Mapper();
  }

  /**
   * Alternative to the constructor that lets the caller set id and user_id one at a time; build()
   * applies the same id requirement.
   */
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

  @Override
  public GetSurvey.Data wrapData(GetSurvey.Data data) {
    return data;
  }

  /**
   * One option of a question, as read from options.result. The five data fields are final, and the
   * three volatile fields only cache toString and hashCode.
   */
  public static class Result2 {
    /**
     * Stays null until the first toString call. Two threads making that call at once may each
     * build the string, but they build equal strings and either write is fine.
     */
    private volatile String $toString;

    /**
     * Holds the hash only after $hashCodeMemoized is set. A separate flag is used because 0 is a
     * valid hash and cannot mark "not yet computed".
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads this as true
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String sqid;

    @Nullable
    private final String option_id;

    @Nullable
    private final String option_answer;

    public Result2(@Nonnull String __typename, @Nullable String id, @Nullable String sqid,
        @Nullable String option_id, @Nullable String option_answer) {
      this.__typename = __typename;
      this.id = id;
      this.sqid = sqid;
      this.option_id = option_id;
      this.option_answer = option_answer;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public String sqid() {
      return this.sqid;
    }

    @Nullable
    public String option_id() {
      return this.option_id;
    }

    @Nullable
    public String option_answer() {
      return this.option_answer;
    }

    /**
     * The string is built once and then reused; this is valid only because every field it prints
     * is final.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Result2{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "sqid=" + this.sqid + ", "
            + "option_id=" + this.option_id + ", "
            + "option_answer=" + this.option_answer
            + "}";
      }
      return this.$toString;
    }

    /**
     * Compares __typename without a null check, so the constructor must receive a non-null
     * __typename, or equals and hashCode throw NullPointerException. The other fields count as
     * equal when both are null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result2) {
        Result2 that = (Result2) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.sqid == null) ? (that.sqid == null) : this.sqid.equals(that.sqid))
         && ((this.option_id == null) ? (that.option_id == null) : this.option_id.equals(that.option_id))
         && ((this.option_answer == null) ? (that.option_answer == null) : this.option_answer.equals(that.option_answer));
      }
      return false;
    }

    /**
     * Starts from h = 1, then for each field multiplies by 1000003 and XORs in the field's hash,
     * with null counting as 0. With only __typename set to a string whose hash is t, the steps
     * give 1000003 ^ t, then four further multiplications by 1000003, with int overflow wrapping
     * each time. Field order matters, so swapping two fields changes the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sqid == null) ? 0 : sqid.hashCode();
        h *= 1000003;
        h ^= (option_id == null) ? 0 : option_id.hashCode();
        h *= 1000003;
        h ^= (option_answer == null) ? 0 : option_answer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each Field is built as (response name, field name, arguments, optional). __typename is
     * marked not optional, and the other four are optional, which lets them come back as null.
     */
    public static final class Mapper implements ResponseFieldMapper<Result2> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forString("id", "id", null, true), 
        Field.forString("sqid", "sqid", null, true), 
        Field.forString("option_id", "option_id", null, true), 
        Field.forString("option_answer", "option_answer", null, true)
      };

      /**
       * Reads the fields in array order by index, so the indexes here must follow the order of the
       * fields array.
       */
      @Override
      public Result2 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String sqid = reader.read(fields[2]);
        final String option_id = reader.read(fields[3]);
        final String option_answer = reader.read(fields[4]);
        return new Result2(__typename, id, sqid, option_id, option_answer);
      }
    }
  }

  /**
   * The options block of a question: an optional total count and an optional list of Result2
   * entries.
   */
  public static class Options {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer total;

    @Nullable
    private final List<Result2> result;

    public Options(@Nonnull String __typename, @Nullable Integer total,
        @Nullable List<Result2> result) {
      this.__typename = __typename;
      this.total = total;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    @Nullable
    public List<Result2> result() {
      return this.result;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Options{"
            + "__typename=" + this.__typename + ", "
            + "total=" + this.total + ", "
            + "result=" + this.result
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Options) {
        Options that = (Options) o;
        return (this.__typename.equals(that.__typename))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Result2.Mapper that is reused for every element of the result list.
     */
    public static final class Mapper implements ResponseFieldMapper<Options> {
      final Result2.Mapper result2FieldMapper = new Result2.Mapper();

      /**
       * total is read as an Int. result is read as a list whose ObjectReader maps each element
       * through result2FieldMapper, one Result2 per element.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forInt("total", "total", null, true), 
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result2>() {
          @Override
          public Result2 read(ResponseReader reader) throws IOException {
            return result2FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Options map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer total = reader.read(fields[1]);
        // The list holds one Result2 per element, in response order. It may be null because the
        // field is marked optional.
        final List<Result2> result = reader.read(fields[2]);
        return new Options(__typename, total, result);
      }
    }
  }

  /**
   * One answer entry inside Answers, with an id, a free-text value and an option reference, all
   * nullable strings.
   */
  public static class Result1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String survey_text;

    @Nullable
    private final String survey_optid;

    public Result1(@Nonnull String __typename, @Nullable String id,
        @Nullable String survey_text, @Nullable String survey_optid) {
      this.__typename = __typename;
      this.id = id;
      this.survey_text = survey_text;
      this.survey_optid = survey_optid;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public String survey_text() {
      return this.survey_text;
    }

    @Nullable
    public String survey_optid() {
      return this.survey_optid;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Result1{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "survey_text=" + this.survey_text + ", "
            + "survey_optid=" + this.survey_optid
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Result1 can be equal. Every field is compared, with null equal only to null.
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.survey_text == null) ? (that.survey_text == null) : this.survey_text.equals(that.survey_text))
         && ((this.survey_optid == null) ? (that.survey_optid == null) : this.survey_optid.equals(that.survey_optid));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003 and XOR scheme as the other classes over four fields; the
     * result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (survey_text == null) ? 0 : survey_text.hashCode();
        h *= 1000003;
        h ^= (survey_optid == null) ? 0 : survey_optid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forString("id", "id", null, true), 
        Field.forString("survey_text", "survey_text", null, true), 
        Field.forString("survey_optid", "survey_optid", null, true)
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String survey_text = reader.read(fields[2]);
        final String survey_optid = reader.read(fields[3]);
        return new Result1(__typename, id, survey_text, survey_optid);
      }
    }
  }

  /**
   * The answers block of a question. Unlike Options, it has no total, only a nullable list of
   * Result1.
   */
  public static class Answers {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final List<Result1> result;

    public Answers(@Nonnull String __typename, @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Result1> result() {
      return this.result;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Answers{"
            + "__typename=" + this.__typename + ", "
            + "result=" + this.result
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answers) {
        Answers that = (Answers) o;
        // Compares the lists with List.equals, element by element in order, so the same answers in
        // a different order make two Answers unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Result1.Mapper that is reused for every element of the answers result list.
     */
    public static final class Mapper implements ResponseFieldMapper<Answers> {
      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            return result1FieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads __typename first and then the list, in the same order as the fields array.
       */
      @Override
      public Answers map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final List<Result1> result = reader.read(fields[1]);
        return new Answers(__typename, result);
      }
    }
  }

  /**
   * One survey question: nullable identifiers and text fields, plus nested answers and options
   * objects. activity_id is read as an Integer, while id is read as a String.
   */
  public static class Result {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final Integer activity_id;

    @Nullable
    private final String question_id;

    @Nullable
    private final String question_type;

    @Nullable
    private final String question_field;

    @Nullable
    private final Answers answers;

    @Nullable
    private final Options options;

    public Result(@Nonnull String __typename, @Nullable String id,
        @Nullable Integer activity_id, @Nullable String question_id,
        @Nullable String question_type, @Nullable String question_field,
        @Nullable Answers answers, @Nullable Options options) {
      this.__typename = __typename;
      this.id = id;
      this.activity_id = activity_id;
      this.question_id = question_id;
      this.question_type = question_type;
      this.question_field = question_field;
      this.answers = answers;
      this.options = options;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public Integer activity_id() {
      return this.activity_id;
    }

    @Nullable
    public String question_id() {
      return this.question_id;
    }

    @Nullable
    public String question_type() {
      return this.question_type;
    }

    @Nullable
    public String question_field() {
      return this.question_field;
    }

    @Nullable
    public Answers answers() {
      return this.answers;
    }

    @Nullable
    public Options options() {
      return this.options;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Result{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "activity_id=" + this.activity_id + ", "
            + "question_id=" + this.question_id + ", "
            + "question_type=" + this.question_type + ", "
            + "question_field=" + this.question_field + ", "
            + "answers=" + this.answers + ", "
            + "options=" + this.options
            + "}";
      }
      return this.$toString;
    }

    /**
     * Compares nested objects by calling Answers.equals and Options.equals, which compare their
     * lists in turn, so a single differing answer or option makes two Results unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.question_id == null) ? (that.question_id == null) : this.question_id.equals(that.question_id))
         && ((this.question_type == null) ? (that.question_type == null) : this.question_type.equals(that.question_type))
         && ((this.question_field == null) ? (that.question_field == null) : this.question_field.equals(that.question_field))
         && ((this.answers == null) ? (that.answers == null) : this.answers.equals(that.answers))
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
      }
      return false;
    }

    /**
     * Recurses into answers and options. Each nested object caches its own hash, so after the
     * first call on a tree, later calls on any part of it only read cached values.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (question_id == null) ? 0 : question_id.hashCode();
        h *= 1000003;
        h ^= (question_type == null) ? 0 : question_type.hashCode();
        h *= 1000003;
        h ^= (question_field == null) ? 0 : question_field.hashCode();
        h *= 1000003;
        h ^= (answers == null) ? 0 : answers.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Answers.Mapper and one Options.Mapper, which are reused for every question read by
     * this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Answers.Mapper answersFieldMapper = new Answers.Mapper();

      final Options.Mapper optionsFieldMapper = new Options.Mapper();

      /**
       * The arguments map on answers records that its user_id argument comes from the operation
       * variable named user_id, which mirrors answers(user_id: $user_id) in the query text. That
       * name must match a key in Variables.valueMap. options takes no arguments, so its map is
       * null.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forString("id", "id", null, true), 
        Field.forInt("activity_id", "activity_id", null, true), 
        Field.forString("question_id", "question_id", null, true), 
        Field.forString("question_type", "question_type", null, true), 
        Field.forString("question_field", "question_field", null, true), 
        Field.forObject("answers", "answers", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Answers>() {
          @Override
          public Answers read(ResponseReader reader) throws IOException {
            return answersFieldMapper.map(reader);
          }
        }), 
        Field.forObject("options", "options", null, true, new Field.ObjectReader<Options>() {
          @Override
          public Options read(ResponseReader reader) throws IOException {
            return optionsFieldMapper.map(reader);
          }
        })
      };

      /**
       * The eight reads follow the field array indexes 0 to 7. answers and options are built by
       * the nested mappers through their ObjectReaders.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final Integer activity_id = reader.read(fields[2]);
        final String question_id = reader.read(fields[3]);
        final String question_type = reader.read(fields[4]);
        final String question_field = reader.read(fields[5]);
        final Answers answers = reader.read(fields[6]);
        final Options options = reader.read(fields[7]);
        return new Result(__typename, id, activity_id, question_id, question_type, question_field, answers, options);
      }
    }
  }

  /**
   * The survey attached to an activity: an optional total and an optional list of Result
   * questions.
   */
  public static class Survey {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer total;

    @Nullable
    private final List<Result> result;

    public Survey(@Nonnull String __typename, @Nullable Integer total,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.total = total;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Survey{"
            + "__typename=" + this.__typename + ", "
            + "total=" + this.total + ", "
            + "result=" + this.result
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Survey) {
        Survey that = (Survey) o;
        return (this.__typename.equals(that.__typename))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Result.Mapper that is reused for every question in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Survey> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * result is read as a list, and each element is mapped through resultFieldMapper into a
       * Result, in response order.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forInt("total", "total", null, true), 
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Survey map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer total = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Survey(__typename, total, result);
      }
    }
  }

  /**
   * The activity object. __typename and id are both non-null, and they are the only fields whose
   * equals and hashCode skip the null check. content is typed Object because it is read as a
   * custom scalar.
   */
  public static class Get_activity {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    /**
     * Its runtime class depends on the adapter that the client registers for CustomType.STRIPHTML.
     * Equality and hashing of Get_activity rely on that class's own equals and hashCode.
     */
    @Nullable
    private final Object content;

    @Nullable
    private final String component;

    @Nullable
    private final String type;

    @Nullable
    private final Survey survey;

    public Get_activity(@Nonnull String __typename, @Nonnull String id, @Nullable Object content,
        @Nullable String component, @Nullable String type, @Nullable Survey survey) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.component = component;
      this.type = type;
      this.survey = survey;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nullable
    public Object content() {
      return this.content;
    }

    @Nullable
    public String component() {
      return this.component;
    }

    @Nullable
    public String type() {
      return this.type;
    }

    @Nullable
    public Survey survey() {
      return this.survey;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Get_activity{"
            + "__typename=" + this.__typename + ", "
            + "id=" + this.id + ", "
            + "content=" + this.content + ", "
            + "component=" + this.component + ", "
            + "type=" + this.type + ", "
            + "survey=" + this.survey
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares id directly, like __typename, because both are read as non-optional fields and
      // are expected to be non-null.
      if (o instanceof Get_activity) {
        Get_activity that = (Get_activity) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.component == null) ? (that.component == null) : this.component.equals(that.component))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.survey == null) ? (that.survey == null) : this.survey.equals(that.survey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (component == null) ? 0 : component.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (survey == null) ? 0 : survey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Survey.Mapper for the nested survey object.
     */
    public static final class Mapper implements ResponseFieldMapper<Get_activity> {
      final Survey.Mapper surveyFieldMapper = new Survey.Mapper();

      /**
       * id is marked not optional here, unlike the ids of the nested classes. content is read
       * through forCustomType, so the value passes through the custom type adapter instead of
       * being read as a plain string.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forString("id", "id", null, false), 
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML), 
        Field.forString("component", "component", null, true), 
        Field.forString("type", "type", null, true), 
        Field.forObject("survey", "survey", null, true, new Field.ObjectReader<Survey>() {
          @Override
          public Survey read(ResponseReader reader) throws IOException {
            return surveyFieldMapper.map(reader);
          }
        })
      };

      /**
       * The six reads follow the fields array order. survey is built by surveyFieldMapper only
       * when the response contains it, and may be null otherwise.
       */
      @Override
      public Get_activity map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final Object content = reader.read(fields[2]);
        final String component = reader.read(fields[3]);
        final String type = reader.read(fields[4]);
        final Survey survey = reader.read(fields[5]);
        return new Get_activity(__typename, id, content, component, type, survey);
      }
    }
  }

  /**
   * The root of the response. It holds a single non-null get_activity, which is returned both as
   * the raw data and as the wrapped data.
   */
  public static class Data implements Operation.Data {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final Get_activity get_activity;

    public Data(@Nonnull Get_activity get_activity) {
      this.get_activity = get_activity;
    }

    @Nonnull
    public Get_activity get_activity() {
      return this.get_activity;
    }

    /**
     * Prints the whole tree through the nested toString calls, each of which is cached at its own
     * level.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
            + "get_activity=" + this.get_activity
            + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares get_activity directly, relying on the constructor having received a non-null
        // value.
        return (this.get_activity.equals(that.get_activity));
      }
      return false;
    }

    /**
     * With one field, the hash is 1000003 ^ get_activity.hashCode(), and it is cached after the
     * first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.get_activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The entry mapper that the client uses for the whole response; it reads get_activity and
     * delegates everything below it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Get_activity.Mapper get_activityFieldMapper = new Get_activity.Mapper();

      /**
       * get_activity is marked not optional, and its arguments map takes id from the operation
       * variable named id, matching get_activity(id: $id) in the query text.
       */
      final Field[] fields = {
        Field.forObject("get_activity", "get_activity", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), false, new Field.ObjectReader<Get_activity>() {
          @Override
          public Get_activity read(ResponseReader reader) throws IOException {
            return get_activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Get_activity get_activity = reader.read(fields[0]);
        return new Data(get_activity);
      }
    }
  }

  /**
   * A mutable builder whose fields start as null. Setters return the same builder so calls can be
   * chained, and build() can be called more than once.
   */
  public static final class Builder {
    @Nonnull
    private String id;

    @Nullable
    private Integer user_id;

    /**
     * Package-private, so code outside this package gets a Builder only through
     * GetSurvey.builder().
     */
    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Throws IllegalStateException if id was never set or was set to null. A user_id left unset is
     * passed on as null.
     */
    public GetSurvey build() {
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetSurvey(id, user_id);
    }
  }

  /**
   * Holds the two query variables, both as typed getters and as the name-to-value map that the
   * client serializes.
   */
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String id;

    @Nullable
    private final Integer user_id;

    /**
     * A LinkedHashMap keeps the insertion order, so valueMap always lists id before user_id.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String id, @Nullable Integer user_id) {
      this.id = id;
      this.user_id = user_id;
      this.valueMap.put("id", id);
      // user_id is stored even when it is null, so the map always contains both keys.
      this.valueMap.put("user_id", user_id);
    }

    @Nonnull
    public String id() {
      return id;
    }

    @Nullable
    public Integer user_id() {
      return user_id;
    }

    /**
     * Returns a read-only view of the internal map. Callers cannot change it, and the map is never
     * written to after the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
