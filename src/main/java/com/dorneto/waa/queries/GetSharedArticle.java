/*
 * Defines a GraphQL query that fetches one activity by id, together with its post, its author's
 * user info, its share count and its per-reaction totals, and maps the JSON response into
 * immutable value objects. A caller supplies the id through the constructor or the Builder, and
 * the id is stored in Variables, whose value map is sent alongside QUERY_DOCUMENT. On response,
 * responseFieldMapper hands back Data.Mapper, which reads the aliased activity object and
 * delegates downward: Activity.Mapper calls the Post, User_info and Activity_reactions_total
 * mappers for the nested objects. Every value class computes its toString and hashCode lazily on
 * first use and caches the result.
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

@SuppressWarnings({"WeakerAccess", "unused", "NullableProblems"})
public final class GetSharedArticle implements Query<GetSharedArticle.Data, GetSharedArticle.Data, GetSharedArticle.Variables> {
  // Holds exactly the same text as QUERY_DOCUMENT. The alias activity: get_activity makes the
  // response key "activity", and Data.Mapper reads that key. Each selection set asks for
  // __typename, which is why every value class has a non-null __typename.
  public static final String OPERATION_DEFINITION = "query GetSharedArticle($id: ID!) {\n"
      + "  activity: get_activity(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content\n"
      + "    date\n"
      + "    post {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      content\n"
      + "      featured_thumbnail\n"
      + "      featured_banner\n"
      + "    }\n"
      + "    user_info {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "      avatar_urls\n"
      + "    }\n"
      + "    total_shares\n"
      + "    activity_reactions_total {\n"
      + "      __typename\n"
      + "      smiley_id\n"
      + "      activity_id\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "}";

  // The text returned by queryDocument(). Its $id variable must keep the name "id" to match both
  // the key that Variables puts in its value map and the variableName in Data.Mapper's argument
  // map.
  public static final String QUERY_DOCUMENT = "query GetSharedArticle($id: ID!) {\n"
      + "  activity: get_activity(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content\n"
      + "    date\n"
      + "    post {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      content\n"
      + "      featured_thumbnail\n"
      + "      featured_banner\n"
      + "    }\n"
      + "    user_info {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "      avatar_urls\n"
      + "    }\n"
      + "    total_shares\n"
      + "    activity_reactions_total {\n"
      + "      __typename\n"
      + "      smiley_id\n"
      + "      activity_id\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "}";

  // A single shared instance is enough because the name never changes. The returned string matches
  // the operation name declared in the query text.
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetSharedArticle";
    }
  };

  // Created once in the constructor and never replaced, so repeated calls to variables() return
  // the same object.
  private final GetSharedArticle.Variables variables;

  public GetSharedArticle(@Nonnull String id) {
    // Rejects a null id up front, so a Variables object is never built with no id.
    Utils.checkNotNull(id, "id == null");
    variables = new GetSharedArticle.Variables(id);
  }

  @Override
  public GetSharedArticle.Variables variables() {
    return variables;
  }

  // A new mapper is created on each call. Data.Mapper keeps its child mappers in final fields, so
  // each instance is self-contained.
  @Override
  public ResponseFieldMapper<GetSharedArticle.Data> responseFieldMapper() {
    return new GetSharedArticle.Data.Mapper();
  }

  // The only way to get a Builder from outside this package, because the Builder constructor is
  // package-private.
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

  // Returns the argument unchanged, because the Query type parameters use Data both for the raw
  // data and for the wrapped result.
  @Override
  public GetSharedArticle.Data wrapData(GetSharedArticle.Data data) {
    return data;
  }

  // Root of the response. It holds just the aliased activity object, and that object is declared
  // non-null.
  @SuppressWarnings("CanBeFinal")
  public static class Data implements Operation.Data {
    @Nonnull
    private final Activity activity;

    /**
     * These caches let toString and hashCode be computed once. They are volatile so that a value
     * written by one thread is seen by others without locking.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data( @Nonnull Activity activity) {
      this.activity = activity;
    }

    @Nonnull
    public Activity activity() {
      return this.activity;
    }

    /**
     * Builds the string on the first call and returns the cached string afterwards. The string
     * embeds activity's own toString.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activity=" + activity
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSharedArticle.Data) {
        GetSharedArticle.Data that = (GetSharedArticle.Data) o;
        // activity is compared without a null check because it is declared @Nonnull and the
        // constructor stores whatever it is given.
        return this.activity.equals(that.activity);
      }
      return false;
    }

    /**
     * Worked example: h starts at 1 and becomes 1000003 after the multiply; if activity.hashCode()
     * were 5, the XOR gives 0xF4243 ^ 0x5 = 0xF4246, which is 1000006. Two threads may both
     * compute it, but they get the same value from the same final field.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= activity.hashCode();
        // The hash is stored before the flag is set. A thread that sees the volatile flag as true
        // is therefore also guaranteed to see the stored hash, and never reads the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("CanBeFinal")
    public static final class Mapper implements ResponseFieldMapper<GetSharedArticle.Data> {
      /**
       * Kept as a field so the anonymous ObjectReader below reuses one Activity.Mapper for every
       * read instead of building a new one.
       */
      final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      /**
       * Maps response key "activity" to the schema field get_activity. The argument map binds its
       * id argument to the operation variable named "id" (kind Variable) rather than to a literal
       * value. The false marks the field as not optional.
       */
      final Field[] fields = {
          Field.forObject("activity", "get_activity", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, new Field.ObjectReader<Activity>() {
          @Override public Activity read(ResponseReader reader) throws IOException {
            return activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetSharedArticle.Data map(ResponseReader reader) throws IOException {
        // The index 0 must match the position of the activity Field in the array above. Reading it
        // calls the ObjectReader, which in turn runs Activity.Mapper on the nested object.
        final Activity activity = reader.read(fields[0]);
        return new GetSharedArticle.Data(activity);
      }
    }
  }

  // Immutable view of one activity. Only __typename and id are declared non-null; every other
  // field may be absent in the response and is then stored as null.
  @SuppressWarnings("CanBeFinal")
  public static class Activity {
    @Nonnull
    private final String __typename;

    @Nonnull
    private final String id;

    /**
     * Typed as Object because it is read as the custom scalar CustomType.STRIPHTML. Its runtime
     * class depends on how that scalar is converted, so callers must cast it.
     */
    @Nullable
    private final Object content;

    @Nullable
    private final String date;

    @Nullable
    private final Post post;

    @Nullable
    private final User_info user_info;

    @Nullable
    private final Integer total_shares;

    /**
     * One element per reaction total object in the response list. The list is kept exactly as the
     * reader returns it.
     */
    @Nullable
    private final List<Activity_reactions_total> activity_reactions_total;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Activity( @Nonnull String __typename, @Nonnull String id, @Nullable Object content, @Nullable String date, @Nullable Post post, @Nullable User_info user_info, @Nullable Integer total_shares, @Nullable List<Activity_reactions_total> activity_reactions_total) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.post = post;
      this.user_info = user_info;
      this.total_shares = total_shares;
      this.activity_reactions_total = activity_reactions_total;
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
    public Object content() {
      return this.content;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Nullable
    public Post post() {
      return this.post;
    }

    @Nullable
    public User_info user_info() {
      return this.user_info;
    }

    @Nullable
    public Integer total_shares() {
      return this.total_shares;
    }

    @Nullable
    public List<Activity_reactions_total> activity_reactions_total() {
      return this.activity_reactions_total;
    }

    /**
     * Cached on the first call, like Data.toString. Nested objects and the list are rendered
     * through their own toString methods, so the result includes the whole subtree.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Activity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "post=" + post + ", "
          + "user_info=" + user_info + ", "
          + "total_shares=" + total_shares + ", "
          + "activity_reactions_total=" + activity_reactions_total
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity) {
        Activity that = (Activity) o;
        // __typename and id are compared directly because they are declared @Nonnull. Every
        // nullable field counts as equal when both sides are null, and otherwise delegates to that
        // field's equals.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info))
         && ((this.total_shares == null) ? (that.total_shares == null) : this.total_shares.equals(that.total_shares))
         && ((this.activity_reactions_total == null) ? (that.activity_reactions_total == null) : this.activity_reactions_total.equals(that.activity_reactions_total));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR step as Data.hashCode, once per field in declaration order:
     * multiply h by 1000003, then XOR in the field's hash, using 0 for a null field. Integer
     * overflow simply wraps, and that is expected.
     */
    @Override public int hashCode() {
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
        h ^= (post == null) ? 0 : post.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (total_shares == null) ? 0 : total_shares.hashCode();
        h *= 1000003;
        h ^= (activity_reactions_total == null) ? 0 : activity_reactions_total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("CanBeFinal")
    public static final class Mapper implements ResponseFieldMapper<Activity> {
      /**
       * Child mappers are created once per Activity.Mapper and reused by the anonymous readers
       * below for every nested object or list element.
       */
      final Post.Mapper postFieldMapper = new Post.Mapper();

      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      final Activity_reactions_total.Mapper activity_reactions_totalFieldMapper = new Activity_reactions_total.Mapper();

      /**
       * The array position of each Field is its read index in map(), so reordering these entries
       * requires changing the indices there too. The boolean says whether the field is optional:
       * false only for __typename and id.
       */
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forString("id", "id", null, false),
          Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
          Field.forString("date", "date", null, true),
          Field.forObject("post", "post", null, true, new Field.ObjectReader<Post>() {
             @Override public Post read(ResponseReader reader) throws IOException {
               return postFieldMapper.map(reader);
             }
           }),
          Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
             @Override public User_info read(ResponseReader reader) throws IOException {
               return user_infoFieldMapper.map(reader);
             }
           }),
          Field.forInt("total_shares", "total_shares", null, true),
          Field.forList("activity_reactions_total", "activity_reactions_total", null, true, new Field.ObjectReader<Activity_reactions_total>() {
             @Override public Activity_reactions_total read(ResponseReader reader) throws IOException {
               return activity_reactions_totalFieldMapper.map(reader);
             }
           })
      };

      /**
       * Reads every field in array order and then builds the Activity. A value typed differently
       * than expected fails at the assignment cast, not inside the reader.
       */
      @Override
      public Activity map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        // This is the custom scalar read through CustomType.STRIPHTML, which is why it lands in an
        // Object rather than a String.
        final Object content = reader.read(fields[2]);
        final String date = reader.read(fields[3]);
        final Post post = reader.read(fields[4]);
        final User_info user_info = reader.read(fields[5]);
        final Integer total_shares = reader.read(fields[6]);
        // The forList Field applies activity_reactions_totalFieldMapper to each element object. A
        // missing list is allowed because the field is marked optional.
        final List<Activity_reactions_total> activity_reactions_total = reader.read(fields[7]);
        return new Activity(__typename, id, content, date, post, user_info, total_shares, activity_reactions_total);
      }
    }
  }

  // The post attached to an activity. Only __typename is declared non-null; even id may be null
  // here, unlike Activity.id.
  @SuppressWarnings("CanBeFinal")
  public static class Post {
    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String title;

    @Nullable
    private final String content;

    @Nullable
    private final String featured_thumbnail;

    @Nullable
    private final String featured_banner;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Post( @Nonnull String __typename, @Nullable String id, @Nullable String title, @Nullable String content, @Nullable String featured_thumbnail, @Nullable String featured_banner) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.content = content;
      this.featured_thumbnail = featured_thumbnail;
      this.featured_banner = featured_banner;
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
    public String content() {
      return this.content;
    }

    @Nullable
    public String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    @Nullable
    public String featured_banner() {
      return this.featured_banner;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "featured_banner=" + featured_banner
          + "}";
      }
      return $toString;
    }

    /**
     * Same pattern as Activity.equals: __typename is compared directly, and each remaining field
     * is compared in a null-safe way.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post) {
        Post that = (Post) o;
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.featured_thumbnail == null) ? (that.featured_thumbnail == null) : this.featured_thumbnail.equals(that.featured_thumbnail))
         && ((this.featured_banner == null) ? (that.featured_banner == null) : this.featured_banner.equals(that.featured_banner));
      }
      return false;
    }

    /**
     * Same 1000003 multiply-and-XOR scheme over six fields, with 0 standing in for each null
     * field, cached after the first computation.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (featured_banner == null) ? 0 : featured_banner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("CanBeFinal")
    public static final class Mapper implements ResponseFieldMapper<Post> {
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forString("id", "id", null, true),
          Field.forString("title", "title", null, true),
          Field.forString("content", "content", null, true),
          Field.forString("featured_thumbnail", "featured_thumbnail", null, true),
          Field.forString("featured_banner", "featured_banner", null, true)
      };

      /**
       * The indices 0 through 5 follow the fields array order, and the constructor takes its
       * arguments in that same order.
       */
      @Override
      public Post map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String title = reader.read(fields[2]);
        final String content = reader.read(fields[3]);
        final String featured_thumbnail = reader.read(fields[4]);
        final String featured_banner = reader.read(fields[5]);
        return new Post(__typename, id, title, content, featured_thumbnail, featured_banner);
      }
    }
  }

  // The author of the activity. name is declared non-null alongside __typename, while id, the name
  // parts and avatar_urls may be null.
  @SuppressWarnings("CanBeFinal")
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
     * Read as the custom scalar CustomType.AVATARURL, so its Java type is left as Object.
     */
    @Nullable
    private final Object avatar_urls;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public User_info( @Nonnull String __typename, @Nullable String id, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nullable Object avatar_urls) {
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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User_info) {
        User_info that = (User_info) o;
        // name is compared without a null check because, like __typename, it is declared @Nonnull
        // and marked non-optional in the mapper.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    /**
     * Follows the same field-order hashing as the other value classes. name is hashed without a
     * null guard, and avatar_urls contributes 0 when it is absent.
     */
    @Override public int hashCode() {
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

    @SuppressWarnings("CanBeFinal")
    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * The last entry reads avatar_urls through a custom type rather than as a String. name is
       * the only field besides __typename marked non-optional.
       */
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forString("id", "id", null, true),
          Field.forString("name", "name", null, false),
          Field.forString("first_name", "first_name", null, true),
          Field.forString("last_name", "last_name", null, true),
          Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      /**
       * Reads the six fields by index in array order and passes them straight to the constructor.
       */
      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String name = reader.read(fields[2]);
        final String first_name = reader.read(fields[3]);
        final String last_name = reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  // One entry in an activity's reaction totals. The three counters are nullable Integers, so a
  // missing value stays distinct from zero.
  @SuppressWarnings("CanBeFinal")
  public static class Activity_reactions_total {
    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer smiley_id;

    @Nullable
    private final Integer activity_id;

    @Nullable
    private final Integer total;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Activity_reactions_total( @Nonnull String __typename, @Nullable Integer smiley_id, @Nullable Integer activity_id, @Nullable Integer total) {
      this.__typename = __typename;
      this.smiley_id = smiley_id;
      this.activity_id = activity_id;
      this.total = total;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer smiley_id() {
      return this.smiley_id;
    }

    @Nullable
    public Integer activity_id() {
      return this.activity_id;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Activity_reactions_total{"
          + "__typename=" + __typename + ", "
          + "smiley_id=" + smiley_id + ", "
          + "activity_id=" + activity_id + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Integer fields are compared with equals rather than ==, so two boxed values that are equal
      // count as equal even when they are separate objects.
      if (o instanceof Activity_reactions_total) {
        Activity_reactions_total that = (Activity_reactions_total) o;
        return (this.__typename.equals(that.__typename))
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    /**
     * Integer.hashCode is the int value itself, so for a smiley_id of 7 the step XORs in 7 after
     * the multiply.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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

    @SuppressWarnings("CanBeFinal")
    public static final class Mapper implements ResponseFieldMapper<Activity_reactions_total> {
      /**
       * The three counters are read with forInt and marked optional, which matches their nullable
       * Integer fields.
       */
      final Field[] fields = {
          Field.forString("__typename", "__typename", null, false),
          Field.forInt("smiley_id", "smiley_id", null, true),
          Field.forInt("activity_id", "activity_id", null, true),
          Field.forInt("total", "total", null, true)
      };

      @Override
      public Activity_reactions_total map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer smiley_id = reader.read(fields[1]);
        final Integer activity_id = reader.read(fields[2]);
        final Integer total = reader.read(fields[3]);
        return new Activity_reactions_total(__typename, smiley_id, activity_id, total);
      }
    }
  }

  // Carries the single id argument for the query. valueMap() is what gets serialized as the
  // operation's variables.
  public static final class Variables extends Operation.Variables {
    @Nonnull
    private final String id;

    /**
     * Marked transient, so it is left out if Variables is serialized; only the id field is kept. A
     * LinkedHashMap keeps the entries in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so callers outside this package get Variables only through the
     * GetSharedArticle constructor.
     */
    Variables( @Nonnull String id) {
      this.id = id;
      // The key must be "id" to match $id in QUERY_DOCUMENT.
      this.valueMap.put("id", id);
    }

    @Nonnull
    public String id() {
      return id;
    }

    /**
     * Wrapped so callers cannot change the map. Each call returns a new view over the same backing
     * map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Starts out null despite the annotation; build() enforces that a value has been set.
     */
    @Nonnull
    private String id;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. A later call replaces an earlier id.
     */
    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public GetSharedArticle build() {
      // Catches an unset or null id before the constructor runs. Because of this check the Builder
      // throws IllegalStateException, while the constructor's own null check runs only when the
      // constructor is called directly.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetSharedArticle(id);
    }
  }
}
