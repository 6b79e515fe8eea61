/*
 * Builds a GraphQL read operation that fetches one post by id, along with its paged comments,
 * author, topics, attachments and reaction data, and maps the JSON response into a tree of value
 * objects with final fields. Callers create the operation through the constructor or through
 * Builder, and the four arguments end up in Variables, whose ordered map gives the variable
 * values. Apollo's runtime takes the query text, the variables and the mapper from the operation.
 * Data.Mapper reads the aliased post field and hands it to Post.Mapper. Post.Mapper reads 22
 * fields and passes each nested object or list element to one child Mapper per nested type. Every
 * value class caches its toString text and hash code on first use, and only the post id is
 * required.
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

/**
 * Ties the query text, the argument holder and the response mapper together under Apollo's Query
 * interface. Data is used as both the raw and the wrapped result type.
 */
public final class GetPost implements Query<GetPost.Data, GetPost.Data, GetPost.Variables> {
  /**
   * Declares $id as a non-null ID and $page, $per_page and $user_id as nullable Int. $id feeds
   * get_post, $page and $per_page feed comments, and $user_id feeds post_reaction_user. get_post
   * is aliased to post, which is why Data.Mapper's Field pairs response name post with field name
   * get_post. Each selection set asks for __typename because every nested Mapper reads __typename
   * as a non-optional field. A field added here needs a matching Field entry, constructor argument
   * and indexed read in the Mapper for that level.
   */
  public static final String OPERATION_DEFINITION =
      "query GetPost($page: Int, $per_page: Int, $id: ID!, $user_id: Int) {\n"
          + "  post: get_post(id: $id) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    title\n"
          + "    content\n"
          + "    comments(page: $page, per_page: $per_page) {\n"
          + "      __typename\n"
          + "      pagination {\n"
          + "        __typename\n"
          + "        total_items\n"
          + "        total_pages\n"
          + "      }\n"
          + "      result {\n"
          + "        __typename\n"
          + "        id\n"
          + "        content\n"
          + "        date\n"
          + "        elapsed\n"
          + "        author {\n"
          + "          __typename\n"
          + "          id\n"
          + "          name\n"
          + "          first_name\n"
          + "          last_name\n"
          + "          avatar_urls\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    author {\n"
          + "      __typename\n"
          + "      id\n"
          + "      name\n"
          + "      first_name\n"
          + "      last_name\n"
          + "      avatar_urls\n"
          + "    }\n"
          + "    total_shares\n"
          + "    date\n"
          + "    modified\n"
          + "    categories\n"
          + "    topics {\n"
          + "      __typename\n"
          + "      name\n"
          + "      icon_urls {\n"
          + "        __typename\n"
          + "        selected_icon\n"
          + "      }\n"
          + "    }\n"
          + "    tags\n"
          + "    activity_id\n"
          + "    slug\n"
          + "    status\n"
          + "    type\n"
          + "    featured_banner\n"
          + "    attachments {\n"
          + "      __typename\n"
          + "      placeholer\n"
          + "      type\n"
          + "      value\n"
          + "    }\n"
          + "    featured_thumbnail\n"
          + "    post_reactions_list {\n"
          + "      __typename\n"
          + "      pagination {\n"
          + "        __typename\n"
          + "        total_items\n"
          + "        total_pages\n"
          + "      }\n"
          + "      result {\n"
          + "        __typename\n"
          + "        id\n"
          + "        user {\n"
          + "          __typename\n"
          + "          id\n"
          + "          nickname\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    post_reactions_total {\n"
          + "      __typename\n"
          + "      smiley_id\n"
          + "      activity_id\n"
          + "      total\n"
          + "    }\n"
          + "    post_reaction_user(user_id: $user_id) {\n"
          + "      __typename\n"
          + "      id\n"
          + "      smiley_id\n"
          + "      user_id\n"
          + "      user {\n"
          + "        __typename\n"
          + "        nickname\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}";

  /**
   * queryDocument() returns this alias, so the text handed out is the same String object as
   * OPERATION_DEFINITION. The query has no fragments, so nothing else is joined onto it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous instance for all GetPost objects. Its name matches the word after the
   * query keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetPost";
    }
  };

  /**
   * Assigned once in the constructor and final, so every call to variables() returns the same
   * Variables instance.
   */
  private final GetPost.Variables variables;

  public GetPost(@Nullable Integer page, @Nullable Integer per_page, @Nonnull String id,
      @Nullable Integer user_id) {
    // Rejects a null id before any Variables object exists, so a GetPost can't be built without
    // the required $id. Builder.build() runs its own check with a different message before it
    // reaches this constructor.
    Utils.checkNotNull(id, "id == null");
    // Variables stores the four references both in typed fields and in its ordered map within one
    // constructor call, so the two views start out identical.
    variables = new GetPost.Variables(page, per_page, id, user_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPost.Data wrapData(GetPost.Data data) {
    // The raw and wrapped result types are both Data, so the parsed object is passed back
    // unchanged.
    return data;
  }

  @Override
  public GetPost.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPost.Data> responseFieldMapper() {
    // A new Data.Mapper is made on every call. Building it also builds the whole chain of child
    // mappers and Field arrays beneath it (Post.Mapper, Comments.Mapper, Result.Mapper and so on),
    // so each call allocates that tree again instead of sharing one.
    return new GetPost.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Returns an empty Builder. page, per_page and user_id stay null unless they are set, and id
    // must be set before build() succeeds.
    return new Builder();
  }

  /**
   * Holds the four operation arguments twice: as typed fields for callers and as a name-to-value
   * map for the request. The constructor is package-private, so code outside this package obtains
   * instances through GetPost.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order page, per_page, id, user_id, so iterating valueMap()
     * follows that order. The field is transient, so Java serialization writes the typed fields
     * but not this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable private final Integer page;

    @Nullable private final Integer per_page;

    @Nonnull private final String id;

    @Nullable private final Integer user_id;

    Variables(@Nullable Integer page, @Nullable Integer per_page, @Nonnull String id,
        @Nullable Integer user_id) {
      this.page = page;
      this.per_page = per_page;
      this.id = id;
      this.user_id = user_id;
      // Keys must match the variable names in OPERATION_DEFINITION without the dollar sign. Null
      // arguments are still stored as keys with null values, because LinkedHashMap accepts null
      // values. For example, GetPost(null, 10, "42", null) gives four entries: page null, per_page
      // 10, id "42", user_id null.
      this.valueMap.put("page", page);
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    @Nullable
    public Integer page() {
      return page;
    }

    @Nullable
    public Integer per_page() {
      return per_page;
    }

    @Nonnull
    public String id() {
      return id;
    }

    @Nullable
    public Integer user_id() {
      return user_id;
    }

    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, not a copy. Any attempt to change it through the view
      // throws UnsupportedOperationException. Because nothing here changes the map after
      // construction, repeated calls show the same four entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response. It holds only the aliased post, so its equality, hash and text
   * all come from that one Post.
   */
  public static class Data implements Operation.Data {
    /**
     * Matches the Field built with optional false in Mapper. equals and hashCode rely on it being
     * set, because they call post's methods directly.
     */
    @Nonnull private final Post post;

    /**
     * Stays null until the first toString call and then holds the built text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. A thread that reads true here therefore also sees
     * the finished hash, through volatile ordering. A separate flag is needed because a computed
     * hash of 0 would look the same as "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Post post) {
      this.post = post;
    }

    @Nonnull
    public Post post() {
      return this.post;
    }

    @Override public String toString() {
      // The check and the assignment are not locked, so two threads calling at once may each build
      // the string, both from the same final field. Once set, the first string is returned from
      // then on, even if the nested objects would now print differently.
      if ($toString == null) {
        $toString = "Data{"
          + "post=" + post
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      // Identity shortcut first. After that, any GetPost.Data is compared by its post alone,
      // including a subclass instance, since this class is not final.
      if (o == this) {
        return true;
      }
      if (o instanceof GetPost.Data) {
        GetPost.Data that = (GetPost.Data) o;
        // Equality is decided by Post.equals, which compares all 22 post fields.
        return this.post.equals(that.post);
      }
      return false;
    }

    @Override public int hashCode() {
      // Uses the same multiply-then-XOR step as every value class in this file. If post.hashCode()
      // is 7, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004. That value is stored
      // and returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= post.hashCode();
        // The hash is written before the flag. If these two lines were swapped, another thread
        // could see the flag set while still reading the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level response object into Data. It owns one Post.Mapper, created with it and
     * reused for every read through this Mapper instance.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPost.Data> {
      final Post.Mapper postFieldMapper = new Post.Mapper();

      /**
       * A single entry: response key post, server field get_post, and argument id bound to the
       * operation variable named id (kind Variable) instead of a literal value. optional is false,
       * matching the non-null Data.post. The ObjectReader passes the nested reader on to
       * postFieldMapper.
       */
      final Field[] fields = {
        Field.forObject("post", "get_post", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), false, new Field.ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) throws IOException {
            // The reader passed in is scoped to the post object, so Post.Mapper reads its field
            // names relative to that object.
            return postFieldMapper.map(reader);
          }
        })
      };

      @Override public GetPost.Data map(ResponseReader reader) throws IOException {
        // read returns the value already converted by the field's ObjectReader, here the Post
        // built by Post.Mapper. The generic result is cast to Post by this assignment.
        final Post post = reader.read(fields[0]);

        return new GetPost.Data(post);
      }
    }
  }

  /**
   * Fields of one post as the query selects them. Every field except __typename is nullable, so a
   * response that omits or nulls any of them still maps. Nested selections become their own
   * classes: Comments, Author1, Topic, Attachment, Post_reactions_list, Post_reactions_total and
   * Post_reaction_user.
   */
  public static class Post {
    /**
     * Read as a non-optional field. equals and hashCode use it without a null test, so a Post
     * built by hand needs a non-null value here.
     */
    @Nonnull private final String __typename;

    @Nullable private final String id;

    @Nullable private final String title;

    @Nullable private final String content;

    @Nullable private final Comments comments;

    /**
     * Typed as Author1, which has the same six fields as the Author used for comment authors but
     * is a separate class. An Author and an Author1 holding equal values therefore never compare
     * equal.
     */
    @Nullable private final Author1 author;

    @Nullable private final Integer total_shares;

    @Nullable private final String date;

    @Nullable private final String modified;

    /**
     * Read as the custom scalar CustomType.ARRAYVALUE, so it holds whatever object the reader
     * yields for that type; hence the Object type. Equality depends on that object's own equals.
     */
    @Nullable private final Object categories;

    /**
     * One Topic per element, each built by Topic.Mapper. The whole list is null when the server
     * sends null for topics.
     */
    @Nullable private final List<Topic> topics;

    @Nullable private final Object tags;

    @Nullable private final Integer activity_id;

    @Nullable private final String slug;

    @Nullable private final String status;

    @Nullable private final String type;

    @Nullable private final String featured_banner;

    @Nullable private final List<Attachment> attachments;

    @Nullable private final String featured_thumbnail;

    @Nullable private final Post_reactions_list post_reactions_list;

    /**
     * Unlike post_reactions_list, which is a single paged object, this is a plain list with one
     * Post_reactions_total per element.
     */
    @Nullable private final List<Post_reactions_total> post_reactions_total;

    /**
     * Selected with the $user_id argument, so its contents depend on the user_id passed to
     * GetPost.
     */
    @Nullable private final Post_reaction_user post_reaction_user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores every reference exactly as passed, lists included. The lists are the caller's own
     * list objects, so later changes to them show through the accessors.
     */
    public Post(@Nonnull String __typename, @Nullable String id, @Nullable String title,
        @Nullable String content, @Nullable Comments comments, @Nullable Author1 author,
        @Nullable Integer total_shares, @Nullable String date, @Nullable String modified,
        @Nullable Object categories, @Nullable List<Topic> topics, @Nullable Object tags,
        @Nullable Integer activity_id, @Nullable String slug, @Nullable String status,
        @Nullable String type, @Nullable String featured_banner,
        @Nullable List<Attachment> attachments, @Nullable String featured_thumbnail,
        @Nullable Post_reactions_list post_reactions_list,
        @Nullable List<Post_reactions_total> post_reactions_total,
        @Nullable Post_reaction_user post_reaction_user) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.content = content;
      this.comments = comments;
      this.author = author;
      this.total_shares = total_shares;
      this.date = date;
      this.modified = modified;
      this.categories = categories;
      this.topics = topics;
      this.tags = tags;
      this.activity_id = activity_id;
      this.slug = slug;
      this.status = status;
      this.type = type;
      this.featured_banner = featured_banner;
      this.attachments = attachments;
      this.featured_thumbnail = featured_thumbnail;
      this.post_reactions_list = post_reactions_list;
      this.post_reactions_total = post_reactions_total;
      this.post_reaction_user = post_reaction_user;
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
    public Comments comments() {
      return this.comments;
    }

    @Nullable
    public Author1 author() {
      return this.author;
    }

    @Nullable
    public Integer total_shares() {
      return this.total_shares;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Nullable
    public String modified() {
      return this.modified;
    }

    @Nullable
    public Object categories() {
      return this.categories;
    }

    @Nullable
    public List<Topic> topics() {
      return this.topics;
    }

    @Nullable
    public Object tags() {
      return this.tags;
    }

    @Nullable
    public Integer activity_id() {
      return this.activity_id;
    }

    @Nullable
    public String slug() {
      return this.slug;
    }

    @Nullable
    public String status() {
      return this.status;
    }

    @Nullable
    public String type() {
      return this.type;
    }

    @Nullable
    public String featured_banner() {
      return this.featured_banner;
    }

    @Nullable
    public List<Attachment> attachments() {
      return this.attachments;
    }

    @Nullable
    public String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    @Nullable
    public Post_reactions_list post_reactions_list() {
      return this.post_reactions_list;
    }

    @Nullable
    public List<Post_reactions_total> post_reactions_total() {
      return this.post_reactions_total;
    }

    @Nullable
    public Post_reaction_user post_reaction_user() {
      return this.post_reaction_user;
    }

    @Override public String toString() {
      // Builds the text once from all 22 fields, with each nested object supplying its own cached
      // toString. The cached text is returned afterwards.
      if ($toString == null) {
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "comments=" + comments + ", "
          + "author=" + author + ", "
          + "total_shares=" + total_shares + ", "
          + "date=" + date + ", "
          + "modified=" + modified + ", "
          + "categories=" + categories + ", "
          + "topics=" + topics + ", "
          + "tags=" + tags + ", "
          + "activity_id=" + activity_id + ", "
          + "slug=" + slug + ", "
          + "status=" + status + ", "
          + "type=" + type + ", "
          + "featured_banner=" + featured_banner + ", "
          + "attachments=" + attachments + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "post_reactions_list=" + post_reactions_list + ", "
          + "post_reactions_total=" + post_reactions_total + ", "
          + "post_reaction_user=" + post_reaction_user
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post) {
        Post that = (Post) o;
        // __typename is compared directly. Each nullable field is compared null-safely: two nulls
        // match, null against non-null does not, and otherwise the field's own equals decides.
        // Lists compare element by element through List.equals, so the same items in a different
        // order make two posts unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.total_shares == null) ? (that.total_shares == null) : this.total_shares.equals(that.total_shares))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.modified == null) ? (that.modified == null) : this.modified.equals(that.modified))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.featured_banner == null) ? (that.featured_banner == null) : this.featured_banner.equals(that.featured_banner))
         && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments))
         && ((this.featured_thumbnail == null) ? (that.featured_thumbnail == null) : this.featured_thumbnail.equals(that.featured_thumbnail))
         && ((this.post_reactions_list == null) ? (that.post_reactions_list == null) : this.post_reactions_list.equals(that.post_reactions_list))
         && ((this.post_reactions_total == null) ? (that.post_reactions_total == null) : this.post_reactions_total.equals(that.post_reactions_total))
         && ((this.post_reaction_user == null) ? (that.post_reaction_user == null) : this.post_reaction_user.equals(that.post_reaction_user));
      }
      return false;
    }

    @Override public int hashCode() {
      // Folds the 22 fields in declaration order. For each field, h is multiplied by 1000003 and
      // the field's hash is XORed in, with null contributing 0. Int arithmetic wraps on overflow,
      // which only mixes the bits further. Order matters: moving two fields' positions changes the
      // result even when the values are the same.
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
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (total_shares == null) ? 0 : total_shares.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (modified == null) ? 0 : modified.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featured_banner == null) ? 0 : featured_banner.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (post_reactions_list == null) ? 0 : post_reactions_list.hashCode();
        h *= 1000003;
        h ^= (post_reactions_total == null) ? 0 : post_reactions_total.hashCode();
        h *= 1000003;
        h ^= (post_reaction_user == null) ? 0 : post_reaction_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one post object from the response into a Post. It holds one mapper per nested type,
     * created with it and reused for every nested object and list element read through it.
     */
    public static final class Mapper implements ResponseFieldMapper<Post> {
      /**
       * Shared by every comments object read through this Post.Mapper. The six mappers below
       * follow the same pattern, one per nested type.
       */
      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      final Topic.Mapper topicFieldMapper = new Topic.Mapper();

      final Attachment.Mapper attachmentFieldMapper = new Attachment.Mapper();

      final Post_reactions_list.Mapper post_reactions_listFieldMapper = new Post_reactions_list.Mapper();

      final Post_reactions_total.Mapper post_reactions_totalFieldMapper = new Post_reactions_total.Mapper();

      final Post_reaction_user.Mapper post_reaction_userFieldMapper = new Post_reaction_user.Mapper();

      /**
       * Entries are in read order and are indexed 0 to 21 in map(). Inserting or moving an entry
       * means renumbering every fields[i] after it. Only __typename has optional false. The
       * comments entry binds page and per_page to the operation variables of the same names, and
       * post_reaction_user binds user_id, so those arguments follow the Variables values rather
       * than fixed numbers.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("content", "content", null, true),
        Field.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "per_page")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
        .build(), true, new Field.ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) throws IOException {
            // Gets the reader scoped to the comments object and builds it with the one shared
            // Comments.Mapper.
            return commentsFieldMapper.map(reader);
          }
        }),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) throws IOException {
            return author1FieldMapper.map(reader);
          }
        }),
        Field.forInt("total_shares", "total_shares", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("modified", "modified", null, true),
        Field.forCustomType("categories", "categories", null, true, CustomType.ARRAYVALUE),
        Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic>() {
          @Override
          public Topic read(ResponseReader reader) throws IOException {
            // Called once per list element, so a list of three topics makes three calls, all
            // sharing topicFieldMapper.
            return topicFieldMapper.map(reader);
          }
        }),
        Field.forCustomType("tags", "tags", null, true, CustomType.ARRAYVALUE),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forString("status", "status", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("featured_banner", "featured_banner", null, true),
        Field.forList("attachments", "attachments", null, true, new Field.ObjectReader<Attachment>() {
          @Override
          public Attachment read(ResponseReader reader) throws IOException {
            // Called once per element of attachments, each producing one Attachment from that
            // element's reader.
            return attachmentFieldMapper.map(reader);
          }
        }),
        Field.forString("featured_thumbnail", "featured_thumbnail", null, true),
        Field.forObject("post_reactions_list", "post_reactions_list", null, true, new Field.ObjectReader<Post_reactions_list>() {
          @Override
          public Post_reactions_list read(ResponseReader reader) throws IOException {
            return post_reactions_listFieldMapper.map(reader);
          }
        }),
        Field.forList("post_reactions_total", "post_reactions_total", null, true, new Field.ObjectReader<Post_reactions_total>() {
          @Override
          public Post_reactions_total read(ResponseReader reader) throws IOException {
            // Called once per element of post_reactions_total, giving one Post_reactions_total
            // each.
            return post_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("post_reaction_user", "post_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Post_reaction_user>() {
          @Override
          public Post_reaction_user read(ResponseReader reader) throws IOException {
            return post_reaction_userFieldMapper.map(reader);
          }
        })
      };

      @Override public Post map(ResponseReader reader) throws IOException {
        // Reads go through fields by index: fields[0] is __typename, fields[4] comments, fields[9]
        // categories and fields[21] post_reaction_user. The generic read is cast to each local's
        // declared type, so a local whose type doesn't match its Field's output throws
        // ClassCastException on assignment.
        final String __typename = reader.read(fields[0]);

        final String id = reader.read(fields[1]);

        final String title = reader.read(fields[2]);

        final String content = reader.read(fields[3]);

        final Comments comments = reader.read(fields[4]);

        final Author1 author = reader.read(fields[5]);

        final Integer total_shares = reader.read(fields[6]);

        final String date = reader.read(fields[7]);

        final String modified = reader.read(fields[8]);

        // Custom-scalar read, so the value arrives as Object and is stored unchanged. tags at
        // fields[11] is handled the same way.
        final Object categories = reader.read(fields[9]);

        // A list read. The Field's ObjectReader builds each element, and the result comes back as
        // one List.
        final List<Topic> topics = reader.read(fields[10]);

        final Object tags = reader.read(fields[11]);

        final Integer activity_id = reader.read(fields[12]);

        final String slug = reader.read(fields[13]);

        final String status = reader.read(fields[14]);

        final String type = reader.read(fields[15]);

        final String featured_banner = reader.read(fields[16]);

        final List<Attachment> attachments = reader.read(fields[17]);

        final String featured_thumbnail = reader.read(fields[18]);

        final Post_reactions_list post_reactions_list = reader.read(fields[19]);

        final List<Post_reactions_total> post_reactions_total = reader.read(fields[20]);

        final Post_reaction_user post_reaction_user = reader.read(fields[21]);

        // Arguments follow the constructor's parameter order, which matches the fields array. Two
        // neighbouring String or Integer arguments swapped here would still compile and would
        // store each value in the other's field.
        return new Post(__typename, id, title, content, comments, author, total_shares, date, modified, categories, topics, tags, activity_id, slug, status, type, featured_banner, attachments, featured_thumbnail, post_reactions_list, post_reactions_total, post_reaction_user);
      }
    }
  }

  /**
   * Icon urls object.
   */
  public static class Icon_urls {
    /**
     * Read as non-optional by Mapper and used without a null guard in equals and hashCode.
     */
    @Nonnull private final String __typename;

    /**
     * Nullable, so an icon_urls object with no selected_icon value maps to null here.
     */
    @Nullable private final String selected_icon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Icon_urls(@Nonnull String __typename, @Nullable String selected_icon) {
      this.__typename = __typename;
      this.selected_icon = selected_icon;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String selected_icon() {
      return this.selected_icon;
    }

    @Override public String toString() {
      // Built from the two fields on first call and kept. Concurrent first calls may each build
      // it.
      if ($toString == null) {
        $toString = "Icon_urls{"
          + "__typename=" + __typename + ", "
          + "selected_icon=" + selected_icon
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_urls) {
        Icon_urls that = (Icon_urls) o;
        // Equal only to another Icon_urls with the same __typename and the same selected_icon; two
        // null selected_icon values count as a match.
        return this.__typename.equals(that.__typename)
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon));
      }
      return false;
    }

    @Override public int hashCode() {
      // When selected_icon is null the last step XORs in 0, so h ends as (1000003 ^ typename hash)
      // * 1000003. A non-null selected_icon whose hash is 0 produces the same hash, but equals
      // still tells the two apart.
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

    public static final class Mapper implements ResponseFieldMapper<Icon_urls> {
      /**
       * Two reads: __typename is required and selected_icon is optional. There is no child mapper
       * because neither field is an object.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("selected_icon", "selected_icon", null, true)
      };

      /**
       * Reached through Topic.Mapper's icon_urls reader with a reader scoped to that nested
       * object.
       */
      @Override public Icon_urls map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String selected_icon = reader.read(fields[1]);

        return new Icon_urls(__typename, selected_icon);
      }
    }
  }

  /**
   * Representation of a WAA author object and it's fields.
   */
  public static class Author {
    /**
     * Used for comment authors through Result.author; the post's own author uses Author1.
     */
    @Nonnull private final String __typename;

    @Nullable private final String id;

    /**
     * Apart from __typename, name is the only non-null field. Mapper reads it with optional false,
     * and equals and hashCode call its methods directly.
     */
    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    /**
     * Read as the custom scalar CustomType.AVATARURL and kept as Object. Its own equals decides
     * whether two authors match on this field.
     */
    @Nullable private final Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // name and __typename are compared directly; the other four fields use the null-safe
        // pattern.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    @Override public int hashCode() {
      // Six steps, in field order. name and __typename are hashed directly, and the four nullable
      // fields go through the null-gives-0 rule.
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

    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * Mirrors the author selection under comments.result in OPERATION_DEFINITION. A field added
       * there needs an entry here, a constructor parameter and a read in map().
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override public Author map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String id = reader.read(fields[1]);

        final String name = reader.read(fields[2]);

        final String first_name = reader.read(fields[3]);

        final String last_name = reader.read(fields[4]);

        final Object avatar_urls = reader.read(fields[5]);

        return new Author(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * A user inside a post_reactions_list entry, with id and nickname. The query's
   * post_reaction_user.user selects only nickname, which is why that one maps to User1 instead, a
   * separate class with no id.
   */
  public static class User {
    @Nonnull private final String __typename;

    @Nullable private final String id;

    /**
     * Nullable, and compared null-safely in equals.
     */
    @Nullable private final String nickname;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nullable String id, @Nullable String nickname) {
      this.__typename = __typename;
      this.id = id;
      this.nickname = nickname;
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
    public String nickname() {
      return this.nickname;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Three-way comparison; an id mismatch ends the check before nickname is looked at.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * id is read as a String here, while Result1.id one level up is read as an Int.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("nickname", "nickname", null, true)
      };

      @Override public User map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String id = reader.read(fields[1]);

        final String nickname = reader.read(fields[2]);

        return new User(__typename, id, nickname);
      }
    }
  }

  /**
   * One element of post_reactions_list.result: a reaction id read as Int, plus the user who owns
   * it.
   */
  public static class Result1 {
    @Nonnull private final String __typename;

    /**
     * Integer instead of int because the field is optional. A null id stays null and equals only
     * another null id.
     */
    @Nullable private final Integer id;

    @Nullable private final User user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable User user) {
      this.__typename = __typename;
      this.id = id;
      this.user = user;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Nullable
    public User user() {
      return this.user;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      /**
       * Reused for the user object of every Result1 element in the list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * The user entry is an object read, handed off to userFieldMapper. The other two are scalar
       * reads.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("user", "user", null, true, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return userFieldMapper.map(reader);
          }
        })
      };

      /**
       * Runs once per list element, reading __typename, id and user for that element in that
       * order.
       */
      @Override public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final Integer id = reader.read(fields[1]);

        final User user = reader.read(fields[2]);

        return new Result1(__typename, id, user);
      }
    }
  }

  /**
   * Holds only __typename and nickname, the shape the query selects under post_reaction_user.user.
   */
  public static class User1 {
    @Nonnull private final String __typename;

    @Nullable private final String nickname;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public User1(@Nonnull String __typename, @Nullable String nickname) {
      this.__typename = __typename;
      this.nickname = nickname;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String nickname() {
      return this.nickname;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "User1{"
          + "__typename=" + __typename + ", "
          + "nickname=" + nickname
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User1) {
        User1 that = (User1) o;
        return this.__typename.equals(that.__typename)
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nickname == null) ? 0 : nickname.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two reads, with __typename required and nickname optional.
     */
    public static final class Mapper implements ResponseFieldMapper<User1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("nickname", "nickname", null, true)
      };

      @Override public User1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String nickname = reader.read(fields[1]);

        return new User1(__typename, nickname);
      }
    }
  }

  /**
   * The post's own author. It has the same six fields and the same null rules as Author but is a
   * distinct type, so the two can't stand in for each other in equals or in assignments.
   */
  public static class Author1 {
    @Nonnull private final String __typename;

    @Nullable private final String id;

    @Nonnull private final String name;

    @Nullable private final String first_name;

    @Nullable private final String last_name;

    @Nullable private final Object avatar_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        // Same comparison rules as Author: name and __typename are compared directly, the rest
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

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

    public static final class Mapper implements ResponseFieldMapper<Author1> {
      /**
       * Mirrors the author selection directly under post in OPERATION_DEFINITION. avatar_urls uses
       * the same custom scalar as comment authors.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("name", "name", null, false),
        Field.forString("first_name", "first_name", null, true),
        Field.forString("last_name", "last_name", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override public Author1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String id = reader.read(fields[1]);

        final String name = reader.read(fields[2]);

        final String first_name = reader.read(fields[3]);

        final String last_name = reader.read(fields[4]);

        final Object avatar_urls = reader.read(fields[5]);

        return new Author1(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * Paged reactions to the post, with counts in pagination and entries in result. It pairs with
   * Pagination1 and Result1, while Comments pairs with Pagination and Result.
   */
  public static class Post_reactions_list {
    @Nonnull private final String __typename;

    @Nullable private final Pagination1 pagination;

    /**
     * Null when the server sends no list. Otherwise it holds one Result1 per element, in response
     * order.
     */
    @Nullable private final List<Result1> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Post_reactions_list(@Nonnull String __typename, @Nullable Pagination1 pagination,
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Post_reactions_list{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post_reactions_list) {
        Post_reactions_list that = (Post_reactions_list) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override public int hashCode() {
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
     * Holds one Pagination1.Mapper and one Result1.Mapper, built once and reused. The Result1
     * mapper serves every element of result.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reactions_list> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      final Field[] fields = {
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
            return result1FieldMapper.map(reader);
          }
        })
      };

      /**
       * fields[1] yields a Pagination1 or null, and fields[2] yields a list of Result1 or null,
       * each built by the readers above.
       */
      @Override public Post_reactions_list map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final Pagination1 pagination = reader.read(fields[1]);

        final List<Result1> result = reader.read(fields[2]);

        return new Post_reactions_list(__typename, pagination, result);
      }
    }
  }

  /**
   * Counts for the reactions list. Both counts are primitive ints, so unlike most fields in this
   * file they can't be null.
   */
  public static class Pagination1 {
    @Nonnull private final String __typename;

    /**
     * Read with optional false and unboxed into this int by the Mapper.
     */
    private final int total_items;

    private final int total_pages;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Pagination1{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination1) {
        Pagination1 that = (Pagination1) o;
        // The counts are compared with == as plain ints; only __typename needs equals.
        return this.__typename.equals(that.__typename)
         && this.total_items == that.total_items
         && this.total_pages == that.total_pages;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An int serves as its own hash, so total_items is XORed in directly. For total_items 12,
        // this step is h ^= 12 after the multiply.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      /**
       * All three entries are non-optional, unlike nearly every other field in the query.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        // reader.read returns a boxed value, which is unboxed when assigned to int. A null here
        // would throw NullPointerException on this line instead of storing a default.
        final int total_items = reader.read(fields[1]);

        final int total_pages = reader.read(fields[2]);

        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * Counts for the comments list. It has the same structure as Pagination1 but is a separate type,
   * so a Pagination never equals a Pagination1 with the same numbers.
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + __typename + ", "
          + "total_items=" + total_items + ", "
          + "total_pages=" + total_pages
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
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
     * With total_items 12 and total_pages 2, the last two steps are h = (h * 1000003) ^ 12 and
     * then h = (h * 1000003) ^ 2, where h was first mixed from __typename.
     */
    @Override public int hashCode() {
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

      @Override public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        // Same unboxing as in Pagination1: the boxed result becomes a primitive on assignment.
        final int total_items = reader.read(fields[1]);

        final int total_pages = reader.read(fields[2]);

        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One attachment of the post: three optional strings plus __typename. Field and accessor names,
   * placeholer included, match the query's selection and the response keys, so any rename has to
   * be made in every place.
   */
  public static class Attachment {
    @Nonnull private final String __typename;

    /**
     * Read under the key placeholer, the same spelling the query selects.
     */
    @Nullable private final String placeholer;

    @Nullable private final String type;

    @Nullable private final String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Attachment(@Nonnull String __typename, @Nullable String placeholer,
        @Nullable String type, @Nullable String value) {
      this.__typename = __typename;
      this.placeholer = placeholer;
      this.type = type;
      this.value = value;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String placeholer() {
      return this.placeholer;
    }

    @Nullable
    public String type() {
      return this.type;
    }

    @Nullable
    public String value() {
      return this.value;
    }

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment) {
        Attachment that = (Attachment) o;
        return this.__typename.equals(that.__typename)
         && ((this.placeholer == null) ? (that.placeholer == null) : this.placeholer.equals(that.placeholer))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Attachment> {
      /**
       * Reads placeholer, type and value under the keys the query selects. Only __typename is
       * non-optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("placeholer", "placeholer", null, true),
        Field.forString("type", "type", null, true),
        Field.forString("value", "value", null, true)
      };

      /**
       * Called once per attachments element, building one Attachment from that element's four
       * values.
       */
      @Override public Attachment map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String placeholer = reader.read(fields[1]);

        final String type = reader.read(fields[2]);

        final String value = reader.read(fields[3]);

        return new Attachment(__typename, placeholer, type, value);
      }
    }
  }

  /**
   * Post reactions total list object.
   */
  public static class Post_reactions_total {
    /**
     * Required by the Mapper, like __typename at every level.
     */
    @Nonnull private final String __typename;

    @Nullable private final Integer smiley_id;

    @Nullable private final Integer activity_id;

    /**
     * Integer, so a missing count stays null instead of becoming 0. smiley_id and activity_id
     * follow the same rule.
     */
    @Nullable private final Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Post_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id,
        @Nullable Integer activity_id, @Nullable Integer total) {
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
        $toString = "Post_reactions_total{"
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
      if (o instanceof Post_reactions_total) {
        Post_reactions_total that = (Post_reactions_total) o;
        return this.__typename.equals(that.__typename)
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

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

    public static final class Mapper implements ResponseFieldMapper<Post_reactions_total> {
      /**
       * Three optional Int reads after __typename, in the same order as the constructor
       * parameters.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forInt("total", "total", null, true)
      };

      @Override public Post_reactions_total map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final Integer smiley_id = reader.read(fields[1]);

        final Integer activity_id = reader.read(fields[2]);

        final Integer total = reader.read(fields[3]);

        return new Post_reactions_total(__typename, smiley_id, activity_id, total);
      }
    }
  }

  /**
   * One comment in Comments.result. id, content and date are required: they are read with optional
   * false and used without null tests in equals and hashCode. Only elapsed and author may be null.
   */
  public static class Result {
    @Nonnull private final String __typename;

    /**
     * A String id here, unlike Result1's Integer id.
     */
    @Nonnull private final String id;

    @Nonnull private final String content;

    @Nonnull private final String date;

    @Nullable private final String elapsed;

    @Nullable private final Author author;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nonnull String id, @Nonnull String content,
        @Nonnull String date, @Nullable String elapsed, @Nullable Author author) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.elapsed = elapsed;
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

    @Nonnull
    public String date() {
      return this.date;
    }

    @Nullable
    public String elapsed() {
      return this.elapsed;
    }

    @Nullable
    public Author author() {
      return this.author;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "elapsed=" + elapsed + ", "
          + "author=" + author
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // The four required fields are compared directly. elapsed and author are compared
        // null-safely, so two comments with no author can still be equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.content.equals(that.content)
         && this.date.equals(that.date)
         && ((this.elapsed == null) ? (that.elapsed == null) : this.elapsed.equals(that.elapsed))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= (elapsed == null) ? 0 : elapsed.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      /**
       * The first four entries use optional false and the last two use true. The author entry
       * hands off to authorFieldMapper, which builds comment authors as Author.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forString("content", "content", null, false),
        Field.forString("date", "date", null, false),
        Field.forString("elapsed", "elapsed", null, true),
        Field.forObject("author", "author", null, true, new Field.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) throws IOException {
            return authorFieldMapper.map(reader);
          }
        })
      };

      /**
       * Called for each element of comments.result, producing one Result per element.
       */
      @Override public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String id = reader.read(fields[1]);

        final String content = reader.read(fields[2]);

        final String date = reader.read(fields[3]);

        final String elapsed = reader.read(fields[4]);

        final Author author = reader.read(fields[5]);

        return new Result(__typename, id, content, date, elapsed, author);
      }
    }
  }

  /**
   * The object selected with the user_id argument. It holds a reaction id, smiley_id and user_id
   * as Integers and a nickname-only User1. Every value except __typename may be null.
   */
  public static class Post_reaction_user {
    @Nonnull private final String __typename;

    @Nullable private final Integer id;

    @Nullable private final Integer smiley_id;

    /**
     * The user_id value as returned in the response, kept apart from the Variables value used to
     * select this object.
     */
    @Nullable private final Integer user_id;

    @Nullable private final User1 user;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Post_reaction_user(@Nonnull String __typename, @Nullable Integer id,
        @Nullable Integer smiley_id, @Nullable Integer user_id, @Nullable User1 user) {
      this.__typename = __typename;
      this.id = id;
      this.smiley_id = smiley_id;
      this.user_id = user_id;
      this.user = user;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer id() {
      return this.id;
    }

    @Nullable
    public Integer smiley_id() {
      return this.smiley_id;
    }

    @Nullable
    public Integer user_id() {
      return this.user_id;
    }

    @Nullable
    public User1 user() {
      return this.user;
    }

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Post_reaction_user) {
        Post_reaction_user that = (Post_reaction_user) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Post_reaction_user> {
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      /**
       * Three optional Int reads, then an object read handed off to user1FieldMapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forObject("user", "user", null, true, new Field.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) throws IOException {
            return user1FieldMapper.map(reader);
          }
        })
      };

      @Override public Post_reaction_user map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final Integer id = reader.read(fields[1]);

        final Integer smiley_id = reader.read(fields[2]);

        final Integer user_id = reader.read(fields[3]);

        final User1 user = reader.read(fields[4]);

        return new Post_reaction_user(__typename, id, smiley_id, user_id, user);
      }
    }
  }

  /**
   * One element of post.topics: a name and a nested Icon_urls object.
   */
  public static class Topic {
    @Nonnull private final String __typename;

    @Nullable private final String name;

    /**
     * Null when the topic has no icon_urls object. Otherwise it is built by Icon_urls.Mapper
     * through Topic.Mapper's shared instance.
     */
    @Nullable private final Icon_urls icon_urls;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Topic(@Nonnull String __typename, @Nullable String name,
        @Nullable Icon_urls icon_urls) {
      this.__typename = __typename;
      this.name = name;
      this.icon_urls = icon_urls;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public Icon_urls icon_urls() {
      return this.icon_urls;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "icon_urls=" + icon_urls
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.icon_urls == null) ? (that.icon_urls == null) : this.icon_urls.equals(that.icon_urls));
      }
      return false;
    }

    @Override public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Icon_urls.Mapper icon_urlsFieldMapper = new Icon_urls.Mapper();

      /**
       * The icon_urls entry is the only object read; its reader delegates to icon_urlsFieldMapper,
       * created once per Topic.Mapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, true),
        Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls>() {
          @Override
          public Icon_urls read(ResponseReader reader) throws IOException {
            return icon_urlsFieldMapper.map(reader);
          }
        })
      };

      @Override public Topic map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final String name = reader.read(fields[1]);

        final Icon_urls icon_urls = reader.read(fields[2]);

        return new Topic(__typename, name, icon_urls);
      }
    }
  }

  /**
   * Paginated list of comments.
   */
  public static class Comments {
    /**
     * Required by the Mapper and compared without a null check.
     */
    @Nonnull private final String __typename;

    @Nullable private final Pagination pagination;

    /**
     * Comment entries for the page chosen by $page and $per_page. Null when the server returns no
     * list.
     */
    @Nullable private final List<Result> result;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Comments(@Nonnull String __typename, @Nullable Pagination pagination,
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Comments{"
          + "__typename=" + __typename + ", "
          + "pagination=" + pagination + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comments) {
        Comments that = (Comments) o;
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override public int hashCode() {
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
       * Built once per Comments.Mapper. resultFieldMapper below is reused for every comment in the
       * list.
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

      /**
       * fields[1] gives the counts and fields[2] the list of Result, read in that order.
       */
      @Override public Comments map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);

        final Pagination pagination = reader.read(fields[1]);

        final List<Result> result = reader.read(fields[2]);

        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Mutable, fluent alternative to the four-argument constructor. Each setter returns this, and
   * calling a setter twice keeps the last value. It has no synchronization.
   */
  public static final class Builder {
    @Nullable private Integer page;

    @Nullable private Integer per_page;

    /**
     * null until id(...) is called. build() won't proceed while it is still null.
     */
    @Nonnull private String id;

    @Nullable private Integer user_id;

    /**
     * Package-private, so code elsewhere obtains a Builder through GetPost.builder().
     */
    Builder() {
    }

    /**
     * Stores the page number as given, null included. page(null) clears an earlier value.
     */
    public Builder page(@Nullable Integer page) {
      this.page = page;
      return this;
    }

    public Builder per_page(@Nullable Integer per_page) {
      this.per_page = per_page;
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public GetPost build() {
      // Throws IllegalStateException when id was never set or was set to null, before the
      // constructor's own non-null check is reached. For example, builder().page(1).build() fails
      // here.
      if (id == null) throw new IllegalStateException("id can't be null");
      // Passes the four current values to the public constructor, which builds a fresh Variables.
      // The Builder can be changed and reused afterwards without affecting the returned query.
      return new GetPost(page, per_page, id, user_id);
    }
  }
}
