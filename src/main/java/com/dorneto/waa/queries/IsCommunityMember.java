/*
 * Defines a GraphQL query that calls is_community_member with a community id and an optional user
 * id, and maps the nullable integer reply into Data. Both values pass from the constructor or
 * Builder into Variables, whose valueMap supplies $id and $user_id alongside queryDocument().
 * Data.Mapper reads the single field as an Integer, and wrapData returns the resulting Data
 * unchanged. Data caches its toString and hashCode, which relies on its one final field.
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
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Queries user membership in the particular community.
 */
public final class IsCommunityMember
        implements Query<IsCommunityMember.Data, IsCommunityMember.Data, IsCommunityMember.Variables> {
    /**
     * $id is Int!, so Java uses the primitive int. $user_id is plain Int, so Java uses a nullable
     * Integer, and a null value is still put into the variable map.
     */
    public static final String OPERATION_DEFINITION = "query IsCommunityMember($id: Int!, $user_id: Int) {\n"
            + "  is_community_member(id: $id, user_id: $user_id)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Returns the same name that follows the query keyword in OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "IsCommunityMember";
        }
    };

    private final IsCommunityMember.Variables variables;

    /**
     * id cannot be null, which matches the non-null $id. user_id may be null, which matches the
     * nullable $user_id.
     */
    public IsCommunityMember(int id, @Nullable Integer user_id) {
        variables = new IsCommunityMember.Variables(id, user_id);
    }

    @Override
    public IsCommunityMember.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<IsCommunityMember.Data> responseFieldMapper() {
        return new IsCommunityMember.Data.Mapper();
    }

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

    /**
     * Data is both the raw and the wrapped type in the Query signature, so it is returned
     * unchanged.
     */
    @Override
    public IsCommunityMember.Data wrapData(IsCommunityMember.Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * These caches stay correct because is_community_member is final. A race on first use only
         * recomputes the same value.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        @Nullable
        private final Integer is_community_member;

        public Data(@Nullable Integer is_community_member) {
            this.is_community_member = is_community_member;
        }

        @Nullable
        public Integer is_community_member() {
            return this.is_community_member;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "is_community_member=" + this.is_community_member
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IsCommunityMember.Data) {
                IsCommunityMember.Data that = (IsCommunityMember.Data) o;
                // A null reply equals only another null reply. Otherwise Integer.equals compares
                // the numeric values.
                return (this.is_community_member == null) ? (that.is_community_member == null) : this.is_community_member.equals(that.is_community_member);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a reply of 1 gives 1000003 ^ 1 = 1000002. A null reply gives 1000003, so
            // every null Data hashes alike, just as equals treats them alike.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (is_community_member == null) ? 0 : is_community_member.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IsCommunityMember.Data> {
            /**
             * Both arguments refer to operation variables by name. Their order in this map differs
             * from the definition, but they are keyed by name, so the order has no effect. true
             * marks the integer as optional.
             */
            final Field[] fields = {
                    Field.forInt("is_community_member", "is_community_member", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("user_id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "user_id")
                                    .build())
                            .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "id")
                                    .build())
                            .build(), true)
            };

            @Override
            public IsCommunityMember.Data map(ResponseReader reader) throws IOException {
                final Integer is_community_member = reader.read(fields[0]);
                return new IsCommunityMember.Data(is_community_member);
            }
        }
    }

    public static final class Builder {
        /**
         * If id(...) is never called, id stays at 0 and build sends 0. user_id stays null and is
         * forwarded as a null variable.
         */
        private int id;

        @Nullable
        private Integer user_id;

        Builder() {
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder user_id(@Nullable Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        public IsCommunityMember build() {
            return new IsCommunityMember(id, user_id);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final int id;

        @Nullable
        private final Integer user_id;

        /**
         * Holds id before user_id in insertion order. valueMap exposes the map only as a read-only
         * view, so the values sent cannot drift from the id and user_id fields.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(int id, @Nullable Integer user_id) {
            this.id = id;
            this.user_id = user_id;
            this.valueMap.put("id", id);
            this.valueMap.put("user_id", user_id);
        }

        public int id() {
            return id;
        }

        @Nullable
        public Integer user_id() {
            return user_id;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
