/*
 * Defines a GraphQL mutation for the Apollo runtime that creates a post from a required PostInput
 * and an optional list of MediaInput, then reads back the new post with its author. Callers build
 * an instance through the constructor or Builder, which packs the arguments into Variables. The
 * runtime reaches the text, the arguments and the parser through queryDocument(), variables() and
 * responseFieldMapper(). Parsing runs top-down: Data.Mapper reads the create_post object through
 * Create_post.Mapper, which passes the nested author to Author.Mapper. The resulting value classes
 * are immutable and cache their toString and hashCode on first use.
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

import type.MediaInput;
import type.PostInput;

public final class CreatePost implements Mutation<CreatePost.Data, CreatePost.Data, CreatePost.Variables> {
  /**
   * The Field arrays in the Mapper classes mirror this selection set entry by entry, so a change
   * to the selected fields needs the same change there.
   */
  public static final String OPERATION_DEFINITION = "mutation CreatePost($input: PostInput!, $media: [MediaInput]) {\n"
      + "  create_post(input: $input, media: $media) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    content\n"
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
   * Same text as OPERATION_DEFINITION. queryDocument() returns this copy, so an edit to one has to
   * be repeated in the other.
   */
  public static final String QUERY_DOCUMENT = "mutation CreatePost($input: PostInput!, $media: [MediaInput]) {\n"
      + "  create_post(input: $input, media: $media) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    content\n"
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
   * One shared instance is returned by name(). It reports the same name as the one written after
   * the mutation keyword in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CreatePost";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final CreatePost.Variables variables;

  public CreatePost(@Nonnull PostInput input, @Nullable List<MediaInput> media) {
    // Only input is checked. media may be null and is passed on as is, matching the optional
    // [MediaInput] in the query.
    Utils.checkNotNull(input, "input == null");
    variables = new CreatePost.Variables(input, media);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreatePost.Data wrapData(CreatePost.Data data) {
    return data;
  }

  @Override
  public CreatePost.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreatePost.Data> responseFieldMapper() {
    // Each call creates a fresh Data.Mapper, and each mapper builds its own Field arrays and
    // nested mappers.
    return new CreatePost.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable, chainable alternative to the constructor. Its fields start null, and build() throws
   * IllegalStateException if input was never set. The constructor is package-private, so callers
   * elsewhere start from builder().
   */
  public static final class Builder {
    private @Nonnull PostInput input;
    private @Nullable List<MediaInput> media;

    Builder() {
    }

    public Builder input(@Nonnull PostInput input) {
      this.input = input;
      return this;
    }

    public Builder media(@Nullable List<MediaInput> media) {
      this.media = media;
      return this;
    }

    public CreatePost build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreatePost(input, media);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so input is listed before media. media is stored even
     * when it is null, so both keys are always present. transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull PostInput input;

    private final @Nullable List<MediaInput> media;

    Variables(@Nonnull PostInput input, @Nullable List<MediaInput> media) {
      this.input = input;
      this.media = media;
      this.valueMap.put("input", input);
      this.valueMap.put("media", media);
    }

    public @Nonnull PostInput input() {
      return input;
    }

    public @Nullable List<MediaInput> media() {
      return media;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map rather than a copy, so callers can't add or
      // remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Immutable result of create_post. Only __typename is declared non-null; every other field may
   * be null.
   */
  public static class Create_post {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String title;

    private final @Nullable String content;

    private final @Nullable Author author;

    public Create_post(@Nonnull String __typename, @Nullable String id, @Nullable String title,
        @Nullable String content, @Nullable Author author) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.content = content;
      this.author = author;
    }

    public @Nonnull String __typename() {
      return __typename;
    }

    public @Nullable String id() {
      return id;
    }

    public @Nullable String title() {
      return title;
    }

    public @Nullable String content() {
      return content;
    }

    public @Nullable Author author() {
      return author;
    }

    @Override
    public String toString() {
      // Built on the first call and cached. All fields are final, so the cached text never goes
      // stale, and two threads racing here just build the same string twice.
      if ($toString == null) {
        $toString = "Create_post{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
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
      if (o instanceof Create_post) {
        Create_post that = (Create_post) o;
        // __typename is compared directly because it is declared non-null. Each nullable field
        // counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.author == null ? that.author == null : this.author.equals(that.author));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by the prime 1000003 and then XORs in each field's hash, with a null field
        // adding 0. For example, after the seed 1, the first field with hash x gives 1000003 ^ x.
        // int overflow only wraps the value.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        // $hash is written before the flag. Both are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the finished hash.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_post> {
      /**
       * A single Author.Mapper belongs to each Create_post.Mapper and is reused for every author
       * object it reads.
       */
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      /**
       * map() reads these by index, so fields[0] to fields[4] must stay in the same order as the
       * constructor arguments. The last boolean marks a field as optional; only __typename is
       * marked required here.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("content", "content", null, true),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) throws IOException {
            return authorFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Create_post map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String title = (String) reader.read(fields[2]);
        final String content = (String) reader.read(fields[3]);
        // author arrives already built by the ObjectReader above, so the read result only needs a
        // cast.
        final Author author = (Author) reader.read(fields[4]);
        return new Create_post(__typename, id, title, content, author);
      }
    }

    /**
     * Caches for toString and hashCode, volatile so a value stored by one thread is visible to the
     * others.
     */
    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;
  }

  /**
   * Immutable author of the post. __typename and name are declared non-null; id, first_name and
   * last_name may be null.
   */
  public static class Author {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
    }

    public @Nonnull String __typename() {
      return __typename;
    }

    public @Nullable String id() {
      return id;
    }

    public @Nonnull String name() {
      return name;
    }

    public @Nullable String first_name() {
      return first_name;
    }

    public @Nullable String last_name() {
      return last_name;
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
        // name is compared without a null check, like __typename, because both are declared
        // non-null.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * Besides __typename, name is the only entry passed false as its last argument, so the two
       * are the required fields.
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
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        return new Author(__typename, id, name, first_name, last_name);
      }
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;
  }

  /**
   * Root of the parsed response. It holds the single create_post result, declared non-null to
   * match the required flag in its Field.
   */
  public static class Data implements Operation.Data {
    private final @Nonnull Create_post create_post;

    public Data(@Nonnull Create_post create_post) {
      this.create_post = create_post;
    }

    public @Nonnull Create_post create_post() {
      return create_post;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_post=" + create_post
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
        return this.create_post.equals(that.create_post);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the result is 1000003 ^ create_post.hashCode(), which reuses the hash
        // Create_post caches.
        int h = 1;
        h *= 1000003;
        h ^= create_post.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Create_post.Mapper create_postFieldMapper = new Create_post.Mapper();

      /**
       * The argument map records that create_post takes input and media from the operation
       * variables of the same names, each entry shaped as kind Variable plus variableName. The
       * false flag marks create_post as required.
       */
      final Field[] fields = {
        Field.forObject("create_post", "create_post", new UnmodifiableMapBuilder<String, Object>(2)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
          .put("media", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "media")
          .build())
        .build(), false, new Field.ObjectReader<Create_post>() {
          @Override
          public Create_post read(ResponseReader reader) throws IOException {
            return create_postFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The ObjectReader above has already run Create_post.Mapper on the nested object, so only
        // a cast remains.
        final Create_post create_post = (Create_post) reader.read(fields[0]);
        return new Data(create_post);
      }
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;
  }
}
