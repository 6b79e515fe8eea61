/*
 * Describes a paged GraphQL notifications request for the Apollo client and turns the JSON
 * response into immutable value objects. A Notifications instance carries a Variables object,
 * built either from the constructor or from Builder. The client sends QUERY_DOCUMENT along with
 * the variables' valueMap, then asks responseFieldMapper() for a Data.Mapper. Data.Mapper reads
 * the root notifications object and hands off to nested mappers in turn: Notifications1, then
 * Pagination and each Result, then User_info. Each value class computes its toString and hashCode
 * lazily on first use and keeps the result in volatile fields.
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

public final class Notifications implements Query<Notifications.Data, Notifications.Data, Notifications.Variables> {
  /**
   * The query declares three optional Int variables. Under notifications it requests a pagination
   * block and a result list, and each result entry includes a nested user_info object. Every
   * selection set asks for __typename. The names selected here must match the Field arrays in the
   * nested Mapper classes, because those arrays read the response by the same names.
   */
  public static final String OPERATION_DEFINITION = "query Notifications($user_id: Int, $page: Int, $per_page: Int) {\n"
      + "  notifications(user_id: $user_id, page: $page, per_page: $per_page) {\n"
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
      + "      item_id\n"
      + "      secondary_item_id\n"
      + "      user_info {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "      sender_avatar_url\n"
      + "      component_name\n"
      + "      component_action\n"
      + "      content\n"
      + "      is_new\n"
      + "      date_notified\n"
      + "      href\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document sent to the server is the definition alone; nothing else is concatenated onto it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared OperationName is used for every query object. Its name() returns the same
   * "Notifications" label that the query header in OPERATION_DEFINITION uses.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Notifications";
    }
  };

  private final Notifications.Variables variables;

  /**
   * Any of the three arguments may be null. They pass straight into a new Variables, which records
   * each null as an entry in its value map.
   */
  public Notifications(@Nullable Integer user_id, @Nullable Integer page,
      @Nullable Integer per_page) {
    variables = new Notifications.Variables(user_id, page, per_page);
  }

  @Override
  public Notifications.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Notifications.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, and with it a fresh tree of nested mappers and Field
    // arrays.
    return new Notifications.Data.Mapper();
  }

  @Override
  public Notifications.Data wrapData(Notifications.Data data) {
    // Data is both the raw response type and the wrapped type in the Query generics, so the parsed
    // value is returned unchanged.
    return data;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the three query variables as fields and mirrors them into valueMap, keyed by the
   * variable names that OPERATION_DEFINITION declares.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final Integer user_id;

    @Nullable
    private final Integer page;

    @Nullable
    private final Integer per_page;

    /**
     * Marked transient, so Java serialization skips it. The LinkedHashMap keeps entries in
     * insertion order: user_id, page, per_page.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer user_id, @Nullable Integer page, @Nullable Integer per_page) {
      this.user_id = user_id;
      this.page = page;
      this.per_page = per_page;
      // Null values are put too. As a result the map always holds exactly three keys, even when no
      // variable was set.
      this.valueMap.put("user_id", user_id);
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
    }

    @Nullable
    public Integer user_id() {
      return user_id;
    }

    @Nullable
    public Integer page() {
      return page;
    }

    @Nullable
    public Integer per_page() {
      return per_page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot add, remove or replace
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable collector for the three variables. Its fields start as null, so calling build() with
   * no setters gives a query whose variables are all null. Each setter returns this so calls can
   * be chained. Each build() creates a new Notifications from the current values, so one builder
   * can produce several queries, and later setter calls do not affect queries already built.
   */
  public static final class Builder {
    @Nullable
    private Integer user_id;

    @Nullable
    private Integer page;

    @Nullable
    private Integer per_page;

    Builder() {
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public Notifications build() {
      return new Notifications(user_id, page, per_page);
    }
  }

  /**
   * Root of the parsed response. It holds one nullable notifications object, which is null when
   * the response field is absent or null.
   */
  public static class Data implements Operation.Data {
    @Nullable
    private final Notifications1 notifications;

    /**
     * Lazy caches for toString and hashCode. Being volatile, a value written by one thread becomes
     * visible to other threads.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Notifications1 notifications) {
      this.notifications = notifications;
    }

    @Nullable
    public Notifications1 notifications() {
      return this.notifications;
    }

    @Override
    public String toString() {
      // Built on the first call and returned from the cache afterwards. notifications is final, so
      // the string is always built from the same reference.
      if ($toString == null) {
        $toString = "Data{"
          + "notifications=" + notifications
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data values are equal when both notifications are null, or when they are equal under
      // Notifications1.equals. Any other type is unequal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.notifications == null) ? (that.notifications == null) : this.notifications.equals(that.notifications);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in the
      // field's hash. With notifications null, h = 1 * 1000003 = 1000003, and 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (notifications == null) ? 0 : notifications.hashCode();
        // $hashCode is written before the flag. Both fields are volatile, so a thread that reads
        // $hashCodeMemoized as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, reused every time the notifications object is read.
       */
      final Notifications1.Mapper notifications1FieldMapper = new Notifications1.Mapper();

      /**
       * Describes the notifications field. The argument map binds per_page, user_id and page by
       * name to the query variables, using kind Variable and variableName. The true flag marks the
       * field as optional. The ObjectReader passes the nested JSON object to
       * notifications1FieldMapper.
       */
      final Field[] fields = {
        Field.forObject("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(3)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "per_page")
          .build())
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build()).build(), true, new Field.ObjectReader<Notifications1>() {
          @Override
          public Notifications1 read(ResponseReader reader) throws IOException {
            return notifications1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // Reading fields[0] runs the ObjectReader above. That reader recursively maps pagination
        // and every result entry before Data is constructed.
        final Notifications1 notifications = reader.read(fields[0]);
        return new Data(notifications);
      }
    }
  }

  /**
   * The object returned under notifications. It holds a non-null __typename, a nullable Pagination
   * and a nullable list of Result entries.
   */
  public static class Notifications1 {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    @Nullable
    private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Notifications1(@Nonnull String __typename, @Nullable Pagination pagination,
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
        $toString = "Notifications1{"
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
      if (o instanceof Notifications1) {
        Notifications1 that = (Notifications1) o;
        // __typename is compared with equals directly because it is declared non-null; pagination
        // and result use null-aware checks. The list comparison relies on List.equals, so the same
        // entries in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR chain over __typename, pagination and result, in that
      // order. Reordering the steps would change every hash value.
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

    public static final class Mapper implements ResponseFieldMapper<Notifications1> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * The array order fixes the indexes that map() uses. __typename is non-optional, pagination
       * is an optional object, and result is an optional list whose elements each go through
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
      public Notifications1 map(ResponseReader reader) throws IOException {
        // Each read must use its matching index. Reordering the array without updating these
        // indexes would pass a value into the wrong constructor argument.
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Notifications1(__typename, pagination, result);
      }
    }
  }

  /**
   * Page counts for the notifications request. Both counts are primitive ints, so they cannot be
   * null.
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
        // The ints are XORed in directly. For example, a total_items of 0 leaves h unchanged at
        // this step, apart from the multiplication before it.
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
       * All three fields are non-optional. total_items and total_pages are read as GraphQL Int.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // The value from reader.read is unboxed into an int local here and again for total_pages.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One notification entry. Only __typename and id are declared non-null; every other field may be
   * null. content is held as Object.
   */
  public static class Result {
    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    @Nullable
    private final Integer user_id;

    @Nullable
    private final Integer item_id;

    @Nullable
    private final Integer secondary_item_id;

    @Nullable
    private final User_info user_info;

    @Nullable
    private final String sender_avatar_url;

    @Nullable
    private final String component_name;

    @Nullable
    private final String component_action;

    /**
     * Declared as Object because the Mapper reads it through CustomType.STRIPHTML. Its runtime
     * class depends on how the client converts that custom scalar.
     */
    @Nullable
    private final Object content;

    /**
     * Carried as a nullable Integer rather than a boolean, matching the Int read in the Mapper.
     */
    @Nullable
    private final Integer is_new;

    @Nullable
    private final String date_notified;

    @Nullable
    private final String href;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nonnull String id, @Nullable Integer user_id,
        @Nullable Integer item_id, @Nullable Integer secondary_item_id,
        @Nullable User_info user_info, @Nullable String sender_avatar_url,
        @Nullable String component_name, @Nullable String component_action,
        @Nullable Object content, @Nullable Integer is_new, @Nullable String date_notified,
        @Nullable String href) {
      this.__typename = __typename;
      this.id = id;
      this.user_id = user_id;
      this.item_id = item_id;
      this.secondary_item_id = secondary_item_id;
      this.user_info = user_info;
      this.sender_avatar_url = sender_avatar_url;
      this.component_name = component_name;
      this.component_action = component_action;
      this.content = content;
      this.is_new = is_new;
      this.date_notified = date_notified;
      this.href = href;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nullable
    public Integer user_id() {
      return this.user_id;
    }

    @Nullable
    public Integer item_id() {
      return this.item_id;
    }

    @Nullable
    public Integer secondary_item_id() {
      return this.secondary_item_id;
    }

    @Nullable
    public User_info user_info() {
      return this.user_info;
    }

    @Nullable
    public String sender_avatar_url() {
      return this.sender_avatar_url;
    }

    @Nullable
    public String component_name() {
      return this.component_name;
    }

    @Nullable
    public String component_action() {
      return this.component_action;
    }

    @Nullable
    public Object content() {
      return this.content;
    }

    @Nullable
    public Integer is_new() {
      return this.is_new;
    }

    @Nullable
    public String date_notified() {
      return this.date_notified;
    }

    @Nullable
    public String href() {
      return this.href;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user_id=" + user_id + ", "
          + "item_id=" + item_id + ", "
          + "secondary_item_id=" + secondary_item_id + ", "
          + "user_info=" + user_info + ", "
          + "sender_avatar_url=" + sender_avatar_url + ", "
          + "component_name=" + component_name + ", "
          + "component_action=" + component_action + ", "
          + "content=" + content + ", "
          + "is_new=" + is_new + ", "
          + "date_notified=" + date_notified + ", "
          + "href=" + href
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
        // Compares all thirteen fields. The nullable ones are compared null-aware. For content,
        // equality falls to the equals method of whatever runtime class the custom type produced.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.item_id == null) ? (that.item_id == null) : this.item_id.equals(that.item_id))
         && ((this.secondary_item_id == null) ? (that.secondary_item_id == null) : this.secondary_item_id.equals(that.secondary_item_id))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info))
         && ((this.sender_avatar_url == null) ? (that.sender_avatar_url == null) : this.sender_avatar_url.equals(that.sender_avatar_url))
         && ((this.component_name == null) ? (that.component_name == null) : this.component_name.equals(that.component_name))
         && ((this.component_action == null) ? (that.component_action == null) : this.component_action.equals(that.component_action))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.is_new == null) ? (that.is_new == null) : this.is_new.equals(that.is_new))
         && ((this.date_notified == null) ? (that.date_notified == null) : this.date_notified.equals(that.date_notified))
         && ((this.href == null) ? (that.href == null) : this.href.equals(that.href));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs the multiply-and-XOR chain over all thirteen fields in declaration order. A null
      // field contributes 0 after its multiplication step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (item_id == null) ? 0 : item_id.hashCode();
        h *= 1000003;
        h ^= (secondary_item_id == null) ? 0 : secondary_item_id.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (sender_avatar_url == null) ? 0 : sender_avatar_url.hashCode();
        h *= 1000003;
        h ^= (component_name == null) ? 0 : component_name.hashCode();
        h *= 1000003;
        h ^= (component_action == null) ? 0 : component_action.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (is_new == null) ? 0 : is_new.hashCode();
        h *= 1000003;
        h ^= (date_notified == null) ? 0 : date_notified.hashCode();
        h *= 1000003;
        h ^= (href == null) ? 0 : href.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      /**
       * Thirteen descriptors at indexes 0 to 12, matching the reads in map(). Only __typename and
       * id are non-optional. user_info is a nested object read by user_infoFieldMapper, and
       * content goes through a custom scalar type.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forInt("user_id", "user_id", null, true),
        Field.forInt("item_id", "item_id", null, true),
        Field.forInt("secondary_item_id", "secondary_item_id", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        }),
        Field.forString("sender_avatar_url", "sender_avatar_url", null, true),
        Field.forString("component_name", "component_name", null, true),
        Field.forString("component_action", "component_action", null, true),
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
        Field.forInt("is_new", "is_new", null, true),
        Field.forString("date_notified", "date_notified", null, true),
        Field.forString("href", "href", null, true)
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final Integer user_id = reader.read(fields[2]);
        final Integer item_id = reader.read(fields[3]);
        final Integer secondary_item_id = reader.read(fields[4]);
        final User_info user_info = reader.read(fields[5]);
        final String sender_avatar_url = reader.read(fields[6]);
        final String component_name = reader.read(fields[7]);
        final String component_action = reader.read(fields[8]);
        // content is returned as Object, produced by the custom type reading declared at
        // fields[9].
        final Object content = reader.read(fields[9]);
        final Integer is_new = reader.read(fields[10]);
        final String date_notified = reader.read(fields[11]);
        final String href = reader.read(fields[12]);
        // Arguments are passed in the constructor's parameter order, which differs from nothing
        // else: it matches both the fields array order and the field order.
        return new Result(__typename, id, user_id, item_id, secondary_item_id, user_info, sender_avatar_url, component_name, component_action, content, is_new, date_notified, href);
      }
    }
  }

  /**
   * User details nested in each result entry. __typename and name are non-null. Unlike Result.id,
   * id here is a nullable String.
   */
  public static class User_info {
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
     * Held as Object for the same reason as Result.content: it is read through
     * CustomType.AVATARURL.
     */
    @Nullable
    private final Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
        // __typename and name are compared directly because both are declared non-null. The
        // remaining fields use null-aware checks.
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
        // A null id contributes 0, while name, declared non-null, is hashed without a null check.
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

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Apart from __typename, name is the only non-optional field. avatar_urls is the last entry
       * and uses a custom scalar type.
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
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        // avatar_urls is read through the custom type at fields[5] and kept as Object.
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }
}
