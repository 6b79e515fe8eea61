/*
 * Describes one GraphQL query that fetches a single activity by id and turns the JSON response
 * into immutable value objects. A caller builds the query with an id and an optional user id,
 * either through the constructor or through Builder, and those values become the Variables map
 * sent with OPERATION_DEFINITION. Apollo then calls responseFieldMapper(), whose Data.Mapper reads
 * the "activity" object and hands each nested selection to a child Mapper: metadata with media,
 * comments with their authors, reaction totals and the caller's own reaction. Each value class
 * caches its toString and hashCode after first use. The query text, each Mapper's fields array and
 * each map() method must be changed together.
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
 * Query whose Data and wrapped-data type are the same class, so wrapData has nothing to convert.
 * Each instance holds one Variables object and no other per-instance state.
 */
public final class GetActivityFromSearch implements Query<GetActivityFromSearch.Data, GetActivityFromSearch.Data, GetActivityFromSearch.Variables> {
  /**
   * Query text sent to the server. The alias "activity" is the JSON key that Data.Mapper reads,
   * and each selection here must line up with the Field entries of the matching Mapper. $id is
   * required (ID!), while $user_id may be absent, and only activity_reaction_user uses it. The
   * metadata filter and the comments order are fixed literals, not variables.
   */
  public static final String OPERATION_DEFINITION = "query GetActivityFromSearch($id: ID!, $user_id: Int) {\n"
      + "  activity: get_activity(id: $id) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    content\n"
      + "    date\n"
      + "    user_info {\n"
      + "      __typename\n"
      + "      name\n"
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
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    comments(order: \"ASC\") {\n"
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
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION, because the operation uses no fragments that would need
   * to be appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance. The returned name matches the operation name written after "query"
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActivityFromSearch";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(), so the values a query was built
   * with never change afterwards.
   */
  private final GetActivityFromSearch.Variables variables;

  /**
   * id must not be null, while user_id may be null, which leaves activity_reaction_user without a
   * user to filter by.
   */
  public GetActivityFromSearch(@Nonnull String id, @Nullable Integer user_id) {
    // Rejects a null id here, before any Variables object exists, so a query never carries a
    // missing required variable.
    Utils.checkNotNull(id, "id == null");
    // Variables copies both arguments into its own map at this point, so the id and user_id
    // returned later are exactly the ones passed in here.
    variables = new GetActivityFromSearch.Variables(id, user_id);
  }

  @Override
  public String queryDocument() {
    // Apollo sends this text along with the map from variables() when the query runs.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetActivityFromSearch.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetActivityFromSearch.Data> responseFieldMapper() {
    // A new Data.Mapper is built on each call, and it builds its own Activity.Mapper and the
    // mappers below that. Mappers from separate calls therefore share nothing.
    return new GetActivityFromSearch.Data.Mapper();
  }

  @Override
  public GetActivityFromSearch.Data wrapData(GetActivityFromSearch.Data data) {
    // Returns the argument unchanged, because the wrapped type and the Data type are the same
    // class.
    return data;
  }

  public static Builder builder() {
    // Starts with both fields null. id() must be set before build() succeeds; user_id() may be
    // skipped.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable helper that collects the two variables in any order, then checks them once in build().
   * Setters return this so calls can be chained.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation, and build() checks it before creating a query.
     */
    private @Nonnull String id;
    private @Nullable Integer user_id;

    Builder() {
    }

    /**
     * Stores the value without checking it; a null is caught later by build().
     */
    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Fails fast with IllegalStateException when id was never set or was set to null. Otherwise
     * the constructor's own null check passes.
     */
    public GetActivityFromSearch build() {
      // Checked here so a missing id reports a builder state error instead of reaching the
      // constructor's not-null check.
      if (id == null) throw new IllegalStateException("id can't be null");
      return new GetActivityFromSearch(id, user_id);
    }
  }

  /**
   * Holds the operation's variables both as typed fields and as a name-to-value map for Apollo.
   * Both are filled in the constructor and never change.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map always lists "id" before "user_id". It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull String id;

    private final @Nullable Integer user_id;

    /**
     * Package-private, so only GetActivityFromSearch creates these, after it has checked id.
     */
    Variables(@Nonnull String id, @Nullable Integer user_id) {
      this.id = id;
      this.user_id = user_id;
      // Keys match the $id and $user_id names in OPERATION_DEFINITION. A different spelling here
      // would leave that variable unbound in the request.
      this.valueMap.put("id", id);
      // Stored even when user_id is null, so the map always has exactly two entries, with null as
      // the value for an absent user id.
      this.valueMap.put("user_id", user_id);
    }

    public @Nonnull String id() {
      return id;
    }

    public @Nullable Integer user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, so callers can read the variables but cannot
      // add, change or remove them.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response. It holds the one non-null Activity that Data.Mapper reads from
   * the "activity" key.
   */
  public static class Data implements Operation.Data {
    /**
     * Lazily built text. It stays null until the first toString() call, then holds the result for
     * every later call.
     */
    private volatile String $toString;

    /**
     * Cached hash. It is valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode, and both are volatile. A thread that sees true also sees the stored
     * hash. Two threads may both compute it, but they store the same value because every field is
     * final.
     */
    private volatile boolean $hashCodeMemoized;

    private final @Nonnull Activity activity;

    /**
     * Takes the Activity without a null check. The mapper's Field is marked non-optional, so a
     * parsed response is expected to supply it.
     */
    public Data(@Nonnull Activity activity) {
      this.activity = activity;
    }

    public @Nonnull Activity activity() {
      return this.activity;
    }

    @Override
    public String toString() {
      // The string is built on first use only. Because activity is final, caching it cannot go
      // stale unless the nested objects themselves change.
      if ($toString == null) {
        $toString = "Data{"
          + "activity=" + activity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality rests on the wrapped Activity alone, so two Data objects parsed from identical
      // responses are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Calls activity.equals directly, with no null guard. This relies on activity being
        // non-null.
        return this.activity.equals(that.activity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme is used in every value class below: start at 1, and for
      // each field multiply by 1000003 and XOR in that field's hash, with int overflow wrapping
      // silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the result is 1000003 XOR activity.hashCode(). For example, an activity
        // hash of 0 gives 1000003.
        h ^= activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the top-level "activity" object and wraps it in Data. It is the entry point Apollo
     * uses through responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read it performs, including every nested
       * reader below it.
       */
      final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      /**
       * Single entry: response key "activity", schema field "get_activity", and an argument map
       * whose "id" entry is a variable reference named "id", mirroring get_activity(id: $id) in
       * the query text. false marks the field as non-optional.
       */
      final Field[] fields = new Field[] {
        Field.forObject("activity", "get_activity", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
          .build(), false, new Field.ObjectReader<Activity>() {
          // Called by the ResponseReader once it is positioned on the "activity" object. It
          // delegates all nested parsing to Activity.Mapper.
          @Override public Activity read(ResponseReader reader) throws IOException {
            return activityFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Data map(ResponseReader reader) throws IOException {
        // The index must match the position in fields. The cast holds because the ObjectReader
        // above returns an Activity.
        final Activity activity = (Activity) reader.read(fields[0]);
        return new Data(activity);
      }
    }
  }

  /**
   * One activity with its author, attached media metadata, comments and reactions. Only __typename
   * and id are non-null; every other part may be missing from the response.
   */
  public static class Activity {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nonnull String id;

    /**
     * Typed as Object because Activity.Mapper reads it through the custom scalar
     * CustomType.STRIPHTML. Its runtime class depends on the adapter registered for that type.
     */
    private final @Nullable Object content;

    /**
     * Kept as the raw string from the response. Nothing here parses it into a date type.
     */
    private final @Nullable String date;

    private final @Nullable User_info user_info;

    private final @Nullable Activity_metadata activity_metadata;

    private final @Nullable Comments comments;

    /**
     * One entry per element of the JSON array, in response order. The list itself is null when the
     * field is null or absent.
     */
    private final @Nullable List<Activity_reactions_total> activity_reactions_total;

    /**
     * Selected with $user_id, so its content depends on the user id passed when the query was
     * built.
     */
    private final @Nullable Activity_reaction_user activity_reaction_user;

    /**
     * Stores each argument as given, with no checks or copies. The list reference is kept, so
     * whoever built it can still change it afterwards.
     */
    public Activity(@Nonnull String __typename, @Nonnull String id, @Nullable Object content,
        @Nullable String date, @Nullable User_info user_info,
        @Nullable Activity_metadata activity_metadata, @Nullable Comments comments,
        @Nullable List<Activity_reactions_total> activity_reactions_total,
        @Nullable Activity_reaction_user activity_reaction_user) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
      this.user_info = user_info;
      this.activity_metadata = activity_metadata;
      this.comments = comments;
      this.activity_reactions_total = activity_reactions_total;
      this.activity_reaction_user = activity_reaction_user;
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

    public @Nullable User_info user_info() {
      return this.user_info;
    }

    public @Nullable Activity_metadata activity_metadata() {
      return this.activity_metadata;
    }

    public @Nullable Comments comments() {
      return this.comments;
    }

    public @Nullable List<Activity_reactions_total> activity_reactions_total() {
      return this.activity_reactions_total;
    }

    public @Nullable Activity_reaction_user activity_reaction_user() {
      return this.activity_reaction_user;
    }

    @Override
    public String toString() {
      // Includes the nested objects' own toString output, so the first call renders the whole
      // activity tree, comments included.
      if ($toString == null) {
        $toString = "Activity{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
          + "user_info=" + user_info + ", "
          + "activity_metadata=" + activity_metadata + ", "
          + "comments=" + comments + ", "
          + "activity_reactions_total=" + activity_reactions_total + ", "
          + "activity_reaction_user=" + activity_reaction_user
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
        // __typename and id are compared directly because they are non-null. Each nullable field
        // counts as equal when both sides are null, and otherwise defers to that field's equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.user_info == null) ? (that.user_info == null) : this.user_info.equals(that.user_info))
         && ((this.activity_metadata == null) ? (that.activity_metadata == null) : this.activity_metadata.equals(that.activity_metadata))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.activity_reactions_total == null) ? (that.activity_reactions_total == null) : this.activity_reactions_total.equals(that.activity_reactions_total))
         && ((this.activity_reaction_user == null) ? (that.activity_reaction_user == null) : this.activity_reaction_user.equals(that.activity_reaction_user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains nine fields through the multiply-and-XOR step. A null field contributes 0, which
      // keeps the result consistent with equals, where two nulls compare as equal.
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
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        h *= 1000003;
        h ^= (activity_metadata == null) ? 0 : activity_metadata.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        // Uses List.hashCode, which depends on element order, so the same reactions in a different
        // order give a different hash and are not equal.
        h ^= (activity_reactions_total == null) ? 0 : activity_reactions_total.hashCode();
        h *= 1000003;
        h ^= (activity_reaction_user == null) ? 0 : activity_reaction_user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parses one activity object. Each of its five child mappers is created once with this mapper
     * and reused on every call to map().
     */
    public static final class Mapper implements ResponseFieldMapper<Activity> {
      final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

      final Activity_metadata.Mapper activity_metadataFieldMapper = new Activity_metadata.Mapper();

      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      final Activity_reactions_total.Mapper activity_reactions_totalFieldMapper = new Activity_reactions_total.Mapper();

      final Activity_reaction_user.Mapper activity_reaction_userFieldMapper = new Activity_reaction_user.Mapper();

      /**
       * Entries must stay in the order that map() reads them by index. The boolean after the
       * arguments marks a field optional; only __typename and id are non-optional.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("id", "id", null, false),
        Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML),
        Field.forString("date", "date", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
          // Invoked only when "user_info" is a JSON object. The reader is then positioned inside
          // it for User_info.Mapper.
          @Override public User_info read(ResponseReader reader) throws IOException {
            return user_infoFieldMapper.map(reader);
          }
        }),
        Field.forObject("activity_metadata", "activity_metadata", new UnmodifiableMapBuilder<String, Object>(1)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
          .put("meta_key", "_mpp_attached_media_id")
          .build())
          .build(), true, new Field.ObjectReader<Activity_metadata>() {
          // The argument map above encodes the literal filter {meta_key: "_mpp_attached_media_id"}
          // from the query text, and it has to match that text.
          @Override public Activity_metadata read(ResponseReader reader) throws IOException {
            return activity_metadataFieldMapper.map(reader);
          }
        }),
        Field.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(1)
          .put("order", "ASC")
          .build(), true, new Field.ObjectReader<Comments>() {
          // The "order" argument is the fixed literal "ASC", matching comments(order: "ASC") in
          // the query text.
          @Override public Comments read(ResponseReader reader) throws IOException {
            return commentsFieldMapper.map(reader);
          }
        }),
        Field.forList("activity_reactions_total", "activity_reactions_total", null, true, new Field.ObjectReader<Activity_reactions_total>() {
          // For a list field, the reader calls this once per array element, which builds one
          // Activity_reactions_total each time.
          @Override public Activity_reactions_total read(ResponseReader reader) throws IOException {
            return activity_reactions_totalFieldMapper.map(reader);
          }
        }),
        Field.forObject("activity_reaction_user", "activity_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
          .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "user_id")
          .build())
          .build(), true, new Field.ObjectReader<Activity_reaction_user>() {
          // The argument map marks "user_id" as a variable reference rather than a literal,
          // mirroring activity_reaction_user(user_id: $user_id).
          @Override public Activity_reaction_user read(ResponseReader reader) throws IOException {
            return activity_reaction_userFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Activity map(ResponseReader reader) throws IOException {
        // Reads proceed in array order, and the casts match each Field's kind: forString gives
        // String, forObject gives the mapper's type.
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        // Left uncast because the custom-type field yields whatever the STRIPHTML adapter returns.
        final Object content = reader.read(fields[2]);
        final String date = (String) reader.read(fields[3]);
        final User_info user_info = (User_info) reader.read(fields[4]);
        final Activity_metadata activity_metadata = (Activity_metadata) reader.read(fields[5]);
        final Comments comments = (Comments) reader.read(fields[6]);
        // An unchecked cast. It holds because the list reader for fields[7] builds only
        // Activity_reactions_total elements.
        final List<Activity_reactions_total> activity_reactions_total = (List<Activity_reactions_total>) reader.read(fields[7]);
        final Activity_reaction_user activity_reaction_user = (Activity_reaction_user) reader.read(fields[8]);
        // Argument order follows the constructor, which differs from nothing here, but a reordered
        // field would silently swap values of the same type.
        return new Activity(__typename, id, content, date, user_info, activity_metadata, comments, activity_reactions_total, activity_reaction_user);
      }
    }
  }

  /**
   * Author of the activity itself. name and __typename are non-null, while id and avatar_urls may
   * be missing.
   */
  public static class User_info {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nonnull String name;

    private final @Nullable String id;

    /**
     * Object because it is read through CustomType.AVATARURL, so its runtime class depends on that
     * adapter.
     */
    private final @Nullable Object avatar_urls;

    public User_info(@Nonnull String __typename, @Nonnull String name, @Nullable String id,
        @Nullable Object avatar_urls) {
      this.__typename = __typename;
      this.name = name;
      this.id = id;
      this.avatar_urls = avatar_urls;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String name() {
      return this.name;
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
        $toString = "User_info{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
        // name is compared without a null guard because it is declared non-null and its Field is
        // non-optional.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.avatar_urls == null) ? (that.avatar_urls == null) : this.avatar_urls.equals(that.avatar_urls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields go through the shared multiply-and-XOR step, with 0 standing in for a null id
      // or avatar_urls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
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
       * Selected fields match the author block of the activity (name, id, avatar_urls) and differ
       * from User_info1, which also has first_name and last_name.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forString("name", "name", null, false),
        Field.forString("id", "id", null, true),
        Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)
      };

      @Override
      public User_info map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String name = (String) reader.read(fields[1]);
        final String id = (String) reader.read(fields[2]);
        // Not cast, because AVATARURL values are passed through as whatever the custom adapter
        // produces.
        final Object avatar_urls = reader.read(fields[3]);
        return new User_info(__typename, name, id, avatar_urls);
      }
    }
  }

  /**
   * Result of activity_metadata with the fixed meta_key filter: page counts plus the matched
   * entries with their media.
   */
  public static class Activity_metadata {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable Pagination pagination;

    /**
     * Null when the response omits the list. An empty JSON array would instead give an empty list.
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
        // pagination and result may each be null; two nulls count as equal, and a null is never
        // equal to a present value.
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
     * Builds Pagination for the page counts and one Result per list element, using two child
     * mappers created once per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity_metadata> {
      final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

      final Result.Mapper resultFieldMapper = new Result.Mapper();

      /**
       * "pagination" and "result" are both optional, so either may come back null without an
       * error.
       */
      final Field[] fields = new Field[] {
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
      public Activity_metadata map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination pagination = (Pagination) reader.read(fields[1]);
        // An unchecked cast that holds because the list reader for "result" produces only Result
        // objects.
        final List<Result> result = (List<Result>) reader.read(fields[2]);
        return new Activity_metadata(__typename, pagination, result);
      }
    }
  }

  /**
   * Page counts for the metadata selection. It has the same shape as Pagination1, but since equals
   * uses instanceof, a Pagination never equals a Pagination1 with the same values.
   */
  public static class Pagination {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * A primitive int, so an absent value cannot be represented; the mapper requires the field to
     * be present.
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
        // The counts are compared with ==, since they are primitives.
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
        // An int is XORed in directly as its own hash. For example, total_items 5 flips bits 0 and
        // 2 of the running value.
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
       * Both count fields are marked non-optional, which matches the primitive int fields they
       * fill.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("total_items", "total_items", null, false),
        Field.forInt("total_pages", "total_pages", null, false)
      };

      @Override
      public Pagination map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Unboxes the Integer. A null here would throw NullPointerException, so this depends on
        // the field being present as its non-optional Field declares.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One entry of the filtered metadata list: its integer id and the attached media, if any.
   */
  public static class Result {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * Integer rather than String, unlike Media.id, because its Field is read with forInt.
     */
    private final @Nullable Integer id;

    private final @Nullable Media media;

    /**
     * Stores both nullable values as given; a Result with neither id nor media is still valid.
     */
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

    /**
     * Parses one metadata entry and hands the nested "media" object to a Media.Mapper that is
     * created once per Result.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      /**
       * Only __typename is non-optional, so id and media may each be null independently.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forObject("media", "media", null, true, new Field.ObjectReader<Media>() {
          @Override public Media read(ResponseReader reader) throws IOException {
            return mediaFieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // A nullable Integer, so a JSON null becomes null instead of failing to unbox.
        final Integer id = (Integer) reader.read(fields[1]);
        final Media media = (Media) reader.read(fields[2]);
        return new Result(__typename, id, media);
      }
    }
  }

  /**
   * Media attached to a metadata entry. Both id and guid are kept as strings.
   */
  public static class Media {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * String here, while Result.id is an Integer; the two come from different schema fields with
     * different types.
     */
    private final @Nullable String id;

    private final @Nullable String guid;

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
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      /**
       * Every field is read as a string, and only __typename is non-optional.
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
   * Result of comments(order: "ASC"): page counts plus the comment list in the order the server
   * returned it.
   */
  public static class Comments {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * Uses Pagination1, a separate class from the metadata's Pagination, so the two kinds of
     * counts never compare equal.
     */
    private final @Nullable Pagination1 pagination;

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
        // Comparing result uses List.equals, so equal comment lists must hold equal Result1
        // elements at the same positions.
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
     * Builds Pagination1 and one Result1 per list element through child mappers that are created
     * once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      /**
       * Field order matches the reads in map(): __typename at 0, pagination at 1, result at 2.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
          @Override public Pagination1 read(ResponseReader reader) throws IOException {
            return pagination1FieldMapper.map(reader);
          }
        }),
        Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
          @Override public Result1 read(ResponseReader reader) throws IOException {
            return result1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Comments map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Pagination1 pagination = (Pagination1) reader.read(fields[1]);
        final List<Result1> result = (List<Result1>) reader.read(fields[2]);
        return new Comments(__typename, pagination, result);
      }
    }
  }

  /**
   * Comment-list page counts with the same shape and rules as Pagination, kept as its own type.
   */
  public static class Pagination1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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
      // Only another Pagination1 can be equal, even if a Pagination holds identical values.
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
        // Unboxes into a primitive int, so a null would throw NullPointerException. The
        // non-optional Field expects a value.
        final int total_items = (Integer) reader.read(fields[1]);
        final int total_pages = (Integer) reader.read(fields[2]);
        return new Pagination1(__typename, total_items, total_pages);
      }
    }
  }

  /**
   * One comment: nullable id, text, date and author.
   */
  public static class Result1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    /**
     * A plain String read with forString, unlike Activity.content, which goes through a custom
     * scalar.
     */
    private final @Nullable String content;

    private final @Nullable String date;

    /**
     * Uses User_info1, which carries first_name and last_name in addition to the activity author's
     * fields.
     */
    private final @Nullable User_info1 user_info;

    public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable String content,
        @Nullable String date, @Nullable User_info1 user_info) {
      this.__typename = __typename;
      this.id = id;
      this.content = content;
      this.date = date;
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

    public @Nullable User_info1 user_info() {
      return this.user_info;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content + ", "
          + "date=" + date + ", "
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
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
        h ^= (user_info == null) ? 0 : user_info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final User_info1.Mapper user_info1FieldMapper = new User_info1.Mapper();

      /**
       * Only __typename is non-optional. content is read as a plain string, and the author goes to
       * User_info1.Mapper.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forString("content", "content", null, true),
        Field.forString("date", "date", null, true),
        Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info1>() {
          @Override public User_info1 read(ResponseReader reader) throws IOException {
            return user_info1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public Result1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final String content = (String) reader.read(fields[2]);
        final String date = (String) reader.read(fields[3]);
        final User_info1 user_info = (User_info1) reader.read(fields[4]);
        return new Result1(__typename, id, content, date, user_info);
      }
    }
  }

  /**
   * Comment author. name is non-null while id, first_name, last_name and avatar_urls may be
   * missing.
   */
  public static class User_info1 {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable String id;

    /**
     * Declared after id, but it is still compared and hashed as a non-null field, without a null
     * guard.
     */
    private final @Nonnull String name;

    private final @Nullable String first_name;

    private final @Nullable String last_name;

    private final @Nullable Object avatar_urls;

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
        // The fields are checked in declaration order, and the check stops at the first mismatch.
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
       * Indexes 0 through 5 must match the reads in map(). avatar_urls again uses
       * CustomType.AVATARURL, so its value is left as Object.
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
      public User_info1 map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final String id = (String) reader.read(fields[1]);
        final String name = (String) reader.read(fields[2]);
        final String first_name = (String) reader.read(fields[3]);
        final String last_name = (String) reader.read(fields[4]);
        final Object avatar_urls = reader.read(fields[5]);
        return new User_info1(__typename, id, name, first_name, last_name, avatar_urls);
      }
    }
  }

  /**
   * One reaction count: a smiley id, the activity it belongs to and a total, all nullable
   * Integers.
   */
  public static class Activity_reactions_total {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    /**
     * Nullable Integer, so a reaction row without a smiley id is still parsed rather than
     * rejected.
     */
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
       * Every field except __typename is optional and read as an integer.
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true),
        Field.forInt("total", "total", null, true)
      };

      @Override
      public Activity_reactions_total map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        // Casts to Integer without unboxing, so null values pass through unchanged.
        final Integer smiley_id = (Integer) reader.read(fields[1]);
        final Integer activity_id = (Integer) reader.read(fields[2]);
        final Integer total = (Integer) reader.read(fields[3]);
        return new Activity_reactions_total(__typename, smiley_id, activity_id, total);
      }
    }
  }

  /**
   * The reaction matching the user id sent as $user_id, holding the reaction's id, smiley, user
   * and activity ids.
   */
  public static class Activity_reaction_user {
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    private final @Nonnull String __typename;

    private final @Nullable Integer id;

    private final @Nullable Integer smiley_id;

    /**
     * Filled from the response, not from Variables, so it may differ from the user id the query
     * was built with, or be null.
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
       * The five entries map one-to-one, in order, onto the reads at indexes 0 to 4 in map().
       */
      final Field[] fields = new Field[] {
        Field.forString("__typename", "__typename", null, false),
        Field.forInt("id", "id", null, true),
        Field.forInt("smiley_id", "smiley_id", null, true),
        Field.forInt("user_id", "user_id", null, true),
        Field.forInt("activity_id", "activity_id", null, true)
      };

      @Override
      public Activity_reaction_user map(ResponseReader reader) throws IOException {
        final String __typename = (String) reader.read(fields[0]);
        final Integer id = (Integer) reader.read(fields[1]);
        final Integer smiley_id = (Integer) reader.read(fields[2]);
        // Like the other ids, it is kept as a nullable Integer and passed to the constructor
        // unchanged.
        final Integer user_id = (Integer) reader.read(fields[3]);
        final Integer activity_id = (Integer) reader.read(fields[4]);
        return new Activity_reaction_user(__typename, id, smiley_id, user_id, activity_id);
      }
    }
  }
}
