/*
 * Describes the Unfollow GraphQL mutation for an Apollo client and maps its response. A non-null
 * FollowInput, checked in Builder.build() and again in the constructor, becomes the single
 * variable "input" that the document references as $input. Data.Mapper reads the unfollow object
 * through a nested Unfollow1.Mapper, which reads a required __typename and an optional
 * follow_status. The parsed values end up in immutable Data and Unfollow1 objects that cache their
 * string form and hash after first use.
 */
package com.dorneto.waa.queries;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.FollowInput;

public final class Unfollow implements Mutation<Unfollow.Data, Unfollow.Data, Unfollow.Variables> {
    /**
     * $input must be non-null, and the field returns an object with __typename and follow_status,
     * which Unfollow1 mirrors.
     */
    public static final String OPERATION_DEFINITION = "mutation Unfollow($input: FollowInput!) {\n"
            + "  unfollow(input: $input) {\n"
            + "    __typename\n"
            + "    follow_status\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Unfollow";
        }
    };

    private final Unfollow.Variables variables;

    /**
     * Null input fails here with the message "input == null", matching the "!" in the declared
     * variable type.
     */
    public Unfollow(@Nonnull FollowInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Unfollow.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Unfollow.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Unfollow.Data> responseFieldMapper() {
        // A new Data.Mapper per call, each with its own Unfollow1.Mapper.
        return new Unfollow.Data.Mapper();
    }

    @Override
    public Unfollow.Data wrapData(Unfollow.Data data) {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        /**
         * Null until input(...) is called; build() checks for that.
         */
        private @Nonnull
        FollowInput input;

        Builder() {
        }

        public Builder input(@Nonnull FollowInput input) {
            this.input = input;
            return this;
        }

        public Unfollow build() {
            // Catches a missing input with IllegalStateException before the constructor's own null
            // check runs.
            if (input == null) throw new IllegalStateException("input can't be null");
            return new Unfollow(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final @Nonnull FollowInput input;

        /**
         * Holds only the key "input"; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull FollowInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nonnull
        FollowInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add, remove or replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Null when the server returns null for unfollow, which the optional field descriptor
         * allows.
         */
        private final @Nullable
        Unfollow.Unfollow1 unfollow;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Unfollow.Unfollow1 unfollow) {
            this.unfollow = unfollow;
        }

        public @Nullable Unfollow.Unfollow1 unfollow() {
            return this.unfollow;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "unfollow=" + unfollow
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Unfollow.Data) {
                Unfollow.Data that = (Unfollow.Data) o;
                // Two Data objects with null payloads are equal; otherwise the result comes from
                // Unfollow1.equals.
                return ((this.unfollow == null) ? (that.unfollow == null) : this.unfollow.equals(that.unfollow));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null payload gives 1000003; otherwise the hash is 1000003 XORed with the payload's
            // hash. The flag is written after the value so a reader that sees it set also sees the
            // hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (unfollow == null) ? 0 : unfollow.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Unfollow.Data> {
            /**
             * Kept in a field so the ObjectReader below reuses one Unfollow1.Mapper for every
             * read.
             */
            final Unfollow.Unfollow1.Mapper unfollow1FieldMapper = new Unfollow.Unfollow1.Mapper();

            /**
             * Describes unfollow as an optional nested object whose argument input is bound to the
             * variable input; the ObjectReader maps the object's sub-reader to Unfollow1.
             */
            final Field[] fields = {
                    Field.forObject("unfollow", "unfollow", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), true, new Field.ObjectReader<Unfollow.Unfollow1>() {
                        @Override
                        public Unfollow.Unfollow1 read(
                                ResponseReader reader) throws IOException {
                            return unfollow1FieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Unfollow.Data map(ResponseReader reader) throws IOException {
                final @Nullable
                Unfollow.Unfollow1 unfollow = reader.read(fields[0]);
                return new Unfollow.Data(unfollow);
            }
        }
    }

    /**
     * Named Unfollow1 because Java forbids a member class with the same name as the class that
     * encloses it.
     */
    public static class Unfollow1 {
        private final @Nonnull
        String __typename;

        /**
         * Unlike __typename, may be null: the mapper reads it as an optional field.
         */
        private final @Nullable
        String follow_status;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Unfollow1(@Nonnull String __typename, @Nullable String follow_status) {
            this.__typename = __typename;
            this.follow_status = follow_status;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }


        public @Nullable
        String follow_status() {
            return this.follow_status;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Unfollow1{"
                        + "__typename=" + __typename + ", "
                        + "follow_status=" + follow_status
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Unfollow.Unfollow1) {
                Unfollow.Unfollow1 that = (Unfollow.Unfollow1) o;
                // __typename is compared directly, while follow_status is compared null-aware, so
                // two objects that both lack a status are still equal.
                return this.__typename.equals(that.__typename)
                        && ((this.follow_status == null) ? (that.follow_status == null) : this.follow_status.equals(that.follow_status));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With follow_status null the second XOR adds 0, giving h = (1000003 ^
            // hash(__typename)) * 1000003, with int overflow wrapping.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (follow_status == null) ? 0 : follow_status.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Unfollow.Unfollow1> {
            /**
             * false makes __typename required and true lets follow_status be null; map() depends
             * on this array order.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forString("follow_status", "follow_status", null, true)
            };

            @Override
            public Unfollow.Unfollow1 map(ResponseReader reader) throws IOException {
                // Reads the fields by index in the order the array declares them.
                final @Nonnull String __typename = reader.read(fields[0]);
                final @Nullable String follow_status = reader.read(fields[1]);
                return new Unfollow.Unfollow1(__typename, follow_status);
            }
        }
    }
}
