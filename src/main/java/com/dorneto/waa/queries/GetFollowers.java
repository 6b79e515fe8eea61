/*
 * Defines a read-only GraphQL query that fetches one page of a leader's followers, and turns the
 * response into immutable value objects. Callers create the operation through the constructor or
 * the Builder; its Variables hold leader_id and page, which the query text references by name. To
 * parse a response, Data.Mapper reads the top-level followers object, then hands nested objects to
 * the Followers, Pagination, Result and Follower mappers in turn. Each value class computes its
 * toString and hashCode on first use and caches them in volatile fields.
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

/**
 * Data serves both as the raw response type and as the wrapped type, so wrapData has nothing to
 * convert.
 */
public final class GetFollowers implements Query<GetFollowers.Data, GetFollowers.Data, GetFollowers.Variables> {
  /**
   * The page size is fixed in the text as limit 999, so callers can only choose leader_id and
   * page; any field added here also needs a Field entry and a read in the matching Mapper.
   */
  public static final String OPERATION_DEFINITION = "query GetFollowers($leader_id: Int, $page: Int) {\n"
      + "  followers: followers(leader_id: $leader_id, page: $page, limit: 999) {\n"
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
      + "      follower {\n"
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
   * Sent as-is with no fragments appended, so the document is just the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * The name must stay equal to the operation name declared in OPERATION_DEFINITION, since both
   * identify the same operation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowers";
    }
  };

  /**
   * Fixed at construction time; there is no setter, so a different leader or page needs a new
   * GetFollowers instance.
   */
  private final GetFollowers.Variables variables;

  /**
   * Both arguments may be null. A null is still stored under its key in the variables map rather
   * than being left out.
   */
  public GetFollowers(@Nullable Integer leader_id, @Nullable Integer page) {
    variables = new GetFollowers.Variables(leader_id, page);
  }

  @Override
  public GetFollowers.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFollowers.Data> responseFieldMapper() {
    // Each call returns a fresh mapper tree; the nested mappers are created as fields of each
    // parent mapper.
    return new GetFollowers.Data.Mapper();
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
  public GetFollowers.Data wrapData(GetFollowers.Data data) {
    return data;
  }

  /**
   * Keeps the operation's arguments both as typed fields, for the accessors, and as a
   * name-to-value map, for valueMap().
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so entries always come out as leader_id then page. It
     * accepts null values, so both keys are present even when unset. It is transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final Integer leader_id;

    @Nullable
    private final Integer page;

    Variables(@Nullable Integer leader_id, @Nullable Integer page) {
      this.leader_id = leader_id;
      this.page = page;
      // These keys must match the $leader_id and $page variable names in the query text, and the
      // variableName entries in Data.Mapper's argument map.
      this.valueMap.put("leader_id", leader_id);
      this.valueMap.put("page", page);
    }

    @Nullable
    public Integer leader_id() {
      return leader_id;
    }

    @Nullable
    public Integer page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map rather than a copy, so callers cannot add or change
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. followers is nullable, so a response without that object still produces
   * a Data instance whose followers() returns null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Together with $hashCodeMemoized this caches the hash. Because followers is final, a cached
     * value never goes stale. The flag is written after the value, so a reader that sees the flag
     * as true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nullable
    private final Followers followers;

    public Data(@Nullable Followers followers) {
      this.followers = followers;
    }

    @Nullable
    public Followers followers() {
      return this.followers;
    }

    @Override
    public String toString() {
      // Built lazily on first call and reused afterwards. Concurrent first calls may each build
      // the string, but all of them build the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "followers=" + followers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFollowers.Data) {
        GetFollowers.Data that = (GetFollowers.Data) o;
        // Two null followers count as equal; a null and a non-null never do.
        return ((this.followers == null) ? (that.followers == null) : this.followers.equals(that.followers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme as the other value classes. For example, with
      // followers null, h becomes 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003, and that
      // value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (followers == null) ? 0 : followers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single top-level field and delegates the nested object to a Followers.Mapper that
     * this instance owns.
     */
    public static final class Mapper implements ResponseFieldMapper<GetFollowers.Data> {
      final Followers.Mapper followersFieldMapper = new Followers.Mapper();

      /**
       * The argument map records limit as the literal string "999.0". leader_id and page are
       * entered as Variable references, to be resolved by name against the Variables map. The true
       * flag marks followers as optional.
       */
      final Field[] fields = {
        Field.forObject("followers", "followers", new UnmodifiableMapBuilder<String, Object>(3)
          .put("limit", "999.0")
          .put("leader_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "leader_id")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
        .build(), true, new Field.ObjectReader<Followers>() {
          @Override
          public Followers read(ResponseReader reader) throws IOException {
            return followersFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetFollowers.Data map(ResponseReader reader) throws IOException {
        // Index 0 is the only entry in fields; reading by position means any reordering of the
        // array must be matched here.
        final Followers followers = reader.read(fields[0]);
        return new GetFollowers.Data(followers);
      }
    }
  }

  /**
   * Wraps the paginated list: __typename is required, while pagination and result may each be
   * null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Followers {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    @Nullable
    private final List<Result> result;

    /**
     * Stores the list reference as given, without copying it, so later changes to a caller's list
     * would show through result().
     */
    public Followers(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Pagination pagination() {
      return this.pagination;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followers{"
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
      if (o instanceof Followers) {
        Followers that = (Followers) o;
        // __typename is compared directly, without a null check, because it is declared non-null.
        // The other two fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in declaration order; swapping the order of the steps would change
      // every hash value.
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

    /**
     * Reads the fields in the order they are declared in the array. It passes the nested
     * pagination object and each list element to its own child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Followers> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * forList applies the ObjectReader once per element, so each Result in the list is built by
       * resultFieldMapper.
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
      public Followers map(ResponseReader reader) throws IOException {
        // The reads use positions 0 to 2 of fields, which must match the array order above.
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Followers(__typename, pagination, result);
      }
    }
  }

  /**
   * Page counts for the followers list. Both counts are primitives, so neither one can be null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Pagination {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    /**
     * Stored as a primitive int, so a Pagination can never report a missing count.
     */
    private final int total_items;

    private final int total_pages;

    public Pagination(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    @Nonnull
    public String __typename() {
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
        // The counts are compared with ==, because they are primitives; only __typename needs
        // equals.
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
        // The int counts are xored in directly, without calling hashCode, which for an Integer
        // would return the same value.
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
       * All three fields are marked non-optional. The two counts are also unboxed into int in
       * map(), so a usable response must supply both of them.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // The value read here is assigned to an int, so it is unboxed, which means it has to be
        // present.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One follow relation: its own id, the two user ids it links, and the nested follower profile.
   * Everything except __typename may be null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Result {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer id;

    @Nullable
    private final Integer leader_id;

    @Nullable
    private final Integer follower_id;

    @Nullable
    private final Follower follower;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer leader_id,
        @Nullable Integer follower_id, @Nullable Follower follower) {
      this.__typename = __typename;
      this.id = id;
      this.leader_id = leader_id;
      this.follower_id = follower_id;
      this.follower = follower;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Nullable
    public Integer leader_id() {
      return this.leader_id;
    }

    @Nullable
    public Integer follower_id() {
      return this.follower_id;
    }

    @Nullable
    public Follower follower() {
      return this.follower;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "leader_id=" + leader_id + ", "
          + "follower_id=" + follower_id + ", "
          + "follower=" + follower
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
        // Every nullable field uses the same rule: both null counts as equal, and otherwise equals
        // decides.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.leader_id == null) ? (that.leader_id == null) : this.leader_id.equals(that.leader_id))
         && ((this.follower_id == null) ? (that.follower_id == null) : this.follower_id.equals(that.follower_id))
         && ((this.follower == null) ? (that.follower == null) : this.follower.equals(that.follower));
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
        h ^= (leader_id == null) ? 0 : leader_id.hashCode();
        h *= 1000003;
        h ^= (follower_id == null) ? 0 : follower_id.hashCode();
        h *= 1000003;
        h ^= (follower == null) ? 0 : follower.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one list element into a Result, delegating the nested follower object to
     * followerFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Follower.Mapper followerFieldMapper = new Follower.Mapper();

      /**
       * The id, leader_id and follower_id fields are read as Integers here, while Follower.Mapper
       * reads its own id as a String.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("leader_id", "leader_id", null, true),
        Field.forInt("follower_id", "follower_id", null, true),
        Field.forObject("follower", "follower", null, true, new Field.ObjectReader<Follower>() {
          @Override
          public Follower read(ResponseReader reader) throws IOException {
            return followerFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        // Reads positions 0 to 4 in the same order as the fields array; the values are then passed
        // to the constructor in that same order.
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final Integer leader_id = reader.read(fields[2]);
        final Integer follower_id = reader.read(fields[3]);
        final Follower follower = reader.read(fields[4]);
        return new Result(__typename, id, leader_id, follower_id, follower);
      }
    }
  }

  /**
   * A follower's profile. __typename and name are declared non-null; id, first_name, last_name and
   * avatar_urls may be null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Follower {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    /**
     * A String here, unlike the Integer ids in Result, because the mapper reads this field with
     * forString.
     */
    @Nullable
    private final String id;

    @Nonnull
    private final String name;

    @Nullable
    private final String first_name;

    @Nullable
    private final String last_name;

    /**
     * Held as a plain Object produced by the AVATARURL custom-type mapping. Equality and hashing
     * therefore depend on that object's own equals and hashCode.
     */
    @Nullable
    private final Object avatar_urls;

    public Follower(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name,
        @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.avatar_urls = avatar_urls;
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

    @Nullable
    public Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Follower{"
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
      if (o instanceof Follower) {
        Follower that = (Follower) o;
        // Both name and __typename are compared without null checks, since the constructor's
        // contract marks them non-null.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<Follower> {
      /**
       * Only __typename and name are non-optional. The last entry goes through a custom-type
       * Field, so its value is decoded using CustomType.AVATARURL rather than as a plain scalar.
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
      public Follower map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        // The result is kept as Object, so callers must cast it themselves to the type that the
        // AVATARURL mapping produces.
        final Object avatar_urls = reader.read(fields[5]);
        return new Follower(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * Collects the optional variables one at a time before creating the query; anything not set
   * stays null.
   */
  @SuppressWarnings("CanBeFinal")
  public static final class Builder {
    @Nullable
    private Integer leader_id;

    @Nullable
    private Integer page;

    /**
     * The constructor has package-level access, so outside code obtains a Builder through
     * GetFollowers.builder().
     */
    Builder() {
    }

    public Builder leader_id(@Nullable Integer leader_id) {
      this.leader_id = leader_id;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    /**
     * Each call builds a new, independent GetFollowers from the current values, so one builder can
     * produce several queries, for example one per page.
     */
    public GetFollowers build() {
      return new GetFollowers(leader_id, page);
    }
  }
}
