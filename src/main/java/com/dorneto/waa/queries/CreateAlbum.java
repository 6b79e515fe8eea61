/*
 * Wraps one GraphQL mutation that creates an album from an AlbumInput and turns the server's reply
 * into immutable Java objects. A caller builds the operation through the constructor or the
 * Builder, and either way the input ends up in Variables under the key "input". The Apollo client
 * sends queryDocument() with valueMap(). It then parses the reply with the mapper from
 * responseFieldMapper(): Data.Mapper reads the create_album object and hands it to
 * Create_album.Mapper, which reads five scalar fields in a fixed order. Data and Create_album
 * cache toString and hashCode after the first call, which holds up because all their fields are
 * final.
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

import type.AlbumInput;

public final class CreateAlbum implements Mutation<CreateAlbum.Data, CreateAlbum.Data, CreateAlbum.Variables> {
  public static final String OPERATION_DEFINITION = "mutation CreateAlbum($input: AlbumInput!) {\n"
      + "  create_album(input: $input) {\n"
      + "    __typename\n"
      + "    post_title\n"
      + "    post_content\n"
      + "    post_status\n"
      + "    post_author\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this string, so this is the text that is sent; it is identical to
   * OPERATION_DEFINITION. Create_album.Mapper reads these same response names, so a field added or
   * removed here needs the same change there.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateAlbum($input: AlbumInput!) {\n"
      + "  create_album(input: $input) {\n"
      + "    __typename\n"
      + "    post_title\n"
      + "    post_content\n"
      + "    post_status\n"
      + "    post_author\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, so name() returns the same object for every CreateAlbum.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAlbum";
    }
  };

  private final CreateAlbum.Variables variables;

  /**
   * A null input fails here through Utils.checkNotNull, so every constructed operation carries
   * non-null Variables; Builder.build() also ends up on this path.
   */
  public CreateAlbum(@Nonnull AlbumInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateAlbum.Variables(input);
  }

  @Override
  public CreateAlbum.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateAlbum.Data> responseFieldMapper() {
    // A new Data.Mapper, and with it a new nested Create_album.Mapper, is built on each call, so
    // no mapper state is shared between responses.
    return new CreateAlbum.Data.Mapper();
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
  public CreateAlbum.Data wrapData(CreateAlbum.Data data) {
    return data;
  }

  /**
   * Top-level reply holder; create_album is null when the server sends null, because the field is
   * declared optional in Data.Mapper.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Create_album create_album;

    /**
     * The three $ fields cache derived values; they are volatile so other threads see a finished
     * value, and a race only means the same value is computed twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Create_album create_album) {
      this.create_album = create_album;
    }

    @Nullable
    public Create_album create_album() {
      return this.create_album;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "create_album=" + create_album
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAlbum.Data) {
        CreateAlbum.Data that = (CreateAlbum.Data) o;
        return ((this.create_album == null) ? (that.create_album == null) : this.create_album.equals(that.create_album));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With create_album null: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      // $hashCode is written before the flag is set, so a thread that sees the flag true also sees
      // the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (create_album == null) ? 0 : create_album.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateAlbum.Data> {
      final Create_album.Mapper create_albumFieldMapper = new Create_album.Mapper();

      /**
       * The argument map says create_album's input argument takes the operation variable named
       * input rather than a literal. The true flag marks the field nullable, and the ObjectReader
       * passes the nested object to create_albumFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("create_album", "create_album", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, new Field.ObjectReader<Create_album>() {
          @Override
          public Create_album read(ResponseReader reader) throws IOException {
            return create_albumFieldMapper.map(reader);
          }
        })
      };

      @Override
      public CreateAlbum.Data map(ResponseReader reader) throws IOException {
        final Create_album create_album = reader.<Create_album>read(fields[0]);
        return new CreateAlbum.Data(create_album);
      }
    }
  }

  /**
   * Album fields returned by the mutation; only __typename is non-null, so equals and hashCode
   * call its methods directly while null-checking the other four.
   */
  public static class Create_album {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String post_title;

    @Nullable
    private final String post_content;

    @Nullable
    private final String post_status;

    @Nullable
    private final Integer post_author;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Create_album(@Nonnull String __typename, @Nullable String post_title,
        @Nullable String post_content, @Nullable String post_status, @Nullable Integer post_author) {
      this.__typename = __typename;
      this.post_title = post_title;
      this.post_content = post_content;
      this.post_status = post_status;
      this.post_author = post_author;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String post_title() {
      return this.post_title;
    }

    @Nullable
    public String post_content() {
      return this.post_content;
    }

    @Nullable
    public String post_status() {
      return this.post_status;
    }

    @Nullable
    public Integer post_author() {
      return this.post_author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Create_album{"
          + "__typename=" + __typename + ", "
          + "post_title=" + post_title + ", "
          + "post_content=" + post_content + ", "
          + "post_status=" + post_status + ", "
          + "post_author=" + post_author
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Create_album) {
        Create_album that = (Create_album) o;
        // __typename is compared first and without a null check; passing null for it to the
        // constructor makes equals and hashCode throw NullPointerException.
        return this.__typename.equals(that.__typename)
         && ((this.post_title == null) ? (that.post_title == null) : this.post_title.equals(that.post_title))
         && ((this.post_content == null) ? (that.post_content == null) : this.post_content.equals(that.post_content))
         && ((this.post_status == null) ? (that.post_status == null) : this.post_status.equals(that.post_status))
         && ((this.post_author == null) ? (that.post_author == null) : this.post_author.equals(that.post_author));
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
        h ^= (post_title == null) ? 0 : post_title.hashCode();
        h *= 1000003;
        h ^= (post_content == null) ? 0 : post_content.hashCode();
        h *= 1000003;
        h ^= (post_status == null) ? 0 : post_status.hashCode();
        h *= 1000003;
        h ^= (post_author == null) ? 0 : post_author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Create_album> {
      /**
       * map() reads by index, so the order here must match the constructor's parameters. false on
       * __typename marks it non-nullable, true marks the rest nullable, and post_author is read as
       * an integer.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("post_title", "post_title", null, true),
        Field.forString("post_content", "post_content", null, true),
        Field.forString("post_status", "post_status", null, true),
        Field.forInt("post_author", "post_author", null, true)
      };

      @Override
      public Create_album map(ResponseReader reader) throws IOException {
        final String __typename = reader.<String>read(fields[0]);
        final String post_title = reader.<String>read(fields[1]);
        final String post_content = reader.<String>read(fields[2]);
        final String post_status = reader.<String>read(fields[3]);
        final Integer post_author = reader.<Integer>read(fields[4]);
        return new Create_album(__typename, post_title, post_content, post_status, post_author);
      }
    }
  }

  /**
   * Fluent alternative to the constructor; calling input() again replaces the earlier value.
   * build() rejects a missing input with IllegalStateException before the constructor's own null
   * check is reached.
   */
  public static final class Builder {
    @Nonnull
    private AlbumInput input;

    Builder() {
    }

    public Builder input(@Nonnull AlbumInput input) {
      this.input = input;
      return this;
    }

    public CreateAlbum build() {
      if (input == null) throw new IllegalStateException("input can't be null");
      return new CreateAlbum(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single variable under "input", the name used by $input in the query text;
     * LinkedHashMap keeps insertion order, and transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nonnull
    private final AlbumInput input;

    Variables(@Nonnull AlbumInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Nonnull
    public AlbumInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
