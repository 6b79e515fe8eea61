/*
 * Defines one read-only GraphQL query for paged media activities and turns its JSON response into
 * a tree of immutable value objects. A caller builds the operation through builder() or the
 * constructor, which freezes page, per_page and secondary_item_id into Variables; the Apollo
 * client reads queryDocument() and variables().valueMap() to send the request, then asks
 * responseFieldMapper() for a Data.Mapper. Each Mapper holds a Field array that lists the response
 * keys in the order the query selects them, and its map method reads those fields by index and
 * hands nested objects to the child Mapper it owns. Every value class caches its toString and
 * hashCode after the first call, which works because all of their data fields are final.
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

public final class GetMediaActivities implements Query<GetMediaActivities.Data, GetMediaActivities.Data, GetMediaActivities.Variables> {
  /**
   * Query text sent to the server. Only page, per_page and secondary_item_id are variables;
   * component, type, sort, the comments paging (page 1, 10 per page), the reaction user_id and the
   * metadata meta_key are fixed literals, so changing any of them means editing this string and
   * the matching argument maps in the Mapper field arrays below together. Every selection includes
   * __typename because each Mapper reads it as a non-optional first field.
   */
  public static final String OPERATION_DEFINITION = "query GetMediaActivities($page: Int!, $per_page: Int, $secondary_item_id: Int) {\n"
      + "  activities(page: $page, per_page: $per_page, component: \"media\", type: \"activity_media\", secondary_item_id: $secondary_item_id, sort: {primary_association: \"asc\"}) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      id\n"
      + "      content\n"
      + "      date\n"
      + "      type\n"
      + "      component\n"
      + "      user\n"
      + "      user_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "      media {\n"
      + "        __typename\n"
      + "        id\n"
      + "        guid\n"
      + "      }\n"
      + "      comments(page: 1, per_page: 10) {\n"
      + "        __typename\n"
      + "        pagination {\n"
      + "          __typename\n"
      + "          total_items\n"
      + "          total_pages\n"
      + "        }\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          action\n"
      + "          date\n"
      + "          elapsed\n"
      + "          user\n"
      + "          user_info {\n"
      + "            __typename\n"
      + "            id\n"
      + "            avatar_urls\n"
      + "            name\n"
      + "            first_name\n"
      + "            last_name\n"
      + "          }\n"
      + "          primary_link\n"
      + "          is_spam\n"
      + "          item_id\n"
      + "          secondary_item_id\n"
      + "          hide_sitewide\n"
      + "        }\n"
      + "      }\n"
      + "      activity_reaction_user(user_id: 430) {\n"
      + "        __typename\n"
      + "        id\n"
      + "        activity_id\n"
      + "        smiley_id\n"
      + "        user_id\n"
      + "      }\n"
      + "      activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n"
      + "        __typename\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          media {\n"
      + "            __typename\n"
      + "            guid\n"
      + "            thumbnail_link\n"
      + "          }\n"
      + "          meta_key\n"
      + "          meta_value\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument(); the full definition is used because the query text contains no
   * fragments.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant name reported by name(); one shared anonymous instance serves every instance of this
   * query.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMediaActivities";
    }
  };

  /**
   * Set once in the constructor and never replaced, so two instances of this query differ only by
   * the variables they carry.
   */
  private final GetMediaActivities.Variables variables;

  /**
   * page is a primitive and so is always sent; per_page and secondary_item_id may be null, and
   * those nulls are still stored as entries in the variable map.
   */
  public GetMediaActivities(int page, @Nullable Integer per_page, @Nullable Integer secondary_item_id) {
    variables = new GetMediaActivities.Variables(page, per_page, secondary_item_id);
  }

  /**
   * Returns the same static text for every instance; the argument values travel separately through
   * variables().
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMediaActivities.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh Data.Mapper on each call, and that mapper builds its own tree of child mappers
   * and Field arrays, so no mapper state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetMediaActivities.Data> responseFieldMapper() {
    return new GetMediaActivities.Data.Mapper();
  }

  /**
   * Data is both the parsed type and the wrapped type here, so the parsed object is returned
   * unchanged.
   */
  @Override
  public GetMediaActivities.Data wrapData(GetMediaActivities.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Builder on each call, starting from page 0 and null for both optional arguments.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable accumulator for the three variables; it can be reused, since build() reads the current
   * values into a new operation each time.
   */
  public static final class Builder {
    /**
     * Stays 0 if page(int) is never called, because an int field starts at 0; build() then sends
     * page 0.
     */
    private int page;

    /**
     * Null unless set; a null here is passed on and ends up as a null entry in the variable map.
     */
    private @Nullable Integer per_page;

    private @Nullable Integer secondary_item_id;

    /**
     * Package-private, so code outside this package obtains a Builder only through builder().
     */
    Builder() {
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * builder().page(2).per_page(20).build().
     */
    public GetMediaActivities.Builder page(int page) {
      this.page = page;
      return this;
    }

    public GetMediaActivities.Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public GetMediaActivities.Builder secondary_item_id(@Nullable Integer secondary_item_id) {
      this.secondary_item_id = secondary_item_id;
      return this;
    }

    /**
     * Setter calls made after this do not affect an operation already built, because its Variables
     * object is created from the values at this moment.
     */
    public GetMediaActivities build() {
      return new GetMediaActivities(page, per_page, secondary_item_id);
    }
  }

  /**
   * Immutable holder of the query arguments; the typed getters and valueMap() expose the same
   * three values.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final @Nullable Integer per_page;

    private final @Nullable Integer secondary_item_id;

    /**
     * Keeps insertion order page, per_page, secondary_item_id; marked transient, so Java
     * serialization of this object skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: instances come only from the operation's constructor, which the Builder
     * also goes through.
     */
    Variables(int page, @Nullable Integer per_page, @Nullable Integer secondary_item_id) {
      this.page = page;
      this.per_page = per_page;
      this.secondary_item_id = secondary_item_id;
      // All three keys are put even when a value is null, so the map always has exactly three
      // entries; for page 1 with nothing else set it is {page=1, per_page=null,
      // secondary_item_id=null}.
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("secondary_item_id", secondary_item_id);
    }

    public int page() {
      return page;
    }

    public @Nullable Integer per_page() {
      return per_page;
    }

    public @Nullable Integer secondary_item_id() {
      return secondary_item_id;
    }

    /**
     * Wraps the internal map in a read-only view, so callers cannot change the values that will be
     * sent; writes through the view throw UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The GraphQL type representing the operation response.
   */
  public static class Data implements Operation.Data {
    /**
     * Root of the parsed response; null when the response value for activities is null, since the
     * field is read as optional.
     */
    private final @Nullable Activities activities;

    /**
     * Built on the first toString() call and returned afterwards instead of assembling the string
     * again.
     */
    private volatile String $toString;

    /**
     * $hashCode holds the cached value and $hashCodeMemoized says whether it is valid; both are
     * volatile so other threads see their writes.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Activities activities) {
      this.activities = activities;
    }

    public @Nullable Activities activities() {
      return this.activities;
    }

    @Override
    public String toString() {
      // The string is assembled only when first requested, so objects that are never printed pay
      // nothing for it.
      if ($toString == null) {
        $toString = "Data{"
          + "activities=" + activities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison of the single field: two Data objects that both hold null
        // activities are equal.
        return (this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003 to give 1000003 and is XORed with
      // the activities hash, or with 0 when activities is null, so a Data with no activities
      // always hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        // The value is stored before the flag is set; because both fields are volatile, a thread
        // that reads the flag as true also sees the stored value, and two threads racing here only
        // compute the same number twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mapper used by the activities field's reader below; the field array declares
       * activities as optional (true) and carries the same literal and variable arguments as the
       * query text, so the two must be changed in step.
       */
      final Activities.Mapper activitiesFieldMapper = new Activities.Mapper();

      // Arguments given as "Variable" maps are resolved from the operation variables.
      final Field[] fields = new Field[] {
        Field.forObject("activities", "activities", new UnmodifiableMapBuilder<String, Object>(6)
          .put("per_page", new UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "per_page")
            .build())
          .put("component", "media")
          .put("secondary_item_id", new UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "secondary_item_id")
            .build())
          .put("page", new UnmodifiableMapBuilder<>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
            .build())
          .put("sort", new UnmodifiableMapBuilder<>(1)
            .put("primary_association", "asc")
            .build())
          .put("type", "activity_media")
          .build(), true, new Field.ObjectReader<Activities>() {
            @Override
            public Activities read(ResponseReader reader) throws IOException {
              // Hands parsing of the nested activities object to the child mapper created once for
              // this Data.Mapper.
              return activitiesFieldMapper.map(reader);
            }
          })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only field; the reader returns the object built by the ObjectReader
        // above, or null when the response value is null.
        final Activities activities = (Activities) reader.read(fields[0]);
        return new Data(activities);
      }
    }
  }

  /**
   * List of activities.
   */
  public static class Activities {
    /**
     * Read as non-optional, so it is expected in every activities object; equals and hashCode call
     * methods on it without a null check.
     */
    private final @Nonnull String __typename;

    /**
     * Optional; null when the response value for pagination is null.
     */
    private final @Nullable Pagination pagination;

    /**
     * Activities of the requested page in response order; the list reference is stored as
     * received, without copying.
     */
    private final @Nullable List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Activities(@Nonnull String __typename, @Nullable Pagination pagination,
        @Nullable List<Result> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Pagination for the activities.
     */
    public @Nullable Pagination pagination() {
      return this.pagination;
    }

    public @Nullable List<Result> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activities{"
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
      if (o instanceof Activities) {
        Activities that = (Activities) o;
        // Compares __typename directly and the two optional fields null-safely; a null list and an
        // empty list are not equal.
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding scheme as Data with three fields in declaration order: each step multiplies
      // by 1000003 and then XORs the next field's hash, using 0 for a null pagination or result.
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
     * The child mappers are created once per Mapper instance and reused for every element the
     * reader visits.
     */
    public static final class Mapper implements ResponseFieldMapper<Activities> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Index order matters: map reads fields[0] as __typename, fields[1] as pagination and
       * fields[2] as the result list, so reordering this array without changing map breaks the
       * casts there.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          // Called once for each list element; every element is parsed into a Result by the shared
          // resultFieldMapper.
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Activities map(ResponseReader reader) throws IOException {
        // Each cast matches its Field kind: forString yields a String, forObject yields the object
        // its reader returns, and forList yields a List of reader results.
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        // Unchecked cast of the reader's list; its elements are the Result objects built by
        // resultFieldMapper for each item.
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Activities(__typename, pagination, result);
      }
    }
  }

  /**
   * Pagination for the activities.
   */
  public static class Pagination {
    /**
     * Page counters for the activity list; the object itself may be absent, but when present both
     * counters are required.
     */
    private final @Nonnull String __typename;

    /**
     * Primitive, so it cannot hold null; the Mapper depends on the response always carrying a
     * value here.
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
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // The counters are compared with == because they are primitives, and __typename must match
        // too, so identical counters under different type names are unequal.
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
        // The int counters are XORed in directly instead of through a hash call: with __typename
        // hash T, total_items 25 and total_pages 3 the result is ((((1000003 ^ T) * 1000003) ^ 25)
        // * 1000003) ^ 3, with int overflow wrapping around.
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
       * All three fields are declared non-optional (false), and both counters are read with
       * forInt.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // The reader returns an Integer that is unboxed into int; a null value would throw
        // NullPointerException, which the non-optional declaration above says should not occur.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Describes an activity.
   */
  public static class Result {
    /**
     * One activity row: __typename and id are the only non-optional values, and every other field
     * may be null.
     */
    private final @Nonnull String __typename;

    /**
     * A String here, unlike the Integer ids of comment rows, reaction rows and metadata rows.
     */
    private final @Nonnull String id;

    /**
     * Typed as Object because it is decoded by the adapter registered for CustomType.STRIPHTML;
     * its runtime class depends on that adapter.
     */
    private final @Nullable Object content;

    private final @Nullable String date;

    private final @Nullable String type;

    private final @Nullable String component;

    private final @Nullable Integer user;

    private final @Nullable User_info user_info;

    /**
     * Selects id and guid only; the separate Media1 type, which carries thumbnail_link instead of
     * id, appears only under activity_metadata.
     */
    private final @Nullable Media media;

    /**
     * Comments of the activity.
     */
    private final @Nullable Comments comments;

    /**
     * User's smiley reaction to the activity.
     */
    private final @Nullable Activity_reaction_user activity_reaction_user;

    /**
     * Metadatas data of the activity.
     */
    private final @Nullable Activity_metadata activity_metadata;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Takes the twelve fields in the same order the Mapper reads them, so adding a field to the
     * query means extending this list, the Mapper's array and its map method together.
     */
    public Result(@Nonnull String __typename, @Nonnull String id, @Nullable Object content,
        @Nullable String date, @Nullable String type, @Nullable String component,
        @Nullable Integer user, @Nullable User_info user_info, @Nullable Media media,
        @Nullable Comments comments, @Nullable Activity_reaction_user activity_reaction_user,
        @Nullable Activity_metadata activity_metadata) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.type = type;
      this.component = component;
      this.user = user;
      this.user_info = user_info;
      this.media = media;
      this.comments = comments;
      this.activity_reaction_user = activity_reaction_user;
      this.activity_metadata = activity_metadata;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable Object content() {
      return this.content;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String component() {
      return this.component;
    }

    public @Nullable Integer user() {
      return this.user;
    }

    /**
     * User info related to an activity.
     */
    public @Nullable User_info user_info() {
      return this.user_info;
    }

    public @Nullable Media media() {
      return this.media;
    }

    /**
     * Comments of the activity.
     */
    public @Nullable Comments comments() {
      return this.comments;
    }

    /**
     * User's smiley reaction to the activity.
     */
    public @Nullable Activity_reaction_user activity_reaction_user() {
      return this.activity_reaction_user;
    }

    /**
     * Metadatas data of the activity.
     */
    public @Nullable Activity_metadata activity_metadata() {
      return this.activity_metadata;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
          + "component=" + component + ", "
          + "user=" + user + ", "
          + "user_info=" + user_info + ", "
          + "media=" + media + ", "
          + "comments=" + comments + ", "
          + "activity_reaction_user=" + activity_reaction_user + ", "
          + "activity_metadata=" + activity_metadata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares all twelve fields: __typename and id directly, the rest null-safely; the
      // Object-typed content falls back to the equals of whatever the custom adapter produced.
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.date == null ? that.date == null : this.date.equals(that.date))
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.component == null ? that.component == null : this.component.equals(that.component))
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.user_info == null ? that.user_info == null : this.user_info.equals(that.user_info))
         && (this.media == null ? that.media == null : this.media.equals(that.media))
         && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
         && (this.activity_reaction_user == null ? that.activity_reaction_user == null : this.activity_reaction_user.equals(that.activity_reaction_user))
         && (this.activity_metadata == null ? that.activity_metadata == null : this.activity_metadata.equals(that.activity_metadata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the twelve fields in declaration order with the same multiply-then-XOR steps as the
      // other value classes, contributing 0 for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (component == null) ? 0 : component.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (activity_reaction_user == null) ? 0 : activity_reaction_user.hashCode();
        h *= 1000003;
        h ^= (activity_metadata == null) ? 0 : activity_metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one child mapper per nested object field; these are reused for every activity in the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Activity_reaction_user.Mapper activity_reaction_userFieldMapper = new Activity_reaction_user.Mapper();

      final Activity_metadata.Mapper activity_metadataFieldMapper = new Activity_metadata.Mapper();

      /**
       * Twelve entries read by index in map, and each index must match the local variable it is
       * assigned to; the comments, activity_reaction_user and activity_metadata entries repeat the
       * fixed arguments of the query text.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
        Field.forString("date", "date", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("component", "component", null, true),
        Field.forInt("user", "user", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            // Parses the activity's author object into User_info; comment authors use User_info1
            // instead, which also selects first_name and last_name.
            return user_infoFieldMapper.map(reader);
          }
        }),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) throws IOException {
            // Parses the id-and-guid media selection into Media.
            return mediaFieldMapper.map(reader);
          }
        }),
        Field.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("per_page", "10.0")
          .put("page", "1.0")
          .build(), true, new Field.ObjectReader<Comments>() {
            @Override
            public Comments read(ResponseReader reader) throws IOException {
              // Parses the single comments page together with its own Pagination1.
              return commentsFieldMapper.map(reader);
            }
          }),
        Field.forObject("activity_reaction_user", "activity_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", "430.0")
          .build(), true, new Field.ObjectReader<Activity_reaction_user>() {
            @Override
            public Activity_reaction_user read(ResponseReader reader) throws IOException {
              // Parses the reaction row for the user id fixed in the query; the result is null
              // when the response value is null.
              return activity_reaction_userFieldMapper.map(reader);
            }
          }),
        Field.forObject("activity_metadata", "activity_metadata", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<>(1)
            .put("meta_key", "_mpp_attached_media_id")
            .build())
          .build(), true, new Field.ObjectReader<Activity_metadata>() {
            @Override
            public Activity_metadata read(ResponseReader reader) throws IOException {
              // Parses the metadata list filtered by the meta_key fixed in the query.
              return activity_metadataFieldMapper.map(reader);
            }
          })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        // No cast: the custom-type value is passed on as Object.
        final Object content = reader.read(fields[2]);
        final String date = (String) reader.read(fields[3]);
        final String type = (String) reader.read(fields[4]);
        final String component = (String) reader.read(fields[5]);
        final Integer user = (Integer) reader.read(fields[6]);
        final User_info user_info = (User_info) reader.read(fields[7]);
        final Media media = (Media) reader.read(fields[8]);
        final Comments comments = (Comments) reader.read(fields[9]);
        final Activity_reaction_user activity_reaction_user = (Activity_reaction_user) reader.read(fields[10]);
        final Activity_metadata activity_metadata = (Activity_metadata) reader.read(fields[11]);
        // Arguments follow the constructor's order exactly; swapping two String or two Integer
        // values here would still compile and silently mix fields.
        return new Result(__typename, id, content, date, type, component, user, user_info, media, comments, activity_reaction_user, activity_metadata);
      }
    }
  }

  /**
   * User info related to an activity.
   */
  public static class User_info {
    /**
     * Author details of an activity: name is required, while id and avatar_urls may be null.
     */
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    /**
     * Decoded by the adapter for CustomType.AVATARURL and kept as Object.
     */
    private final @Nullable Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User_info(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.avatar_urls = avatar_urls;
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

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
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
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && this.name.equals(that.name)
         && (this.avatar_urls == null ? that.avatar_urls == null : this.avatar_urls.equals(that.avatar_urls));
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
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Order is __typename, id, name, avatar_urls, which differs from User_info1, where
       * avatar_urls comes before name; each map must read the indexes of its own array.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        // Declared non-optional and stored without a null check, so equals and hashCode later call
        // methods on it directly.
        final String name = (String) reader.read(fields[2]);
        final Object avatar_urls = reader.read(fields[3]);
        return new User_info(__typename, id, name, avatar_urls);
      }
    }
  }

  /**
   * Media reference attached to an activity, holding only id and guid.
   */
  public static class Media {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String guid;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Media(@Nonnull String __typename, @Nullable String id, @Nullable String guid) {
      this.__typename = __typename;
      this.id = id;
      this.guid = guid;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String guid() {
      return this.guid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "guid=" + guid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.guid == null ? that.guid == null : this.guid.equals(that.guid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both optional values null the result is ((1000003 ^ T) * 1000003) * 1000003, where T
      // is the __typename hash, since each null contributes an XOR with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (guid == null) ? 0 : guid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      /**
       * Every value except __typename is an optional string.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("guid", "guid", null, true)
      };

      @Override
      public Media map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String guid = (String) reader.read(fields[2]);
        return new Media(__typename, id, guid);
      }
    }
  }

  /**
   * Comments of the activity.
   */
  public static class Comments {
    /**
     * Wrapper for the single comments page requested for each activity; its pagination uses
     * Pagination1, a class separate from the activities' Pagination even though the fields match.
     */
    private final @Nonnull String __typename;

    /**
     * Pagination for the comments.
     */
    private final @Nullable Pagination1 pagination;

    /**
     * Comment rows of that page in response order, stored without copying.
     */
    private final @Nullable List<Result1> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Comments(@Nonnull String __typename, @Nullable Pagination1 pagination,
        @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Pagination for the comments.
     */
    public @Nullable Pagination1 pagination() {
      return this.pagination;
    }

    public @Nullable List<Result1> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comments{"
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
      if (o instanceof Comments) {
        Comments that = (Comments) o;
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
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comments> {
      /**
       * Child mappers for the pagination object and for each comment row.
       */
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      /**
       * Same layout as Activities.Mapper: __typename, pagination and the result list, read in that
       * index order.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            // Called for each comment element in the list.
            return result1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Comments map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination1 pagination = (Pagination1) reader.read(fields[1]);
        // Unchecked cast of the reader's list; its elements come from result1FieldMapper.
        final List<Result1> result = (List<Result1>) reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Pagination for the comments.
   */
  public static class Pagination1 {
    /**
     * Structurally identical to Pagination, yet equals tests instanceof Pagination1, so a
     * Pagination and a Pagination1 holding the same numbers are never equal.
     */
    private final @Nonnull String __typename;

    /**
     * Total number of items matching the query.
     */
    private final int total_items;

    /**
     * Total number of pages matching the query.
     */
    private final int total_pages;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
      this.__typename = __typename;
      this.total_items = total_items;
      this.total_pages = total_pages;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Total number of items matching the query.
     */
    public int total_items() {
      return this.total_items;
    }

    /**
     * Total number of pages matching the query.
     */
    public int total_pages() {
      return this.total_pages;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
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

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Same unboxing of non-optional counters as in Pagination.Mapper, with the same
        // NullPointerException on a null value.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One comment row: only __typename is required, and all eleven other fields, id included, may be
   * null.
   */
  public static class Result1 {
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable String action;

    private final @Nullable String date;

    private final @Nullable String elapsed;

    private final @Nullable Integer user;

    private final @Nullable User_info1 user_info;

    private final @Nullable String primary_link;

    /**
     * Kept as the Integer the response carries rather than converted to a boolean, so a null stays
     * distinct from any number; hide_sitewide is handled the same way.
     */
    private final @Nullable Integer is_spam;

    private final @Nullable Integer item_id;

    private final @Nullable Integer secondary_item_id;

    private final @Nullable Integer hide_sitewide;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Parameter order equals the Mapper's field order; the run of adjacent Integer parameters from
     * is_spam to hide_sitewide means a swap compiles without error.
     */
    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable String action,
        @Nullable String date, @Nullable String elapsed, @Nullable Integer user,
        @Nullable User_info1 user_info, @Nullable String primary_link, @Nullable Integer is_spam,
        @Nullable Integer item_id, @Nullable Integer secondary_item_id,
        @Nullable Integer hide_sitewide) {
      this.__typename = __typename;
      this.id = id;
      this.action = action;
      this.date = date;
      this.elapsed = elapsed;
      this.user = user;
      this.user_info = user_info;
      this.primary_link = primary_link;
      this.is_spam = is_spam;
      this.item_id = item_id;
      this.secondary_item_id = secondary_item_id;
      this.hide_sitewide = hide_sitewide;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String action() {
      return this.action;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String elapsed() {
      return this.elapsed;
    }

    public @Nullable Integer user() {
      return this.user;
    }

    public @Nullable User_info1 user_info() {
      return this.user_info;
    }

    public @Nullable String primary_link() {
      return this.primary_link;
    }

    public @Nullable Integer is_spam() {
      return this.is_spam;
    }

    public @Nullable Integer item_id() {
      return this.item_id;
    }

    public @Nullable Integer secondary_item_id() {
      return this.secondary_item_id;
    }

    public @Nullable Integer hide_sitewide() {
      return this.hide_sitewide;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "action=" + action + ", "
          + "date=" + date + ", "
          + "elapsed=" + elapsed + ", "
          + "user=" + user + ", "
          + "user_info=" + user_info + ", "
          + "primary_link=" + primary_link + ", "
          + "is_spam=" + is_spam + ", "
          + "item_id=" + item_id + ", "
          + "secondary_item_id=" + secondary_item_id + ", "
          + "hide_sitewide=" + hide_sitewide
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.action == null ? that.action == null : this.action.equals(that.action))
         && (this.date == null ? that.date == null : this.date.equals(that.date))
         && (this.elapsed == null ? that.elapsed == null : this.elapsed.equals(that.elapsed))
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.user_info == null ? that.user_info == null : this.user_info.equals(that.user_info))
         && (this.primary_link == null ? that.primary_link == null : this.primary_link.equals(that.primary_link))
         && (this.is_spam == null ? that.is_spam == null : this.is_spam.equals(that.is_spam))
         && (this.item_id == null ? that.item_id == null : this.item_id.equals(that.item_id))
         && (this.secondary_item_id == null ? that.secondary_item_id == null : this.secondary_item_id.equals(that.secondary_item_id))
         && (this.hide_sitewide == null ? that.hide_sitewide == null : this.hide_sitewide.equals(that.hide_sitewide));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all twelve fields in declaration order, XORing 0 for each null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (action == null) ? 0 : action.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (elapsed == null) ? 0 : elapsed.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (primary_link == null) ? 0 : primary_link.hashCode();
        h *= 1000003;
        h ^= (is_spam == null) ? 0 : is_spam.hashCode();
        h *= 1000003;
        h ^= (item_id == null) ? 0 : item_id.hashCode();
        h *= 1000003;
        h ^= (secondary_item_id == null) ? 0 : secondary_item_id.hashCode();
        h *= 1000003;
        h ^= (hide_sitewide == null) ? 0 : hide_sitewide.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      /**
       * The only child mapper here, used for the comment author object.
       */
      final User_info1.Mapper user_info1FieldMapper = new User_info1.Mapper();

      /**
       * Twelve entries; user_info at index 6 is the only object field, and map reads it as
       * User_info1.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("action", "action", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("elapsed", "elapsed", null, true),
        Field.forInt("user", "user", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info1>() {
          @Override
          public User_info1 read(ResponseReader reader) throws IOException {
            return user_info1FieldMapper.map(reader);
          }
        }),
        Field.forString("primary_link", "primary_link", null, true),
        Field.forInt("is_spam", "is_spam", null, true),
        Field.forInt("item_id", "item_id", null, true),
        Field.forInt("secondary_item_id", "secondary_item_id", null, true),
        Field.forInt("hide_sitewide", "hide_sitewide", null, true)
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String action = (String) reader.read(fields[2]);
        final String date = (String) reader.read(fields[3]);
        final String elapsed = (String) reader.read(fields[4]);
        final Integer user = (Integer) reader.read(fields[5]);
        final User_info1 user_info = (User_info1) reader.read(fields[6]);
        final String primary_link = (String) reader.read(fields[7]);
        final Integer is_spam = (Integer) reader.read(fields[8]);
        final Integer item_id = (Integer) reader.read(fields[9]);
        final Integer secondary_item_id = (Integer) reader.read(fields[10]);
        final Integer hide_sitewide = (Integer) reader.read(fields[11]);
        return new Result1(__typename, id, action, date, elapsed, user, user_info, primary_link, is_spam, item_id, secondary_item_id, hide_sitewide);
      }
    }
  }

  /**
   * Comment author details; compared with User_info it adds first_name and last_name and places
   * avatar_urls before name.
   */
  public static class User_info1 {
    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable Object avatar_urls;

    /**
     * Required; the only non-optional value besides __typename.
     */
    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User_info1(@Nonnull String __typename, @Nullable String id, @Nullable Object avatar_urls,
        @Nonnull String name, @Nullable String first_name, @Nullable String last_name) {
      this.__typename = __typename;
      this.id = id;
      this.avatar_urls = avatar_urls;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_info1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "avatar_urls=" + avatar_urls + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_info1) {
        User_info1 that = (User_info1) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.avatar_urls == null ? that.avatar_urls == null : this.avatar_urls.equals(that.avatar_urls))
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name));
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
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User_info1> {
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true)
      };

      @Override
      public User_info1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        // Custom-type value for CustomType.AVATARURL, kept as Object without a cast.
        final Object avatar_urls = reader.read(fields[2]);
        final String name = (String) reader.read(fields[3]);
        final String first_name = (String) reader.read(fields[4]);
        final String last_name = (String) reader.read(fields[5]);
        return new User_info1(__typename, id, avatar_urls, name, first_name, last_name);
      }
    }
  }

  /**
   * User's smiley reaction to the activity.
   */
  public static class Activity_reaction_user {
    /**
     * Reaction row returned for the user id fixed in the query text; every value except __typename
     * may be null.
     */
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer activity_id;

    private final @Nullable Integer smiley_id;

    private final @Nullable Integer user_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Activity_reaction_user(@Nonnull String __typename, @Nullable Integer id,
        @Nullable Integer activity_id, @Nullable Integer smiley_id, @Nullable Integer user_id) {
      this.__typename = __typename;
      this.id = id;
      this.activity_id = activity_id;
      this.smiley_id = smiley_id;
      this.user_id = user_id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    public @Nullable Integer smiley_id() {
      return this.smiley_id;
    }

    public @Nullable Integer user_id() {
      return this.user_id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_reaction_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "activity_id=" + activity_id + ", "
          + "smiley_id=" + smiley_id + ", "
          + "user_id=" + user_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity_reaction_user) {
        Activity_reaction_user that = (Activity_reaction_user) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.activity_id == null ? that.activity_id == null : this.activity_id.equals(that.activity_id))
         && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
         && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id));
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
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (smiley_id == null) ? 0 : smiley_id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity_reaction_user> {
      /**
       * All four numeric values are read with forInt as optional Integers.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("user_id", "user_id", null, true)
      };

      @Override
      public Activity_reaction_user map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer activity_id = (Integer) reader.read(fields[2]);
        final Integer smiley_id = (Integer) reader.read(fields[3]);
        final Integer user_id = (Integer) reader.read(fields[4]);
        return new Activity_reaction_user(__typename, id, activity_id, smiley_id, user_id);
      }
    }
  }

  /**
   * Metadatas data of the activity.
   */
  public static class Activity_metadata {
    /**
     * Container for the metadata rows matched by the query's meta_key filter; only the list may be
     * absent.
     */
    private final @Nonnull String __typename;

    /**
     * equals keeps null and empty apart, so a metadata object with no list differs from one with
     * an empty list.
     */
    private final @Nullable List<Result2> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Activity_metadata(@Nonnull String __typename, @Nullable List<Result2> result) {
      this.__typename = __typename;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result2> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_metadata{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Activity_metadata) {
        Activity_metadata that = (Activity_metadata) o;
        return this.__typename.equals(that.__typename)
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
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity_metadata> {
      /**
       * Child mapper applied to each metadata row.
       */
      final Result2.Mapper result2FieldMapper = new Result2.Mapper();

      /**
       * Two entries: __typename and the optional result list.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result2>() {
          @Override
          public Result2 read(ResponseReader reader) throws IOException {
            return result2FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Activity_metadata map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final List<Result2> result = (List<Result2>) reader.read(fields[1]);
        return new Activity_metadata(__typename, result);
      }
    }
  }

  /**
   * Describes a metadata based on the meta_key given in argument.
   */
  public static class Result2 {
    /**
     * One metadata row with its key, its value and the media it refers to, if any.
     */
    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    /**
     * Uses Media1, which selects guid and thumbnail_link, not the id-and-guid Media of the
     * activity itself.
     */
    private final @Nullable Media1 media;

    /**
     * The metadata key.
     */
    private final @Nullable String meta_key;

    /**
     * The metadata value.
     */
    private final @Nullable String meta_value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result2(@Nonnull String __typename, @Nullable Integer id, @Nullable Media1 media,
        @Nullable String meta_key, @Nullable String meta_value) {
      this.__typename = __typename;
      this.id = id;
      this.media = media;
      this.meta_key = meta_key;
      this.meta_value = meta_value;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Media1 media() {
      return this.media;
    }

    /**
     * The metadata key.
     */
    public @Nullable String meta_key() {
      return this.meta_key;
    }

    /**
     * The metadata value.
     */
    public @Nullable String meta_value() {
      return this.meta_value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "media=" + media + ", "
          + "meta_key=" + meta_key + ", "
          + "meta_value=" + meta_value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result2) {
        Result2 that = (Result2) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.media == null ? that.media == null : this.media.equals(that.media))
         && (this.meta_key == null ? that.meta_key == null : this.meta_key.equals(that.meta_key))
         && (this.meta_value == null ? that.meta_value == null : this.meta_value.equals(that.meta_value));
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
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (meta_key == null) ? 0 : meta_key.hashCode();
        h *= 1000003;
        h ^= (meta_value == null) ? 0 : meta_value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result2> {
      final Media1.Mapper media1FieldMapper = new Media1.Mapper();

      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media1>() {
          @Override
          public Media1 read(ResponseReader reader) throws IOException {
            return media1FieldMapper.map(reader);
          }
        }),
        Field.forString("meta_key", "meta_key", null, true),
        Field.forString("meta_value", "meta_value", null, true)
      };

      @Override
      public Result2 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // The id of a metadata row is an Integer, while the activity id is a String.
        final Integer id = (Integer) reader.read(fields[1]);
        final Media1 media = (Media1) reader.read(fields[2]);
        final String meta_key = (String) reader.read(fields[3]);
        final String meta_value = (String) reader.read(fields[4]);
        return new Result2(__typename, id, media, meta_key, meta_value);
      }
    }
  }

  /**
   * Media reference under a metadata row, holding guid and thumbnail_link; unlike Media it has no
   * id.
   */
  public static class Media1 {
    private final @Nonnull String __typename;

    private final @Nullable String guid;

    private final @Nullable String thumbnail_link;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Media1(@Nonnull String __typename, @Nullable String guid, @Nullable String thumbnail_link) {
      this.__typename = __typename;
      this.guid = guid;
      this.thumbnail_link = thumbnail_link;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String guid() {
      return this.guid;
    }

    public @Nullable String thumbnail_link() {
      return this.thumbnail_link;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media1{"
          + "__typename=" + __typename + ", "
          + "guid=" + guid + ", "
          + "thumbnail_link=" + thumbnail_link
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media1) {
        Media1 that = (Media1) o;
        return this.__typename.equals(that.__typename)
         && (this.guid == null ? that.guid == null : this.guid.equals(that.guid))
         && (this.thumbnail_link == null ? that.thumbnail_link == null : this.thumbnail_link.equals(that.thumbnail_link));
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
        h ^= (guid == null) ? 0 : guid.hashCode();
        h *= 1000003;
        h ^= (thumbnail_link == null) ? 0 : thumbnail_link.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media1> {
      /**
       * Both values besides __typename are optional strings.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("guid", "guid", null, true),
        Field.forString("thumbnail_link", "thumbnail_link", null, true)
      };

      @Override
      public Media1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String guid = (String) reader.read(fields[1]);
        final String thumbnail_link = (String) reader.read(fields[2]);
        // Leaf mapper with no child mappers, so parsing of this branch ends here.
        return new Media1(__typename, guid, thumbnail_link);
      }
    }
  }
}
