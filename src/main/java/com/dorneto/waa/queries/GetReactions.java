/*
 * Defines one GraphQL query that fetches a page of reactions for an activity, optionally narrowed
 * to one smiley, and parses the response into immutable value objects. A caller builds it through
 * the constructor or Builder, and both pack page, act_id and smiley_id into Variables. The Apollo
 * client sends queryDocument() together with valueMap(). Parsing runs top-down: Data.Mapper hands
 * the activity_reactions object to Reactions.Mapper, which delegates to Pagination.Mapper and, for
 * each list element, to Result.Mapper and then User.Mapper. Every value class caches its toString
 * and hash code after the first call.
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

public final class GetReactions implements Query<GetReactions.Data, GetReactions.Data, GetReactions.Variables> {
  /**
   * The response is aliased as reactions, while the server field is activity_reactions, and
   * Data.Mapper's Field carries the same pair of names. limit is fixed at 999 in this text. Every
   * nested selection asks for __typename, which each mapper reads first as a non-optional field.
   */
  public static final String OPERATION_DEFINITION = "query GetReactions($page: Int!, $act_id: Int!, $smiley_id: String) {\n" +
      "  reactions: activity_reactions(limit: 999, page: $page, filter: {activity_id: $act_id, smiley_id: $smiley_id}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      total_items\n" +
      "      total_pages\n" +
      "    }\n" +
      "    result {\n" +
      "      __typename\n" +
      "      id\n" +
      "      user_id\n" +
      "      smiley_id\n" +
      "      user {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        first_name\n" +
      "        last_name\n" +
      "        avatar_urls\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * The document sent is exactly the operation definition, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every query object, and its name matches the operation name in the
   * query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetReactions";
    }
  };

  private final GetReactions.Variables variables;

  /**
   * page and act_id are primitives because the query declares them Int!. smiley_id may be null,
   * and it still becomes an entry in the variable map.
   */
  public GetReactions(int page, int act_id, @Nullable String smiley_id) {
    variables = new GetReactions.Variables(page, act_id, smiley_id);
  }

  @Override
  public GetReactions.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetReactions.Data> responseFieldMapper() {
    // A new mapper tree is built on each call. The mappers hold only Field arrays and child
    // mappers, so no parse state carries over between responses.
    return new GetReactions.Data.Mapper();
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
  public GetReactions.Data wrapData(GetReactions.Data data) {
    // The parsed data and the wrapped data are the same type, so the value is returned unchanged.
    return data;
  }

  /**
   * A user attached to one reaction. Only __typename and name are non-null, matching the two
   * non-optional Fields in Mapper.
   */
  public static class User {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nonnull
    private final String name;

    @Nullable
    private final String first_name;

    @Nullable
    private final String last_name;

    @Nullable
    private final Object avatar_urls;

    /**
     * $toString and the two hash fields are lazy caches. volatile makes a value written by one
     * thread visible to the others, and a race only recomputes the same value because every data
     * field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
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
      // Built once and then reused, since the final fields mean the text cannot change afterwards.
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
        // __typename and name are compared directly because they are non-null. Each nullable field
        // treats two nulls as equal. For avatar_urls the result depends on the equals of whatever
        // class the custom-type adapter produced.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
         && (this.avatar_urls == null ? that.avatar_urls == null : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because a computed hash can legitimately be 0, so 0 cannot serve
      // as the "not computed yet" marker.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in the next field's
        // hash, with null counting as 0. Because of this, field order matters. The first step
        // gives h = 1000003 ^ __typename.hashCode().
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
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * map() reads these Fields by index, so their order must match the reads below. The fourth
       * argument marks a Field optional, which leaves only __typename and name required.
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
      public User map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        // Read through the AVATARURL custom-type Field, so the value is whatever the client's
        // adapter for that type returns. This is why it is typed as Object.
        final Object avatar_urls = reader.read(fields[5]);
        return new User(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * One reaction row. The ids are nullable Integers read with forInt, and user holds the nested
   * User, or null when the response has none.
   */
  public static class Result {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer id;

    @Nullable
    private final Integer user_id;

    @Nullable
    private final Integer smiley_id;

    @Nullable
    private final User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer user_id, @Nullable Integer smiley_id, @Nullable User user) {
      this.__typename = __typename;
      this.id = id;
      this.user_id = user_id;
      this.smiley_id = smiley_id;
      this.user = user;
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
    public Integer user_id() {
      return this.user_id;
    }

    @Nullable
    public Integer smiley_id() {
      return this.smiley_id;
    }

    @Nullable
    public User user() {
      return this.user;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_id=" + user_id + ", "
          + "smiley_id=" + smiley_id + ", "
          + "user=" + user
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
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
         && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
         && (this.user == null ? that.user == null : this.user.equals(that.user));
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
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (smiley_id == null) ? 0 : smiley_id.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * One User.Mapper is shared by every read of the user field. This works because a mapper
       * keeps no state between calls.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forObject("user", "user", null, true, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final Integer user_id = reader.read(fields[2]);
        final Integer smiley_id = reader.read(fields[3]);
        // fields[4] is an object Field, so the reader calls the ObjectReader above, which returns
        // the User built by userFieldMapper. The result may be null.
        final User user = reader.read(fields[4]);
        return new Result(__typename, id, user_id, smiley_id, user);
      }
    }
  }

  /**
   * Page metadata. total_items and total_pages are primitives because the mapper declares both
   * Fields non-optional.
   */
  public static class Pagination {
    @Nonnull
    private final String __typename;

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
        // An int goes in as its own value. For example, total_items = 5 XORs exactly 5 into the
        // multiplied running hash.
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
        final String __typename = reader.read(fields[0]);
        // The reader's boxed Integer is unboxed here. If a null value were ever returned, this
        // line would throw NullPointerException.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One page of results: pagination metadata plus the reaction rows. Both are nullable, so each
   * must be checked before use.
   */
  public static class Reactions {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    /**
     * Stored exactly as the reader produced it, with no copy. Equality and hashing therefore
     * follow List semantics, which depend on element order.
     */
    @Nullable
    private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Reactions(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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
        $toString = "Reactions{"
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
      if (o instanceof Reactions) {
        Reactions that = (Reactions) o;
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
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
        // List.hashCode combines element hashes in order, so it reuses each Result's cached hash.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reactions> {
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
          // Called once for each element of result, so every row becomes a Result built by the
          // shared resultFieldMapper.
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Reactions map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Reactions(__typename, pagination, result);
      }
    }
  }

  /**
   * Root of a parsed response. reactions is null when the response carries no activity_reactions
   * object.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Reactions reactions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Reactions reactions) {
      this.reactions = reactions;
    }

    @Nullable
    public Reactions reactions() {
      return this.reactions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reactions=" + reactions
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
        return (this.reactions == null ? that.reactions == null : this.reactions.equals(that.reactions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reactions == null) ? 0 : reactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Reactions.Mapper reactionsFieldMapper = new Reactions.Mapper();

      /**
       * This argument map mirrors the query text. Entries with kind Variable name a variable whose
       * value comes from Variables, while limit is a literal. Renaming a variable or changing the
       * limit in OPERATION_DEFINITION means changing it here too.
       */
      final Field[] fields = {
        Field.forObject("reactions", "activity_reactions", new UnmodifiableMapBuilder<String, Object>(3)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("activity_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "act_id")
            .build())
            .put("smiley_id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "smiley_id")
            .build())
          .build())
          .put("limit", "999.0")
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
        .build(), true, new Field.ObjectReader<Reactions>() {
          @Override
          public Reactions read(ResponseReader reader) throws IOException {
            return reactionsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // A missing reactions object is passed through as null, which Data accepts.
        final Reactions reactions = reader.read(fields[0]);
        return new Data(reactions);
      }
    }
  }

  /**
   * Any field not set keeps its Java default, so page and act_id become 0 and smiley_id stays
   * null. build() does not check that any of them were set. Each setter returns this, so calls can
   * be chained.
   */
  public static final class Builder {
    private int page;

    private int act_id;

    @Nullable
    private String smiley_id;

    /**
     * Package-private, so code outside the package gets a Builder only through
     * GetReactions.builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder act_id(int act_id) {
      this.act_id = act_id;
      return this;
    }

    public Builder smiley_id(@Nullable String smiley_id) {
      this.smiley_id = smiley_id;
      return this;
    }


    public GetReactions build() {
      return new GetReactions(page, act_id, smiley_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int act_id;

    @Nullable
    private final String smiley_id;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps the order page,
     * act_id, smiley_id, and a null smiley_id is stored as a key with a null value rather than
     * left out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int act_id, @Nullable String smiley_id) {
      this.page = page;
      this.act_id = act_id;
      this.smiley_id = smiley_id;
      this.valueMap.put("page", page);
      this.valueMap.put("act_id", act_id);
      this.valueMap.put("smiley_id", smiley_id);
    }

    public int page() {
      return page;
    }

    public int act_id() {
      return act_id;
    }

    @Nullable
    public String smiley_id() {
      return smiley_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, not a copy. Callers can read the variables but
      // cannot add, remove or replace any through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
