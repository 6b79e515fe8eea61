/*
 * Describes the SubmitPollVote GraphQL mutation for an Apollo client: the text sent to the server,
 * the variables bound to it and how the response is read back. A caller builds the operation from
 * an optional PollVoteInput, either directly or through Builder, and Variables stores that input
 * under the key "input", which the document references as $input. To read a response, the client
 * gets a Data.Mapper from responseFieldMapper(). The mapper reads the single nullable integer
 * save_poll_user_vote into an immutable Data, which wrapData returns unchanged.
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

import javax.annotation.Nullable;

import type.PollVoteInput;

public final class SubmitPollVote implements Mutation<SubmitPollVote.Data, SubmitPollVote.Data, SubmitPollVote.Variables> {
    /**
     * The variable is declared as a nullable PollVoteInput (no "!"), and the field has no
     * selection set, so the result is a scalar and Data holds just one Integer.
     */
    public static final String OPERATION_DEFINITION = "mutation SubmitPollVote($input: PollVoteInput) {\n"
            + "  save_poll_user_vote(input: $input)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Returned by name(); its text matches the operation name declared in OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubmitPollVote";
        }
    };

    private final SubmitPollVote.Variables variables;

    /**
     * No null check here: a null input is kept and sent as an explicit null value for the "input"
     * variable.
     */
    public SubmitPollVote(@Nullable PollVoteInput input) {
        this.variables = new SubmitPollVote.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SubmitPollVote.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SubmitPollVote.Data> responseFieldMapper() {
        return new SubmitPollVote.Data.Mapper();
    }

    @Override
    public SubmitPollVote.Data wrapData(SubmitPollVote.Data data) {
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
         * Stays null if input(...) is never called, and build() passes that null straight to the
         * constructor.
         */
        private @Nullable PollVoteInput input;

        Builder() {
        }

        public Builder input(@Nullable PollVoteInput input) {
            this.input = input;
            return this;
        }

        public SubmitPollVote build() {
            return new SubmitPollVote(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final @Nullable PollVoteInput input;

        /**
         * Insertion-ordered map that always holds the one key "input", even when its value is
         * null; transient keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nullable PollVoteInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nullable PollVoteInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        private final @Nullable Integer save_poll_user_vote;

        /**
         * Lazily cached; concurrent first calls may each build the string, but they build the same
         * text because the field it reads is final.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Integer save_poll_user_vote) {
            this.save_poll_user_vote = save_poll_user_vote;
        }

        public @Nullable Integer save_poll_user_vote() {
            return this.save_poll_user_vote;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "save_poll_user_vote=" + save_poll_user_vote
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubmitPollVote.Data) {
                SubmitPollVote.Data that = (SubmitPollVote.Data) o;
                return ((this.save_poll_user_vote == null) ? (that.save_poll_user_vote == null) : this.save_poll_user_vote.equals(that.save_poll_user_vote));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash starts at 1, is multiplied by 1000003 and is XORed with the field's hash,
            // so a value of 5 gives 1000003 ^ 5 = 1000006 and null gives 1000003. $hashCode is
            // written before the volatile flag, so a thread that sees the flag set also sees the
            // stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (save_poll_user_vote == null) ? 0 : save_poll_user_vote.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubmitPollVote.Data> {
            /**
             * The descriptor holds the response and field names, an argument map binding the
             * server argument input to the variable named input, and true, which marks the value
             * as optional so a null result is accepted.
             */
            final Field[] fields = {
                    Field.forInt("save_poll_user_vote", "save_poll_user_vote", new UnmodifiableMapBuilder<String, Object>(1)
                            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "input")
                                    .build())
                            .build(), true)
            };

            @Override
            public SubmitPollVote.Data map(ResponseReader reader) throws IOException {
                // A null value in the response yields a null Integer rather than an error, because
                // the field is marked optional.
                final @Nullable Integer save_poll_user_vote = reader.read(fields[0]);
                return new SubmitPollVote.Data(save_poll_user_vote);
            }
        }
    }
}
