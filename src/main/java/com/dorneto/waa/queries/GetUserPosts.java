/*
 * Builds a GraphQL query for one page of an author's posts and turns the JSON response into
 * immutable value objects. Each post carries its author and a page of its comments. A caller
 * creates the query through the constructor or the Builder, which stores page, per_page and author
 * in Variables. The client sends QUERY_DOCUMENT with Variables.valueMap() and then reads the reply
 * through responseFieldMapper(). Data.Mapper reads the top-level posts field and passes nested
 * objects down a chain of mappers: Posts to Pagination and Result, Result to Author and Comments,
 * and Comments to Pagination1 and Result1, which goes to Author1. Each value class caches its
 * toString and hashCode after the first call, and this stays consistent because every data field
 * is final.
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
 * Data is used as both the raw and the wrapped result type, and Variables carries the three
 * integer arguments named in OPERATION_DEFINITION.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetUserPosts implements Query<GetUserPosts.Data, GetUserPosts.Data, GetUserPosts.Variables> {
  // Query text sent to the server. The $page, $per_page and $author names must match the keys put
  // into Variables.valueMap and the variableName entries in Data.Mapper. Each selected field has a
  // matching Field entry in one of the Mapper classes below. A field added here without a Field
  // entry and a constructor parameter is never read into the value objects. Every level selects
  // __typename, which fills the non-null __typename fields.
  public static final String OPERATION_DEFINITION = "query GetUserPosts($page: Int!, $per_page: Int!, $author: Int!) {\n"
      + "  posts: posts(page: $page, per_page: $per_page, author: $author) {\n"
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
      + "      categories\n"
      + "      date\n"
      + "      author {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        first_name\n"
      + "        last_name\n"
      + "        avatar_urls\n"
      + "      }\n"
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
      + "          author {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "            first_name\n"
      + "            last_name\n"
      + "            avatar_urls\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  // Equal to OPERATION_DEFINITION, and queryDocument() returns this constant, so changes to the
  // query text belong in OPERATION_DEFINITION.
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  // Single shared instance returned by name(), whose string matches the operation name written in
  // the query text.
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserPosts";
    }
  };

  // Set once in the constructor and never replaced, so variables() returns the same object on
  // every call.
  private final GetUserPosts.Variables variables;

  // No range checks are made. Zero or negative values go to the server as given. For example, new
  // GetUserPosts(1, 10, 42) asks for page 1, with 10 posts per page, for author 42.
  public GetUserPosts(int page, int per_page, int author) {
    variables = new GetUserPosts.Variables(page, per_page, author);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // The type parameters make the raw and wrapped data the same class, so the mapped value is
  // returned unchanged.
  @Override
  public GetUserPosts.Data wrapData(GetUserPosts.Data data) {
    return data;
  }

  @Override
  public GetUserPosts.Variables variables() {
    return variables;
  }

  // Returns a new Data.Mapper on each call, which creates the whole tree of nested mappers once.
  // Those mappers hold only their field tables and child mappers, not data from earlier responses.
  @Override
  public ResponseFieldMapper<GetUserPosts.Data> responseFieldMapper() {
    return new GetUserPosts.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the three arguments one setter at a time. A setter that is never called leaves its
  // field at the int default 0. For example, builder().page(2).build() gives per_page 0 and author
  // 0.
  public static final class Builder {
    private int page;

    private int per_page;

    private int author;

    /**
     * Package-private, so code outside this package gets a Builder only through
     * GetUserPosts.builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder per_page(int per_page) {
      this.per_page = per_page;
      return this;
    }

    public Builder author(int author) {
      this.author = author;
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new query from the current values, and
     * later setter calls do not change queries that were already built.
     */
    public GetUserPosts build() {
      return new GetUserPosts(page, per_page, author);
    }
  }

  // Immutable holder of the query arguments. It exposes them both as typed accessors and as a
  // name-to-value map for sending with the request.
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order, so the entries are page, then per_page, then author. transient leaves
     * it out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int per_page;

    private final int author;

    Variables(int page, int per_page, int author) {
      this.page = page;
      this.per_page = per_page;
      this.author = author;
      // Keys must equal the variable names in OPERATION_DEFINITION, and the ints are boxed to
      // Integer. For example, Variables(2, 10, 7) gives {page=2, per_page=10, author=7}.
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("author", author);
    }

    public int page() {
      return page;
    }

    public int per_page() {
      return per_page;
    }

    public int author() {
      return author;
    }

    /**
     * Returns a new read-only view on each call. Callers cannot change the values that are sent,
     * and the underlying map is filled once in the constructor and left unchanged.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  // Root of the response. posts is null when the server sends null for the top-level field,
  // because that field is read as optional.
  public static class Data implements Operation.Data {
    /**
     * Memoized hash. hashCode() writes it before setting $hashCodeMemoized, and both fields are
     * volatile, so a thread that sees the flag true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Text cached by the first toString() call. Every field it reads is final, so the cached text
     * never goes stale.
     */
    private volatile String $toString;

    @Nullable
    private final Posts posts;

    public Data(@Nullable Posts posts) {
      this.posts = posts;
    }

    @Nullable
    public Posts posts() {
      return this.posts;
    }

    @Override
    public String toString() {
      // Two threads may both see null and each build the string. Both build identical text, so
      // whichever write lands last leaves the same value.
      if ($toString == null) {
        $toString = "Data{"
          + "posts=" + posts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also rejects a null argument, returning false. It accepts subclass
      // instances, which compare equal when posts match.
      if (o instanceof GetUserPosts.Data) {
        GetUserPosts.Data that = (GetUserPosts.Data) o;
        return ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with posts null, h$ goes from 1 to 1000003, then 1000003 ^ 0 = 1000003,
      // which is cached and returned on every later call.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (posts == null) ? 0 : posts.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single top-level field. postsFieldMapper is created once per Data.Mapper and
     * reused for every read through this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserPosts.Data> {
      final Posts.Mapper postsFieldMapper = new Posts.Mapper();

      final Field[] fields = new Field[] {
        Field.forObject("posts", "posts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "per_page")
        .build())
          .put("author", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "author")
        .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .build(), true, new Field.ObjectReader<Posts>() {
        @Override
        public Posts read(final ResponseReader _reader) throws IOException {
          // Called by the reader only when posts holds an object. The nested Posts.Mapper then
          // reads that object's own fields.
          return postsFieldMapper.map(_reader);
        }
      })
      };

      @Override
      public GetUserPosts.Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry, and a null posts in the response gives null here.
        final Posts posts = reader.read(fields[0]);
        return new GetUserPosts.Data(posts);
      }
    }
  }

  // One page of posts: a pagination summary plus the list of posts. A null result and an empty
  // list are different values for equals and hashCode.
  public static class Posts {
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
     * No null checks are made. __typename is dereferenced by equals and hashCode, so passing null
     * makes those calls throw NullPointerException.
     */
    public Posts(@Nonnull String __typename, @Nullable Pagination pagination,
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

    /**
     * The cached text includes nested toString output. Building it the first time walks the whole
     * tree of posts, authors and comments.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts{"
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
      // __typename is compared first, then pagination and result with null-safe checks. List
      // equality is element by element in order, so the same posts in a different order are not
      // equal.
      if (o instanceof Posts) {
        Posts that = (Posts) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters. Null fields add 0, and int overflow wraps silently.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (pagination == null) ? 0 : pagination.hashCode();
        h$ *= 1000003;
        h$ ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mappers are created once per Posts.Mapper and shared by every element of the
     * result list.
     */
    public static final class Mapper implements ResponseFieldMapper<Posts> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Array positions must match the indexes used in map(). The boolean after the null arguments
       * is the optional flag, which is false only for __typename here.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(final ResponseReader _reader) throws IOException {
            return paginationFieldMapper.map(_reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
          // Runs once per element of the result list, so every post on the page goes through the
          // same resultFieldMapper.
          @Override
          public Result read(final ResponseReader _reader) throws IOException {
            return resultFieldMapper.map(_reader);
          }
        })
      };

      @Override
      public Posts map(ResponseReader reader) throws IOException {
        // Reads happen in array order. fields[2] yields a List built from one ObjectReader call
        // per element, or null when the list itself is null.
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result> result = reader.read(fields[2]);
        return new Posts(__typename, pagination, result);
      }
    }
  }

  // Paging totals for the posts list. Both counts are primitive ints read as required fields.
  public static class Pagination {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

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
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    /**
     * Worked form, with T as the typename hash: ((1000003 ^ T) * 1000003 ^ total_items) * 1000003
     * ^ total_pages. The two counts are XORed in directly as ints.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= total_items;
        h$ *= 1000003;
        h$ ^= total_pages;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      /**
       * Both counts are non-optional, consistent with the primitive int fields that cannot hold
       * null.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // The reader's Integer result is unboxed here, so a null value would throw
        // NullPointerException at this assignment.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  // One post. Every field except __typename may be null, including id. categories is kept as an
  // Object whose class comes from the CustomType.ARRAYVALUE mapping.
  public static class Result {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String content;

    /**
     * Stored exactly as read. equals and hashCode rely on that object's own equals and hashCode.
     */
    @Nullable
    private final Object categories;

    @Nullable
    private final String date;

    @Nullable
    private final Author author;

    @Nullable
    private final Comments comments;

    /**
     * Takes values in the order the mapper reads them. Only __typename must be non-null, because
     * equals and hashCode dereference it without a check.
     */
    public Result(@Nonnull String __typename, @Nullable String id, @Nullable String content,
        @Nullable Object categories, @Nullable String date, @Nullable Author author,
        @Nullable Comments comments) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.categories = categories;
      this.date = date;
      this.author = author;
      this.comments = comments;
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
    public String content() {
      return this.content;
    }

    @Nullable
    public Object categories() {
      return this.categories;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Nullable
    public Author author() {
      return this.author;
    }

    @Nullable
    public Comments comments() {
      return this.comments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "categories=" + categories + ", "
          + "date=" + date + ", "
          + "author=" + author + ", "
          + "comments=" + comments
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
        // Each nullable field is compared null-safely, so two posts that both lack an id can still
        // be equal if everything else matches.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven fields are folded in the same order as the constructor parameters. Reordering them
      // here changes every cached hash but not equality.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (content == null) ? 0 : content.hashCode();
        h$ *= 1000003;
        h$ ^= (categories == null) ? 0 : categories.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (author == null) ? 0 : author.hashCode();
        h$ *= 1000003;
        h$ ^= (comments == null) ? 0 : comments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Author.Mapper and one Comments.Mapper are created per Result.Mapper, so every post on
     * the page reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      /**
       * fields[3] goes through the CustomType.ARRAYVALUE mapping rather than being read as a
       * string. author and comments are nested objects read by their own mappers. Every entry
       * except __typename is optional.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("content", "content", null, true),
        Field.forCustomType("categories", "categories", null, true, CustomType.ARRAYVALUE),
        Field.forString("date", "date", null, true),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author>() {
          @Override
          public Author read(final ResponseReader _reader) throws IOException {
            return authorFieldMapper.map(_reader);
          }
        }),
        Field.forObject("comments", "comments", null, true, new Field.ObjectReader<Comments>() {
          @Override
          public Comments read(final ResponseReader _reader) throws IOException {
            return commentsFieldMapper.map(_reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String content = reader.read(fields[2]);
        // Whatever object the custom type mapping produces is kept without further conversion.
        final Object categories = reader.read(fields[3]);
        final String date = reader.read(fields[4]);
        final Author author = reader.read(fields[5]);
        // Delegates to commentsFieldMapper. That builds a Comments with its own pagination and
        // comment list for this one post.
        final Comments comments = reader.read(fields[6]);
        return new Result(__typename, id, content, categories, date, author, comments);
      }
    }
  }

  // Author of a post, where name and __typename are required and the rest may be null. Its shape
  // matches Author1, but it is a separate class, so an Author never equals an Author1 holding the
  // same values.
  public static class Author {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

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
     * Read through CustomType.AVATARURL and stored as produced by that mapping.
     */
    @Nullable
    private final Object avatar_urls;

    /**
     * Performs no validation. A null name or __typename breaks equals and hashCode later, because
     * both dereference those fields directly.
     */
    public Author(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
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
        // name is compared with plain equals because it is required. The optional id, first_name,
        // last_name and avatar_urls use null-safe checks.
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
      // Follows the constructor order. Null optional fields add 0 after the multiply, while name
      // and __typename are always hashed directly.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (first_name == null) ? 0 : first_name.hashCode();
        h$ *= 1000003;
        h$ ^= (last_name == null) ? 0 : last_name.hashCode();
        h$ *= 1000003;
        h$ ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      final Field[] fields = new Field[] {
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
        // Positions in fields must stay aligned with these reads. Inserting an entry means
        // shifting every later index.
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        return new Author(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  // Page of comments attached to one post. It mirrors Posts but holds Pagination1 and a list of
  // Result1, so its values never equal a Posts instance.
  public static class Comments {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination1 pagination;

    @Nullable
    private final List<Result1> result;

    /**
     * As with Posts, only __typename must be non-null, while pagination and the comment list may
     * each be null.
     */
    public Comments(@Nonnull String __typename, @Nullable Pagination1 pagination,
        @Nullable List<Result1> result) {
      this.__typename = __typename;
      this.pagination = pagination;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Pagination1 pagination() {
      return this.pagination;
    }

    @Nullable
    public List<Result1> result() {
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
        // The comment list is compared element by element in order. A null list equals only
        // another null list, never an empty one.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Posts, with the fields folded in declaration order.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (pagination == null) ? 0 : pagination.hashCode();
        h$ *= 1000003;
        h$ ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comments> {
      /**
       * Created once per Comments.Mapper, which itself is created once per Result.Mapper. So every
       * comment page in a response shares these two child mappers.
       */
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(final ResponseReader _reader) throws IOException {
            return pagination1FieldMapper.map(_reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          // Runs once per comment in the result list, mapping each through result1FieldMapper.
          @Override
          public Result1 read(final ResponseReader _reader) throws IOException {
            return result1FieldMapper.map(_reader);
          }
        })
      };

      @Override
      public Comments map(ResponseReader reader) throws IOException {
        // Reads in array order, and the comment list comes back as a List built element by
        // element, or null.
        final String __typename = reader.read(fields[0]);
        final Pagination1 pagination = reader.read(fields[1]);
        final List<Result1> result = reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  // Paging totals for one post's comments. It matches Pagination field for field but is a distinct
  // class, so the two never compare equal.
  public static class Pagination1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    private final int total_items;

    private final int total_pages;

    public Pagination1(@Nonnull String __typename, int total_items, int total_pages) {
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
      // Example of the integer steps: after the typename step gives some value H, total_items 5
      // gives H * 1000003 ^ 5, and total_pages is folded in the same way.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= total_items;
        h$ *= 1000003;
        h$ ^= total_pages;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      /**
       * Both counts are required, matching the primitive int fields built in map().
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        // Integers from the reader are unboxed into int here. A null would throw
        // NullPointerException at this line.
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  // One comment. Unlike Result, id and content are required as well as __typename, and only author
  // may be null.
  public static class Result1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    @Nonnull
    private final String content;

    @Nullable
    private final Author1 author;

    /**
     * No null checks are made. A null id or content makes equals and hashCode throw
     * NullPointerException, because they dereference those fields directly.
     */
    public Result1(@Nonnull String __typename, @Nonnull String id, @Nonnull String content,
        @Nullable Author1 author) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.author = author;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public String content() {
      return this.content;
    }

    @Nullable
    public Author1 author() {
      return this.author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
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
        // id and content use plain equals because they are required, and only author gets a
        // null-safe check.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.content.equals(that.content)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields in declaration order, and only author may add 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= content.hashCode();
        h$ *= 1000003;
        h$ ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("content", "content", null, false),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author1>() {
          @Override
          public Author1 read(final ResponseReader _reader) throws IOException {
            return author1FieldMapper.map(_reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String content = reader.read(fields[2]);
        // Delegates to author1FieldMapper, which reads the same six author fields as Author.Mapper
        // into an Author1.
        final Author1 author = reader.read(fields[3]);
        return new Result1(__typename, id, content, author);
      }
    }
  }

  // Author of a comment. It has the same fields and rules as Author, but as a separate class it
  // never equals an Author with the same values.
  public static class Author1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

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
     * Parameters follow the read order in Author1.Mapper.map. name and __typename must be
     * non-null, because equals and hashCode use them without checks.
     */
    public Author1(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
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
        $toString = "Author1{"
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
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        // Same comparison as Author.equals: plain equals for the required name and __typename, and
        // null-safe checks elsewhere.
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
      // Same fold as Author.hashCode, so two objects with equal values give equal hashes within
      // each class.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (first_name == null) ? 0 : first_name.hashCode();
        h$ *= 1000003;
        h$ ^= (last_name == null) ? 0 : last_name.hashCode();
        h$ *= 1000003;
        h$ ^= (avatar_urls == null) ? 0 : avatar_urls.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author1> {
      /**
       * Kept field for field identical to Author.Mapper. Its index order must match the reads in
       * map() below.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public Author1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        // Builds the comment author from the six values read above, in constructor order.
        return new Author1(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }
}
