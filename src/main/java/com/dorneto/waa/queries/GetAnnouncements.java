/*
 * Builds one GraphQL query for announcements, keyed by a user id, and turns the response into a
 * tree of immutable value objects. A caller creates the query from an int id, either directly or
 * through Builder. Variables stores that id under the name user_id, and the query text uses it
 * twice: as the announcements argument and as the post_reaction_user argument. The client gets a
 * Data.Mapper from responseFieldMapper. That mapper reads the root field and hands each nested
 * object to the Mapper of the matching inner class, down through announcements, authors, comments,
 * reactions and attachments. Each value class builds its toString and hashCode once, keeps them in
 * volatile fields, and compares every field in equals, with two nulls counting as equal.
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
 * Implements the Apollo Query contract with Data as both the parsed response type and the wrapped
 * result type, so wrapData has nothing to convert; Variables is the type handed to the client for
 * the single user_id input.
 */
public final class GetAnnouncements implements Query<GetAnnouncements.Data, GetAnnouncements.Data, GetAnnouncements.Variables> {
  /**
   * Query text sent to the server. Every selection set asks for __typename first, and every Mapper
   * reads that field at index 0. Adding, removing or renaming a field here must therefore be
   * matched in the Field array, the value class, the constructor and the index-based reads of the
   * corresponding Mapper. The only variable, $user_id, is declared Int!, which fits the primitive
   * int the constructor takes.
   */
  public static final String OPERATION_DEFINITION = "query GetAnnouncements($user_id: Int!) {\n"
      + "  announcements(user_id: $user_id) {\n"
      + "    __typename\n"
      + "    result {\n"
      + "      __typename\n"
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
      + "          elapsed\n"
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
      + "      attachments {\n"
      + "        __typename\n"
      + "        placeholer\n"
      + "        type\n"
      + "        value\n"
      + "      }\n"
      + "      post_reactions_total {\n"
      + "        __typename\n"
      + "        smiley_id\n"
      + "        activity_id\n"
      + "        total\n"
      + "      }\n"
      + "      post_reaction_user(user_id: $user_id) {\n"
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
   * Same string as OPERATION_DEFINITION; queryDocument returns this constant, so the text never
   * varies between instances and only the variables change.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One stateless name object shared by all instances; the string it returns has to stay equal to
   * the name written after the query keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAnnouncements";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every variables() call on one query
   * returns the same object and the same id.
   */
  private final GetAnnouncements.Variables variables;

  /**
   * The id is a primitive int, so a query can never carry a null user id; the value goes straight
   * into Variables, which also records it in its map.
   */
  public GetAnnouncements(int user_id) {
    variables = new GetAnnouncements.Variables(user_id);
  }

  /**
   * Returns the constant text whatever the variables are; the user id travels separately through
   * Variables.valueMap().
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the Query generics declare Data as both the raw and the wrapped type, so the
   * parsed object is returned as is, and a null argument comes back as null.
   */
  @Override
  public GetAnnouncements.Data wrapData(GetAnnouncements.Data data) {
    return data;
  }

  /**
   * Returns the instance built in the constructor, not a new Variables per call.
   */
  @Override
  public GetAnnouncements.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. Each Mapper creates its child mappers and Field arrays
   * in field initializers, so one call allocates the whole chain of nested mappers down to User1
   * before any reading starts.
   */
  @Override
  public ResponseFieldMapper<GetAnnouncements.Data> responseFieldMapper() {
    return new GetAnnouncements.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for fluent construction, the alternative to calling the constructor directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper with no synchronization that collects the single variable; each build() call
   * creates a new, independent GetAnnouncements.
   */
  public static final class Builder {
    /**
     * Starts at the int default of 0, so build() without a prior user_id call produces a query for
     * id 0.
     */
    private int user_id;

    /**
     * Package-private, so code outside this package reaches a Builder only through
     * GetAnnouncements.builder().
     */
    Builder() {
    }

    /**
     * Overwrites any earlier value and returns the same Builder so calls can chain; calling it
     * twice keeps only the last id.
     */
    public Builder user_id(int user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Copies the current id into a new query; changing this Builder afterwards does not affect
     * queries already built.
     */
    public GetAnnouncements build() {
      return new GetAnnouncements(user_id);
    }
  }

  /**
   * Holds the query input in two forms: the typed user_id field for callers and a name-to-value
   * map that the client serializes next to the query text.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order. The field is marked transient, so it is left
     * out of any Java serialization of this object, while user_id is not.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Typed copy of the id; it is written once together with the map entry below, so the two
     * values always agree.
     */
    private final int user_id;

    /**
     * The key "user_id" must match the $user_id variable name in OPERATION_DEFINITION, and the int
     * is autoboxed to Integer when stored. For an id of 42, for example, the map holds exactly one
     * entry, user_id=42.
     */
    Variables(int user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public int user_id() {
      return user_id;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot add or remove variables,
     * yet the view still reads through to the underlying map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response. It holds the announcements object, or null, since that field is
   * read as optional.
   */
  public static class Data implements Operation.Data {
    /**
     * toString is built on first use and kept here. volatile makes a string written by one thread
     * visible to others; two threads may both build it, which only repeats work, because the
     * string depends on final fields alone.
     */
    private volatile String $toString;

    /**
     * Kept hash and its flag. hashCode writes $hashCode before setting $hashCodeMemoized, and both
     * are volatile, so a thread that sees the flag as true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nullable
    private final Announcements announcements;

    /**
     * Accepts null: toString, equals and hashCode all check announcements for null before using
     * it.
     */
    public Data(@Nullable Announcements announcements) {
      this.announcements = announcements;
    }

    @Nullable
    public Announcements announcements() {
      return this.announcements;
    }

    /**
     * Built on the first call and reused afterwards; with announcements null, for example, the
     * cached text is Data{announcements=null}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "announcements=" + announcements
          + "}";
      }
      return $toString;
    }

    /**
     * True for the same instance, or for any Data, subclasses included, whose announcements are
     * equal or both null; any other type gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.announcements == null) ? (that.announcements == null) : this.announcements.equals(that.announcements));
      }
      return false;
    }

    /**
     * Seed 1 is multiplied by 1000003 and XORed with the field hash. With announcements null, for
     * example, the result is 1 * 1000003 ^ 0 = 1000003. int multiplication wraps on overflow
     * instead of failing, which the other hashCode methods rely on as well.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (announcements == null) ? 0 : announcements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root of the response: a one-entry Field array describes the announcements field,
     * and its ObjectReader hands the nested object to one Announcements.Mapper owned by this
     * Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every announcements object this Mapper reads.
       */
      final Announcements.Mapper announcementsFieldMapper = new Announcements.Mapper();

      final Field[] fields = {
        Field.forObject("announcements","announcements", new UnmodifiableMapBuilder<String, Object>(1)
           .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Announcements>() {
          // Called by the reader for the nested announcements object; it reuses the single
          // Announcements.Mapper instead of creating one per read.
          @Override
          public Announcements read(ResponseReader reader) throws IOException {
            return announcementsFieldMapper.map(reader);
          }
        })
      };

      /**
       * fields[0] is the only entry; whatever the reader returns for it, null included, goes
       * straight into the Data constructor.
       */
      @Override
      public Data map(ResponseReader reader) throws IOException {
        final Announcements announcements = reader.read(fields[0]);
        return new Data(announcements);
      }
    }
  }

  /**
   * Object returned by the announcements field: its GraphQL type name plus an optional list of
   * Result items.
   */
  public static class Announcements {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Declared non-null and read with the optional flag set to false; equals and hashCode call
     * methods on it without a null check.
     */
    @Nonnull
    private final String __typename;

    @Nullable
    private final List<Result> result;

    /**
     * Callers must pass a non-null __typename, because equals and hashCode dereference it. The
     * list reference is stored as given, not copied, and the cached hash and string reflect its
     * contents at their first computation.
     */
    public Announcements(@Nonnull String __typename, @Nullable List<Result> result) {
      this.__typename = __typename;
      this.result = result;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Result> result() {
      return this.result;
    }

    /**
     * With a null list, for example, the cached text ends in result=null}; otherwise each Result's
     * toString is included through the list's own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Announcements{"
          + "__typename=" + __typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the type name first, then the lists with List.equals, which checks element order
     * and each Result's equals; two null lists count as equal, a null and an empty list do not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Announcements) {
        Announcements that = (Announcements) o;
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Computes h = ((1000003 ^ t) * 1000003) ^ r, where t is the type name's hash and r is the
     * list's hash. A null list contributes 0, while an empty list contributes 1, the hash that
     * List defines for no elements, so the two cases hash differently.
     */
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

    /**
     * Reads __typename and then the result list; each element of the list is handed to the
     * ObjectReader, which delegates to the one shared Result.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Announcements> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Array order is the read order used in map: index 0 is the required __typename, index 1 the
       * optional result list. Inserting a field means renumbering the index-based reads.
       */
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forList("result","result", null, true, new Field.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) throws IOException {
            return resultFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads by fixed index and builds the object. The generic read returns whatever the Field
       * produces, so a Field kind that does not match the declared local would show up as a
       * ClassCastException at the assignment.
       */
      @Override
      public Announcements map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final List<Result> result = reader.read(fields[1]);
        return new Announcements(__typename, result);
      }
    }
  }

  /**
   * One announcement as returned by the query: scalar fields, the author, the comment and reaction
   * sub-objects, attachments, per-reaction totals, and the reaction tied to the user_id argument.
   * Every field except __typename may be null.
   */
  public static class Result {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * id is a String here, while the numeric fields below are boxed Integers read with forInt, so
     * a missing number stays null instead of turning into 0.
     */
    @Nullable
    private final String id;

    /**
     * Same field name as in Post_reactions_total, but read separately at each place it appears in
     * the query.
     */
    @Nullable
    private final Integer activity_id;

    @Nullable
    private final String content;

    /**
     * date, content and title are kept as the raw strings from the response; nothing here parses
     * or checks them.
     */
    @Nullable
    private final String date;

    @Nullable
    private final String title;

    @Nullable
    private final Author author;

    @Nullable
    private final String featured_thumbnail;

    @Nullable
    private final String featured_banner;

    @Nullable
    private final Integer total_shares;

    /**
     * Has its own pagination counts and list of Result1 items, separate from the list held by
     * Announcements.
     */
    @Nullable
    private final Comments comments;

    @Nullable
    private final Post_reactions_list post_reactions_list;

    /**
     * attachments and post_reactions_total are lists read element by element through their own
     * mappers; either may be null or empty.
     */
    @Nullable
    private final List<Attachment> attachments;

    @Nullable
    private final List<Post_reactions_total> post_reactions_total;

    /**
     * A single object, the only nested field of Result that is selected with an argument, user_id.
     */
    @Nullable
    private final Post_reaction_user post_reaction_user;

    /**
     * Parameters follow the order of the Field array in Mapper and of the query's selection.
     * Mapper.map passes them by position, so reordering them requires changing that call too.
     * Lists are stored as passed.
     */
    public Result(@Nonnull String __typename, @Nullable String id, @Nullable Integer activity_id,
        @Nullable String content, @Nullable String date, @Nullable String title,
        @Nullable Author author, @Nullable String featured_thumbnail,
        @Nullable String featured_banner, @Nullable Integer total_shares,
        @Nullable Comments comments, @Nullable Post_reactions_list post_reactions_list,
        @Nullable List<Attachment> attachments,
        @Nullable List<Post_reactions_total> post_reactions_total,
        @Nullable Post_reaction_user post_reaction_user) {
      this.__typename = __typename;
      this.id = id;
      this.activity_id = activity_id;
      this.content = content;
      this.date = date;
      this.title = title;
      this.author = author;
      this.featured_thumbnail = featured_thumbnail;
      this.featured_banner = featured_banner;
      this.total_shares = total_shares;
      this.comments = comments;
      this.post_reactions_list = post_reactions_list;
      this.attachments = attachments;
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
    public Integer activity_id() {
      return this.activity_id;
    }

    @Nullable
    public String content() {
      return this.content;
    }

    @Nullable
    public String date() {
      return this.date;
    }

    @Nullable
    public String title() {
      return this.title;
    }

    @Nullable
    public Author author() {
      return this.author;
    }

    @Nullable
    public String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    @Nullable
    public String featured_banner() {
      return this.featured_banner;
    }

    @Nullable
    public Integer total_shares() {
      return this.total_shares;
    }

    @Nullable
    public Comments comments() {
      return this.comments;
    }

    @Nullable
    public Post_reactions_list post_reactions_list() {
      return this.post_reactions_list;
    }

    @Nullable
    public List<Attachment> attachments() {
      return this.attachments;
    }

    @Nullable
    public List<Post_reactions_total> post_reactions_total() {
      return this.post_reactions_total;
    }

    @Nullable
    public Post_reaction_user post_reaction_user() {
      return this.post_reaction_user;
    }

    /**
     * Joins all fifteen fields in declaration order. Nested objects are turned into strings along
     * the way, so the first call on a Result also builds and caches the strings of its author,
     * comments, reaction list and user reaction.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "activity_id=" + activity_id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "title=" + title + ", "
          + "author=" + author + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "featured_banner=" + featured_banner + ", "
          + "total_shares=" + total_shares + ", "
          + "comments=" + comments + ", "
          + "post_reactions_list=" + post_reactions_list + ", "
          + "attachments=" + attachments + ", "
          + "post_reactions_total=" + post_reactions_total + ", "
          + "post_reaction_user=" + post_reaction_user
          + "}";
      }
      return $toString;
    }

    /**
     * Stops at the first field that differs, checked in declaration order. Nested objects and
     * lists use their own equals, so comparing two Results can walk the whole comment and reaction
     * tree below them.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
         && ((this.featured_thumbnail == null) ? (that.featured_thumbnail == null) : this.featured_thumbnail.equals(that.featured_thumbnail))
         && ((this.featured_banner == null) ? (that.featured_banner == null) : this.featured_banner.equals(that.featured_banner))
         && ((this.total_shares == null) ? (that.total_shares == null) : this.total_shares.equals(that.total_shares))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.post_reactions_list == null) ? (that.post_reactions_list == null) : this.post_reactions_list.equals(that.post_reactions_list))
         && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments))
         && ((this.post_reactions_total == null) ? (that.post_reactions_total == null) : this.post_reactions_total.equals(that.post_reactions_total))
         && ((this.post_reaction_user == null) ? (that.post_reaction_user == null) : this.post_reaction_user.equals(that.post_reaction_user));
      }
      return false;
    }

    /**
     * Folds each field into h as h = (h * 1000003) ^ fieldHash, starting from 1, so the result
     * depends on field order. Null fields contribute 0. With only __typename set, for example, the
     * chain starts at (1000003 ^ t) and then only multiplies by 1000003 fourteen times, with
     * wrapping. Children cache their own hashes, so repeated calls stay cheap.
     */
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (featured_banner == null) ? 0 : featured_banner.hashCode();
        h *= 1000003;
        h ^= (total_shares == null) ? 0 : total_shares.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (post_reactions_list == null) ? 0 : post_reactions_list.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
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
     * Owns one child mapper per nested type plus a fifteen-entry Field array; map reads each index
     * in turn and passes the values by position to the Result constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Post_reactions_list.Mapper post_reactions_listFieldMapper = new Post_reactions_list.Mapper();

      final Attachment.Mapper attachmentFieldMapper = new Attachment.Mapper();

      final Post_reactions_total.Mapper post_reactions_totalFieldMapper = new Post_reactions_total.Mapper();

      final Post_reaction_user.Mapper post_reaction_userFieldMapper = new Post_reaction_user.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("id","id", null, true),
        Field.forInt("activity_id","activity_id", null, true),
        Field.forString("content","content", null, true),
        Field.forString("date","date", null, true),
        Field.forString("title","title", null, true),
        Field.forObject("author","author", null, true, new Field.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) throws IOException {
            return authorFieldMapper.map(reader);
          }
        }),
        Field.forString("featured_thumbnail","featured_thumbnail", null, true),
        Field.forString("featured_banner","featured_banner", null, true),
        Field.forInt("total_shares","total_shares", null, true),
        Field.forObject("comments","comments", null, true, new Field.ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) throws IOException {
            return commentsFieldMapper.map(reader);
          }
        }),
        Field.forObject("post_reactions_list","post_reactions_list", null, true, new Field.ObjectReader<Post_reactions_list>() {
          @Override
          public Post_reactions_list read(ResponseReader reader) throws IOException {
            return post_reactions_listFieldMapper.map(reader);
          }
        }),
        Field.forList("attachments","attachments", null, true, new Field.ObjectReader<Attachment>() {
          @Override
          public Attachment read(ResponseReader reader) throws IOException {
            return attachmentFieldMapper.map(reader);
          }
        }),
        Field.forList("post_reactions_total","post_reactions_total", null, true, new Field.ObjectReader<Post_reactions_total>() {
          @Override
          public Post_reactions_total read(ResponseReader reader) throws IOException {
            return post_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("post_reaction_user","post_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
           .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
          .build())
        .build(), true, new Field.ObjectReader<Post_reaction_user>() {
          // Reader for post_reaction_user, the one field in this array built with an argument map.
          // Like the root announcements field, the map binds user_id to the operation variable, so
          // both fields take the same value from Variables.
          @Override
          public Post_reaction_user read(ResponseReader reader) throws IOException {
            return post_reaction_userFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads indices 0 to 14 in order; each index must line up with its entry in the Field array
       * and with the parameter position in the Result constructor.
       */
      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final Integer activity_id = reader.read(fields[2]);
        final String content = reader.read(fields[3]);
        final String date = reader.read(fields[4]);
        final String title = reader.read(fields[5]);
        final Author author = reader.read(fields[6]);
        final String featured_thumbnail = reader.read(fields[7]);
        final String featured_banner = reader.read(fields[8]);
        final Integer total_shares = reader.read(fields[9]);
        final Comments comments = reader.read(fields[10]);
        final Post_reactions_list post_reactions_list = reader.read(fields[11]);
        final List<Attachment> attachments = reader.read(fields[12]);
        final List<Post_reactions_total> post_reactions_total = reader.read(fields[13]);
        final Post_reaction_user post_reaction_user = reader.read(fields[14]);
        return new Result(__typename, id, activity_id, content, date, title, author, featured_thumbnail, featured_banner, total_shares, comments, post_reactions_list, attachments, post_reactions_total, post_reaction_user);
      }
    }
  }

  /**
   * Author of an announcement. Compared with Author1, id comes before name, matching the selection
   * order in the query; name is the only field besides __typename that is non-null.
   */
  public static class Author {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    /**
     * Required like __typename: read with the optional flag false, and compared and hashed without
     * a null check.
     */
    @Nonnull
    private final String name;

    @Nullable
    private final String first_name;

    @Nullable
    private final String last_name;

    /**
     * A custom scalar kept as a plain Object. Its runtime type is whatever the reader produces for
     * CustomType.AVATARURL, and equals and hashCode depend on that object's own methods.
     */
    @Nullable
    private final Object avatar_urls;

    /**
     * Callers must pass non-null __typename and name, since equals and hashCode dereference both;
     * the other values may be null.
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

    /**
     * __typename and name are compared directly, the rest through null-aware checks; equality for
     * avatar_urls depends on its runtime type.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    /**
     * Six rounds of multiply-and-XOR in declaration order; reordering the fields would change
     * every hash value, though not equality.
     */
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

    /**
     * Leaf mapper with no child mappers. forCustomType reads avatar_urls through the AVATARURL
     * custom type instead of as a string.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("id","id", null, true),
        Field.forString("name","name", null, false),
        Field.forString("first_name","first_name", null, true),
        Field.forString("last_name","last_name", null, true),
        Field.forCustomType("avatar_urls","avatar_urls", null, true, CustomType.AVATARURL)
      };

      /**
       * Reads six values by index and passes them in the constructor's order, which is also the
       * Field array order: __typename, id, name, first_name, last_name, avatar_urls.
       */
      @Override
      public Author map(ResponseReader reader) throws IOException {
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
   * Comment block of an announcement: pagination counts together with a list of Result1 comments,
   * each part optional.
   */
  public static class Comments {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination pagination;

    @Nullable
    private final List<Result1> result;

    /**
     * Stores both references as given; with a null pagination or list, the matching accessor
     * returns null.
     */
    public Comments(@Nonnull String __typename, @Nullable Pagination pagination,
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
    public Pagination pagination() {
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

    /**
     * Equal only when the type name, the pagination object and the comment list all match, with
     * two nulls counting as equal for the last two.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * A null pagination and a null list each contribute 0, so two Comments with the same type name
     * and both parts missing hash alike, as equals also requires.
     */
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

    /**
     * Delegates pagination to one Pagination.Mapper and each list element to one Result1.Mapper,
     * both created with this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forObject("pagination","pagination", null, true, new Field.ObjectReader<Pagination>() {
          @Override
          public Pagination read(ResponseReader reader) throws IOException {
            return paginationFieldMapper.map(reader);
          }
        }),
        Field.forList("result","result", null, true, new Field.ObjectReader<Result1>() {
          @Override
          public Result1 read(ResponseReader reader) throws IOException {
            return result1FieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads type name, pagination and list in array order; the pagination object is read before
       * the comment list.
       */
      @Override
      public Comments map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination pagination = reader.read(fields[1]);
        final List<Result1> result = reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Counts for the comment list. Both counts are primitive ints, so unlike most fields here they
   * cannot be null and are compared with ==.
   */
  public static class Pagination {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * Stored exactly as received; nothing here checks that the counts are non-negative or
     * consistent with each other.
     */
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
     * The int counts are XORed in directly, with no hashCode call: h = ((((1000003 ^ t) * 1000003)
     * ^ total_items) * 1000003) ^ total_pages, where t is the type name's hash.
     */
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
     * Both counts are marked required and read into int locals, so the Integer the reader returns
     * is unboxed at assignment; a null there would throw NullPointerException.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("total_items","total_items", null, false),
        Field.forInt("total_pages","total_pages", null, false)
      };

      /**
       * Unboxes both counts before calling the constructor, so a Pagination never holds a missing
       * count.
       */
      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One comment: id, content and date are required Strings, while elapsed and author may be null.
   */
  public static class Result1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * Unlike Result.id, this id is read with the optional flag false and compared without a null
     * check.
     */
    @Nonnull
    private final String id;

    @Nullable
    private final String elapsed;

    @Nonnull
    private final String content;

    @Nonnull
    private final String date;

    @Nullable
    private final Author1 author;

    /**
     * Callers must pass non-null __typename, id, content and date, because equals and hashCode
     * dereference all four.
     */
    public Result1(@Nonnull String __typename, @Nonnull String id, @Nullable String elapsed,
        @Nonnull String content, @Nonnull String date, @Nullable Author1 author) {
      this.__typename = __typename;
      this.id = id;
      this.elapsed = elapsed;
      this.content = content;
      this.date = date;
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

    @Nullable
    public String elapsed() {
      return this.elapsed;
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
    public Author1 author() {
      return this.author;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "elapsed=" + elapsed + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "author=" + author
          + "}";
      }
      return $toString;
    }

    /**
     * The four required strings are compared directly, while elapsed and author go through
     * null-aware checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.elapsed == null) ? (that.elapsed == null) : this.elapsed.equals(that.elapsed))
         && this.content.equals(that.content)
         && this.date.equals(that.date)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (elapsed == null) ? 0 : elapsed.hashCode();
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

    /**
     * Hands the author object to one Author1.Mapper; the other five fields are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("id","id", null, false),
        Field.forString("elapsed","elapsed", null, true),
        Field.forString("content","content", null, false),
        Field.forString("date","date", null, false),
        Field.forObject("author","author", null, true, new Field.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) throws IOException {
            return author1FieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads the six fields in array order and passes them to the constructor in the same order.
       */
      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String id = reader.read(fields[1]);
        final String elapsed = reader.read(fields[2]);
        final String content = reader.read(fields[3]);
        final String date = reader.read(fields[4]);
        final Author1 author = reader.read(fields[5]);
        return new Result1(__typename, id, elapsed, content, date, author);
      }
    }
  }

  /**
   * Comment author. It has the same fields as Author, but in the order name, first_name,
   * last_name, id, avatar_urls, following the comment selection in the query; only __typename and
   * name are required.
   */
  public static class Author1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nonnull
    private final String name;

    @Nullable
    private final String first_name;

    @Nullable
    private final String last_name;

    @Nullable
    private final String id;

    @Nullable
    private final Object avatar_urls;

    /**
     * The parameter order differs from Author's, with name second and id fifth, so values must not
     * be passed by analogy with Author.
     */
    public Author1(@Nonnull String __typename, @Nonnull String name, @Nullable String first_name,
        @Nullable String last_name, @Nullable String id, @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.name = name;
      this.first_name = first_name;
      this.last_name = last_name;
      this.id = id;
      this.avatar_urls = avatar_urls;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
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
    public String id() {
      return this.id;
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
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "last_name=" + last_name + ", "
          + "id=" + id + ", "
          + "avatar_urls=" + avatar_urls
          + "}";
      }
      return $toString;
    }

    /**
     * An Author and an Author1 with the same values are never equal, because each equals checks
     * its own class with instanceof.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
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

    /**
     * Field order here sets the read order in map and differs from Author.Mapper; avatar_urls is
     * again read through CustomType.AVATARURL.
     */
    public static final class Mapper implements ResponseFieldMapper<Author1> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("name","name", null, false),
        Field.forString("first_name","first_name", null, true),
        Field.forString("last_name","last_name", null, true),
        Field.forString("id","id", null, true),
        Field.forCustomType("avatar_urls","avatar_urls", null, true, CustomType.AVATARURL)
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
   * Reactions on an announcement, shaped like Comments: a Pagination1 with counts and a list of
   * Result2 entries.
   */
  public static class Post_reactions_list {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Pagination1 pagination;

    @Nullable
    private final List<Result2> result;

    public Post_reactions_list(@Nonnull String __typename, @Nullable Pagination1 pagination,
        @Nullable List<Result2> result) {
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
    public List<Result2> result() {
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
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    /**
     * Same three-step fold as in Comments; a null pagination and a null list each add 0.
     */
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

    /**
     * Uses its own Pagination1 and Result2 mappers, separate from the comment mappers, even though
     * the pagination shape is the same.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reactions_list> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result2.Mapper result2FieldMapper = new Result2.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forObject("pagination","pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override
          public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result","result", null, true, new Field.ObjectReader<Result2>() {
          @Override
          public Result2 read(ResponseReader reader) throws IOException {
            return result2FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Post_reactions_list map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Pagination1 pagination = reader.read(fields[1]);
        final List<Result2> result = reader.read(fields[2]);
        return new Post_reactions_list(__typename, pagination, result);
      }
    }
  }

  /**
   * Same shape and rules as Pagination, but kept as a separate type for the reaction list.
   */
  public static class Pagination1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

    /**
     * Because of the instanceof check, a Pagination1 is never equal to a Pagination that holds the
     * same counts.
     */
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

    /**
     * Required counts are unboxed into ints in map, exactly as in Pagination.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("total_items","total_items", null, false),
        Field.forInt("total_pages","total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final int total_items = reader.read(fields[1]);
        final int total_pages = reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One reaction entry: an id and the reacting User.
   */
  public static class Result2 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    /**
     * Integer read with forInt, unlike the String ids of Result and Result1; Integer.hashCode is
     * the value itself, so an id of 7 contributes 7 to the hash.
     */
    @Nullable
    private final Integer id;

    @Nullable
    private final User user;

    public Result2(@Nonnull String __typename, @Nullable Integer id, @Nullable User user) {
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
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * The user's cached hash feeds into this one; a null user contributes 0.
     */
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

    /**
     * The user object goes to one User.Mapper; id is read as an int field and stays null when
     * absent.
     */
    public static final class Mapper implements ResponseFieldMapper<Result2> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("id","id", null, true),
        Field.forObject("user","user", null, true, new Field.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) throws IOException {
            return userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result2 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final Integer id = reader.read(fields[1]);
        final User user = reader.read(fields[2]);
        return new Result2(__typename, id, user);
      }
    }
  }

  /**
   * Reacting user with id and nickname, both nullable; User1, used under post_reaction_user,
   * carries only a nickname.
   */
  public static class User {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String id;

    @Nullable
    private final String nickname;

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

    /**
     * Compares the type name, then id and nickname with null-aware checks; a User is never equal
     * to a User1.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.nickname == null) ? (that.nickname == null) : this.nickname.equals(that.nickname));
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

    /**
     * Leaf mapper reading three strings in array order; only __typename is required.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("id","id", null, true),
        Field.forString("nickname","nickname", null, true)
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
   * Attachment of an announcement as three optional strings plus __typename; the values are kept
   * exactly as received.
   */
  public static class Attachment {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String placeholer;

    @Nullable
    private final String type;

    @Nullable
    private final String value;

    public Attachment(@Nonnull String __typename, @Nullable String placeholer, @Nullable String type,
        @Nullable String value) {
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

    /**
     * All three optional strings use null-aware comparison, so two attachments that lack the same
     * fields can still be equal.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * Four string fields read in array order; the names in the array must match the attachments
     * selection in the query.
     */
    public static final class Mapper implements ResponseFieldMapper<Attachment> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("placeholer","placeholer", null, true),
        Field.forString("type","type", null, true),
        Field.forString("value","value", null, true)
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
   * One count row per reaction kind: smiley_id, activity_id and total, all nullable Integers.
   */
  public static class Post_reactions_total {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer smiley_id;

    @Nullable
    private final Integer activity_id;

    @Nullable
    private final Integer total;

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
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    /**
     * Each Integer's hash is its int value, so a row with smiley_id 3, activity_id null and total
     * 5 folds in 3, then 0, then 5 after the type name.
     */
    @Override
    public int hashCode() {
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

    /**
     * All three numbers are read with forInt as optional, so a missing one stays null instead of
     * turning into 0.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reactions_total> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("smiley_id","smiley_id", null, true),
        Field.forInt("activity_id","activity_id", null, true),
        Field.forInt("total","total", null, true)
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
   * The reaction returned for the user_id argument: its own id, smiley_id, user_id and a User1
   * with a nickname; the whole object is null when the response carries none.
   */
  public static class Post_reaction_user {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final Integer id;

    @Nullable
    private final Integer smiley_id;

    @Nullable
    private final Integer user_id;

    /**
     * Nested object read by one User1.Mapper; it holds only a nickname, unlike the User used in
     * Result2.
     */
    @Nullable
    private final User1 user;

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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    /**
     * Five rounds of multiply-and-XOR; the nested User1 hash is cached in that object and reused
     * here.
     */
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

    /**
     * Three integer fields and one nested object; the user_id argument is attached one level up,
     * in Result.Mapper, not here.
     */
    public static final class Mapper implements ResponseFieldMapper<Post_reaction_user> {
      final User1.Mapper user1FieldMapper = new User1.Mapper();

      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forInt("id","id", null, true),
        Field.forInt("smiley_id","smiley_id", null, true),
        Field.forInt("user_id","user_id", null, true),
        Field.forObject("user","user", null, true, new Field.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) throws IOException {
            return user1FieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads the five fields in array order and passes them to the constructor in the same order.
       */
      @Override
      public Post_reaction_user map(ResponseReader reader) throws IOException {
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
   * Smallest value class: a type name and an optional nickname.
   */
  public static class User1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Nonnull
    private final String __typename;

    @Nullable
    private final String nickname;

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

    /**
     * Equal when the type names match and the nicknames are equal or both null.
     */
    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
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
     * Two-entry leaf mapper; index 0 is the required type name and index 1 the optional nickname.
     */
    public static final class Mapper implements ResponseFieldMapper<User1> {
      final Field[] fields = {
        Field.forString("__typename","__typename", null, false),
        Field.forString("nickname","nickname", null, true)
      };

      /**
       * Builds User1 from the two values read; a missing nickname stays null.
       */
      @Override
      public User1 map(ResponseReader reader) throws IOException {
        final String __typename = reader.read(fields[0]);
        final String nickname = reader.read(fields[1]);
        return new User1(__typename, nickname);
      }
    }
  }
}
