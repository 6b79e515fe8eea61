/*
 * Defines a GraphQL query that fetches, in one request, a paged list of all communities and a
 * paged list of joined-community entries, and maps the JSON response into immutable value objects.
 * A caller builds it with the constructor or the Builder, which packs user_id, cur_id, page and
 * limit into Variables. The Apollo runtime sends queryDocument() with variables().valueMap() and
 * decodes the reply through responseFieldMapper(). Data.Mapper reads the two root fields and
 * passes each to a child mapper, which passes pagination, list items and avatar objects to further
 * mappers, so the mapper tree mirrors the selection sets in OPERATION_DEFINITION. Both root fields
 * receive user_id, page and limit, while each is_member selection is bound to cur_id and is_admin
 * to user_id. Each value class compares all its fields in equals and caches its hashCode and
 * toString on first use.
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

/**
 * Implements Apollo's Query with Data as both the parsed data type and the wrapped type, so
 * wrapData has nothing to convert. After construction the instance holds only the Variables built
 * from the four constructor arguments and never replaces them.
 */
public final class GetJoinedAndAllCommunities implements Query<GetJoinedAndAllCommunities.Data, GetJoinedAndAllCommunities.Data, GetJoinedAndAllCommunities.Variables> {
  /**
   * Query text sent to the server. Each selection set starts with __typename, which is why every
   * value class below has a non-null __typename field. Field names and nesting here must stay in
   * step with the Field arrays in the Mapper classes, because the mappers read the response by
   * those names. Both root fields take the same user_id, page and limit, so one call pages through
   * both lists together.
   */
  public static final String OPERATION_DEFINITION = "query GetJoinedAndAllCommunities($user_id: Int, $cur_id: Int, $page: Int, $limit: Int) {\n"
      + "  communities(user_id: $user_id, page: $page, limit: $limit) {\n"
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
      + "      is_member(user_id: $cur_id)\n"
      + "      avatar_url {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      members_count\n"
      + "    }\n"
      + "  }\n"
      + "  joined_communities(user_id: $user_id, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      user_id\n"
      + "      community {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        status\n"
      + "        creator_id\n"
      + "        description\n"
      + "        avatar_url {\n"
      + "          __typename\n"
      + "          url\n"
      + "        }\n"
      + "        is_member(user_id: $cur_id)\n"
      + "      }\n"
      + "      is_admin(user_id: $user_id)\n"
      + "      members_count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent is exactly the operation definition with nothing appended, so editing
   * OPERATION_DEFINITION directly changes what queryDocument() returns.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance, and name() returns this single object; its string matches the
   * operation name written after the query keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetJoinedAndAllCommunities";
    }
  };

  /**
   * Assigned once by the constructor, so variables() hands back the same object on every call.
   */
  private final GetJoinedAndAllCommunities.Variables variables;

  /**
   * Any argument may be null; a null is still stored as an explicit entry in the variable map
   * rather than being left out, as the Variables constructor shows.
   */
  public GetJoinedAndAllCommunities(@Nullable Integer user_id, @Nullable Integer cur_id, @Nullable Integer page, @Nullable Integer limit) {
    variables = new GetJoinedAndAllCommunities.Variables(user_id, cur_id, page, limit);
  }

  /**
   * Returns the same constant string for every instance; only the variables differ from one query
   * object to another.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetJoinedAndAllCommunities.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and constructing it builds the whole tree of child
   * mappers and Field arrays again, since each Mapper creates its children in field initializers.
   */
  @Override
  public ResponseFieldMapper<GetJoinedAndAllCommunities.Data> responseFieldMapper() {
    return new GetJoinedAndAllCommunities.Data.Mapper();
  }

  /**
   * Identity conversion, because the operation's data type and wrapped type are both Data.
   */
  @Override
  public GetJoinedAndAllCommunities.Data wrapData(GetJoinedAndAllCommunities.Data data) {
    return data;
  }

  /**
   * Entry point for the fluent Builder, whose own constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the four optional variables through chained setters. A setter never called leaves its
   * value null, and calling one twice keeps the last value. build() reads the current fields each
   * time, so the same builder can produce several queries.
   */
  public static final class Builder {
    private @Nullable Integer user_id;

    private @Nullable Integer cur_id;

    private @Nullable Integer page;

    private @Nullable Integer limit;

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder cur_id(@Nullable Integer cur_id) {
      this.cur_id = cur_id;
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
     * Delegates to the public constructor; a builder with nothing set yields a query whose four
     * variables are all null.
     */
    public GetJoinedAndAllCommunities build() {
      return new GetJoinedAndAllCommunities(user_id, cur_id, page, limit);
    }
  }

  /**
   * Holds the variables twice, as typed fields for the getters and as an ordered name-to-value map
   * for the request. Both are filled together in the constructor and nothing changes them
   * afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer user_id;

    private final @Nullable Integer cur_id;

    private final @Nullable Integer page;

    private final @Nullable Integer limit;

    /**
     * LinkedHashMap keeps insertion order, so iterating the map yields user_id, cur_id, page,
     * limit in that order. Being transient, it is left out if the object goes through Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, reached only through the query constructor. Each put stores its value even
     * when null, so the map always holds exactly these four keys; for example page=2 with the rest
     * unset gives {user_id=null, cur_id=null, page=2, limit=null}.
     */
    Variables(@Nullable Integer user_id, @Nullable Integer cur_id, @Nullable Integer page, @Nullable Integer limit) {
      this.user_id = user_id;
      this.cur_id = cur_id;
      this.page = page;
      this.limit = limit;
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("cur_id", cur_id);
      this.valueMap.put("page", page);
      this.valueMap.put("limit", limit);
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    public @Nullable Integer cur_id() {
      return cur_id;
    }

    public @Nullable Integer page() {
      return page;
    }

    public @Nullable Integer limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot alter the variables through it; a
      // put or remove on the view throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Top of the parsed response, one object per root field of the query. Either field is null when
   * the response carries null for it, since both Field entries in the Mapper are marked optional.
   */
  public static class Data implements Operation.Data {
    private final @Nullable Communities communities;

    private final @Nullable Joined_communities joined_communities;

    /**
     * Cache state for hashCode and toString. The fields are volatile so a thread that sees
     * $hashCodeMemoized as true also sees the $hashCode written before it.
     */
    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Data(@Nullable Communities communities, @Nullable Joined_communities joined_communities) {
      this.communities = communities;
      this.joined_communities = joined_communities;
    }

    public @Nullable Communities communities() {
      return this.communities;
    }

    public @Nullable Joined_communities joined_communities() {
      return this.joined_communities;
    }

    /**
     * Two Data objects are equal when both root fields are equal, two nulls counting as equal.
     * Equality goes by content, so objects mapped from the same response in separate calls compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any other type, and null, falls through to false.
      if (o instanceof GetJoinedAndAllCommunities.Data) {
        GetJoinedAndAllCommunities.Data that = (GetJoinedAndAllCommunities.Data) o;
        return ((this.communities == null) ? (that.communities == null) : this.communities.equals(that.communities))
         && ((this.joined_communities == null) ? (that.joined_communities == null) : this.joined_communities.equals(that.joined_communities));
      }
      return false;
    }

    /**
     * Computes the hash once and then returns the cached value, which reflects the nested objects
     * as they were on the first call. Threads racing on the first call may each compute it, but
     * they write the same number. Worked example with both fields null: h starts at 1, times
     * 1000003 gives 1000003, xor 0 keeps it, times 1000003 again gives 1000006000009, which wraps
     * in int arithmetic to -721379959, and xor 0 leaves -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (communities == null) ? 0 : communities.hashCode();
        h *= 1000003;
        h ^= (joined_communities == null) ? 0 : joined_communities.hashCode();
        // The hash is written before the flag is set, so another thread that reads the flag as
        // true never returns the default zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once on the first call and then reused; nested objects contribute through their own
     * cached toString, and a null field prints as null.
     */
    @Override
    public String toString() {
      // A null check serves as the cache flag because the built string is never null.
      if ($toString == null) {
        $toString = "Data{"
          + "communities=" + communities + ", "
          + "joined_communities=" + joined_communities
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the two root fields through fields and hands each JSON object to a child mapper kept
     * in a field, so one Data.Mapper reuses the same child mappers for every response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Communities.Mapper communitiesFieldMapper = new Communities.Mapper();

      final Joined_communities.Mapper joined_communitiesFieldMapper = new Joined_communities.Mapper();

      /**
       * Field descriptors in the order map() indexes them: position 0 is communities, 1 is
       * joined_communities. Each argument map records that user_id, page and limit come from the
       * operation variables of those names rather than literal values, mirroring the query text.
       * The true flag marks the field as optional. Each ObjectReader forwards the nested reader to
       * the matching child mapper.
       */
      final Field[] fields = {
        Field.forObject("communities", "communities", new UnmodifiableMapBuilder<String, Object>(3)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
        .build(), true, new Field.ObjectReader<Communities>() {
          @Override
          public Communities read(ResponseReader reader) throws IOException {
            return communitiesFieldMapper.map(reader);
          }
        }),
        Field.forObject("joined_communities", "joined_communities", new UnmodifiableMapBuilder<String, Object>(3)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
          .build())
        .build(), true, new Field.ObjectReader<Joined_communities>() {
          @Override
          public Joined_communities read(ResponseReader reader) throws IOException {
            return joined_communitiesFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads fields[0] then fields[1]; reordering the array without changing these indexes would
       * hand the wrong Field to each read.
       */
      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Communities communities = reader.read(fields[0]);
        final Joined_communities joined_communities = reader.read(fields[1]);
        return new Data(communities, joined_communities);
      }
    }
  }

  /**
   * The all-communities page: pagination totals plus a list of Result items, either of which is
   * null when the response gives null for it.
   */
  public static class Communities {
    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    private final @Nullable List<Result> result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    /**
     * Stores the list reference it is given; the list is not copied here.
     */
    public Communities(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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

    /**
     * Compares __typename with equals directly, so this object's __typename must be non-null.
     * Pagination and result are compared null-safely, and List.equals compares the results element
     * by element in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Communities) {
        GetJoinedAndAllCommunities.Communities that = (GetJoinedAndAllCommunities.Communities) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Same cached multiply-by-1000003-then-xor scheme as Data.hashCode, over three fields in
     * declaration order; equal objects always produce equal hashes because every field compared in
     * equals is mixed in here.
     */
    @Override
    public int hashCode() {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Communities{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    /**
     * Keeps one Pagination.Mapper and one Result.Mapper for its lifetime; the Result mapper is
     * called once for each element of the result list.
     */
    public static final class Mapper implements ResponseFieldMapper<Communities> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * The __typename descriptor has optional set to false, matching the non-null field;
       * pagination and result are optional. forList with an ObjectReader means each list element
       * is an object decoded by resultFieldMapper.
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
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads indexes 0, 1 and 2 in array order and then builds the Communities object from the
       * three values.
       */
      @Override
      public Communities map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Communities(__typename, pagination, result);
      }
    }
  }

  /**
   * Totals for the all-communities list. Unlike most value classes here the counts are primitive
   * ints, so an instance can never hold a null count.
   */
  public static class Pagination {
    private final @Nonnull String __typename;

    private final int total_items;

    private final int total_pages;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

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

    /**
     * A Pagination never equals a Pagination1 even with identical values, because the instanceof
     * check names this exact class.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Pagination) {
        GetJoinedAndAllCommunities.Pagination that = (GetJoinedAndAllCommunities.Pagination) o;
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    /**
     * The int counts are mixed in directly with xor, without boxing; for example total_items 5 is
     * xor-ed in after the second multiply and total_pages 1 after the third.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      /**
       * All three descriptors are non-optional, matching the primitive count fields.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // The Integer from the reader is cast and unboxed into an int; if the response held null
        // for total_items or total_pages, unboxing would throw NullPointerException, so this
        // mapper depends on the server sending both counts.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One entry of the all-communities list, decoded by Result.Mapper. Every field except __typename
   * is optional and may be null.
   */
  public static class Result {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable String name;

    private final @Nullable String status;

    private final @Nullable Integer creator_id;

    private final @Nullable String description;

    /**
     * Selected with user_id: $cur_id, so it is evaluated against the cur_id variable, not against
     * user_id.
     */
    private final @Nullable Integer is_member;

    private final @Nullable Avatar_url avatar_url;

    private final @Nullable Integer members_count;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    /**
     * Parameter order follows this item's selection order, which puts is_member before avatar_url;
     * Community uses a different order, so positional arguments cannot be copied between the two
     * constructors.
     */
    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable String name, @Nullable String status, @Nullable Integer creator_id, @Nullable String description, @Nullable Integer is_member, @Nullable Avatar_url avatar_url, @Nullable Integer members_count) {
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

    /**
     * All nine fields take part; two results differ if any one differs, including a null on only
     * one side.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Result) {
        GetJoinedAndAllCommunities.Result that = (GetJoinedAndAllCommunities.Result) o;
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

    /**
     * Nine rounds of multiply-then-xor, one per field, each null contributing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (creator_id == null) ? 0 : creator_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (is_member == null) ? 0 : is_member.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h *= 1000003;
        h ^= (members_count == null) ? 0 : members_count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      /**
       * Nine descriptors in the order map() reads them. Only is_member carries arguments: its map
       * binds user_id to the variable cur_id, mirroring is_member(user_id: $cur_id) in the query
       * text. Adding a field to this selection needs an entry here, a read in map(), a constructor
       * parameter and lines in equals, hashCode and toString.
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
            .put("variableName", "cur_id")
          .build())
        .build(), true),
        Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
          @Override
          public Avatar_url read(ResponseReader reader) throws IOException {
            return avatar_urlFieldMapper.map(reader);
          }
        }),
        Field.forInt("members_count", "members_count", null, true)
      };

      /**
       * The index used for each local must match its position in fields; name, status and
       * description are all strings and id, creator_id, is_member and members_count are all
       * Integer, so a wrong index would compile and silently put a value into the wrong slot.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String status = reader.read(fields[3]);
        final Integer creator_id = reader.read(fields[4]);
        final String description = reader.read(fields[5]);
        final Integer is_member = reader.read(fields[6]);
        final Avatar_url avatar_url = reader.read(fields[7]);
        final Integer members_count = reader.read(fields[8]);
        return new Result(__typename, id, name, status, creator_id, description, is_member, avatar_url, members_count);
      }
    }
  }

  /**
   * The avatar object under a Result, holding only a nullable url. It is a separate class from
   * Avatar_url1 under Community, so the two never compare equal.
   */
  public static class Avatar_url {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Avatar_url) {
        GetJoinedAndAllCommunities.Avatar_url that = (GetJoinedAndAllCommunities.Avatar_url) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * With url null, the second round xors in 0 and the hash depends only on __typename.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    /**
     * Reads __typename as required and url as optional.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Avatar_url map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Avatar_url(__typename, url);
      }
    }
  }

  /**
   * The joined-communities page; same shape as Communities, but its list holds Result1 membership
   * entries, each wrapping a Community.
   */
  public static class Joined_communities {
    private final @Nonnull String __typename;

    private final @Nullable Pagination1 pagination;

    private final @Nullable List<Result1> result;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Joined_communities(@Nonnull String __typename, @Nullable Pagination1 pagination, @Nullable List<Result1> result) {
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

    /**
     * Same comparison as Communities.equals, with result compared as a List of Result1 in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Joined_communities) {
        GetJoinedAndAllCommunities.Joined_communities that = (GetJoinedAndAllCommunities.Joined_communities) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Joined_communities{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    /**
     * Owns one Pagination1.Mapper and one Result1.Mapper, reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Joined_communities> {
      final Pagination1.Mapper paginationFieldMapper = new Pagination1.Mapper();

      final Result1.Mapper resultFieldMapper = new Result1.Mapper();

      /**
       * Same layout as Communities.Mapper: __typename required, pagination and result optional,
       * result decoded element by element by the Result1 mapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads in array order 0, 1, 2, matching the descriptor positions.
       */
      @Override
      public Joined_communities map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination1 pagination = reader.read(fields[1]);
        final List<Result1> result = reader.read(fields[2]);
        return new Joined_communities(__typename, pagination, result);
      }
    }
  }

  /**
   * Totals for the joined list, held as primitive ints like Pagination.
   */
  public static class Pagination1 {
    private final @Nonnull String __typename;

    private final int total_items;

    private final int total_pages;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only Pagination1, never Pagination, even with the same counts.
      if (o instanceof GetJoinedAndAllCommunities.Pagination1) {
        GetJoinedAndAllCommunities.Pagination1 that = (GetJoinedAndAllCommunities.Pagination1) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Unboxing the read value means a null total_items or total_pages in the response throws
        // NullPointerException here.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One membership entry in the joined list: its own id and user_id, the nested Community,
   * is_admin and members_count.
   */
  public static class Result1 {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer user_id;

    private final @Nullable Community community;

    /**
     * Selected with user_id: $user_id, so unlike is_member it is evaluated against the user_id
     * variable.
     */
    private final @Nullable Integer is_admin;

    private final @Nullable Integer members_count;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer user_id, @Nullable Community community, @Nullable Integer is_admin, @Nullable Integer members_count) {
      this.__typename = __typename;
      this.id = id;
      this.user_id = user_id;
      this.community = community;
      this.is_admin = is_admin;
      this.members_count = members_count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer user_id() {
      return this.user_id;
    }

    public @Nullable Community community() {
      return this.community;
    }

    public @Nullable Integer is_admin() {
      return this.is_admin;
    }

    public @Nullable Integer members_count() {
      return this.members_count;
    }

    /**
     * Compares all six fields; the community comparison recurses into Community.equals and from
     * there into Avatar_url1.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Result1) {
        GetJoinedAndAllCommunities.Result1 that = (GetJoinedAndAllCommunities.Result1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.community == null) ? (that.community == null) : this.community.equals(that.community))
         && ((this.is_admin == null) ? (that.is_admin == null) : this.is_admin.equals(that.is_admin))
         && ((this.members_count == null) ? (that.members_count == null) : this.members_count.equals(that.members_count));
      }
      return false;
    }

    /**
     * Six multiply-then-xor rounds; community contributes its own cached hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (community == null) ? 0 : community.hashCode();
        h *= 1000003;
        h ^= (is_admin == null) ? 0 : is_admin.hashCode();
        h *= 1000003;
        h ^= (members_count == null) ? 0 : members_count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_id=" + user_id + ", "
          + "community=" + community + ", "
          + "is_admin=" + is_admin + ", "
          + "members_count=" + members_count
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Community.Mapper communityFieldMapper = new Community.Mapper();

      /**
       * Six descriptors indexed by map(). The is_admin argument map binds user_id to the variable
       * user_id, whereas is_member elsewhere binds it to cur_id; either binding must match the
       * query text.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forObject("community", "community", null, true, new Field.ObjectReader<Community>() {
          @Override
          public Community read(ResponseReader reader) throws IOException {
            return communityFieldMapper.map(reader);
          }
        }),
        Field.forInt("is_admin", "is_admin", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true),
        Field.forInt("members_count", "members_count", null, true)
      };

      /**
       * Reads indexes 0 through 5 in order; id, user_id, is_admin and members_count are all
       * Integer, so a wrong index would not be caught by the compiler.
       */
      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final Integer user_id = reader.read(fields[2]);
        final Community community = reader.read(fields[3]);
        final Integer is_admin = reader.read(fields[4]);
        final Integer members_count = reader.read(fields[5]);
        return new Result1(__typename, id, user_id, community, is_admin, members_count);
      }
    }
  }

  /**
   * The community nested in a joined entry. It has no members_count, which is selected on Result1
   * instead, and lists avatar_url before is_member, as in the query text.
   */
  public static class Community {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable String name;

    private final @Nullable String status;

    private final @Nullable Integer creator_id;

    private final @Nullable String description;

    private final @Nullable Avatar_url1 avatar_url;

    private final @Nullable Integer is_member;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Community(@Nonnull String __typename, @Nullable Integer id, @Nullable String name, @Nullable String status, @Nullable Integer creator_id, @Nullable String description, @Nullable Avatar_url1 avatar_url, @Nullable Integer is_member) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.status = status;
      this.creator_id = creator_id;
      this.description = description;
      this.avatar_url = avatar_url;
      this.is_member = is_member;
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

    public @Nullable Avatar_url1 avatar_url() {
      return this.avatar_url;
    }

    public @Nullable Integer is_member() {
      return this.is_member;
    }

    /**
     * Eight fields compared, all null-safely except __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJoinedAndAllCommunities.Community) {
        GetJoinedAndAllCommunities.Community that = (GetJoinedAndAllCommunities.Community) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
         && ((this.is_member == null) ? (that.is_member == null) : this.is_member.equals(that.is_member));
      }
      return false;
    }

    /**
     * Eight rounds of the same multiply-then-xor scheme, null fields contributing 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (creator_id == null) ? 0 : creator_id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h *= 1000003;
        h ^= (is_member == null) ? 0 : is_member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "status=" + status + ", "
          + "creator_id=" + creator_id + ", "
          + "description=" + description + ", "
          + "avatar_url=" + avatar_url + ", "
          + "is_member=" + is_member
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Community> {
      final Avatar_url1.Mapper avatar_urlFieldMapper = new Avatar_url1.Mapper();

      /**
       * Eight descriptors; the last, is_member, binds user_id to the variable cur_id.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("name", "name", null, true),
        Field.forString("status", "status", null, true),
        Field.forInt("creator_id", "creator_id", null, true),
        Field.forString("description", "description", null, true),
        Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url1>() {
          @Override
          public Avatar_url1 read(ResponseReader reader) throws IOException {
            return avatar_urlFieldMapper.map(reader);
          }
        }),
        Field.forInt("is_member", "is_member", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cur_id")
          .build())
        .build(), true)
      };

      /**
       * avatar_url is read at index 6 and is_member at 7, the reverse of Result.Mapper where
       * is_member comes before avatar_url.
       */
      @Override
      public Community map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String status = reader.read(fields[3]);
        final Integer creator_id = reader.read(fields[4]);
        final String description = reader.read(fields[5]);
        final Avatar_url1 avatar_url = reader.read(fields[6]);
        final Integer is_member = reader.read(fields[7]);
        return new Community(__typename, id, name, status, creator_id, description, avatar_url, is_member);
      }
    }
  }

  /**
   * Avatar under Community; same fields as Avatar_url but a separate class, so values of the two
   * never compare equal.
   */
  public static class Avatar_url1 {
    private final @Nonnull String __typename;

    private final @Nullable String url;

    private volatile boolean $hashCodeMemoized;

    private volatile int $hashCode;

    private volatile String $toString;

    public Avatar_url1(@Nonnull String __typename, @Nullable String url) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only Avatar_url1, so an Avatar_url with the same url is not equal.
      if (o instanceof GetJoinedAndAllCommunities.Avatar_url1) {
        GetJoinedAndAllCommunities.Avatar_url1 that = (GetJoinedAndAllCommunities.Avatar_url1) o;
        return this.__typename.equals(that.__typename)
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
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar_url1{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename as required and url as optional, in that order.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar_url1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("url", "url", null, true)
      };

      @Override
      public Avatar_url1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Avatar_url1(__typename, url);
      }
    }
  }
}
