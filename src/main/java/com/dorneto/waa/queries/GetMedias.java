/*
 * Builds a GraphQL request for one page of media items filtered by author, and turns the response
 * into value objects with final fields. A caller creates the query through the constructor or the
 * Builder with a page and an author id; these go into Variables, whose valueMap supplies $page and
 * $authorId to the OPERATION_DEFINITION text. To parse a reply, responseFieldMapper hands out a
 * Data.Mapper, which reads the medias object and delegates to nested mappers. Medias.Mapper reads
 * the pagination object and the result list, each list item goes through Result.Mapper, and that
 * mapper reads the item's author through Author.Mapper. Every value class caches its toString and
 * hashCode after the first call.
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

//noinspection WeakerAccess
public final class GetMedias implements Query<GetMedias.Data, GetMedias.Data, GetMedias.Variables> {
  /**
   * The selection set here must stay in step with the Field arrays of the mappers below: every
   * name a Mapper reads is requested here. __typename is requested at every object level because
   * each value class stores it as a required field. Both variables are declared Int!, and the
   * primitive ints in Variables can never be null.
   */
  public static final String OPERATION_DEFINITION = "query GetMedias($page: Int!, $authorId: Int!) {\n"
      + "  medias(page: $page, author: $authorId) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      date\n"
      + "      date_gmt\n"
      + "      guid\n"
      + "      id\n"
      + "      link\n"
      + "      modified\n"
      + "      modified_gmt\n"
      + "      slug\n"
      + "      status\n"
      + "      type\n"
      + "      title\n"
      + "      author {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        slug\n"
      + "      }\n"
      + "      comment_status\n"
      + "      ping_status\n"
      + "      description\n"
      + "      media_type\n"
      + "      mime_type\n"
      + "      media_details\n"
      + "      post\n"
      + "      source_url\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent is the operation text alone, since the query uses no fragments that would
   * need appending.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is enough because the name is a constant; name() returns this same object
   * on every call.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMedias";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final GetMedias.Variables variables;

  /**
   * Both arguments are primitive ints, so no null check is needed; they go straight to Variables,
   * which also records them under their GraphQL variable names.
   */
  public GetMedias(int page, int authorId) {
    variables = new GetMedias.Variables(page, authorId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's raw data type and its wrapped type are both Data, so the parsed object is passed
   * through unchanged.
   */
  @Override
  public GetMedias.Data wrapData(GetMedias.Data data) {
    return data;
  }

  @Override
  public GetMedias.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a fresh Data.Mapper, and with it a fresh tree of nested mappers and Field
   * arrays, so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetMedias.Data> responseFieldMapper() {
    return new GetMedias.Data.Mapper();
  }

  /**
   * Returns a Builder whose page and authorId start at 0, so any value left unset is sent as 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Collects the two arguments through chained setters and creates the query only in build(). The
   * setters may be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private int page;

    private int authorId;

    Builder() {
    }

    public GetMedias.Builder page(int page) {
      this.page = page;
      return this;
    }

    public GetMedias.Builder authorId(int authorId) {
      this.authorId = authorId;
      return this;
    }

    /**
     * Each call creates a new, independent GetMedias from the current values. For example,
     * builder().page(2).authorId(7).build() yields variables page=2 and authorId=7.
     */
    public GetMedias build() {
      return new GetMedias(page, authorId);
    }
  }

  /**
   * Holds the argument values twice: as typed fields for the getters, and as a name-to-value map
   * that the request layer reads through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map yields page before authorId. transient keeps
     * it out of Java serialization, and callers only ever see it through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int authorId;

    Variables(int page, int authorId) {
      this.page = page;
      this.authorId = authorId;
      // The keys must equal the variable names declared in OPERATION_DEFINITION ($page and
      // $authorId), not the argument names of the medias field. For example, the authorId entry
      // feeds the author argument.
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
      // The unmodifiable view stops callers from changing the values that will be sent, while
      // reads still see the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response. It holds only the medias field, which is null when the response
   * carries no value for it.
   */
  public static class Data implements Operation.Data {
    /**
     * These three volatile fields cache toString and hashCode. volatile makes a value written by
     * one thread visible to others, and since each result is computed from final fields, two
     * threads racing to fill the cache compute the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode itself cannot signal that
     * nothing has been computed yet.
     */
    private volatile boolean $hashCodeMemoized;

    @Nullable private final Medias medias;

    public Data(@Nullable Medias medias) {
      this.medias = medias;
    }

    /**
     * Returns all the medias
     */
    public @Nullable Medias medias() {
      return this.medias;
    }

    @Override
    public String toString() {
      // The string is built on the first call only; because medias is final, later calls can reuse
      // it. Medias.toString is called once, during this first build.
      if ($toString == null) {
        $toString = "Data{"
          + "medias=" + this.medias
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
        GetMedias.Data that = (GetMedias.Data) o;
        // Two Data objects are equal when both hold null or their medias are equal, and that
        // comparison reaches down through pagination, the result list and each author.
        return (this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash follows one pattern in every class here: start at 1, then for each field
        // multiply by 1000003 and XOR in that field's hash, using 0 for null. With medias null, 1
        // * 1000003 = 1000003, and XOR 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (medias == null) ? 0 : medias.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    //noinspection WeakerAccess
    public static final class Mapper implements ResponseFieldMapper<GetMedias.Data> {
      /**
       * Created once per Data.Mapper and reused by the ObjectReader below whenever the medias
       * object is read.
       */
      final Medias.Mapper mediasFieldMapper = new Medias.Mapper();

      final Field[] fields = {
        Field.forObject("medias", "medias", new UnmodifiableMapBuilder<String, Object>(2)
          .put("author", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "authorId")
            .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build()).build(), true, new Field.ObjectReader<Medias>() {
          // Called by the reader with a reader positioned on the medias object, so the nested
          // mapper reads its own fields from there.
          @Override public Medias read(ResponseReader reader) throws IOException {
            return mediasFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetMedias.Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry in the array; if the array is reordered or extended, this
        // index must change with it.
        final Medias medias = reader.read(fields[0]);
        return new GetMedias.Data(medias);
      }
    }
  }

  /**
   * Wraps one page of the media listing: the pagination totals and the list of Result items,
   * either of which may be null.
   */
  public static class Medias {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stored for every object and included in equals and hashCode, so two objects with the same
     * data but a different __typename are not equal.
     */
    @Nonnull private final String __typename;

    @Nullable private final Pagination pagination;

    /**
     * The constructor stores the list reference it was given. The cached hashCode and toString
     * reflect the list's contents at the time of their first call.
     */
    @Nullable private final List<Result> result;

    public Medias(@Nonnull String __typename, @Nullable Pagination pagination,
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
        $toString = "Medias{"
          + "__typename=" + this.__typename + ", "
          + "pagination=" + this.pagination + ", "
          + "result=" + this.result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medias) {
        GetMedias.Medias that = (GetMedias.Medias) o;
        // __typename is compared without a null check because it is required by contract; the
        // nullable pagination and result use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-and-XOR, one per field, in the order __typename, pagination,
      // result. Changing that order changes every hash value.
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

    //noinspection WeakerAccess
    public static final class Mapper implements ResponseFieldMapper<Medias> {
      /**
       * Both nested mappers are created once per Medias.Mapper and used for every pagination
       * object and every list item it reads.
       */
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * map() below reads these Fields by index, so the order __typename, pagination, result must
       * be kept in both places. forList passes each element of the result array to its
       * ObjectReader, so Result.Mapper runs once per item.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          @Override public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Medias map(ResponseReader reader) throws IOException {
        // Each read uses the Field at the matching index, and the local's type must agree with
        // that Field's kind: string, object or list.
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Medias(__typename, pagination, result);
      }
    }
  }

  /**
   * Holds the listing totals. Both counts are primitives, so a Pagination always carries numbers
   * and never nulls.
   */
  public static class Pagination {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull private final String __typename;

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
          + "__typename=" + this.__typename + ", "
          + "total_items=" + this.total_items + ", "
          + "total_pages=" + this.total_pages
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
        GetMedias.Pagination that = (GetMedias.Pagination) o;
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
        // An int is XORed in directly because it serves as its own hash; for example, with
        // total_items 0 this step leaves h as it was after the multiply.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    //noinspection WeakerAccess
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
            Field.forString("__typename", "__typename", null, false),
            Field.forInt("total_items", "total_items", null, false),
            Field.forInt("total_pages", "total_pages", null, false)
        };

      @Override
        public Pagination map(ResponseReader reader) throws IOException {
          final String __typename = reader.read(fields[0]);
          // The value read is assigned to an int, so unboxing requires the response to carry a
          // number for total_items and for total_pages.
          final int total_items = reader.read(fields[1]);
          final int total_pages = reader.read(fields[2]);
          return new Pagination(__typename, total_items, total_pages);
        }
    }
  }

  /**
   * One media item from the listing. Most fields are nullable strings kept as received; only
   * __typename, title and comment_status are required, matching the false optional flags in its
   * Mapper.
   */
  public static class Result {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull private final String __typename;

    @Nullable private final String date;

    @Nullable private final String date_gmt;

    @Nullable private final String guid;

    @Nullable private final String id;

    @Nullable private final String link;

    @Nullable private final String modified;

    @Nullable private final String modified_gmt;

    @Nullable private final String slug;

    @Nullable private final String status;

    @Nullable private final String type;

    @Nonnull private final String title;

    @Nullable private final Author author;

    @Nonnull private final String comment_status;

    @Nullable private final String ping_status;

    @Nullable private final String description;

    @Nullable private final String media_type;

    @Nullable private final String mime_type;

    /**
     * Typed Object because it is read as a custom scalar through CustomType.ARRAYVALUE, so its
     * runtime type depends on how that scalar is adapted.
     */
    @Nullable private final Object media_details;

    /**
     * Integer rather than int, so a missing post can be held as null.
     */
    @Nullable private final Integer post;

    @Nullable private final String source_url;

    public Result(@Nonnull String __typename, @Nullable String date, @Nullable String date_gmt,
        @Nullable String guid, @Nullable String id, @Nullable String link,
        @Nullable String modified, @Nullable String modified_gmt, @Nullable String slug,
        @Nullable String status, @Nullable String type, @Nonnull String title,
        @Nullable Author author, @Nonnull String comment_status, @Nullable String ping_status,
        @Nullable String description, @Nullable String media_type, @Nullable String mime_type,
        @Nullable Object media_details, @Nullable Integer post, @Nullable String source_url) {
      this.__typename = __typename;
      this.date = date;
      this.date_gmt = date_gmt;
      this.guid = guid;
      this.id = id;
      this.link = link;
      this.modified = modified;
      this.modified_gmt = modified_gmt;
      this.slug = slug;
      this.status = status;
      this.type = type;
      this.title = title;
      this.author = author;
      this.comment_status = comment_status;
      this.ping_status = ping_status;
      this.description = description;
      this.media_type = media_type;
      this.mime_type = mime_type;
      this.media_details = media_details;
      this.post = post;
      this.source_url = source_url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String date_gmt() {
      return this.date_gmt;
    }

    public @Nullable String guid() {
      return this.guid;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String link() {
      return this.link;
    }

    public @Nullable String modified() {
      return this.modified;
    }

    public @Nullable String modified_gmt() {
      return this.modified_gmt;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nullable Author author() {
      return this.author;
    }

    public @Nonnull String comment_status() {
      return this.comment_status;
    }

    public @Nullable String ping_status() {
      return this.ping_status;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String media_type() {
      return this.media_type;
    }

    public @Nullable String mime_type() {
      return this.mime_type;
    }

    public @Nullable Object media_details() {
      return this.media_details;
    }

    public @Nullable Integer post() {
      return this.post;
    }

    public @Nullable String source_url() {
      return this.source_url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + this.__typename + ", "
          + "date=" + this.date + ", "
          + "date_gmt=" + this.date_gmt + ", "
          + "guid=" + this.guid + ", "
          + "id=" + this.id + ", "
          + "link=" + this.link + ", "
          + "modified=" + this.modified + ", "
          + "modified_gmt=" + this.modified_gmt + ", "
          + "slug=" + this.slug + ", "
          + "status=" + this.status + ", "
          + "type=" + this.type + ", "
          + "title=" + this.title + ", "
          + "author=" + this.author + ", "
          + "comment_status=" + this.comment_status + ", "
          + "ping_status=" + this.ping_status + ", "
          + "description=" + this.description + ", "
          + "media_type=" + this.media_type + ", "
          + "mime_type=" + this.mime_type + ", "
          + "media_details=" + this.media_details + ", "
          + "post=" + this.post + ", "
          + "source_url=" + this.source_url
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
        GetMedias.Result that = (GetMedias.Result) o;
        // Required fields use equals directly; every other field uses the null-safe form, in which
        // two nulls count as equal. media_details is compared through its own equals, whatever its
        // runtime type.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.date_gmt == null) ? (that.date_gmt == null) : this.date_gmt.equals(that.date_gmt))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.link == null) ? (that.link == null) : this.link.equals(that.link))
         && ((this.modified == null) ? (that.modified == null) : this.modified.equals(that.modified))
         && ((this.modified_gmt == null) ? (that.modified_gmt == null) : this.modified_gmt.equals(that.modified_gmt))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.title.equals(that.title)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && this.comment_status.equals(that.comment_status)
         && ((this.ping_status == null) ? (that.ping_status == null) : this.ping_status.equals(that.ping_status))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.media_type == null) ? (that.media_type == null) : this.media_type.equals(that.media_type))
         && ((this.mime_type == null) ? (that.mime_type == null) : this.mime_type.equals(that.mime_type))
         && ((this.media_details == null) ? (that.media_details == null) : this.media_details.equals(that.media_details))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post))
         && ((this.source_url == null) ? (that.source_url == null) : this.source_url.equals(that.source_url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twenty-one rounds of multiply-and-XOR in constructor field order. Each round multiplies
      // before it XORs, so swapping the values of two fields generally yields a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (date_gmt == null) ? 0 : date_gmt.hashCode();
        h *= 1000003;
        h ^= (guid == null) ? 0 : guid.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : link.hashCode();
        h *= 1000003;
        h ^= (modified == null) ? 0 : modified.hashCode();
        h *= 1000003;
        h ^= (modified_gmt == null) ? 0 : modified_gmt.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= comment_status.hashCode();
        h *= 1000003;
        h ^= (ping_status == null) ? 0 : ping_status.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (media_type == null) ? 0 : media_type.hashCode();
        h *= 1000003;
        h ^= (mime_type == null) ? 0 : mime_type.hashCode();
        h *= 1000003;
        h ^= (media_details == null) ? 0 : media_details.hashCode();
        h *= 1000003;
        h ^= (post == null) ? 0 : post.hashCode();
        h *= 1000003;
        h ^= (source_url == null) ? 0 : source_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    //noinspection WeakerAccess
    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Created once per Result.Mapper and shared by every Result it reads, so one Author.Mapper
       * serves the whole result list.
       */
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      /**
       * Twenty-one Fields, indexed 0 to 20, which map() reads by position. A field added in the
       * middle must shift every later index there and in the constructor call. The optional flags
       * mirror the nullability annotations on Result.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("date", "date", null, true),
        Field.forString("date_gmt", "date_gmt", null, true),
        Field.forString("guid", "guid", null, true),
        Field.forString("id", "id", null, true),
        Field.forString("link", "link", null, true),
        Field.forString("modified", "modified", null, true),
        Field.forString("modified_gmt", "modified_gmt", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forString("status", "status", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("title", "title", null, false),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author>() {
          @Override public Author read(ResponseReader reader) throws IOException {
            return authorFieldMapper.map(reader);
          }
        }),
        Field.forString("comment_status", "comment_status", null, false),
        Field.forString("ping_status", "ping_status", null, true),
        Field.forString("description", "description", null, true),
        Field.forString("media_type", "media_type", null, true),
        Field.forString("mime_type", "mime_type", null, true),
        Field.forCustomType("media_details", "media_details", null, true, CustomType.ARRAYVALUE),
        Field.forInt("post", "post", null, true),
        Field.forString("source_url", "source_url", null, true)
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String date = reader.read(fields[1]);
        final String date_gmt = reader.read(fields[2]);
        final String guid = reader.read(fields[3]);
        final String id = reader.read(fields[4]);
        final String link = reader.read(fields[5]);
        final String modified = reader.read(fields[6]);
        final String modified_gmt = reader.read(fields[7]);
        final String slug = reader.read(fields[8]);
        final String status = reader.read(fields[9]);
        final String type = reader.read(fields[10]);
        final String title = reader.read(fields[11]);
        final Author author = reader.read(fields[12]);
        final String comment_status = reader.read(fields[13]);
        final String ping_status = reader.read(fields[14]);
        final String description = reader.read(fields[15]);
        final String media_type = reader.read(fields[16]);
        final String mime_type = reader.read(fields[17]);
        // fields[18] is the custom-scalar Field, so the value comes back as whatever object the
        // CustomType mapping yields.
        final Object media_details = reader.read(fields[18]);
        // fields[19] is an int Field read into a nullable Integer, so an absent post stays null
        // instead of being unboxed.
        final Integer post = reader.read(fields[19]);
        final String source_url = reader.read(fields[20]);
        // The argument order must match the constructor's parameter list exactly. Most arguments
        // are Strings, so swapping two of them would still compile but would store the values
        // under the wrong names.
        return new Result(__typename, date, date_gmt, guid, id, link, modified, modified_gmt, slug, status, type, title, author, comment_status, ping_status, description, media_type, mime_type, media_details, post, source_url);
      }
    }
  }

  /**
   * The author attached to a media item: __typename, name and slug are required, while id,
   * first_name and last_name may be null.
   */
  public static class Author {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull private final String __typename;

    /**
     * id is a nullable String here, unlike the Int variable authorId that filters the query.
     */
    @Nullable private final String id;

    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    @Nonnull private final String slug;

    public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nonnull String slug) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.slug = slug;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nonnull String name() {
      return this.name;
    }

    public @Nullable String first_name() {
      return this.first_name;
    }

    public @Nullable String last_name() {
      return this.last_name;
    }

    public @Nonnull String slug() {
      return this.slug;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "name=" + this.name + ", "
          + "first_name=" + this.first_name + ", "
          + "last_name=" + this.last_name + ", "
          + "slug=" + this.slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        GetMedias.Author that = (GetMedias.Author) o;
        // The required fields __typename, name and slug use equals directly; the three nullable
        // ones go through the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds in field order. As in the other classes, the result is cached on the first call
      // and reused, since every field it reads is final.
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
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    //noinspection WeakerAccess
    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * The optional flags follow the Author annotations: false for __typename, name and slug, and
       * true for id, first_name and last_name.
       */
      final Field[] fields = {
            Field.forString("__typename", "__typename", null, false),
            Field.forString("id", "id", null, true),
            Field.forString("name", "name", null, false),
            Field.forString("first_name", "first_name", null, true),
            Field.forString("last_name", "last_name", null, true),
            Field.forString("slug", "slug", null, false)
        };

      @Override
        public Author map(ResponseReader reader) throws IOException {
          // Reads run in array order from index 0 to 5, and the values are passed to the
          // constructor in that same order.
          final String __typename = reader.read(fields[0]);
          final String id = reader.read(fields[1]);
          final String name = reader.read(fields[2]);
          final String first_name = reader.read(fields[3]);
          final String last_name = reader.read(fields[4]);
          final String slug = reader.read(fields[5]);
          return new Author(__typename, id, name, first_name, last_name, slug);
        }
    }
  }
}
