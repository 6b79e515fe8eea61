/*
 * Describes the ToggleActivityReaction GraphQL mutation for an Apollo client and maps its
 * response. The operation requires a non-null ActivityReactionToggleInput, checked both by
 * Builder.build() and by the constructor, and exposes it to the client as the single variable
 * "input". To parse a response, Data.Mapper reads the toggle_activity_reaction object and hands it
 * to a nested Toggle_activity_reaction.Mapper, which reads the two required strings __typename and
 * result. The result is an immutable Data wrapping a nullable Toggle_activity_reaction, whose
 * string form and hash are computed once and cached.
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

import type.ActivityReactionToggleInput;

public final class ToggleActivityReaction implements Mutation<ToggleActivityReaction.Data, ToggleActivityReaction.Data, ToggleActivityReaction.Variables> {
    /**
     * $input is declared non-null (the "!"), and the field selects __typename and result, so the
     * response is an object mapped into Toggle_activity_reaction rather than a scalar.
     */
    public static final String OPERATION_DEFINITION = "mutation ToggleActivityReaction($input: ActivityReactionToggleInput!) {\n"
            + "  toggle_activity_reaction(input: $input) {\n"
            + "    __typename\n"
            + "    result\n"
            + "  }\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Its text matches the operation name inside OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ToggleActivityReaction";
        }
    };

    private final ToggleActivityReaction.Variables variables;

    /**
     * Rejects null at once through Utils.checkNotNull with the message "input == null", in line
     * with the non-null variable in the document.
     */
    public ToggleActivityReaction(@Nonnull ActivityReactionToggleInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new ToggleActivityReaction.Variables(input);
    }


    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ToggleActivityReaction.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ToggleActivityReaction.Data> responseFieldMapper() {
        // Each call builds a fresh Data.Mapper, which creates its own nested
        // Toggle_activity_reaction.Mapper.
        return new ToggleActivityReaction.Data.Mapper();
    }

    @Override
    public ToggleActivityReaction.Data wrapData(ToggleActivityReaction.Data data) {
        // Data is both the raw and the wrapped type, so it is passed through as is.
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
         * Starts as null despite the annotation until input(...) is called, so build() must check
         * it.
         */
        private @Nonnull ActivityReactionToggleInput input;

        Builder() {
        }

        public Builder input(@Nonnull ActivityReactionToggleInput input) {
            this.input = input;
            return this;
        }

        public ToggleActivityReaction build() {
            // A builder used without input(...) fails here with IllegalStateException, before the
            // constructor's own null check is reached.
            if (input == null) throw new IllegalStateException("input can't be null");
            return new ToggleActivityReaction(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final @Nonnull ActivityReactionToggleInput input;

        /**
         * Always holds exactly the key "input"; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull ActivityReactionToggleInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nonnull ActivityReactionToggleInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returned read-only so callers cannot change the variables sent with the operation.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Null when the server returns null for toggle_activity_reaction, which the mapper allows
         * because the field is read as optional.
         */
        private final @Nullable
        ToggleActivityReaction.Toggle_activity_reaction toggle_activity_reaction;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable ToggleActivityReaction.Toggle_activity_reaction toggle_activity_reaction) {
            this.toggle_activity_reaction = toggle_activity_reaction;
        }

        public @Nullable ToggleActivityReaction.Toggle_activity_reaction toggle_activity_reaction() {
            return this.toggle_activity_reaction;
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards; the nested object's own toString supplies
            // the inner text.
            if ($toString == null) {
                $toString = "Data{"
                        + "toggle_activity_reaction=" + toggle_activity_reaction
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ToggleActivityReaction.Data) {
                ToggleActivityReaction.Data that = (ToggleActivityReaction.Data) o;
                // Null-aware: two Data objects with null payloads are equal; otherwise equality
                // depends on Toggle_activity_reaction.equals, which compares __typename and
                // result.
                return ((this.toggle_activity_reaction == null) ? (that.toggle_activity_reaction == null) : this.toggle_activity_reaction.equals(that.toggle_activity_reaction));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a null payload the XOR adds 0 and the hash is 1000003; otherwise it is 1000003
            // XORed with the payload's hash. The flag is set after $hashCode is stored so that a
            // reader that sees the flag also sees the value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (toggle_activity_reaction == null) ? 0 : toggle_activity_reaction.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ToggleActivityReaction.Data> {
            /**
             * One nested mapper per Data.Mapper, reused by the ObjectReader below for every
             * toggle_activity_reaction object it reads.
             */
            final ToggleActivityReaction.Toggle_activity_reaction.Mapper toggle_activity_reactionFieldMapper = new ToggleActivityReaction.Toggle_activity_reaction.Mapper();

            /**
             * forObject describes a nested object: the argument map binds the server argument
             * input to the variable input, true allows a null object, and the ObjectReader turns
             * the object's sub-reader into a Toggle_activity_reaction.
             */
            final Field[] fields = {
                    Field.forObject("toggle_activity_reaction", "toggle_activity_reaction", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), true, new Field.ObjectReader<ToggleActivityReaction.Toggle_activity_reaction>() {
                        @Override
                        public ToggleActivityReaction.Toggle_activity_reaction read(
                                ResponseReader reader) throws IOException {
                            return toggle_activity_reactionFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public ToggleActivityReaction.Data map(ResponseReader reader) throws IOException {
                final @Nullable
                ToggleActivityReaction.Toggle_activity_reaction toggle_activity_reaction = reader.read(fields[0]);
                return new ToggleActivityReaction.Data(toggle_activity_reaction);
            }
        }
    }


    /**
     * Selection set of toggle_activity_reaction: the GraphQL type name and a result string, both
     * required by the mapper.
     */
    public static class Toggle_activity_reaction {
        private final @Nonnull
        String __typename;

        private final @Nonnull
        String result;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Toggle_activity_reaction(@Nonnull String __typename, @Nonnull String result) {
            this.__typename = __typename;
            this.result = result;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nonnull
        String result() {
            return this.result;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Toggle_activity_reaction{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof ToggleActivityReaction.Toggle_activity_reaction) {
                ToggleActivityReaction.Toggle_activity_reaction that = (ToggleActivityReaction.Toggle_activity_reaction) o;
                // Compares both fields with plain equals, without null handling; both are declared
                // non-null and the mapper reads them as required.
                return this.__typename.equals(that.__typename)
                        && this.result.equals(that.result);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds both fields as h = ((1000003 ^ hash(__typename)) * 1000003) ^ hash(result),
            // with int overflow wrapping. The order of the fields matters, so swapping the two
            // steps would change every hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= result.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ToggleActivityReaction.Toggle_activity_reaction> {
            /**
             * false marks both fields as required, and the array order fixes which index map()
             * reads each from.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forString("result", "result", null, false)
            };

            @Override
            public ToggleActivityReaction.Toggle_activity_reaction map(ResponseReader reader) throws IOException {
                // Reads the fields by index in the order the array declares them, then builds the
                // immutable object from both.
                final @Nonnull String __typename = reader.read(fields[0]);
                final @Nonnull String result = reader.read(fields[1]);
                return new ToggleActivityReaction.Toggle_activity_reaction(__typename, result);
            }
        }
    }
}
