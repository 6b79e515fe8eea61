/*
 * Defines one GraphQL query that fetches a post by its id, with its reaction list and pagination,
 * its post_reactions_total entries and the reaction of one optional user, and turns the reply into
 * nested immutable value objects. A caller creates the query through the constructor or the
 * Builder, which put id and user_id into a Variables object. queryDocument() and variables()
 * supply the text and the arguments to send, and responseFieldMapper() supplies the entry point
 * for reading the reply. Data.Mapper reads the aliased post field and hands it to Post.Mapper,
 * which passes each nested object to its own type's Mapper, so the object tree follows the
 * selection set in OPERATION_DEFINITION. Every value class builds its toString and hashCode once
 * and then reuses them.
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
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only per-instance state is the Variables built in the constructor.
 */
public final class GetAnnouncementReactions implements Query<GetAnnouncementReactions.Data, GetAnnouncementReactions.Data, GetAnnouncementReactions.Variables> {
    /**
     * The response names in this text, such as the alias post for get_post, must match the first
     * arguments of the Field definitions in the Mapper classes below, or the reader finds no value
     * under that name. __typename is requested at every object level because each Mapper reads it
     * first as a non-optional string. $id is required (ID!), while $user_id is an optional Int
     * that is forwarded only to post_reaction_user.
     */
    public static final String OPERATION_DEFINITION = "query GetAnnouncementReactions($id: ID!, $user_id: Int) {\n" +
            "  post: get_post(id: $id) {\n" +
            "    __typename\n" +
            "    post_reactions_list {\n" +
            "      __typename\n" +
            "      pagination {\n" +
            "        __typename\n" +
            "        total_items\n" +
            "        total_pages\n" +
            "      }\n" +
            "      result {\n" +
            "        __typename\n" +
            "        id\n" +
            "        user {\n" +
            "          __typename\n" +
            "          id\n" +
            "          nickname\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    post_reactions_total {\n" +
            "      __typename\n" +
            "      smiley_id\n" +
            "      activity_id\n" +
            "      total\n" +
            "    }\n" +
            "    post_reaction_user(user_id: $user_id) {\n" +
            "      __typename\n" +
            "      id\n" +
            "      smiley_id\n" +
            "      user_id\n" +
            "      user {\n" +
            "        __typename\n" +
            "        nickname\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * The query uses no fragments, so the full document to send is the operation definition alone.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * A single shared instance whose name() matches the operation name written in
     * OPERATION_DEFINITION. name() returns it for every query object.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetAnnouncementReactions";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same object and the same values.
     */
    private final GetAnnouncementReactions.Variables variables;

    /**
     * id is required because the query declares $id as ID!. user_id may be null, and it is then
     * still stored as an explicit null entry in the variable map.
     */
    public GetAnnouncementReactions(@Nonnull String id, @Nullable Integer user_id) {
        // Rejects a null id before any Variables are built, with the message "id == null". The
        // Builder makes its own check first so that it can report the missing value its own way.
        Utils.checkNotNull(id, "id == null");
        variables = new GetAnnouncementReactions.Variables(id, user_id);
    }


    @Override
    public GetAnnouncementReactions.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetAnnouncementReactions.Data> responseFieldMapper() {
        // Returns a new Data.Mapper on every call. Each Mapper builds its own child mappers and
        // Field arrays, so two parses never share mapper instances.
        return new GetAnnouncementReactions.Data.Mapper();
    }

    /**
     * Returns a Builder with no values set. id() must be called before build(), while user_id() is
     * optional.
     */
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

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Root of the result tree. It holds only the object read under the alias post.
     */
    public static class Data implements Operation.Data {
        @Nonnull
        private final Post post;

        /**
         * Holds the cached toString text. null means it has not been built yet, and building it
         * always gives a non-null string.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Records whether $hashCode has been computed. A separate flag is needed because 0 is a
         * possible hash value, so the hash itself cannot mark "not computed".
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Stores post as given, without a null check. equals and hashCode call post directly, so
         * they depend on a non-null post.
         */
        public Data(@Nonnull Post post) {
            this.post = post;
        }

        @Nonnull
        public Post post() {
            return this.post;
        }

        /**
         * Builds the text on the first call and returns the same String instance on later calls.
         * This works because post is final and cannot change after construction.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "post=" + this.post + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAnnouncementReactions.Data) {
                GetAnnouncementReactions.Data that = (GetAnnouncementReactions.Data)o;
                // Compares only post. Two Data objects that hold equal post trees are equal even
                // when they are different instances.
                return this.post.equals(that.post);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1000003 and XORs in post.hashCode(). For example, a post hash of 0 gives
            // 1000003. The flag is set only after $hashCode holds the final value.
            if (!$hashCodeMemoized) {
                this.$hashCode = 1000003;
                this.$hashCode ^= this.post.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAnnouncementReactions.Data> {
            /**
             * Created once per Data.Mapper and reused each time the post field is read.
             */
            final Post.Mapper postFieldMapper = new Post.Mapper();

            /**
             * Describes the single response field post. It maps to the schema field get_post, and
             * its argument id is taken from the operation variable named id rather than from a
             * literal. The false marks the field as non-optional.
             */
            final Field[] fields = {
                    Field.forObject("post","get_post", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("id", new UnmodifiableMapBuilder<>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "id")
                                    .build())
                            .build(), false, new Field.ObjectReader<Post>() {
                        @Override
                        public Post read(ResponseReader reader) throws IOException {
                            return postFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Data map(ResponseReader reader) throws IOException {
                // fields[0] is the post definition above. The reader calls its ObjectReader, which
                // passes the nested object to postFieldMapper.
                final Post post = reader.read(fields[0]);

                return new Data(post);
            }
        }
    }

    /**
     * post
     */
    public static class Post {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Post_reactions_list post_reactions_list;

        /**
         * One entry per post_reactions_total item in the reply, in reply order. null means the
         * field itself was null, which differs from an empty list.
         */
        @Nullable
        private final List<Post_reactions_total> post_reactions_total;

        @Nullable
        private final Post_reaction_user post_reaction_user;

        /**
         * Cached toString text for this Post, built on the first call and never rebuilt.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0, as in the other value
         * classes.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Stores the four values as given. Only __typename is expected to be non-null, and equals
         * and hashCode call it without a check.
         */
        public Post(@Nonnull String __typename, @Nullable Post_reactions_list post_reactions_list, @Nullable List<Post_reactions_total> post_reactions_total, @Nullable Post_reaction_user post_reaction_user) {
            this.__typename = __typename;
            this.post_reactions_list = post_reactions_list;
            this.post_reactions_total = post_reactions_total;
            this.post_reaction_user = post_reaction_user;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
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

        public String toString() {
            if (this.$toString == null) {
                // Nested objects print through their own cached toString, and null fields print as
                // "null". The list prints through the List's own toString.
                this.$toString = "Post{"
                        + "__typename=" + this.__typename + ", "
                        + "post_reactions_list=" + this.post_reactions_list + ", "
                        + "post_reactions_total=" + this.post_reactions_total + ", "
                        + "post_reaction_user=" + this.post_reaction_user
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Post) {
                Post that = (Post)o;
                // __typename is compared directly. The nullable fields use Objects.equals, so two
                // nulls count as equal, and a null never equals a non-null value.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.post_reactions_list, that.post_reactions_list)
                        && Objects.equals(this.post_reactions_total, that.post_reactions_total)
                        && Objects.equals(this.post_reaction_user, that.post_reaction_user);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in the next field's hash. int overflow
                // wraps silently, which is harmless for a hash. A null field adds 0, so it has the
                // same effect on the hash as a field whose hashCode is 0.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.post_reactions_list == null) ? 0 : this.post_reactions_list.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.post_reactions_total == null) ? 0 : this.post_reactions_total.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.post_reaction_user == null) ? 0 : this.post_reaction_user.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Post> {
            /**
             * One child mapper per nested object type. Each is reused for every object of that
             * type that this Post.Mapper reads.
             */
            final Post_reactions_list.Mapper post_reactions_listFieldMapper = new Post_reactions_list.Mapper();

            final Post_reactions_total.Mapper post_reactions_totalFieldMapper = new Post_reactions_total.Mapper();

            final Post_reaction_user.Mapper post_reaction_userFieldMapper = new Post_reaction_user.Mapper();

            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forObject("post_reactions_list","post_reactions_list", null, true, new Field.ObjectReader<Post_reactions_list>() {
                        @Override
                        public Post_reactions_list read(ResponseReader reader) throws IOException {
                            return post_reactions_listFieldMapper.map(reader);
                        }
                    }),
                    Field.forList("post_reactions_total","post_reactions_total", null, true, new Field.ObjectReader<Post_reactions_total>() {
                        @Override
                        public Post_reactions_total read(ResponseReader reader) throws IOException {
                            return post_reactions_totalFieldMapper.map(reader);
                        }
                    }),
                    Field.forObject("post_reaction_user","post_reaction_user", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("user_id", new UnmodifiableMapBuilder<>(2)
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

            @Override
            public Post map(ResponseReader reader) throws IOException {
                // fields[0] is __typename. It is declared non-optional, unlike the three nested
                // selections.
                final String __typename = reader.read(fields[0]);

                final Post_reactions_list post_reactions_list = reader.read(fields[1]);

                // Comes back as a List because fields[2] was made with forList. Each element has
                // already been mapped by the element reader.
                final List<Post_reactions_total> post_reactions_total = reader.read(fields[2]);

                final Post_reaction_user post_reaction_user = reader.read(fields[3]);

                // Argument order must follow the constructor: typename, list, totals, user
                // reaction.
                return new Post(__typename, post_reactions_list, post_reactions_total, post_reaction_user);
            }
        }
    }

    /**
     * post_reactions_list
     */
    public static class Post_reactions_list {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Pagination pagination;

        /**
         * Reactions in reply order. null means the result field was absent or null, not that the
         * list was empty.
         */
        @Nullable
        private final List<Result> result;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Post_reactions_list(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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

        public String toString() {
            // Nested pagination and result values print through their own toString methods.
            if (this.$toString == null) {
                this.$toString = "Post_reactions_list{"
                        + "__typename=" + this.__typename + ", "
                        + "pagination=" + this.pagination + ", "
                        + "result=" + this.result
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Post_reactions_list) {
                Post_reactions_list that = (Post_reactions_list)o;
                // The result lists are compared with List.equals, so the same Results in a
                // different order are not equal.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.pagination, that.pagination)
                        && Objects.equals(this.result, that.result);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same fold as the other classes: start at 1000003, then multiply and XOR for each
                // field. A null pagination or result contributes 0.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.pagination == null) ? 0 : this.pagination.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.result == null) ? 0 : this.result.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Post_reactions_list> {
            /**
             * Created once per Post_reactions_list.Mapper and reused for each pagination object it
             * reads.
             */
            final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

            /**
             * Reused for every element of the result list, because the list's ObjectReader calls
             * it once per element.
             */
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            /**
             * The indices 0 to 2 are the positions read in map below. pagination and result are
             * optional, __typename is not.
             */
            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forObject("pagination","pagination", null, true, new Field.ObjectReader<Pagination>() {
                        @Override
                        public Pagination read(ResponseReader reader) throws IOException {
                            return paginationFieldMapper.map(reader);
                        }
                    }),
                    Field.forList("result","result", null, true, new Field.ObjectReader<Result>() {
                        @Override
                        public Result read(ResponseReader reader) throws IOException {
                            return resultFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Post_reactions_list map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);

                final Pagination pagination = reader.read(fields[1]);

                // Every element has already been built by resultFieldMapper through the list's
                // ObjectReader.
                final List<Result> result = reader.read(fields[2]);

                return new Post_reactions_list(__typename, pagination, result);
            }
        }
    }

    /**
     * pagination
     */
    public static class Pagination {
        @Nonnull
        private final String __typename;

        /**
         * A primitive, because the Mapper declares total_items as non-optional.
         */
        private final int total_items;

        private final int total_pages;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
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

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Pagination{"
                        + "__typename=" + this.__typename + ", "
                        + "total_items=" + this.total_items + ", "
                        + "total_pages=" + this.total_pages
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pagination) {
                Pagination that = (Pagination)o;
                // The two counts are compared with ==, which is enough for primitive ints.
                return this.__typename.equals(that.__typename)
                        && this.total_items == that.total_items
                        && this.total_pages == that.total_pages;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The ints are XORed in directly, with no hashCode call. For example, after
                // __typename, a multiply by 1000003 and then XOR with total_items = 5 flips bits 0
                // and 2 of the product.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= this.total_items;
                this.$hashCode *= 1000003;
                this.$hashCode ^= this.total_pages;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Pagination> {
            /**
             * Both counts are declared non-optional (false), matching the primitive fields.
             */
            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forInt("total_items","total_items", null, false),
                    Field.forInt("total_pages","total_pages", null, false)
            };

            @Override
            public Pagination map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);

                // reader.read returns a generic, boxed value. Assigning it to int unboxes it, so a
                // null here would throw NullPointerException before the Pagination is built.
                final int total_items = reader.read(fields[1]);

                final int total_pages = reader.read(fields[2]);

                return new Pagination(__typename, total_items, total_pages);
            }
        }
    }

    /**
     * result
     */
    public static class Result {
        @Nonnull
        private final String __typename;

        /**
         * An Integer, so a missing id stays null instead of becoming 0.
         */
        @Nullable
        private final Integer id;

        @Nullable
        private final User user;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable User user) {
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

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "user=" + this.user
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Result) {
                Result that = (Result)o;
                // Objects.equals keeps null id and null user distinct from any real value. For
                // example, an id of null does not equal an id of 0.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.id, that.id)
                        && Objects.equals(this.user, that.user);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                // A null id XORs in 0, and Integer 0 also hashes to 0. So id null and id 0 give
                // the same hash here, while equals still separates them.
                this.$hashCode ^= (this.id == null) ? 0 : this.id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.user == null) ? 0 : this.user.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            /**
             * Created once per Result.Mapper and reused for each user object it reads.
             */
            final User.Mapper userFieldMapper = new User.Mapper();

            /**
             * id is read as an int field and user as a nested object. Both are optional.
             */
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
            public Result map(ResponseReader reader) throws IOException {
                // The reads follow the array order: typename, id, user.
                final String __typename = reader.read(fields[0]);

                final Integer id = reader.read(fields[1]);

                final User user = reader.read(fields[2]);

                return new Result(__typename, id, user);
            }
        }
    }

    /**
     * user
     */
    public static class User {
        @Nonnull
        private final String __typename;

        /**
         * Kept as a String because the Mapper reads id with forString, while Result.id is read as
         * an int.
         */
        @Nullable
        private final String id;

        @Nullable
        private final String nickname;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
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

        /**
         用户昵称

         @return 用户昵称
         */
        @Nullable
        public String nickname() {
            return this.nickname;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "nickname=" + this.nickname
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User)o;
                // Compares typename, id and nickname. Nullable values use Objects.equals.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.id, that.id)
                        && Objects.equals(this.nickname, that.nickname);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1000003, then multiply and XOR for id and nickname. A null id or
                // nickname contributes 0.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.id == null) ? 0 : this.id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.nickname == null) ? 0 : this.nickname.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User> {
            /**
             * All three are read as strings. Only __typename is non-optional.
             */
            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forString("id","id", null, true),
                    Field.forString("nickname","nickname", null, true)
            };

            @Override
            public User map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);

                // fields[1] is the id definition, read as a string.
                final String id = reader.read(fields[1]);

                final String nickname = reader.read(fields[2]);

                return new User(__typename, id, nickname);
            }
        }
    }

    /**
     * post_reactions_total
     */
    public static class Post_reactions_total {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer smiley_id;

        /**
         * Nullable Integer, read from the optional activity_id int field.
         */
        @Nullable
        private final Integer activity_id;

        @Nullable
        private final Integer total;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Post_reactions_total(@Nonnull String __typename, @Nullable Integer smiley_id, @Nullable Integer activity_id, @Nullable Integer total) {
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

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Post_reactions_total{"
                        + "__typename=" + this.__typename + ", "
                        + "smiley_id=" + this.smiley_id + ", "
                        + "activity_id=" + this.activity_id + ", "
                        + "total=" + this.total
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Post_reactions_total) {
                Post_reactions_total that = (Post_reactions_total)o;
                // Objects.equals compares each Integer by value, so separately boxed equal numbers
                // match.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.smiley_id, that.smiley_id)
                        && Objects.equals(this.activity_id, that.activity_id)
                        && Objects.equals(this.total, that.total);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same fold over smiley_id, activity_id and total. For example, total = 0 and
                // total = null both contribute 0 to the hash.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.smiley_id == null) ? 0 : this.smiley_id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.activity_id == null) ? 0 : this.activity_id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.total == null) ? 0 : this.total.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Post_reactions_total> {
            /**
             * The three number fields are optional ints, so the reader may yield null for each.
             */
            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forInt("smiley_id","smiley_id", null, true),
                    Field.forInt("activity_id","activity_id", null, true),
                    Field.forInt("total","total", null, true)
            };

            @Override
            public Post_reactions_total map(ResponseReader reader) throws IOException {
                // The reads follow the array positions: typename, smiley_id, activity_id, total.
                final String __typename = reader.read(fields[0]);

                final Integer smiley_id = reader.read(fields[1]);

                final Integer activity_id = reader.read(fields[2]);

                final Integer total = reader.read(fields[3]);

                // Argument order must match the constructor, which takes smiley_id before
                // activity_id.
                return new Post_reactions_total(__typename, smiley_id, activity_id, total);
            }
        }
    }

    /**
     * post_reaction_user
     */
    public static class Post_reaction_user {
        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer id;

        @Nullable
        private final Integer smiley_id;

        @Nullable
        private final Integer user_id;

        /**
         * Typed as User1 because this selection asks only for nickname, not for the id that User
         * carries.
         */
        @Nullable
        private final User1 user;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Post_reaction_user(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer smiley_id, @Nullable Integer user_id, @Nullable User1 user) {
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

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Post_reaction_user{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "smiley_id=" + this.smiley_id + ", "
                        + "user_id=" + this.user_id + ", "
                        + "user=" + this.user
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Post_reaction_user) {
                Post_reaction_user that = (Post_reaction_user)o;
                // Compares all five fields. The nested user is compared through User1.equals.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.id, that.id)
                        && Objects.equals(this.smiley_id, that.smiley_id)
                        && Objects.equals(this.user_id, that.user_id)
                        && Objects.equals(this.user, that.user);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four multiply-and-XOR rounds after the start value of 1000003, one per field
                // after __typename. A null field contributes 0.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.id == null) ? 0 : this.id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.smiley_id == null) ? 0 : this.smiley_id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.user_id == null) ? 0 : this.user_id.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.user == null) ? 0 : this.user.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Post_reaction_user> {
            /**
             * Created once per Post_reaction_user.Mapper and reused for each nested user it reads.
             */
            final User1.Mapper user1FieldMapper = new User1.Mapper();

            /**
             * Five entries whose positions 0 to 4 are the indices read in map. Every field except
             * __typename is optional.
             */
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

            @Override
            public Post_reaction_user map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);

                final Integer id = reader.read(fields[1]);

                final Integer smiley_id = reader.read(fields[2]);

                // fields[3] holds the user_id value taken from the reply, which is separate from
                // the query variable of the same name.
                final Integer user_id = reader.read(fields[3]);

                final User1 user = reader.read(fields[4]);

                // Argument order must match the constructor: typename, id, smiley_id, user_id,
                // user.
                return new Post_reaction_user(__typename, id, smiley_id, user_id, user);
            }
        }
    }

    /**
     * user of post_reaction_user
     */
    public static class User1 {
        @Nonnull
        private final String __typename;

        @Nullable
        private final String nickname;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Flag that separates "not computed" from a computed hash of 0.
         */
        private volatile boolean $hashCodeMemoized;

        public User1(@Nonnull String __typename, @Nullable String nickname) {
            this.__typename = __typename;
            this.nickname = nickname;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        /**
         用户昵称

         @return 用户昵称
         */
        @Nullable
        public String nickname() {
            return this.nickname;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User1{"
                        + "__typename=" + this.__typename + ", "
                        + "nickname=" + this.nickname
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User1) {
                User1 that = (User1)o;
                // Equal when the typename matches and the nicknames match, with two null nicknames
                // counting as equal.
                return this.__typename.equals(that.__typename)
                        && Objects.equals(this.nickname, that.nickname);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // One multiply-and-XOR round after __typename. A null nickname leaves the product
                // unchanged because XOR with 0 is a no-op.
                this.$hashCode = 1000003;
                this.$hashCode ^= this.__typename.hashCode();
                this.$hashCode *= 1000003;
                this.$hashCode ^= (this.nickname == null) ? 0 : this.nickname.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User1> {
            /**
             * __typename is non-optional and nickname is optional.
             */
            final Field[] fields = {
                    Field.forString("__typename","__typename", null, false),
                    Field.forString("nickname","nickname", null, true)
            };

            @Override
            public User1 map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);

                final String nickname = reader.read(fields[1]);

                // Argument order must match the constructor: typename, then nickname.
                return new User1(__typename, nickname);
            }
        }
    }

    /**
     * Collects id and user_id in any order before build(). Setters overwrite earlier values, and
     * the Builder can be reused after build().
     */
    public static final class Builder {
        @Nonnull
        private String id;

        @Nullable
        private Integer user_id;

        /**
         * Package-private, so outside this package the Builder is obtained through
         * GetAnnouncementReactions.builder().
         */
        Builder() {
        }

        /**
         * Stores the value without checking it. A null is caught later, in build().
         */
        public Builder id(@Nonnull String id) {
            this.id = id;
            return this;
        }

        /**
         * Optional. If never called, user_id stays null and build() passes null on.
         */
        public Builder user_id(@Nullable Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        public GetAnnouncementReactions build() {
            // Fails here with IllegalStateException when id() was never called or was given null,
            // before the constructor's own check runs.
            if (id == null) {
                throw new IllegalStateException("id can't be null");
            }
            return new GetAnnouncementReactions(id, user_id);
        }
    }

    /**
     * Holds the two operation variables and exposes them by name for sending with the query.
     */
    public static final class Variables extends Operation.Variables {
        @Nonnull
        private final String id;

        @Nullable
        private final Integer user_id;

        /**
         * A LinkedHashMap keeps the entries in insertion order, id then user_id. transient keeps
         * the map out of Java serialization, while id and user_id remain as fields.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so only code in this package, such as the query constructor, creates
         * Variables.
         */
        Variables(@Nonnull String id, @Nullable Integer user_id) {
            this.id = id;
            this.user_id = user_id;
            this.valueMap.put("id", id);
            // Stored even when null, so the map always has both keys. A null user_id becomes an
            // explicit null entry rather than a missing one.
            this.valueMap.put("user_id", user_id);
        }

        @Nonnull
        public String id() {
            return id;
        }

        @Nullable
        public Integer user_id() {
            return user_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map. The map is filled only in the
            // constructor, so the view always shows the same two entries.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
