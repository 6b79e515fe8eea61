/*
 * Builds and parses a GraphQL query that asks for one page of reactions, each with an id, a name
 * and an icon image and url, using the Apollo client API. The page number given to the constructor
 * or the Builder is stored in Variables, whose value map supplies the query's $page variable.
 * responseFieldMapper hands back a Data.Mapper, which reads the top-level reactions object and
 * passes each nested object down through Reactions.Mapper, Result.Mapper and Icon.Mapper, each
 * reading its own Field array in order. Every value class is immutable and lazily caches its
 * toString and hashCode in volatile fields.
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

public final class GetReactionIcons implements Query<GetReactionIcons.Data, GetReactionIcons.Data, GetReactionIcons.Variables> {
    /**
     * The limit is fixed at 100 inside the text, so page is the only value a caller can change.
     * Every object level asks for __typename, which each Mapper reads as a required field.
     */
    public static final String OPERATION_DEFINITION = "query GetReactionIcons($page: Int!) {\n"
            + "  reactions(limit: 100, page: $page) {\n"
            + "    __typename\n"
            + "    result {\n"
            + "      __typename\n"
            + "      id\n"
            + "      icon {\n"
            + "        __typename\n"
            + "        image\n"
            + "        url\n"
            + "      }\n"
            + "      name\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * queryDocument returns this same string, so the request text and OPERATION_DEFINITION cannot
     * drift apart.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * The name returned here must match the operation name declared in OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetReactionIcons";
        }
    };

    private final Variables variables;

    /**
     * No range check is made, so zero or a negative page is sent to the server as given.
     */
    public GetReactionIcons(int page) {
        variables = new Variables(page);
    }

    @Override public Variables variables() {
        return variables;
    }

    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * A Builder whose page is never set builds a query for page 0, the int default.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Both the data type and the wrapped type are Data, so the parsed object is returned
     * unchanged.
     */
    @Override public Data wrapData(Data data) {
        return data;
    }

    public static final class Builder {
        private int page;

        Builder() {
        }

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public GetReactionIcons build() {
            return new GetReactionIcons(page);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * The map is filled once in the constructor and only exposed read-only, so its contents
         * match the page field for the life of the object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final int page;

        Variables(int page) {
            this.page = page;
            // The key "page" must equal the $page variable name in the query text, or the server
            // would see the variable as missing.
            this.valueMap.put("page", page);
        }

        public int page() {
            return page;
        }

        /**
         * Callers get an unmodifiable view, so they cannot add or replace variables after
         * construction.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * These caches are safe to race on: the fields they derive from are final, so two threads
         * that both miss the cache compute and store the same value.
         */
        private volatile int cachedHashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String cachedToString;

        @Nullable private final Reactions reactions;

        public Data(@Nullable Reactions reactions) {
            this.reactions = reactions;
        }

        @Nullable
        public Reactions reactions() {
            return reactions;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "reactions=" + reactions
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both have null reactions or their reactions are
                // equal.
                return (this.reactions == null) ? (that.reactions == null) : this.reactions.equals(that.reactions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // With reactions null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the
                // reactions hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (reactions == null) ? 0 : reactions.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Reactions.Mapper reactionsFieldMapper = new Reactions.Mapper();

            /**
             * The argument map mirrors the query text. The page entry is a reference to the
             * variable named "page" rather than a literal value, so it is filled from Variables.
             * The true flag marks reactions as optional, so a null in the response gives a Data
             * with null reactions.
             */
            final Field[] fields = {
                    Field.forObject("reactions", "reactions", new UnmodifiableMapBuilder<String, Object>(2)
                            .put("limit", "100.0")
                            .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "page")
                                    .build())
                            .build(), true, new Field.ObjectReader<Reactions>() {
                        @Override
                        public Reactions read(ResponseReader reader) throws IOException {
                            return reactionsFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Data map(ResponseReader reader) throws IOException {
                // The index 0 depends on the order of the fields array above. Adding a field in
                // front of it would shift the index.
                final Reactions reactions = reader.read(fields[0]);
                return new Data(reactions);
            }
        }
    }

    public static class Reactions {
        private volatile int cachedHashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String cachedToString;

        @Nonnull private final String __typename;

        @Nullable private final List<Result> result;

        public Reactions(@Nonnull String __typename, @Nullable List<Result> result) {
            this.__typename = __typename;
            this.result = result;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public List<Result> result() {
            return result;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Reactions{"
                        + "__typename=" + __typename + ", "
                        + "result=" + result
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reactions) {
                Reactions that = (Reactions) o;
                // __typename is compared without a null check because it is marked non-null and
                // the mapper reads it as required. A Reactions built by hand with a null
                // __typename would throw here.
                return this.__typename.equals(that.__typename)
                        && (this.result == null ? that.result == null : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in by multiplying by 1000003 and then XORing its hash. A
                // null result contributes 0, so ((1 * 1000003) ^ typenameHash) * 1000003 is the
                // whole hash in that case.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Reactions> {
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            /**
             * __typename is required (false) while the result list is optional. Each list element
             * is parsed as its own object by resultFieldMapper.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forList("result", "result", null, true, new Field.ObjectReader<Result>() {
                        @Override
                        public Result read(ResponseReader reader) throws IOException {
                            return resultFieldMapper.map(reader);
                        }
                    })
            };

            @Override
            public Reactions map(ResponseReader reader) throws IOException {
                // The reads follow the array order: index 0 gives __typename and index 1 gives the
                // result list, which is null when the response omits it.
                final String __typename = reader.read(fields[0]);
                final List<Result> result = reader.read(fields[1]);
                return new Reactions(__typename, result);
            }
        }
    }

    public static class Result {
        private volatile int cachedHashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String cachedToString;

        @Nonnull private final String __typename;

        @Nullable private final Integer id;

        @Nullable private final Icon icon;

        @Nullable private final String name;

        public Result(@Nonnull String __typename, @Nullable Integer id, @Nullable Icon icon,
                      @Nullable String name) {
            this.__typename = __typename;
            this.id = id;
            this.icon = icon;
            this.name = name;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public Integer id() {
            return id;
        }

        @Nullable
        public Icon icon() {
            return icon;
        }

        @Nullable
        public String name() {
            return name;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Result{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "icon=" + icon + ", "
                        + "name=" + name
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Result) {
                Result that = (Result) o;
                // All four fields take part in equality. The three optional ones compare as equal
                // when both sides are null.
                return this.__typename.equals(that.__typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
                        && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR step runs once per field in declaration order, so
            // swapping the order of id and name changes the hash even when the values are the
            // same.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            final Icon.Mapper iconFieldMapper = new Icon.Mapper();

            /**
             * The array order (__typename, id, icon, name) is relied on by the fixed indexes in
             * map below. Only __typename is required.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forInt("id", "id", null, true),
                    Field.forObject("icon", "icon", null, true, new Field.ObjectReader<Icon>() {
                        @Override
                        public Icon read(ResponseReader reader) throws IOException {
                            return iconFieldMapper.map(reader);
                        }
                    }),
                    Field.forString("name", "name", null, true)
            };

            @Override
            public Result map(ResponseReader reader) throws IOException {
                final String __typename = reader.read(fields[0]);
                // id is read as a boxed Integer so an absent or null id stays null instead of
                // becoming 0.
                final Integer id = reader.read(fields[1]);
                // A null icon in the response skips iconFieldMapper and leaves icon null, since
                // the field is optional.
                final Icon icon = reader.read(fields[2]);
                final String name = reader.read(fields[3]);
                return new Result(__typename, id, icon, name);
            }
        }
    }

    public static class Icon {
        private volatile int cachedHashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String cachedToString;

        @Nonnull private final String __typename;

        @Nullable private final String image;

        @Nullable private final String url;

        public Icon(@Nonnull String __typename, @Nullable String image, @Nullable String url) {
            this.__typename = __typename;
            this.image = image;
            this.url = url;
        }

        @Nonnull
        public String __typename() {
            return this.__typename;
        }

        @Nullable
        public String image() {
            return image;
        }

        @Nullable
        public String url() {
            return url;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Icon{"
                        + "__typename=" + __typename + ", "
                        + "image=" + image + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Icon) {
                Icon that = (Icon) o;
                // image and url may each be null independently. Two icons are equal only if both
                // match in value or nullness, and their __typename strings are equal.
                return this.__typename.equals(that.__typename)
                        && (this.image == null ? that.image == null : this.image.equals(that.image))
                        && (this.url == null ? that.url == null : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // For an icon with null image and url, this gives ((1 * 1000003) ^ typenameHash) *
                // 1000003 * 1000003, with two zero XORs that change nothing.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Icon> {
            /**
             * Icon has only scalar fields, so unlike the other mappers it needs no nested mapper.
             */
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forString("image", "image", null, true),
                    Field.forString("url", "url", null, true)
            };

            @Override
            public Icon map(ResponseReader reader) throws IOException {
                // Indexes 0 to 2 follow the fields array order: __typename, then image, then url.
                final String __typename = reader.read(fields[0]);
                final String image = reader.read(fields[1]);
                final String url = reader.read(fields[2]);
                return new Icon(__typename, image, url);
            }
        }
    }
}
