/*
 * Defines a GraphQL query, run through the Apollo client API, that fetches one page of the
 * accounts a given follower follows, with the per-page limit fixed at 999 in the query text. A
 * caller builds it with follower_id and page, either directly or through Builder, and those values
 * are kept in Variables and exposed as the request's variable map. When a response arrives,
 * Data.Mapper reads the "following" object through Following.Mapper. That mapper reads pagination
 * through Pagination.Mapper and each list entry through Result.Mapper, which reads its leader
 * through Leader.Mapper. Every response class holds final fields and caches its toString and
 * hashCode lazily in volatile fields.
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

import type.CustomType;

public final class GetFollowing implements Query<GetFollowing.Data, GetFollowing.Data, GetFollowing.Variables> {
  /**
   * The field names and the "following" alias here must match the names used by the Field arrays
   * in the mappers below, or those reads find nothing. __typename is requested at every level
   * because each mapper reads it as a non-optional field.
   */
  public static final String OPERATION_DEFINITION = "query GetFollowing($follower_id: Int, $page: Int) {\n"
      + "  following: following(follower_id: $follower_id, page: $page, limit: 999) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      leader_id\n"
      + "      follower_id\n"
      + "      leader {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The same string is sent as the query document; queryDocument returns it unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returns the same name as the operation declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowing";
    }
  };

  private final GetFollowing.Variables variables;

  /**
   * Either argument may be null, in which case the variable map carries a null value for that key
   * rather than leaving the key out.
   */
  public GetFollowing(@Nullable Integer follower_id, @Nullable Integer page) {
    variables = new GetFollowing.Variables(follower_id, page);
  }

  @Override public GetFollowing.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFollowing.Data> responseFieldMapper() {
    return new GetFollowing.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the response type and the wrapped type in this query's type parameters, so no
   * conversion is needed.
   */
  @Override public Data wrapData(GetFollowing.Data data) {
    return data;
  }

  /**
   * The object under the "following" alias: an optional pagination summary and an optional list of
   * follow records.
   */
  public static class Following {
    /**
     * $hashCode is only trusted once $hashCodeMemoized is true. If two threads compute it at once,
     * both derive it from the same final fields and store the same number.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull private final String __typename;

    @Nullable private final Pagination pagination;

    @Nullable private final List<Result> result;

    public Following(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull public String __typename() {
      return this.__typename;
    }

    @Nullable public Pagination pagination() {
      return this.pagination;
    }

    @Nullable public List<Result> result() {
      return this.result;
    }

    @Override public String toString() {
      // Built on the first call and reused afterwards. A concurrent first call may build the
      // string twice, but both results are equal.
      if ($toString == null) {
        $toString = "Following{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Following) {
        Following that = (Following) o;
        // __typename is compared without a null check because the mapper reads it as a
        // non-optional field. The other fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for null. Overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Following> {
      /**
       * Created once per Mapper and reused for the nested object and for every list element this
       * mapper reads.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * map reads these by index, so reordering this array means changing the fields[n] indexes in
       * map to match. The final boolean marks whether the field may be null in the response.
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

      @Override
      @SuppressWarnings("unchecked")
      public Following map(ResponseReader reader) throws IOException {
        // Each read's result is cast to the type its Field was declared with. A null pagination or
        // result passes through as null.
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Following(__typename, pagination, result);
      }
    }
  }

  /**
   * The root of the response. It wraps only the aliased "following" object, which may be null.
   */
  public static class Data implements Operation.Data {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nullable private final Following following;

    public Data(@Nullable Following following) {
      this.following = following;
    }

    @Nullable public Following following() {
      return this.following;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "following=" + following
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.following == null ? that.following == null : this.following.equals(that.following));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (following == null) ? 0 : following.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Following.Mapper followingFieldMapper = new Following.Mapper();

      /**
       * follower_id and page are recorded as variable references by name, so their values come
       * from Variables.valueMap when the request runs. limit is recorded as the literal string
       * "999.0", while the query text says 999.
       */
      final Field[] fields = {
        Field.forObject("following", "following", new UnmodifiableMapBuilder<String, Object>(3)
          .put("follower_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "follower_id")
            .build())
          .put("limit", "999.0")
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .build(), true, new Field.ObjectReader<Following>() {
          @Override
          public Following read(ResponseReader reader) throws IOException {
            return followingFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Only one field exists, so index 0 is the whole response.
        final Following following = (Following) reader.read(fields[0]);
        return new Data(following);
      }
    }
  }

  /**
   * One follow record: its own id, both sides' ids and the nested leader object. Every member
   * except __typename may be null.
   */
  public static class Result {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull private final String __typename;

    /**
     * These ids are read as Integer, whereas Leader.id is read as a String.
     */
    @Nullable private final Integer id;

    @Nullable private final Integer leader_id;

    @Nullable private final Integer follower_id;

    @Nullable private final Leader leader;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer leader_id,
        @Nullable Integer follower_id, @Nullable Leader leader) {
      this.__typename = __typename;
      this.id = id;
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      this.leader = leader;
    }

    @Nonnull public String __typename() {
      return this.__typename;
    }

    @Nullable public Integer id() {
      return this.id;
    }

    @Nullable public Integer leader_id() {
      return this.leader_id;
    }

    @Nullable public Integer follower_id() {
      return this.follower_id;
    }

    @Nullable public Leader leader() {
      return this.leader;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "leader_id=" + leader_id + ", "
          + "follower_id=" + follower_id + ", "
          + "leader=" + leader
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.leader_id == null ? that.leader_id == null : this.leader_id.equals(that.leader_id))
         && (this.follower_id == null ? that.follower_id == null : this.follower_id.equals(that.follower_id))
         && (this.leader == null ? that.leader == null : this.leader.equals(that.leader));
      }
      return false;
    }

    /**
     * Same scheme as Following.hashCode, over five fields in declaration order, with 0 for each
     * null.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (leader_id == null) ? 0 : leader_id.hashCode();
        h *= 1000003;
        h ^= (follower_id == null) ? 0 : follower_id.hashCode();
        h *= 1000003;
        h ^= (leader == null) ? 0 : leader.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Leader.Mapper leaderFieldMapper = new Leader.Mapper();

      /**
       * Indexes 0 to 4 in map depend on this order.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("leader_id", "leader_id", null, true),
        Field.forInt("follower_id", "follower_id", null, true),
        Field.forObject("leader", "leader", null, true, new Field.ObjectReader<Leader>() {
          @Override
          public Leader read(ResponseReader reader) throws IOException {
            return leaderFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer leader_id = (Integer) reader.read(fields[2]);
        final Integer follower_id = (Integer) reader.read(fields[3]);
        final Leader leader = (Leader) reader.read(fields[4]);
        return new Result(__typename, id, leader_id, follower_id, leader);
      }
    }
  }

  /**
   * Holds the two query arguments. The valueMap is what the client serializes into the request's
   * variables.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable private final Integer follower_id;

    @Nullable private final Integer page;

    /**
     * LinkedHashMap keeps the insertion order follower_id then page. The map is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package creates Variables only through GetFollowing's
     * constructor or Builder.
     */
    Variables(@Nullable Integer follower_id, @Nullable Integer page) {
      this.follower_id = follower_id;
      this.page = page;
      this.valueMap.put("follower_id", follower_id);
      this.valueMap.put("page", page);
    }

    @Nullable public Integer follower_id() {
      return this.follower_id;
    }

    @Nullable public Integer page() {
      return this.page;
    }

    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot change it, but it still shows the backing map's
      // contents.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Paging summary for the following list. Both counts are primitive ints because the mapper reads
   * them as non-optional.
   */
  public static class Pagination {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull private final String __typename;

    private final int total_items;

    private final int total_pages;

    public Pagination(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    @Nonnull public String __typename() {
      return this.__typename;
    }

    public int total_items() {
      return this.total_items;
    }

    public int total_pages() {
      return this.total_pages;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    /**
     * For example, with T as the __typename hash, total_items 3 and total_pages 1, h becomes ((((1
     * * 1000003) ^ T) * 1000003 ^ 3) * 1000003) ^ 1. The ints are XORed in directly, with no null
     * case.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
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
        // The read yields an Integer that is unboxed into an int. A null here would throw
        // NullPointerException during unboxing.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * The followed account. id is a String here, and name is required while the name parts are
   * optional.
   */
  public static class Leader {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull private final String __typename;

    @Nullable private final String id;

    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    /**
     * Typed as Object because it is read as the custom scalar CustomType.AVATARURL. Its runtime
     * class is whatever the reader produces for that type, and equals and hashCode delegate to it.
     */
    @Nullable private final Object avatar_urls;

    public Leader(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.avatar_urls = avatar_urls;
    }

    @Nonnull public String __typename() {
      return this.__typename;
    }

    @Nullable public String id() {
      return this.id;
    }

    @Nonnull public String name() {
      return this.name;
    }

    @Nullable public String first_name() {
      return this.first_name;
    }

    @Nullable public String last_name() {
      return this.last_name;
    }

    @Nullable public Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Leader{"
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Leader) {
        Leader that = (Leader) o;
        // name, like __typename, is compared without a null check because the mapper reads it as
        // non-optional.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
         && (this.avatar_urls == null ? that.avatar_urls == null : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Leader> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Leader map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        // No cast is applied, so whatever object the custom type conversion returned is stored as
        // is.
        final Object avatar_urls = reader.read(fields[5]);
        return new Leader(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * A mutable builder. Any value left unset stays null and is sent as a null variable.
   */
  public static final class Builder {
    @Nullable private Integer follower_id;

    @Nullable private Integer page;

    /**
     * Package-private; outside callers obtain a Builder through GetFollowing.builder().
     */
    Builder() {
    }

    public Builder follower_id(@Nullable Integer follower_id) {
      this.follower_id = follower_id;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    /**
     * Each call creates a new query from the current values, so one builder can produce several
     * queries, for example one per page.
     */
    public GetFollowing build() {
      return new GetFollowing(follower_id, page);
    }
  }
}
