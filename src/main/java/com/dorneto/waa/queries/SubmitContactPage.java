/*
 * Defines a GraphQL mutation for the Apollo runtime that submits one ContactPageFormInput and
 * reads back an object holding an integer result. The constructor or the Builder stores the input
 * in Variables under the key input. Data.Mapper parses submit_contactpage_form and delegates the
 * nested object to Submit_contactpage_form.Mapper. Because that top-level field is optional, a
 * parsed Data may hold null.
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

import type.ContactPageFormInput;

public final class SubmitContactPage implements Mutation<SubmitContactPage.Data, SubmitContactPage.Data, SubmitContactPage.Variables> {
  /**
   * The selected fields, __typename and result, must match Submit_contactpage_form.Mapper's fields
   * array.
   */
  public static final String OPERATION_DEFINITION = "mutation SubmitContactPage($input: ContactPageFormInput!) {\n"
      + "  submit_contactpage_form(input: $input) {\n"
      + "    __typename\n"
      + "    result\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every SubmitContactPage, and its name matches the one in the
   * operation text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubmitContactPage";
    }
  };

  private final SubmitContactPage.Variables variables;

  /**
   * A null input is rejected here, so Variables always carries a non-null input.
   */
  public SubmitContactPage(@Nonnull ContactPageFormInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SubmitContactPage.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SubmitContactPage.Data wrapData(SubmitContactPage.Data data) {
    return data;
  }

  @Override
  public SubmitContactPage.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubmitContactPage.Data> responseFieldMapper() {
    // Each call builds a fresh mapper tree, so parses share no mapper instance.
    return new SubmitContactPage.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nonnull ContactPageFormInput input;

    Builder() {
    }

    public Builder input(@Nonnull ContactPageFormInput input) {
      this.input = input;
      return this;
    }

    /**
     * Without a prior call to input() the field is null, so build() throws IllegalStateException.
     */
    public SubmitContactPage build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new SubmitContactPage(input);
    }
  }

  /**
   * __typename is required, while result is a nullable Integer that stays null when the server
   * returns null.
   */
  public static class Submit_contactpage_form {
    private final @Nonnull String __typename;

    private final @Nullable Integer result;

    /**
     * Both fields are final, so the cached string and hash stay valid once computed.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Submit_contactpage_form(@Nonnull String __typename, @Nullable Integer result) {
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
    public String toString() {
      if ($toString == null) {
        $toString = "Submit_contactpage_form{"
          + "__typename=" + this.__typename + ", "
          + "result=" + this.result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Submit_contactpage_form) {
        Submit_contactpage_form view = (Submit_contactpage_form) o;
        // __typename is compared directly, while result uses a null-safe check so that two null
        // results are equal.
        return this.__typename.equals(view.__typename)
         && ((this.result == null) ? (view.result == null) : this.result.equals(view.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field multiplies by 1000003 and then XORs in its hash; with a
      // __typename hash t and a null result this gives ((1000003 ^ t) * 1000003) ^ 0.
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

    public static final class Mapper implements ResponseFieldMapper<Submit_contactpage_form> {
      /**
       * map() reads index 0 as a String and index 1 as an Integer, so the order must not change,
       * and result is marked optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("result", "result", null, true)
      };

      @Override
      public Submit_contactpage_form map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer result = (Integer) reader.read(fields[1]);
        return new Submit_contactpage_form(__typename, result);
      }
    }
  }

  public static class Data implements Operation.Data {
    private final @Nullable Submit_contactpage_form submit_contactpage_form;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Submit_contactpage_form submit_contactpage_form) {
      this.submit_contactpage_form = submit_contactpage_form;
    }

    public @Nullable Submit_contactpage_form submit_contactpage_form() {
      return this.submit_contactpage_form;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "submit_contactpage_form=" + this.submit_contactpage_form
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubmitContactPage.Data) {
        SubmitContactPage.Data view = (SubmitContactPage.Data) o;
        // Two Data objects are equal when both hold null or both hold equal form results.
        return ((this.submit_contactpage_form == null) ? (view.submit_contactpage_form == null) : this.submit_contactpage_form.equals(view.submit_contactpage_form));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (submit_contactpage_form == null) ? 0 : submit_contactpage_form.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The input argument refers to the operation's input variable. The field is marked optional,
       * so the reader may yield null for it.
       */
      final Field[] fields = {
        Field.forObject("submit_contactpage_form", "submit_contactpage_form", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Submit_contactpage_form>() {
          @Override
          public Submit_contactpage_form read(ResponseReader reader) throws IOException {
            return submit_contactpage_formFieldMapper.map(reader);
          }
        })
      };

      /**
       * This field is set after the fields array, but it is only used inside read() during
       * parsing, when it already exists.
       */
      final Submit_contactpage_form.Mapper submit_contactpage_formFieldMapper = new Submit_contactpage_form.Mapper();

      @Override
      public SubmitContactPage.Data map(ResponseReader reader) throws IOException {
        // The result may be null because the field is optional, and Data accepts null.
        final Submit_contactpage_form submit_contactpage_form = (Submit_contactpage_form) reader.read(fields[0]);
        return new SubmitContactPage.Data(submit_contactpage_form);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map keeps insertion order and is skipped by Java serialization, and valueMap() returns a
     * read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull ContactPageFormInput input;

    Variables(@Nonnull ContactPageFormInput input) {
      this.input = input;
      // The key must match the $input variable in the operation text.
      this.valueMap.put("input", input);
    }

    public @Nonnull ContactPageFormInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
