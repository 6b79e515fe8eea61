/*
 * Defines a GraphQL query that searches activity posts by a text term, with optional paging, along
 * with immutable model classes and mappers that turn the response into Java objects. A caller
 * builds a SearchPost through its constructor or its Builder. The instance carries a Variables
 * object whose value map supplies query, page and limit to the document. When a response arrives,
 * the Apollo runtime asks responseFieldMapper() for a Data.Mapper. That mapper descends through
 * Search_post, Result and the nested selection classes, and each Mapper reads its fields in array
 * order and passes them to its class's constructor. Every model class has only private final
 * fields with getters, and memoizes toString and hashCode in volatile fields.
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
 * Binds the three type slots of Query to this file's types. The raw response data and the wrapped
 * data are both Data, so wrapData can pass its argument through, and Variables carries the inputs
 * that the document declares.
 */
public final class SearchPost implements Query<SearchPost.Data, SearchPost.Data, SearchPost.Variables> {
  /**
   * Full operation text sent to the server. It declares query as a required String and page and
   * limit as optional Ints, and fixes the search type to the literal activity. It requests
   * __typename in every selection set, which is why each model class below reads a non-null
   * __typename first. The field names and nesting here must match the Field arrays in the Mappers.
   * The activity_metadata filter literal must also match the argument map built in Result.Mapper.
   */
  public static final String OPERATION_DEFINITION = "query SearchPost($query: String!, $page: Int, $limit: Int) {\n"
      + "  search_post(type: \"activity\", query: $query, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      content\n"
      + "      type\n"
      + "      component\n"
      + "      date_recorded\n"
      + "      user_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "      activity_reactions_total {\n"
      + "        __typename\n"
      + "        smiley_id\n"
      + "        total\n"
      + "      }\n"
      + "      post {\n"
      + "        __typename\n"
      + "        excerpt\n"
      + "        title\n"
      + "        id\n"
      + "        activity_id\n"
      + "        featured_thumbnail\n"
      + "        topics {\n"
      + "          __typename\n"
      + "          name\n"
      + "          slug\n"
      + "          icon_urls {\n"
      + "            __typename\n"
      + "            selected_icon\n"
      + "            unselected_icon\n"
      + "            default_icon\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      comments {\n"
      + "        __typename\n"
      + "        id\n"
      + "        content\n"
      + "        date_recorded\n"
      + "        user_info {\n"
      + "          __typename\n"
      + "          name\n"
      + "          first_name\n"
      + "          last_name\n"
      + "          id\n"
      + "          avatar_urls\n"
      + "        }\n"
      + "      }\n"
      + "      topics {\n"
      + "        __typename\n"
      + "        term_id\n"
      + "        name\n"
      + "        slug\n"
      + "        icon_urls {\n"
      + "          __typename\n"
      + "          selected_icon\n"
      + "          unselected_icon\n"
      + "          default_icon\n"
      + "        }\n"
      + "      }\n"
      + "      activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n"
      + "        __typename\n"
      + "        pagination {\n"
      + "          __typename\n"
      + "          total_items\n"
      + "          total_pages\n"
      + "        }\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          media {\n"
      + "            __typename\n"
      + "            thumbnail_link\n"
      + "            id\n"
      + "            guid\n"
      + "            width\n"
      + "            height\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";
  /**
   * Alias for OPERATION_DEFINITION. The text uses no fragments, so the document is exactly the
   * operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Single shared, stateless name object. Its value equals the name after the query keyword in the
   * document, and name() returns this same instance for every SearchPost.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchPost";
    }
  };

  /**
   * Set once in the constructor and never replaced. Running the search with different inputs takes
   * a new SearchPost.
   */
  private final SearchPost.Variables variables;

  /**
   * Only query is checked. Page and limit may be null and get no range check, so zero or negative
   * values reach the server exactly as given.
   */
  public SearchPost(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit) {
    // A null query fails here, before any Variables object exists, with the message query == null.
    Utils.checkNotNull(query, "query == null");
    // Variables records the three values both as fields and in its map, in the order query, page,
    // limit.
    variables = new SearchPost.Variables(query, page, limit);
  }

  /**
   * Returns its own literal, character for character the same as OPERATION_DEFINITION, rather than
   * the constant. Any change to the selection must be made in both strings, or callers reading the
   * constant and the runtime calling this method will see different documents.
   */
  @Override
  public String queryDocument() {
    return "query SearchPost($query: String!, $page: Int, $limit: Int) {\n"
      + "  search_post(type: \"activity\", query: $query, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      content\n"
      + "      type\n"
      + "      component\n"
      + "      date_recorded\n"
      + "      user_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "      activity_reactions_total {\n"
      + "        __typename\n"
      + "        smiley_id\n"
      + "        total\n"
      + "      }\n"
      + "      post {\n"
      + "        __typename\n"
      + "        excerpt\n"
      + "        title\n"
      + "        id\n"
      + "        activity_id\n"
      + "        featured_thumbnail\n"
      + "        topics {\n"
      + "          __typename\n"
      + "          name\n"
      + "          slug\n"
      + "          icon_urls {\n"
      + "            __typename\n"
      + "            selected_icon\n"
      + "            unselected_icon\n"
      + "            default_icon\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      comments {\n"
      + "        __typename\n"
      + "        id\n"
      + "        content\n"
      + "        date_recorded\n"
      + "        user_info {\n"
      + "          __typename\n"
      + "          name\n"
      + "          first_name\n"
      + "          last_name\n"
      + "          id\n"
      + "          avatar_urls\n"
      + "        }\n"
      + "      }\n"
      + "      topics {\n"
      + "        __typename\n"
      + "        term_id\n"
      + "        name\n"
      + "        slug\n"
      + "        icon_urls {\n"
      + "          __typename\n"
      + "          selected_icon\n"
      + "          unselected_icon\n"
      + "          default_icon\n"
      + "        }\n"
      + "      }\n"
      + "      activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n"
      + "        __typename\n"
      + "        pagination {\n"
      + "          __typename\n"
      + "          total_items\n"
      + "          total_pages\n"
      + "        }\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          media {\n"
      + "            __typename\n"
      + "            thumbnail_link\n"
      + "            id\n"
      + "            guid\n"
      + "            width\n"
      + "            height\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";
  }

  /**
   * Each call builds a fresh Data.Mapper, and constructing it builds the whole tree of nested
   * mappers down to Media.Mapper and Icon_urls1.Mapper, each with its own Field array. No mapper
   * instance is shared between two calls.
   */
  @Override
  public ResponseFieldMapper<SearchPost.Data> responseFieldMapper() {
    return new SearchPost.Data.Mapper();
  }

  /**
   * Identity mapping, since the raw and wrapped data types are both Data.
   */
  @Override
  public SearchPost.Data wrapData(SearchPost.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance on every call; its map view cannot be changed through it.
   */
  @Override
  public SearchPost.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for fluent construction. The returned Builder starts with query, page and limit
   * all null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Plain mutable holder with no synchronization. Each setter returns this for chaining, and a
   * repeated call to the same setter overwrites the earlier value. build() may be called more than
   * once, and each call produces an independent SearchPost from the current values.
   */
  public static final class Builder {
    /**
     * Annotated Nonnull but starts out null until query(...) is called. build() checks that it was
     * set.
     */
    private @Nonnull String query;

    /**
     * Left null when never set. The null is then stored in the Variables map as an explicit entry.
     */
    private @Nullable Integer page;

    private @Nullable Integer limit;

    /**
     * Package-private, so code outside this package obtains a Builder only through
     * SearchPost.builder().
     */
    Builder() {
    }

    public Builder query(@Nonnull String query) {
      this.query = query;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Throws IllegalStateException for a missing query before the constructor's own null check can
     * run, so the builder path reports a builder-state error. Page and limit may still be null
     * here.
     */
    public SearchPost build() {
      if (query == null) throw new IllegalStateException("query can't be null");
      return new SearchPost(query, page, limit);
    }
  }

  /**
   * Holds the operation's inputs both as typed fields for callers and as a name-keyed map for the
   * runtime. The map keys must equal the variable names declared in the document, without the
   * dollar sign, or the values will not bind to $query, $page and $limit.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String query;
    private final @Nullable Integer page;
    private final @Nullable Integer limit;

    /**
     * LinkedHashMap keeps insertion order and accepts null values, so an unset page or limit is
     * stored as a null entry rather than omitted. The field is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Package-private. In this file it is called only from SearchPost's constructor, which has
     * already rejected a null query.
     */
    Variables(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit) {
      this.query = query;
      this.page = page;
      this.limit = limit;
      // Keys are written in declaration order. A caller iterating valueMap() therefore sees query,
      // then page, then limit.
      this.valueMap.put("query", query);
      this.valueMap.put("page", page);
      this.valueMap.put("limit", limit);
    }

    public @Nonnull String query() {
      return query;
    }

    public @Nullable Integer page() {
      return page;
    }

    public @Nullable Integer limit() {
      return limit;
    }

    /**
     * Wraps the backing map in a read-only view, so callers cannot add, change or remove
     * variables. The backing map is filled only in the constructor, so the view never changes.
     * Example: new SearchPost("cats", null, 10) yields the map {query=cats, page=null, limit=10}.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Innermost object of the activity_metadata branch, holding one media record attached to a
   * metadata row. Its id is a String, unlike the Integer id of the Result1 that contains it, and
   * width and height are nullable Integers.
   */
  public static class Media {
    private final @Nonnull String __typename;
    private final @Nullable String thumbnail_link;
    private final @Nullable String id;
    private final @Nullable String guid;
    private final @Nullable Integer width;
    private final @Nullable Integer height;

    /**
     * Holds the toString result after its first computation. Volatile makes a string cached by one
     * thread visible to the others. Media's fields are all Strings and Integers, which cannot
     * change, so this cache cannot go stale.
     */
    private volatile String $toString;
    /**
     * $hashCode holds the computed hash, and $hashCodeMemoized says whether it is valid. Both are
     * volatile so the pair is published safely across threads.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    /**
     * Stores each argument as given, without null checks. The Nonnull on __typename is a contract
     * that equals and hashCode depend on, because both use it without a guard.
     */
    public Media(@Nonnull String __typename, @Nullable String thumbnail_link, @Nullable String id, @Nullable String guid, @Nullable Integer width, @Nullable Integer height) {
      this.__typename = __typename;
      this.thumbnail_link = thumbnail_link;
      this.id = id;
      this.guid = guid;
      this.width = width;
      this.height = height;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumbnail_link() {
      return this.thumbnail_link;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String guid() {
      return this.guid;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    @Override
    public String toString() {
      // Built on the first call only. Two threads racing here may each build the string, but both
      // produce equal text from the same final fields, so either result is fine to keep.
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "thumbnail_link=" + thumbnail_link + ", "
          + "id=" + id + ", "
          + "guid=" + guid + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut that skips the field-by-field walk when an object is compared with
      // itself.
      if (o == this) {
        return true;
      }
      // The instanceof test means a Media never equals an object of another class, even one with
      // matching field values.
      if (o instanceof Media) {
        Media that = (Media) o;
        // Compares __typename directly and every nullable field null-safely, so two nulls count as
        // equal, while a null and a value do not.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnail_link == null) ? (that.thumbnail_link == null) : this.thumbnail_link.equals(that.thumbnail_link))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and then XOR-ing the field's hash, with
      // a null field contributing 0. Because of the multiply between steps, the same value placed
      // in id or in guid lands in different bits of the result. Int overflow wraps silently; for
      // example, 1000003 * 1000003 becomes -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.thumbnail_link == null) ? 0 : this.thumbnail_link.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.guid == null) ? 0 : this.guid.hashCode();
        h *= 1000003;
        h ^= (this.width == null) ? 0 : this.width.hashCode();
        h *= 1000003;
        h ^= (this.height == null) ? 0 : this.height.hashCode();
        // The hash is stored before the flag is raised. Reversing these two writes would let
        // another thread see the flag as true and return the default 0. With this order, a thread
        // that reads true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one media object. The Field array fixes both the read order in map and the index each
     * value is taken from. Adding a field means appending it here, reading it at the matching
     * index, and extending the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      /**
       * Each entry gives the response name, the schema field name, the arguments (none here) and
       * an optional flag. Only __typename is marked non-optional, which matches its Nonnull
       * annotation on the model.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("thumbnail_link", "thumbnail_link", null, true),
        Field.forString("id", "id", null, true),
        Field.forString("guid", "guid", null, true),
        Field.forInt("width", "width", null, true),
        Field.forInt("height", "height", null, true)
      };

      @Override
      public Media map(ResponseReader reader) throws IOException {
        // Each read returns Object and is cast to the Java type its Field factory yields: String
        // for forString and Integer for forInt. A factory and a cast that disagree fail with
        // ClassCastException at this point.
        final String __typename = (String) reader.read(fields[0]);
        final String thumbnail_link = (String) reader.read(fields[1]);
        final String id = (String) reader.read(fields[2]);
        final String guid = (String) reader.read(fields[3]);
        final Integer width = (Integer) reader.read(fields[4]);
        final Integer height = (Integer) reader.read(fields[5]);
        // Values go straight into the constructor with no defaults, so any optional field absent
        // from the response stays null on the model.
        return new Media(__typename, thumbnail_link, id, guid, width, height);
      }
    }
  }

  /**
   * One row of the filtered activity_metadata list. It holds an Integer id and an optional nested
   * Media, which is read through the Media.Mapper owned by this class's Mapper.
   */
  public static class Result1 {
    private final @Nonnull String __typename;
    private final @Nullable Integer id;
    private final @Nullable Media media;

    /**
     * Uses the same caching scheme as Media. The cached text embeds media.toString(), which Media
     * caches in its own field.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable Media media) {
      this.__typename = __typename;
      this.id = id;
      this.media = media;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Media media() {
      return this.media;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "media=" + media
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        // Media equality is delegated to Media.equals, so two rows match only when their media
        // agree field by field, or when both media are null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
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
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        // Uses the nested Media's memoized hash, so the first hash of a row also fixes its media's
        // hash.
        h ^= (this.media == null) ? 0 : this.media.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Media.Mapper that is reused for the media of every row this mapper reads. It holds
     * only its Field array, so reuse carries no data from one row to the next.
     */
    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      /**
       * The media entry uses forObject with a callback instead of a plain scalar factory, because
       * its value is a nested object that needs its own mapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media>() {
          // The runtime calls this reader for the nested media object, and it hands the work to
          // mediaFieldMapper, which builds the Media.
          @Override
          public Media read(ResponseReader reader) throws IOException {
            return mediaFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        // May be null, since the Field is optional and Result1 accepts a null media.
        final Media media = (Media) reader.read(fields[2]);
        return new Result1(__typename, id, media);
      }
    }
  }

  /**
   * Paging counts for the activity_metadata list, kept separate from the top-level Pagination even
   * though the shapes are identical. Because equals tests instanceof on its own class, a
   * Pagination1 never equals a Pagination holding the same numbers.
   */
  public static class Pagination1 {
    private final @Nonnull String __typename;
    /**
     * Primitive ints, so unlike the other numeric fields in this file these cannot hold null. The
     * Mapper marks both as non-optional to match.
     */
    private final int total_items;
    private final int total_pages;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    public int total_pages() {
      return this.total_pages;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        // Primitive fields compare with ==, so no null guards are needed for the counts.
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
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
        // A primitive int contributes its own value. Example with total_items 3 and total_pages 1:
        // after the typename step, h is multiplied by 1000003 and XOR 3 flips its two low bits;
        // then h is multiplied again and XOR 1 flips the lowest bit.
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three count fields in order. All are non-optional, and the ints are unboxed as
     * soon as they are read.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Unboxes the Integer returned by read. A null value for total_items would throw
        // NullPointerException here before any Pagination1 exists, so both the Field and the model
        // require a number.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Value of the activity_metadata field as filtered by the fixed meta_key in the document. It is
   * shaped as its own paged list: Pagination1 counts plus a list of Result1 rows.
   */
  public static class Activity_metadata {
    private final @Nonnull String __typename;
    private final @Nullable Pagination1 pagination;
    private final @Nullable List<Result1> result;

    /**
     * The cached text includes the List.toString of result, which prints each Result1 through its
     * own cached toString. Because the cache is never cleared, it stays accurate only while that
     * list is left unchanged.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Activity_metadata(@Nonnull String __typename, @Nullable Pagination1 pagination,
        @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination1 pagination() {
      return this.pagination;
    }

    public @Nullable List<Result1> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_metadata{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity_metadata) {
        Activity_metadata that = (Activity_metadata) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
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
        h ^= (this.pagination == null) ? 0 : this.pagination.hashCode();
        h *= 1000003;
        // List.hashCode combines element hashes in order, which agrees with the order-sensitive
        // equals above. It runs only once per object, and each element's own hash is memoized as
        // well.
        h ^= (this.result == null) ? 0 : this.result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for each nested type. pagination1FieldMapper runs at most once per
     * object, while result1FieldMapper runs once for each element of the result array.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity_metadata> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      /**
       * Index 0 is the typename, 1 the nested pagination and 2 the result list. map reads them at
       * exactly these positions.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          // forList invokes this reader once for each element of the response array. The Result1
          // values it returns make up the list that reader.read(fields[2]) yields.
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            return result1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Activity_metadata map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination1 pagination = (Pagination1) reader.read(fields[1]);
        // Unchecked cast, because the element type of the returned List is not verified at
        // runtime. An ObjectReader producing the wrong class would surface only when an element is
        // used.
        final List<Result1> result = (List<Result1>) reader.read(fields[2]);
        return new Activity_metadata(__typename, pagination, result);
      }
    }
  }

  /**
   * Icon URLs for a topic attached directly to a result (Topic1). It has the same shape as
   * Icon_urls, which serves topics under a post, but it is a separate class, so instances of the
   * two never compare equal.
   */
  public static class Icon_urls1 {
    private final @Nonnull String __typename;
    private final @Nullable String selected_icon;
    private final @Nullable String unselected_icon;
    private final @Nullable String default_icon;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    /**
     * The three icon strings are stored exactly as read; none are checked or defaulted.
     */
    public Icon_urls1(@Nonnull String __typename, @Nullable String selected_icon,
        @Nullable String unselected_icon, @Nullable String default_icon) {
      this.__typename = __typename;
      this.selected_icon = selected_icon;
      this.unselected_icon = unselected_icon;
      this.default_icon = default_icon;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String selected_icon() {
      return this.selected_icon;
    }

    public @Nullable String unselected_icon() {
      return this.unselected_icon;
    }

    public @Nullable String default_icon() {
      return this.default_icon;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_urls1{"
          + "__typename=" + __typename + ", "
          + "selected_icon=" + selected_icon + ", "
          + "unselected_icon=" + unselected_icon + ", "
          + "default_icon=" + default_icon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_urls1) {
        Icon_urls1 that = (Icon_urls1) o;
        // All three icon strings are nullable and compared null-safely. Only __typename is
        // compared without a guard.
        return this.__typename.equals(that.__typename)
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon))
         && ((this.unselected_icon == null) ? (that.unselected_icon == null) : this.unselected_icon.equals(that.unselected_icon))
         && ((this.default_icon == null) ? (that.default_icon == null) : this.default_icon.equals(that.default_icon));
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
        // A null selected_icon contributes 0 at this step, so a topic without icons still gets a
        // stable hash.
        h ^= (this.selected_icon == null) ? 0 : this.selected_icon.hashCode();
        h *= 1000003;
        h ^= (this.unselected_icon == null) ? 0 : this.unselected_icon.hashCode();
        h *= 1000003;
        h ^= (this.default_icon == null) ? 0 : this.default_icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Fields are listed as typename, then selected, unselected and default, the same order as in
     * the topics selection under result. The reads in map follow the same positions.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon_urls1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("selected_icon", "selected_icon", null, true),
        Field.forString("unselected_icon", "unselected_icon", null, true),
        Field.forString("default_icon", "default_icon", null, true)
      };

      @Override
      public Icon_urls1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String selected_icon = (String) reader.read(fields[1]);
        final String unselected_icon = (String) reader.read(fields[2]);
        final String default_icon = (String) reader.read(fields[3]);
        return new Icon_urls1(__typename, selected_icon, unselected_icon, default_icon);
      }
    }
  }

  /**
   * Topic attached directly to a result. It differs from Topic by carrying an Integer term_id,
   * which the document requests only in this selection.
   */
  public static class Topic1 {
    private final @Nonnull String __typename;
    /**
     * Absent from Topic, so code that handles both kinds of topic cannot read a term id from a
     * post's topics.
     */
    private final @Nullable Integer term_id;
    private final @Nullable String name;
    private final @Nullable String slug;
    private final @Nullable Icon_urls1 icon_urls;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Topic1(@Nonnull String __typename, @Nullable Integer term_id, @Nullable String name,
        @Nullable String slug, @Nullable Icon_urls1 icon_urls) {
      this.__typename = __typename;
      this.term_id = term_id;
      this.name = name;
      this.slug = slug;
      this.icon_urls = icon_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer term_id() {
      return this.term_id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nullable Icon_urls1 icon_urls() {
      return this.icon_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topic1{"
          + "__typename=" + __typename + ", "
          + "term_id=" + term_id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "icon_urls=" + icon_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic1) {
        Topic1 that = (Topic1) o;
        // icon_urls is compared through Icon_urls1.equals, so topics whose icon sets differ are
        // unequal even when name and slug agree.
        return this.__typename.equals(that.__typename)
         && ((this.term_id == null) ? (that.term_id == null) : this.term_id.equals(that.term_id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.icon_urls == null) ? (that.icon_urls == null) : this.icon_urls.equals(that.icon_urls));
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
        h ^= (this.term_id == null) ? 0 : this.term_id.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.slug == null) ? 0 : this.slug.hashCode();
        h *= 1000003;
        h ^= (this.icon_urls == null) ? 0 : this.icon_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Icon_urls1.Mapper that serves the icon object of every topic this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic1> {
      final Icon_urls1.Mapper icon_urls1FieldMapper = new Icon_urls1.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("term_id", "term_id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls1>() {
          @Override
          public Icon_urls1 read(ResponseReader reader) throws IOException {
            return icon_urls1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Topic1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // term_id is read at index 1, which matches its position right after __typename in both
        // the Field array and the constructor.
        final Integer term_id = (Integer) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String slug = (String) reader.read(fields[3]);
        final Icon_urls1 icon_urls = (Icon_urls1) reader.read(fields[4]);
        return new Topic1(__typename, term_id, name, slug, icon_urls);
      }
    }
  }

  /**
   * Author of a comment. It has the same fields as User_info but declares id last, mirroring the
   * order of the comment's user_info selection. Besides __typename, name is its only field
   * required to be non-null.
   */
  public static class User_info1 {
    private final @Nonnull String __typename;
    private final @Nonnull String name;
    private final @Nullable String first_name;
    private final @Nullable String last_name;
    private final @Nullable String id;
    /**
     * Custom scalar kept as Object. Its concrete Java type comes from the mapping the client
     * supplies for CustomType.AVATARURL, so callers must cast it themselves.
     */
    private final @Nullable Object avatar_urls;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public User_info1(@Nonnull String __typename, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable String id,
        @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.id = id;
      this.avatar_urls = avatar_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String first_name() {
      return this.first_name;
    }

    public @Nullable String last_name() {
      return this.last_name;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "id=" + id + ", "
          + "avatar_urls=" + avatar_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_info1) {
        User_info1 that = (User_info1) o;
        // name is compared without a null check because both the model and its non-optional Field
        // require it. avatar_urls relies on the equals of whatever class the custom mapping
        // produced.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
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
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.first_name == null) ? 0 : this.first_name.hashCode();
        h *= 1000003;
        h ^= (this.last_name == null) ? 0 : this.last_name.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info1> {
      /**
       * name is non-optional here, just like __typename. avatar_urls uses forCustomType, so the
       * reader converts it through the CustomType.AVATARURL mapping instead of returning a plain
       * String.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forString("id", "id", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String name = (String) reader.read(fields[1]);
        final String first_name = (String) reader.read(fields[2]);
        final String last_name = (String) reader.read(fields[3]);
        final String id = (String) reader.read(fields[4]);
        // No cast, because this class does not fix the Java type of the custom scalar.
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info1(__typename, name, first_name, last_name, id, avatar_urls);
      }
    }
  }

  /**
   * One comment on a result, with an Integer id, the comment text, a date_recorded string, and its
   * author as a User_info1.
   */
  public static class Comment {
    private final @Nonnull String __typename;
    private final @Nullable Integer id;
    private final @Nullable String content;
    /**
     * Kept as the raw string from the response; this class does no date parsing.
     */
    private final @Nullable String date_recorded;
    private final @Nullable User_info1 user_info;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Comment(@Nonnull String __typename, @Nullable Integer id, @Nullable String content,
        @Nullable String date_recorded, @Nullable User_info1 user_info) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date_recorded = date_recorded;
      this.user_info = user_info;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String date_recorded() {
      return this.date_recorded;
    }

    public @Nullable User_info1 user_info() {
      return this.user_info;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date_recorded=" + date_recorded + ", "
          + "user_info=" + user_info
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        // The author is compared through User_info1.equals, so two comments with the same text but
        // different authors are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date_recorded == null) ? (that.date_recorded == null) : this.date_recorded.equals(that.date_recorded))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info));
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
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (this.date_recorded == null) ? 0 : this.date_recorded.hashCode();
        h *= 1000003;
        h ^= (this.user_info == null) ? 0 : this.user_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
      /**
       * Reused for the author of every comment this mapper reads, because forObject calls the same
       * callback each time.
       */
      final User_info1.Mapper user_info1FieldMapper = new User_info1.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("content", "content", null, true),
        Field.forString("date_recorded", "date_recorded", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info1>() {
          @Override
          public User_info1 read(ResponseReader reader) throws IOException {
            return user_info1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Comment map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String content = (String) reader.read(fields[2]);
        final String date_recorded = (String) reader.read(fields[3]);
        // Null when the comment has no user_info. The Field is optional and Comment accepts null.
        final User_info1 user_info = (User_info1) reader.read(fields[4]);
        return new Comment(__typename, id, content, date_recorded, user_info);
      }
    }
  }

  /**
   * Icon URLs for a topic under a post; Icon_urls1 has the same shape for result-level topics.
   * Keeping the two apart lets either selection change without affecting the other.
   */
  public static class Icon_urls {
    private final @Nonnull String __typename;
    private final @Nullable String selected_icon;
    private final @Nullable String unselected_icon;
    private final @Nullable String default_icon;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Icon_urls(@Nonnull String __typename, @Nullable String selected_icon,
        @Nullable String unselected_icon, @Nullable String default_icon) {
      this.__typename = __typename;
      this.selected_icon = selected_icon;
      this.unselected_icon = unselected_icon;
      this.default_icon = default_icon;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String selected_icon() {
      return this.selected_icon;
    }

    public @Nullable String unselected_icon() {
      return this.unselected_icon;
    }

    public @Nullable String default_icon() {
      return this.default_icon;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_urls{"
          + "__typename=" + __typename + ", "
          + "selected_icon=" + selected_icon + ", "
          + "unselected_icon=" + unselected_icon + ", "
          + "default_icon=" + default_icon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_urls) {
        Icon_urls that = (Icon_urls) o;
        // Same null-safe field comparison as Icon_urls1. Across the two classes equals returns
        // false, because each tests instanceof against its own type.
        return this.__typename.equals(that.__typename)
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon))
         && ((this.unselected_icon == null) ? (that.unselected_icon == null) : this.unselected_icon.equals(that.unselected_icon))
         && ((this.default_icon == null) ? (that.default_icon == null) : this.default_icon.equals(that.default_icon));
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
        h ^= (this.selected_icon == null) ? 0 : this.selected_icon.hashCode();
        h *= 1000003;
        h ^= (this.unselected_icon == null) ? 0 : this.unselected_icon.hashCode();
        h *= 1000003;
        h ^= (this.default_icon == null) ? 0 : this.default_icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mirrors the icon_urls selection nested in post.topics. Its field order must follow that
     * selection, not the result-level one.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon_urls> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("selected_icon", "selected_icon", null, true),
        Field.forString("unselected_icon", "unselected_icon", null, true),
        Field.forString("default_icon", "default_icon", null, true)
      };

      @Override
      public Icon_urls map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String selected_icon = (String) reader.read(fields[1]);
        final String unselected_icon = (String) reader.read(fields[2]);
        final String default_icon = (String) reader.read(fields[3]);
        return new Icon_urls(__typename, selected_icon, unselected_icon, default_icon);
      }
    }
  }

  /**
   * Topic attached to a post. It has a name, a slug and icon URLs, but no term_id.
   */
  public static class Topic {
    private final @Nonnull String __typename;
    private final @Nullable String name;
    private final @Nullable String slug;
    private final @Nullable Icon_urls icon_urls;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Topic(@Nonnull String __typename, @Nullable String name, @Nullable String slug,
        @Nullable Icon_urls icon_urls) {
      this.__typename = __typename;
      this.name = name;
      this.slug = slug;
      this.icon_urls = icon_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nullable Icon_urls icon_urls() {
      return this.icon_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "icon_urls=" + icon_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        // Compares the nested Icon_urls through its own equals after the scalar fields.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.icon_urls == null) ? (that.icon_urls == null) : this.icon_urls.equals(that.icon_urls));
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
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.slug == null) ? 0 : this.slug.hashCode();
        h *= 1000003;
        h ^= (this.icon_urls == null) ? 0 : this.icon_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Icon_urls.Mapper for the icon object of each post topic.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Icon_urls.Mapper icon_urlsFieldMapper = new Icon_urls.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls>() {
          @Override
          public Icon_urls read(ResponseReader reader) throws IOException {
            return icon_urlsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Topic map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String name = (String) reader.read(fields[1]);
        final String slug = (String) reader.read(fields[2]);
        final Icon_urls icon_urls = (Icon_urls) reader.read(fields[3]);
        return new Topic(__typename, name, slug, icon_urls);
      }
    }
  }

  /**
   * Post linked to a result. Its id is a String while activity_id is an Integer, so the two cannot
   * be compared without conversion. Its topics are Topic objects, not Topic1.
   */
  public static class Post {
    private final @Nonnull String __typename;
    private final @Nullable String excerpt;
    private final @Nullable String title;
    private final @Nullable String id;
    private final @Nullable Integer activity_id;
    private final @Nullable String featured_thumbnail;
    /**
     * Nullable list. A null list and an empty list are different values here: equals tells them
     * apart, and hashCode gives 0 for null but List.hashCode's 1 for an empty list.
     */
    private final @Nullable List<Topic> topics;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Post(@Nonnull String __typename, @Nullable String excerpt, @Nullable String title,
        @Nullable String id, @Nullable Integer activity_id, @Nullable String featured_thumbnail,
        @Nullable List<Topic> topics) {
      this.__typename = __typename;
      this.excerpt = excerpt;
      this.title = title;
      this.id = id;
      this.activity_id = activity_id;
      this.featured_thumbnail = featured_thumbnail;
      this.topics = topics;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String excerpt() {
      return this.excerpt;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    public @Nullable String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    public @Nullable List<Topic> topics() {
      return this.topics;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes every topic through List.toString, so it grows with the number of
        // topics.
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "excerpt=" + excerpt + ", "
          + "title=" + title + ", "
          + "id=" + id + ", "
          + "activity_id=" + activity_id + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "topics=" + topics
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post) {
        Post that = (Post) o;
        // Seven fields are compared in declaration order, ending with the order-sensitive topics
        // list.
        return this.__typename.equals(that.__typename)
         && ((this.excerpt == null) ? (that.excerpt == null) : this.excerpt.equals(that.excerpt))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.featured_thumbnail == null) ? (that.featured_thumbnail == null) : this.featured_thumbnail.equals(that.featured_thumbnail))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics));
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
        h ^= (this.excerpt == null) ? 0 : this.excerpt.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.activity_id == null) ? 0 : this.activity_id.hashCode();
        h *= 1000003;
        h ^= (this.featured_thumbnail == null) ? 0 : this.featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (this.topics == null) ? 0 : this.topics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Post> {
      /**
       * Reused for every element of the topics list, each through the forList callback below.
       */
      final Topic.Mapper topicFieldMapper = new Topic.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("excerpt", "excerpt", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("id", "id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forString("featured_thumbnail", "featured_thumbnail", null, true),
        Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic>() {
          // Called once per topic element; the Topic objects it returns make up the list read at
          // index 6.
          @Override
          public Topic read(ResponseReader reader) throws IOException {
            return topicFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Post map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String excerpt = (String) reader.read(fields[1]);
        final String title = (String) reader.read(fields[2]);
        final String id = (String) reader.read(fields[3]);
        final Integer activity_id = (Integer) reader.read(fields[4]);
        final String featured_thumbnail = (String) reader.read(fields[5]);
        // Unchecked cast of the list built through topicFieldMapper. The element type is not
        // checked at runtime.
        final List<Topic> topics = (List<Topic>) reader.read(fields[6]);
        return new Post(__typename, excerpt, title, id, activity_id, featured_thumbnail, topics);
      }
    }
  }

  /**
   * One reaction tally on a result: an Integer smiley_id paired with an Integer total. Result
   * holds a list of these.
   */
  public static class Activity_reactions_total {
    private final @Nonnull String __typename;
    private final @Nullable Integer smiley_id;
    private final @Nullable Integer total;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Activity_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id,
        @Nullable Integer total) {
      this.__typename = __typename;
      this.smiley_id = smiley_id;
      this.total = total;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer smiley_id() {
      return this.smiley_id;
    }

    public @Nullable Integer total() {
      return this.total;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_reactions_total{"
          + "__typename=" + __typename + ", "
          + "smiley_id=" + smiley_id + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity_reactions_total) {
        Activity_reactions_total that = (Activity_reactions_total) o;
        return this.__typename.equals(that.__typename)
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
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
        h ^= (this.smiley_id == null) ? 0 : this.smiley_id.hashCode();
        h *= 1000003;
        // Integer.hashCode is the int value, so a total of 0 and a null total both contribute 0 at
        // this step. equals still tells the two apart.
        h ^= (this.total == null) ? 0 : this.total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads typename, smiley_id and total in that order. Both counts are optional and stay boxed,
     * so no unboxing can throw here.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity_reactions_total> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("total", "total", null, true)
      };

      @Override
      public Activity_reactions_total map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer smiley_id = (Integer) reader.read(fields[1]);
        final Integer total = (Integer) reader.read(fields[2]);
        return new Activity_reactions_total(__typename, smiley_id, total);
      }
    }
  }

  /**
   * Author of a result, with id before name as in the result's user_info selection. Compare
   * User_info1, which serves comment authors.
   */
  public static class User_info {
    private final @Nonnull String __typename;
    private final @Nullable String id;
    private final @Nonnull String name;
    private final @Nullable String first_name;
    private final @Nullable String last_name;
    private final @Nullable Object avatar_urls;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public User_info(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.avatar_urls = avatar_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String first_name() {
      return this.first_name;
    }

    public @Nullable String last_name() {
      return this.last_name;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "avatar_urls=" + avatar_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_info) {
        User_info that = (User_info) o;
        // name sits in the middle of the chain and is compared without a null check, because both
        // the model and the Field require it.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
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
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.first_name == null) ? 0 : this.first_name.hashCode();
        h *= 1000003;
        h ^= (this.last_name == null) ? 0 : this.last_name.hashCode();
        h *= 1000003;
        h ^= (this.avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Field order is typename, id, name, first_name, last_name, avatar_urls. Reordering entries
       * without changing the indices in map would put values into the wrong constructor
       * parameters.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        // Read without a cast, as in User_info1, because the custom scalar's Java type is not
        // fixed in this class.
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * One search hit: the activity's own scalar fields plus its author, reaction tallies, linked
   * post, comments, topics and filtered attached-media metadata. Every field except __typename may
   * be null.
   */
  public static class Result {
    private final @Nonnull String __typename;
    private final @Nullable Integer id;
    private final @Nullable String content;
    private final @Nullable String type;
    private final @Nullable String component;
    private final @Nullable String date_recorded;
    /**
     * The six fields from here down hold nested models or lists of them, each read by a dedicated
     * child mapper in Result.Mapper.
     */
    private final @Nullable User_info user_info;
    private final @Nullable List<Activity_reactions_total> activity_reactions_total;
    private final @Nullable Post post;
    private final @Nullable List<Comment> comments;
    private final @Nullable List<Topic1> topics;
    private final @Nullable Activity_metadata activity_metadata;

    /**
     * The cached text can be long, since it nests the toString of every object and list below this
     * result.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable String content,
        @Nullable String type, @Nullable String component, @Nullable String date_recorded,
        @Nullable User_info user_info, @Nullable List<Activity_reactions_total> activity_reactions_total,
        @Nullable Post post, @Nullable List<Comment> comments, @Nullable List<Topic1> topics,
        @Nullable Activity_metadata activity_metadata) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.type = type;
      this.component = component;
      this.date_recorded = date_recorded;
      this.user_info = user_info;
      this.activity_reactions_total = activity_reactions_total;
      this.post = post;
      this.comments = comments;
      this.topics = topics;
      this.activity_metadata = activity_metadata;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String component() {
      return this.component;
    }

    public @Nullable String date_recorded() {
      return this.date_recorded;
    }

    public @Nullable User_info user_info() {
      return this.user_info;
    }

    public @Nullable List<Activity_reactions_total> activity_reactions_total() {
      return this.activity_reactions_total;
    }

    public @Nullable Post post() {
      return this.post;
    }

    public @Nullable List<Comment> comments() {
      return this.comments;
    }

    public @Nullable List<Topic1> topics() {
      return this.topics;
    }

    public @Nullable Activity_metadata activity_metadata() {
      return this.activity_metadata;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "type=" + type + ", "
          + "component=" + component + ", "
          + "date_recorded=" + date_recorded + ", "
          + "user_info=" + user_info + ", "
          + "activity_reactions_total=" + activity_reactions_total + ", "
          + "post=" + post + ", "
          + "comments=" + comments + ", "
          + "topics=" + topics + ", "
          + "activity_metadata=" + activity_metadata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // Deep, order-sensitive comparison across twelve fields that descends into every nested
        // model and list. Its cost grows with the size of comments and the other lists.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.component == null) ? (that.component == null) : this.component.equals(that.component))
         && ((this.date_recorded == null) ? (that.date_recorded == null) : this.date_recorded.equals(that.date_recorded))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info))
         && ((this.activity_reactions_total == null) ? (that.activity_reactions_total == null) : this.activity_reactions_total.equals(that.activity_reactions_total))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
         && ((this.activity_metadata == null) ? (that.activity_metadata == null) : this.activity_metadata.equals(that.activity_metadata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once per instance. The first call walks every nested hash, and each nested object
      // memoizes its own hash in turn.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (this.type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (this.component == null) ? 0 : this.component.hashCode();
        h *= 1000003;
        h ^= (this.date_recorded == null) ? 0 : this.date_recorded.hashCode();
        h *= 1000003;
        h ^= (this.user_info == null) ? 0 : this.user_info.hashCode();
        h *= 1000003;
        h ^= (this.activity_reactions_total == null) ? 0 : this.activity_reactions_total.hashCode();
        h *= 1000003;
        h ^= (this.post == null) ? 0 : this.post.hashCode();
        h *= 1000003;
        h ^= (this.comments == null) ? 0 : this.comments.hashCode();
        h *= 1000003;
        h ^= (this.topics == null) ? 0 : this.topics.hashCode();
        h *= 1000003;
        h ^= (this.activity_metadata == null) ? 0 : this.activity_metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns six child mappers, one per nested selection, and each is reused across all results read
     * through this mapper. Search_post.Mapper holds a single Result.Mapper for the whole result
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      final Activity_reactions_total.Mapper activity_reactions_totalFieldMapper = new Activity_reactions_total.Mapper();

      final Post.Mapper postFieldMapper = new Post.Mapper();

      final Comment.Mapper commentFieldMapper = new Comment.Mapper();

      final Topic1.Mapper topic1FieldMapper = new Topic1.Mapper();

      final Activity_metadata.Mapper activity_metadataFieldMapper = new Activity_metadata.Mapper();

      /**
       * Twelve Field entries, whose indices 0 to 11 must line up with the reads in map and with
       * the constructor's parameter order. The activity_metadata entry carries an argument map,
       * nested as filter then meta_key, that holds the same literal as the document. If the two
       * differ, this Field no longer describes the field the document requests. The builder
       * capacities of 1 match the single entry at each level.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("content", "content", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("component", "component", null, true),
        Field.forString("date_recorded", "date_recorded", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        }),
        Field.forList("activity_reactions_total", "activity_reactions_total", null, true, new Field.ObjectReader<Activity_reactions_total>() {
          @Override
          public Activity_reactions_total read(ResponseReader reader) throws IOException {
            return activity_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("post", "post", null, true, new Field.ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) throws IOException {
            return postFieldMapper.map(reader);
          }
        }),
        Field.forList("comments", "comments", null, true, new Field.ObjectReader<Comment>() {
          @Override
          public Comment read(ResponseReader reader) throws IOException {
            return commentFieldMapper.map(reader);
          }
        }),
        Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic1>() {
          @Override
          public Topic1 read(ResponseReader reader) throws IOException {
            return topic1FieldMapper.map(reader);
          }
        }),
        Field.forObject("activity_metadata", "activity_metadata", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("meta_key", "_mpp_attached_media_id")
          .build())
        .build(), true, new Field.ObjectReader<Activity_metadata>() {
          @Override
          public Activity_metadata read(ResponseReader reader) throws IOException {
            return activity_metadataFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads the scalars first and then the nested values, following the selection order of
       * result in the document.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String content = (String) reader.read(fields[2]);
        final String type = (String) reader.read(fields[3]);
        final String component = (String) reader.read(fields[4]);
        final String date_recorded = (String) reader.read(fields[5]);
        final User_info user_info = (User_info) reader.read(fields[6]);
        final List<Activity_reactions_total> activity_reactions_total = (List<Activity_reactions_total>) reader.read(fields[7]);
        final Post post = (Post) reader.read(fields[8]);
        final List<Comment> comments = (List<Comment>) reader.read(fields[9]);
        final List<Topic1> topics = (List<Topic1>) reader.read(fields[10]);
        // Read last, matching the document, where activity_metadata is the final selection of
        // result.
        final Activity_metadata activity_metadata = (Activity_metadata) reader.read(fields[11]);
        return new Result(__typename, id, content, type, component, date_recorded, user_info, activity_reactions_total, post, comments, topics, activity_metadata);
      }
    }
  }

  /**
   * Top-level paging counts for the search: total_items and total_pages as primitive ints, both
   * required.
   */
  public static class Pagination {
    private final @Nonnull String __typename;
    private final int total_items;
    private final int total_pages;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Pagination(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    public int total_pages() {
      return this.total_pages;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // Counts compare with ==. Typename equality comes first, and if it differs the counts are
        // never checked.
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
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
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Same unboxing rule as in Pagination1: a null count throws NullPointerException here,
        // before a Pagination is created.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Value of the root search_post field: the paging counts plus the list of results returned for
   * the given query, page and limit.
   */
  public static class Search_post {
    private final @Nonnull String __typename;
    private final @Nullable Pagination pagination;
    private final @Nullable List<Result> result;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Search_post(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination pagination() {
      return this.pagination;
    }

    public @Nullable List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search_post{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search_post) {
        Search_post that = (Search_post) o;
        // A list of results in a different order makes two Search_post objects unequal, because
        // List.equals compares positions.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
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
        h ^= (this.pagination == null) ? 0 : this.pagination.hashCode();
        h *= 1000003;
        h ^= (this.result == null) ? 0 : this.result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search_post> {
      /**
       * Both child mappers are built along with this mapper and reused for every call to map.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            // Called once per element of the result array, each time through the same
            // Result.Mapper.
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Search_post map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        // Unchecked cast. The elements are Result objects that resultFieldMapper produced for each
        // array entry.
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Search_post(__typename, pagination, result);
      }
    }
  }

  /**
   * Root of the response model. It has no __typename because the document selects none at the top
   * level.
   */
  public static class Data implements Operation.Data {
    private final @Nullable Search_post search_post;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Search_post search_post) {
      this.search_post = search_post;
    }

    public @Nullable Search_post search_post() {
      return this.search_post;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search_post=" + search_post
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
        // With a single nullable field, equality is just a null-safe comparison of search_post.
        return ((this.search_post == null) ? (that.search_post == null) : this.search_post.equals(that.search_post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: when search_post is null, h becomes 1 * 1000003 = 1000003, and XOR 0 leaves
        // it at 1000003. Every empty Data therefore hashes alike, and equals decides between them.
        int h = 1;
        h *= 1000003;
        h ^= (this.search_post == null) ? 0 : this.search_post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starts the read of a whole response. It holds the only Search_post.Mapper, which in turn
     * owns the rest of the mapper tree.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Search_post.Mapper search_postFieldMapper = new Search_post.Mapper();

      /**
       * The search_post Field records the operation's arguments. query, limit and page are
       * variable references, each a map with kind Variable and a variableName that matches a key
       * put into the Variables map. type is the literal activity. Those names must stay equal to
       * the keys in the Variables constructor, and the capacity of 4 matches the four entries.
       */
      final Field[] fields = {
        Field.forObject("search_post", "search_post", new UnmodifiableMapBuilder<String, Object>(4)
          .put("query", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "query")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("type", "activity")
        .build(), true, new Field.ObjectReader<Search_post>() {
          @Override
          public Search_post read(ResponseReader reader) throws IOException {
            return search_postFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The Field is optional and Data accepts null, so a response without search_post leaves
        // Data holding null rather than a Search_post.
        final Search_post search_post = (Search_post) reader.read(fields[0]);
        return new Data(search_post);
      }
    }
  }
}
