/*
 * Describes one GraphQL search for profiles and turns its response into immutable value objects,
 * using the Apollo Android runtime. A caller builds a SearchProfile, directly or through Builder,
 * which packs the query text, page and limit into Variables. The runtime sends queryDocument()
 * with valueMap() and then calls responseFieldMapper(). Data.Mapper reads search_profile, and each
 * nested Mapper reads its own fields by array index, handing sub-objects to the child mapper it
 * holds: Search_profile to Pagination and a list of Result, and each Result to Avatar_url and
 * User_info. Each value class caches its toString and hashCode after first use, which relies on
 * all of its fields being final.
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

public final class SearchProfile implements Query<SearchProfile.Data, SearchProfile.Data, SearchProfile.Variables> {
  /**
   * Holds the same text as QUERY_DOCUMENT, and queryDocument() returns QUERY_DOCUMENT. The search
   * type is fixed to "profile" inside the text, so only query, page and limit vary from one
   * request to the next.
   */
  public static final String OPERATION_DEFINITION = "query SearchProfile($query: String!, $page: Int, $limit: Int) {\n"
          + "  search_profile(type: \"profile\", query: $query, page: $page, limit: $limit) {\n"
          + "    __typename\n"
          + "    pagination {\n"
          + "      __typename\n"
          + "      total_items\n"
          + "      total_pages\n"
          + "    }\n"
          + "    result {\n"
          + "      __typename\n"
          + "      ID\n"
          + "      user_nicename\n"
          + "      user_email\n"
          + "      user_url\n"
          + "      user_registered\n"
          + "      user_status\n"
          + "      display_name\n"
          + "      company_profile\n"
          + "      avatar_url {\n"
          + "        __typename\n"
          + "        url\n"
          + "      }\n"
          + "      user_info {\n"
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
   * The selection set here and the Mapper field arrays below describe the same shape. Changing one
   * without the other leaves a mapper asking for a field the server was never asked to send.
   */
  public static final String QUERY_DOCUMENT = "query SearchProfile($query: String!, $page: Int, $limit: Int) {\n"
        + "  search_profile(type: \"profile\", query: $query, page: $page, limit: $limit) {\n"
        + "    __typename\n"
        + "    pagination {\n"
        + "      __typename\n"
        + "      total_items\n"
        + "      total_pages\n"
        + "    }\n"
        + "    result {\n"
        + "      __typename\n"
        + "      ID\n"
        + "      user_nicename\n"
        + "      user_email\n"
        + "      user_url\n"
        + "      user_registered\n"
        + "      user_status\n"
        + "      display_name\n"
        + "      company_profile\n"
        + "      avatar_url {\n"
        + "        __typename\n"
        + "        url\n"
        + "      }\n"
        + "      user_info {\n"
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
   * Fixed name returned by name(); this one anonymous instance is shared by every SearchProfile.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchProfile";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final Variables variables;

  /**
   * page and limit may be null and are passed through unchanged; they still become entries in the
   * variables map, with null values.
   */
  public SearchProfile(@Nonnull String query, @Nullable Integer page, @Nullable Integer limit) {
    // Rejects a null query before Variables is built, because the operation declares $query as
    // String!.
    Utils.checkNotNull(query, "query == null");
    variables = new Variables(query, page, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the operation's data type and its wrapped type, so the mapped value is
   * returned as is.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper, with its own chain of child mappers, is created on each call rather than
    // shared.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Lets callers set values one at a time instead of using the constructor; page and limit stay
   * null when their setters are never called.
   */
  public static  Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three arguments. Each setter returns the same Builder so calls can be chained,
   * and nothing is checked until build().
   */
  public static final class Builder {
    /**
     * Starts null despite the annotation; build() refuses to go on until query(...) has set it.
     */
    private @Nonnull String query;

    private @Nullable Integer page;

    private @Nullable Integer limit;

    Builder() {
    }

    public Builder query(@Nonnull String query) {
      // No null check here, so a null query is caught only in build().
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

    public SearchProfile build() {
      // Checking here gives an IllegalStateException that names the builder field. Without it, the
      // constructor's own check would reject the null.
      if (query == null) {
        throw new IllegalStateException("query can't be null");
      }
      // Goes through the public constructor, which repeats the null check on query.
      return new SearchProfile(query, page, limit);
    }
  }

  /**
   * Immutable holder of the request arguments, exposed to the runtime through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String query;

    private final @Nullable Integer page;

    private final @Nullable Integer limit;

    /**
     * LinkedHashMap keeps the insertion order query, page, limit. transient keeps the map out of
     * Java serialization, while the three final fields above hold the same values.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String query,@Nullable Integer page,@Nullable Integer limit) {
      this.query = query;
      this.page = page;
      this.limit = limit;
      // These keys must match the $-variable names in the query text and the "variableName"
      // entries in Data.Mapper for the arguments to bind.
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

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change entries. A null page or limit
      // shows up as a key mapped to null.
      return Collections.unmodifiableMap(valueMap);
    }

  }

  /**
   * Root of the response. search_profile is null when the server returns no value for that field,
   * which Data.Mapper allows by marking the field optional.
   */
  public static class Data implements Operation.Data {
    private final @Nullable Search_profile search_profile;

    /**
     * Cache for toString(). volatile makes a string written by one thread visible to others; at
     * worst two threads build the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash result and so cannot itself mean "not
     * yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Search_profile search_profile) {
      this.search_profile = search_profile;
    }

    public @Nullable Search_profile search_profile() {
      return this.search_profile;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Built on the first call and reused afterwards, because search_profile is final.
      if ($toString == null) {
        $toString = "Data{"
          + "search_profile=" + search_profile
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
        // Two null search_profile values count as equal; otherwise the comparison is delegated to
        // Search_profile.equals.
        return ((this.search_profile == null) ? (that.search_profile == null) : this.search_profile.equals(that.search_profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the other classes: start at 1, multiply by 1000003, then XOR in each
        // field's hash, with null adding 0. With a null search_profile: 1 * 1000003 = 1000003,
        // then XOR 0 = 1000003. Overflow in the multiplication just wraps in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (search_profile == null) ? 0 : search_profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the response root into Data by reading its single field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the one search_profile object it reads.
       */
      final Search_profile.Mapper search_profileFieldMapper = new Search_profile.Mapper();

      /**
       * Describes search_profile by response name, field name, arguments and optional flag (true).
       * Entries of kind Variable name the operation variable to substitute, so they must match the
       * keys in Variables. "type" is the literal argument "profile", the same as in the query
       * text.
       */
      final Field[] fields = {
        Field.forObject("search_profile","search_profile", new UnmodifiableMapBuilder<String, Object>(4)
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
          .put("type", "profile")
          .build(), true, new Field.ObjectReader<Search_profile>() {
          @Override
          public Search_profile read(ResponseReader reader) throws IOException {
            // Reading of the nested object is handed to the child mapper created above.
            return search_profileFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Index 0 is the only entry in fields; null here means search_profile was absent or null
        // in the response.
        final Search_profile search_profile = reader.read(fields[0]);
        return new Data(search_profile);
      }
    }
  }

  /**
   * One search answer: the GraphQL type name, the paging totals and the list of matching profiles;
   * either of the last two may be null.
   */
  public static class Search_profile {

    /**
     * Same lazy caching as in Data; all three data fields are final, so the cached string and hash
     * stay tied to the values they were built from.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    /**
     * Elements keep the order in which the reader yields them. List.equals compares element by
     * element in that order, so the same profiles in a different order are not equal.
     */
    @Nullable
    private final List<Result> result;

    public Search_profile(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search_profile{"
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
      if (o instanceof Search_profile) {
        Search_profile that = (Search_profile) o;
        // __typename is dereferenced without a null check, so equals and hashCode rely on its
        // @Nonnull contract; the mapper reads it as a non-optional field.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once over three fields. result's hash covers every Result in list order and is
      // fixed at the first call.
      if (!$hashCodeMemoized) {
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

    /**
     * Reads the three fields in array order and passes the nested ones to the two child mappers it
     * holds.
     */
    public static final class Mapper implements ResponseFieldMapper<Search_profile> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * map() uses positions 0 to 2 directly. Reordering this array without updating map() would
       * assign values to the wrong locals or fail the casts the generic read performs.
       */
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forObject("pagination","pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result","result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            // Called once for each element of the result list, so one Result.Mapper serves every
            // item.
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Search_profile map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        // Null when result is absent or null, since the field is marked optional.
        final List<Result> result = reader.read(fields[2]);
        return new Search_profile(__typename, pagination, result);
      }
    }
  }

  /**
   * Totals for the search. Both counts are primitive int, unlike the nullable Integer fields of
   * Result.
   */
  public static class Pagination {

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * Taken as sent by the server; no relation between total_items and total_pages is checked
     * here.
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

    @SuppressWarnings("unchecked")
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
        // The ints are compared by value; __typename must be non-null for this call to work.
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
        // ints are XORed in directly. For example, with total_items 5 (binary 101), this step
        // flips bits 0 and 2 of the running h before the next multiply.
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      /**
       * Both counts are non-optional (false), matching the primitive fields they fill.
       */
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("total_items","total_items", null, false),
        Field.forInt("total_pages","total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // reader.read returns a boxed Integer that is unboxed into int here; a null value would
        // throw NullPointerException at this assignment.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One matching profile. Everything except __typename may be null, including the two nested
   * objects. ID and user_status are boxed Integer, so a missing number stays null instead of
   * becoming 0.
   */
  public static class Result {

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * An Integer here, whereas User_info.id is a String.
     */
    @Nullable
    private final Integer ID;

    @Nullable
    private final String user_nicename;

    @Nullable
    private final String user_email;

    @Nullable
    private final String user_url;

    /**
     * Kept as the raw string from the response; this class does no date parsing.
     */
    @Nullable
    private final String user_registered;

    @Nullable
    private final Integer user_status;

    @Nullable
    private final String display_name;

    @Nullable
    private final String company_profile;

    @Nullable
    private final Avatar_url avatar_url;

    @Nullable
    private final User_info user_info;

    public Result(@Nonnull String __typename, @Nullable Integer ID, @Nullable String user_nicename,
        @Nullable String user_email, @Nullable String user_url, @Nullable String user_registered,
        @Nullable Integer user_status, @Nullable String display_name, @Nullable String company_profile,
        @Nullable Avatar_url avatar_url, @Nullable User_info user_info) {
      this.__typename = __typename;
      this.ID = ID;
      this.user_nicename = user_nicename;
      this.user_email = user_email;
      this.user_url = user_url;
      this.user_registered = user_registered;
      this.user_status = user_status;
      this.display_name = display_name;
      this.company_profile = company_profile;
      this.avatar_url = avatar_url;
      this.user_info = user_info;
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
    public String user_nicename() {
      return this.user_nicename;
    }

    @Nullable
    public String user_email() {
      return this.user_email;
    }

    @Nullable
    public String user_url() {
      return this.user_url;
    }

    @Nullable
    public String user_registered() {
      return this.user_registered;
    }

    @Nullable
    public Integer user_status() {
      return this.user_status;
    }

    @Nullable
    public String display_name() {
      return this.display_name;
    }

    @Nullable
    public String company_profile() {
      return this.company_profile;
    }

    @Nullable
    public Avatar_url avatar_url() {
      return this.avatar_url;
    }

    @Nullable
    public User_info user_info() {
      return this.user_info;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "ID=" + ID + ", "
          + "user_nicename=" + user_nicename + ", "
          + "user_email=" + user_email + ", "
          + "user_url=" + user_url + ", "
          + "user_registered=" + user_registered + ", "
          + "user_status=" + user_status + ", "
          + "display_name=" + display_name + ", "
          + "company_profile=" + company_profile + ", "
          + "avatar_url=" + avatar_url + ", "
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
      if (o instanceof Result) {
        Result that = (Result) o;
        // Eleven fields compared in declaration order. Each nullable field treats two nulls as
        // equal, and evaluation stops at the first mismatch.
        return this.__typename.equals(that.__typename)
         && ((this.ID == null) ? (that.ID == null) : this.ID.equals(that.ID))
         && ((this.user_nicename == null) ? (that.user_nicename == null) : this.user_nicename.equals(that.user_nicename))
         && ((this.user_email == null) ? (that.user_email == null) : this.user_email.equals(that.user_email))
         && ((this.user_url == null) ? (that.user_url == null) : this.user_url.equals(that.user_url))
         && ((this.user_registered == null) ? (that.user_registered == null) : this.user_registered.equals(that.user_registered))
         && ((this.user_status == null) ? (that.user_status == null) : this.user_status.equals(that.user_status))
         && ((this.display_name == null) ? (that.display_name == null) : this.display_name.equals(that.display_name))
         && ((this.company_profile == null) ? (that.company_profile == null) : this.company_profile.equals(that.company_profile))
         && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same multiply-then-XOR step is applied eleven times. Field order matters: swapping
        // the positions of two fields changes the result even when their values are the same.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (ID == null) ? 0 : ID.hashCode();
        h *= 1000003;
        h ^= (user_nicename == null) ? 0 : user_nicename.hashCode();
        h *= 1000003;
        h ^= (user_email == null) ? 0 : user_email.hashCode();
        h *= 1000003;
        h ^= (user_url == null) ? 0 : user_url.hashCode();
        h *= 1000003;
        h ^= (user_registered == null) ? 0 : user_registered.hashCode();
        h *= 1000003;
        h ^= (user_status == null) ? 0 : user_status.hashCode();
        h *= 1000003;
        h ^= (display_name == null) ? 0 : display_name.hashCode();
        h *= 1000003;
        h ^= (company_profile == null) ? 0 : company_profile.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      /**
       * Eleven descriptors whose positions 0 to 10 match the reads in map(); only __typename is
       * non-optional (false).
       */
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("ID","ID", null, true),
        Field.forString("user_nicename","user_nicename", null, true),
        Field.forString("user_email","user_email", null, true),
        Field.forString("user_url","user_url", null, true),
        Field.forString("user_registered","user_registered", null, true),
        Field.forInt("user_status","user_status", null, true),
        Field.forString("display_name","display_name", null, true),
        Field.forString("company_profile","company_profile", null, true),
        Field.forObject("avatar_url","avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
          @Override
          public Avatar_url read(ResponseReader reader) throws IOException {
            // One Avatar_url.Mapper, reused for every Result this mapper reads.
            return avatar_urlFieldMapper.map(reader);
          }
        }),
        Field.forObject("user_info","user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // forInt yields an Integer that may be null. It stays boxed here, unlike in Pagination.
        final Integer ID = reader.read(fields[1]);
        final String user_nicename = reader.read(fields[2]);
        final String user_email = reader.read(fields[3]);
        final String user_url = reader.read(fields[4]);
        final String user_registered = reader.read(fields[5]);
        final Integer user_status = reader.read(fields[6]);
        final String display_name = reader.read(fields[7]);
        final String company_profile = reader.read(fields[8]);
        final Avatar_url avatar_url = reader.read(fields[9]);
        final User_info user_info = reader.read(fields[10]);
        return new Result(__typename, ID, user_nicename, user_email, user_url, user_registered, user_status, display_name, company_profile, avatar_url, user_info);
      }
    }
  }

  /**
   * Wraps a single nullable url string together with its type name.
   */
  public static class Avatar_url {

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String url;

    public Avatar_url(@Nonnull String __typename, @Nullable String url) {
      this.__typename = __typename;
      this.url = url;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String url() {
      return this.url;
    }

    @SuppressWarnings("unchecked")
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("url","url", null, true)
      };

      @Override
      public Avatar_url map(ResponseReader reader) throws IOException {
        // Reads __typename first and url second, matching the array; url may be null.
        final String __typename = reader.read(fields[0]);
        final String url = reader.read(fields[1]);
        return new Avatar_url(__typename, url);
      }
    }
  }

  /**
   * Author details. name is the only field besides __typename declared non-null, and avatar_urls
   * is an untyped value produced through a custom scalar.
   */
  public static class User_info {

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    /**
     * Held as Object because its value comes through CustomType.AVATARURL; that object's own
     * equals and hashCode decide how two User_info instances compare.
     */
    @Nullable
    private final Object avatar_urls;

    public User_info(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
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

    @SuppressWarnings("unchecked")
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
        // name is compared without a null check, like __typename, relying on its @Nonnull contract
        // and its non-optional read in the mapper.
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        // name is hashed directly, so a null name would throw here just as in equals.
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

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("id","id", null, true),
        Field.forString("name","name", null, false),
        Field.forString("first_name","first_name", null, true),
        Field.forString("last_name","last_name", null, true),
        Field.forCustomType("avatar_urls","avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        // Stored as the reader returns it, with no further conversion in this class.
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }
}
