/*
 * Builds one GraphQL query for the communities a user has joined and turns its response into
 * immutable Java objects, using the Apollo client API. The outer class holds the query text and a
 * fixed Variables set, supplied through the constructor or the Builder; the client reads these
 * through name(), queryDocument() and variables(). responseFieldMapper() hands back a new
 * Data.Mapper, and parsing runs top-down: Data.Mapper calls Joined_communities.Mapper, which calls
 * Pagination.Mapper and, once per list element, Result.Mapper, which calls Community.Mapper and
 * then Avatar_url.Mapper. Each response class has null-tolerant equals and caches its toString and
 * hashCode on first use. In each mapper, the order of the Field array must match the indexes used
 * in map(), and the fields must match the selections in the query text.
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

import type.CommunitySortInput;

@SuppressWarnings("WeakerAccess")
public final class GetJoinedCommunities implements Query<GetJoinedCommunities.Data, GetJoinedCommunities.Data, GetJoinedCommunities.Variables> {
    /**
     * GraphQL text sent to the server. $user_id feeds both the joined_communities list argument
     * and each row's is_admin, while $is_member_user is used only for is_member, so the two ids
     * may differ. The names selected here are the names the mappers below read. Adding a selection
     * means adding a Field, a class field and a constructor argument in the matching class.
     */
    public static final String OPERATION_DEFINITION = "query GetJoinedCommunities($user_id: Int, $page: Int, $limit: Int, $is_member_user: Int, $sort: CommunitySortInput) {\n"
            + "  joined_communities: joined_communities(user_id: $user_id, page: $page, limit: $limit, sort: $sort) {\n"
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
            + "      community {\n"
            + "        __typename\n"
            + "        id\n"
            + "        name\n"
            + "        status\n"
            + "        creator_id\n"
            + "        description\n"
            + "        avatar_url {\n"
            + "          __typename\n"
            + "          url\n"
            + "        }\n"
            + "        is_member(user_id: $is_member_user)\n"
            + "      }\n"
            + "      is_admin(user_id: $user_id)\n"
            + "      members_count\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Returned by queryDocument(). It is the same string as the definition because the document
     * holds this single operation.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Set once in the constructor and never replaced, so a query object always sends the same
     * variables.
     */
    private final Variables variables;

    /**
     * Any argument may be null, and a null is still stored as a key in the variable map rather
     * than left out. For example, new GetJoinedCommunities(7, 1, 20, 7, null) requests page 1 with
     * limit 20 for user 7 and no sort.
     */
    public GetJoinedCommunities(@Nullable Integer user_id, @Nullable Integer page, @Nullable Integer limit, @Nullable Integer is_member_user, @Nullable CommunitySortInput sort) {
        variables = new Variables(user_id, page, limit, is_member_user, sort);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its input unchanged, because the query's data type and its wrapped type are both
     * Data, so there is nothing to convert.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Builds a new mapper tree on every call. Data.Mapper creates its Joined_communities.Mapper,
     * which creates the Pagination and Result mappers, and so on down to Avatar_url.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * An alternative to the five-argument constructor. Any builder field left unset reaches the
     * constructor as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constant returned by name(). It matches the operation name written in the query text.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetJoinedCommunities";
        }
    };

    /**
     * Immutable snapshot of the five query variables, exposed to the client as a name-to-value map
     * whose keys match the $-names in the query text.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered, so the map lists the variables in constructor order. It is transient,
         * so Java serialization skips it, while the typed fields below hold the same values.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Nullable
        private final Integer user_id;

        @Nullable
        private final Integer page;

        @Nullable
        private final Integer limit;

        @Nullable
        private final Integer is_member_user;

        @Nullable
        private final CommunitySortInput sort;

        Variables(@Nullable Integer user_id, @Nullable Integer page, @Nullable Integer limit, @Nullable Integer is_member_user, @Nullable CommunitySortInput sort) {
            this.user_id = user_id;
            this.page = page;
            this.limit = limit;
            this.is_member_user = is_member_user;
            this.sort = sort;
            // Every key is put even when its value is null, so the map always has exactly five
            // entries. A null sort, for instance, appears as sort=null rather than being absent.
            this.valueMap.put("user_id", user_id);
            this.valueMap.put("page", page);
            this.valueMap.put("limit", limit);
            this.valueMap.put("is_member_user", is_member_user);
            this.valueMap.put("sort", sort);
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
        public Integer limit() {
            return limit;
        }

        @Nullable
        public Integer is_member_user() {
            return is_member_user;
        }

        @Nullable
        public CommunitySortInput sort() {

            return sort;
        }

        /**
         * Read-only view over the internal map, so callers cannot add or remove variables.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {

        @Nullable
        private final Joined_communities joined_communities;

        /**
         * Cached toString text. It is volatile so that a string written by one thread is visible
         * to others; two threads racing here at worst build equal strings, because every field is
         * final.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 is a legitimate value and cannot
         * itself mean "not yet computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Joined_communities joined_communities) {
            this.joined_communities = joined_communities;
        }

        @Nullable
        public Joined_communities joined_communities() {
            return this.joined_communities;
        }

        /**
         * The concatenation calls joined_communities.toString(), so the whole tree is rendered on
         * the first call, and each nested object caches its own text.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "joined_communities=" + joined_communities
                        + "}";
            }
            return $toString;
        }

        /**
         * instanceof accepts subclasses of Data and rejects null. The single field is compared
         * null-safely, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.joined_communities == null) ? (that.joined_communities == null) : this.joined_communities.equals(that.joined_communities));
            }
            return false;
        }

        /**
         * Computed once per instance and then cached. The recipe seeds h with 1, then for each
         * field multiplies by 1000003 and XORs in that field's hash, using 0 for null. With
         * joined_communities null this gives 1 * 1000003 ^ 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (joined_communities == null) ? 0 : joined_communities.hashCode();
                // Stored before the flag is set. Because both fields are volatile, a thread that
                // reads the flag as true also sees this value, and so never returns the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns the top-level response into Data by reading its single field through fields[0].
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Joined_communities.Mapper joined_communitiesFieldMapper = new Joined_communities.Mapper();

            /**
             * Describes joined_communities together with the four arguments the query passes to
             * it, each a reference to a variable by name. is_member_user is not among them because
             * the query uses it only deeper, on is_member. The ObjectReader passes the nested
             * reader on to the Joined_communities mapper.
             */
            final Field[] fields = {
                    Field.forObject("joined_communities", "joined_communities", new UnmodifiableMapBuilder<String, Object>(4)
                            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "user_id")
                                    .build())
                            .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "limit")
                                    .build())
                            .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "page")
                                    .build())
                            .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "sort")
                                    .build())
                            .build(), true, new Field.ObjectReader<Joined_communities>() {
                        @Override
                        public Joined_communities read(ResponseReader reader) throws IOException {
                            return joined_communitiesFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Data map(ResponseReader reader) throws IOException {
                // The index must match the position in fields, so reordering the array also means
                // updating this call.
                final Joined_communities joined_communities = reader.read(fields[0]);
                return new Data(joined_communities);
            }
        }
    }

    /**
     * One page of joined communities: the paging totals plus the list of membership rows, either
     * of which may be null.
     */
    public static class Joined_communities {

        /**
         * The GraphQL type name, which the query requests at every object level. equals and
         * hashCode call methods on it without a null check, so it must be non-null.
         */
        @Nonnull
        private final String __typename;

        @Nullable
        private final Pagination pagination;

        @Nullable
        private final List<Result> result;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Stores the list reference as given. Equality later compares the lists element by element
         * through Result.equals, in order.
         */
        public Joined_communities(@Nonnull String __typename, @Nullable Pagination pagination, @Nullable List<Result> result) {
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
                $toString = "Joined_communities{"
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
            if (o instanceof Joined_communities) {
                Joined_communities that = (Joined_communities) o;
                // __typename is compared directly, relying on its non-null contract. The other two
                // fields are compared null-safely, with two nulls counting as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.pagination == null) ? (that.pagination == null) : this.pagination.equals(that.pagination))
                        && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Applies the same multiply-and-XOR recipe over three fields in declaration order.
            // Java int multiplication wraps on overflow, so the result can be any int, including a
            // negative one.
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
         * The Pagination and Result mappers are created once per instance of this mapper and
         * reused for every object it reads, including every element of the result list.
         */
        public static final class Mapper implements ResponseFieldMapper<Joined_communities> {
            final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();

            final Result.Mapper resultFieldMapper = new Result.Mapper();

            /**
             * forList applies the Result reader to each element of the list. The trailing flag
             * follows each field's nullability: false for __typename, true for pagination and
             * result.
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
             * The object is built only after all three reads succeed, so an IOException from any
             * read leaves no partly built object.
             */
            @Override
            public Joined_communities map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Pagination pagination = reader.read(fields[1]);
                final List<Result> result = reader.read(fields[2]);
                return new Joined_communities(__typename, pagination, result);
            }
        }
    }

    /**
     * Paging totals for the list. Both counts are primitive ints and so can never be null, unlike
     * the other values in the response.
     */
    public static class Pagination {

        @Nonnull
        private final String __typename;

        /**
         * Primitive int, so equals compares it with == and hashCode XORs it in directly, with no
         * boxing.
         */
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
            // Same recipe. For a type name t, total_items 5 and total_pages 1, the steps are h =
            // 1000003 ^ t.hashCode(), then h * 1000003 ^ 5, then that result * 1000003 ^ 1.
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
         * All three Fields are created with the flag set to false, in line with the non-null type
         * name and the two int fields they fill.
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
                // The value read here is unboxed to int, so the response must carry a number for
                // this field; the same holds for total_pages on the next line.
                final int total_items = reader.read(fields[1]);
                final int total_pages = reader.read(fields[2]);
                return new Pagination(__typename, total_items, total_pages);
            }
        }
    }

    /**
     * One membership row, holding the row's id and user id, the joined community, the admin value
     * for the queried user and the member count. Every field except __typename may be null.
     */
    public static class Result {

        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer id;

        @Nullable
        private final Integer user_id;

        @Nullable
        private final Community community;

        /**
         * Read with forInt, so it arrives as a number rather than a boolean. It is requested for
         * the same $user_id that selects the list.
         */
        @Nullable
        private final Integer is_admin;

        @Nullable
        private final Integer members_count;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Integer user_id, @Nullable Community community, @Nullable Integer is_admin, @Nullable Integer members_count) {
            this.__typename = __typename;
            this.id = id;
            this.user_id = user_id;
            this.community = community;
            this.is_admin = is_admin;
            this.members_count = members_count;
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
        public Integer user_id() {
            return this.user_id;
        }

        @Nullable
        public Community community() {
            return this.community;
        }

        @Nullable
        public Integer is_admin() {
            return this.is_admin;
        }

        @Nullable
        public Integer members_count() {
            return this.members_count;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Result{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "user_id=" + user_id + ", "
                        + "community=" + community + ", "
                        + "is_admin=" + is_admin + ", "
                        + "members_count=" + members_count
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
                // Compares all six fields in order. Two rows whose communities differ only in
                // is_member are unequal, because Community.equals includes that field.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
                        && ((this.community == null) ? (that.community == null) : this.community.equals(that.community))
                        && ((this.is_admin == null) ? (that.is_admin == null) : this.is_admin.equals(that.is_admin))
                        && ((this.members_count == null) ? (that.members_count == null) : this.members_count.equals(that.members_count));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The six fields are mixed in declaration order. Nested community hashes come from
            // that object's own cached value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (user_id == null) ? 0 : user_id.hashCode();
                h *= 1000003;
                h ^= (community == null) ? 0 : community.hashCode();
                h *= 1000003;
                h ^= (is_admin == null) ? 0 : is_admin.hashCode();
                h *= 1000003;
                h ^= (members_count == null) ? 0 : members_count.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Maps one element of the result list. The list reader in Joined_communities.Mapper calls
         * it once per element.
         */
        public static final class Mapper implements ResponseFieldMapper<Result> {
            final Community.Mapper communityFieldMapper = new Community.Mapper();

            /**
             * The order here fixes the indexes used in map(): 0 __typename, 1 id, 2 user_id, 3
             * community, 4 is_admin, 5 members_count. The is_admin entry carries its user_id
             * argument as a reference to the $user_id variable, as in the query text.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forInt("id", "id", null, true),
                    Field.forInt("user_id", "user_id", null, true),
                    Field.forObject("community", "community", null, true, new Field.ObjectReader<Community>() {
                        @Override
                        public Community read(ResponseReader reader) throws IOException {
                            return communityFieldMapper.map(reader);
                        }
                    }),
                    Field.forInt("is_admin", "is_admin", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "user_id")
                                    .build())
                            .build(), true),
                    Field.forInt("members_count", "members_count", null, true)
            };

            /**
             * Reads the six fields in array order and builds the row only once every read has
             * returned.
             */
            @Override
            public Result map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer id = reader.read(fields[1]);
                final Integer user_id = reader.read(fields[2]);
                final Community community = reader.read(fields[3]);
                final Integer is_admin = reader.read(fields[4]);
                final Integer members_count = reader.read(fields[5]);
                return new Result(__typename, id, user_id, community, is_admin, members_count);
            }
        }
    }

    /**
     * Details of the community within a row. is_member is requested with the $is_member_user
     * variable, separately from the user whose joined list is fetched.
     */
    public static class Community {

        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer id;

        @Nullable
        private final String name;

        @Nullable
        private final String status;

        @Nullable
        private final Integer creator_id;

        @Nullable
        private final String description;

        @Nullable
        private final Avatar_url avatar_url;

        @Nullable
        private final Integer is_member;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Takes eight values in the same order the mapper reads them and stores them without
         * checking.
         */
        public Community(@Nonnull String __typename, @Nullable Integer id, @Nullable String name, @Nullable String status, @Nullable Integer creator_id, @Nullable String description, @Nullable Avatar_url avatar_url, @Nullable Integer is_member) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.status = status;
            this.creator_id = creator_id;
            this.description = description;
            this.avatar_url = avatar_url;
            this.is_member = is_member;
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
        public String name() {
            return this.name;
        }

        @Nullable
        public String status() {
            return this.status;
        }

        @Nullable
        public Integer creator_id() {
            return this.creator_id;
        }

        @Nullable
        public String description() {
            return this.description;
        }

        @Nullable
        public Avatar_url avatar_url() {
            return this.avatar_url;
        }

        @Nullable
        public Integer is_member() {
            return this.is_member;
        }

        @Override
        public String toString() {
            // Built on the first call and cached. The nested avatar_url contributes its own cached
            // text.
            if ($toString == null) {
                $toString = "Community{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "status=" + status + ", "
                        + "creator_id=" + creator_id + ", "
                        + "description=" + description + ", "
                        + "avatar_url=" + avatar_url + ", "
                        + "is_member=" + is_member
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all eight fields. Two nulls count as equal, and avatar_url is compared through
         * Avatar_url.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Community) {
                Community that = (Community) o;
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                        && ((this.creator_id == null) ? (that.creator_id == null) : this.creator_id.equals(that.creator_id))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.avatar_url == null) ? (that.avatar_url == null) : this.avatar_url.equals(that.avatar_url))
                        && ((this.is_member == null) ? (that.is_member == null) : this.is_member.equals(that.is_member));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The eight fields are mixed in declaration order, with 0 for each null field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (creator_id == null) ? 0 : creator_id.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
                h *= 1000003;
                h ^= (is_member == null) ? 0 : is_member.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Avatar_url mapper per Community mapper, reused for every community read through it.
         */
        public static final class Mapper implements ResponseFieldMapper<Community> {
            final Avatar_url.Mapper avatar_urlFieldMapper = new Avatar_url.Mapper();

            /**
             * The positions 0 to 7 are the indexes used in map(). The argument for is_member is
             * keyed user_id, as in the query, but it points at the $is_member_user variable, so
             * the argument name and the variable name differ.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forInt("id", "id", null, true),
                    Field.forString("name", "name", null, true),
                    Field.forString("status", "status", null, true),
                    Field.forInt("creator_id", "creator_id", null, true),
                    Field.forString("description", "description", null, true),
                    Field.forObject("avatar_url", "avatar_url", null, true, new Field.ObjectReader<Avatar_url>() {
                        @Override
                        public Avatar_url read(ResponseReader reader) throws IOException {
                            return avatar_urlFieldMapper.map(reader);
                        }
                    }),
                    Field.forInt("is_member", "is_member", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "is_member_user")
                                    .build())
                            .build(), true)
            };

            /**
             * Reads the eight fields in array order, so the Field list and these reads must change
             * together.
             */
            @Override
            public Community map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer id = reader.read(fields[1]);
                final String name = reader.read(fields[2]);
                final String status = reader.read(fields[3]);
                final Integer creator_id = reader.read(fields[4]);
                final String description = reader.read(fields[5]);
                final Avatar_url avatar_url = reader.read(fields[6]);
                final Integer is_member = reader.read(fields[7]);
                return new Community(__typename, id, name, status, creator_id, description, avatar_url, is_member);
            }
        }

    }

    /**
     * Innermost response object: a type name and a url string that may be null.
     */
    public static class Avatar_url {

        @Nonnull
        private final String __typename;

        @Nullable
        private final String url;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Avatar_url(@Nonnull String __typename, @Nullable String url) {
            this.__typename = __typename;
            this.url = url;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String url() {
            return this.url;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Avatar_url{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Avatar_url) {
                Avatar_url that = (Avatar_url) o;
                return this.__typename.equals(that.__typename)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field recipe. With url null, the result is (1000003 ^ t.hashCode()) * 1000003 ^
            // 0 for a type name t.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Leaf mapper with no nested mappers. It reads the two strings by index 0 and 1.
         */
        public static final class Mapper implements ResponseFieldMapper<Avatar_url> {
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forString("url", "url", null, true)
            };

            @Override
            public Avatar_url map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final String url = reader.read(fields[1]);
                return new Avatar_url(__typename, url);
            }
        }
    }

    /**
     * Mutable, chainable collector for the five variables. build() passes the current values to a
     * new query, so reassigning a builder field afterwards does not change a query already built.
     */
    public static final class Builder {
        @Nullable
        private Integer user_id;

        @Nullable
        private Integer page;

        @Nullable
        private Integer limit;

        @Nullable
        private Integer is_member_user;

        @Nullable
        private CommunitySortInput sort;

        /**
         * Package-private, so outside code gets a builder through GetJoinedCommunities.builder().
         */
        Builder() {
        }

        /**
         * Each setter replaces the stored value, null included, and returns this so that calls
         * chain, as in builder().user_id(7).page(1).limit(20).build().
         */
        public Builder user_id(@Nullable Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder page(@Nullable Integer page) {
            this.page = page;
            return this;
        }

        public Builder limit(@Nullable Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder is_member_user(@Nullable Integer is_member_user) {
            this.is_member_user = is_member_user;
            return this;
        }

        public Builder sort(@Nullable CommunitySortInput sort) {
            this.sort = sort;
            return this;
        }

        /**
         * Any field never set is passed as null and appears as a null entry in the variable map.
         */
        public GetJoinedCommunities build() {
            return new GetJoinedCommunities(user_id, page, limit, is_member_user, sort);
        }
    }
}
