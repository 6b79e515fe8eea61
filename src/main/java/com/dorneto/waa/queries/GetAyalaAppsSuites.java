/*
 * Defines a GraphQL query for a paged list of app-suite entries and turns its response into
 * immutable Java objects through the Apollo client API. A caller builds the query with a required
 * page number and an optional page size, which Variables exposes by name to the client; the query
 * text declares the same two variables. When a response arrives, the client asks
 * responseFieldMapper for a Data.Mapper, which reads the top-level field and hands nested objects
 * down to the Ayala_apps_suites, Pagination and Result mappers in turn. Each value class caches
 * its toString and hashCode after first use, relying on its fields being final.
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

public final class GetAyalaAppsSuites implements Query<GetAyalaAppsSuites.Data, GetAyalaAppsSuites.Data, GetAyalaAppsSuites.Variables> {
  /**
   * The selection set here must stay in step with the Field arrays in the mappers below, since
   * each mapper reads exactly the fields listed at its level, __typename included. $page is
   * declared Int! so a value is always required, while $per_page may be omitted or null.
   */
  public static final String OPERATION_DEFINITION = "query GetAyalaAppsSuites($page: Int!, $per_page: Int) {\n"
      + "  ayala_apps_suites(page: $page, per_page: $per_page) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      android_link\n"
      + "      app_icon\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same text as OPERATION_DEFINITION; queryDocument returns this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Created once and shared by every instance, so name() hands back the same object on each call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAyalaAppsSuites";
    }
  };

  private final GetAyalaAppsSuites.Variables variables;

  /**
   * The variables are fixed at construction and have no setter, so asking for another page means
   * building a new query object, for example through builder().
   */
  public GetAyalaAppsSuites(int page, @Nullable Integer per_page) {
    variables = new GetAyalaAppsSuites.Variables(page, per_page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed data is passed through
   * unchanged.
   */
  @Override
  public GetAyalaAppsSuites.Data wrapData(GetAyalaAppsSuites.Data data) {
    return data;
  }

  @Override
  public GetAyalaAppsSuites.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper, with its own chain of nested mappers, is created on every call.
   */
  @Override
  public ResponseFieldMapper<GetAyalaAppsSuites.Data> responseFieldMapper() {
    return new GetAyalaAppsSuites.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fields start at Java defaults, so build() without page(...) sends page 0 and without
   * per_page(...) sends null. Setters return this for chaining, and build() may be called more
   * than once, each time producing a separate query.
   */
  public static final class Builder {
    private int page;

    private @Nullable Integer per_page;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Passing null here leaves the page size unset in the request variables.
     */
    public Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public GetAyalaAppsSuites build() {
      return new GetAyalaAppsSuites(page, per_page);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map the client reads variables from; LinkedHashMap keeps page before per_page in
     * insertion order. It is transient, so Java serialization skips it and writes only the two
     * typed fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @Nullable Integer per_page;

    Variables(int page, @Nullable Integer per_page) {
      this.page = page;
      this.per_page = per_page;
      this.valueMap.put("page", page);
      // per_page is stored even when null, so the key "per_page" is always present, with a null
      // value rather than missing.
      this.valueMap.put("per_page", per_page);
    }

    public int page() {
      return page;
    }

    public @Nullable Integer per_page() {
      return per_page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * One entry of the result list; only __typename is required, and each of the other four strings
   * may be null when the response omits or nulls it.
   */
  public static class Result {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String title;

    @Nullable
    private final String android_link;

    @Nullable
    private final String app_icon;

    /**
     * Filled on the first toString call and reused after; because all data fields are final, the
     * cached text never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written only after $hashCode; as both are volatile, a thread that sees true also sees the
     * stored hash. Two threads calling hashCode first at the same time may both compute it, but
     * they store the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable String id, @Nullable String title,
        @Nullable String android_link, @Nullable String app_icon) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.android_link = android_link;
      this.app_icon = app_icon;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    @Nullable
    public String title() {
      return this.title;
    }

    @Nullable
    public String android_link() {
      return this.android_link;
    }

    @Nullable
    public String app_icon() {
      return this.app_icon;
    }

    @Override
    public String toString() {
      // The string is built at most once per thread race and then returned from the cache.
      if (this.$toString == null) {
        this.$toString = "Result{"
                         + "__typename=" + this.__typename + ", "
                         + "id=" + this.id + ", "
                         + "title=" + this.title + ", "
                         + "android_link=" + this.android_link + ", "
                         + "app_icon=" + this.app_icon
                         + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also rejects null, so equals(null) falls through to false.
      if (o instanceof GetAyalaAppsSuites.Result) {
        GetAyalaAppsSuites.Result that = (GetAyalaAppsSuites.Result) o;
        // Each nullable field is compared null-aware: two nulls count as equal, and a null never
        // equals a non-null string.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.android_link == null ? that.android_link == null : this.android_link.equals(that.android_link))
         && (this.app_icon == null ? that.app_icon == null : this.app_icon.equals(that.app_icon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, so field
        // order changes the result and a null field contributes 0. Overflow in the multiplications
        // wraps under Java int arithmetic, keeping h in int range.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (android_link == null) ? 0 : android_link.hashCode();
        h *= 1000003;
        h ^= (app_icon == null) ? 0 : app_icon.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAyalaAppsSuites.Result> {
      /**
       * The last argument of each Field marks whether the value may be absent: __typename is read
       * as required, the other four as optional. map reads these entries by index, so reordering
       * them would shift which value lands in which constructor argument.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("android_link", "android_link", null, true),
        Field.forString("app_icon", "app_icon", null, true)
      };

      @Override
      public GetAyalaAppsSuites.Result map(ResponseReader reader) throws IOException {
        // Values are read in array order and passed straight to the constructor in the same order.
        String __typename = reader.read(fields[0]);
        String id = reader.read(fields[1]);
        String title = reader.read(fields[2]);
        String android_link = reader.read(fields[3]);
        String app_icon = reader.read(fields[4]);
        return new GetAyalaAppsSuites.Result(__typename, id, title, android_link, app_icon);
      }
    }
  }

  public static class Pagination {
    @Nonnull
    private final String __typename;

    /**
     * Both counts are primitive ints and cannot be null; the mapper reads them as required fields.
     */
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
      if (this.$toString == null) {
        this.$toString = "Pagination{"
                         + "__typename=" + this.__typename + ", "
                         + "total_items=" + this.total_items + ", "
                         + "total_pages=" + this.total_pages
                         + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAyalaAppsSuites.Pagination) {
        GetAyalaAppsSuites.Pagination that = (GetAyalaAppsSuites.Pagination) o;
        // The counts are primitives and are compared with == rather than equals.
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The raw int counts are XORed in directly, with no hashCode call; for example total_items
        // 0 leaves the multiplied h unchanged.
        h ^= this.total_items;
        h *= 1000003;
        h ^= this.total_pages;
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAyalaAppsSuites.Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public GetAyalaAppsSuites.Pagination map(ResponseReader reader) throws IOException {
        String __typename = reader.read(fields[0]);
        int total_items = reader.read(fields[1]);
        int total_pages = reader.read(fields[2]);
        return new GetAyalaAppsSuites.Pagination(__typename, total_items, total_pages);
      }
    }
  }

  public static class Ayala_apps_suites {
    @Nonnull
    private final String __typename;

    @Nullable
    private final GetAyalaAppsSuites.Pagination pagination;

    /**
     * Entries keep the order of the response; equality and hashing of this list depend on that
     * order, because List.equals and List.hashCode are order-sensitive.
     */
    @Nullable
    private final List<GetAyalaAppsSuites.Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Ayala_apps_suites(@Nonnull String __typename,
        @Nullable GetAyalaAppsSuites.Pagination pagination,
        @Nullable List<GetAyalaAppsSuites.Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetAyalaAppsSuites.Pagination pagination() {
      return this.pagination;
    }

    @Nullable
    public List<GetAyalaAppsSuites.Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      // Nested values are rendered through their own cached toString, so the list prints as each
      // Result's text in order.
      if (this.$toString == null) {
        this.$toString = "Ayala_apps_suites{"
                         + "__typename=" + this.__typename + ", "
                         + "pagination=" + this.pagination + ", "
                         + "result=" + this.result
                         + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAyalaAppsSuites.Ayala_apps_suites) {
        GetAyalaAppsSuites.Ayala_apps_suites that = (GetAyalaAppsSuites.Ayala_apps_suites) o;
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAyalaAppsSuites.Ayala_apps_suites> {
      /**
       * Child mappers are created once per Ayala_apps_suites.Mapper and reused by the object
       * readers below for every nested object this mapper meets.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            // Delegates so that the pagination object is parsed with its own field list, including
            // its nested __typename.
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          // Called by the list field once per element, so each object in result becomes one Result
          // through the shared resultFieldMapper.
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetAyalaAppsSuites.Ayala_apps_suites map(ResponseReader reader) throws IOException {
        String __typename = reader.read(fields[0]);
        // The object reader in fields[1] has already run Pagination.Mapper, so the value arrives
        // as a typed Pagination, or null when absent.
        GetAyalaAppsSuites.Pagination pagination = reader.read(fields[1]);
        List<GetAyalaAppsSuites.Result> result = reader.read(fields[2]);
        return new GetAyalaAppsSuites.Ayala_apps_suites(__typename, pagination, result);
      }
    }
  }

  /**
   * Root of the parsed response; the only field is nullable, so a response without
   * ayala_apps_suites still yields a Data.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final GetAyalaAppsSuites.Ayala_apps_suites ayala_apps_suites;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAyalaAppsSuites.Ayala_apps_suites ayala_apps_suites) {
      this.ayala_apps_suites = ayala_apps_suites;
    }

    @Nullable
    public GetAyalaAppsSuites.Ayala_apps_suites ayala_apps_suites() {
      return this.ayala_apps_suites;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
                         + "ayala_apps_suites=" + this.ayala_apps_suites
                         + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAyalaAppsSuites.Data) {
        GetAyalaAppsSuites.Data that = (GetAyalaAppsSuites.Data) o;
        // Two Data objects are equal when both hold null or their nested objects are equal field
        // by field down to every Result.
        return (this.ayala_apps_suites == null ? that.ayala_apps_suites == null : this.ayala_apps_suites.equals(that.ayala_apps_suites));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with ayala_apps_suites null, h = 1 * 1000003 ^ 0 = 1000003, so every
        // empty Data shares that hash and also equals every other empty Data.
        h ^= (ayala_apps_suites == null) ? 0 : ayala_apps_suites.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAyalaAppsSuites.Data> {
      final Ayala_apps_suites.Mapper ayala_apps_suitesFieldMapper = new Ayala_apps_suites.Mapper();

      /**
       * The argument map marks page and per_page with kind Variable and the variable name to take
       * each value from, tying this field's arguments to the operation variables of the same
       * names.
       */
      final Field[] fields = {
        Field.forObject("ayala_apps_suites", "ayala_apps_suites", new UnmodifiableMapBuilder<String, Object>(2)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "per_page")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
          .build(), true, new Field.ObjectReader<Ayala_apps_suites>() {
          @Override
          public Ayala_apps_suites read(ResponseReader reader) throws IOException {
            return ayala_apps_suitesFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetAyalaAppsSuites.Data map(ResponseReader reader) throws IOException {
        // This single top-level read drives the whole nested parse through the chain of object
        // readers and child mappers.
        GetAyalaAppsSuites.Ayala_apps_suites ayala_apps_suites = reader.read(fields[0]);
        return new GetAyalaAppsSuites.Data(ayala_apps_suites);
      }
    }
  }
}
