/*
 * Wraps the GraphQL query that fetches one album by integer id and returns its ID, name, type,
 * status, content and author, for use with an Apollo client. A GetAlbum built from an album_id
 * keeps it in Variables. The client sends queryDocument() with variables().valueMap() and reads
 * the reply through responseFieldMapper(). Data.Mapper reads the get_album object through
 * Get_album.Mapper, which reads seven scalar fields into a Get_album that never changes. Data and
 * Get_album compute toString and hashCode once and reuse the result.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetAlbum implements Query<GetAlbum.Data, GetAlbum.Data, GetAlbum.Variables> {
  /**
   * The GraphQL argument is named id, but the variable is $album_id. Data.Mapper's argument map
   * and the Variables key both use album_id as the variable name, so renaming it on one side means
   * changing the others too.
   */
  public static final String OPERATION_DEFINITION = "query GetAlbum($album_id: Int!) {\n"
      + "  get_album(id: $album_id) {\n"
      + "    __typename\n"
      + "    ID\n"
      + "    post_name\n"
      + "    post_type\n"
      + "    post_status\n"
      + "    post_content\n"
      + "    post_author\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, and its name must equal the operation name in the document text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAlbum";
    }
  };

  private final GetAlbum.Variables variables;

  /**
   * The variable is Int! in the document, so it can never be null, which matches the primitive int
   * taken here.
   */
  public GetAlbum(int album_id) {
    variables = new GetAlbum.Variables(album_id);
  }

  @Override
  public GetAlbum.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAlbum.Data> responseFieldMapper() {
    return new GetAlbum.Data.Mapper();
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

  /**
   * The result type and the data type are the same, so the data is returned unchanged.
   */
  @Override
  public GetAlbum.Data wrapData(GetAlbum.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * This is the map sent with the request, kept in insertion order and excluded from Java
     * serialization. Callers only see it through a read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int album_id;

    Variables(int album_id) {
      this.album_id = album_id;
      // The key is the variable name album_id, not the argument name id.
      valueMap.put("album_id", album_id);
    }

    public int album_id() {
      return album_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * These fields cache toString and hashCode. They are safe to recompute because get_album is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Get_album get_album;

    public Data(@Nullable Get_album get_album) {
      this.get_album = get_album;
    }

    @Nullable
    public Get_album get_album() {
      return get_album;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "get_album=" + get_album
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAlbum.Data) {
        GetAlbum.Data that = (GetAlbum.Data) o;
        return ((this.get_album == null) ? (that.get_album == null) : this.get_album.equals(that.get_album));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With get_album null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (get_album == null) ? 0 : get_album.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAlbum.Data> {
      final Get_album.Mapper get_albumFieldMapper = new Get_album.Mapper();

      /**
       * This binds argument id to variable album_id. The flag true marks get_album as optional, so
       * a reply with a null get_album gives a Data whose get_album() is null.
       */
      final Field[] fields = {
        Field.forObject("get_album", "get_album", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "album_id")
          .build())
        .build(), true, new Field.ObjectReader<Get_album>() {
          @Override
          public Get_album read(ResponseReader reader) throws IOException {
            return get_albumFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetAlbum.Data map(ResponseReader reader) throws IOException {
        final Get_album get_album = reader.read(fields[0]);
        return new GetAlbum.Data(get_album);
      }
    }
  }

  public static class Get_album {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * ID and post_author are read with Field.forInt. They are kept boxed so that a missing value
     * stays null instead of becoming 0.
     */
    @Nullable
    private final Integer ID;

    @Nullable
    private final String post_name;

    @Nullable
    private final String post_type;

    @Nullable
    private final String post_status;

    @Nullable
    private final String post_content;

    @Nullable
    private final Integer post_author;

    public Get_album(@Nonnull String __typename, @Nullable Integer ID, @Nullable String post_name,
        @Nullable String post_type, @Nullable String post_status, @Nullable String post_content,
        @Nullable Integer post_author) {
      this.__typename = __typename;
      this.ID = ID;
      this.post_name = post_name;
      this.post_type = post_type;
      this.post_status = post_status;
      this.post_content = post_content;
      this.post_author = post_author;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer ID() {
      return this.ID;
    }

    @Nullable
    public String post_name() {
      return this.post_name;
    }

    @Nullable
    public String post_type() {
      return this.post_type;
    }

    @Nullable
    public String post_status() {
      return this.post_status;
    }

    @Nullable
    public String post_content() {
      return this.post_content;
    }

    @Nullable
    public Integer post_author() {
      return this.post_author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text includes the full post_content, so it can be long.
        $toString = "Get_album{"
          + "__typename=" + __typename + ", "
          + "ID=" + ID + ", "
          + "post_name=" + post_name + ", "
          + "post_type=" + post_type + ", "
          + "post_status=" + post_status + ", "
          + "post_content=" + post_content + ", "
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
      if (o instanceof Get_album) {
        Get_album that = (Get_album) o;
        // __typename is compared directly because the Mapper reads it as required. The other six
        // fields may be null and are compared so that two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.ID == null) ? (that.ID == null) : this.ID.equals(that.ID))
         && ((this.post_name == null) ? (that.post_name == null) : this.post_name.equals(that.post_name))
         && ((this.post_type == null) ? (that.post_type == null) : this.post_type.equals(that.post_type))
         && ((this.post_status == null) ? (that.post_status == null) : this.post_status.equals(that.post_status))
         && ((this.post_content == null) ? (that.post_content == null) : this.post_content.equals(that.post_content))
         && ((this.post_author == null) ? (that.post_author == null) : this.post_author.equals(that.post_author));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with null adding
      // 0, so the order of fields changes the result. For example, with __typename hash T and the
      // other six fields null, h = (1000003 ^ T) * 1000003^6, with overflow wrapping, because each
      // XOR with 0 leaves h as it was.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (ID == null) ? 0 : ID.hashCode();
        h *= 1000003;
        h ^= (post_name == null) ? 0 : post_name.hashCode();
        h *= 1000003;
        h ^= (post_type == null) ? 0 : post_type.hashCode();
        h *= 1000003;
        h ^= (post_status == null) ? 0 : post_status.hashCode();
        h *= 1000003;
        h ^= (post_content == null) ? 0 : post_content.hashCode();
        h *= 1000003;
        h ^= (post_author == null) ? 0 : post_author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_album> {
      /**
       * Entry i here is read as fields[i] in map. Adding or reordering a field therefore means
       * updating both lists and the Get_album constructor call. The forInt entries yield Integer
       * and the forString entries yield String.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("ID", "ID", null, true),
        Field.forString("post_name", "post_name", null, true),
        Field.forString("post_type", "post_type", null, true),
        Field.forString("post_status", "post_status", null, true),
        Field.forString("post_content", "post_content", null, true),
        Field.forInt("post_author", "post_author", null, true)
      };

      @Override
      public Get_album map(ResponseReader reader) throws IOException {
        // Only __typename is required (flag false). The remaining six are optional, so each may
        // come back null.
        final String __typename = reader.read(fields[0]);
        final Integer ID = reader.read(fields[1]);
        final String post_name = reader.read(fields[2]);
        final String post_type = reader.read(fields[3]);
        final String post_status = reader.read(fields[4]);
        final String post_content = reader.read(fields[5]);
        final Integer post_author = reader.read(fields[6]);
        return new Get_album(__typename, ID, post_name, post_type, post_status, post_content, post_author);
      }
    }
  }

  public static final class Builder {
    /**
     * An album_id that is never set stays 0, and build() sends 0.
     */
    private int album_id;

    Builder() {
    }

    public Builder album_id(int album_id) {
      this.album_id = album_id;
      return this;
    }

    public GetAlbum build() {
      return new GetAlbum(album_id);
    }
  }
}
