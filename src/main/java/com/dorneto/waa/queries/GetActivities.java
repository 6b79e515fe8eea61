/*
 * Describes one GraphQL query for a paged activity feed and turns its response into a tree of
 * immutable Java value objects. A caller builds an instance through Builder or the constructor,
 * and the inputs become a Variables object whose valueMap() supplies the variable values while
 * queryDocument() supplies the query text. To read a response, responseFieldMapper() returns a
 * Data.Mapper, which reads the activities object and then descends, through the child mapper each
 * Mapper holds, into pagination, each Result and its user, comments, topics, media metadata,
 * reactions, post and survey. All value classes but Survey cache their toString text and hash in
 * volatile fields, and a race that repeats that work yields the same result because every field it
 * reads is final.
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
 * Query is parameterized with Data in both data slots because the parsed form and the wrapped form
 * are the same type here, and with Variables as the input type.
 */
public final class GetActivities implements Query<GetActivities.Data, GetActivities.Data, GetActivities.Variables> {
    /**
     * Declares nine variables, of which page and react are Int! and so need a value, while the
     * other seven may be null. The activities field receives eight of them; react is passed only
     * to activity_reaction_user inside each result, and the activity_metadata filter is a fixed
     * literal rather than a variable. The text matches QUERY_DOCUMENT character for character.
     */
    public static final String OPERATION_DEFINITION = "query GetActivities($page: Int!, $component: String, $per_page: Int, $user: Int, $item_id: Int, $type: String, $react: Int!, $topic: String, $following: Boolean) {\n  activities(page: $page, per_page: $per_page, component: $component, user: $user, item_id: $item_id, type: $type, topic: $topic, following: $following) {\n    __typename\n    pagination {\n      __typename\n      total_items\n      total_pages\n    }\n    result {\n      __typename\n      id\n      content\n      date\n      type\n      component\n      user_info {\n        __typename\n        name\n        first_name\n        last_name\n        id\n        avatar_urls\n      }\n      comments {\n        __typename\n        pagination {\n          __typename\n          total_items\n        }\n      }\n      topics {\n        __typename\n        term_id\n        name\n        slug\n        icon_urls {\n          __typename\n          selected_icon\n        }\n      }\n      activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n        __typename\n        pagination {\n          __typename\n          total_items\n          total_pages\n        }\n        result {\n          __typename\n          id\n          media {\n            __typename\n            id\n            guid\n            thumbnail_link\n            width\n            height\n          }\n        }\n      }\n      activity_reactions_total {\n        __typename\n        smiley_id\n        total\n      }\n      activity_reaction_user(user_id: $react) {\n        __typename\n        id\n        smiley_id\n        user_id\n        activity_id\n      }\n      secondary_association\n      survey {\n        __typename\n        total\n      }\n      post {\n        __typename\n        title\n        id\n        excerpt\n        activity_id\n        featured_thumbnail\n        topics {\n          __typename\n          name\n          icon_urls {\n            __typename\n            selected_icon\n          }\n        }\n      }\n    }\n  }\n}";

    /**
     * Text returned by queryDocument(). The mappers below read the response by the field names
     * written here, so any change to this selection must be made to the matching Field arrays,
     * constructors and map methods too, or fields will be read as missing.
     */
    public static final String QUERY_DOCUMENT = "query GetActivities($page: Int!, $component: String, $per_page: Int, $user: Int, $item_id: Int, $type: String, $react: Int!, $topic: String, $following: Boolean) {\n  activities(page: $page, per_page: $per_page, component: $component, user: $user, item_id: $item_id, type: $type, topic: $topic, following: $following) {\n    __typename\n    pagination {\n      __typename\n      total_items\n      total_pages\n    }\n    result {\n      __typename\n      id\n      content\n      date\n      type\n      component\n      user_info {\n        __typename\n        name\n        first_name\n        last_name\n        id\n        avatar_urls\n      }\n      comments {\n        __typename\n        pagination {\n          __typename\n          total_items\n        }\n      }\n      topics {\n        __typename\n        term_id\n        name\n        slug\n        icon_urls {\n          __typename\n          selected_icon\n        }\n      }\n      activity_metadata(filter: {meta_key: \"_mpp_attached_media_id\"}) {\n        __typename\n        pagination {\n          __typename\n          total_items\n          total_pages\n        }\n        result {\n          __typename\n          id\n          media {\n            __typename\n            id\n            guid\n            thumbnail_link\n            width\n            height\n          }\n        }\n      }\n      activity_reactions_total {\n        __typename\n        smiley_id\n        total\n      }\n      activity_reaction_user(user_id: $react) {\n        __typename\n        id\n        smiley_id\n        user_id\n        activity_id\n      }\n      secondary_association\n      survey {\n        __typename\n        total\n      }\n      post {\n        __typename\n        title\n        id\n        excerpt\n        activity_id\n        featured_thumbnail\n        topics {\n          __typename\n          name\n          icon_urls {\n            __typename\n            selected_icon\n          }\n        }\n      }\n    }\n  }\n}";

    /**
     * One shared instance for all queries of this class; name() returns the same text as the
     * operation name in the query string.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetActivities";
        }
    };

    /**
     * Set once in the constructor; every instance owns exactly one Variables object, which
     * variables() returns unchanged.
     */
    private final GetActivities.Variables variables;

    /**
     * Passes every argument straight to Variables without checks. page and react are primitives
     * and so can never be null, matching their Int! declarations; a null in any boxed argument is
     * stored as a null entry in the variable map rather than being dropped.
     */
    public GetActivities(int page, @Nullable String component, @Nullable Integer per_page, @Nullable Integer user, @Nullable Integer item_id, @Nullable String type, int react, @Nullable String topic, @Nullable Boolean following) {
        variables = new GetActivities.Variables(page, component, per_page, user, item_id, type, react, topic, following);
    }

    @Override
    public String queryDocument() {
        // Returns the constant itself, so every instance of this query shares the same text.
        return QUERY_DOCUMENT;
    }

    @Override
    public GetActivities.Data wrapData(GetActivities.Data data) {
        // Because the data and wrapped types are identical, the parsed object is passed back as it
        // is with no copying or conversion.
        return data;
    }

    @Override
    public GetActivities.Variables variables() {
        // Returns the object built in the constructor, so repeated calls give the same instance
        // and the same values.
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetActivities.Data> responseFieldMapper() {
        // Creates a fresh Data.Mapper on each call; since each Mapper creates its child mappers in
        // field initializers, the whole tree of mappers for every nested type is allocated again
        // per call rather than shared between calls.
        return new GetActivities.Data.Mapper();
    }

    @Override
    public OperationName name() {
        // Returns the shared static name object rather than building a new one.
        return OPERATION_NAME;
    }

    /**
     * The new Builder starts with page and react at 0 and every optional input null, which are the
     * Java defaults for its fields.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the nine inputs. Setters return this for chaining, can run in any
     * order and can be repeated, with the last value winning. Nothing is validated, and build()
     * may be called several times, each call taking the values held at that moment.
     */
    public static final class Builder {
        /**
         * Stays 0 unless page() is called, and that 0 is then passed on, since the primitive can't
         * express an absent page.
         */
        private int page;

        @Nullable
        private String component;

        @Nullable
        private Integer per_page;

        @Nullable
        private Integer user;

        @Nullable
        private Integer item_id;

        @Nullable
        private String type;

        /**
         * Like page, defaults to 0 when never set; it ends up only in the user_id argument of
         * activity_reaction_user.
         */
        private int react;

        @Nullable
        private String topic;

        @Nullable
        private Boolean following;

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        /**
         * Overwrites any earlier page value; primitive, so no null can be given.
         */
        public Builder page(int page) {
            this.page = page;
            return this;
        }

        /**
         * Passing null clears a value set earlier, since the field simply takes the new argument.
         */
        public Builder component(@Nullable String component) {
            this.component = component;
            return this;
        }

        public Builder per_page(@Nullable Integer per_page) {
            this.per_page = per_page;
            return this;
        }

        public Builder user(@Nullable Integer user) {
            this.user = user;
            return this;
        }

        public Builder item_id(@Nullable Integer item_id) {
            this.item_id = item_id;
            return this;
        }

        public Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        /**
         * Primitive like page; its value is what each result's activity_reaction_user lookup is
         * run for.
         */
        public Builder react(int react) {
            this.react = react;
            return this;
        }

        public Builder topic(@Nullable String topic) {
            this.topic = topic;
            return this;
        }

        /**
         * Boxed Boolean, so it has three states: true, false and null, the last meaning no value
         * for the following variable.
         */
        public Builder following(@Nullable Boolean following) {
            this.following = following;
            return this;
        }

        /**
         * Arguments follow the constructor's parameter order. per_page, user and item_id are all
         * Integer, and component, type and topic are all String, so swapping two of them here
         * would still compile while sending wrong values.
         */
        public GetActivities build() {
            return new GetActivities(page, component, per_page, user, item_id, type, react, topic, following);
        }
    }

    /**
     * Immutable holder of the query inputs, kept twice over: as typed fields behind the accessors
     * and as a name-to-value map for valueMap(). Both copies are filled in the constructor and
     * never changed afterwards.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Primitive, so a Variables object always carries a page value, matching the required
         * $page.
         */
        private final int page;

        @Nullable
        private final String component;

        @Nullable
        private final Integer per_page;

        @Nullable
        private final Integer user;

        @Nullable
        private final Integer item_id;

        @Nullable
        private final String type;

        /**
         * Primitive for the same reason as page: the query declares $react as Int!.
         */
        private final int react;

        @Nullable
        private final String topic;

        @Nullable
        private final Boolean following;

        /**
         * LinkedHashMap keeps entries in insertion order and accepts null values, so absent
         * optional inputs still appear as keys mapped to null rather than being left out. The
         * field is transient, so default Java serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * Writes each input to its field, then puts it in the map under its variable name. The
         * keys must equal the $-names in the query text, since the argument maps in the Field
         * definitions refer to variables by these names; for example the key "per_page" serves
         * $per_page.
         */
        Variables(int page, @Nullable String component, @Nullable Integer per_page, @Nullable Integer user, @Nullable Integer item_id, @Nullable String type, int react, @Nullable String topic, @Nullable Boolean following) {
            this.page = page;
            this.component = component;
            this.per_page = per_page;
            this.user = user;
            this.item_id = item_id;
            this.type = type;
            this.react = react;
            this.topic = topic;
            this.following = following;
            // Insertion order here fixes the iteration order of valueMap(): page comes first and
            // following last. The ints page and react are boxed to Integer as they go in.
            this.valueMap.put("page", page);
            this.valueMap.put("component", component);
            this.valueMap.put("per_page", per_page);
            this.valueMap.put("user", user);
            this.valueMap.put("item_id", item_id);
            this.valueMap.put("type", type);
            // react is put into the same map as the feed inputs even though only a nested field
            // uses it, so one map serves every variable reference in the query.
            this.valueMap.put("react", react);
            this.valueMap.put("topic", topic);
            this.valueMap.put("following", following);
        }

        /**
         * Returns the primitive directly; there is no null case to check.
         */
        public int page() {
            return page;
        }

        @Nullable
        public String component() {
            return component;
        }

        @Nullable
        public Integer per_page() {
            return per_page;
        }

        @Nullable
        public Integer user() {
            return user;
        }

        @Nullable
        public Integer item_id() {
            return item_id;
        }

        @Nullable
        public String type() {
            return type;
        }

        /**
         * Returns the value given to the Builder or constructor, 0 if react was never set through
         * the Builder.
         */
        public int react() {
            return react;
        }

        @Nullable
        public String topic() {
            return topic;
        }

        @Nullable
        public Boolean following() {
            return following;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view rather than copying it; callers can't change it,
            // and since the backing map is written only in the constructor the view's contents
            // stay fixed. Each call creates a new wrapper object around the same map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * One page of the activity feed: its pagination counts and the list of activity results.
     * Either member is null when the response gives null for it, since both are read as optional.
     */
    public static class Activities {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Pagination pagination;

        @Nullable
        private final List<Result> result;

        /**
         * Stores the given references as they are; the result list is neither copied nor wrapped,
         * so it is the list the reader produced.
         */
        public Activities(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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
         * Holds one child mapper per nested type and reuses it for every object it reads. The
         * fields array and map() must agree index by index: fields[1] is pagination and fields[2]
         * is the result list.
         */
        public static final class Mapper implements ResponseFieldMapper<Activities> {
            /**
             * Created once per Activities.Mapper and shared by every pagination read through it.
             */
            final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

            final Result.Mapper resultFieldMapper = new Result.Mapper();

            /**
             * The boolean in each Field factory is the optional flag: __typename is read as
             * required, pagination and result as optional. The anonymous readers only delegate to
             * the child mappers above, so the result list field calls resultFieldMapper once for
             * each element it reads.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination>() {
                @Override
                public Pagination read(ResponseReader reader) throws IOException {
                    // Delegates so that the nested object is read with Pagination's own field
                    // list.
                    return paginationFieldMapper.map(reader);
                }
            }), Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
                @Override
                public Result read(ResponseReader reader) throws IOException {
                    // Called per list element; each call builds one Result with all its nested
                    // objects.
                    return resultFieldMapper.map(reader);
                }
            })};

            @Override
            public Activities map(ResponseReader reader) throws IOException {
                // Reads in array order; the typename comes first and is required, while the next
                // two may come back null.
                final String __typename = reader.read(fields[0]);
                final Pagination pagination = reader.read(fields[1]);
                // The list is built element by element through the Result mapper, which in turn
                // descends into every nested object of an activity.
                final List<Result> result = reader.read(fields[2]);
                return new Activities(__typename, pagination, result);
            }
        }

        /**
         * Lazily built text form; null until the first toString() call.
         */
        private volatile String $toString;

        /**
         * Holds the cached hash only once $hashCodeMemoized is true; a separate flag is needed
         * because 0 could be a real hash value.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            // Two threads may both see null and both build the string; they produce equal text
            // from the same final fields, so whichever write lands last is kept with no effect on
            // the result.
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
                // Compares __typename with no null check, relying on it being non-null; a null
                // there makes equals throw NullPointerException. Nullable members match when both
                // are null or both are equal, and the result lists compare element by element in
                // order.
                return this.__typename.equals(that.__typename)
                        && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
                        && (this.result == null ? that.result == null : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each member in turn: multiply by 1000003, then XOR in the member's hash, with
            // null counting as 0; overflow wraps in int arithmetic. With t the typename hash and
            // both other members null, h goes 1, 1000003, 1000003 ^ t, then is multiplied and
            // XORed with 0 twice.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (pagination == null) ? 0 : this.pagination.hashCode();
                h *= 1000003;
                h ^= (result == null) ? 0 : this.result.hashCode();
                // $hashCode is written before the flag, and both are volatile, so a thread that
                // sees the flag true also sees the stored hash. With the writes the other way
                // round, another thread could see the flag set and return 0 before the hash was
                // stored.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One activity entry in the feed. id and __typename are read as required, so the reader
     * supplies them; every other member may be null. survey is read last and takes part in equals
     * and hashCode.
     */
    public static class Result {
        @Nonnull
        private final String __typename;

        /**
         * Kept as a String, as read through forString, even though numeric ids elsewhere in this
         * query are Integers.
         */
        @Nonnull
        private final String id;

        /**
         * Held as Object because it is read as the custom scalar CustomType.STRIPHTML; its runtime
         * class depends on how that custom type is handled when the response is read.
         */
        @Nullable
        private final Object content;

        /**
         * Kept as the raw string from the response; nothing here parses it into a date type.
         */
        @Nullable
        private final String date;

        @Nullable
        private final String type;

        @Nullable
        private final String component;

        /**
         * Null when the response has no user object for this activity.
         */
        @Nullable
        private final User_info user_info;

        @Nullable
        private final Comments comments;

        /**
         * Each element is built by Topic.Mapper; the list keeps the order the response gave.
         */
        @Nullable
        private final List<Topic> topics;

        /**
         * Read through a fixed filter argument, so it only ever holds the entries that filter
         * selects.
         */
        @Nullable
        private final Activity_metadata activity_metadata;

        /**
         * Each element pairs a smiley_id with its total for this activity.
         */
        @Nullable
        private final List<Activity_reactions_total> activity_reactions_total;

        /**
         * A single object rather than a list, since the field is read with forObject under the
         * react user argument.
         */
        @Nullable
        private final Activity_reaction_user activity_reaction_user;

        /**
         * Boxed Integer so that a null in the response stays null instead of failing on unboxing.
         */
        @Nullable
        private final Integer secondary_association;

        @Nullable
        private final Post post;

        /**
         * Set when the activity carries a survey; Post reads its total.
         */
        @Nullable
        private final Survey survey;

        /**
         * Takes post before survey, which is also the order of fields[13] and fields[14] and of
         * the arguments map() passes; keeping those three in step is what stops the two values
         * being swapped.
         */
        public Result(@Nonnull String __typename, @Nonnull String id, @Nullable Object content, @Nullable String date, @Nullable String type, @Nullable String component, @Nullable User_info user_info, @Nullable Comments comments, @Nullable List<Topic> topics, @Nullable Activity_metadata activity_metadata, @Nullable List<Activity_reactions_total> activity_reactions_total, @Nullable Activity_reaction_user activity_reaction_user, @Nullable Integer secondary_association, @Nullable Post post, @Nullable Survey survey) {
            this.__typename = __typename;
            this.id = id;
            this.content = content;
            this.date = date;
            this.type = type;
            this.component = component;
            this.user_info = user_info;
            this.comments = comments;
            this.topics = topics;
            this.activity_metadata = activity_metadata;
            this.activity_reactions_total = activity_reactions_total;
            this.activity_reaction_user = activity_reaction_user;
            this.secondary_association = secondary_association;
            this.post = post;
            this.survey = survey;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nonnull
        public String id() {
            // Never null for an object built by the mapper, since the field is required there.
            return this.id;
        }

        @Nullable
        public Object content() {
            // Callers must cast or inspect the returned Object themselves; its type comes from the
            // custom scalar handling.
            return this.content;
        }

        @Nullable
        public String date() {
            return this.date;
        }

        @Nullable
        public String type() {
            return this.type;
        }

        @Nullable
        public String component() {
            return this.component;
        }

        @Nullable
        public User_info user_info() {
            return this.user_info;
        }

        @Nullable
        public Comments comments() {
            return this.comments;
        }

        @Nullable
        public List<Topic> topics() {
            return this.topics;
        }

        @Nullable
        public Activity_metadata activity_metadata() {
            return this.activity_metadata;
        }

        @Nullable
        public List<Activity_reactions_total> activity_reactions_total() {
            return this.activity_reactions_total;
        }

        @Nullable
        public Activity_reaction_user activity_reaction_user() {
            return this.activity_reaction_user;
        }

        @Nullable
        public Integer secondary_association() {
            // Returns null when the response held null, never a default 0.
            return this.secondary_association;
        }

        @Nullable
        public Post post() {
            return this.post;
        }

        /**
         * Holds eight child mappers, one per nested object or list type, each reused for every
         * activity this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Result> {
            final User_info.Mapper user_infoFieldMapper = new User_info.Mapper();

            final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

            final Topic.Mapper topicFieldMapper = new Topic.Mapper();

            final Activity_metadata.Mapper activity_metadataFieldMapper = new Activity_metadata.Mapper();

            final Activity_reactions_total.Mapper activity_reactions_totalFieldMapper = new Activity_reactions_total.Mapper();

            final Activity_reaction_user.Mapper activity_reaction_userFieldMapper = new Activity_reaction_user.Mapper();

            final Post.Mapper postFieldMapper = new Post.Mapper();

            /**
             * Used only for the last entry in the fields array.
             */
            final Survey.Mapper surveyFieldMapper = new Survey.Mapper();

            /**
             * Fifteen entries, in the order map() reads them. Two carry arguments:
             * activity_metadata with a fixed literal filter map, and activity_reaction_user whose
             * user_id argument is a variable reference naming the react entry of
             * Variables.valueMap(). The query text selects survey before post, but map() indexes
             * by array position, so it is this array, not the query text, that sets the read
             * order.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("id", "id", null, false), Field.forCustomType("content", "content", null, true, CustomType.STRIPHTML), Field.forString("date", "date", null, true), Field.forString("type", "type", null, true), Field.forString("component", "component", null, true), Field.forObject("user_info", "user_info", null, true, new Field.ObjectReader<User_info>() {
                @Override
                public User_info read(ResponseReader reader) throws IOException {
                    // Reads a nested user object with its own required name field.
                    return user_infoFieldMapper.map(reader);
                }
            }), Field.forObject("comments", "comments", null, true, new Field.ObjectReader<Comments>() {
                @Override
                public Comments read(ResponseReader reader) throws IOException {
                    // Comments carry only a count, so this read yields a Comments holding one
                    // Pagination1.
                    return commentsFieldMapper.map(reader);
                }
            }), Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic>() {
                @Override
                public Topic read(ResponseReader reader) throws IOException {
                    // Called once per topic element, building a Topic and its icon.
                    return topicFieldMapper.map(reader);
                }
            }), Field.forObject("activity_metadata", "activity_metadata", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("meta_key", "_mpp_attached_media_id").build()).build(), true, new Field.ObjectReader<Activity_metadata>() {
                @Override
                public Activity_metadata read(ResponseReader reader) throws IOException {
                    // The filter argument map is built once per Mapper and attached to the field
                    // definition; it is not re-sent per read.
                    return activity_metadataFieldMapper.map(reader);
                }
            }), Field.forList("activity_reactions_total", "activity_reactions_total", null, true, new Field.ObjectReader<Activity_reactions_total>() {
                @Override
                public Activity_reactions_total read(ResponseReader reader) throws IOException {
                    // Called once per reaction-count element.
                    return activity_reactions_totalFieldMapper.map(reader);
                }
            }), Field.forObject("activity_reaction_user", "activity_reaction_user", new UnmodifiableMapBuilder<String, Object>(1).put("user_id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "react").build()).build(), true, new Field.ObjectReader<Activity_reaction_user>() {
                @Override
                public Activity_reaction_user read(ResponseReader reader) throws IOException {
                    // The argument map built above marks user_id with kind Variable and
                    // variableName react, so its value comes from the variables rather than from
                    // this field definition.
                    return activity_reaction_userFieldMapper.map(reader);
                }
            }), Field.forInt("secondary_association", "secondary_association", null, true), Field.forObject("post", "post", null, true, new Field.ObjectReader<Post>() {
                @Override
                public Post read(ResponseReader reader) throws IOException {
                    // Post and its nested topics are read through Post.Mapper, which builds Topic1
                    // objects, not Topic.
                    return postFieldMapper.map(reader);
                }
            }), Field.forObject("survey", "survey", null, true, new Field.ObjectReader<Survey>() {
                @Override
                public Survey read(ResponseReader reader) throws IOException {
                    // Survey has no nested objects, so this read yields just a typename and total.
                    return surveyFieldMapper.map(reader);
                }
            })};

            @Override
            public Result map(ResponseReader reader) throws IOException {
                // Reads run in array order; a change to the array's order needs the same change to
                // every index used below.
                final String __typename = reader.read(fields[0]);
                final String id = reader.read(fields[1]);
                // Read through the STRIPHTML custom type, so the result arrives typed as Object.
                final Object content = reader.read(fields[2]);
                final String date = reader.read(fields[3]);
                final String type = reader.read(fields[4]);
                final String component = reader.read(fields[5]);
                final User_info user_info = reader.read(fields[6]);
                final Comments comments = reader.read(fields[7]);
                // Topics under the activity; the post's topics are read separately further down as
                // Topic1.
                final List<Topic> topics = reader.read(fields[8]);
                final Activity_metadata activity_metadata = reader.read(fields[9]);
                final List<Activity_reactions_total> activity_reactions_total = reader.read(fields[10]);
                final Activity_reaction_user activity_reaction_user = reader.read(fields[11]);
                // Boxed Integer, so a null in the response is kept rather than unboxed.
                final Integer secondary_association = reader.read(fields[12]);
                final Post post = reader.read(fields[13]);
                // Last index in the array; the constructor also takes survey last.
                final Survey survey = reader.read(fields[14]);
                // Argument order must follow the constructor exactly; post at position fourteen
                // and survey at fifteen.
                return new Result(__typename, id, content, date, type, component, user_info, comments, topics, activity_metadata, activity_reactions_total, activity_reaction_user, secondary_association, post, survey);
            }
        }

        /**
         * Same lazy caching scheme as Activities, filled on first use.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                // Nested members print through their own toString, so the first call here also
                // builds and caches the text of every nested object that caches its own.
                $toString = "Result{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "content=" + content + ", "
                        + "date=" + date + ", "
                        + "type=" + type + ", "
                        + "component=" + component + ", "
                        + "user_info=" + user_info + ", "
                        + "comments=" + comments + ", "
                        + "topics=" + topics + ", "
                        + "activity_metadata=" + activity_metadata + ", "
                        + "activity_reactions_total=" + activity_reactions_total + ", "
                        + "activity_reaction_user=" + activity_reaction_user + ", "
                        + "secondary_association=" + secondary_association + ", "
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
            if (o instanceof Result) {
                Result that = (Result) o;
                // Compares all fifteen members; id, like __typename, is compared without a null
                // check because both are read as required.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.content == null ? that.content == null : this.content.equals(that.content))
                        && (this.date == null ? that.date == null : this.date.equals(that.date))
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.component == null ? that.component == null : this.component.equals(that.component))
                        && (this.user_info == null ? that.user_info == null : this.user_info.equals(that.user_info))
                        && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
                        && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
                        && (this.activity_metadata == null ? that.activity_metadata == null : this.activity_metadata.equals(that.activity_metadata))
                        && (this.activity_reactions_total == null ? that.activity_reactions_total == null : this.activity_reactions_total.equals(that.activity_reactions_total))
                        && (this.activity_reaction_user == null ? that.activity_reaction_user == null : this.activity_reaction_user.equals(that.activity_reaction_user))
                        && (this.secondary_association == null ? that.secondary_association == null : this.secondary_association.equals(that.secondary_association))
                        && (this.post == null ? that.post == null : this.post.equals(that.post))
                        && (this.survey == null ? that.survey == null : this.survey.equals(that.survey));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as Activities over fifteen members; nested hashes are computed
            // recursively, so any difference deep in the tree changes this value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : this.content.hashCode();
                h *= 1000003;
                h ^= (date == null) ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : this.type.hashCode();
                h *= 1000003;
                h ^= (component == null) ? 0 : this.component.hashCode();
                h *= 1000003;
                h ^= (user_info == null) ? 0 : this.user_info.hashCode();
                h *= 1000003;
                h ^= (comments == null) ? 0 : this.comments.hashCode();
                h *= 1000003;
                h ^= (topics == null) ? 0 : this.topics.hashCode();
                h *= 1000003;
                h ^= (activity_metadata == null) ? 0 : this.activity_metadata.hashCode();
                h *= 1000003;
                h ^= (activity_reactions_total == null) ? 0 : this.activity_reactions_total.hashCode();
                h *= 1000003;
                h ^= (activity_reaction_user == null) ? 0 : this.activity_reaction_user.hashCode();
                h *= 1000003;
                h ^= (secondary_association == null) ? 0 : this.secondary_association.hashCode();
                h *= 1000003;
                h ^= (post == null) ? 0 : this.post.hashCode();
                h *= 1000003;
                // Survey keeps no cached hash, so its hash is recomputed on this first call; after
                // that the total is stored in this Result and not recomputed.
                h ^= (survey == null) ? 0 : this.survey.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The survey an activity carries: its number of questions.
     */
    public static class Survey {
        /**
         * Read as required, so the mapper always supplies it.
         */
        @Nonnull
        private final String __typename;

        /**
         * Nullable Integer from forInt; null whenever the response gives null.
         */
        @Nullable
        private final Integer total;

        /**
         * Stores both values unchanged; there are no accessors, so they are reached only through
         * equals and hashCode.
         */
        public Survey(@Nonnull String __typename, @Nullable Integer total) {
            this.__typename = __typename;
            this.total = total;
        }

        /**
         * Reads the two fields in order: the required typename, then the optional total.
         */
        public static final class Mapper implements ResponseFieldMapper<Survey> {
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("total", "total", null, true)};

            @Override
            public Survey map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer total = reader.read(fields[1]);
                // Builds the value directly; no child mappers are needed since Survey has no
                // nested objects.
                return new Survey(__typename, total);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Survey) {
                Survey that = (Survey) o;
                // Same comparison rules as the other value classes: __typename directly, total
                // with a null-safe check.
                return this.__typename.equals(that.__typename)
                        && (this.total == null ? that.total == null : this.total.equals(that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Recomputed on every call, since Survey has no cache fields. With total null and t
            // the typename hash, h ends as (1000003 ^ t) * 1000003 ^ 0, i.e. (1000003 ^ t) *
            // 1000003 with int wrapping.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (total == null) ? 0 : this.total.hashCode();
            return h;
        }
    }

    /**
     * Counts for the whole feed query; both are primitive ints read as required fields, so an
     * object from the mapper always has both.
     */
    public static class Pagination {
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

        public static final class Mapper implements ResponseFieldMapper<Pagination> {
            /**
             * Both counts are marked required, so the reader is expected to supply them as
             * numbers.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("total_items", "total_items", null, false), Field.forInt("total_pages", "total_pages", null, false)};

            @Override
            public Pagination map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                // The reader returns Integer here and it is unboxed into int; if the reader
                // yielded null this line would throw NullPointerException.
                final int total_items = reader.read(fields[1]);
                // Same unboxing rule as total_items.
                final int total_pages = reader.read(fields[2]);
                return new Pagination(__typename, total_items, total_pages);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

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
                // Ints compare with ==, so no null case arises for the counts.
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
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The int itself is XORed in as its own hash. With total_items 5 and total_pages
                // 2, the value after the typename step is multiplied by 1000003 and XORed with 5,
                // then multiplied again and XORed with 2.
                h ^= this.total_items;
                h *= 1000003;
                h ^= this.total_pages;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * A topic attached to an activity, with id, name, slug and icon. It is reached through
     * Result.topics and is a different class from Topic1, which sits under Post and has no term_id
     * or slug.
     */
    public static class Topic {
        @Nonnull
        private final String __typename;

        /**
         * Boxed Integer, so a null term id stays null.
         */
        @Nullable
        private final Integer term_id;

        @Nullable
        private final String name;

        @Nullable
        private final String slug;

        /**
         * Built by Icon_urls.Mapper, never by Icon_urls1.Mapper.
         */
        @Nullable
        private final Icon_urls icon_urls;

        public Topic(@Nonnull String __typename, @Nullable Integer term_id, @Nullable String name, @Nullable String slug, @Nullable Icon_urls icon_urls) {
            this.__typename = __typename;
            this.term_id = term_id;
            this.name = name;
            this.slug = slug;
            this.icon_urls = icon_urls;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer term_id() {
            return this.term_id;
        }

        @Nullable
        public String name() {
            return this.name;
        }

        @Nullable
        public String slug() {
            return this.slug;
        }

        @Nullable
        public Icon_urls icon_urls() {
            return this.icon_urls;
        }

        public static final class Mapper implements ResponseFieldMapper<Topic> {
            /**
             * One icon mapper per Topic.Mapper, reused for every topic it reads.
             */
            final Icon_urls.Mapper icon_urlsFieldMapper = new Icon_urls.Mapper();

            /**
             * Five entries, only __typename required; map() reads them by these indices.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("term_id", "term_id", null, true), Field.forString("name", "name", null, true), Field.forString("slug", "slug", null, true), Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls>() {
                @Override
                public Icon_urls read(ResponseReader reader) throws IOException {
                    return icon_urlsFieldMapper.map(reader);
                }
            })};

            @Override
            public Topic map(ResponseReader reader) throws IOException {
                // Reads in array order and passes values straight to the constructor in the same
                // order.
                final String __typename = reader.read(fields[0]);
                final Integer term_id = reader.read(fields[1]);
                final String name = reader.read(fields[2]);
                final String slug = reader.read(fields[3]);
                final Icon_urls icon_urls = reader.read(fields[4]);
                return new Topic(__typename, term_id, name, slug, icon_urls);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                // Includes the icon's own cached text when icon_urls is present, or "null" when it
                // is absent.
                $toString = "Topic{"
                        + "__typename=" + __typename + ", "
                        + "term_id=" + term_id + ", "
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
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                // Topic equality includes the icon, so two topics with the same id but different
                // icons are unequal.
                return this.__typename.equals(that.__typename)
                        && (this.term_id == null ? that.term_id == null : this.term_id.equals(that.term_id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
                        && (this.icon_urls == null ? that.icon_urls == null : this.icon_urls.equals(that.icon_urls));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR fold over five members, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (term_id == null) ? 0 : this.term_id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (slug == null) ? 0 : this.slug.hashCode();
                h *= 1000003;
                h ^= (icon_urls == null) ? 0 : this.icon_urls.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Icon holder for a post's topics (Topic1). It has the same shape as Icon_urls but is a
     * separate class, so equals never treats an Icon_urls1 and an Icon_urls as equal.
     */
    public static class Icon_urls1 {
        @Nonnull
        private final String __typename;

        @Nullable
        private final String selected_icon;

        public Icon_urls1(@Nonnull String __typename, @Nullable String selected_icon) {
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

        public static final class Mapper implements ResponseFieldMapper<Icon_urls1> {
            /**
             * Two entries: the required typename and the optional icon value.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("selected_icon", "selected_icon", null, true)};

            @Override
            public Icon_urls1 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String selected_icon = reader.read(fields[1]);
                // No nested reads, so the object is complete once both fields are read.
                return new Icon_urls1(__typename, selected_icon);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                // The text uses the class name Icon_urls1, which tells it apart from Icon_urls in
                // printed output.
                $toString = "Icon_urls1{"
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
            if (o instanceof Icon_urls1) {
                Icon_urls1 that = (Icon_urls1) o;
                // instanceof Icon_urls1 fails for an Icon_urls, so cross-type comparison returns
                // false even when the contents match.
                return this.__typename.equals(that.__typename)
                        && (this.selected_icon == null ? that.selected_icon == null : this.selected_icon.equals(that.selected_icon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-member fold; with selected_icon null the result is (1000003 ^ t) * 1000003 where
            // t is the typename hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (selected_icon == null) ? 0 : this.selected_icon.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * A topic as nested under a post: name and icon only, no term_id or slug.
     */
    public static class Topic1 {
        @Nonnull
        private final String __typename;

        @Nullable
        private final String name;

        /**
         * Built by Icon_urls1.Mapper, which is why the type here is Icon_urls1.
         */
        @Nullable
        private final Icon_urls1 icon_urls;

        public Topic1(@Nonnull String __typename, @Nullable String name, @Nullable Icon_urls1 icon_urls) {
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
        public Icon_urls1 icon_urls() {
            return this.icon_urls;
        }

        public static final class Mapper implements ResponseFieldMapper<Topic1> {
            /**
             * Created once per Topic1.Mapper and reused for every post topic.
             */
            final Icon_urls1.Mapper icon_urls1FieldMapper = new Icon_urls1.Mapper();

            /**
             * Three entries; only the typename is required.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("name", "name", null, true), Field.forObject("icon_urls", "icon_urls", null, true, new Field.ObjectReader<Icon_urls1>() {
                @Override
                public Icon_urls1 read(ResponseReader reader) throws IOException {
                    return icon_urls1FieldMapper.map(reader);
                }
            })};

            @Override
            public Topic1 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String name = reader.read(fields[1]);
                // The icon is read last, after the name, matching fields[2].
                final Icon_urls1 icon_urls = reader.read(fields[2]);
                return new Topic1(__typename, name, icon_urls);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Topic1{"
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
            if (o instanceof Topic1) {
                Topic1 that = (Topic1) o;
                // Compares name and icon null-safely after the required typename.
                return this.__typename.equals(that.__typename)
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.icon_urls == null ? that.icon_urls == null : this.icon_urls.equals(that.icon_urls));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (icon_urls == null) ? 0 : this.icon_urls.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * A post linked to an activity. id is a nullable String while activity_id is a nullable
     * Integer, following their forString and forInt reads.
     */
    public static class Post {
        @Nonnull
        private final String __typename;

        @Nullable
        private final String title;

        @Nullable
        private final String id;

        @Nullable
        private final String excerpt;

        /**
         * Boxed Integer; null when the post gives no activity id.
         */
        @Nullable
        private final Integer activity_id;

        @Nullable
        private final String featured_thumbnail;

        /**
         * Topic1 elements, not Topic, since post topics select only name and icon.
         */
        @Nullable
        private final List<Topic1> topics;

        public Post(@Nonnull String __typename, @Nullable String title, @Nullable String id, @Nullable String excerpt, @Nullable Integer activity_id, @Nullable String featured_thumbnail, @Nullable List<Topic1> topics) {
            this.__typename = __typename;
            this.title = title;
            this.id = id;
            this.excerpt = excerpt;
            this.activity_id = activity_id;
            this.featured_thumbnail = featured_thumbnail;
            this.topics = topics;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String title() {
            return this.title;
        }

        @Nullable
        public String id() {
            return this.id;
        }

        @Nullable
        public String excerpt() {
            return this.excerpt;
        }

        @Nullable
        public Integer activity_id() {
            return this.activity_id;
        }

        @Nullable
        public String featured_thumbnail() {
            return this.featured_thumbnail;
        }

        @Nullable
        public List<Topic1> topics() {
            return this.topics;
        }

        public static final class Mapper implements ResponseFieldMapper<Post> {
            /**
             * Created once per Post.Mapper and reused for every post topic element.
             */
            final Topic1.Mapper topic1FieldMapper = new Topic1.Mapper();

            /**
             * Seven entries, only __typename required; the topics entry is a list field read
             * element by element.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("title", "title", null, true), Field.forString("id", "id", null, true), Field.forString("excerpt", "excerpt", null, true), Field.forInt("activity_id", "activity_id", null, true), Field.forString("featured_thumbnail", "featured_thumbnail", null, true), Field.forList("topics", "topics", null, true, new Field.ObjectReader<Topic1>() {
                @Override
                public Topic1 read(ResponseReader reader) throws IOException {
                    return topic1FieldMapper.map(reader);
                }
            })};

            @Override
            public Post map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String title = reader.read(fields[1]);
                final String id = reader.read(fields[2]);
                final String excerpt = reader.read(fields[3]);
                final Integer activity_id = reader.read(fields[4]);
                final String featured_thumbnail = reader.read(fields[5]);
                // The topic list is read last and built through Topic1.Mapper.
                final List<Topic1> topics = reader.read(fields[6]);
                // Constructor order matches the array order, so index and argument stay aligned.
                return new Post(__typename, title, id, excerpt, activity_id, featured_thumbnail, topics);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Post{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "id=" + id + ", "
                        + "excerpt=" + excerpt + ", "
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
                // Compares all seven members, the topic lists in order.
                return this.__typename.equals(that.__typename)
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.excerpt == null ? that.excerpt == null : this.excerpt.equals(that.excerpt))
                        && (this.activity_id == null ? that.activity_id == null : this.activity_id.equals(that.activity_id))
                        && (this.featured_thumbnail == null ? that.featured_thumbnail == null : this.featured_thumbnail.equals(that.featured_thumbnail))
                        && (this.topics == null ? that.topics == null : this.topics.equals(that.topics));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seven-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (excerpt == null) ? 0 : this.excerpt.hashCode();
                h *= 1000003;
                h ^= (activity_id == null) ? 0 : this.activity_id.hashCode();
                h *= 1000003;
                h ^= (featured_thumbnail == null) ? 0 : this.featured_thumbnail.hashCode();
                h *= 1000003;
                h ^= (topics == null) ? 0 : this.topics.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Author of an activity. name is required like __typename, and avatar_urls is read through the
     * custom scalar CustomType.AVATARURL, so it is held as Object.
     */
    public static class User_info {
        @Nonnull
        private final String __typename;

        /**
         * Required in the mapper, so a User_info built there always has a name.
         */
        @Nonnull
        private final String name;

        @Nullable
        private final String first_name;

        @Nullable
        private final String last_name;

        /**
         * A String here, unlike the Integer user_id in Activity_reaction_user.
         */
        @Nullable
        private final String id;

        /**
         * Its runtime class depends on how the AVATARURL custom type is handled when the response
         * is read.
         */
        @Nullable
        private final Object avatar_urls;

        public User_info(@Nonnull String __typename, @Nonnull String name, @Nullable String first_name, @Nullable String last_name, @Nullable String id, @Nullable Object avatar_urls) {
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

        public static final class Mapper implements ResponseFieldMapper<User_info> {
            /**
             * Six entries; __typename and name are required, the rest optional.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("name", "name", null, false), Field.forString("first_name", "first_name", null, true), Field.forString("last_name", "last_name", null, true), Field.forString("id", "id", null, true), Field.forCustomType("avatar_urls", "avatar_urls", null, true, CustomType.AVATARURL)};

            @Override
            public User_info map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String name = reader.read(fields[1]);
                final String first_name = reader.read(fields[2]);
                final String last_name = reader.read(fields[3]);
                final String id = reader.read(fields[4]);
                // Read as the custom type, so the value arrives as Object.
                final Object avatar_urls = reader.read(fields[5]);
                return new User_info(__typename, name, first_name, last_name, id, avatar_urls);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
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
                // name is compared without a null check, relying on it being required like
                // __typename.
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
            // Six-member fold; name's hash is taken directly since it is never null for mapped
            // objects.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (first_name == null) ? 0 : this.first_name.hashCode();
                h *= 1000003;
                h ^= (last_name == null) ? 0 : this.last_name.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (avatar_urls == null) ? 0 : this.avatar_urls.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Only the comment count is selected: pagination holds total_items and no list of comments is
     * read.
     */
    public static class Comments {
        @Nonnull
        private final String __typename;

        /**
         * Null when the response gives no pagination object for the comments.
         */
        @Nullable
        private final Pagination1 pagination;

        public Comments(@Nonnull String __typename, @Nullable Pagination1 pagination) {
            this.__typename = __typename;
            this.pagination = pagination;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Pagination1 pagination() {
            return this.pagination;
        }

        public static final class Mapper implements ResponseFieldMapper<Comments> {
            /**
             * One Pagination1 mapper per Comments.Mapper.
             */
            final Pagination1.Mapper pagination1FieldMapper = new Pagination1.Mapper();

            /**
             * Two entries: the required typename and the optional pagination object.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination1>() {
                @Override
                public Pagination1 read(ResponseReader reader) throws IOException {
                    return pagination1FieldMapper.map(reader);
                }
            })};

            @Override
            public Comments map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                // Delegates to Pagination1.Mapper, whose required int count is unboxed there.
                final Pagination1 pagination = reader.read(fields[1]);
                return new Comments(__typename, pagination);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Comments{"
                        + "__typename=" + __typename + ", "
                        + "pagination=" + pagination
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
                // Compares the nested Pagination1 through its own equals.
                return this.__typename.equals(that.__typename)
                        && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-member fold over typename and pagination, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (pagination == null) ? 0 : this.pagination.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Icon holder for Topic, which is nested under an activity's topics.
     */
    public static class Icon_urls {
        @Nonnull
        private final String __typename;

        @Nullable
        private final String selected_icon;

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

        public static final class Mapper implements ResponseFieldMapper<Icon_urls> {
            /**
             * Two entries, matching the icon_urls selection under topics in the query.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("selected_icon", "selected_icon", null, true)};

            @Override
            public Icon_urls map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String selected_icon = reader.read(fields[1]);
                // Built without child mappers since the icon has only scalar fields.
                return new Icon_urls(__typename, selected_icon);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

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
                // instanceof Icon_urls rejects Icon_urls1, so the two icon classes never compare
                // equal.
                return this.__typename.equals(that.__typename)
                        && (this.selected_icon == null ? that.selected_icon == null : this.selected_icon.equals(that.selected_icon));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-member fold; cached once the flag is set.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (selected_icon == null) ? 0 : this.selected_icon.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Root of a parsed response, wrapping the single activities field the query selects.
     */
    public static class Data implements Operation.Data {
        /**
         * Null when the response gives null for activities, since the field is read as optional.
         */
        @Nullable
        private final Activities activities;

        public Data(@Nullable Activities activities) {
            this.activities = activities;
        }

        @Nullable
        public Activities activities() {
            return this.activities;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * The only child mapper at the root; every other mapper is reached through it.
             */
            final Activities.Mapper activitiesFieldMapper = new Activities.Mapper();

            /**
             * The argument map lists eight variable references, one per argument the query passes
             * to activities, each naming a key of Variables.valueMap() through variableName; react
             * is absent because it feeds a nested field instead. The keys are put in a different
             * order from the query text, which doesn't affect looking an argument up by name.
             */
            final Field[] fields = {Field.forObject("activities", "activities", new UnmodifiableMapBuilder<String, Object>(8).put("per_page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "per_page").build()).put("component", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "component").build()).put("item_id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "item_id").build()).put("following", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "following").build()).put("topic", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "topic").build()).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("type", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "type").build()).put("user", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "user").build()).build(), true, new Field.ObjectReader<Activities>() {
                @Override
                public Activities read(ResponseReader reader) throws IOException {
                    // Starts the descent into the feed; everything below Data is read through this
                    // call.
                    return activitiesFieldMapper.map(reader);
                }
            })};

            @Override
            public Data map(ResponseReader reader) throws IOException {
                // The root holds a single field, so fields[0] is the only index used.
                final Activities activities = reader.read(fields[0]);
                return new Data(activities);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                // Builds the text of the whole response tree on first use, through each nested
                // toString.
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
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when their activities trees are equal or both absent.
                return (this.activities == null ? that.activities == null : this.activities.equals(that.activities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Has one member, so with activities null the result is always 1000003: h starts at 1,
            // is multiplied to 1000003, and XOR with 0 leaves it unchanged.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (activities == null) ? 0 : this.activities.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Media attached to an activity, selected through the fixed meta_key filter; pagination counts
     * the matching entries and result lists them with their media.
     */
    public static class Activity_metadata {
        @Nonnull
        private final String __typename;

        /**
         * Pagination2 rather than Pagination, though the two have the same fields.
         */
        @Nullable
        private final Pagination2 pagination;

        @Nullable
        private final List<Result1> result;

        public Activity_metadata(@Nonnull String __typename, @Nullable Pagination2 pagination, @Nullable List<Result1> result) {
            this.__typename = __typename;
            this.pagination = pagination;
            this.result = result;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Pagination2 pagination() {
            return this.pagination;
        }

        @Nullable
        public List<Result1> result() {
            return this.result;
        }

        public static final class Mapper implements ResponseFieldMapper<Activity_metadata> {
            /**
             * One Pagination2 mapper and one Result1 mapper, reused across all activities read by
             * the enclosing mapper.
             */
            final Pagination2.Mapper pagination2FieldMapper = new Pagination2.Mapper();

            final Result1.Mapper result1FieldMapper = new Result1.Mapper();

            /**
             * Three entries like Activities, with result as a list field of Result1 elements.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forObject("pagination", "pagination", null, true, new Field.ObjectReader<Pagination2>() {
                @Override
                public Pagination2 read(ResponseReader reader) throws IOException {
                    return pagination2FieldMapper.map(reader);
                }
            }), Field.forList("result", "result", null, true, new Field.ObjectReader<Result1>() {
                @Override
                public Result1 read(ResponseReader reader) throws IOException {
                    return result1FieldMapper.map(reader);
                }
            })};

            @Override
            public Activity_metadata map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Pagination2 pagination = reader.read(fields[1]);
                // The list is built element by element through Result1.Mapper, which reads each
                // Media object.
                final List<Result1> result = reader.read(fields[2]);
                return new Activity_metadata(__typename, pagination, result);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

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
                // Compares typename, counts and the ordered result list.
                return this.__typename.equals(that.__typename)
                        && (this.pagination == null ? that.pagination == null : this.pagination.equals(that.pagination))
                        && (this.result == null ? that.result == null : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (pagination == null) ? 0 : this.pagination.hashCode();
                h *= 1000003;
                h ^= (result == null) ? 0 : this.result.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * The reaction, if any, by the user passed as react; null when the response holds none.
     */
    public static class Activity_reaction_user {
        @Nonnull
        private final String __typename;

        /**
         * All four numeric members are nullable Integers, so callers must check each for null
         * before unboxing.
         */
        @Nullable
        private final Integer id;

        @Nullable
        private final Integer smiley_id;

        @Nullable
        private final Integer user_id;

        @Nullable
        private final Integer activity_id;

        public Activity_reaction_user(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer smiley_id, @Nullable Integer user_id, @Nullable Integer activity_id) {
            this.__typename = __typename;
            this.id = id;
            this.smiley_id = smiley_id;
            this.user_id = user_id;
            this.activity_id = activity_id;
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
        public Integer activity_id() {
            return this.activity_id;
        }

        public static final class Mapper implements ResponseFieldMapper<Activity_reaction_user> {
            /**
             * Five entries, only the typename required; every number is read with forInt.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("id", "id", null, true), Field.forInt("smiley_id", "smiley_id", null, true), Field.forInt("user_id", "user_id", null, true), Field.forInt("activity_id", "activity_id", null, true)};

            @Override
            public Activity_reaction_user map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer id = reader.read(fields[1]);
                final Integer smiley_id = reader.read(fields[2]);
                final Integer user_id = reader.read(fields[3]);
                final Integer activity_id = reader.read(fields[4]);
                // Passes values in array order to the constructor.
                return new Activity_reaction_user(__typename, id, smiley_id, user_id, activity_id);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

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
                // Compares all four numbers null-safely after the typename.
                return this.__typename.equals(that.__typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
                        && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
                        && (this.activity_id == null ? that.activity_id == null : this.activity_id.equals(that.activity_id));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (smiley_id == null) ? 0 : this.smiley_id.hashCode();
                h *= 1000003;
                h ^= (user_id == null) ? 0 : this.user_id.hashCode();
                h *= 1000003;
                h ^= (activity_id == null) ? 0 : this.activity_id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Counts for the attached-media list; the same shape as Pagination but kept as its own type.
     */
    public static class Pagination2 {
        @Nonnull
        private final String __typename;

        private final int total_items;

        private final int total_pages;

        public Pagination2(@Nonnull String __typename, int total_items, int total_pages) {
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

        public static final class Mapper implements ResponseFieldMapper<Pagination2> {
            /**
             * Both counts are required, like the feed's own pagination.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("total_items", "total_items", null, false), Field.forInt("total_pages", "total_pages", null, false)};

            @Override
            public Pagination2 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                // Unboxes the read value into int, so a null from the reader would throw
                // NullPointerException here.
                final int total_items = reader.read(fields[1]);
                final int total_pages = reader.read(fields[2]);
                return new Pagination2(__typename, total_items, total_pages);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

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
            if (o instanceof Pagination2) {
                Pagination2 that = (Pagination2) o;
                // Ints compare with ==; only the typename needs equals.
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
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Ints are XORed in directly. With total_items 0 the XOR leaves the product
                // unchanged, so a zero count still shifts the hash through the multiply.
                h ^= this.total_items;
                h *= 1000003;
                h ^= this.total_pages;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * A per-smiley reaction count for an activity; each element pairs a smiley_id with its total.
     */
    public static class Activity_reactions_total {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer smiley_id;

        @Nullable
        private final Integer total;

        public Activity_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id, @Nullable Integer total) {
            this.__typename = __typename;
            this.smiley_id = smiley_id;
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
        public Integer total() {
            return this.total;
        }

        public static final class Mapper implements ResponseFieldMapper<Activity_reactions_total> {
            /**
             * Three entries; both numbers are optional and come back as Integer.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("smiley_id", "smiley_id", null, true), Field.forInt("total", "total", null, true)};

            @Override
            public Activity_reactions_total map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer smiley_id = reader.read(fields[1]);
                final Integer total = reader.read(fields[2]);
                // No nested reads; the object is complete once its three fields are read.
                return new Activity_reactions_total(__typename, smiley_id, total);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Activity_reactions_total{"
                        + "__typename=" + __typename + ", "
                        + "smiley_id=" + smiley_id + ", "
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
                // Compares smiley_id and total null-safely after the typename.
                return this.__typename.equals(that.__typename)
                        && (this.smiley_id == null ? that.smiley_id == null : this.smiley_id.equals(that.smiley_id))
                        && (this.total == null ? that.total == null : this.total.equals(that.total));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (smiley_id == null) ? 0 : this.smiley_id.hashCode();
                h *= 1000003;
                h ^= (total == null) ? 0 : this.total.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * One attached-media entry: its id and the Media record it points to.
     */
    public static class Result1 {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer id;

        /**
         * Null when the entry has no media object in the response.
         */
        @Nullable
        private final Media media;

        public Result1(@Nonnull String __typename, @Nullable Integer id, @Nullable Media media) {
            this.__typename = __typename;
            this.id = id;
            this.media = media;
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
        public Media media() {
            return this.media;
        }

        public static final class Mapper implements ResponseFieldMapper<Result1> {
            /**
             * One Media mapper per Result1.Mapper, reused for every entry in the list.
             */
            final Media.Mapper mediaFieldMapper = new Media.Mapper();

            /**
             * Three entries; only the typename is required.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("id", "id", null, true), Field.forObject("media", "media", null, true, new Field.ObjectReader<Media>() {
                @Override
                public Media read(ResponseReader reader) throws IOException {
                    return mediaFieldMapper.map(reader);
                }
            })};

            @Override
            public Result1 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer id = reader.read(fields[1]);
                // Delegates to Media.Mapper for the nested object.
                final Media media = reader.read(fields[2]);
                return new Result1(__typename, id, media);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Result1{"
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
            if (o instanceof Result1) {
                Result1 that = (Result1) o;
                // Compares the nested Media through its own equals.
                return this.__typename.equals(that.__typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.media == null ? that.media == null : this.media.equals(that.media));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-member fold, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (media == null) ? 0 : this.media.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Comment count only; unlike Pagination it has no total_pages.
     */
    public static class Pagination1 {
        @Nonnull
        private final String __typename;

        /**
         * Primitive int, so a Pagination1 built by the mapper always has a count.
         */
        private final int total_items;

        public Pagination1(@Nonnull String __typename, int total_items) {
            this.__typename = __typename;
            this.total_items = total_items;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        public int total_items() {
            return this.total_items;
        }

        public static final class Mapper implements ResponseFieldMapper<Pagination1> {
            /**
             * The count is required; the reader is expected to give a number.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forInt("total_items", "total_items", null, false)};

            @Override
            public Pagination1 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                // Unboxes into int, so a null from the reader would throw NullPointerException at
                // this line.
                final int total_items = reader.read(fields[1]);
                return new Pagination1(__typename, total_items);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pagination1{"
                        + "__typename=" + __typename + ", "
                        + "total_items=" + total_items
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
                // One int comparison besides the typename.
                return this.__typename.equals(that.__typename)
                        && this.total_items == that.total_items;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The count is XORed in as its own hash; with total_items 3 the final step is
                // (previous h * 1000003) ^ 3.
                h ^= this.total_items;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * A media item with its links and dimensions. width and height are nullable Integers, so
     * unboxing either when it is null throws NullPointerException.
     */
    public static class Media {
        @Nonnull
        private final String __typename;

        /**
         * A String id here, unlike the Integer id of the Result1 entry that holds this media.
         */
        @Nullable
        private final String id;

        @Nullable
        private final String guid;

        @Nullable
        private final String thumbnail_link;

        @Nullable
        private final Integer width;

        @Nullable
        private final Integer height;

        public Media(@Nonnull String __typename, @Nullable String id, @Nullable String guid, @Nullable String thumbnail_link, @Nullable Integer width, @Nullable Integer height) {
            this.__typename = __typename;
            this.id = id;
            this.guid = guid;
            this.thumbnail_link = thumbnail_link;
            this.width = width;
            this.height = height;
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
        public String guid() {
            return this.guid;
        }

        @Nullable
        public String thumbnail_link() {
            return this.thumbnail_link;
        }

        @Nullable
        public Integer width() {
            return this.width;
        }

        @Nullable
        public Integer height() {
            return this.height;
        }

        public static final class Mapper implements ResponseFieldMapper<Media> {
            /**
             * Six entries, only __typename required; width and height are read with forInt, the
             * rest with forString.
             */
            final Field[] fields = {Field.forString("__typename", "__typename", null, false), Field.forString("id", "id", null, true), Field.forString("guid", "guid", null, true), Field.forString("thumbnail_link", "thumbnail_link", null, true), Field.forInt("width", "width", null, true), Field.forInt("height", "height", null, true)};

            @Override
            public Media map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String id = reader.read(fields[1]);
                final String guid = reader.read(fields[2]);
                final String thumbnail_link = reader.read(fields[3]);
                final Integer width = reader.read(fields[4]);
                final Integer height = reader.read(fields[5]);
                // Constructor order matches the array order, so each index lines up with its
                // parameter.
                return new Media(__typename, id, guid, thumbnail_link, width, height);
            }
        }

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        @Override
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
                // Compares all six members, each nullable one null-safely.
                return this.__typename.equals(that.__typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.guid == null ? that.guid == null : this.guid.equals(that.guid))
                        && (this.thumbnail_link == null ? that.thumbnail_link == null : this.thumbnail_link.equals(that.thumbnail_link))
                        && (this.width == null ? that.width == null : this.width.equals(that.width))
                        && (this.height == null ? that.height == null : this.height.equals(that.height));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six-member fold in the same order as the fields, cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (guid == null) ? 0 : this.guid.hashCode();
                h *= 1000003;
                h ^= (thumbnail_link == null) ? 0 : this.thumbnail_link.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : this.width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : this.height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }
}
