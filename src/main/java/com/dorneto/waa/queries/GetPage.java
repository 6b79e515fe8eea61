/*
 * Describes the GetPage GraphQL query for the Apollo client and turns its JSON response into
 * immutable Java objects. A caller builds a GetPage with an optional page id, either directly or
 * through Builder. The client reads queryDocument() and variables().valueMap() to send the
 * request, then hands a ResponseReader to the mapper from responseFieldMapper(). Data.Mapper reads
 * the get_page object and delegates it to Get_page.Mapper, which in turn hands the nested banner
 * to Banner.Mapper, so the Java tree mirrors the selection set. Each result class caches its
 * toString and hashCode after the first call, which holds because every field is final.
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

import type.CustomType;

public final class GetPage implements Query<GetPage.Data, GetPage.Data, GetPage.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT, but queryDocument() returns QUERY_DOCUMENT; the fields
   * selected here must line up with the Field arrays in the mappers below.
   */
  public static final String OPERATION_DEFINITION = "query GetPage($id: ID) {\n"
      + "  get_page(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    slug\n"
      + "    title\n"
      + "    content\n"
      + "    featured_media\n"
      + "    banner {\n"
      + "      __typename\n"
      + "      id\n"
      + "      guid\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = "query GetPage($id: ID) {\n"
      + "  get_page(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    slug\n"
      + "    title\n"
      + "    content\n"
      + "    featured_media\n"
      + "    banner {\n"
      + "      __typename\n"
      + "      id\n"
      + "      guid\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance returned by name(); its string matches the operation name in the query
   * text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPage";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final GetPage.Variables variables;

  /**
   * A null id is accepted and still sent: Variables stores it under the key id with a null value.
   */
  public GetPage(@Nullable String id) {
    variables = new GetPage.Variables(id);
  }

  @Override
  public GetPage.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPage.Data> responseFieldMapper() {
    // Creates a new mapper on each call, and each mapper owns its nested mappers and Field arrays,
    // so mapper instances share no state between calls.
    return new GetPage.Data.Mapper();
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
  public GetPage.Data wrapData(GetPage.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map from variable name to value; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable String id;

    Variables(@Nullable String id) {
      this.id = id;
      // The key is put even when id is null, so valueMap() always holds exactly one entry, id.
      this.valueMap.put("id", id);
    }

    public @Nullable String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable holder for building a query step by step; build() passes only id, and an unset id
   * yields a query whose id variable is null.
   */
  public static final class Builder {
    private @Nullable String id;

    Builder() {
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public GetPage build() {
      return new GetPage(id);
    }
  }

  /**
   * Root of the response. It holds the single get_page object, which is non-null because its Field
   * is not marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. Being volatile, a value
     * written by one thread is visible to others, and because the flag is written after $hashCode,
     * a thread that sees the flag also sees the hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull Get_page get_page;

    public Data(@Nonnull Get_page get_page) {
      this.get_page = get_page;
    }

    public @Nonnull Get_page get_page() {
      return this.get_page;
    }

    @Override
    public String toString() {
      // Built on the first call. Concurrent first calls may each build it, but they produce the
      // same string because get_page is final.
      if ($toString == null) {
        $toString = "Data{"
          + "get_page=" + get_page
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPage.Data) {
        GetPage.Data that = (GetPage.Data) o;
        return this.get_page.equals(that.get_page);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the field's hash, with int overflow
      // wrapping. For example, if get_page.hashCode() is 5, h = 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= get_page.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the response's top-level fields by index; fields[0] is the only entry.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPage.Data> {
      final Get_page.Mapper get_pageFieldMapper = new Get_page.Mapper();

      /**
       * The argument map records that get_page's id argument is bound to the query variable id,
       * matching get_page(id: $id); false marks the field as not optional.
       */
      final Field[] fields = {
        Field.forObject("get_page", "get_page", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .build(), false, new Field.ObjectReader<Get_page>() {
        @Override
        public Get_page read(ResponseReader reader) throws IOException {
          // Delegates the nested object to the Get_page mapper held by this mapper instance.
          return get_pageFieldMapper.map(reader);
        }
      })
      };

      @Override
      public GetPage.Data map(ResponseReader reader) throws IOException {
        final Get_page get_page = reader.read(fields[0]);
        return new GetPage.Data(get_page);
      }
    }
  }

  /**
   * One page from the response. slug, featured_media and banner may be null; the other fields are
   * required.
   */
  public static class Get_page {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nonnull String id;

    private final @Nullable String slug;

    /**
     * title and content are read as custom type RENDERED, so their runtime class depends on the
     * adapter the client maps that type to; equals and hashCode rely on that class's own equals
     * and hashCode.
     */
    private final @Nonnull Object title;

    private final @Nonnull Object content;

    private final @Nullable Integer featured_media;

    private final @Nullable Banner banner;

    /**
     * Does not check for nulls. The non-null fields are dereferenced directly in equals and
     * hashCode, so callers must pass non-null values for them.
     */
    public Get_page(@Nonnull String __typename, @Nonnull String id, @Nullable String slug,
                    @Nonnull Object title, @Nonnull Object content, @Nullable Integer featured_media,
                    @Nullable Banner banner) {
      this.__typename = __typename;
      this.id = id;
      this.slug = slug;
      this.title = title;
      this.content = content;
      this.featured_media = featured_media;
      this.banner = banner;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nonnull Object title() {
      return this.title;
    }

    public @Nonnull Object content() {
      return this.content;
    }

    public @Nullable Integer featured_media() {
      return this.featured_media;
    }

    public @Nullable Banner banner() {
      return this.banner;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_page{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "featured_media=" + featured_media + ", "
          + "banner=" + banner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_page) {
        Get_page that = (Get_page) o;
        // Nullable fields are compared null-aware, so two nulls are equal and a null never equals
        // a value.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && this.title.equals(that.title)
         && this.content.equals(that.content)
         && ((this.featured_media == null) ? (that.featured_media == null) : this.featured_media.equals(that.featured_media))
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-by-1000003-then-XOR chain as Data, applied field by field in
        // declaration order; a null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= (featured_media == null) ? 0 : featured_media.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_page> {
      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      /**
       * map() relies on this index order: fields[i] is read into the i-th constructor argument, so
       * inserting or reordering an entry means updating map() to match. The boolean marks whether
       * the field is optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("slug", "slug", null, true),
        Field.forCustomType("title", "title", null, false, CustomType.RENDERED),
        Field.forCustomType("content", "content", null, false, CustomType.RENDERED),
        Field.forInt("featured_media", "featured_media", null, true),
        Field.forObject("banner", "banner", null, true, new Field.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) throws IOException {
            return bannerFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Get_page map(ResponseReader reader) throws IOException {
        // Reads each field by its fixed index, from __typename through banner, and passes the
        // values to the constructor in the same order.
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String slug = reader.read(fields[2]);
        final Object title = reader.read(fields[3]);
        final Object content = reader.read(fields[4]);
        final Integer featured_media = reader.read(fields[5]);
        final Banner banner = reader.read(fields[6]);
        return new Get_page(__typename, id, slug, title, content, featured_media, banner);
      }
    }
  }

  /**
   * Nested banner object; only __typename is required.
   */
  public static class Banner {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String guid;

    public Banner(@Nonnull String __typename, @Nullable String id, @Nullable String guid) {
      this.__typename = __typename;
      this.id = id;
      this.guid = guid;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String guid() {
      return this.guid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Banner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "guid=" + guid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Banner) {
        Banner that = (Banner) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid));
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
        h ^= (guid == null) ? 0 : guid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Banner> {
      /**
       * Read by index in map(). Only __typename is not optional, which matches Banner's
       * nullability annotations.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("guid", "guid", null, true)
      };

      @Override
      public Banner map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String guid = reader.read(fields[2]);
        return new Banner(__typename, id, guid);
      }
    }
  }
}
