/*
 * Defines a GraphQL query, built on the Apollo client API, that fetches categories filtered by an
 * optional parent id and ordered by optional order and orderby strings, along with the immutable
 * value types its response maps into. A caller creates an instance through Builder or the
 * constructor, which packs the three arguments into Variables. The client sends QUERY_DOCUMENT
 * with Variables.valueMap, then calls responseFieldMapper to turn the reply into Data. Data.Mapper
 * reads the categories object through Categories1.Mapper, which hands pagination to
 * Pagination.Mapper and each list element to Result.Mapper. Every value type caches its toString
 * and hashCode, which works because its data fields are final.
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

public final class Categories implements Query<Categories.Data, Categories.Data, Categories.Variables> {
  public static final String OPERATION_DEFINITION = "query Categories($parent: Int, $order: String, $orderby: String) {\n"
      + "  categories(parent: $parent, order: $order, orderby: $orderby) {\n"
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
      + "      parent\n"
      + "      selected_icon\n"
      + "      slug\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Text returned by queryDocument and sent to the server. Its variable names $parent, $order and
   * $orderby must match the keys put into Variables.valueMap and the variableName entries in
   * Data.Mapper, because the arguments are looked up by those names.
   */
  public static final String QUERY_DOCUMENT = "query Categories($parent: Int, $order: String, $orderby: String) {\n"
      + "  categories(parent: $parent, order: $order, orderby: $orderby) {\n"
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
      + "      parent\n"
      + "      selected_icon\n"
      + "      slug\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Fixed operation name shared by every instance; it matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Categories";
    }
  };

  private final Variables variables;

  /**
   * Any argument may be null; a null is still stored in the variables map under its key rather
   * than left out.
   */
  public Categories(@Nullable Integer parent, @Nullable String order, @Nullable String orderby) {
    variables = new Variables(parent, order, orderby);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response type and the wrapped type are the same here, so the parsed Data is handed back
   * unchanged.
   */
  @Override
  public Categories.Data wrapData(Categories.Data data) {
    return data;
  }

  @Override
  public Categories.Variables variables() {
    return variables;
  }

  /**
   * Builds a new mapper on each call, and each mapper allocates its own nested mappers and Field
   * arrays, so no parser state is shared between responses.
   */
  @Override
  public ResponseFieldMapper<Categories.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three query arguments twice: as typed fields and as a map keyed by name that the
   * client serializes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order parent, order, orderby. Marking it transient keeps
     * the map out of Java serialization, while the typed fields below remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    @Nullable private final Integer parent;

    @Nullable private final String order;

    @Nullable private final String orderby;

    Variables(@Nullable Integer parent, @Nullable String order, @Nullable String orderby) {
      this.parent = parent;
      this.order = order;
      this.orderby = orderby;
      this.valueMap.put("parent", parent);
      this.valueMap.put("order", order);
      this.valueMap.put("orderby", orderby);
    }

    @Nullable
    public Integer parent() {
      return parent;
    }

    @Nullable
    public String order() {
      return order;
    }

    @Nullable
    public String orderby() {
      return orderby;
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add or remove variables.
     * Entries whose value is null still appear as present keys.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response; categories is null when the server returns no categories object,
   * since that field is read as optional.
   */
  public static class Data implements Operation.Data {
    @Nullable private final Categories1 categories;

    /**
     * Cache for toString, built on first call from the immutable categories field, so if two
     * threads race to build it they produce equal strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Categories1 categories) {
      this.categories = categories;
    }

    @Nullable
    public Categories1 categories() {
      return this.categories;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories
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
        return ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-xor scheme as the other types: with categories null, h = 1 *
     * 1000003 ^ 0 = 1000003. The flag is written after the value, so a thread that sees the
     * volatile flag set also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Categories1.Mapper categories1FieldMapper = new Categories1.Mapper();

      /**
       * One entry per response field. The argument map names each argument's source as an
       * operation variable (kind Variable plus variableName) instead of a literal value, and true
       * marks categories as optional, so a null reply yields a null object.
       */
      final Field[] fields = {
          Field.forObject("categories", "categories", new UnmodifiableMapBuilder<String, Object>(3)
            .put("parent", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "parent")
              .build())
            .put("orderby", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "orderby")
              .build())
            .put("order", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "order")
              .build())
            .build(), true, new Field.ObjectReader<Categories1>() {
              @Override
              public Categories1 read(ResponseReader reader) throws IOException {
                return categories1FieldMapper.map(reader);
              }
            })
      };

      /**
       * Reads fields[0] through the reader, which calls back into the anonymous ObjectReader and
       * so into Categories1.Mapper for the nested object.
       */
      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Categories1 categories = (Categories1) reader.read(fields[0]);
        return new Data(categories);
      }
    }
  }

  /**
   * Body of the categories field: a typename, a pagination summary and the page of category rows;
   * pagination and the rows may be null.
   */
  public static class Categories1 {
    @Nonnull private final String __typename;

    @Nullable private final Pagination pagination;

    @Nullable private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Categories1(@Nonnull String __typename, @Nullable Pagination pagination,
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
        $toString = "Categories1{"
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
      if (o instanceof Categories1) {
        Categories1 that = (Categories1) o;
        // __typename is dereferenced without a null check, so equals relies on the mapper reading
        // the typename as required. Nullable members compare equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For three fields a, b and c the result is ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c,
      // where a null field counts as 0 and int overflow simply wraps.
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

    public static final class Mapper implements ResponseFieldMapper<Categories1> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Order matters because map reads by index: fields[0] is the typename, fields[1] the
       * pagination and fields[2] the result list. Only the typename is marked required.
       */
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
            @Override
            public Pagination read(ResponseReader reader) throws IOException {
              return paginationFieldMapper.map(reader);
            }
          }), Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
            @Override
            public Result read(ResponseReader reader) throws IOException {
              return resultFieldMapper.map(reader);
            }
          })
      };

      /**
       * Consumes the reader field by field in array order. The list read returns elements already
       * mapped through resultFieldMapper, and the raw List cast is unchecked.
       */
      @Override
      public Categories1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        final List<Result> result = (List) reader.read(fields[2]);
        return new Categories1(__typename, pagination, result);
      }
    }
  }

  /**
   * Page counters for the categories list; both counts are primitive ints and are read as
   * required.
   */
  public static class Pagination {
    @Nonnull private final String __typename;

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
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * All three fields are declared required, so unlike the other mappers these counters have no
     * null path.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forInt("total_items", "total_items", null, false),
          Field.forInt("total_pages", "total_pages", null, false)
      };

      /**
       * The Integer casts are unboxed into int, so a null counter from the reader would throw
       * NullPointerException here.
       */
      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One category row; only __typename is required, and every other member may be null.
   */
  public static class Result {
    @Nonnull private final String __typename;

    @Nullable private final String id;

    @Nullable private final String name;

    @Nullable private final Integer parent;

    @Nullable private final String selected_icon;

    @Nullable private final String slug;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable String id, @Nullable String name,
        @Nullable Integer parent, @Nullable String selected_icon, @Nullable String slug) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.parent = parent;
      this.selected_icon = selected_icon;
      this.slug = slug;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String id() {
      return this.id;
    }

    /**
     * The name of the resource.
     */
    @Nullable
    public String name() {
      return this.name;
    }

    /**
     * The parent id of the category.
     */
    @Nullable
    public Integer parent() {
      return this.parent;
    }

    @Nullable
    public String selected_icon() {
      return this.selected_icon;
    }

    @Nullable
    public String slug() {
      return this.slug;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "parent=" + parent + ", "
          + "selected_icon=" + selected_icon + ", "
          + "slug=" + slug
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
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.parent == null) ? (that.parent == null) : this.parent.equals(that.parent))
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (parent == null) ? 0 : parent.hashCode();
        h *= 1000003;
        h ^= (selected_icon == null) ? 0 : selected_icon.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * parent is read with forInt but kept as a boxed Integer, so a missing parent stays null
     * rather than becoming 0.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forString("id", "id", null, true),
          Field.forString("name", "name", null, true),
          Field.forInt("parent", "parent", null, true),
          Field.forString("selected_icon", "selected_icon", null, true),
          Field.forString("slug", "slug", null, true)
      };

      /**
       * Values are pulled in the same index order as the fields array; reordering one without the
       * other would cast the wrong value.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final Integer parent = (Integer) reader.read(fields[3]);
        final String selected_icon = (String) reader.read(fields[4]);
        final String slug = (String) reader.read(fields[5]);
        return new Result(__typename, id, name, parent, selected_icon, slug);
      }
    }
  }

  /**
   * Mutable collector for the three optional arguments. Any setter left uncalled keeps its null
   * default, and each setter returns this so calls can be chained.
   */
  public static final class Builder {
    @Nullable private Integer parent;

    @Nullable private String order;

    @Nullable private String orderby;

    Builder() {
    }

    public Builder parent(@Nullable Integer parent) {
      this.parent = parent;
      return this;
    }

    public Builder order(@Nullable String order) {
      this.order = order;
      return this;
    }

    public Builder orderby(@Nullable String orderby) {
      this.orderby = orderby;
      return this;
    }

    /**
     * Passes the current values to the constructor, which copies them into a new Variables, so
     * later setter calls on the same builder leave queries already built unchanged.
     */
    public Categories build() {
      return new Categories(parent, order, orderby);
    }
  }
}
