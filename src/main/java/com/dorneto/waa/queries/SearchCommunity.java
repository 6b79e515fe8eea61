/*
 * Describes one GraphQL search query for the Apollo client and turns its JSON response into Java
 * value objects with final fields. Callers build an instance through the constructor or the
 * Builder, which stores the query text and the optional page, limit and user_id in a Variables
 * object. The client takes queryDocument(), variables().valueMap() and name() to send the request.
 * responseFieldMapper() supplies a Data.Mapper that reads search_community and hands nested
 * readers down to the Search_community, Pagination, Result and Avatar_url mappers in turn. Each
 * value class caches its toString and hashCode in volatile fields after the first call.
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

public final class SearchCommunity implements Query<SearchCommunity.Data, SearchCommunity.Data, SearchCommunity.Variables> {
  /**
   * Query text sent as-is: query is a required String while page, limit and user_id are nullable
   * Ints. Each mapper below reads exactly the fields selected at its level here, so a selection
   * change must be matched in the Field array, the map() casts and the value class constructor.
   */
  public static final String OPERATION_DEFINITION = "query SearchCommunity($query: String!, $page: Int, $limit: Int, $user_id: Int) {\n  search_community(type: \"community\", query: $query, page: $page, limit: $limit, user_id: $user_id) {\n    __typename\n    pagination {\n      __typename\n      total_items\n      total_pages\n    }\n    result {\n      __typename\n      id\n      creator_id\n      name\n      slug\n      description\n      status\n      is_community_admin\n      is_member\n      date_created\n      members_count\n      avatar_url {\n        __typename\n        url\n      }\n    }\n  }\n}";

  /**
   * The query uses no fragments, so the full document is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance returned by name() for every query object; its name matches the operation
   * name in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchCommunity";
    }
  };

  /**
   * Holds the arguments fixed at construction; there are no setters, so a different page or limit
   * needs a new SearchCommunity.
   */
  private final SearchCommunity.Variables variables;

  public SearchCommunity(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit,
      @Nullable Integer user_id) {
    // Rejects a null query before the Variables are built; page, limit and user_id may be null and
    // are passed on unchanged.
    Utils.checkNotNull(query, "query == null");
    variables = new SearchCommunity.Variables(query, page, limit, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the operation data and the wrapped result type, so the parsed value is
   * returned unchanged.
   */
  @Override
  public SearchCommunity.Data wrapData(SearchCommunity.Data data) {
    return data;
  }

  @Override
  public SearchCommunity.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and that mapper creates its own nested mappers, so
   * no mapper instances are shared between calls.
   */
  @Override
  public ResponseFieldMapper<SearchCommunity.Data> responseFieldMapper() {
    return new SearchCommunity.Data.Mapper();
  }

  /**
   * Entry point for the Builder, whose constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the four arguments; setters may be called in any order and repeatedly,
   * the last value wins, and build() can run more than once to produce separate queries with the
   * same values.
   */
  public static final class Builder {
    private @Nonnull String query;

    private @Nullable Integer page;

    private @Nullable Integer limit;

    private @Nullable Integer user_id;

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

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public SearchCommunity build() {
      // Checked here so a missing query() call fails with IllegalStateException from the builder,
      // before the constructor's own null check is reached.
      if (query == null) throw new IllegalStateException("query can't be null");
      return new SearchCommunity(query, page, limit, user_id);
    }
  }

  /**
   * Root of the parsed response; search_community is null when the response carries null for that
   * field, which the mapper allows because the field is marked optional.
   */
  public static class Data implements Operation.Data {
    private final @Nullable Search_community search_community;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazily filled caches; volatile makes a value
     * written by one thread visible to the others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Search_community search_community) {
      this.search_community = search_community;
    }

    public @Nullable Search_community search_community() {
      return this.search_community;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; two threads may both build it, which only
      // repeats work with an equal result.
      if ($toString == null) {
        $toString = "Data{"
          + "search_community=" + search_community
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
        // Two Data objects are equal when both hold null or their search_community values are
        // equal.
        return ((this.search_community == null) ? (that.search_community == null) : this.search_community.equals(that.search_community));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag is set, so a thread that sees the flag true also sees
      // the finished hash. Example: with search_community null, h becomes 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search_community == null) ? 0 : search_community.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created together with this mapper and reused for every search_community object it reads.
       */
      final Search_community.Mapper search_communityFieldMapper = new Search_community.Mapper();

      // The field arguments refer to the operation's variables; "type" is fixed to "community".
      final Field[] fields = {
        Field.forObject("search_community", "search_community", new UnmodifiableMapBuilder<String, Object>(5)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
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
          .put("type", "community")
          .build(), true, new Field.ObjectReader<Search_community>() {
          // Called by the response reader with a reader for the nested object; it delegates to the
          // shared nested mapper.
          @Override
          public Search_community read(ResponseReader reader) throws IOException {
            return search_communityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; the cast relies on its ObjectReader producing a
        // Search_community, and a null value in the response gives null here.
        final Search_community search_community = (Search_community) reader.read(fields[0]);
        return new Data(search_community);
      }
    }
  }

  /**
   * Argument holder handed to the client; the four typed fields back the accessors while valueMap
   * mirrors them by GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String query;

    private final @Nullable Integer page;

    private final @Nullable Integer limit;

    private final @Nullable Integer user_id;

    /**
     * LinkedHashMap keeps entries in insertion order: query, page, limit, user_id. transient
     * excludes the map from default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit,
        @Nullable Integer user_id) {
      this.query = query;
      this.page = page;
      this.limit = limit;
      this.user_id = user_id;
      // Every variable is put even when null, so the map always has four keys; for example
      // builder().query("art").build() yields {query=art, page=null, limit=null, user_id=null}.
      this.valueMap.put("query", query);
      this.valueMap.put("page", page);
      this.valueMap.put("limit", limit);
      this.valueMap.put("user_id", user_id);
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

    public @Nullable Integer user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers cannot add, remove or replace variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * One search answer: pagination totals plus the list of matching entries, each of which may be
   * null when the response has null.
   */
  public static class Search_community {
    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    private final @Nullable List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Search_community(@Nonnull String __typename, @Nullable Pagination pagination,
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
      // Concatenation calls toString on pagination and on the list, so the first call here also
      // fills the cached strings of those nested objects.
      if ($toString == null) {
        $toString = "Search_community{"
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
      if (o instanceof Search_community) {
        Search_community that = (Search_community) o;
        // __typename is compared without a null test, relying on the mapper reading it as a
        // required field; the other two are null-safe, and list equality compares Result entries
        // pairwise in order.
        return (this.__typename.equals(that.__typename))
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field, multiply by 1000003 and then XOR in its hash, letting int overflow wrap.
      // Example with pagination and result null and a __typename hash T: h = (1000003 ^ T) *
      // 1000003 * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search_community> {
      /**
       * Both nested mappers are built with this mapper and reused for every Search_community it
       * reads.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Positions matter: map() reads fields[0], [1] and [2] and casts them to String, Pagination
       * and List in that order, so reordering this array without changing map() breaks the casts.
       * The final false marks __typename as required; pagination and result are optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          // Called for each element of the result list; each element is turned into a Result
          // through the shared resultFieldMapper.
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      @SuppressWarnings("unchecked")
      public Search_community map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        // The cast to List<Result> is unchecked, which is why map() suppresses warnings; the
        // elements come from the ObjectReader in fields[2].
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Search_community(__typename, pagination, result);
      }
    }
  }

  /**
   * Total counts for the search; both are primitive ints, so the response must provide them.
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
        // __typename, total_items and total_pages must all match; the counts compare by value.
        return (this.__typename.equals(that.__typename))
         && (this.total_items == that.total_items)
         && (this.total_pages == that.total_pages);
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
        // Primitive counts are XORed in directly. Example: total_items 25 and total_pages 3 with a
        // __typename hash T give ((1000003 ^ T) * 1000003 ^ 25) * 1000003 ^ 3, wrapped to int.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      /**
       * All three are required (last argument false), matching the primitive int fields that
       * cannot hold null.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Unboxing the Integer to int throws NullPointerException if the reader returns null, so
        // these lines depend on the required flags above.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One matching entry; every field except __typename is nullable and is kept exactly as the
   * response gives it, with no conversion of date_created or of the integer fields.
   */
  public static class Result {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer creator_id;

    private final @Nullable String name;

    private final @Nullable String slug;

    private final @Nullable String description;

    private final @Nullable String status;

    private final @Nullable Integer is_community_admin;

    private final @Nullable Integer is_member;

    private final @Nullable String date_created;

    private final @Nullable Integer members_count;

    private final @Nullable Avatar_url avatar_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The parameters follow the query's selection order, and Mapper.map passes them by position,
     * so adding a field means updating this constructor, the Field array and map() together.
     */
    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer creator_id,
        @Nullable String name, @Nullable String slug, @Nullable String description,
        @Nullable String status, @Nullable Integer is_community_admin, @Nullable Integer is_member,
        @Nullable String date_created, @Nullable Integer members_count,
        @Nullable Avatar_url avatar_url) {
      this.__typename = __typename;
      this.id = id;
      this.creator_id = creator_id;
      this.name = name;
      this.slug = slug;
      this.description = description;
      this.status = status;
      this.is_community_admin = is_community_admin;
      this.is_member = is_member;
      this.date_created = date_created;
      this.members_count = members_count;
      this.avatar_url = avatar_url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer creator_id() {
      return this.creator_id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable Integer is_community_admin() {
      return this.is_community_admin;
    }

    public @Nullable Integer is_member() {
      return this.is_member;
    }

    public @Nullable String date_created() {
      return this.date_created;
    }

    public @Nullable Integer members_count() {
      return this.members_count;
    }

    public @Nullable Avatar_url avatar_url() {
      return this.avatar_url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation calls avatar_url's own toString, filling its cache as well.
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "creator_id=" + creator_id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "description=" + description + ", "
          + "status=" + status + ", "
          + "is_community_admin=" + is_community_admin + ", "
          + "is_member=" + is_member + ", "
          + "date_created=" + date_created + ", "
          + "members_count=" + members_count + ", "
          + "avatar_url=" + avatar_url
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
        // All twelve fields are compared, each null-safely except __typename; a single difference,
        // for example is_member 1 against null, makes two Results unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.is_community_admin == null) ? (that.is_community_admin == null) : this.is_community_admin.equals(that.is_community_admin))
         && ((this.is_member == null) ? (that.is_member == null) : this.is_member.equals(that.is_member))
         && ((this.date_created == null) ? (that.date_created == null) : this.date_created.equals(that.date_created))
         && ((this.members_count == null) ? (that.members_count == null) : this.members_count.equals(that.members_count))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the twelve fields in declaration order, with null giving 0; the order affects the
        // outcome, so two Results whose id and creator_id values are swapped usually hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (creator_id == null) ? 0 : creator_id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (is_community_admin == null) ? 0 : is_community_admin.hashCode();
        h *= 1000003;
        h ^= (is_member == null) ? 0 : is_member.hashCode();
        h *= 1000003;
        h ^= (date_created == null) ? 0 : date_created.hashCode();
        h *= 1000003;
        h ^= (members_count == null) ? 0 : members_count.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Built with this mapper and reused for the avatar_url object of every Result it reads.
       */
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      /**
       * Index i here must match the cast on fields[i] in map(); only __typename is required, and
       * id through avatar_url are optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("creator_id", "creator_id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forString("description", "description", null, true),
        Field.forString("status", "status", null, true),
        Field.forInt("is_community_admin", "is_community_admin", null, true),
        Field.forInt("is_member", "is_member", null, true),
        Field.forString("date_created", "date_created", null, true),
        Field.forInt("members_count", "members_count", null, true),
        Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
          @Override
          public Avatar_url read(ResponseReader reader) throws IOException {
            return avatar_urlFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        // Reads follow the array index order, and the values go to the Result constructor in that
        // same order.
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer creator_id = (Integer) reader.read(fields[2]);
        final String name = (String) reader.read(fields[3]);
        final String slug = (String) reader.read(fields[4]);
        final String description = (String) reader.read(fields[5]);
        final String status = (String) reader.read(fields[6]);
        final Integer is_community_admin = (Integer) reader.read(fields[7]);
        final Integer is_member = (Integer) reader.read(fields[8]);
        final String date_created = (String) reader.read(fields[9]);
        final Integer members_count = (Integer) reader.read(fields[10]);
        final Avatar_url avatar_url = (Avatar_url) reader.read(fields[11]);
        return new Result(__typename, id, creator_id, name, slug, description, status, is_community_admin, is_member, date_created, members_count, avatar_url);
      }
    }
  }

  /**
   * Nested object holding a single url string alongside its __typename.
   */
  public static class Avatar_url {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Avatar_url(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar_url{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar_url) {
        Avatar_url that = (Avatar_url) o;
        return (this.__typename.equals(that.__typename))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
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
        // Example: with url null and a __typename hash T, h ends as (1000003 ^ T) * 1000003.
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
      /**
       * __typename is required and url optional, matching the nullability of the two fields read
       * in map().
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Avatar_url map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String url = (String) reader.read(fields[1]);
        return new Avatar_url(__typename, url);
      }
    }
  }
}
