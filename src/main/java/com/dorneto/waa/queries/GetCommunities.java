/*
 * Describes one GraphQL query for a paged, filtered and sorted list of communities and turns its
 * JSON response into immutable Java objects. A caller builds the query through the constructor or
 * the Builder, which packs the six arguments into Variables. The client then sends queryDocument()
 * together with variables().valueMap() and hands the response to responseFieldMapper(). Parsing
 * descends through nested Mappers: Data reads the aliased communities object, Comminities reads
 * pagination and the result list, Result reads each community, and each community's Mapper reads
 * its Avatar_url. Each response class caches its hash code and string form after first use, which
 * holds because their data fields are final.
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CommunityFilterInput;
import type.CommunitySortInput;

/**
 * Query typed so that the parsed Data is also the returned result; Variables carries the values
 * bound to the $-names in OPERATION_DEFINITION.
 */
public final class GetCommunities implements Query<GetCommunities.Data, GetCommunities.Data, GetCommunities.Variables> {
  /**
   * The alias comminities before communities sets the JSON key of the response, and Data.Mapper
   * reads by that key, so the alias here and the first name in Data.Mapper's field must change
   * together. $user_id goes only to communities and $user_id1 only to is_member, so is_member can
   * be resolved for a different user than the one whose list is fetched. $user_id, $user_id1 and
   * $page are Int! (non-null); the other three may be null.
   */
  public static final String OPERATION_DEFINITION = "query GetCommunities($user_id: Int!, $user_id1: Int!, $page: Int!, $limit: Int, $filter: CommunityFilterInput, $sort: CommunitySortInput) {\n"
      + "  comminities: communities(user_id: $user_id, page: $page, limit: $limit, filter: $filter, sort: $sort) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      status\n"
      + "      creator_id\n"
      + "      description\n"
      + "      is_member(user_id: $user_id1)\n"
      + "      avatar_url {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      members_count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Sent as-is with nothing appended, so the document and the definition are the same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * name() returns this constant; its text equals the operation name declared at the start of
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCommunities";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetCommunities.Variables variables;

  /**
   * The three ids and page are primitives because the query declares them Int!; limit, filter and
   * sort may be null, and a null still puts an entry into the value map.
   */
  public GetCommunities(int user_id, int user_id1, int page, @Nullable Integer limit,
      @Nullable CommunityFilterInput filter, @Nullable CommunitySortInput sort) {
    variables = new GetCommunities.Variables(user_id, user_id1, page, limit, filter, sort);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed and the returned type, so no conversion is needed.
   */
  @Override
  public GetCommunities.Data wrapData(GetCommunities.Data data) {
    return data;
  }

  @Override
  public GetCommunities.Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call; its nested mappers are created with it and reused for every
   * object it reads.
   */
  @Override
  public ResponseFieldMapper<GetCommunities.Data> responseFieldMapper() {
    return new GetCommunities.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unset int fields stay 0 and unset nullable fields stay null; build() passes them on without
   * checks, so a user_id or page that is never set is sent as 0.
   */
  public static final class Builder {
    private int user_id;

    private int user_id1;

    private int page;

    private @Nullable Integer limit;

    private @Nullable CommunityFilterInput filter;

    private @Nullable CommunitySortInput sort;

    Builder() {
    }

    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder user_id1(int user_id1) {
      this.user_id1 = user_id1;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder filter(@Nullable CommunityFilterInput filter) {
      this.filter = filter;
      return this;
    }

    public Builder sort(@Nullable CommunitySortInput sort) {
      this.sort = sort;
      return this;
    }

    public GetCommunities build() {
      return new GetCommunities(user_id, user_id1, page, limit, filter, sort);
    }
  }

  /**
   * Immutable argument holder: the typed fields and valueMap are both filled in the constructor
   * and hold the same six values.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order follows the constructor, so valueMap() iterates user_id, user_id1, page,
     * limit, filter, sort; transient leaves it out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int user_id;

    private final int user_id1;

    private final int page;

    private final @Nullable Integer limit;

    private final @Nullable CommunityFilterInput filter;

    private final @Nullable CommunitySortInput sort;

    Variables(int user_id, int user_id1, int page, @Nullable Integer limit,
        @Nullable CommunityFilterInput filter, @Nullable CommunitySortInput sort) {
      this.user_id = user_id;
      this.user_id1 = user_id1;
      this.page = page;
      this.limit = limit;
      this.filter = filter;
      this.sort = sort;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("user_id1", user_id1);
      this.valueMap.put("page", page);
      // limit, filter and sort are stored even when null, so the map always holds six keys and a
      // null argument appears as a key with a null value rather than being omitted.
      this.valueMap.put("limit", limit);
      this.valueMap.put("filter", filter);
      this.valueMap.put("sort", sort);
    }

    public int user_id() {
      return user_id;
    }

    public int user_id1() {
      return user_id1;
    }

    public int page() {
      return page;
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable CommunityFilterInput filter() {
      return filter;
    }

    public @Nullable CommunitySortInput sort() {
      return sort;
    }

    /**
     * Returns a read-only view of the same map, not a copy, so callers cannot change the variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response; it holds only the aliased communities object, which is null when
   * the response gives null (the field is declared optional).
   */
  public static class Data implements Operation.Data {
    /**
     * $hashCode and $hashCodeMemoized together cache hashCode(); volatile makes a value written by
     * one thread visible to others, and a race only means the same value is computed twice.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Filled on the first toString() call and returned afterwards; the field it prints is final,
     * so the text does not go stale.
     */
    private volatile String $toString;

    private final @Nullable Comminities comminities;

    public Data(@Nullable Comminities comminities) {
      this.comminities = comminities;
    }

    public @Nullable Comminities comminities() {
      return this.comminities;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "comminities=" + comminities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunities.Data) {
        GetCommunities.Data that = (GetCommunities.Data) o;
        // Null-safe comparison: two Data objects whose comminities are both null are equal.
        return ((this.comminities == null) ? (that.comminities == null) : this.comminities.equals(that.comminities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a nonzero value, marks the hash as cached, so a hash that happens to be 0 is
      // still computed only once. Example with comminities null: h = 1000003 ^ 0 = 1000003, which
      // is stored and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (h == 0) {
          h = 1000003;
          h ^= ((comminities == null) ? 0 : comminities.hashCode());
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunities.Data> {
      final Comminities.Mapper comminitiesFieldMapper = new Comminities.Mapper();

      /**
       * The communities field: response key comminities, server name communities, and an argument
       * map whose entries each point at a query variable ({kind: Variable, variableName: ...});
       * the capacity 5 matches the five arguments. user_id1 is absent here because it belongs to
       * is_member. The true marks the object as optional.
       */
      final Field[] fields = {
        Field.forObject("comminities", "communities", new UnmodifiableMapBuilder<String, Object>(5)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
          .build())
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
      .build(), true, new Field.ObjectReader<Comminities>() {
        // Delegates each nested object to the single Comminities.Mapper built with this Mapper.
        @Override
        public Comminities read(ResponseReader reader) throws IOException {
          return comminitiesFieldMapper.map(reader);
        }
      })
      };

      @Override
      public GetCommunities.Data map(ResponseReader reader) throws IOException {
        // Reads by the field's response key; the cast holds because the ObjectReader above returns
        // Comminities.
        final Comminities comminities = (Comminities) reader.read(fields[0]);
        return new GetCommunities.Data(comminities);
      }
    }
  }

  /**
   * The paged answer: a pagination summary and the list of communities on the requested page;
   * either may be null.
   */
  public static class Comminities {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    private final @Nullable List<Result> result;

    public Comminities(@Nonnull String __typename, @Nullable Pagination pagination,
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
        $toString = "Comminities{"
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
      if (o instanceof GetCommunities.Comminities) {
        GetCommunities.Comminities that = (GetCommunities.Comminities) o;
        // __typename is compared directly because it is non-null, while the other two fields are
        // compared null-safely; result uses List.equals, so element order matters.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching as Data.hashCode. Each field is folded in by multiplying by 1000003 and then
      // XOR-ing the next hash, with int overflow wrapping, so swapping two fields changes the
      // result.
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (h == 0) {
          h = 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= ((pagination == null) ? 0 : pagination.hashCode());
          h *= 1000003;
          h ^= ((result == null) ? 0 : result.hashCode());
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comminities> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Array order defines the indices map() reads; __typename is the only required field here,
       * while pagination and result are optional.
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
          // Called once per list element, so each element of result becomes a Result through the
          // shared resultFieldMapper.
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * The unchecked cast relies on forList collecting what the ObjectReader returns, that is,
       * Result instances.
       */
      @Override
      @SuppressWarnings("unchecked")
      public Comminities map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Comminities(__typename, pagination, result);
      }
    }
  }

  /**
   * Holds the two counts total_items and total_pages as required ints, read next to the result
   * list in Comminities.
   */
  public static class Pagination {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final int total_items;

    private final int total_pages;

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
      if (o instanceof GetCommunities.Pagination) {
        GetCommunities.Pagination that = (GetCommunities.Pagination) o;
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (h == 0) {
          h = 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          // The ints are folded in as their own values. Example with __typename hash t,
          // total_items 10 and total_pages 2: h = (((1000003 ^ t) * 1000003) ^ 10) * 1000003 ^ 2.
          h ^= total_items;
          h *= 1000003;
          h ^= total_pages;
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      /**
       * All three fields are non-optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // The Integer read here is unboxed into int, so a null total_items from the reader would
        // throw NullPointerException; the field is declared required to match.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One community on the page. Every field except __typename is nullable, matching the optional
   * flags in its Mapper.
   */
  public static class Result {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable String name;

    private final @Nullable String status;

    private final @Nullable Integer creator_id;

    private final @Nullable String description;

    /**
     * Resolved with the query's user_id1, not user_id, and kept as the Integer the reader returns.
     */
    private final @Nullable Integer is_member;

    private final @Nullable Avatar_url avatar_url;

    private final @Nullable Integer members_count;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable String name,
        @Nullable String status, @Nullable Integer creator_id, @Nullable String description,
        @Nullable Integer is_member, @Nullable Avatar_url avatar_url,
        @Nullable Integer members_count) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.status = status;
      this.creator_id = creator_id;
      this.description = description;
      this.is_member = is_member;
      this.avatar_url = avatar_url;
      this.members_count = members_count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable Integer creator_id() {
      return this.creator_id;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Integer is_member() {
      return this.is_member;
    }

    public @Nullable Avatar_url avatar_url() {
      return this.avatar_url;
    }

    public @Nullable Integer members_count() {
      return this.members_count;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "status=" + status + ", "
          + "creator_id=" + creator_id + ", "
          + "description=" + description + ", "
          + "is_member=" + is_member + ", "
          + "avatar_url=" + avatar_url + ", "
          + "members_count=" + members_count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunities.Result) {
        GetCommunities.Result that = (GetCommunities.Result) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.is_member == null) ? (that.is_member == null) : this.is_member.equals(that.is_member))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
         && ((this.members_count == null) ? (that.members_count == null) : this.members_count.equals(that.members_count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (h == 0) {
          h = 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= ((id == null) ? 0 : id.hashCode());
          h *= 1000003;
          h ^= ((name == null) ? 0 : name.hashCode());
          h *= 1000003;
          h ^= ((status == null) ? 0 : status.hashCode());
          h *= 1000003;
          h ^= ((creator_id == null) ? 0 : creator_id.hashCode());
          h *= 1000003;
          h ^= ((description == null) ? 0 : description.hashCode());
          h *= 1000003;
          h ^= ((is_member == null) ? 0 : is_member.hashCode());
          h *= 1000003;
          h ^= ((avatar_url == null) ? 0 : avatar_url.hashCode());
          h *= 1000003;
          h ^= ((members_count == null) ? 0 : members_count.hashCode());
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      /**
       * Nine fields in the order map() reads them; index k here must be the k-th read below, so a
       * new field goes at the same position in both places. Only is_member takes an argument: its
       * user_id argument is bound to the variable user_id1, matching is_member(user_id: $user_id1)
       * in the query text.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("status", "status", null, true),
        Field.forInt("creator_id", "creator_id", null, true),
        Field.forString("description", "description", null, true),
        Field.forInt("is_member", "is_member", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id1")
          .build())
        .build(), true),
        Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
          // Nested avatar objects go through the one Avatar_url.Mapper owned by this Mapper.
          @Override
          public Avatar_url read(ResponseReader reader) throws IOException {
            return avatar_urlFieldMapper.map(reader);
          }
        }),
        Field.forInt("members_count", "members_count", null, true)
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String status = (String) reader.read(fields[3]);
        final Integer creator_id = (Integer) reader.read(fields[4]);
        final String description = (String) reader.read(fields[5]);
        final Integer is_member = (Integer) reader.read(fields[6]);
        final Avatar_url avatar_url = (Avatar_url) reader.read(fields[7]);
        final Integer members_count = (Integer) reader.read(fields[8]);
        // Constructor arguments follow the fields array order, so a field added to one must be
        // added at the same position in the other.
        return new Result(__typename, id, name, status, creator_id, description, is_member, avatar_url, members_count);
      }
    }
  }

  /**
   * Both the avatar object in Result and its url may be null, so a caller reading the url checks
   * both levels.
   */
  public static class Avatar_url {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String url;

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
      if (o instanceof GetCommunities.Avatar_url) {
        GetCommunities.Avatar_url that = (GetCommunities.Avatar_url) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = $hashCode;
        if (h == 0) {
          h = 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          // Example with url null: h = ((1000003 ^ t) * 1000003) ^ 0, where t is the hash of
          // __typename.
          h ^= ((url == null) ? 0 : url.hashCode());
          $hashCode = h;
          $hashCodeMemoized = true;
        }
      }
      return $hashCode;
    }

    /**
     * Two fields read in array order; only url is optional.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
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
