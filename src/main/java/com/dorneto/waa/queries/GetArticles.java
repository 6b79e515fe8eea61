/*
 * Sends one GraphQL query for a page of posts and turns the JSON response into a tree of immutable
 * Java objects: the post page, its items, and each item's author, attachments, topics, comments
 * and reactions. A caller builds an instance with Builder or the constructor; the six arguments
 * are fixed in Variables, whose valueMap supplies the $-variables named in OPERATION_DEFINITION.
 * The client sends queryDocument() with those variables and parses the reply through
 * responseFieldMapper(). Data.Mapper reads the aliased post field and passes each nested object to
 * the Mapper of the matching nested class, down to User and User1. Every result class keeps final
 * fields, compares by value, and caches its toString text and hash code after first use.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Field.ObjectReader;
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
 * Data appears twice in the Query type parameters because the parsed response is handed back
 * without wrapping; wrapData below returns its argument unchanged.
 */
public final class GetArticles implements Query<GetArticles.Data, GetArticles.Data, GetArticles.Variables> {
  /**
   * Each object selection asks for __typename, which is why every nested class below requires a
   * non-null __typename. The alias post: posts makes the response key post while the schema field
   * is posts; these are the two names given to Field.forObject in Data.Mapper. Only $page is
   * declared Int!, so it is the one required variable, and the other five may be sent as null.
   */
  public static final String OPERATION_DEFINITION = "query GetArticles($page: Int!, $per_page: Int, $categories: String, $status: String, $order: String, $orderby: String) {\n"
      + "  post: posts(page: $page, per_page: $per_page, categories: $categories, status: $status, order: $order, orderby: $orderby) {\n"
      + "    __typename\n"
      + "    pagination {\n"
      + "      __typename\n"
      + "      total_items\n"
      + "      total_pages\n"
      + "    }\n"
      + "    result {\n"
      + "      __typename\n"
      + "      excerpt\n"
      + "      id\n"
      + "      activity_id\n"
      + "      content\n"
      + "      date\n"
      + "      title\n"
      + "      author {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
      + "      featured_thumbnail\n"
      + "      attachments {\n"
      + "        __typename\n"
      + "        placeholer\n"
      + "        type\n"
      + "        value\n"
      + "      }\n"
      + "      topics {\n"
      + "        __typename\n"
      + "        name\n"
      + "        icon_urls {\n"
      + "          __typename\n"
      + "          selected_icon\n"
      + "        }\n"
      + "      }\n"
      + "      featured_banner\n"
      + "      total_shares\n"
      + "      comments {\n"
      + "        __typename\n"
      + "        pagination {\n"
      + "          __typename\n"
      + "          total_items\n"
      + "          total_pages\n"
      + "        }\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          content\n"
      + "          date\n"
      + "          author {\n"
      + "            __typename\n"
      + "            name\n"
      + "            first_name\n"
      + "            last_name\n"
      + "            id\n"
      + "            avatar_urls\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      post_reactions_list {\n"
      + "        __typename\n"
      + "        pagination {\n"
      + "          __typename\n"
      + "          total_items\n"
      + "          total_pages\n"
      + "        }\n"
      + "        result {\n"
      + "          __typename\n"
      + "          id\n"
      + "          user {\n"
      + "            __typename\n"
      + "            id\n"
      + "            nickname\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      post_reactions_total {\n"
      + "        __typename\n"
      + "        smiley_id\n"
      + "        activity_id\n"
      + "        total\n"
      + "      }\n"
      + "      post_reaction_user {\n"
      + "        __typename\n"
      + "        id\n"
      + "        smiley_id\n"
      + "        user_id\n"
      + "        user {\n"
      + "          __typename\n"
      + "          nickname\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The query uses no fragments, so the document sent is the operation text alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single stateless instance serves every call to name(), because the name it returns is a
   * constant.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetArticles";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns this same object.
   */
  private final GetArticles.Variables variables;

  /**
   * page is a primitive int, so it is always present, while the other five arguments accept null
   * to leave that argument unset in the request.
   */
  public GetArticles(int page, @Nullable Integer per_page, @Nullable String categories, @Nullable String status, @Nullable String order, @Nullable String orderby) {
    // Variables copies all six values at once, so later changes to whatever the caller passed in
    // have no effect on this query.
    variables = new GetArticles.Variables(page, per_page, categories, status, order, orderby);
  }

  @Override
  public String queryDocument() {
    // Returns the same constant text for every instance; only the variables differ between two
    // GetArticles objects.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetArticles.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, and with it a whole tree of child mappers, because every
   * Mapper creates its child mappers as field initializers.
   */
  @Override
  public ResponseFieldMapper<GetArticles.Data> responseFieldMapper() {
    return new GetArticles.Data.Mapper();
  }

  /**
   * Data serves as both the parsed and the wrapped type, so no conversion happens and the argument
   * comes back as it is, null included.
   */
  @Override
  public GetArticles.Data wrapData(GetArticles.Data data) {
    return data;
  }

  /**
   * Returns an empty builder: page starts at 0 and the five optional arguments start as null.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder for the six arguments. Each setter overwrites one field and returns this for
   * chaining, and a later call to the same setter replaces the earlier value. build() copies the
   * current values into a new GetArticles, so the builder can keep changing afterwards without
   * affecting queries it already built.
   */
  public static final class Builder {
    /**
     * Defaults to 0 when page(int) is never called, since an int field cannot be unset; build()
     * then sends page 0.
     */
    private int page;

    /**
     * Stays null unless set; a null here reaches Variables as an explicit null entry rather than a
     * missing key.
     */
    private @Nullable Integer per_page;

    private @Nullable String categories;

    private @Nullable String status;

    private @Nullable String order;

    private @Nullable String orderby;

    /**
     * Package-private, so code outside this package gets a builder only through
     * GetArticles.builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Passing null clears a page size set earlier.
     */
    public Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public Builder categories(@Nullable String categories) {
      this.categories = categories;
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = status;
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
     * May be called more than once; each call returns a new, independent GetArticles built from
     * the values at that moment.
     */
    public GetArticles build() {
      return new GetArticles(page, per_page, categories, status, order, orderby);
    }
  }

  /**
   * Immutable set of the six operation arguments. Each value is held twice: as a typed final field
   * for the accessors, and in valueMap under the variable name used in OPERATION_DEFINITION.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Primitive, so page has no null state, unlike the other five fields.
     */
    private final int page;

    private final @Nullable Integer per_page;

    private final @Nullable String categories;

    private final @Nullable String status;

    private final @Nullable String order;

    private final @Nullable String orderby;

    /**
     * LinkedHashMap keeps the insertion order of the puts in the constructor, so iteration yields
     * page, per_page, categories, status, order, orderby. transient leaves the map out of Java
     * serialization. It is only written in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: only GetArticles builds Variables, which keeps the typed fields and
     * valueMap in step.
     */
    Variables(int page, @Nullable Integer per_page, @Nullable String categories,
        @Nullable String status, @Nullable String order, @Nullable String orderby) {
      this.page = page;
      this.per_page = per_page;
      this.categories = categories;
      this.status = status;
      this.order = order;
      this.orderby = orderby;
      // page is autoboxed to an Integer for the map, e.g. page 3 is stored as Integer 3 under the
      // key page.
      this.valueMap.put("page", page);
      // Nulls are stored as entries instead of being skipped, so valueMap always has exactly six
      // keys; a query built without a page size holds per_page mapped to null.
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("categories", categories);
      this.valueMap.put("status", status);
      this.valueMap.put("order", order);
      // The keys written here must match both the $-variable names in OPERATION_DEFINITION and the
      // variableName entries in Data.Mapper, or the argument would not be resolved.
      this.valueMap.put("orderby", orderby);
    }

    public int page() {
      return page;
    }

    public @Nullable Integer per_page() {
      return per_page;
    }

    public @Nullable String categories() {
      return categories;
    }

    public @Nullable String status() {
      return status;
    }

    public @Nullable String order() {
      return order;
    }

    public @Nullable String orderby() {
      return orderby;
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add, remove or replace
     * variables; since the map is written only in the constructor, the view never changes after
     * construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, holding the single aliased post field.
   */
  public static class Data implements Operation.Data {
    /**
     * Null when the response carries null for post; callers must check before reading pagination
     * or result.
     */
    @Nullable private final Post post;

    /**
     * Public so a Data can be built directly, for example to compare against a parsed response in
     * equals.
     */
    public Data(@Nullable Post post) {
      this.post = post;
    }

    public @Nullable Post post() {
      return this.post;
    }

    /**
     * The text is built on first call and reused after that. Fields are final, so the cached
     * string stays accurate as long as the nested objects and their lists are not changed
     * afterwards. Two threads calling at once may both build it, but they build equal strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "post=" + post
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality: two Data objects are equal when their post values are both null or equal by
     * Post.equals.
     */
    @Override
    public boolean equals(Object o) {
      // Same-reference shortcut that skips the field comparison.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Handles null on this side before calling equals, since post is nullable.
        return (this.post == null) ? (that.post == null) : this.post.equals(that.post);
      }
      return false;
    }

    /**
     * Worked example: h starts at 1, is multiplied by 1000003 and then XORed with the post hash;
     * with post null the result is 1000003 ^ 0 = 1000003. int multiplication wraps on overflow,
     * which only scrambles the bits further.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (post == null) ? 0 : post.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that reads true through this volatile
        // field also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * volatile so a string written by one thread is visible to others; null means the string has
     * not been built yet.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and so cannot mark a hash that has
     * not been computed yet.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Reads the response root. It has a single field, post, whose nested object goes to
     * Post.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read of post.
       */
      final Post.Mapper postFieldMapper = new Post.Mapper();

      /**
       * The argument map records that each posts argument comes from the operation variable of the
       * same name rather than from a literal, using a kind of Variable and a variableName for
       * each; the builder is sized for six entries, one per argument. The first name post is the
       * response key and the second, posts, is the schema field, matching the alias in the query.
       * true marks the field as optional, and the ObjectReader hands the nested object to
       * postFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("post", "posts", new UnmodifiableMapBuilder<String, Object>(6)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "per_page")
          .build())
          .put("orderby", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "orderby")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("categories", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "categories")
          .build())
          .put("status", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "status")
          .build())
          .put("order", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "order")
          .build())
        .build(), true, new ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) throws IOException {
            // Delegates to the shared Post.Mapper, which reads the nested object through the
            // reader it is given here.
            return postFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The reader returns whatever the ObjectReader built, or null when post is null in the
        // response.
        final Post post = reader.read(fields[0]);
        return new Data(post);
      }
    }
  }

  /**
   * One page of posts: the pagination counts for the whole list plus the items on this page.
   */
  public static class Post {
    @Nonnull private final String __typename;

    /**
     * Null when the response has no pagination object.
     */
    @Nullable private final Pagination pagination;

    /**
     * Null when the response has no result list; an empty list is kept distinct from null, and
     * equals treats the two as different.
     */
    @Nullable private final List<Result> result;

    public Post(@Nonnull String __typename, @Nullable Pagination pagination,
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

    /**
     * Built once and cached, like Data.toString; it includes every Result in the list, so it can
     * grow long for large pages.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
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
      if (o instanceof Post) {
        Post that = (Post) o;
        // __typename is dereferenced without a null check because it is declared @Nonnull; a Post
        // built with a null __typename would make equals and hashCode throw NullPointerException.
        return this.__typename.equals(that.__typename)
         && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
         && (this.result == null ? that.result == null : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in declaration order as h = h * 1000003 ^ fieldHash, so the same
      // values in another order would hash differently; a null pagination or result contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pagination == null) ? 0 : pagination.hashCode();
        h *= 1000003;
        // List.hashCode combines each element's hash in order, so this step visits every Result on
        // the page once.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Post. Its two child mappers are created once and reused for every nested object
     * this mapper meets.
     */
    public static final class Mapper implements ResponseFieldMapper<Post> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * map() reads these by index, so the order here is part of the contract: 0 __typename, 1
       * pagination, 2 result. __typename is the only required field (false). forList applies the
       * ObjectReader to each element of the JSON array.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Post map(ResponseReader reader) throws IOException {
        // Steps match the field order above; reordering the array without changing these indices
        // would pair a value with the wrong variable and fail on the cast.
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        // Each element is read through resultFieldMapper, so this one call builds the whole Result
        // list.
        final List<Result> result = reader.read(fields[2]);
        return new Post(__typename, pagination, result);
      }
    }
  }

  /**
   * Total counts for the post list: total_items and total_pages.
   */
  public static class Pagination {
    @Nonnull private final String __typename;

    /**
     * Primitive int, so the value is required: a null total_items in the response would throw
     * NullPointerException when Mapper.map unboxes it.
     */
    private final int total_items;

    private final int total_pages;

    /**
     * Both counts are stored as given; no check ties total_pages to total_items.
     */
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
      // instanceof binds equality to this exact class, so a Pagination never equals a Pagination1
      // or Pagination2 even when all three values match.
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
        // Ints are XORed in directly. Worked example: with total_items 0 and total_pages 0 both
        // XORs add nothing, so the hash is (1000003 ^ typenameHash) * 1000003 * 1000003 with int
        // wraparound.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Pagination from three scalar fields, all marked required.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // reader.read returns a boxed Integer here, and assigning it to int unboxes it; a null
        // would throw NullPointerException at this line.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One item of the post list: its text fields, author, media strings, topics, and the nested
   * comment and reaction collections. All fields except __typename may be null.
   */
  public static class Result {
    @Nonnull private final String __typename;

    @Nullable private final String excerpt;

    /**
     * id is read as a String, while activity_id below is read with forInt; these types must stay
     * in step with the Field entries in Mapper.
     */
    @Nullable private final String id;

    /**
     * Boxed, so a missing or null activity_id is kept as null instead of failing the read.
     */
    @Nullable private final Integer activity_id;

    @Nullable private final String content;

    @Nullable private final String date;

    @Nullable private final String title;

    @Nullable private final Author author;

    @Nullable private final String featured_thumbnail;

    /**
     * Each element is an Attachment built by Attachment.Mapper; null when the response has no
     * attachments array.
     */
    @Nullable private final List<Attachment> attachments;

    @Nullable private final List<Topic> topics;

    @Nullable private final String featured_banner;

    /**
     * Boxed Integer read with forInt, so a null count passes through as null.
     */
    @Nullable private final Integer total_shares;

    /**
     * A single object holding its own pagination and comment list, unlike topics and attachments,
     * which are plain lists.
     */
    @Nullable private final Comments comments;

    @Nullable private final Post_reactions_list post_reactions_list;

    /**
     * This one is a list, while post_reactions_list and post_reaction_user are single objects.
     */
    @Nullable private final List<Post_reactions_total> post_reactions_total;

    @Nullable private final Post_reaction_user post_reaction_user;

    /**
     * Seventeen parameters in a fixed order. Many neighbours share the String type, for example
     * excerpt, id, content, date and title, so swapping two of them compiles and silently
     * mislabels the data.
     */
    public Result(@Nonnull String __typename, @Nullable String excerpt, @Nullable String id,
        @Nullable Integer activity_id, @Nullable String content, @Nullable String date,
        @Nullable String title, @Nullable Author author, @Nullable String featured_thumbnail,
        @Nullable List<Attachment> attachments, @Nullable List<Topic> topics,
        @Nullable String featured_banner, @Nullable Integer total_shares, @Nullable Comments comments,
        @Nullable Post_reactions_list post_reactions_list,
        @Nullable List<Post_reactions_total> post_reactions_total,
        @Nullable Post_reaction_user post_reaction_user) {
      // Values are stored as given, with no copying or checks; a null __typename is accepted here
      // but breaks equals and hashCode later.
      this.__typename = __typename;
      this.excerpt = excerpt;
      this.id = id;
      this.activity_id = activity_id;
      this.content = content;
      this.date = date;
      this.title = title;
      this.author = author;
      this.featured_thumbnail = featured_thumbnail;
      this.attachments = attachments;
      this.topics = topics;
      this.featured_banner = featured_banner;
      this.total_shares = total_shares;
      this.comments = comments;
      this.post_reactions_list = post_reactions_list;
      this.post_reactions_total = post_reactions_total;
      this.post_reaction_user = post_reaction_user;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String excerpt() {
      return this.excerpt;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable Author author() {
      return this.author;
    }

    public @Nullable String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    public @Nullable List<Attachment> attachments() {
      return this.attachments;
    }

    public @Nullable List<Topic> topics() {
      return this.topics;
    }

    public @Nullable String featured_banner() {
      return this.featured_banner;
    }

    public @Nullable Integer total_shares() {
      return this.total_shares;
    }

    public @Nullable Comments comments() {
      return this.comments;
    }

    public @Nullable Post_reactions_list post_reactions_list() {
      return this.post_reactions_list;
    }

    public @Nullable List<Post_reactions_total> post_reactions_total() {
      return this.post_reactions_total;
    }

    public @Nullable Post_reaction_user post_reaction_user() {
      return this.post_reaction_user;
    }

    /**
     * Includes content and every nested object, so the cached string can be large; it is built on
     * first call and kept for the object's lifetime.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "excerpt=" + excerpt + ", "
          + "id=" + id + ", "
          + "activity_id=" + activity_id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "title=" + title + ", "
          + "author=" + author + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "attachments=" + attachments + ", "
          + "topics=" + topics + ", "
          + "featured_banner=" + featured_banner + ", "
          + "total_shares=" + total_shares + ", "
          + "comments=" + comments + ", "
          + "post_reactions_list=" + post_reactions_list + ", "
          + "post_reactions_total=" + post_reactions_total + ", "
          + "post_reaction_user=" + post_reaction_user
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
        // Compares all seventeen fields; two Results that differ only in, say, total_shares are
        // unequal.
        return this.__typename.equals(that.__typename)
         && (this.excerpt == null ? that.excerpt == null : this.excerpt.equals(that.excerpt))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.activity_id == null ? that.activity_id == null : this.activity_id.equals(that.activity_id))
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.date == null ? that.date == null : this.date.equals(that.date))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.author == null ? that.author == null : this.author.equals(that.author))
         && (this.featured_thumbnail == null ? that.featured_thumbnail == null : this.featured_thumbnail.equals(that.featured_thumbnail))
         && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments))
         && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
         && (this.featured_banner == null ? that.featured_banner == null : this.featured_banner.equals(that.featured_banner))
         && (this.total_shares == null ? that.total_shares == null : this.total_shares.equals(that.total_shares))
         && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
         && (this.post_reactions_list == null ? that.post_reactions_list == null : this.post_reactions_list.equals(that.post_reactions_list))
         && (this.post_reactions_total == null ? that.post_reactions_total == null : this.post_reactions_total.equals(that.post_reactions_total))
         && (this.post_reaction_user == null ? that.post_reaction_user == null : this.post_reaction_user.equals(that.post_reaction_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds seventeen fields in declaration order; a field added to the class must also be added
      // here and in equals, so that equal objects keep equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (excerpt == null) ? 0 : excerpt.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        // Author.hashCode is itself cached, so repeated hashing of Results reuses each author's
        // value.
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        h *= 1000003;
        h ^= (featured_banner == null) ? 0 : featured_banner.hashCode();
        h *= 1000003;
        h ^= (total_shares == null) ? 0 : total_shares.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (post_reactions_list == null) ? 0 : post_reactions_list.hashCode();
        h *= 1000003;
        h ^= (post_reactions_total == null) ? 0 : post_reactions_total.hashCode();
        h *= 1000003;
        h ^= (post_reaction_user == null) ? 0 : post_reaction_user.hashCode();
        // The result is cached for the object's life, which assumes the lists held by this Result
        // are not modified afterwards.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Result. It holds seven child mappers, one per nested object or list type, and
     * reuses them for every item on the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Attachment.Mapper attachmentFieldMapper = new Attachment.Mapper();

      final Topic.Mapper topicFieldMapper = new Topic.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Post_reactions_list.Mapper post_reactions_listFieldMapper = new Post_reactions_list.Mapper();

      final Post_reactions_total.Mapper post_reactions_totalFieldMapper = new Post_reactions_total.Mapper();

      final Post_reaction_user.Mapper post_reaction_userFieldMapper = new Post_reaction_user.Mapper();

      /**
       * Seventeen entries read by index in map(): 0 __typename, 7 author, 9 attachments, 10
       * topics, 13 comments, 14 post_reactions_list, 15 post_reactions_total and 16
       * post_reaction_user take ObjectReaders, and the rest are scalars. Only __typename is
       * required.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("excerpt", "excerpt", null, true),
        Field.forString("id", "id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forString("content", "content", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("title", "title", null, true),
        Field.forObject("author", "author", null, true, new ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) throws IOException {
            // Each author object in the response is read through the one shared Author.Mapper.
            return authorFieldMapper.map(reader);
          }
        }),
        Field.forString("featured_thumbnail", "featured_thumbnail", null, true),
        Field.forList("attachments", "attachments", null, true, new ObjectReader<Attachment>() {
          @Override
          public Attachment read(ResponseReader reader) throws IOException {
            // Called once per element of the attachments array.
            return attachmentFieldMapper.map(reader);
          }
        }),
        Field.forList("topics", "topics", null, true, new ObjectReader<Topic>() {
          @Override
          public Topic read(ResponseReader reader) throws IOException {
            return topicFieldMapper.map(reader);
          }
        }),
        Field.forString("featured_banner", "featured_banner", null, true),
        Field.forInt("total_shares", "total_shares", null, true),
        Field.forObject("comments", "comments", null, true, new ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) throws IOException {
            // Comments.Mapper in turn reads the nested pagination and the comment list.
            return commentsFieldMapper.map(reader);
          }
        }),
        Field.forObject("post_reactions_list", "post_reactions_list", null, true, new ObjectReader<Post_reactions_list>() {
          @Override
          public Post_reactions_list read(ResponseReader reader) throws IOException {
            return post_reactions_listFieldMapper.map(reader);
          }
        }),
        Field.forList("post_reactions_total", "post_reactions_total", null, true, new ObjectReader<Post_reactions_total>() {
          @Override
          public Post_reactions_total read(ResponseReader reader) throws IOException {
            return post_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("post_reaction_user", "post_reaction_user", null, true, new ObjectReader<Post_reaction_user>() {
          @Override
          public Post_reaction_user read(ResponseReader reader) throws IOException {
            return post_reaction_userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        // Reads every field in array order and keeps each value in a local until the single
        // constructor call at the end.
        final String __typename = reader.read(fields[0]);
        final String excerpt = reader.read(fields[1]);
        final String id = reader.read(fields[2]);
        // Boxed Integer, so a null in the response passes through as null, unlike the int counts
        // in Pagination.
        final Integer activity_id = reader.read(fields[3]);
        final String content = reader.read(fields[4]);
        final String date = reader.read(fields[5]);
        final String title = reader.read(fields[6]);
        final Author author = reader.read(fields[7]);
        final String featured_thumbnail = reader.read(fields[8]);
        // An unchecked assignment: the list element type comes from attachmentFieldMapper, not
        // from the compiler.
        final List<Attachment> attachments = reader.read(fields[9]);
        final List<Topic> topics = reader.read(fields[10]);
        final String featured_banner = reader.read(fields[11]);
        final Integer total_shares = reader.read(fields[12]);
        final Comments comments = reader.read(fields[13]);
        final Post_reactions_list post_reactions_list = reader.read(fields[14]);
        final List<Post_reactions_total> post_reactions_total = reader.read(fields[15]);
        final Post_reaction_user post_reaction_user = reader.read(fields[16]);
        // Argument order must match the constructor's parameter order exactly; see the note on the
        // constructor about adjacent String parameters.
        return new Result(__typename, excerpt, id, activity_id, content, date, title, author, featured_thumbnail, attachments, topics, featured_banner, total_shares, comments, post_reactions_list, post_reactions_total, post_reaction_user);
      }
    }
  }

  /**
   * Post author: name is required and the other fields may be null. The field set matches Author1,
   * but the order differs (id comes before name here), and the two classes never compare equal.
   */
  public static class Author {
    @Nonnull private final String __typename;

    @Nullable private final String id;

    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    /**
     * Read as the custom scalar CustomType.AVATARURL and held as Object; its runtime class depends
     * on how the reader converts that scalar, and equals relies on that class's equals.
     */
    @Nullable private final Object avatar_urls;

    public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
        @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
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

    public @Nullable String first_name() {
      return this.first_name;
    }

    public @Nullable String last_name() {
      return this.last_name;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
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
      if (o instanceof Author) {
        Author that = (Author) o;
        // Nullable fields use the null-safe ternary pattern, while __typename and name are
        // compared directly.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Author; all six fields are scalars, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * The last entry uses forCustomType, so the reader converts avatar_urls through the
       * CustomType.AVATARURL mapping instead of treating it as a plain String.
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
      public Author map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        // Stored as the converted Object without a cast, since this class declares avatar_urls as
        // Object.
        final Object avatar_urls = reader.read(fields[5]);
        return new Author(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * One attachment entry holding three optional strings.
   */
  public static class Attachment {
    @Nonnull private final String __typename;

    /**
     * The name placeholer must match the selection in OPERATION_DEFINITION and the Field entry in
     * Mapper, since the reader looks the value up under that exact key.
     */
    @Nullable private final String placeholer;

    @Nullable private final String type;

    @Nullable private final String value;

    public Attachment(@Nonnull String __typename, @Nullable String placeholer,
        @Nullable String type, @Nullable String value) {
      this.__typename = __typename;
      this.placeholer = placeholer;
      this.type = type;
      this.value = value;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String placeholer() {
      return this.placeholer;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String value() {
      return this.value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment{"
          + "__typename=" + __typename + ", "
          + "placeholer=" + placeholer + ", "
          + "type=" + type + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment) {
        Attachment that = (Attachment) o;
        return this.__typename.equals(that.__typename)
         && (this.placeholer == null ? that.placeholer == null : this.placeholer.equals(that.placeholer))
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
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
        h ^= (placeholer == null) ? 0 : placeholer.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Attachment from four string fields, of which only __typename is required.
     */
    public static final class Mapper implements ResponseFieldMapper<Attachment> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("placeholer", "placeholer", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("value", "value", null, true)
      };

      @Override
      public Attachment map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String placeholer = reader.read(fields[1]);
        final String type = reader.read(fields[2]);
        final String value = reader.read(fields[3]);
        return new Attachment(__typename, placeholer, type, value);
      }
    }
  }

  /**
   * One topic with an optional name and an optional nested Icon_urls object.
   */
  public static class Topic {
    @Nonnull private final String __typename;

    @Nullable private final String name;

    /**
     * A nested object rather than a string, read through Icon_urls.Mapper.
     */
    @Nullable private final Icon_urls icon_urls;

    public Topic(@Nonnull String __typename, @Nullable String name,
        @Nullable Icon_urls icon_urls) {
      this.__typename = __typename;
      this.name = name;
      this.icon_urls = icon_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Icon_urls icon_urls() {
      return this.icon_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "icon_urls=" + icon_urls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.icon_urls == null ? that.icon_urls == null : this.icon_urls.equals(that.icon_urls));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (icon_urls == null) ? 0 : icon_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Topic; the icon_urls object goes to the child mapper created below.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic> {
      /**
       * Created once per Topic.Mapper and reused for every topic in the list.
       */
      final Icon_urls.Mapper icon_urlsFieldMapper = new Icon_urls.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, true),
        Field.forObject("icon_urls", "icon_urls", null, true, new ObjectReader<Icon_urls>() {
          @Override
          public Icon_urls read(ResponseReader reader) throws IOException {
            return icon_urlsFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Topic map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String name = reader.read(fields[1]);
        final Icon_urls icon_urls = reader.read(fields[2]);
        return new Topic(__typename, name, icon_urls);
      }
    }
  }

  /**
   * Icon data for a Topic; it holds only selected_icon, the one icon field the query selects.
   */
  public static class Icon_urls {
    @Nonnull private final String __typename;

    @Nullable private final String selected_icon;

    public Icon_urls(@Nonnull String __typename, @Nullable String selected_icon) {
      this.__typename = __typename;
      this.selected_icon = selected_icon;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String selected_icon() {
      return this.selected_icon;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_urls{"
          + "__typename=" + __typename + ", "
          + "selected_icon=" + selected_icon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_urls) {
        Icon_urls that = (Icon_urls) o;
        return this.__typename.equals(that.__typename)
         && (this.selected_icon == null ? that.selected_icon == null : this.selected_icon.equals(that.selected_icon));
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
        h ^= (selected_icon == null) ? 0 : selected_icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Icon_urls> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("selected_icon", "selected_icon", null, true)
      };

      /**
       * Reads __typename first and then the optional selected_icon, which becomes null when
       * absent.
       */
      @Override
      public Icon_urls map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String selected_icon = reader.read(fields[1]);
        return new Icon_urls(__typename, selected_icon);
      }
    }
  }

  /**
   * The comment block of a Result: pagination counts plus the comments on this page, using its own
   * Pagination1 and Result1 types rather than the post-level ones.
   */
  public static class Comments {
    @Nonnull private final String __typename;

    /**
     * A Pagination1, not a Pagination, so it never equals the post-level counts even when the
     * numbers match.
     */
    @Nullable private final Pagination1 pagination;

    /**
     * Null when the response has no comment list; each element is built by Result1.Mapper.
     */
    @Nullable private final List<Result1> result;

    public Comments(@Nonnull String __typename, @Nullable Pagination1 pagination,
        @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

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
        // Compares pagination and the whole comment list; list equality checks the elements in
        // order.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Comments object; the two child mappers are created once and reused across all
     * Results on the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      /**
       * Index order 0 __typename, 1 pagination, 2 result is relied on by map() below.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            return result1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Comments map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination1 pagination = reader.read(fields[1]);
        final List<Result1> result = reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Comment counts with the same shape as Pagination, kept as a separate class for the comments
   * selection.
   */
  public static class Pagination1 {
    @Nonnull private final String __typename;

    /**
     * Primitive int: a null total_items in the comments pagination would throw
     * NullPointerException during unboxing in Mapper.map.
     */
    private final int total_items;

    private final int total_pages;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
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
      // Only another Pagination1 can be equal; a Pagination or Pagination2 with the same numbers
      // is not.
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
        // XORs the raw int in, as in Pagination; e.g. with total_items 5 the low bits of the
        // product change by XOR with 5.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Unboxing assignment; a null value here throws NullPointerException before the object is
        // built.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One comment. Unlike Result, its id, content and date are required, and only author may be
   * null.
   */
  public static class Result1 {
    @Nonnull private final String __typename;

    @Nonnull private final String id;

    @Nonnull private final String content;

    @Nonnull private final String date;

    @Nullable private final Author1 author;

    public Result1(@Nonnull String __typename, @Nonnull String id, @Nonnull String content,
        @Nonnull String date, @Nullable Author1 author) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.author = author;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String content() {
      return this.content;
    }

    public @Nonnull String date() {
      return this.date;
    }

    public @Nullable Author1 author() {
      return this.author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "author=" + author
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
        // id, content and date are compared without null checks, which relies on the constructor
        // never receiving null for them.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.content.equals(that.content)
         && this.date.equals(that.date)
         && (this.author == null ? that.author == null : this.author.equals(that.author));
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
        // Called without a null check for the same reason as in equals: id, content and date are
        // required.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one comment; the author object goes to Author1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      /**
       * Four required string fields and one optional author object, read by index in map().
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("content", "content", null, false),
        Field.forString("date", "date", null, false),
        Field.forObject("author", "author", null, true, new ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) throws IOException {
            return author1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String content = reader.read(fields[2]);
        final String date = reader.read(fields[3]);
        // Null when the comment has no author object.
        final Author1 author = reader.read(fields[4]);
        return new Result1(__typename, id, content, date, author);
      }
    }
  }

  /**
   * Comment author. Same fields as Author, but with id after last_name; it is a distinct class, so
   * an Author1 never equals an Author.
   */
  public static class Author1 {
    @Nonnull private final String __typename;

    /**
     * Required, like Author.name; equals and hashCode dereference it directly.
     */
    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    @Nullable private final String id;

    /**
     * Read through CustomType.AVATARURL, as in Author, so both author types hold this value in the
     * same converted form.
     */
    @Nullable private final Object avatar_urls;

    public Author1(@Nonnull String __typename, @Nonnull String name, @Nullable String first_name,
        @Nullable String last_name, @Nullable String id, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.id = id;
      this.avatar_urls = avatar_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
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

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Object avatar_urls() {
      return this.avatar_urls;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "id=" + id + ", "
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
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
         && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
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
        // Field order in the hash follows this class's declaration order (name before id), so an
        // Author and an Author1 with the same values can hash differently.
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= (last_name == null) ? 0 : last_name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Author1> {
      /**
       * Index order differs from Author.Mapper: here 1 is name and 4 is id, and map() below reads
       * them at those positions.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forString("id", "id", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Author1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String name = reader.read(fields[1]);
        final String first_name = reader.read(fields[2]);
        final String last_name = reader.read(fields[3]);
        final String id = reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        return new Author1(__typename, name, first_name, last_name, id, avatar_urls);
      }
    }
  }

  /**
   * Reaction block of a Result: pagination counts plus a list of Result2 items, each with an
   * optional id and an optional User.
   */
  public static class Post_reactions_list {
    @Nonnull private final String __typename;

    /**
     * A Pagination2, a class separate from the post and comment pagination types.
     */
    @Nullable private final Pagination2 pagination;

    @Nullable private final List<Result2> result;

    public Post_reactions_list(@Nonnull String __typename, @Nullable Pagination2 pagination,
        @Nullable List<Result2> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Pagination2 pagination() {
      return this.pagination;
    }

    public @Nullable List<Result2> result() {
      return this.result;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post_reactions_list{"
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
      if (o instanceof Post_reactions_list) {
        Post_reactions_list that = (Post_reactions_list) o;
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Post_reactions_list; its child mappers are created once per instance and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reactions_list> {
      final Pagination2.Mapper pagination2FieldMapper = new Pagination2.Mapper();

      final Result2.Mapper result2FieldMapper = new Result2.Mapper();

      /**
       * map() reads these by index: 0 __typename, 1 pagination, 2 result.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new ObjectReader<Pagination2>() {
          @Override
          public Pagination2 read(ResponseReader reader) throws IOException {
            return pagination2FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new ObjectReader<Result2>() {
          @Override
          public Result2 read(ResponseReader reader) throws IOException {
            return result2FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Post_reactions_list map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination2 pagination = reader.read(fields[1]);
        final List<Result2> result = reader.read(fields[2]);
        return new Post_reactions_list(__typename, pagination, result);
      }
    }
  }

  /**
   * Reaction counts with the same shape as Pagination and Pagination1; each is a distinct class
   * with its own equals.
   */
  public static class Pagination2 {
    @Nonnull private final String __typename;

    /**
     * Primitive int: a null value in the response fails with NullPointerException when Mapper.map
     * unboxes it.
     */
    private final int total_items;

    private final int total_pages;

    public Pagination2(@Nonnull String __typename, int total_items, int total_pages) {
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
        $toString = "Pagination2{"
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
      // Only another Pagination2 can be equal.
      if (o instanceof Pagination2) {
        Pagination2 that = (Pagination2) o;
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Pagination2> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination2 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final int total_items = reader.read(fields[1]);
        // Unboxing assignment; a null total_pages throws NullPointerException here.
        final int total_pages = reader.read(fields[2]);
        return new Pagination2(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One entry of the reaction list, holding an Integer id and an optional User.
   */
  public static class Result2 {
    @Nonnull private final String __typename;

    /**
     * Integer here, read with forInt, while User.id below is a String; keep each type in step with
     * its Field entry.
     */
    @Nullable private final Integer id;

    @Nullable private final User user;

    public Result2(@Nonnull String __typename, @Nullable Integer id, @Nullable User user) {
      this.__typename = __typename;
      this.id = id;
      this.user = user;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable User user() {
      return this.user;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof Result2) {
        Result2 that = (Result2) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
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
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Result2; user objects go to the shared User.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result2> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("user", "user", null, true, new ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result2 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Boxed, so a missing id stays null.
        final Integer id = reader.read(fields[1]);
        final User user = reader.read(fields[2]);
        return new Result2(__typename, id, user);
      }
    }
  }

  /**
   * User attached to a reaction list entry, with optional id and nickname; it differs from User1,
   * which has no id.
   */
  public static class User {
    @Nonnull private final String __typename;

    /**
     * Read with forString, so the id is kept as text even though Result2.id is numeric.
     */
    @Nullable private final String id;

    @Nullable private final String nickname;

    public User(@Nonnull String __typename, @Nullable String id, @Nullable String nickname) {
      this.__typename = __typename;
      this.id = id;
      this.nickname = nickname;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String nickname() {
      return this.nickname;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A User never equals a User1, even when __typename and nickname match, because of this
      // instanceof check.
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname));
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
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one User from three string fields; only __typename is required.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("nickname", "nickname", null, true)
      };

      @Override
      public User map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String nickname = reader.read(fields[2]);
        return new User(__typename, id, nickname);
      }
    }
  }

  /**
   * One entry of the post_reactions_total list, with three optional integers: smiley_id,
   * activity_id and total.
   */
  public static class Post_reactions_total {
    @Nonnull private final String __typename;

    @Nullable private final Integer smiley_id;

    @Nullable private final Integer activity_id;

    /**
     * Boxed, so a missing total stays null instead of defaulting to 0.
     */
    @Nullable private final Integer total;

    public Post_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id,
        @Nullable Integer activity_id, @Nullable Integer total) {
      this.__typename = __typename;
      this.smiley_id = smiley_id;
      this.activity_id = activity_id;
      this.total = total;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer smiley_id() {
      return this.smiley_id;
    }

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    public @Nullable Integer total() {
      return this.total;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post_reactions_total{"
          + "__typename=" + __typename + ", "
          + "smiley_id=" + smiley_id + ", "
          + "activity_id=" + activity_id + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post_reactions_total) {
        Post_reactions_total that = (Post_reactions_total) o;
        return this.__typename.equals(that.__typename)
         && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
         && (this.activity_id == null ? that.activity_id == null : this.activity_id.equals(that.activity_id))
         && (this.total == null ? that.total == null : this.total.equals(that.total));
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
        // Integer.hashCode is the int value itself, so smiley_id 2 XORs in 2, while a null
        // contributes 0.
        h ^= (smiley_id == null) ? 0 : smiley_id.hashCode();
        h *= 1000003;
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Post_reactions_total from four fields: the required __typename and three optional
     * ints.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reactions_total> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forInt("total", "total", null, true)
      };

      @Override
      public Post_reactions_total map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer smiley_id = reader.read(fields[1]);
        final Integer activity_id = reader.read(fields[2]);
        final Integer total = reader.read(fields[3]);
        return new Post_reactions_total(__typename, smiley_id, activity_id, total);
      }
    }
  }

  /**
   * A single reaction object on a Result, with optional ids and an optional User1.
   */
  public static class Post_reaction_user {
    @Nonnull private final String __typename;

    @Nullable private final Integer id;

    @Nullable private final Integer smiley_id;

    /**
     * Numeric user_id read with forInt, separate from the nested user object, which has no id of
     * its own.
     */
    @Nullable private final Integer user_id;

    /**
     * A User1, which carries only __typename and nickname.
     */
    @Nullable private final User1 user;

    public Post_reaction_user(@Nonnull String __typename, @Nullable Integer id,
        @Nullable Integer smiley_id, @Nullable Integer user_id, @Nullable User1 user) {
      this.__typename = __typename;
      this.id = id;
      this.smiley_id = smiley_id;
      this.user_id = user_id;
      this.user = user;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Integer smiley_id() {
      return this.smiley_id;
    }

    public @Nullable Integer user_id() {
      return this.user_id;
    }

    public @Nullable User1 user() {
      return this.user;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post_reaction_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "smiley_id=" + smiley_id + ", "
          + "user_id=" + user_id + ", "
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
      if (o instanceof Post_reaction_user) {
        Post_reaction_user that = (Post_reaction_user) o;
        // Each nullable field uses the null-safe pattern; __typename is compared directly.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
         && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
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
        h ^= (smiley_id == null) ? 0 : smiley_id.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one Post_reaction_user; the nested user goes to User1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reaction_user> {
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      /**
       * map() reads these by index: 0 __typename, 1 id, 2 smiley_id, 3 user_id, 4 user.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forObject("user", "user", null, true, new ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) throws IOException {
            return user1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Post_reaction_user map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final Integer smiley_id = reader.read(fields[2]);
        final Integer user_id = reader.read(fields[3]);
        // Null when the response has no user object for this reaction.
        final User1 user = reader.read(fields[4]);
        return new Post_reaction_user(__typename, id, smiley_id, user_id, user);
      }
    }
  }

  /**
   * Minimal user with only nickname, used for Post_reaction_user; distinct from User, which also
   * has an id.
   */
  public static class User1 {
    @Nonnull private final String __typename;

    @Nullable private final String nickname;

    public User1(@Nonnull String __typename, @Nullable String nickname) {
      this.__typename = __typename;
      this.nickname = nickname;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String nickname() {
      return this.nickname;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User1) {
        User1 that = (User1) o;
        return this.__typename.equals(that.__typename)
         && (this.nickname == null ? that.nickname == null : this.nickname.equals(that.nickname));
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
        // Worked example: with nickname null the hash is (1000003 ^ typenameHash) * 1000003 ^ 0,
        // using int wraparound.
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one User1 from two string fields; __typename is required and nickname may be null.
     */
    public static final class Mapper implements ResponseFieldMapper<User1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("nickname", "nickname", null, true)
      };

      @Override
      public User1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Null when nickname is absent; toString then prints nickname=null.
        final String nickname = reader.read(fields[1]);
        return new User1(__typename, nickname);
      }
    }
  }
}
