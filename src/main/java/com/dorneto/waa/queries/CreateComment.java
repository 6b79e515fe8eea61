/*
 * Wraps one GraphQL mutation that creates a comment from a CommentInput and returns the new
 * comment together with its author as immutable Java objects. The constructor or the Builder
 * stores the input in Variables under "input", and the client sends queryDocument() with
 * valueMap(). Parsing goes three levels deep: Data.Mapper reads create_comment through
 * Create_comment.Mapper, which in turn reads author through Author.Mapper. Each level reads its
 * fields by array index, so every Field list must stay in step with the matching constructor and
 * with the selection set in the query text. All value classes cache toString and hashCode, which
 * holds up because their fields are final.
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

import type.CommentInput;

public final class CreateComment implements Mutation<CreateComment.Data, CreateComment.Data, CreateComment.Variables> {
  public static final String OPERATION_DEFINITION = "mutation CreateComment($input: CommentInput!) {\n"
      + "  create_comment(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    date\n"
      + "    author {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this string, so this is the text that is sent; it is identical to
   * OPERATION_DEFINITION. Each selected name here is read by a mapper below: id and date by
   * Create_comment.Mapper, and the author sub-selection by Author.Mapper.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateComment($input: CommentInput!) {\n"
      + "  create_comment(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    date\n"
      + "    author {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, so name() returns the same object for every CreateComment.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateComment";
    }
  };

  private final CreateComment.Variables variables;

  /**
   * A null input fails here through Utils.checkNotNull, so every constructed operation holds
   * non-null Variables.
   */
  public CreateComment(@Nonnull CommentInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateComment.Variables(input);
  }

  @Override
  public CreateComment.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateComment.Data> responseFieldMapper() {
    // Builds the whole mapper chain anew on each call: Data.Mapper creates a
    // Create_comment.Mapper, which creates an Author.Mapper.
    return new CreateComment.Data.Mapper();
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

  @Override
  public CreateComment.Data wrapData(CreateComment.Data data) {
    return data;
  }

  /**
   * Top-level reply holder; create_comment is null when the server sends null, because the field
   * is declared optional in Data.Mapper.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Create_comment create_comment;

    /**
     * The three $ fields cache derived values; they are volatile so other threads see a finished
     * value, and a race only recomputes the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Create_comment create_comment) {
      this.create_comment = create_comment;
    }

    @Nullable
    public Create_comment create_comment() {
      return this.create_comment;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_comment=" + create_comment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateComment.Data) {
        CreateComment.Data that = (CreateComment.Data) o;
        return ((this.create_comment == null) ? (that.create_comment == null) : this.create_comment.equals(that.create_comment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With create_comment null: h = 1 * 1000003 = 1000003, and XOR 0 leaves 1000003. The flag is
      // set after $hashCode, so a reader that sees the flag also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_comment == null) ? 0 : create_comment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateComment.Data> {
      final Create_comment.Mapper create_commentFieldMapper = new Create_comment.Mapper();

      /**
       * The argument map binds create_comment's input argument to the operation variable named
       * input, and true marks the result nullable.
       */
      final Field[] fields = {
        Field.forObject("create_comment", "create_comment", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Create_comment>() {
          @Override
          public Create_comment read(ResponseReader reader) throws IOException {
            return create_commentFieldMapper.map(reader);
          }
        })
      };

      @Override
      public CreateComment.Data map(ResponseReader reader) throws IOException {
        final Create_comment create_comment = reader.<Create_comment>read(fields[0]);
        return new CreateComment.Data(create_comment);
      }
    }
  }

  /**
   * The created comment; __typename, id and date are non-null and compared directly, while author
   * may be null and is null-checked in equals, hashCode and toString.
   */
  public static class Create_comment {
    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    @Nonnull
    private final String date;

    @Nullable
    private final Author author;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Create_comment(@Nonnull String __typename, @Nonnull String id, @Nonnull String date,
         @Nullable Author author) {
      this.__typename = __typename;
      this.id = id;
      this.date = date;
      this.author = author;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public String date() {
      return this.date;
    }

    @Nullable
    public Author author() {
      return this.author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "date=" + date + ", "
          + "author=" + author
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Create_comment) {
        Create_comment that = (Create_comment) o;
        // Author equality goes down into Author.equals, so two comments are equal only if every
        // field of their authors also matches.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.date.equals(that.date)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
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
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_comment> {
      /**
       * Built once per Create_comment.Mapper and reused for each author object that mapper reads.
       */
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      /**
       * map() reads by index, so this order must match the constructor's parameters. The author
       * field has no arguments, hence null; its ObjectReader hands the nested JSON object to
       * authorFieldMapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("date", "date", null, false),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) throws IOException {
            return authorFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Create_comment map(ResponseReader reader) throws IOException {
        final String __typename = reader.<String>read(fields[0]);
        final String id = reader.<String>read(fields[1]);
        final String date = reader.<String>read(fields[2]);
        // A null author in the reply yields a null Author here rather than a call to
        // authorFieldMapper.
        final Author author = reader.<Author>read(fields[3]);
        return new Create_comment(__typename, id, date, author);
      }
    }
  }

  /**
   * Comment author; __typename and name are non-null, while id, first_name and last_name may be
   * null and are null-checked in every comparison.
   */
  public static class Author {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nonnull
    private final String name;

    @Nullable
    private final String first_name;

    @Nullable
    private final String last_name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
         @Nullable String first_name, @Nullable String last_name) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    @Nullable
    public String first_name() {
      return this.first_name;
    }

    @Nullable
    public String last_name() {
      return this.last_name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
      // as 0. For example, if id is null, the step after __typename only multiplies h and adds no
      // bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * Index order matches the constructor: __typename, id, name, first_name, last_name. Only
       * __typename and name are marked non-nullable (false).
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true)
      };

      @Override
      public Author map(ResponseReader reader) throws IOException {
        final String __typename = reader.<String>read(fields[0]);
        final String id = reader.<String>read(fields[1]);
        final String name = reader.<String>read(fields[2]);
        final String first_name = reader.<String>read(fields[3]);
        final String last_name = reader.<String>read(fields[4]);
        return new Author(__typename, id, name, first_name, last_name);
      }
    }
  }

  /**
   * Fluent alternative to the constructor; a later input() call replaces the earlier value, and
   * build() throws IllegalStateException when no input was set.
   */
  public static final class Builder {
    @Nonnull
    private CommentInput input;

    Builder() {
    }

    public Builder input(@Nonnull CommentInput input) {
      this.input = input;
      return this;
    }

    public CreateComment build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreateComment(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single variable under "input", the name $input uses in the query text; transient
     * leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final CommentInput input;

    Variables(@Nonnull CommentInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Nonnull
    public CommentInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
