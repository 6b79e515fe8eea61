/*
 * Defines a GraphQL mutation that submits a membership invitation built from one
 * CommunityMembershipInput. It reads back an object holding a type name and a nullable integer
 * result. The input passes through the constructor or Builder into Variables, whose valueMap
 * supplies the $input value that goes with queryDocument(). On the reply, Data.Mapper reads
 * membership_invite as a nested object and delegates its contents to Membership_invite.Mapper,
 * which reads __typename and then result. Data and Membership_invite are immutable value types
 * with cached toString and hashCode, and wrapData passes Data through unchanged.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CommunityMembershipInput;

/**
 * Invites user to community.
 */
public final class InviteUserToGroup
        implements Mutation<InviteUserToGroup.Data, InviteUserToGroup.Data, InviteUserToGroup.Variables> {
    /**
     * $input is declared without a non-null marker, so the constructor and Builder accept null.
     * __typename is requested because GraphQL returns it for every object, and Membership_invite
     * requires it.
     */
    public static final String OPERATION_DEFINITION = "mutation inviteUserToGroup($input: CommunityMembershipInput) {\n"
            + "  membership_invite(input: $input) {\n"
            + "    __typename\n"
            + "    result\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Matches the lower-case name after the mutation keyword in OPERATION_DEFINITION, not the
     * class name.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "inviteUserToGroup";
        }
    };

    private final InviteUserToGroup.Variables variables;

    /**
     * A null input still gets an "input" key in Variables.valueMap, holding null.
     */
    public InviteUserToGroup(@Nullable CommunityMembershipInput input) {
        variables = new InviteUserToGroup.Variables(input);
    }

    @Override
    public InviteUserToGroup.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<InviteUserToGroup.Data> responseFieldMapper() {
        return new InviteUserToGroup.Data.Mapper();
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
     * Data is both the raw and the wrapped type in the Mutation signature, so the value is passed
     * through as is.
     */
    @Override
    public InviteUserToGroup.Data wrapData(InviteUserToGroup.Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * The only data field is final, so once these caches are filled they never go stale.
         * Concurrent first calls just compute the same value twice.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        @Nullable
        private final InviteUserToGroup.Membership_invite membership_invite;

        public Data(@Nullable InviteUserToGroup.Membership_invite membership_invite) {
            this.membership_invite = membership_invite;
        }

        @Nullable
        public InviteUserToGroup.Membership_invite membership_invite() {
            return this.membership_invite;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "membership_invite=" + this.membership_invite
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof InviteUserToGroup.Data) {
                InviteUserToGroup.Data that = (InviteUserToGroup.Data) o;
                // Equality rests entirely on the nested object and delegates to
                // Membership_invite.equals. Two Data objects whose invites are both null are
                // equal.
                return (this.membership_invite == null) ? (that.membership_invite == null) : this.membership_invite.equals(that.membership_invite);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (membership_invite == null) ? 0 : membership_invite.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<InviteUserToGroup.Data> {
            /**
             * One child mapper is created for each Data.Mapper and reused for every
             * membership_invite object it reads.
             */
            final InviteUserToGroup.Membership_invite.Mapper membership_inviteFieldMapper = new InviteUserToGroup.Membership_invite.Mapper();

            /**
             * The single argument maps input to the operation variable of the same name, and true
             * marks the object as optional. The ObjectReader hands the nested object's reader to
             * the child mapper so that its fields are read in their own scope.
             */
            final Field[] fields = {
                    Field.forObject("membership_invite", "membership_invite", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), true, new Field.ObjectReader<InviteUserToGroup.Membership_invite>() {
                        @Override
                        public InviteUserToGroup.Membership_invite read(ResponseReader reader) throws IOException {
                            return membership_inviteFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public InviteUserToGroup.Data map(ResponseReader reader) throws IOException {
                final InviteUserToGroup.Membership_invite membership_invite = reader.read(fields[0]);
                return new InviteUserToGroup.Data(membership_invite);
            }
        }
    }

    /**
     * The nested result object. __typename names its concrete GraphQL type, and result is its only
     * payload field.
     */
    public static class Membership_invite {
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        @Nonnull
        private final String __typename;

        @Nullable
        private final Integer result;

        public Membership_invite(@Nonnull String __typename, @Nullable Integer result) {
            this.__typename = __typename;
            this.result = result;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer result() {
            return this.result;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Membership_invite{"
                        + "__typename=" + this.__typename + ", "
                        + "result=" + this.result
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof InviteUserToGroup.Membership_invite) {
                InviteUserToGroup.Membership_invite that = (InviteUserToGroup.Membership_invite) o;
                // __typename is compared without a null guard because it is declared @Nonnull and
                // the mapper reads it as a required field. result may be null on both sides, and
                // two nulls count as equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds both fields in order. First h = (1 * 1000003) ^ typenameHash, then h = h *
            // 1000003 ^ resultHash, using 0 for a null result. The int multiplication may
            // overflow, which simply wraps and stays deterministic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<InviteUserToGroup.Membership_invite> {
            /**
             * The reads in map follow this array's order. __typename is required (false) and
             * result is optional (true).
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forInt("result", "result", null, true)
            };

            @Override
            public InviteUserToGroup.Membership_invite map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                final Integer result = reader.read(fields[1]);
                return new InviteUserToGroup.Membership_invite(__typename, result);
            }
        }
    }

    /**
     * An input that is never set stays null, and build passes that on as the null variable.
     */
    public static final class Builder {
        @Nullable
        private CommunityMembershipInput input;

        Builder() {
        }

        public Builder input(@Nullable CommunityMembershipInput input) {
            this.input = input;
            return this;
        }

        public InviteUserToGroup build() {
            return new InviteUserToGroup(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        @Nullable
        private final CommunityMembershipInput input;

        /**
         * valueMap returns a read-only view, so callers cannot change the variables after
         * construction. Transient leaves the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nullable CommunityMembershipInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Nullable
        public CommunityMembershipInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
