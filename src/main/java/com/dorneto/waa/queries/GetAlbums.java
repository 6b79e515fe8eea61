/*
 * Describes a GraphQL query that fetches one page of albums for one author, and turns the JSON
 * response into immutable value objects. The query object holds the two integer variables, gives
 * the query text and name, and supplies the root response mapper. Data.Mapper reads the "albums"
 * field with its arguments bound to those variables, then hands the nested object to
 * Albums.Mapper. Albums.Mapper in turn uses Pagination.Mapper for the page counts and
 * Result.Mapper for each list item. Each value class caches its toString and hashCode after the
 * first call.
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

public final class GetAlbums implements Query<GetAlbums.Data, GetAlbums.Data, GetAlbums.Variables> {
  /**
   * Both variables are declared non-null Int. Every selection set also asks for __typename, so
   * that the first field each mapper reads is always present in the response.
   */
  public static final String OPERATION_DEFINITION = "query GetAlbums($page: Int!, $authorId: Int!) {\n"
      + "  albums(page: $page, author: $authorId) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      ID\n"
      + "      post_name\n"
      + "      post_date\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent to the server is the bare operation text, because no fragment definitions
   * are appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance, returned by name(), so each GetAlbums reports the name "GetAlbums".
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAlbums";
    }
  };

  private final GetAlbums.Variables variables;

  /**
   * The variables are fixed here and nothing reassigns them, so a GetAlbums instance always sends
   * the same page and authorId.
   */
  public GetAlbums(int page, int authorId) {
    variables = new GetAlbums.Variables(page, authorId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAlbums.Data wrapData(GetAlbums.Data data) {
    return data;
  }

  @Override
  public GetAlbums.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAlbums.Data> responseFieldMapper() {
    return new GetAlbums.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * One album entry from the "result" list. Only __typename is required; ID, post_name and
   * post_date may be null, which matches the optional flags in Result.Mapper.
   */
  public static class Result {
    /**
     * Volatile, so a string built by one thread is seen by others. Two threads racing on the first
     * call may each build it, but they produce equal strings because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer ID;

    @Nullable
    private final String post_name;

    @Nullable
    private final String post_date;

    public Result(@Nonnull final String __typename, @Nullable final Integer ID,
        @Nullable final String post_name, @Nullable final String post_date) {
      this.__typename = __typename;
      this.ID = ID;
      this.post_name = post_name;
      this.post_date = post_date;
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
    public String post_name() {
      return this.post_name;
    }

    @Nullable
    public String post_date() {
      return this.post_date;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "ID=" + ID + ", "
          + "post_name=" + post_name + ", "
          + "post_date=" + post_date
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
        // __typename is compared with equals directly because it is non-null. Each nullable field
        // counts as equal only when both sides are null or both are equal.
        return this.__typename.equals(that.__typename)
         && (this.ID == null ? that.ID == null : this.ID.equals(that.ID))
         && (this.post_name == null ? that.post_name == null : this.post_name.equals(that.post_name))
         && (this.post_date == null ? that.post_date == null : this.post_date.equals(that.post_date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with 0 for a null
      // field. $hashCode is written before the flag is set, so a thread that sees the flag as true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= ID == null ? 0 : ID.hashCode();
        h *= 1000003;
        h ^= post_name == null ? 0 : post_name.hashCode();
        h *= 1000003;
        h ^= post_date == null ? 0 : post_date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The order of this array matters because map() reads the fields by index. The last argument
     * marks a field as optional, meaning its value may be null.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("ID", "ID", null, true),
        Field.forString("post_name", "post_name", null, true),
        Field.forString("post_date", "post_date", null, true)
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        // The casts rely on forString yielding String and forInt yielding Integer for the matching
        // entries.
        final String __typename = (String) reader.read(fields[0]);
        final Integer ID = (Integer) reader.read(fields[1]);
        final String post_name = (String) reader.read(fields[2]);
        final String post_date = (String) reader.read(fields[3]);
        return new Result(__typename, ID, post_name, post_date);
      }
    }
  }

  public static class Pagination {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * Stored as a primitive int because Pagination.Mapper marks both count fields as required.
     */
    private final int total_items;

    private final int total_pages;

    public Pagination(@Nonnull final String __typename, final int total_items,
        final int total_pages) {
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

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Auto-unboxing into int means a null from the reader would throw NullPointerException
        // here, instead of producing a Pagination.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  public static class Albums {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    /**
     * The list may be null, which is distinct from an empty list, and equals and hashCode keep
     * that distinction.
     */
    @Nullable
    private final List<Result> result;

    public Albums(@Nonnull final String __typename, @Nullable final Pagination pagination,
        @Nullable final List<Result> result) {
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
        $toString = "Albums{"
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
      if (o instanceof Albums) {
        Albums that = (Albums) o;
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
        h ^= pagination == null ? 0 : pagination.hashCode();
        h *= 1000003;
        h ^= result == null ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Albums> {
      /**
       * Both child mappers are created once per Albums.Mapper and shared by the anonymous readers
       * below. The array initializer after them can therefore use them safely, since fields are
       * initialized in declaration order.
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
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      @SuppressWarnings("unchecked")
      public Albums map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        // The cast is unchecked because the element type comes from the ObjectReader above, not
        // from the Field itself.
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Albums(__typename, pagination, result);
      }
    }
  }

  /**
   * Root of the response. albums is null when the server returns no "albums" object.
   */
  public static class Data implements Operation.Data {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Albums albums;

    public Data(@Nullable final Albums albums) {
      this.albums = albums;
    }

    @Nullable
    public Albums albums() {
      return this.albums;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "albums=" + albums
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAlbums.Data) {
        GetAlbums.Data that = (GetAlbums.Data) o;
        return (this.albums == null ? that.albums == null : this.albums.equals(that.albums));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: when albums is null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves the hash at
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= albums == null ? 0 : albums.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAlbums.Data> {
      final Albums.Mapper albumsFieldMapper = new Albums.Mapper();

      /**
       * The argument map ties the field's "author" and "page" arguments to the variables authorId
       * and page through the "kind": "Variable" entries. This mirrors albums(page: $page, author:
       * $authorId) in the query text, so the reader can resolve the arguments from
       * Variables.valueMap().
       */
      final Field[] fields = {
        Field.forObject("albums", "albums", new UnmodifiableMapBuilder<String, Object>(2)
          .put("author", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "authorId")
            .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .build(), true, new Field.ObjectReader<Albums>() {
          @Override
          public Albums read(ResponseReader reader) throws IOException {
            return albumsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetAlbums.Data map(ResponseReader reader) throws IOException {
        final Albums albums = (Albums) reader.read(fields[0]);
        return new GetAlbums.Data(albums);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order, page then authorId. Its keys must match the $page
     * and $authorId names in the query text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int authorId;

    /**
     * Package-private, so only GetAlbums creates instances. The constructor fills both the typed
     * fields and valueMap, keeping the two in agreement.
     */
    Variables(int page, int authorId) {
      this.page = page;
      this.authorId = authorId;
      this.valueMap.put("page", page);
      this.valueMap.put("authorId", authorId);
    }

    public int page() {
      return page;
    }

    public int authorId() {
      return authorId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or change the values that are
      // sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Any setter left uncalled keeps the int default of 0; for example, builder().page(2).build()
   * queries page 2 with authorId 0.
   */
  public static final class Builder {
    private int page;

    private int authorId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder authorId(int authorId) {
      this.authorId = authorId;
      return this;
    }

    public GetAlbums build() {
      return new GetAlbums(page, authorId);
    }
  }
}
