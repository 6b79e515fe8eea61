/*
 * Defines a GraphQL query that fetches one activity by id, together with its topics, author,
 * attached-media metadata, one page of comments, media, reaction totals, the reaction of a given
 * user and a linked post, and turns the response into immutable value objects. A GetActivity is
 * created by its constructor or its Builder, and both store the four arguments in a Variables
 * object; queryDocument() supplies the query text and variables().valueMap() supplies the argument
 * values. To read a response, responseFieldMapper() returns a Data.Mapper that reads the aliased
 * activity field and passes it to Activity.Mapper, which hands each nested object or list to the
 * Mapper of the matching nested class. Every mapper reads its Field array by index, so the array
 * order, the reads in map and the selections in OPERATION_DEFINITION must stay aligned. The value
 * classes cache hashCode and toString after first use, which holds only because all of their data
 * fields are final.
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
 * Apollo query whose data type and wrapped type are both Data, so wrapData can return its argument
 * unchanged; Variables carries the four typed arguments declared in the query header.
 */
public final class GetActivity implements Query<GetActivity.Data, GetActivity.Data, GetActivity.Variables> {
  /**
   * Query text with variables $page (required Int), $per_page and $user_id (optional Int) and $id
   * (required ID); the selection is aliased to activity, so responses carry the key activity
   * rather than get_activity, and Data.Mapper reads that key. Each nested selection here has a
   * matching value class and a Field entry in its Mapper. Adding, removing or renaming a selection
   * here without changing the matching Field array makes the mapper read keys the response does
   * not contain. The meta_key filter and order "ASC" are literals, not variables.
   */
  public static final String OPERATION_DEFINITION = "query GetActivity($page: Int!, $per_page: Int, $id: ID!, $user_id: Int) {\n"
      + "  activity: get_activity(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content\n"
      + "    secondary_association\n"
      + "    date\n"
      + "    type\n"
      + "    topics {\n"
      + "      __typename\n"
      + "      icon_urls {\n"
      + "        __typename\n"
      + "        unselected_icon\n"
      + "        default_icon\n"
      + "        selected_icon\n"
      + "      }\n"
      + "      term_id\n"
      + "      term_type\n"
      + "    }\n"
      + "    user_info {\n"
      + "      __typename\n"
      + "      name\n"
      + "      first_name\n"
      + "      last_name\n"
      + "      id\n"
      + "      avatar_urls\n"
      + "    }\n"
      + "    activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n"
      + "      __typename\n"
      + "      pagination {\n"
      + "        __typename\n"
      + "        total_items\n"
      + "        total_pages\n"
      + "      }\n"
      + "      result {\n"
      + "        __typename\n"
      + "        id\n"
      + "        media {\n"
      + "          __typename\n"
      + "          id\n"
      + "          guid\n"
      + "          thumbnail_link\n"
      + "          width\n"
      + "          height\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    comments(order: \"ASC\", page: $page, per_page: $per_page) {\n"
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
      + "        user_info {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          first_name\n"
      + "          last_name\n"
      + "          avatar_urls\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    media {\n"
      + "      __typename\n"
      + "      id\n"
      + "      guid\n"
      + "      thumbnail_link\n"
      + "    }\n"
      + "    activity_reactions_total {\n"
      + "      __typename\n"
      + "      smiley_id\n"
      + "      activity_id\n"
      + "      total\n"
      + "    }\n"
      + "    activity_reaction_user(user_id: $user_id) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      smiley_id\n"
      + "      user_id\n"
      + "      activity_id\n"
      + "    }\n"
      + "    post {\n"
      + "      __typename\n"
      + "      excerpt\n"
      + "      title\n"
      + "      id\n"
      + "      activity_id\n"
      + "      featured_thumbnail\n"
      + "      topics {\n"
      + "        __typename\n"
      + "        name\n"
      + "        slug\n"
      + "        icon_urls {\n"
      + "          __typename\n"
      + "          selected_icon\n"
      + "          unselected_icon\n"
      + "          default_icon\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The document is the operation definition alone, with nothing appended, so the two constants
   * hold the same string.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared single instance whose name matches the operation name in the query header, GetActivity;
   * name() returns it for every query instance.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
  public String name() {
      return "GetActivity";
    }
  };

  /**
   * Holds the arguments for this instance; set once in the constructor and returned as-is by
   * variables().
   */
  private final GetActivity.Variables variables;

  /**
   * page is a primitive int, so it cannot be absent and always appears in the variable map;
   * per_page and user_id may be null and are then sent as null values; id must not be null.
   */
  public GetActivity(int page, @Nullable Integer per_page, @Nonnull String id,
      @Nullable Integer user_id) {
    // Fails on a null id before Variables is created, so a Variables instance built through this
    // constructor always has a non-null id, matching the ID! declaration in the query.
    Utils.checkNotNull(id, "id == null");
    variables = new GetActivity.Variables(page, per_page, id, user_id);
  }

  /**
   * Returns the same constant for every instance; only the variables differ between instances.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type of this query, so no conversion is needed.
   */
  @Override
  public GetActivity.Data wrapData(GetActivity.Data data) {
    return data;
  }

  @Override
  public GetActivity.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call, and with it the whole tree of nested mappers and
   * Field arrays, since each Mapper builds its child mappers in its field initialisers.
   */
  @Override
  public ResponseFieldMapper<GetActivity.Data> responseFieldMapper() {
    return new GetActivity.Data.Mapper();
  }

  /**
   * Entry point for building a query step by step; call id(...) before build(), since build()
   * rejects a missing id.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector of the four arguments; setters return this so calls can be chained, and
   * nothing is checked until build().
   */
  public static final class Builder {
    /**
     * Defaults to 0 when page(...) is never called, and that 0 is passed on to the query
     * unchanged, since the Builder has no way to tell an unset page from one set to 0.
     */
    private int page;

    private @Nullable Integer per_page;

    private @Nonnull String id;

    private @Nullable Integer user_id;

    Builder() {
    }

    public Builder page(int page) {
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

    /**
     * Checks id, then passes all four values to the public constructor, which repeats the null
     * check on id.
     */
    public GetActivity build() {
      // An unset or null id fails here with IllegalStateException, before the constructor's own
      // null check is reached.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetActivity(page, per_page, id, user_id);
    }
  }

  /**
   * Immutable holder of the query arguments; the typed accessors return the stored fields, and
   * valueMap() exposes the same values keyed by their GraphQL variable names.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by the variable names used in OPERATION_DEFINITION; LinkedHashMap keeps the insertion
     * order page, per_page, id, user_id. Marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @Nullable Integer per_page;

    private final @Nonnull String id;

    private final @Nullable Integer user_id;

    /**
     * Package-private, so outside code gets a Variables only through a GetActivity; the
     * constructor itself does not check id and relies on its callers for that.
     */
    Variables(int page, @Nullable Integer per_page, @Nonnull String id,
        @Nullable Integer user_id) {
      this.page = page;
      this.per_page = per_page;
      this.id = id;
      this.user_id = user_id;
      // Keys must match the $page, $per_page, $id and $user_id names in the query header exactly,
      // and the variableName entries in the Field argument maps rely on the same names.
      this.valueMap.put("page", page);
      // Optional arguments are stored even when null, so the key is present with a null value
      // rather than absent; for example per_page(null) gives a map holding per_page=null.
      this.valueMap.put("per_page", per_page);
      this.valueMap.put("id", id);
      this.valueMap.put("user_id", user_id);
    }

    public int page() {
      return page;
    }

    public @Nullable Integer per_page() {
      return per_page;
    }

    public @Nonnull String id() {
      return id;
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    /**
     * Returns a read-only view of the map, so callers cannot add or replace variables; the view
     * reflects the stored map, which is filled in the constructor and not changed afterwards.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response tree, holding only the aliased activity object; the class is not final,
   * so equals accepts subclasses through instanceof.
   */
  public static class Data implements Operation.Data {
    /**
     * Cached hash result; it is meaningful only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode; because both are volatile, a thread that sees true here also sees
     * the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Cached string form, built on first toString() call; null means not yet built.
     */
    private volatile String $toString;

    /**
     * Non-null by contract; equals and hashCode call methods on it without a null check, so a Data
     * holding a null activity throws NullPointerException from those methods.
     */
    private final @Nonnull Activity activity;

    public Data(@Nonnull Activity activity) {
      this.activity = activity;
    }

    public @Nonnull Activity activity() {
      return this.activity;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      // Two threads may both build the string at once; both produce the same text from the final
      // field, so either write is acceptable.
      if ($toString == null) {
        $toString = "Data{"
          + "activity=" + activity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut; the same instance is equal without comparing the activity tree.
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses of Data, and any other type or null returns false
      // below.
      if (o instanceof GetActivity.Data) {
        GetActivity.Data that = (GetActivity.Data) o;
        return this.activity.equals(that.activity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused; a race can compute it twice, but both results are equal
      // because activity never changes.
      if (!$hashCodeMemoized) {
        // Same scheme as the other value classes: start at 1, then for each field multiply by
        // 1000003 and XOR in the field's hash; with one field, an activity hash of 5 gives 1000003
        // ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= activity.hashCode();
        // The value is stored before the flag is set; reversing these two writes could let another
        // thread see the flag and return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root response object; holds one Activity.Mapper that is reused for every read made
     * through this Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetActivity.Data> {
      /**
       * Created along with this Mapper, which in turn builds every nested mapper below Activity
       * through their field initialisers.
       */
      final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      /**
       * A single field: response key activity, schema field get_activity, with argument id bound
       * to the $id variable (kind Variable) rather than a literal; the false flag marks it
       * non-optional.
       */
      final Field[] fields = {
        Field.forObject("activity", "get_activity", new UnmodifiableMapBuilder<String, Object>(1)
            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "id")
            .build())
          .build(), false, new Field.ObjectReader<Activity>() {
          @Override
          public Activity read(ResponseReader reader) throws IOException {
            // Delegates the nested object to Activity.Mapper; the reader passed in is scoped to
            // the activity object in the response.
            return activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public GetActivity.Data map(ResponseReader reader) throws IOException {
        // Reads by index 0, so fields must keep activity as its first entry; the cast assumes the
        // ObjectReader above produced an Activity.
        Activity activity = (Activity) reader.read(fields[0]);
        return new GetActivity.Data(activity);
      }
    }
  }

  /**
   * Value object for the activity, the central node of the response tree; the nested objects and
   * lists it holds are built by the matching nested mappers and are never null-checked here except
   * where the fields are nullable.
   */
  public static class Activity {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nonnull String id;

    /**
     * Typed Object because the mapper reads it as the custom scalar STRIPHTML; the concrete class
     * depends on the adapter registered for that scalar.
     */
    private final @Nullable Object content;

    private final @Nullable Integer secondary_association;

    private final @Nullable String date;

    private final @Nullable String type;

    /**
     * One Topic per element of the topics list in the response; null when the list is absent.
     */
    private final @Nullable List<Topic> topics;

    private final @Nullable User_info user_info;

    private final @Nullable Activity_metadata activity_metadata;

    private final @Nullable Comments comments;

    /**
     * Uses Media1, which carries id, guid and thumbnail_link only; the width and height fields
     * exist only on Media, under activity_metadata results.
     */
    private final @Nullable Media1 media;

    private final @Nullable List<Activity_reactions_total> activity_reactions_total;

    private final @Nullable Activity_reaction_user activity_reaction_user;

    private final @Nullable Post post;

    /**
     * Takes all fourteen values positionally, in the order Activity.Mapper reads them; swapping
     * two arguments of the same type, such as date and type, would compile but store each value in
     * the other field.
     */
    public Activity(@Nonnull String __typename, @Nonnull String id, @Nullable Object content,
        @Nullable Integer secondary_association, @Nullable String date, @Nullable String type,
        @Nullable List<Topic> topics, @Nullable User_info user_info,
        @Nullable Activity_metadata activity_metadata, @Nullable Comments comments,
        @Nullable Media1 media, @Nullable List<Activity_reactions_total> activity_reactions_total,
        @Nullable Activity_reaction_user activity_reaction_user, @Nullable Post post) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.secondary_association = secondary_association;
      this.date = date;
      this.type = type;
      this.topics = topics;
      this.user_info = user_info;
      this.activity_metadata = activity_metadata;
      this.comments = comments;
      this.media = media;
      this.activity_reactions_total = activity_reactions_total;
      this.activity_reaction_user = activity_reaction_user;
      this.post = post;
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

    public @Nullable Integer secondary_association() {
      return this.secondary_association;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable List<Topic> topics() {
      return this.topics;
    }

    public @Nullable User_info user_info() {
      return this.user_info;
    }

    public @Nullable Activity_metadata activity_metadata() {
      return this.activity_metadata;
    }

    public @Nullable Comments comments() {
      return this.comments;
    }

    public @Nullable Media1 media() {
      return this.media;
    }

    public @Nullable List<Activity_reactions_total> activity_reactions_total() {
      return this.activity_reactions_total;
    }

    public @Nullable Activity_reaction_user activity_reaction_user() {
      return this.activity_reaction_user;
    }

    public @Nullable Post post() {
      return this.post;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      // Built once from all fourteen fields; nested objects contribute their own cached toString
      // output, so the first call walks the whole subtree.
      if ($toString == null) {
        $toString = "Activity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "secondary_association=" + secondary_association + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
          + "topics=" + topics + ", "
          + "user_info=" + user_info + ", "
          + "activity_metadata=" + activity_metadata + ", "
          + "comments=" + comments + ", "
          + "media=" + media + ", "
          + "activity_reactions_total=" + activity_reactions_total + ", "
          + "activity_reaction_user=" + activity_reaction_user + ", "
          + "post=" + post
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity) {
        Activity that = (Activity) o;
        // __typename and id are compared directly because they are non-null; each nullable field
        // counts as equal when both sides are null, and otherwise compares with that field's
        // equals, including the lists element by element.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.secondary_association == null) ? (that.secondary_association == null) : this.secondary_association.equals(that.secondary_association))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info))
         && ((this.activity_metadata == null) ? (that.activity_metadata == null) : this.activity_metadata.equals(that.activity_metadata))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.activity_reactions_total == null) ? (that.activity_reactions_total == null) : this.activity_reactions_total.equals(that.activity_reactions_total))
         && ((this.activity_reaction_user == null) ? (that.activity_reaction_user == null) : this.activity_reaction_user.equals(that.activity_reaction_user))
         && ((this.post == null) ? (that.post == null) : this.post.equals(that.post));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all fourteen fields in declaration order; changing the order or adding a field
      // changes the resulting values but keeps them consistent with equals as long as both cover
      // the same fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        // int multiplication wraps on overflow, which is fine here since only consistency with
        // equals matters, not the size of the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Null fields contribute 0 to the XOR, so for example a null content and a content whose
        // hash is 0 fold in the same way; equals still tells them apart.
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (secondary_association == null) ? 0 : secondary_association.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (activity_metadata == null) ? 0 : activity_metadata.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (activity_reactions_total == null) ? 0 : activity_reactions_total.hashCode();
        h *= 1000003;
        h ^= (activity_reaction_user == null) ? 0 : activity_reaction_user.hashCode();
        h *= 1000003;
        h ^= (post == null) ? 0 : post.hashCode();
        // Stored before the flag for the same visibility reason as in Data.hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one activity object; it owns one mapper per nested type and passes each nested object
     * or list element to the matching one.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity> {
      /**
       * Created once per Activity.Mapper and reused for every topic element and every call to map.
       */
      final Topic.Mapper topicFieldMapper = new Topic.Mapper();

      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      final Activity_metadata.Mapper activity_metadataFieldMapper = new Activity_metadata.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Media1.Mapper media1FieldMapper = new Media1.Mapper();

      final Activity_reactions_total.Mapper activity_reactions_totalFieldMapper = new Activity_reactions_total.Mapper();

      final Activity_reaction_user.Mapper activity_reaction_userFieldMapper = new Activity_reaction_user.Mapper();

      final Post.Mapper postFieldMapper = new Post.Mapper();

      /**
       * Fourteen entries, read by index 0 through 13 in map; the first two are non-optional, the
       * rest may be null. The activity_metadata entry repeats the meta_key filter of the query
       * text, and the comments entry binds page and per_page to variables with order fixed to ASC,
       * matching the query's own arguments.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
        Field.forInt("secondary_association", "secondary_association", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("type", "type", null, true),
        Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic>() {
          // Used by forList once for each element of the topics list.
          @Override
          public Topic read(ResponseReader reader) throws IOException {
            // Each element gets a fresh Topic from the shared mapper; the mapper keeps no per-call
            // state, so sharing it is sound.
            return topicFieldMapper.map(reader);
          }
        }),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          // Reads the author object; a null user_info in the response never reaches this reader,
          // since the field is optional.
          @Override
          public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        }),
        Field.forObject("activity_metadata", "activity_metadata", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
            .put("meta_key", "_mpp_attached_media_id").build())
          .build(), true, new Field.ObjectReader<Activity_metadata>() {
          // Reader for the filtered metadata object; the filter argument in the Field above must
          // equal the one in OPERATION_DEFINITION, otherwise the two descriptions of the same
          // selection disagree.
          @Override
          public Activity_metadata read(ResponseReader reader) throws IOException {
            return activity_metadataFieldMapper.map(reader);
          }
        }),
        Field.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(3)
          .put("per_page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "per_page").build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page").build())
          .put("order", "ASC")
          .build(), true, new Field.ObjectReader<Comments>() {
          // Reader for the comments page; the pagination and result it holds belong to the page
          // selected by the page and per_page variables.
          @Override
          public Comments read(ResponseReader reader) throws IOException {
            return commentsFieldMapper.map(reader);
          }
        }),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media1>() {
          @Override
          public Media1 read(ResponseReader reader) throws IOException {
            return media1FieldMapper.map(reader);
          }
        }),
        Field.forList("activity_reactions_total", "activity_reactions_total", null, true, new Field.ObjectReader<Activity_reactions_total>() {
          @Override
          public Activity_reactions_total read(ResponseReader reader) throws IOException {
            return activity_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("activity_reaction_user", "activity_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id").build())
          .build(), true, new Field.ObjectReader<Activity_reaction_user>() {
          // Reader for the reaction of the user named by the user_id variable, which is sent as
          // null when no user_id was given.
          @Override
          public Activity_reaction_user read(ResponseReader reader) throws IOException {
            return activity_reaction_userFieldMapper.map(reader);
          }
        }),
        Field.forObject("post", "post", null, true, new Field.ObjectReader<Post>() {
          @Override
          public Post read(ResponseReader reader) throws IOException {
            return postFieldMapper.map(reader);
          }
        })
      };

      /**
       * Reads all fourteen fields in array order and builds the Activity; each cast relies on the
       * Field kind at the same index, so forString entries come back as String and forInt entries
       * as Integer.
       */
      @Override
      @SuppressWarnings("unchecked")
      public Activity map(ResponseReader reader) throws IOException {
        // Non-optional field read as a String with no null check; the Activity constructor stores
        // whatever comes back.
        String __typename = (String) reader.read(fields[0]);
        String id = (String) reader.read(fields[1]);
        // Not cast, since a custom scalar's runtime type depends on the registered adapter; the
        // Activity field is declared as Object to match.
        Object content = reader.read(fields[2]);
        Integer secondary_association = (Integer) reader.read(fields[3]);
        String date = (String) reader.read(fields[4]);
        String type = (String) reader.read(fields[5]);
        // Unchecked cast: the list elements are the Topic objects made by the reader for index 6,
        // which the compiler cannot verify, hence the suppressed warning on map.
        List<Topic> topics = (List<Topic>) reader.read(fields[6]);
        User_info user_info = (User_info) reader.read(fields[7]);
        Activity_metadata activity_metadata = (Activity_metadata) reader.read(fields[8]);
        Comments comments = (Comments) reader.read(fields[9]);
        Media1 media = (Media1) reader.read(fields[10]);
        List<Activity_reactions_total> activity_reactions_total = (List<Activity_reactions_total>) reader.read(fields[11]);
        Activity_reaction_user activity_reaction_user = (Activity_reaction_user) reader.read(fields[12]);
        Post post = (Post) reader.read(fields[13]);
        // Argument order must match the Activity constructor's parameter order exactly.
        return new Activity(__typename, id, content, secondary_association, date, type, topics, user_info, activity_metadata, comments, media, activity_reactions_total, activity_reaction_user, post);
      }
    }
  }

  /**
   * One topic entry under the activity, carrying icon URLs and term fields; the post's topics use
   * Topic1 instead, which selects name and slug.
   */
  public static class Topic {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    /**
     * Uses Icon_urls, whose constructor takes unselected, default, selected; Icon_urls1 takes the
     * same three fields in a different order.
     */
    private final @Nullable Icon_urls icon_urls;

    private final @Nullable Integer term_id;

    private final @Nullable String term_type;

    public Topic(@Nonnull String __typename, @Nullable Icon_urls icon_urls,
        @Nullable Integer term_id, @Nullable String term_type) {
      this.__typename = __typename;
      this.icon_urls = icon_urls;
      this.term_id = term_id;
      this.term_type = term_type;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Icon_urls icon_urls() {
      return this.icon_urls;
    }

    public @Nullable Integer term_id() {
      return this.term_id;
    }

    public @Nullable String term_type() {
      return this.term_type;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "icon_urls=" + icon_urls + ", "
          + "term_id=" + term_id + ", "
          + "term_type=" + term_type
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
        // Compares __typename directly and the other three fields null-safely, the same pattern as
        // in Activity.equals.
        return this.__typename.equals(that.__typename)
         && ((this.icon_urls == null) ? (that.icon_urls == null) : this.icon_urls.equals(that.icon_urls))
         && ((this.term_id == null) ? (that.term_id == null) : this.term_id.equals(that.term_id))
         && ((this.term_type == null) ? (that.term_type == null) : this.term_type.equals(that.term_type));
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
        h ^= (icon_urls == null) ? 0 : icon_urls.hashCode();
        h *= 1000003;
        h ^= (term_id == null) ? 0 : term_id.hashCode();
        h *= 1000003;
        h ^= (term_type == null) ? 0 : term_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a topic object: __typename, a nested icon_urls object through its own mapper, an
     * Integer term_id and a String term_type.
     */
    public static final class Mapper implements ResponseFieldMapper<Topic> {
      final Icon_urls.Mapper icon_urlsFieldMapper = new Icon_urls.Mapper();

      /**
       * Indexes 0 to 3 match the reads in map; only __typename is non-optional.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls>() {
          @Override
          public Icon_urls read(ResponseReader reader) throws IOException {
            return icon_urlsFieldMapper.map(reader);
          }
        }),
        Field.forInt("term_id", "term_id", null, true),
        Field.forString("term_type", "term_type", null, true)
      };

      /**
       * Reads fields by index in the order the constructor expects, so no argument reordering is
       * needed.
       */
      @Override
      public Topic map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Icon_urls icon_urls = (Icon_urls) reader.read(fields[1]);
        Integer term_id = (Integer) reader.read(fields[2]);
        String term_type = (String) reader.read(fields[3]);
        return new Topic(__typename, icon_urls, term_id, term_type);
      }
    }
  }

  /**
   * Icon URLs for a topic under the activity; all three URLs may be null independently.
   */
  public static class Icon_urls {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String unselected_icon;

    private final @Nullable String default_icon;

    private final @Nullable String selected_icon;

    public Icon_urls(@Nonnull String __typename, @Nullable String unselected_icon,
        @Nullable String default_icon, @Nullable String selected_icon) {
      this.__typename = __typename;
      this.unselected_icon = unselected_icon;
      this.default_icon = default_icon;
      this.selected_icon = selected_icon;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String unselected_icon() {
      return this.unselected_icon;
    }

    public @Nullable String default_icon() {
      return this.default_icon;
    }

    public @Nullable String selected_icon() {
      return this.selected_icon;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_urls{"
          + "__typename=" + __typename + ", "
          + "unselected_icon=" + unselected_icon + ", "
          + "default_icon=" + default_icon + ", "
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
         && ((this.unselected_icon == null) ? (that.unselected_icon == null) : this.unselected_icon.equals(that.unselected_icon))
         && ((this.default_icon == null) ? (that.default_icon == null) : this.default_icon.equals(that.default_icon))
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon));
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
        h ^= (unselected_icon == null) ? 0 : unselected_icon.hashCode();
        h *= 1000003;
        h ^= (default_icon == null) ? 0 : default_icon.hashCode();
        h *= 1000003;
        h ^= (selected_icon == null) ? 0 : selected_icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon_urls> {
      /**
       * Four string fields; the unselected, default, selected order here matches the constructor
       * parameters, while Icon_urls1 uses selected, unselected, default.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("unselected_icon", "unselected_icon", null, true),
        Field.forString("default_icon", "default_icon", null, true),
        Field.forString("selected_icon", "selected_icon", null, true)
      };

      @Override
      public Icon_urls map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String unselected_icon = (String) reader.read(fields[1]);
        String default_icon = (String) reader.read(fields[2]);
        String selected_icon = (String) reader.read(fields[3]);
        // Arguments follow the constructor's unselected, default, selected order, not the order of
        // the query's selection.
        return new Icon_urls(__typename, unselected_icon, default_icon, selected_icon);
      }
    }
  }

  /**
   * Author of the activity; name is the only non-null field besides __typename, and id is a String
   * here while many other ids in this tree are Integer.
   */
  public static class User_info {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    /**
     * Non-optional in the mapper and compared without a null check in equals and hashCode.
     */
    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    private final @Nullable String id;

    /**
     * Object because avatar_urls is read as the custom scalar AVATARURL; its runtime type comes
     * from the adapter registered for that scalar.
     */
    private final @Nullable Object avatar_urls;

    public User_info(@Nonnull String __typename, @Nonnull String name, @Nullable String first_name,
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
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "User_info{"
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
      if (o instanceof User_info) {
        User_info that = (User_info) o;
        // name is compared directly because it is non-null; the remaining four fields use the
        // null-safe pattern.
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

    public static final class Mapper implements ResponseFieldMapper<User_info> {
      /**
       * Six entries read by index in map; __typename and name are non-optional, and avatar_urls
       * uses the AVATARURL custom type.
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
      public User_info map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String name = (String) reader.read(fields[1]);
        String first_name = (String) reader.read(fields[2]);
        String last_name = (String) reader.read(fields[3]);
        String id = (String) reader.read(fields[4]);
        // Custom scalar, so the value is kept as Object without a cast.
        Object avatar_urls = reader.read(fields[5]);
        return new User_info(__typename, name, first_name, last_name, id, avatar_urls);
      }
    }
  }

  /**
   * Result of the meta_key-filtered metadata selection: pagination totals plus a list of entries,
   * each pointing at a media item.
   */
  public static class Activity_metadata {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    /**
     * Each element holds an Integer id and a Media with width and height; null when the list is
     * absent.
     */
    private final @Nullable List<Result> result;

    public Activity_metadata(@Nonnull String __typename, @Nullable Pagination pagination,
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
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_metadata{"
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
      if (o instanceof Activity_metadata) {
        Activity_metadata that = (Activity_metadata) o;
        // pagination and result compare null-safely; result compares by list equality, so order
        // and each element's equals both matter.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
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

    /**
     * Owns one Pagination.Mapper and one Result.Mapper and reuses them for every object and list
     * element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity_metadata> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * Index 0 __typename, 1 pagination object, 2 result list; map reads in this order.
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

      /**
       * The unchecked cast at index 2 is why the warning is suppressed; the elements come from the
       * Result reader above.
       */
      @Override
      @SuppressWarnings("unchecked")
      public Activity_metadata map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Pagination pagination = (Pagination) reader.read(fields[1]);
        List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Activity_metadata(__typename, pagination, result);
      }
    }
  }

  /**
   * Page totals of the metadata list; holds primitive ints, so both totals are always present in a
   * built Pagination. Pagination1 is a copy with the same shape, used under comments.
   */
  public static class Pagination {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    /**
     * Primitive int, so a Pagination cannot represent a missing total; the mapper unboxes the
     * value when building it.
     */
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
    @SuppressWarnings("unused")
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
        // Primitive fields compare with ==, so no null handling is needed.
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
        // The int itself is XORed in, which is what Integer.hashCode would give for the same
        // value; for example total_items 3 XORs in 3.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both totals are non-optional fields; map unboxes them straight into int.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        // Cast to Integer, then unboxed into int; if the reader returned null here, unboxing would
        // throw NullPointerException before the Pagination is built.
        int total_items = (Integer) reader.read(fields[1]);
        int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One metadata entry, holding an Integer id and the media item it points at.
   */
  public static class Result {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    /**
     * Uses Media, the variant with width and height; Media1 is the other media type, used directly
     * under the activity.
     */
    private final @Nullable Media media;

    public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Media media) {
      this.__typename = __typename;
      this.id = id;
      this.media = media;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable Media media() {
      return this.media;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "media=" + media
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
        // Null-safe comparison of id and media, after the direct __typename check.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * One Media.Mapper shared by every Result this mapper reads.
       */
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      /**
       * Index 0 __typename, 1 Integer id, 2 media object, read in this order by map.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) throws IOException {
            return mediaFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Integer id = (Integer) reader.read(fields[1]);
        Media media = (Media) reader.read(fields[2]);
        return new Result(__typename, id, media);
      }
    }
  }

  /**
   * Media item under a metadata entry; besides id, guid and thumbnail_link it carries optional
   * Integer width and height, which Media1 lacks.
   */
  public static class Media {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String guid;

    private final @Nullable String thumbnail_link;

    /**
     * Integer rather than int, so a missing width stays null instead of becoming 0.
     */
    private final @Nullable Integer width;

    private final @Nullable Integer height;

    public Media(@Nonnull String __typename, @Nullable String id, @Nullable String guid,
        @Nullable String thumbnail_link, @Nullable Integer width, @Nullable Integer height) {
      this.__typename = __typename;
      this.id = id;
      this.guid = guid;
      this.thumbnail_link = thumbnail_link;
      this.width = width;
      this.height = height;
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

    public @Nullable String thumbnail_link() {
      return this.thumbnail_link;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "guid=" + guid + ", "
          + "thumbnail_link=" + thumbnail_link + ", "
          + "width=" + width + ", "
          + "height=" + height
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
        // All five data fields other than __typename are nullable and compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
         && ((this.thumbnail_link == null) ? (that.thumbnail_link == null) : this.thumbnail_link.equals(that.thumbnail_link))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (guid == null) ? 0 : guid.hashCode();
        h *= 1000003;
        h ^= (thumbnail_link == null) ? 0 : thumbnail_link.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      /**
       * Six entries: three strings after __typename, then two Integer fields; map reads them as
       * indexes 1 to 5.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("guid", "guid", null, true),
        Field.forString("thumbnail_link", "thumbnail_link", null, true),
        Field.forInt("width", "width", null, true),
        Field.forInt("height", "height", null, true)
      };

      @Override
      public Media map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String id = (String) reader.read(fields[1]);
        String guid = (String) reader.read(fields[2]);
        String thumbnail_link = (String) reader.read(fields[3]);
        Integer width = (Integer) reader.read(fields[4]);
        Integer height = (Integer) reader.read(fields[5]);
        // Argument order matches the constructor: id, guid, thumbnail_link, width, height.
        return new Media(__typename, id, guid, thumbnail_link, width, height);
      }
    }
  }

  /**
   * One page of comments in ascending order, with totals in pagination and the comments themselves
   * in result.
   */
  public static class Comments {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Pagination1 pagination;

    /**
     * Each element is a Result1 holding one comment; list order is the order given in the
     * response.
     */
    private final @Nullable List<Result1> result;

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
    @SuppressWarnings("unused")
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
        // Same comparison as Activity_metadata.equals, but over Pagination1 and Result1 values.
        return this.__typename.equals(that.__typename)
         && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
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

    /**
     * Owns one Pagination1.Mapper and one Result1.Mapper, reused for every comments object it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      /**
       * Index 0 __typename, 1 pagination, 2 result list; the map method reads in this order.
       */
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

      @Override
      @SuppressWarnings("unchecked")
      public Comments map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Pagination1 pagination = (Pagination1) reader.read(fields[1]);
        List<Result1> result = (List<Result1>) reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Totals for the comments page, same shape and logic as Pagination; the two classes are distinct
   * types, so a Pagination never equals a Pagination1.
   */
  public static class Pagination1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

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
    @SuppressWarnings("unused")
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
        // Primitive totals compared with ==, after the direct __typename check.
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
        // Same fold as in Pagination, XORing the raw int totals.
        h ^= total_items;
        h *= 1000003;
        h ^= total_pages;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Both totals non-optional and unboxed into int in map.
     */
    public static final class Mapper implements ResponseFieldMapper<Pagination1> {
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        // Unboxing of the Integer read at index 1; a null here would throw NullPointerException.
        int total_items = (Integer) reader.read(fields[1]);
        int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One comment: Integer id, plain-string content and date, an elapsed string, and its author.
   */
  public static class Result1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    /**
     * A plain String, read with forString; unlike Activity.content it is not the STRIPHTML custom
     * scalar, so no adapter is involved.
     */
    private final @Nullable String content;

    private final @Nullable String date;

    private final @Nullable String elapsed;

    /**
     * Uses User_info1, which holds the same fields as User_info but takes id before name in its
     * constructor.
     */
    private final @Nullable User_info1 user_info;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable String content,
        @Nullable String date, @Nullable String elapsed, @Nullable User_info1 user_info) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.elapsed = elapsed;
      this.user_info = user_info;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer id() {
      return this.id;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable String elapsed() {
      return this.elapsed;
    }

    public @Nullable User_info1 user_info() {
      return this.user_info;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "elapsed=" + elapsed + ", "
          + "user_info=" + user_info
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
        // Six fields compared: __typename directly, the rest null-safely, including the nested
        // author.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.elapsed == null) ? (that.elapsed == null) : this.elapsed.equals(that.elapsed))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info));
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (elapsed == null) ? 0 : elapsed.hashCode();
        h *= 1000003;
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      /**
       * One User_info1.Mapper shared by every comment this mapper reads.
       */
      final User_info1.Mapper user_info1FieldMapper = new User_info1.Mapper();

      /**
       * Six entries read as indexes 0 to 5; the last one is the nested author object.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("content", "content", null, true),
        Field.forString("date", "date", null, true),
        Field.forString("elapsed", "elapsed", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info1>() {
          @Override
          public User_info1 read(ResponseReader reader) throws IOException {
            return user_info1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Integer id = (Integer) reader.read(fields[1]);
        String content = (String) reader.read(fields[2]);
        String date = (String) reader.read(fields[3]);
        String elapsed = (String) reader.read(fields[4]);
        User_info1 user_info = (User_info1) reader.read(fields[5]);
        // Argument order matches the Result1 constructor: id, content, date, elapsed, user_info.
        return new Result1(__typename, id, content, date, elapsed, user_info);
      }
    }
  }

  /**
   * Comment author; same data as User_info, but id comes before name in field and constructor
   * order.
   */
  public static class User_info1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    private final @Nullable Object avatar_urls;

    /**
     * Parameters are id then name, both Strings; calling with the User_info order (name then id)
     * compiles but swaps the two values.
     */
    public User_info1(@Nonnull String __typename, @Nullable String id, @Nonnull String name,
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
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "User_info1{"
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
      if (o instanceof User_info1) {
        User_info1 that = (User_info1) o;
        // name is non-null and compared directly, between the null-safe id and first_name checks.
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        // name is folded in without a null check because it is non-null, in the third position to
        // match the field order.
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

    public static final class Mapper implements ResponseFieldMapper<User_info1> {
      /**
       * The order here (id before name) differs from User_info.Mapper; map reads by these indexes,
       * so the two mappers are not interchangeable.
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
      public User_info1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String id = (String) reader.read(fields[1]);
        String name = (String) reader.read(fields[2]);
        String first_name = (String) reader.read(fields[3]);
        String last_name = (String) reader.read(fields[4]);
        // AVATARURL custom scalar, kept as Object without a cast.
        Object avatar_urls = reader.read(fields[5]);
        // Argument order must follow this constructor (id, name), not the User_info one (name,
        // id).
        return new User_info1(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * Media attached directly to the activity: id, guid and thumbnail_link only, all optional.
   */
  public static class Media1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    private final @Nullable String guid;

    private final @Nullable String thumbnail_link;

    public Media1(@Nonnull String __typename, @Nullable String id, @Nullable String guid,
        @Nullable String thumbnail_link) {
      this.__typename = __typename;
      this.id = id;
      this.guid = guid;
      this.thumbnail_link = thumbnail_link;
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

    public @Nullable String thumbnail_link() {
      return this.thumbnail_link;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Media1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        // All three data fields nullable and compared null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
         && ((this.thumbnail_link == null) ? (that.thumbnail_link == null) : this.thumbnail_link.equals(that.thumbnail_link));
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
       * Four entries, read by index 0 to 3 in map.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, true),
        Field.forString("guid", "guid", null, true),
        Field.forString("thumbnail_link", "thumbnail_link", null, true)
      };

      @Override
      public Media1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String id = (String) reader.read(fields[1]);
        String guid = (String) reader.read(fields[2]);
        String thumbnail_link = (String) reader.read(fields[3]);
        return new Media1(__typename, id, guid, thumbnail_link);
      }
    }
  }

  /**
   * One reaction total row; smiley_id, activity_id and total are all optional Integers.
   */
  public static class Activity_reactions_total {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Integer smiley_id;

    private final @Nullable Integer activity_id;

    private final @Nullable Integer total;

    public Activity_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id,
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
    @SuppressWarnings("unused")
    public String toString() {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity_reactions_total) {
        Activity_reactions_total that = (Activity_reactions_total) o;
        // Null-safe comparison of the three Integer fields after the __typename check.
        return this.__typename.equals(that.__typename)
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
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
        // Integer.hashCode returns the int value, so a smiley_id of 2 XORs in 2 and a null one
        // XORs in 0.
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

    public static final class Mapper implements ResponseFieldMapper<Activity_reactions_total> {
      /**
       * Four entries, all reads after __typename are forInt and come back as Integer.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forInt("total", "total", null, true)
      };

      @Override
      public Activity_reactions_total map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Integer smiley_id = (Integer) reader.read(fields[1]);
        Integer activity_id = (Integer) reader.read(fields[2]);
        Integer total = (Integer) reader.read(fields[3]);
        return new Activity_reactions_total(__typename, smiley_id, activity_id, total);
      }
    }
  }

  /**
   * The reaction of the user given by the user_id variable on this activity; every data field is
   * an optional Integer.
   */
  public static class Activity_reaction_user {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer smiley_id;

    /**
     * The user the reaction belongs to, as returned by the server; the value passed as the user_id
     * variable is not stored here.
     */
    private final @Nullable Integer user_id;

    private final @Nullable Integer activity_id;

    public Activity_reaction_user(@Nonnull String __typename, @Nullable Integer id,
        @Nullable Integer smiley_id, @Nullable Integer user_id, @Nullable Integer activity_id) {
      this.__typename = __typename;
      this.id = id;
      this.smiley_id = smiley_id;
      this.user_id = user_id;
      this.activity_id = activity_id;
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

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Activity_reaction_user{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "smiley_id=" + smiley_id + ", "
          + "user_id=" + user_id + ", "
          + "activity_id=" + activity_id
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
        // Four nullable Integers compared null-safely after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.smiley_id == null) ? (that.smiley_id == null) : this.smiley_id.equals(that.smiley_id))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id));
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
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity_reaction_user> {
      /**
       * Five entries: __typename then four Integer fields, read by indexes 0 to 4.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true)
      };

      @Override
      public Activity_reaction_user map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        Integer id = (Integer) reader.read(fields[1]);
        Integer smiley_id = (Integer) reader.read(fields[2]);
        Integer user_id = (Integer) reader.read(fields[3]);
        Integer activity_id = (Integer) reader.read(fields[4]);
        // Argument order matches the constructor: id, smiley_id, user_id, activity_id.
        return new Activity_reaction_user(__typename, id, smiley_id, user_id, activity_id);
      }
    }
  }

  /**
   * Post linked to the activity; carries its own topics as Topic1 values, which differ from the
   * activity's Topic values.
   */
  public static class Post {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String excerpt;

    private final @Nullable String title;

    /**
     * String id, while activity_id below is an Integer; the two types come from the forString and
     * forInt entries in the mapper.
     */
    private final @Nullable String id;

    private final @Nullable Integer activity_id;

    private final @Nullable String featured_thumbnail;

    /**
     * Each element is a Topic1 with name, slug and icon URLs.
     */
    private final @Nullable List<Topic1> topics;

    public Post(@Nonnull String __typename, @Nullable String excerpt, @Nullable String title,
        @Nullable String id, @Nullable Integer activity_id, @Nullable String featured_thumbnail,
        @Nullable List<Topic1> topics) {
      this.__typename = __typename;
      this.excerpt = excerpt;
      this.title = title;
      this.id = id;
      this.activity_id = activity_id;
      this.featured_thumbnail = featured_thumbnail;
      this.topics = topics;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String excerpt() {
      return this.excerpt;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable Integer activity_id() {
      return this.activity_id;
    }

    public @Nullable String featured_thumbnail() {
      return this.featured_thumbnail;
    }

    public @Nullable List<Topic1> topics() {
      return this.topics;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
          + "__typename=" + __typename + ", "
          + "excerpt=" + excerpt + ", "
          + "title=" + title + ", "
          + "id=" + id + ", "
          + "activity_id=" + activity_id + ", "
          + "featured_thumbnail=" + featured_thumbnail + ", "
          + "topics=" + topics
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
        // Six nullable fields compared null-safely; topics compares by list equality, element by
        // element.
        return this.__typename.equals(that.__typename)
         && ((this.excerpt == null) ? (that.excerpt == null) : this.excerpt.equals(that.excerpt))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activity_id == null) ? (that.activity_id == null) : this.activity_id.equals(that.activity_id))
         && ((this.featured_thumbnail == null) ? (that.featured_thumbnail == null) : this.featured_thumbnail.equals(that.featured_thumbnail))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics));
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
        h ^= (excerpt == null) ? 0 : excerpt.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (activity_id == null) ? 0 : activity_id.hashCode();
        h *= 1000003;
        h ^= (featured_thumbnail == null) ? 0 : featured_thumbnail.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Post> {
      final Topic1.Mapper topic1FieldMapper = new Topic1.Mapper();

      /**
       * Seven entries read by index 0 to 6; the last is the topics list read through
       * Topic1.Mapper.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("excerpt", "excerpt", null, true),
        Field.forString("title", "title", null, true),
        Field.forString("id", "id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forString("featured_thumbnail", "featured_thumbnail", null, true),
        Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic1>() {
          @Override
          public Topic1 read(ResponseReader reader) throws IOException {
            return topic1FieldMapper.map(reader);
          }
        })
      };

      @Override
      @SuppressWarnings("unchecked")
      public Post map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String excerpt = (String) reader.read(fields[1]);
        String title = (String) reader.read(fields[2]);
        String id = (String) reader.read(fields[3]);
        Integer activity_id = (Integer) reader.read(fields[4]);
        String featured_thumbnail = (String) reader.read(fields[5]);
        // Elements come from the Topic1 reader above; the cast cannot be checked at runtime
        // because of erasure.
        List<Topic1> topics = (List<Topic1>) reader.read(fields[6]);
        return new Post(__typename, excerpt, title, id, activity_id, featured_thumbnail, topics);
      }
    }
  }

  /**
   * Topic attached to a post; it selects name and slug instead of term_id and term_type, and its
   * icons use Icon_urls1.
   */
  public static class Topic1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String name;

    private final @Nullable String slug;

    private final @Nullable Icon_urls1 icon_urls;

    public Topic1(@Nonnull String __typename, @Nullable String name, @Nullable String slug,
        @Nullable Icon_urls1 icon_urls) {
      this.__typename = __typename;
      this.name = name;
      this.slug = slug;
      this.icon_urls = icon_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String slug() {
      return this.slug;
    }

    public @Nullable Icon_urls1 icon_urls() {
      return this.icon_urls;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Topic1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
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
      if (o instanceof Topic1) {
        Topic1 that = (Topic1) o;
        // Null-safe comparison of name, slug and icon_urls after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && ((this.icon_urls == null) ? (that.icon_urls == null) : this.icon_urls.equals(that.icon_urls));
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
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= (icon_urls == null) ? 0 : icon_urls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Topic1> {
      /**
       * One Icon_urls1.Mapper shared by every topic this mapper reads.
       */
      final Icon_urls1.Mapper icon_urls1FieldMapper = new Icon_urls1.Mapper();

      /**
       * Index 0 __typename, 1 name, 2 slug, 3 icon_urls object, read in this order by map.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, true),
        Field.forString("slug", "slug", null, true),
        Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls1>() {
          @Override
          public Icon_urls1 read(ResponseReader reader) throws IOException {
            return icon_urls1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Topic1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String name = (String) reader.read(fields[1]);
        String slug = (String) reader.read(fields[2]);
        Icon_urls1 icon_urls = (Icon_urls1) reader.read(fields[3]);
        return new Topic1(__typename, name, slug, icon_urls);
      }
    }
  }

  /**
   * Icon URLs for a post topic; same three URLs as Icon_urls, but stored and passed in selected,
   * unselected, default order.
   */
  public static class Icon_urls1 {
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private volatile String $toString;

    private final @Nonnull String __typename;

    private final @Nullable String selected_icon;

    private final @Nullable String unselected_icon;

    private final @Nullable String default_icon;

    /**
     * Parameter order is selected, unselected, default, all Strings; passing them in the Icon_urls
     * order compiles but swaps the values.
     */
    public Icon_urls1(@Nonnull String __typename, @Nullable String selected_icon,
        @Nullable String unselected_icon, @Nullable String default_icon) {
      this.__typename = __typename;
      this.selected_icon = selected_icon;
      this.unselected_icon = unselected_icon;
      this.default_icon = default_icon;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String selected_icon() {
      return this.selected_icon;
    }

    public @Nullable String unselected_icon() {
      return this.unselected_icon;
    }

    public @Nullable String default_icon() {
      return this.default_icon;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
      if ($toString == null) {
        $toString = "Icon_urls1{"
          + "__typename=" + __typename + ", "
          + "selected_icon=" + selected_icon + ", "
          + "unselected_icon=" + unselected_icon + ", "
          + "default_icon=" + default_icon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Icon_urls1) {
        Icon_urls1 that = (Icon_urls1) o;
        // Null-safe comparison of the three URLs after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.selected_icon == null) ? (that.selected_icon == null) : this.selected_icon.equals(that.selected_icon))
         && ((this.unselected_icon == null) ? (that.unselected_icon == null) : this.unselected_icon.equals(that.unselected_icon))
         && ((this.default_icon == null) ? (that.default_icon == null) : this.default_icon.equals(that.default_icon));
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
        // Folds the URLs in this class's field order, starting with selected_icon, unlike
        // Icon_urls.
        h ^= (selected_icon == null) ? 0 : selected_icon.hashCode();
        h *= 1000003;
        h ^= (unselected_icon == null) ? 0 : unselected_icon.hashCode();
        h *= 1000003;
        h ^= (default_icon == null) ? 0 : default_icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Icon_urls1> {
      /**
       * Entry order selected, unselected, default matches the Icon_urls1 constructor; map reads
       * them as indexes 1 to 3.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("selected_icon", "selected_icon", null, true),
        Field.forString("unselected_icon", "unselected_icon", null, true),
        Field.forString("default_icon", "default_icon", null, true)
      };

      @Override
      public Icon_urls1 map(ResponseReader reader) throws IOException {
        String __typename = (String) reader.read(fields[0]);
        String selected_icon = (String) reader.read(fields[1]);
        String unselected_icon = (String) reader.read(fields[2]);
        String default_icon = (String) reader.read(fields[3]);
        // Arguments follow the selected, unselected, default order of this constructor.
        return new Icon_urls1(__typename, selected_icon, unselected_icon, default_icon);
      }
    }
  }
}
